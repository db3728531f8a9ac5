package org.obdador.games.alienavianattack;

import android.view.MotionEvent;

import org.anddev.andengine.b.b.d;

final class LevelStartListener implements d {
	private AlienAvianAttack game;

	LevelStartListener(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 event) {
		// Acts only on ACTION_UP, yet every event is reported as consumed by returning true.
		if (event.e() == MotionEvent.ACTION_UP) {
			game.onMenuTouched();
			game.audioEffects.playSelect();
			game.beginLevel();
		}
		return true;
	}
}

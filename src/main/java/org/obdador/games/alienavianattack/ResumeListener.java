package org.obdador.games.alienavianattack;

import android.view.MotionEvent;

import org.anddev.andengine.b.b.d;

final class ResumeListener implements d {
	private AlienAvianAttack game;

	ResumeListener(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 event) {
		// Reacts only on ACTION_UP, but always returns true, so every event is consumed.
		if (event.e() == MotionEvent.ACTION_UP) {
			game.onMenuTouched();
			game.audioEffects.playCancel();
			game.helpPanel.c();
		}
		return true;
	}
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.d;

final class LevelStartListener implements d {
	private AlienAvianAttack game;

	LevelStartListener(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 event) {
		// Acts only when e() returns 1, yet every event is reported as consumed by returning true.
		if (event.e() == 1) {
			game.onMenuTouched();
			game.audioEffects.playSelect();
			AlienAvianAttack.access$2000(game);
		}
		return true;
	}
}

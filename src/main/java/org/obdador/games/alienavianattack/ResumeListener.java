package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.d;

final class ResumeListener implements d {
	private AlienAvianAttack game;

	ResumeListener(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final boolean a(org.anddev.andengine.e.a.a_2 event) {
		// Reacts only when e() returns 1, but always returns true, so every event is consumed.
		if (event.e() == 1) {
			game.onMenuTouched();
			game.audioEffects.playCancel();
			game.helpPanel.c();
		}
		return true;
	}
}

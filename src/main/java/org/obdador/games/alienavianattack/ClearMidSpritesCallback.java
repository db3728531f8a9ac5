/*
 * Ends the powerup bonus on the shared game: after passing its caller to game.scene.b, it calls
 * c(false) on powerupIcon and powerupLabel, zeroes powerupAmount, then moves both to -2000, -2000.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ClearMidSpritesCallback implements a {
	private AlienAvianAttack game;
	

	ClearMidSpritesCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);
		game.powerupIcon.c(false);
		game.powerupLabel.c(false);

		game.powerupAmount = 0;

		game.powerupIcon.a(-2000f, -2000f);

		game.powerupLabel.a(-2000f, -2000f);
	}
}

/*
 * Ends the shield bonus on the shared game: after passing its caller to game.scene.b, it calls
 * c(false) on shieldIcon and shieldLabel, zeroes shieldAmount, then moves both to -2000, -2000.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ClearLowSpritesCallback implements a {
	private AlienAvianAttack game;
	

	ClearLowSpritesCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.shieldIcon.c(false);
		game.shieldLabel.c(false);

		game.shieldAmount = 0;

		game.shieldIcon.a(-2000f, -2000f);

		game.shieldLabel.a(-2000f, -2000f);
	}
}

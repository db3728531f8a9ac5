/*
 * Ends the repair bonus on the shared game: after passing its caller to game.scene.b, it calls
 * c(false) on repairIcon and repairLabel, zeroes repairAmount, then moves both to -2000, -2000.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ClearHighSpritesCallback implements a {
	private AlienAvianAttack game;
	

	ClearHighSpritesCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);
		game.repairIcon.c(false);
		game.repairLabel.c(false);

		game.repairAmount = 0;

		game.repairIcon.a(-2000f, -2000f);

		game.repairLabel.a(-2000f, -2000f);
	}
}

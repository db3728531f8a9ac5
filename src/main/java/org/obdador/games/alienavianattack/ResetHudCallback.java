/*
 * After passing its caller to game.scene.b, rebuilds the HUD in a fixed order: hideHud, then
 * resetHud, then showHud again.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ResetHudCallback implements a {
	private AlienAvianAttack game;
	

	ResetHudCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.hideHud();

		game.resetHud();

		game.showHud();
	}
}

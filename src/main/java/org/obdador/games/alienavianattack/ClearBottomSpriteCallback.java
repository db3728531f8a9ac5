/*
 * Ends the cannon ship bonus on the shared game: the caller goes to game.scene.b first, then
 * cannonShipIcon gets c(false) and is moved off to -2000, -2000, and cannonShipTime is set to 0
 * last.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Hides cannonShipIcon, parks it at -2000, -2000 and zeroes bottomBonus.
 */
final class ClearBottomSpriteCallback implements a {
	private AlienAvianAttack game;
	
	ClearBottomSpriteCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.cannonShipIcon.c(false);

		game.cannonShipIcon.a(-2000f, -2000f);

		game.cannonShipTime = 0;
	}
}

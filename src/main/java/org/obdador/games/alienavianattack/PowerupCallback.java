/*
 * Starts a powerup bonus on the shared game when a runs: the caller goes to game.scene.b,
 * source.getQuantity() is stored in powerupAmount, and only then is showPowerupBonus called with
 * the target point fixed at construction.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;
import org.obdador.games.alienavianattack.config.ItemQuantity;

final class PowerupCallback implements a {
	private AlienAvianAttack game;
	private final ItemQuantity source;
	private final float targetX;
	private final float targetY;

	PowerupCallback(AlienAvianAttack game, final ItemQuantity source,
			float targetX, float targetY) {
		this.game = game;
		this.source = source;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.powerupAmount = source.getQuantity();

		game.showPowerupBonus(targetX, targetY);
	}
}

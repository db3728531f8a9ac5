/*
 * When a runs, the caller goes to game.scene.b, the source quantity is stored as a float in
 * game.laserTime, and showLaserBonus is then called at the target point fixed at construction; no
 * score field is changed here.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;
import org.obdador.games.alienavianattack.config.ItemQuantity;

/**
 * Shows a score bonus. ClearLeftSpriteCallback later resets laserTime to 0.
 */
final class ScoreBonusCallback implements a {
	private AlienAvianAttack game;
	private final ItemQuantity source;
	private final float targetX;
	private final float targetY;

	ScoreBonusCallback(AlienAvianAttack game, final ItemQuantity source,
			float targetX, float targetY) {
		this.game = game;
		this.source = source;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.laserTime = source.getQuantityAsFloat();

		game.showLaserBonus(targetX, targetY);
	}
}

/*
 * Same sequence as StageBonusCallback but with burstType 3: the caller goes to game.scene.b, the
 * float quantity becomes burstTime, then showBurstBonus runs at the target point fixed at
 * construction.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;
import org.obdador.games.alienavianattack.config.ItemQuantity;

final class StageThreeCallback implements a {
	private AlienAvianAttack game;
	private final ItemQuantity source;
	private final float targetX;
	private final float targetY;

	StageThreeCallback(AlienAvianAttack game, final ItemQuantity source,
			float targetX, float targetY) {
		this.game = game;
		this.source = source;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.burstTime = source.getQuantityAsFloat();

		game.burstType = 3;

		game.showBurstBonus(targetX, targetY);
	}
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;
import org.obdador.games.alienavianattack.config.ItemQuantity;

final class LevelLoadCallback implements a {
	private AlienAvianAttack game;

	private final ItemQuantity source;

	private final float startY;

	private final float startX;

	LevelLoadCallback(AlienAvianAttack game, ItemQuantity source,
			float startX, float startY) {
		this.game = game;
		this.source = source;
		this.startX = startX;
		this.startY = startY;
	}

	@Override
	public final void a(b pTimerHandler) {
		// The timer is unregistered before the flight time is set and the cannon ship bonus shows
		// at the stored position.
		game.scene.b(pTimerHandler);

		game.cannonShipTime = this.source.getQuantityAsFloat();
		game.showCannonShipBonus(this.startX, this.startY);
	}
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;
import org.obdador.games.alienavianattack.config.ItemQuantity;

final class LevelLoadCallback implements a {
	private AlienAvianAttack game;

	private final ItemQuantity layout;

	private final float startY;

	private final float startX;

	LevelLoadCallback(AlienAvianAttack game, ItemQuantity layout,
			float startX, float startY) {
		this.game = game;
		this.layout = layout;
		this.startX = startX;
		this.startY = startY;
	}

	@Override
	public final void a(b loaded) {
		// The loaded object is attached to the scene before quantity is set and the level starts
		// at the stored position.
		game.scene.b(loaded);

		game.cannonShipTime = this.layout.getQuantityAsFloat();
		game.showCannonShipBonus(this.startX, this.startY);
	}
}

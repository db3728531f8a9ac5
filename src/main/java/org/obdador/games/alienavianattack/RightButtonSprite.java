package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class RightButtonSprite extends c {
	private AlienAvianAttack game;

	RightButtonSprite(AlienAvianAttack game, float pX, float pY,
			b pTextureRegion) {
		// The first argument is 1, as for the fire button, while the left button uses 0.
		super(1, pX, pY, pTextureRegion);

		this.game = game;
	}

	@Override
	public final void g() {
		// The sprite passes itself, so onShieldButton can tell right from left.
		game.onShieldButton(RightButtonSprite.this);
	}
}

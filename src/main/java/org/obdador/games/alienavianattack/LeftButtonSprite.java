package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class LeftButtonSprite extends c {
	private AlienAvianAttack game;

	LeftButtonSprite(AlienAvianAttack game, float pX, float pY,
			b pTextureRegion) {
		// The first argument is 0 here but 1 for the right and fire buttons.
		super(0, pX, pY, pTextureRegion);

		this.game = game;
	}

	@Override
	public final void g() {
		// The sprite passes itself, so onShieldButton can tell left from right.
		game.onShieldButton(LeftButtonSprite.this);
	}
}

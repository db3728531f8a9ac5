/*
 * Button sprite built with 1 as the first super argument; its g override hands the sprite itself
 * to game.onFireButton.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class FireButtonSprite extends c {
	private AlienAvianAttack game;

	FireButtonSprite(AlienAvianAttack game, float pX, float pY,
			b pTextureRegion) {
		super(1, pX, pY, pTextureRegion);

		this.game = game;
	}

	@Override
	public final void g() {
		game.onFireButton(FireButtonSprite.this);
	}
}

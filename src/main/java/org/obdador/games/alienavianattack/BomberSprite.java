/*
 * Passes the constant 6, position and texture to the base constructor, and forwards its g()
 * callback, with itself, to game.handleTiledButton.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.b;
import org.anddev.andengine.opengl.a.b.d;

final class BomberSprite extends b {
	private AlienAvianAttack game;

	BomberSprite(AlienAvianAttack game, float x, float y, d texture) {
		super(6, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		game.handleTiledButton(this);
	}
}

/*
 * Passes the constant 1, position and texture to the base constructor, and forwards its g()
 * callback, with itself, to game.handleTiledButton.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.b;
import org.anddev.andengine.opengl.a.b.d;

final class FighterSprite extends b {
	private AlienAvianAttack game;

	FighterSprite(AlienAvianAttack game, float x, float y, d texture) {
		super(1, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		game.handleTiledButton(this);
	}
}

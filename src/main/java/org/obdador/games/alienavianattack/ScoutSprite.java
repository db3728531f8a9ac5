/*
 * Gives the base constructor 3 with the position and texture, and hands itself to
 * game.handleTiledButton whenever g() is called.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.b;
import org.anddev.andengine.opengl.a.b.d;

final class ScoutSprite extends b {
	private AlienAvianAttack game;

	ScoutSprite(AlienAvianAttack game, float x, float y, d texture) {
		super(3, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		game.handleTiledButton(this);
	}
}

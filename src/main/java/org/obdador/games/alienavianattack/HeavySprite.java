package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class HeavySprite extends c {
	private AlienAvianAttack game;

	HeavySprite(AlienAvianAttack game, float x, float y, b texture) {
		super(8, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		// Unlike the tiled sprites, which call handleTiledButton, this sprite goes to
		// onConfirmButton.
		game.onConfirmButton(this);
	}
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class TurretSprite extends c {
	private AlienAvianAttack game;

	TurretSprite(AlienAvianAttack game, float x, float y, b texture) {
		super(0, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		// This is the only sprite here that routes to onDeorbitButton rather than a button
		// handler.
		game.onDeorbitButton(this);
	}
}

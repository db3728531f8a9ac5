package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

final class CarrierSprite extends c {
	private AlienAvianAttack game;

	CarrierSprite(AlienAvianAttack game, float x, float y, b texture) {
		super(9, x, y, texture);
		this.game = game;
	}

	@Override
	public final void g() {
		// Like HeavySprite, this routes to onConfirmButton; the two differ only in the constant
		// passed to the base.
		game.onConfirmButton(this);
	}
}

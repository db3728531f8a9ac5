package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Hides laserIcon, parks it at -2000, -2000 and zeroes the laserTime set by
 * ScoreBonusCallback.
 */
final class ClearLeftSpriteCallback implements a {
	private AlienAvianAttack game;
	

	ClearLeftSpriteCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.laserIcon.c(false);

		game.laserIcon.a(-2000f, -2000f);

		game.laserTime = 0;
	}
}

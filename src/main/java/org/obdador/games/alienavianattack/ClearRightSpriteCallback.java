package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Hides multiShotIcon, parks it and clears both values set by the stage bonus callbacks.
 */
final class ClearRightSpriteCallback implements a {
	private AlienAvianAttack game;

	ClearRightSpriteCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);
		game.multiShotIcon.c(false);

		game.multiShotIcon.a(-2000f, -2000f);

		game.burstTime = 0;
		game.burstType = 0;
	}
}

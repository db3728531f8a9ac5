/*
 * Replays the level: after passing its caller to game.scene.b, it calls clearLevel,
 * resetLevelState and startLevel, in that order.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ResetLevelCallback implements a {
	private AlienAvianAttack game;

	ResetLevelCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.clearLevel();

		game.resetLevelState();

		game.startLevel();
	}

}

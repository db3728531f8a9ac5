/*
 * Restarts the game from scratch: after passing its caller to game.scene.b, it clears the game,
 * resets game state and stats, then calls startGame.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class RestartCallback implements a {
	private AlienAvianAttack game;

	RestartCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);
		game.clearGame();
		game.resetGameState();
		game.resetStats();
		game.startGame();
	}
}

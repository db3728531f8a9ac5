/*
 * Runs the end-of-wave count each tick: bonusTimer gathers elapsed time and a step runs once it
 * passes nextBonusTick. While timeBonus is positive, a slice of it becomes score and the HUD is
 * updated; once spent, a complete level loads the next one or ends the game, otherwise the next
 * wave comes 4 later.
 */
package org.obdador.games.alienavianattack;

final class WaveTimerHandler implements org.anddev.andengine.f.c.a_2 {
	private AlienAvianAttack game;

	WaveTimerHandler(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a() {

	}

	@Override
	public final void d(final float pSecondsElapsed) {
		game.bonusTimer += pSecondsElapsed;

		if (game.bonusTimer > game.nextBonusTick) {
			if (game.timeBonus > 0) {
				float dt;

				// Each step takes at most 1/30, worth 200 * dt points: timeBonus 0.05 gives 6.67
				// points, then 3.33 for the 0.0167 left.
				if (game.timeBonus > 1F / 30F) {
					dt = 1F / 30F;

					game.timeBonus -= dt;
				} else {
					dt = game.timeBonus;
					game.timeBonus = 0;
				}

				game.addScore(dt * 100 * 2F);

				game.scoreText.a(Integer.toString((int) game.score));

				game.timeBonusBar.setProgress(game.timeBonus);

				game.audioEffects.playShortBlip();

				game.nextBonusTick = game.bonusTimer + game.bonusTickInterval;
			} else if (game.levelComplete) {
				if (game.levelIndex > 0) {
					game.levelStartTime = game.gameTime + 0.5F;

					game.loadLevel(game.levelIndex + 1);

					game.gameState = 4;
				} else {
					game.showMessage("All enemies have been destroyed. You are the master of earth's domain!");
					game.endGame();
				}
				game.sceneHud.c();
			} else {
				game.nextBonusTick = game.bonusTimer + 4F;
				game.advanceWave();
			}
		}
	}
}

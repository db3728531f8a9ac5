package org.obdador.games.alienavianattack.config;

import java.util.ArrayList;

/**
 * Difficulty settings - a container for level settings
 * and the difficulty which they define.
 */
public final class DifficultySettings extends ArrayList {
	/**
	 * Levels are list elements in XML order. The difficulty is fixed at construction.
	 */
	private final Difficulty difficulty;

	/**
	 * The difficulty structure constructor.
	 * @param difficulty the difficulty.
	 */
	public DifficultySettings(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}

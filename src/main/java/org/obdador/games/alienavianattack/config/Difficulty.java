package org.obdador.games.alienavianattack.config;

/**
 * An enum for difficulty.
 */
public enum Difficulty {
	/**
	 * Constant names must match the XML name attribute exactly, including case, or parsing fails.
	 */
	SOFT,
	MEDIUM,
	HARD,
	INSANE
}

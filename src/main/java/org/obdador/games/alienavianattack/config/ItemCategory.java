package org.obdador.games.alienavianattack.config;

/**
 * An enumeration of item categories.
 */
public enum ItemCategory {
	/**
	 * Every Item constant carries exactly one of these categories.
	 */
	INVENTORY,
	INSTANT
}

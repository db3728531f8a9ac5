package org.obdador.games.alienavianattack.config;

import java.util.ArrayList;

import org.obdador.games.alienavianattack.path.PathDefinition;

/**
 * Wave settings - a container for the item quantities of a wave.
 */
public final class WaveSettings extends ArrayList {
	/**
	 * This must match a PathDefinition constant name. Item quantities are list elements in
	 * document order.
	 */
	private final PathDefinition enemyType;

	public WaveSettings(PathDefinition enemyType) {
		this.enemyType = enemyType;
	}

	public final PathDefinition getEnemyType() {
		return this.enemyType;
	}
}

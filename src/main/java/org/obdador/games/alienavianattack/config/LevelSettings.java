package org.obdador.games.alienavianattack.config;

import java.util.ArrayList;

/**
 * Level settings - a container for wave settings which also holds
 * the wave speed and its speed increment.
 */
public final class LevelSettings extends ArrayList {
	/**
	 * Both values come from a level element's speed and increment attributes. Waves are list
	 * elements in document order.
	 */
	private final float speed;
	private final float increment;

	/**
	 * The level object constructor.
	 * @param speed the default wave speed.
	 * @param increment the speed increment.
	 */
	public LevelSettings(float speed, float increment) {
		this.speed = speed;
		this.increment = increment;
	}

	/**
	 * The default wave speed.
	 * @return the speed.
	 */
	public final float getSpeed() {
		return this.speed;
	}

	/**
	 * The speed increment.
	 * @return the increment.
	 */
	public final float getIncrement() {
		return this.increment;
	}
}

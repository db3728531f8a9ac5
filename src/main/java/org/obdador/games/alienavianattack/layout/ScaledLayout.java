package org.obdador.games.alienavianattack.layout;

import org.obdador.games.alienavianattack.path.core.BossPath;

/**
 * Path layout whose durations are its path lengths divided by the speed.
 */
public abstract class ScaledLayout extends BossPath {
	
	/**
	 * A zero speed gives Infinity or NaN from float division, not an exception.
	 */
	@Override public final float getDuration() {
		return path.e() / speed;
	}

	/**
	 * The exit runs at twice the speed: with speed 2 and an exit length e() of 10, it takes 2.5.
	 */
	@Override public final float getExitDuration() {
		return exitPath.e() / (speed * 2.0f);
	}

}

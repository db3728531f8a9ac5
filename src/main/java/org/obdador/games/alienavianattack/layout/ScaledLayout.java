package org.obdador.games.alienavianattack.layout;

import org.obdador.games.alienavianattack.path.core.BossPath;

/**
 * Path layout whose time and length are divided by the path progress.
 */
public abstract class ScaledLayout extends BossPath {
	
	/**
	 * A zero progress gives Infinity or NaN from float division, not an exception.
	 */
	@Override public final float getNormalizedTime() {
		return sprite.e() / progress;
	}

	/**
	 * Halved relative to time: with progress 2 and a length e() of 10, time is 5 and length is 2.5.
	 */
	@Override public final float getLength() {
		return targetSprite.e() / (progress * 2.0f);
	}

}

package org.obdador.games.alienavianattack.effects;

import org.anddev.andengine.f.b.a_2;

/**
 * A movable entity which randomly moves left/right and/or up/down.
 */
public final class JitterMovement extends a_2 {
	private boolean active;
	private float elapsed;
	private float amplitude;
	private float duration;
	private float originX;
	private float originY;

	/**
	 * The movable constructor.
	 * @param x the entity's X coordinate.
	 * @param y the entity's Y coordinate.
	 */
	public JitterMovement(float x, float y) {
		super(x, y);
		this.active = false;
		// The origin is read once here. Every jitter step and the final reset are computed from
		// it, not from the current position.
		this.originX = this.h();
		this.originY = this.i();
	}

	/**
	 * Starts the movement.
	 * @param duration the numer of seconds to continue.
	 * @param amplitude the max amount of movement in each direction.
	 */
	public final void start(float duration, float amplitude) {
		// Calling start again restarts the timer and replaces the amplitude.
		this.active = true;
		this.duration = duration;
		this.amplitude = amplitude;
		this.elapsed = 0;
	}

	@Override
	public final void d(float pSecondsElapsed) {
		super.d(pSecondsElapsed);
		if (this.active) {
			this.elapsed += pSecondsElapsed;
			// Once the duration has passed, jittering stops and the origin is restored.
			if (this.elapsed > this.duration) {
				this.active = false;
				this.elapsed = 0;
				this.a(this.originX, this.originY);
			} else {
				// Each axis gets a random sign and a random fraction of the amplitude, so it stays
				// within plus or minus amplitude of the origin.
				int xd = Math.random() < 0.5 ? -1 : 1;
				int yd = Math.random() < 0.5 ? -1 : 1;
				this.a(
						(float)(this.originX+(xd*Math.random()*this.amplitude)),
						(float)(this.originY+(yd*Math.random()*this.amplitude)));
			}
		}
	}
}

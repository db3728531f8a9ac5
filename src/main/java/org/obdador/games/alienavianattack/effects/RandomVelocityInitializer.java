/*
 * Gives each particle a random heading but keeps the speed of the velocity pair passed in: the
 * magnitude is rebuilt from both parts and turned to an angle drawn between minAngle and maxAngle.
 */
package org.obdador.games.alienavianattack.effects;

import android.util.FloatMath;

import org.anddev.andengine.b.a.a.j;
import org.anddev.andengine.b.a.b_2;

public final class RandomVelocityInitializer extends j {
	private float maxAngle;
	private float minAngle;
	private float acceleration;

	public RandomVelocityInitializer(float minVelocity, float maxVelocity) {
		super(minVelocity, maxVelocity, minVelocity, maxVelocity);
		// Only this two-argument form sets a nonzero value, -0.5, which is later passed for both
		// axes to g.
		acceleration = -0.5f;
		minAngle = 0;
		maxAngle = (float) (Math.PI * 2);
	}

	public RandomVelocityInitializer(float minVelocity, float maxVelocity, byte byte0) {
		super(minVelocity, maxVelocity, minVelocity, maxVelocity);
		acceleration = 0.0F;
		minAngle = 0;
		maxAngle = (float) (Math.PI * 2);
	}

	public RandomVelocityInitializer(float minVelocity, float maxVelocity, float minAngle,
			float maxAngle) {
		super(minVelocity, maxVelocity, minVelocity, maxVelocity);
		this.minAngle = minAngle;
		this.maxAngle = maxAngle;
		acceleration = 0;
	}

	@Override
	public final void a(b_2 pParticle, float pXVelocity, float pYVelocity) {
		// Example: parts 3 and 4 give speed 5, and an angle of PI/2 then gives parts of about 0
		// and 5.
		float speed = (float) Math.sqrt(pXVelocity * pXVelocity + pYVelocity * pYVelocity);
		float angle = minAngle + org.anddev.andengine.c.c.a.nextFloat() * (maxAngle - minAngle);
		pParticle.f(FloatMath.cos(angle) * speed, FloatMath.sin(angle) * speed);
		pParticle.g(acceleration, acceleration);
	}
}

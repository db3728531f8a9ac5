package org.obdador.games.alienavianattack.effects;

import android.util.FloatMath;

import org.anddev.andengine.b.a.a.j;
import org.anddev.andengine.b.a.b_2;

public final class RandomVelocityInitializer extends j {
	private float maxAngle;
	private float minAngle;
	private float offset;

	public RandomVelocityInitializer(float f, float f2) {
		super(f, f2, f, f2);
		offset = -0.5f;
		minAngle = 0;
		maxAngle = (float) (Math.PI * 2);
	}

	public RandomVelocityInitializer(float f, float f2, byte byte0) {
		super(f, f2, f, f2);
		offset = 0.0F;
		minAngle = 0;
		maxAngle = (float) (Math.PI * 2);
	}

	public RandomVelocityInitializer(float f, float f2, float f3, float f4) {
		super(f, f2, f, f2);
		minAngle = f3;
		maxAngle = f4;
		offset = 0;
	}

	@Override
	public final void a(b_2 pParticle, float pSpeed, float pYVelocity) {
		// The incoming pair is used only for its length, e.g. (3, 4) gives a speed of 5; the
		// random angle replaces its direction.
		float speed = (float) Math.sqrt(pSpeed * pSpeed + pYVelocity * pYVelocity);
		// The angle is uniform between minAngle and maxAngle; the two shorter constructors use the
		// full circle.
		float angle = minAngle + org.anddev.andengine.c.c.a.nextFloat() * (maxAngle - minAngle);
		pParticle.f(FloatMath.cos(angle) * speed, FloatMath.sin(angle) * speed);
		pParticle.g(offset, offset);
	}
}

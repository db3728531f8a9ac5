package org.obdador.games.alienavianattack.effects;

import android.util.FloatMath;

public final class CircleSpawnInitializer extends org.anddev.andengine.b.a.b.c {
	private float minAngle;
	private float maxAngle;

	/**
	 * The initializer constructor.
	 * @param x the circle center x.
	 * @param y the circle center y.
	 */
	public CircleSpawnInitializer(float x, float y) {
		super(x, y);
		// Angles run from pi to two pi, where the sine is never positive, so y never exceeds the
		// center y.
		minAngle = (float)Math.PI;
		maxAngle = (float)(Math.PI*2);
	}

	@Override
	public final void a(float[] vec) {
		// x and y use separate random scales, so points stay inside the half-ellipse but are not
		// spread uniformly.
		float angle = minAngle + org.anddev.andengine.c.c.a.nextFloat() * (maxAngle-minAngle);
		// Calculate the distance from the axis core.
		float d = FloatMath.cos(angle) * super.c_3 * org.anddev.andengine.c.c.a.nextFloat();
		// Update the X axis using the calculated distance.
		vec[0] = super.a + d;
		// Calculate the distance from the axis core.
		d = FloatMath.sin(angle) * super.d * org.anddev.andengine.c.c.a.nextFloat();
		// Update the Y axis using the calculated distance.
		vec[1] = super.b + d;
	}
}

/*
 * Sets WaveShapeBase's eight points; A and B match WaveShapeC's.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeD extends WaveShapeBase {

	public WaveShapeD() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.75F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.75F);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.45F);
		pointD = new ShortPoint(-xMargin, -xMargin);
		// E shares D's x and lies 8 * (xMargin + yMargin) further out in y; F equals D, so the
		// exit path's first two points coincide.
		pointE = new ShortPoint(-xMargin, -((xMargin + yMargin) * 8.0F));
		pointF = new ShortPoint(-xMargin, -xMargin);
		pointG = new ShortPoint(screenWidth, screenHeight);
		pointH = new ShortPoint(screenWidth, screenHeight + 8.0F * xMargin);
	}
}

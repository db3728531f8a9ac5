/*
 * Sets WaveShapeBase's eight points as in WaveShapeG, except that C onward sit at x = 0.8 *
 * screenWidth, so the exit path is straight along y.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeI extends WaveShapeBase {

	public WaveShapeI() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.5F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.5F);
		pointC = new ShortPoint(screenWidth * 0.8F, screenHeight * 0.25F);
		pointD = new ShortPoint(screenWidth * 0.8F, -xMargin);
		// E lies 8 * (xMargin + yMargin) past D's y; F repeats D.
		pointE = new ShortPoint(screenWidth * 0.8F, -((xMargin + yMargin) * 8.0F));
		pointF = new ShortPoint(screenWidth * 0.8F, -xMargin);
		pointG = new ShortPoint(screenWidth * 0.8F, screenHeight);
		pointH = new ShortPoint(screenWidth * 0.8F, screenHeight + 8.0F * xMargin);
	}
}

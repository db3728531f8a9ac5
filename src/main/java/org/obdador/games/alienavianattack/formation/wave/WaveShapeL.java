/*
 * Sets WaveShapeBase's eight points for a wave entering from x = -2 * xMargin at y = 0.7 *
 * screenHeight, with C at the origin.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeL extends WaveShapeBase {

	public WaveShapeL() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.7F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.7F);
		pointC = new ShortPoint(0, 0);
		pointD = new ShortPoint(screenWidth, 0);
		// D, E and F share y = 0; E lies 8 * (xMargin + yMargin) past screenWidth, and F repeats
		// D.
		pointE = new ShortPoint(screenWidth + ((xMargin + yMargin) * 8.0F), 0);
		pointF = new ShortPoint(screenWidth, 0);
		pointG = new ShortPoint(screenWidth/2.0F, screenHeight);
		pointH = new ShortPoint(screenWidth/2.0F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets WaveShapeBase's eight points for a wave entering from A at screenWidth + xMargin along y =
 * 0.2 * screenHeight.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeB extends WaveShapeBase {

	public WaveShapeB() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + xMargin, screenHeight * 0.2F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.2F);
		pointC = new ShortPoint(screenWidth * 0.5F, 0);
		pointD = new ShortPoint(-xMargin, screenHeight * 0.2F);
		// D, E and F share y = 0.2 * screenHeight, with F equal to D, so D-E and E-F retrace one
		// horizontal line out and back.
		pointE = new ShortPoint(-8.0F * (xMargin + yMargin), screenHeight * 0.2F);
		pointF = new ShortPoint(-xMargin, screenHeight * 0.2F);
		pointG = new ShortPoint(screenWidth, screenHeight);
		pointH = new ShortPoint(screenWidth, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets WaveShapeBase's eight points for a wave entering from x = screenWidth + 2 * xMargin at y =
 * 0.7 * screenHeight.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeK extends WaveShapeBase {

	public WaveShapeK() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + 2.0F * xMargin, screenHeight * 0.7F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.7F);
		pointC = new ShortPoint(screenWidth, 0);
		pointD = new ShortPoint(-xMargin, 0);
		// Unlike D and F at y = 0, E is at y = -xMargin, so D-E and E-F are slightly slanted.
		pointE = new ShortPoint(-8.0F * (xMargin + yMargin), -xMargin);
		pointF = new ShortPoint(-xMargin, 0);
		pointG = new ShortPoint(screenWidth/2.0F, screenHeight);
		pointH = new ShortPoint(screenWidth/2.0F, screenHeight + 8.0F * xMargin);
	}
}

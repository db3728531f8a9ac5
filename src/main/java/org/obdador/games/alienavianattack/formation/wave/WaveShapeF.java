/*
 * Sets WaveShapeBase's eight points in WaveShapeE's layout, but with y = 0.5 * screenHeight, C at
 * 0.2 * screenHeight, and G and H at x = 0.4 * screenWidth.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeF extends WaveShapeBase {

	public WaveShapeF() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + xMargin, screenHeight * 0.5F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.5F);
		pointC = new ShortPoint(0.5F * screenWidth, screenHeight * 0.2F);
		pointD = new ShortPoint(-xMargin, screenHeight * 0.5F);
		// With xMargin 10 and yMargin 5, E's x is -120.
		pointE = new ShortPoint(-8.0F * (xMargin + yMargin), screenHeight * 0.5F);
		pointF = new ShortPoint(-xMargin, screenHeight * 0.5F);
		pointG = new ShortPoint(screenWidth * 0.4F, screenHeight);
		pointH = new ShortPoint(screenWidth * 0.4F, screenHeight + 8.0F * xMargin);
	}
}

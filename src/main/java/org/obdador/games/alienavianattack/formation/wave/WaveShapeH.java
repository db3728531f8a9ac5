/*
 * Sets WaveShapeBase's eight points; C, D, E and F share x = 0.2 * screenWidth, and G and H share
 * x = 0.5 * screenWidth.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeH extends WaveShapeBase {

	public WaveShapeH() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + xMargin, screenHeight * 0.5F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.5F);
		pointC = new ShortPoint(screenWidth * 0.2F, screenHeight * 0.25F);
		pointD = new ShortPoint(screenWidth * 0.2F, -xMargin);
		pointE = new ShortPoint(screenWidth * 0.2F, -((xMargin + yMargin) * 8.0F));
		pointF = new ShortPoint(screenWidth * 0.2F, -xMargin);
		// With screenWidth 480, the exit path leaves x = 96 at F and D and ends at x = 240 for G
		// and H.
		pointG = new ShortPoint(screenWidth * 0.5F, screenHeight);
		pointH = new ShortPoint(screenWidth * 0.5F, screenHeight + 8.0F * xMargin);
	}
}

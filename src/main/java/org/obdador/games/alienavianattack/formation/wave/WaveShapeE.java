/*
 * Sets WaveShapeBase's eight points, using y = 0.3 * screenHeight for the entry, for the curve's
 * end D and for the D-E-F retrace.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeE extends WaveShapeBase {

	public WaveShapeE() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + xMargin, screenHeight * 0.3F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.3F);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.6F);
		pointD = new ShortPoint(-xMargin, screenHeight * 0.3F);
		pointE = new ShortPoint(-8.0F * (xMargin + yMargin), screenHeight * 0.3F);
		pointF = new ShortPoint(-xMargin, screenHeight * 0.3F);
		// G and H share x = 0.6 * screenWidth, so the final G-H segment changes only y and ends 8
		// * xMargin past screenHeight.
		pointG = new ShortPoint(screenWidth * 0.6F, screenHeight);
		pointH = new ShortPoint(screenWidth * 0.6F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets WaveShapeBase's eight points for a wave entering at y = 0.75 * screenHeight from x = -2 *
 * xMargin; E sits 8 * (xMargin + yMargin) beyond D, and F repeats D.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeC extends WaveShapeBase {

	public WaveShapeC() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.75F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.75F);
		// C's x of 1.8 * screenWidth lies far past the screen width; it is passed as the curve's
		// middle point, not an endpoint.
		pointC = new ShortPoint(screenWidth * 1.8F, screenHeight * 0.55F);
		pointD = new ShortPoint(screenWidth * 0.1F, -xMargin );
		pointE = new ShortPoint(screenWidth * 0.1F, -((xMargin + yMargin) * 8.0F) );
		pointF = new ShortPoint(screenWidth * 0.1F, -xMargin);
		pointG = new ShortPoint(screenWidth * 0.9F, screenHeight);
		pointH = new ShortPoint(screenWidth * 0.9F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets the eight points WaveShapeBase reads: A-B, curve B-C-D, out D-E and back E-F, then F-G-H.
 * Its exit path runs F, D, G, H.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeA extends WaveShapeBase {

	public WaveShapeA() {
	}
	
	@Override
	public final void initParams() {
		pointA = new ShortPoint(xMargin * -2.0F, xMargin * -2.0F);
		pointB = new ShortPoint(-xMargin, -xMargin);
		pointC = new ShortPoint(screenWidth / 2.0F, screenHeight);
		pointD = new ShortPoint(screenWidth, -xMargin);
		// With xMargin 10 and yMargin 5, E is at y = -120, straight past D on the same x; F
		// repeats D.
		pointE = new ShortPoint(screenWidth, -8.0F *(yMargin + xMargin));
		pointF = new ShortPoint(screenWidth, -xMargin);
		pointG = new ShortPoint(0, screenHeight * 0.8F);
		pointH = new ShortPoint(0, screenHeight + 8.0F * xMargin);
	}
}

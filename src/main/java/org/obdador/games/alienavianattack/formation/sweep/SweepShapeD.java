/*
 * Sets SweepShapeBase's control points with the lead-in at x >= screenWidth: A starts 2 * xMargin
 * past screenWidth and B sits on it.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeD extends SweepShapeBase {

	public SweepShapeD() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + 2.0F * xMargin, screenHeight * 0.55F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.55F);
		pointC = new ShortPoint(0.5F * screenWidth, 0.35F * screenHeight);
		// D at x = -xMargin puts the first curve's end past x = 0.
		pointD = new ShortPoint(-xMargin, 0.75F * screenHeight);
		pointE = new ShortPoint(screenWidth * 0.6F, screenHeight * 0.55F);
		pointF = new ShortPoint(screenWidth * 0.6F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.6F, screenHeight + 8.0F * xMargin);
	}
}

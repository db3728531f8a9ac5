/*
 * Sets SweepShapeBase's control points; the path starts and ends at x = 0.9 * screenWidth,
 * entering from y = -2 * xMargin.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeJ extends SweepShapeBase {

	public SweepShapeJ() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth * 0.9F, -2.0F * xMargin);
		pointB = new ShortPoint(screenWidth * 0.9F, -xMargin);
		pointC = new ShortPoint(0.8F * screenWidth, 0.4F * screenHeight);
		// D at x = -xMargin is the only point left of x = 0, so the end shared by the two curves
		// lies past that edge.
		pointD = new ShortPoint(-xMargin, 0.6F * screenHeight);
		pointE = new ShortPoint(0.2F * screenWidth, screenHeight * 0.9F);
		pointF = new ShortPoint(screenWidth * 0.9F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.9F, screenHeight + 8.0F * xMargin);
	}
}

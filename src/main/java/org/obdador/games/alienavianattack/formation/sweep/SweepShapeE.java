/*
 * Sets SweepShapeBase's control points; they match SweepShapeC's except for D and E.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeE extends SweepShapeBase {

	public SweepShapeE() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.75F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.75F);
		pointC = new ShortPoint(screenWidth * 0.5F, 0.6F * screenHeight);
		// With screenWidth 480, D is (240, -xMargin), at mid-width past y = 0, and E at (192, 0.5
		// * screenHeight) sits between it and F.
		pointD = new ShortPoint(screenWidth * 0.5F, -xMargin);
		pointE = new ShortPoint(0.4F * screenWidth, screenHeight * 0.5F);
		pointF = new ShortPoint(screenWidth * 0.9F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.9F, screenHeight + 8.0F * xMargin);
	}
}

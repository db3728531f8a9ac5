/*
 * Sets SweepShapeBase's control points; A and B lie on the diagonal x = y, at -2 * xMargin and
 * -xMargin, so the lead-in runs diagonally.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeK extends SweepShapeBase {

	public SweepShapeK() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, -2.0F * xMargin);
		pointB = new ShortPoint(-xMargin, -xMargin);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.5F);
		pointD = new ShortPoint(screenWidth, -xMargin);
		pointE = new ShortPoint(-screenWidth / 2.0F, screenHeight * 0.5F);
		pointF = new ShortPoint(screenWidth, screenHeight * 0.7F);
		// Unlike the other sweeps, G's x (0.3 * screenWidth) differs from F's (screenWidth), so
		// the F-G exit is diagonal too.
		pointG = new ShortPoint(screenWidth * 0.3F, screenHeight + 8.0F * xMargin);
	}
}

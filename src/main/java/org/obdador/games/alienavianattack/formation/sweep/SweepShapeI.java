/*
 * Sets SweepShapeBase's control points; A, B and C match SweepShapeH's, and the points differ from
 * D onward.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeI extends SweepShapeBase {

	public SweepShapeI() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth * 0.5F, -2.0F * xMargin);
		pointB = new ShortPoint(screenWidth * 0.5F, -xMargin);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.4F);
		// C, D and E share y = 0.4 * screenHeight, while E, F and G share x = 0.2 * screenWidth,
		// so F-G runs straight along y.
		pointD = new ShortPoint(screenWidth, screenHeight * 0.4F);
		pointE = new ShortPoint(screenWidth * 0.2F, screenHeight * 0.4F);
		pointF = new ShortPoint(screenWidth * 0.2F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.2F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets SweepShapeBase's control points for a sweep whose lead-in runs along x = screenWidth / 2,
 * starting at y = -2 * xMargin.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeH extends SweepShapeBase {

	public SweepShapeH() {
	}

	@Override
	public final void initParams() {
		// A, B and C share x, so the A-B segment changes only y; F and G likewise share x = 0.7 *
		// screenWidth.
		pointA = new ShortPoint(screenWidth * 0.5F, -2.0F * xMargin);
		pointB = new ShortPoint(screenWidth * 0.5F, -xMargin);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.4F);
		pointD = new ShortPoint(screenWidth, screenHeight * 0.6F);
		pointE = new ShortPoint(screenWidth * 0.7F, screenHeight * 0.7F);
		pointF = new ShortPoint(screenWidth * 0.7F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.7F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets SweepShapeBase's control points for a sweep entering from x = screenWidth + 2 * xMargin
 * along y = 0.2 * screenHeight.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeF extends SweepShapeBase {

	public SweepShapeF() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(screenWidth + 2.0F * xMargin, screenHeight * 0.2F);
		pointB = new ShortPoint(screenWidth, screenHeight * 0.2F);
		pointC = new ShortPoint(0.5F * screenWidth, screenHeight * 0.2F);
		pointD = new ShortPoint(-xMargin, screenHeight * 0.4F);
		// E, F and G share x = 0.6 * screenWidth; with screenHeight 800, F is at y 800 and G lies
		// 8 * xMargin beyond it.
		pointE = new ShortPoint(screenWidth * 0.6F, screenHeight * 0.4F);
		pointF = new ShortPoint(screenWidth * 0.6F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.6F, screenHeight + 8.0F * xMargin);
	}
}

/*
 * Sets SweepShapeBase's control points; A and B start at y = -0.2 * screenHeight, outside the
 * 0..screenHeight range.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeG extends SweepShapeBase {

	public SweepShapeG() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * -0.2F);
		pointB = new ShortPoint(-xMargin, screenHeight * -0.2F);
		pointC = new ShortPoint(screenWidth * 0.5F, screenHeight * 0.25F);
		pointD = new ShortPoint(screenWidth, screenHeight * 0.4F);
		// E's x of -screenWidth is a full width below zero, far outside the other points.
		pointE = new ShortPoint(-screenWidth, screenHeight * 0.5F);
		pointF = new ShortPoint(screenWidth * 0.8F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.8F, screenHeight + 8.0F * xMargin);
	}
}

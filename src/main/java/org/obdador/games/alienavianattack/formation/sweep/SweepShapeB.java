/*
 * Fills the seven control points SweepShapeBase samples: straight A to B, curves B-C-D and D-E-F,
 * then straight F to G. initParams must run before initPaths or initPoints read them.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeB extends SweepShapeBase {

	public SweepShapeB() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.55F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.55F);
		pointC = new ShortPoint(screenWidth * 0.5F, 0.3F * screenHeight);
		pointD = new ShortPoint(screenWidth, 0.5F * screenHeight);
		pointE = new ShortPoint(0.5F * screenWidth, 0.7F * screenHeight);
		pointF = new ShortPoint(0.4F * screenWidth, screenHeight);
		pointG = new ShortPoint(0.4F * screenWidth, screenHeight + 8.0F * xMargin);
	}
}

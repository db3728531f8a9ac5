/*
 * Sets the sweep control points read by SweepShapeBase, each scaled from screenWidth, screenHeight
 * or xMargin.
 */
package org.obdador.games.alienavianattack.formation.sweep;

import org.obdador.games.geometry.ShortPoint;

public class SweepShapeC extends SweepShapeBase {

	public SweepShapeC() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.75F);
		pointB = new ShortPoint(-xMargin, screenHeight * 0.75F);
		pointC = new ShortPoint(screenWidth * 0.5F, 0.6F * screenHeight);
		// D's y of -xMargin is below zero, so the first curve ends outside the 0..screenHeight
		// range before the D-E-F curve heads to F.
		pointD = new ShortPoint(0.1F * screenWidth, -xMargin);
		pointE = new ShortPoint(0.2F * screenWidth, 0.5F * screenHeight);
		pointF = new ShortPoint(screenWidth * 0.9F, screenHeight);
		pointG = new ShortPoint(screenWidth * 0.9F, screenHeight + 8.0F * xMargin);
	}
}

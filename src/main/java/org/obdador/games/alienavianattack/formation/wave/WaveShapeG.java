/*
 * Sets WaveShapeBase's eight points; from C on, every point shares x = 0.5 * screenWidth, so the
 * exit path F, D, G, H runs straight along y.
 */
package org.obdador.games.alienavianattack.formation.wave;

import org.obdador.games.geometry.ShortPoint;

public class WaveShapeG extends WaveShapeBase {

	public WaveShapeG() {
	}

	@Override
	public final void initParams() {
		pointA = new ShortPoint(-2.0F * xMargin, screenHeight * 0.5F);
		// A and B enter along y = 0.5 * screenHeight from x = -2 * xMargin.
		pointB = new ShortPoint(-xMargin, screenHeight * 0.5F);
		pointC = new ShortPoint(0.5F * screenWidth, screenHeight * 0.25F);
		pointD = new ShortPoint(0.5F * screenWidth, -xMargin);
		pointE = new ShortPoint(0.5F * screenWidth, -((xMargin + yMargin) * 8.0F));
		pointF = new ShortPoint(0.5F * screenWidth, -xMargin);
		pointG = new ShortPoint(0.5F * screenWidth, screenHeight);
		pointH = new ShortPoint(0.5F * screenWidth, screenHeight + 8.0F * xMargin);
	}
}

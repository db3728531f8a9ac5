/*
 * Places five control points entering left of x zero at height xMargin, running level to
 * screenWidth minus xMargin, then diving out past screenHeight at 0.1 width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class SweepLeftPath extends FivePointPath {

	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, xMargin);
		firstControl = new ShortPoint(-xMargin, xMargin);
		secondControl = new ShortPoint(screenWidth - xMargin, xMargin);
		thirdControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.1f, screenHeight + 8.0f * xMargin);
	}
}

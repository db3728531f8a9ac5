/*
 * Places six control points running level at 0.73 height from left of x zero to 0.95 width, then
 * to mid-width at 0.1 height, then out past screenHeight at 0.1 width.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class SweepCenterPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, screenHeight * 0.73f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.73f);
		secondControl = new ShortPoint(screenWidth * 0.95f, screenHeight * 0.73f);
		thirdControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.1f);
		fourthControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.1f, screenHeight + 8.0f * xMargin);
	}
}

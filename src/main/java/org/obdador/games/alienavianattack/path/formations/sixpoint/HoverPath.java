/*
 * Places six control points that run level at 0.65 height from left of x zero to screenWidth minus
 * xMargin and back to 0.3 width, then drop straight out past screenHeight at that x.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class HoverPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, screenHeight * 0.65f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.65f);
		secondControl = new ShortPoint(screenWidth - xMargin, screenHeight * 0.65f);
		thirdControl = new ShortPoint(screenWidth * 0.3f, screenHeight * 0.65f);
		fourthControl = new ShortPoint(screenWidth * 0.3f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.3f, screenHeight + 8.0f * xMargin);
	}
}

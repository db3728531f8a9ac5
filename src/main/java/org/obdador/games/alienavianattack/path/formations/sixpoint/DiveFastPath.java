/*
 * Places six control points entering left of x zero at 0.2 height, crossing to 0.9 width, doubling
 * back to 0.6 width, then dropping straight out past screenHeight at 0.4 width.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class DiveFastPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, screenHeight * 0.2f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.2f);
		secondControl = new ShortPoint(screenWidth * 0.9f, screenHeight * 0.6f);
		thirdControl = new ShortPoint(screenWidth * 0.6f, screenHeight * 0.3f);
		fourthControl = new ShortPoint(screenWidth * 0.4f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.4f, screenHeight + 8.0f * xMargin);
	}
}

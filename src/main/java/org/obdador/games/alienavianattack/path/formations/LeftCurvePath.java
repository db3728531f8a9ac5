/*
 * Places five control points entering left of x zero at three-quarters height, swinging across to
 * the right edge, then dropping out past screenHeight at 0.1 width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class LeftCurvePath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-2.0f * xMargin, screenHeight * 0.75f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.75f);
		secondControl = new ShortPoint(screenWidth, screenHeight * 0.5f);
		thirdControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.1f, screenHeight + 8.0f * xMargin);
	}
}

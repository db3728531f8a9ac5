/*
 * Places five control points entering beyond the right edge at a quarter of the height, swinging
 * to 0.25 width, then exiting past screenHeight at 0.8 width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class RightCurvePath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth + 2.0f * xMargin, screenHeight * 0.25f);
		firstControl = new ShortPoint(screenWidth, screenHeight * 0.25f);
		secondControl = new ShortPoint(screenWidth * 0.25f, screenHeight * 0.5f);
		thirdControl = new ShortPoint(screenWidth * 0.8f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.8f, screenHeight + 8.0f * xMargin);
	}
}

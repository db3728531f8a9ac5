/*
 * Places five control points entering beyond the right edge at half height, running level to 0.1
 * width, then falling straight down past screenHeight at that same x.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class SweepRightPath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth + xMargin * 2.0f,
				screenHeight / 2.0f);
		firstControl = new ShortPoint(screenWidth, screenHeight / 2.0f);
		secondControl = new ShortPoint(screenWidth * 0.1f, screenHeight / 2.0f);
		thirdControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.1f, screenHeight + 8.0f * xMargin);
	}
}

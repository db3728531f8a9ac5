/*
 * Places five control points for a center dive from negative y at mid-width, out to 0.75 width,
 * back to 0.25 width, then below the screen.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class CenterDivePath extends FivePointPath {
	@Override
	public final void initParams() {
		// Center path.
		start = new ShortPoint(screenWidth / 2.0f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth / 2.0f, 0.0f);
		// Sits at seventy percent of the height, a larger y than CenterDiveLowPath's half-height
		// turn.
		secondControl = new ShortPoint(screenWidth * 0.75f,
				screenHeight * 0.7f);
		thirdControl = new ShortPoint(screenWidth * 0.25f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.25f, screenHeight + 8.0f * xMargin);
	}
}

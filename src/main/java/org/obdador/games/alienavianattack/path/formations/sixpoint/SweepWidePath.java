/*
 * Places six control points from 0.75 width beyond y zero, to 0.3 and then 0.65 width at a quarter
 * of the height, then straight down past screenHeight at 0.3 width.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class SweepWidePath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth * 0.75f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth * 0.75f, -xMargin);
		secondControl = new ShortPoint(screenWidth * 0.3f, screenHeight * 0.25f);
		thirdControl = new ShortPoint(screenWidth * 0.65f, screenHeight * 0.25f);
		fourthControl = new ShortPoint(screenWidth * 0.3f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.3f, screenHeight + 8.0f * xMargin);
	}
}

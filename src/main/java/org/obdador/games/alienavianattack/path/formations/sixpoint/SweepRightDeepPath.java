/*
 * Places six control points from 0.95 width beyond y zero, over to mid-width and back to 0.95
 * width at a quarter of the height, then down past screenHeight along mid-width.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class SweepRightDeepPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth * 0.95f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth * 0.95f, -xMargin);
		secondControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.25f);
		thirdControl = new ShortPoint(screenWidth * 0.95f, screenHeight * 0.25f);
		fourthControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.5f, screenHeight + 8.0f * xMargin);
	}
}

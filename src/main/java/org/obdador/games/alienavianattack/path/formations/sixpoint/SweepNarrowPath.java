/*
 * Places six control points from 0.45 width beyond y zero, across to 0.05 and then 0.35 width at a
 * quarter of the height, then straight down at 0.05 width past screenHeight.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class SweepNarrowPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth * 0.45f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth * 0.45f, -xMargin);
		secondControl = new ShortPoint(screenWidth * 0.05f, screenHeight * 0.25f);
		thirdControl = new ShortPoint(screenWidth * 0.35f, screenHeight * 0.25f);
		fourthControl = new ShortPoint(screenWidth * 0.05f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.05f, screenHeight + 8.0f * xMargin);
	}
}

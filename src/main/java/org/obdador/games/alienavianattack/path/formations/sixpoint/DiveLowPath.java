/*
 * Places six control points entering at a quarter width beyond y zero, dipping to 0.65 height,
 * back to 0.25 height, across to 0.7 width, and out at 0.3 width, so the last leg slants.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class DiveLowPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth * 0.25f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth * 0.25f, -xMargin);
		secondControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.65f);
		thirdControl = new ShortPoint(screenWidth * 0.45f, screenHeight * 0.25f);
		fourthControl = new ShortPoint(screenWidth * 0.7f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.3f, screenHeight + 8.0f * xMargin);
	}
}

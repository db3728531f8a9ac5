/*
 * Places six control points for a dive from mid-width beyond y zero, swinging to 0.1 width, across
 * to 0.9 width, then down the center line past screenHeight; fourth point and end share x.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class ArcUpPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth / 2.0f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth / 2.0f, 0.0f);
		secondControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.25f);
		thirdControl = new ShortPoint(screenWidth * 0.9f, screenHeight * 0.5f);
		fourthControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.5f, screenHeight + 8.0f * xMargin);
	}
}

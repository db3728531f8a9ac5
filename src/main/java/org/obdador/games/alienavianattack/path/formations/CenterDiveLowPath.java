/*
 * Places five control points for a center dive that starts beyond y zero at mid-width, swings
 * right, then left, and exits past screenHeight.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class CenterDiveLowPath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth / 2.0f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth / 2.0f, 0.0f);
		// This is the only point that differs from CenterDivePath, which uses 0.7 of the height
		// here.
		secondControl = new ShortPoint(screenWidth * 0.75f, screenHeight / 2.0f);
		thirdControl = new ShortPoint(screenWidth * 0.25f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.25f, screenHeight + 8.0f * xMargin);
	}
}

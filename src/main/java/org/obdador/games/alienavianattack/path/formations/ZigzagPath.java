/*
 * Places five control points starting beyond the right edge at negative three-quarters height,
 * then jumping to 0.75 height, back to 0.1 height at mid-width, and out below at 0.1 width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class ZigzagPath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth + 2.0f * xMargin, -0.75f * screenHeight);
		firstControl = new ShortPoint(screenWidth, 0.75f * screenHeight);
		secondControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.1f);
		thirdControl = new ShortPoint(screenWidth * 0.1f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.1f, screenHeight + 8.0f * xMargin);
	}
}

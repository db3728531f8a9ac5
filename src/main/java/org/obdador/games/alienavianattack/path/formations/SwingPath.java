/*
 * Places five control points entering beyond the right edge at three-quarters height, moving to
 * mid-width at 0.4 height, then dropping straight out below along mid-width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class SwingPath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth + 2.0f * xMargin, screenHeight * 0.75f);
		firstControl = new ShortPoint(screenWidth, screenHeight * 0.75f);
		secondControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.4f);
		thirdControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.9f);
		end = new ShortPoint(screenWidth * 0.5f, screenHeight + 8.0f * xMargin);
	}
}

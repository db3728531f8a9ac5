/*
 * Places five control points entering left of x zero at a quarter of the height, turning at 0.75
 * width, then leaving past screenHeight at 0.2 width.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class LeftDipPath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-2.0f * xMargin, screenHeight * 0.25f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.25f);
		secondControl = new ShortPoint(screenWidth * 0.75f, screenHeight * 0.5f);
		thirdControl = new ShortPoint(screenWidth * 0.2f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.2f, screenHeight + 8.0f * xMargin);
	}
}

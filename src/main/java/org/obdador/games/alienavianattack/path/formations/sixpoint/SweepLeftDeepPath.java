/*
 * Places six control points entering left of x zero at three-quarters height, reaching mid-width
 * and then 0.95 width at a quarter of the height, then leaving past screenHeight at 0.2 width.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class SweepLeftDeepPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, screenHeight * 0.75f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.75f);
		secondControl = new ShortPoint(screenWidth * 0.5f, screenHeight * 0.25f);
		thirdControl = new ShortPoint(screenWidth * 0.95f, screenHeight * 0.25f);
		fourthControl = new ShortPoint(screenWidth * 0.2f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.2f, screenHeight + 8.0f * xMargin);
	}
}

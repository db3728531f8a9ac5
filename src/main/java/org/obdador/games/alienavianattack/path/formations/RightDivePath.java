/*
 * Mirror of CenterDiveLowPath across the vertical center line: a dive from mid-width beyond y zero
 * that turns to 0.25 width, then 0.75, ending below.
 */
package org.obdador.games.alienavianattack.path.formations;

import org.obdador.games.geometry.ShortPoint;

public class RightDivePath extends FivePointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(screenWidth / 2.0f, -3.0f * xMargin);
		firstControl = new ShortPoint(screenWidth / 2.0f, 0.0f);
		secondControl = new ShortPoint(screenWidth * 0.25f, screenHeight / 2.0f);
		thirdControl = new ShortPoint(screenWidth * 0.75f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.75f, screenHeight + 8.0f * xMargin);
	}
}

/*
 * Places six control points entering left of x zero at three-quarters height, reaching 0.1 height
 * twice, and leaving past screenHeight at 0.9 width; both upper points sit half of xMargin left of
 * their width fractions.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import org.obdador.games.geometry.ShortPoint;

public class DoubleDipPath extends SixPointPath {
	@Override
	public final void initParams() {
		start = new ShortPoint(-3.0f * xMargin, screenHeight * 0.75f);
		firstControl = new ShortPoint(-xMargin, screenHeight * 0.75f);
		secondControl = new ShortPoint(screenWidth * 0.7f - xMargin / 2.0f,
				screenHeight * 0.1f);
		thirdControl = new ShortPoint(screenWidth * 0.3f - xMargin / 2.0f,
				screenHeight * 0.1f);
		fourthControl = new ShortPoint(screenWidth * 0.9f, screenHeight * 0.8f);
		end = new ShortPoint(screenWidth * 0.9f, screenHeight + 8.0f * xMargin);
	}
}

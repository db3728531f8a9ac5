/*
 * Builds a layout of four arcs on one row at 0.2 of screenHeight, with cell set to screenHeight /
 * 14. Their centers run leftward 2 cells apart, starting from 0.9 of screenWidth minus xMargin /
 * 2f. The boolean alternates false, true, false, true. The path enters from the right and exits
 * past the right edge at 1.2 of screenWidth.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout4 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 14f;
		// Entry position.
		entryLeft = new ShortPoint(screenWidth + xMargin * 2, screenHeight * 0.2f - cell);
		// The entry points are one cell above the row y, at xMargin and 2 * xMargin past
		// screenWidth.
		entryRight = new ShortPoint(screenWidth + xMargin, screenHeight * 0.2f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Only segment 0 passes -π/2 and -π; the others pass 0 and π.
		segments[0] = new ArcSegment(screenWidth * 0.9f - xMargin / 2f, screenHeight * 0.2f, cell, -1.5707964f, -3.1415927f, false);
		segments[1] = new ArcSegment(screenWidth * 0.9f - xMargin / 2f - 2 * cell, screenHeight * 0.2f, cell, 0, 3.1415927f, true);
		segments[2] = new ArcSegment(screenWidth * 0.9f - xMargin / 2f - 4 * cell, screenHeight * 0.2f, cell, 0, 3.1415927f, false);
		segments[3] = new ArcSegment(screenWidth * 0.9f - xMargin / 2f - 6 * cell, screenHeight * 0.2f, cell, 0, 3.1415927f, true);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth * 0.9f - xMargin / 2f - 7 * cell, -xMargin);
		// The drop x is 7 cells left of segment 0's center, one cell past segment 3's center; with
		// screenHeight 420 that is 210.
		dropRight = new ShortPoint(screenWidth * 0.9f - xMargin / 2f - 7 * cell, -8 * (xMargin + yMargin));
		// This point leaves out the - xMargin / 2f term, so its x is xMargin / 2f greater than
		// dropLeft's.
		lowLeft = new ShortPoint(screenWidth * 0.9f - 7 * cell, -xMargin);
		lowRight = new ShortPoint(screenWidth * 1.2f, screenHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(screenWidth * 1.2f, screenHeight + 8 * xMargin);
	}

}

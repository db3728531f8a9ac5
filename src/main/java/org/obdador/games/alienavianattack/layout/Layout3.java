/*
 * Builds a layout of four arcs of radius one cell, two near the right edge and two near the left
 * edge, at 0.45 and 0.35 of screenHeight. The entry points lie past the right edge. The drop
 * points lie past the left edge, at the same y as the entry points.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout3 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(screenWidth + 3 * xMargin, 0.45f * screenHeight + cell);
		entryRight = new ShortPoint(screenWidth, 0.45f * screenHeight + cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Segments 0 and 1 are set in 1.0 and 1.5 cells from the right margin, and segments 3 and
		// 2 by the same amounts from xMargin / 2f, so the x values mirror.
		segments[0] = new ArcSegment(screenWidth - xMargin - 1.0f * cell, 0.45f * screenHeight, cell, 1.5707964f, 8.4823f, true);
		segments[1] = new ArcSegment(screenWidth - xMargin - 1.5f * cell, 0.35f * screenHeight, cell, 2.3561945f, 7.8539815f, true);
		segments[2] = new ArcSegment(xMargin / 2f + 1.5f * cell, 0.35f * screenHeight, cell, 1.5707964f, 6.2831855f, true);
		segments[3] = new ArcSegment(xMargin / 2f + 1.0f * cell, 0.45f * screenHeight, cell, 0.7853982f, 7.8539815f, true);
		// Exit position.
		dropLeft = new ShortPoint(-xMargin, 0.45f * screenHeight + cell);
		// The drop points lie left of x = 0 at segment 0's center y plus one cell.
		dropRight = new ShortPoint(-8 * (xMargin + yMargin), 0.45f * screenHeight + cell);
		lowLeft = new ShortPoint(-xMargin, 0.45f * screenHeight + cell);
		// lowRight is the (screenWidth, screenHeight) corner.
		lowRight = new ShortPoint(screenWidth, screenHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(screenWidth, screenHeight + 8 * xMargin);
	}

}

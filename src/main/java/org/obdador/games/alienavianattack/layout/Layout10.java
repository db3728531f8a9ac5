/*
 * Left-edge counterpart of Layout1, with the same cell size and the same y values. Entry points
 * lie past x = 0, and the five arcs step right from xMargin / 2f. Each arc passes false and a
 * negative fifth argument where Layout1 passes true and a positive one.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout10 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * xMargin, screenHeight * 0.65f + cell);
		// Both entry points are off the left edge, at -xMargin and -3 * xMargin.
		entryRight = new ShortPoint(-xMargin, screenHeight * 0.65f + cell);
		// Layout position.
		segments = new ArcSegment[5];
		// Mirror of Layout1 across the width: centers step 0.5 cell right from xMargin / 2f
		// instead of left from screenWidth - xMargin.
		segments[0] = new ArcSegment(xMargin / 2f + cell, screenHeight * 0.65f, cell, 1.5707964f, -5.3407073f, false);
		// Segments 1 to 4 share the fourth argument 0.75398225f, where segment 0 uses π/2.
		segments[1] = new ArcSegment(xMargin / 2f + 1.5f * cell, 0.55f * screenHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[2] = new ArcSegment(xMargin / 2f + 2 * cell, 0.45f * screenHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[3] = new ArcSegment(xMargin / 2f + 2.5f * cell, 0.35f * screenHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[4] = new ArcSegment(xMargin / 2f + 3 * cell, 0.25f * screenHeight, cell, 0.75398225f, -5.3407073f, false);
		// Exit position.
		dropLeft = new ShortPoint(xMargin / 2f + 2 * cell * 3, -xMargin);
		// The drop x is xMargin / 2f + 6 cells, which is 248 with xMargin 16 and cell 40.
		dropRight = new ShortPoint(xMargin / 2f + 2 * cell * 3, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(xMargin / 2f + 2 * cell * 3, -xMargin);
		// lowRight is the bottom-left corner (0, screenHeight), where Layout1 uses the right
		// corner.
		lowRight = new ShortPoint(0, screenHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		// exitPoint shares segment 2's center x.
		exitPoint = new ShortPoint(xMargin / 2f + 2 * cell, screenHeight + 8 * xMargin);
	}

}

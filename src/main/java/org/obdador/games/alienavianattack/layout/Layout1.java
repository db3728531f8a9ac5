/*
 * Builds one boss path layout from screenWidth, screenHeight, xMargin and yMargin, so every point
 * scales with the screen. initParams sets the entry points just past the right edge and five arcs
 * of radius one cell whose centers move down the y values by 0.1 screenHeight each. It then sets
 * the drop, low and exit points.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout1 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(screenWidth + xMargin * 3, 0.65f * screenHeight + cell);
		// Both entry points sit one cell past segment 0's center y, at screenWidth and 3 * xMargin
		// beyond it.
		entryRight = new ShortPoint(screenWidth, 0.65f * screenHeight + cell);
		// Layout position.
		segments = new ArcSegment[5];
		// Each later center steps 0.5 cell left and 0.1 screenHeight in y. With screenHeight 480, cell
		// is 40, so x drops by 20 per segment.
		segments[0] = new ArcSegment(screenWidth - xMargin - 1.0f * cell, 0.65f * screenHeight, cell, 1.5707964f, 8.4823f, true);
		// Segments 1 to 4 share the fourth argument 2.3247786f, where segment 0 uses π/2; the
		// other arguments are the same for all five.
		segments[1] = new ArcSegment(screenWidth - xMargin - 1.5f * cell, 0.55f * screenHeight, cell, 2.3247786f, 8.4823f, true);
		segments[2] = new ArcSegment(screenWidth - xMargin - 2.0f * cell, 0.45f * screenHeight, cell, 2.3247786f, 8.4823f, true);
		segments[3] = new ArcSegment(screenWidth - xMargin - 2.5f * cell, 0.35f * screenHeight, cell, 2.3247786f, 8.4823f, true);
		segments[4] = new ArcSegment(screenWidth - xMargin - 3.0f * cell, 0.25f * screenHeight, cell, 2.3247786f, 8.4823f, true);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth - xMargin - 2.0f * cell * 3, -xMargin);
		// The drop points share the x six cells left of screenWidth - xMargin, which is 240 left
		// with cell 40.
		dropRight = new ShortPoint(screenWidth - xMargin - 2.0f * cell * 3, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(screenWidth - xMargin - 2.0f * cell * 3, -xMargin);
		// lowRight is the (screenWidth, screenHeight) corner.
		lowRight = new ShortPoint(screenWidth, screenHeight);
		// This must follow lowLeft and lowRight, since it reads their coordinates.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		// exitPoint shares segment 2's center x.
		exitPoint = new ShortPoint(screenWidth - xMargin - 2.0f * cell, screenHeight + 8 * xMargin);
	}
}

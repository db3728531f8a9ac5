/*
 * Right-edge counterpart of Layout5: five arcs stacked near the right edge, each passing true.
 * Each arc's center plus its radius equals screenWidth - xMargin. Segment 0 has radius cell / 2
 * and the rest have radius cell, with cell set to screenHeight / 8. Every exit point shares the x
 * screenWidth - xMargin - 2 * cell.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout9 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 8f;
		// Entry position.
		entryLeft = new ShortPoint(screenWidth + 3 * xMargin, screenHeight * 0.65f + cell / 2);
		// Entry y is segment 0's center y plus its radius; the entry points are at screenWidth and
		// 3 * xMargin beyond it.
		entryRight = new ShortPoint(screenWidth, screenHeight * 0.65f + cell / 2);
		// Layout position.
		segments = new ArcSegment[5];
		// With screenWidth 320, xMargin 16 and cell 60, the center x is 274 and the radius 30,
		// reaching 304; segments 1 to 4 sit at 244 with radius 60, also reaching 304.
		segments[0] = new ArcSegment(screenWidth - xMargin - cell / 2, screenHeight * 0.65f, cell / 2, 1.5707964f, 8.6393795f, true);
		// Segments 1 to 4 share x and step 0.1 screenHeight apart. With screenHeight 480, cell is 60.
		segments[1] = new ArcSegment(screenWidth - xMargin - cell, 0.55f * screenHeight, cell, 2.3561945f, 9.424778f, true);
		// Segments 2 to 4 pass π as the fourth argument, where segment 1 passes 2.3561945f.
		segments[2] = new ArcSegment(screenWidth - xMargin - cell, 0.45f * screenHeight, cell, 3.1415927f, 9.424778f, true);
		segments[3] = new ArcSegment(screenWidth - xMargin - cell, 0.35f * screenHeight, cell, 3.1415927f, 9.424778f, true);
		segments[4] = new ArcSegment(screenWidth - xMargin - cell, 0.25f * screenHeight, cell, 3.1415927f, 9.424778f, true);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth - xMargin - 2 * cell, -xMargin);
		// The drop x is one cell left of the shared center x, 184 in the example above.
		dropRight = new ShortPoint(screenWidth - xMargin - 2 * cell, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(screenWidth - xMargin - 2 * cell, -xMargin);
		// All four exit points share one x, so lowCenter gets that x as well.
		lowRight = new ShortPoint(screenWidth - xMargin - 2 * cell, screenHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		// exitPoint y is plain screenHeight, as in Layout5.
		exitPoint = new ShortPoint(screenWidth - xMargin - 2 * cell, screenHeight);
	}

}

/*
 * Builds a layout of five arcs stacked near the left edge. Segment 0 has radius cell / 2 and
 * segments 1 to 4 have radius cell, with cell set to screenHeight / 8. Each arc's center minus its
 * radius equals xMargin / 2f, so all five reach the same left x. The path enters from the left,
 * and every exit point shares the x xMargin / 2f + 2 * cell.
 */
package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout5 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 8f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * xMargin, screenHeight * 0.65f + cell / 2);
		// Entry y is segment 0's center y plus its radius cell / 2.
		entryRight = new ShortPoint(-xMargin, screenHeight * 0.65f + cell / 2);
		// Layout position.
		segments = new ArcSegment[5];
		// With xMargin 16 and cell 60, the center x is 38 and the radius 30, reaching x = 8;
		// segments 1 to 4 sit at center 68 with radius 60, also reaching 8.
		segments[0] = new ArcSegment(xMargin / 2f + cell / 2, screenHeight * 0.65f, cell / 2, 1.5707964f, -5.497787f, false);
		// Segment 1 passes 0.7853982f and -2π; segments 2 to 4 pass 0 and +2π.
		segments[1] = new ArcSegment(xMargin / 2f + cell, 0.55f * screenHeight, cell, 0.7853982f, -6.2831855f, false);
		segments[2] = new ArcSegment(xMargin / 2f + cell, 0.45f * screenHeight, cell, 0, 6.2831855f, false);
		segments[3] = new ArcSegment(xMargin / 2f + cell, 0.35f * screenHeight, cell, 0, 6.2831855f, false);
		segments[4] = new ArcSegment(xMargin / 2f + cell, 0.25f * screenHeight, cell, 0, 6.2831855f, false);
		// Exit position.
		dropLeft = new ShortPoint(xMargin / 2f + 2 * cell, -xMargin);
		// Exit x is one cell past the shared center x of segments 1 to 4. With screenHeight 480,
		// cell is 60.
		dropRight = new ShortPoint(xMargin / 2f + 2 * cell, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(xMargin / 2f + 2 * cell, -xMargin);
		// Both low points share one x, so lowCenter gets that x as well.
		lowRight = new ShortPoint(xMargin / 2f + 2 * cell, screenHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		// exitPoint y is plain screenHeight, without the 8 * xMargin that Layout1 adds.
		exitPoint = new ShortPoint(xMargin / 2f + 2 * cell, screenHeight);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout8 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 16f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * xMargin, xMargin / 2f);
		// Entry y is xMargin / 2f, not tied to segment 0 as in the other layouts.
		entryRight = new ShortPoint(-xMargin, xMargin / 2f);
		// Layout position.
		segments = new ArcSegment[4];
		// Centers sit on the corners of a box spanning 0.2 to 0.8 of screenWidth and 0.2 to 0.6 of
		// screenHeight, visited in a crossing order.
		segments[0] = new ArcSegment(screenWidth * 0.2f, screenHeight * 0.2f, cell, 3.1415927f, -4.712389f, false);
		segments[1] = new ArcSegment(screenWidth * 0.8f, screenHeight * 0.6f, cell, 4.712389f, 14.137167f, true);
		segments[2] = new ArcSegment(screenWidth * 0.2f, screenHeight * 0.6f, cell, 4.712389f, 0, false);
		segments[3] = new ArcSegment(screenWidth * 0.8f, screenHeight * 0.2f, cell, 3.1415927f, 9.424778f, true);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth * 0.8f - cell, -xMargin);
		// All exit x values are one cell left of segment 3's center.
		dropRight = new ShortPoint(screenWidth * 0.8f - cell, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(screenWidth * 0.8f - cell, -xMargin);
		lowRight = new ShortPoint(screenWidth * 0.8f - cell, screenHeight * 0.9f);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(screenWidth * 0.8f - cell, screenHeight + 8 * xMargin);
	}

}

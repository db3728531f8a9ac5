package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout7 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 14f;
		// Entry position.
		entryLeft = new ShortPoint(-2 * xMargin, screenHeight * 0.35f - cell);
		entryRight = new ShortPoint(-xMargin, screenHeight * 0.35f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Centers 2 * cell apart on one row, laid out from the opposite edge to Layout4. With
		// screenHeight 420, cell is 30.
		segments[0] = new ArcSegment(screenWidth * 0.1f - xMargin / 2f, screenHeight * 0.35f, cell, -1.5707964f, 0, true);
		segments[1] = new ArcSegment(screenWidth * 0.1f - xMargin / 2f + 2 * cell, screenHeight * 0.35f, cell, 3.1415927f, 0, false);
		segments[2] = new ArcSegment(screenWidth * 0.1f - xMargin / 2f + 4 * cell, screenHeight * 0.35f, cell, 3.1415927f, 6.2831855f, true);
		segments[3] = new ArcSegment(screenWidth * 0.1f - xMargin / 2f + 6 * cell, screenHeight * 0.35f, cell, 3.1415927f, 0, false);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth * 0.1f - xMargin / 2f + 7 * cell, -xMargin);
		dropRight = new ShortPoint(screenWidth * 0.1f - xMargin / 2f + 7 * cell, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(screenWidth * 0.1f + 7 * cell, -xMargin);
		// lowRight and exitPoint lie left of x = 0, at -0.2 * screenWidth.
		lowRight = new ShortPoint(-screenWidth * 0.2f, screenHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(-screenWidth * 0.2f, screenHeight + 8 * xMargin);
	}

}

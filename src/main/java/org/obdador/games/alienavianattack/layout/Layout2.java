package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout2 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// With screenWidth 320 and xMargin 16, r is 128.
		float r = screenWidth / 2f - xMargin * 2;
		// Entry position.
		entryLeft = new ShortPoint(xMargin * -3, xMargin * -3);
		entryRight = new ShortPoint(-xMargin, -xMargin);
		// Layout position.
		segments = new ArcSegment[2];
		segments[0] = new ArcSegment(screenWidth * 0.2f, screenHeight * 0.2f, cell, 3.1415927f, -3.1415927f, false);
		segments[1] = new ArcSegment(screenWidth * 0.5f - xMargin / 2f, screenHeight * 0.3f, r, 3.1415927f, -6.2831855f, false);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth * 0.5f + r, -xMargin);
		// Every exit point shares x = 0.5 * screenWidth + r, which equals screenWidth - 2 *
		// xMargin. That is 288 in the example above.
		dropRight = new ShortPoint(screenWidth * 0.5f + r, -8 * (xMargin + yMargin));
		lowLeft = new ShortPoint(screenWidth * 0.5f + r, -xMargin);
		lowRight = new ShortPoint(screenWidth * 0.5f + r, screenHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(screenWidth * 0.5f + r, screenHeight + 8 * xMargin);
	}

}

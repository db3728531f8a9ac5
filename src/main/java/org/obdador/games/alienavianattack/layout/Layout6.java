package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout6 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(-2 * xMargin, screenHeight * 0.5f - cell);
		entryRight = new ShortPoint(-xMargin, screenHeight * 0.5f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Four centers spaced evenly from 0.2 to 0.8 of screenWidth on one row, using the shorter
		// ArcSegment constructor.
		segments[0] = new ArcSegment(screenWidth * 0.2f, screenHeight * 0.5f, cell, -1.5707964f, true);
		segments[1] = new ArcSegment(screenWidth * 0.4f, screenHeight * 0.5f, cell, -1.5707964f, true);
		segments[2] = new ArcSegment(screenWidth * 0.6f, screenHeight * 0.5f, cell, -1.5707964f, true);
		segments[3] = new ArcSegment(screenWidth * 0.8f, screenHeight * 0.5f, cell, -1.5707964f, true);
		// Exit position.
		dropLeft = new ShortPoint(screenWidth, screenHeight * 0.5f - cell);
		// Here the drop runs to the positive side past screenWidth, where most layouts go negative.
		dropRight = new ShortPoint(screenWidth + 8 * (xMargin + yMargin), screenHeight * 0.5f - cell);
		lowLeft = new ShortPoint(screenWidth, screenHeight * 0.5f - cell);
		lowRight = new ShortPoint(screenWidth * 0.5f, screenHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(screenWidth * 0.5f, screenHeight + 8 * xMargin);
	}

}

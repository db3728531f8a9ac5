package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout11 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = screenHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * xMargin, screenHeight * 0.15f - cell);
		// Entry y is one cell from segment 0's center y, matching its third argument.
		entryRight = new ShortPoint(-xMargin, screenHeight * 0.15f - cell);
		segments = new ArcSegment[4];
		// Four centers form a grid at 0.4 and 0.6 of screenWidth and 0.15 and 0.25 of screenHeight,
		// visited left, right, then right, left on the second row.
		segments[0] = new ArcSegment(screenWidth * 0.4f - xMargin / 2f, screenHeight * 0.15f, cell, 4.712389f, 10.995574f, true);
		segments[1] = new ArcSegment(screenWidth * 0.6f - xMargin / 2f, screenHeight * 0.15f, cell, 4.712389f, 12.566371f, true);
		segments[2] = new ArcSegment(screenWidth * 0.6f - xMargin / 2f, screenHeight * 0.25f, cell, 0, 7.8539815f, true);
		segments[3] = new ArcSegment(screenWidth * 0.4f - xMargin / 2f, screenHeight * 0.25f, cell, 1.5707964f, 7.8539815f, true);
		// Exit position.
		dropLeft = new ShortPoint(-xMargin, screenHeight * 0.25f + cell);
		dropRight = new ShortPoint(-8 * (xMargin + yMargin), screenHeight * 0.25f + cell);
		lowLeft = new ShortPoint(-xMargin, screenHeight * 0.25f + cell);
		lowRight = new ShortPoint(screenWidth, screenHeight * 0.9f);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		// 8 * xMargin / 2 evaluates left to right and equals 4 * xMargin.
		exitPoint = new ShortPoint(screenWidth + 8 * xMargin / 2, screenHeight + 8 * xMargin / 2);
	}

}

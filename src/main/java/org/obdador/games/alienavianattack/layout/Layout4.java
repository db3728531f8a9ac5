package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout4 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 14f;
		// Entry position.
		entryLeft = new ShortPoint(iconWidth + wallTexture * 2, iconHeight * 0.2f - cell);
		// Entry y is one cell from segment 0's center y, matching its third argument.
		entryRight = new ShortPoint(iconWidth + wallTexture, iconHeight * 0.2f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		segments[0] = new ArcSegment(iconWidth * 0.9f - wallTexture / 2f, iconHeight * 0.2f, cell, -1.5707964f, -3.1415927f, false);
		// Centers are 2 * cell apart, twice the third argument, so neighbouring circles touch. The
		// boolean alternates along the row.
		segments[1] = new ArcSegment(iconWidth * 0.9f - wallTexture / 2f - 2 * cell, iconHeight * 0.2f, cell, 0, 3.1415927f, true);
		segments[2] = new ArcSegment(iconWidth * 0.9f - wallTexture / 2f - 4 * cell, iconHeight * 0.2f, cell, 0, 3.1415927f, false);
		segments[3] = new ArcSegment(iconWidth * 0.9f - wallTexture / 2f - 6 * cell, iconHeight * 0.2f, cell, 0, 3.1415927f, true);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth * 0.9f - wallTexture / 2f - 7 * cell, -wallTexture);
		// Drop x is one cell beyond segment 3's center, 6 + 1 cells in from segment 0.
		dropRight = new ShortPoint(iconWidth * 0.9f - wallTexture / 2f - 7 * cell, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth * 0.9f - 7 * cell, -wallTexture);
		lowRight = new ShortPoint(iconWidth * 1.2f, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth * 1.2f, iconHeight + 8 * wallTexture);
	}

}

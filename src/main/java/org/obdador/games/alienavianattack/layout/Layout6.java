package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout6 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(-2 * wallTexture, iconHeight * 0.5f - cell);
		entryRight = new ShortPoint(-wallTexture, iconHeight * 0.5f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Four centers spaced evenly from 0.2 to 0.8 of iconWidth on one row, using the shorter
		// ArcSegment constructor.
		segments[0] = new ArcSegment(iconWidth * 0.2f, iconHeight * 0.5f, cell, -1.5707964f, true);
		segments[1] = new ArcSegment(iconWidth * 0.4f, iconHeight * 0.5f, cell, -1.5707964f, true);
		segments[2] = new ArcSegment(iconWidth * 0.6f, iconHeight * 0.5f, cell, -1.5707964f, true);
		segments[3] = new ArcSegment(iconWidth * 0.8f, iconHeight * 0.5f, cell, -1.5707964f, true);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth, iconHeight * 0.5f - cell);
		// Here the drop runs to the positive side past iconWidth, where most layouts go negative.
		dropRight = new ShortPoint(iconWidth + 8 * (wallTexture + preferences), iconHeight * 0.5f - cell);
		lowLeft = new ShortPoint(iconWidth, iconHeight * 0.5f - cell);
		lowRight = new ShortPoint(iconWidth * 0.5f, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth * 0.5f, iconHeight + 8 * wallTexture);
	}

}

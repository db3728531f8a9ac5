package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout8 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 16f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * wallTexture, wallTexture / 2f);
		// Entry y is wallTexture / 2f, not tied to segment 0 as in the other layouts.
		entryRight = new ShortPoint(-wallTexture, wallTexture / 2f);
		// Layout position.
		segments = new ArcSegment[4];
		// Centers sit on the corners of a box spanning 0.2 to 0.8 of iconWidth and 0.2 to 0.6 of
		// iconHeight, visited in a crossing order.
		segments[0] = new ArcSegment(iconWidth * 0.2f, iconHeight * 0.2f, cell, 3.1415927f, -4.712389f, false);
		segments[1] = new ArcSegment(iconWidth * 0.8f, iconHeight * 0.6f, cell, 4.712389f, 14.137167f, true);
		segments[2] = new ArcSegment(iconWidth * 0.2f, iconHeight * 0.6f, cell, 4.712389f, 0, false);
		segments[3] = new ArcSegment(iconWidth * 0.8f, iconHeight * 0.2f, cell, 3.1415927f, 9.424778f, true);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth * 0.8f - cell, -wallTexture);
		// All exit x values are one cell left of segment 3's center.
		dropRight = new ShortPoint(iconWidth * 0.8f - cell, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth * 0.8f - cell, -wallTexture);
		lowRight = new ShortPoint(iconWidth * 0.8f - cell, iconHeight * 0.9f);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth * 0.8f - cell, iconHeight + 8 * wallTexture);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout3 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(iconWidth + 3 * wallTexture, 0.45f * iconHeight + cell);
		// Entry y is one cell from segment 0's center y, matching its third argument.
		entryRight = new ShortPoint(iconWidth, 0.45f * iconHeight + cell);
		// Layout position.
		segments = new ArcSegment[4];
		segments[0] = new ArcSegment(iconWidth - wallTexture - 1.0f * cell, 0.45f * iconHeight, cell, 1.5707964f, 8.4823f, true);
		segments[1] = new ArcSegment(iconWidth - wallTexture - 1.5f * cell, 0.35f * iconHeight, cell, 2.3561945f, 7.8539815f, true);
		// Segments 2 and 3 are placed from the opposite edge, at the same heights as segments 1
		// and 0.
		segments[2] = new ArcSegment(wallTexture / 2f + 1.5f * cell, 0.35f * iconHeight, cell, 1.5707964f, 6.2831855f, true);
		segments[3] = new ArcSegment(wallTexture / 2f + 1.0f * cell, 0.45f * iconHeight, cell, 0.7853982f, 7.8539815f, true);
		// Exit position.
		dropLeft = new ShortPoint(-wallTexture, 0.45f * iconHeight + cell);
		// Here the drop runs along x toward the negative side, keeping y one cell past segment 3's
		// center.
		dropRight = new ShortPoint(-8 * (wallTexture + preferences), 0.45f * iconHeight + cell);
		lowLeft = new ShortPoint(-wallTexture, 0.45f * iconHeight + cell);
		lowRight = new ShortPoint(iconWidth, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth, iconHeight + 8 * wallTexture);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout7 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 14f;
		// Entry position.
		entryLeft = new ShortPoint(-2 * wallTexture, iconHeight * 0.35f - cell);
		entryRight = new ShortPoint(-wallTexture, iconHeight * 0.35f - cell);
		// Layout position.
		segments = new ArcSegment[4];
		// Centers 2 * cell apart on one row, laid out from the opposite edge to Layout4. With
		// iconHeight 420, cell is 30.
		segments[0] = new ArcSegment(iconWidth * 0.1f - wallTexture / 2f, iconHeight * 0.35f, cell, -1.5707964f, 0, true);
		segments[1] = new ArcSegment(iconWidth * 0.1f - wallTexture / 2f + 2 * cell, iconHeight * 0.35f, cell, 3.1415927f, 0, false);
		segments[2] = new ArcSegment(iconWidth * 0.1f - wallTexture / 2f + 4 * cell, iconHeight * 0.35f, cell, 3.1415927f, 6.2831855f, true);
		segments[3] = new ArcSegment(iconWidth * 0.1f - wallTexture / 2f + 6 * cell, iconHeight * 0.35f, cell, 3.1415927f, 0, false);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth * 0.1f - wallTexture / 2f + 7 * cell, -wallTexture);
		dropRight = new ShortPoint(iconWidth * 0.1f - wallTexture / 2f + 7 * cell, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth * 0.1f + 7 * cell, -wallTexture);
		// lowRight and exitPoint lie left of x = 0, at -0.2 * iconWidth.
		lowRight = new ShortPoint(-iconWidth * 0.2f, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(-iconWidth * 0.2f, iconHeight + 8 * wallTexture);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout2 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 12f;
		// With iconWidth 320 and wallTexture 16, r is 128.
		float r = iconWidth / 2f - wallTexture * 2;
		// Entry position.
		entryLeft = new ShortPoint(wallTexture * -3, wallTexture * -3);
		entryRight = new ShortPoint(-wallTexture, -wallTexture);
		// Layout position.
		segments = new ArcSegment[2];
		segments[0] = new ArcSegment(iconWidth * 0.2f, iconHeight * 0.2f, cell, 3.1415927f, -3.1415927f, false);
		segments[1] = new ArcSegment(iconWidth * 0.5f - wallTexture / 2f, iconHeight * 0.3f, r, 3.1415927f, -6.2831855f, false);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth * 0.5f + r, -wallTexture);
		// Every exit point shares x = 0.5 * iconWidth + r, which equals iconWidth - 2 *
		// wallTexture. That is 288 in the example above.
		dropRight = new ShortPoint(iconWidth * 0.5f + r, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth * 0.5f + r, -wallTexture);
		lowRight = new ShortPoint(iconWidth * 0.5f + r, iconHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth * 0.5f + r, iconHeight + 8 * wallTexture);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout9 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 8f;
		// Entry position.
		entryLeft = new ShortPoint(iconWidth + 3 * wallTexture, iconHeight * 0.65f + cell / 2);
		// Entry y is cell / 2 from segment 0's center y, matching its smaller third argument.
		entryRight = new ShortPoint(iconWidth, iconHeight * 0.65f + cell / 2);
		// Layout position.
		segments = new ArcSegment[5];
		segments[0] = new ArcSegment(iconWidth - wallTexture - cell / 2, iconHeight * 0.65f, cell / 2, 1.5707964f, 8.6393795f, true);
		// Segments 1 to 4 share x and step 0.1 iconHeight apart. With iconHeight 480, cell is 60.
		segments[1] = new ArcSegment(iconWidth - wallTexture - cell, 0.55f * iconHeight, cell, 2.3561945f, 9.424778f, true);
		segments[2] = new ArcSegment(iconWidth - wallTexture - cell, 0.45f * iconHeight, cell, 3.1415927f, 9.424778f, true);
		segments[3] = new ArcSegment(iconWidth - wallTexture - cell, 0.35f * iconHeight, cell, 3.1415927f, 9.424778f, true);
		segments[4] = new ArcSegment(iconWidth - wallTexture - cell, 0.25f * iconHeight, cell, 3.1415927f, 9.424778f, true);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth - wallTexture - 2 * cell, -wallTexture);
		// Exit x is one cell past the shared center x of segments 1 to 4.
		dropRight = new ShortPoint(iconWidth - wallTexture - 2 * cell, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth - wallTexture - 2 * cell, -wallTexture);
		lowRight = new ShortPoint(iconWidth - wallTexture - 2 * cell, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth - wallTexture - 2 * cell, iconHeight);
	}

}

package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout1 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(iconWidth + wallTexture * 3, 0.65f * iconHeight + cell);
		// Entry y sits one cell from segment 0's center y, the same amount passed as its third
		// argument. Keep them in step.
		entryRight = new ShortPoint(iconWidth, 0.65f * iconHeight + cell);
		// Layout position.
		segments = new ArcSegment[5];
		// Each later center steps 0.5 cell left and 0.1 iconHeight in y. With iconHeight 480, cell
		// is 40, so x drops by 20 per segment.
		segments[0] = new ArcSegment(iconWidth - wallTexture - 1.0f * cell, 0.65f * iconHeight, cell, 1.5707964f, 8.4823f, true);
		segments[1] = new ArcSegment(iconWidth - wallTexture - 1.5f * cell, 0.55f * iconHeight, cell, 2.3247786f, 8.4823f, true);
		segments[2] = new ArcSegment(iconWidth - wallTexture - 2.0f * cell, 0.45f * iconHeight, cell, 2.3247786f, 8.4823f, true);
		segments[3] = new ArcSegment(iconWidth - wallTexture - 2.5f * cell, 0.35f * iconHeight, cell, 2.3247786f, 8.4823f, true);
		segments[4] = new ArcSegment(iconWidth - wallTexture - 3.0f * cell, 0.25f * iconHeight, cell, 2.3247786f, 8.4823f, true);
		// Exit position.
		dropLeft = new ShortPoint(iconWidth - wallTexture - 2.0f * cell * 3, -wallTexture);
		dropRight = new ShortPoint(iconWidth - wallTexture - 2.0f * cell * 3, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(iconWidth - wallTexture - 2.0f * cell * 3, -wallTexture);
		lowRight = new ShortPoint(iconWidth, iconHeight);
		// Reads lowLeft and lowRight, so it must come after both.
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(iconWidth - wallTexture - 2.0f * cell, iconHeight + 8 * wallTexture);
	}
}

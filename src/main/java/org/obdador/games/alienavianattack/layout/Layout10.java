package org.obdador.games.alienavianattack.layout;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

public class Layout10 extends ScaledLayout {
	
	@Override public final void initParams() {
		// Scaleable defaults.
		final float cell = iconHeight / 12f;
		// Entry position.
		entryLeft = new ShortPoint(-3 * wallTexture, iconHeight * 0.65f + cell);
		entryRight = new ShortPoint(-wallTexture, iconHeight * 0.65f + cell);
		// Layout position.
		segments = new ArcSegment[5];
		// Mirror of Layout1 across the width: centers step 0.5 cell right from wallTexture / 2f
		// instead of left from iconWidth - wallTexture.
		segments[0] = new ArcSegment(wallTexture / 2f + cell, iconHeight * 0.65f, cell, 1.5707964f, -5.3407073f, false);
		segments[1] = new ArcSegment(wallTexture / 2f + 1.5f * cell, 0.55f * iconHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[2] = new ArcSegment(wallTexture / 2f + 2 * cell, 0.45f * iconHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[3] = new ArcSegment(wallTexture / 2f + 2.5f * cell, 0.35f * iconHeight, cell, 0.75398225f, -5.3407073f, false);
		segments[4] = new ArcSegment(wallTexture / 2f + 3 * cell, 0.25f * iconHeight, cell, 0.75398225f, -5.3407073f, false);
		// Exit position.
		dropLeft = new ShortPoint(wallTexture / 2f + 2 * cell * 3, -wallTexture);
		dropRight = new ShortPoint(wallTexture / 2f + 2 * cell * 3, -8 * (wallTexture + preferences));
		lowLeft = new ShortPoint(wallTexture / 2f + 2 * cell * 3, -wallTexture);
		// lowRight sits at x = 0, so lowCenter x is half of lowLeft x.
		lowRight = new ShortPoint(0, iconHeight);
		lowCenter = new ShortPoint((lowLeft.x + lowRight.x) / 2, (lowLeft.y + lowRight.y) / 2);
		exitPoint = new ShortPoint(wallTexture / 2f + 2 * cell, iconHeight + 8 * wallTexture);
	}

}

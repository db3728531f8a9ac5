/*
 * Sets up a zigzag path that enters from beyond x = screenWidth at 0.40 of screenHeight and curves
 * to x = 0.40 of screenWidth beyond y = 0. It then runs four arcs that each begin on that x, with
 * centres on alternate sides of it, and leaves past the screenHeight edge on the same x.
 * FlightPath's initPaths and initPoints read every field set here, so initParams runs first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class ZigzagPath.
 */
public class ZigzagPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 12.00f;

        super.startPoint = new ShortPoint(super.screenWidth + super.xMargin, super.screenHeight * 0.40f);
        super.controlPointA = new ShortPoint(super.screenWidth, super.screenHeight * 0.40f);
        super.controlPointB = new ShortPoint(0.40f * super.screenWidth, super.screenHeight * 0.40f);
        super.controlPointC = new ShortPoint(0.40f * super.screenWidth, -1 * super.xMargin);

        super.midPoint = new ShortPoint(super.screenWidth * 0.40f, (-8 * (super.xMargin + super.yMargin)));

        super.exitPointA = new ShortPoint(super.screenWidth * 0.40f, -2 * super.xMargin);
        super.exitPointB = new ShortPoint(super.screenWidth * 0.40f, -1 * super.xMargin);

        // With four arcs, points gets 867 samples and exitPath gets 44 points.
        super.arcs = new ArcSegment[4];
        // A centre r less than 0.40w with start angle 0 puts the entry at (0.40w, h/8).
        super.arcs[0] = new ArcSegment((super.screenWidth * 0.40f) - radius, (1 * super.screenHeight / 8.00f), radius,
                0.00f, true);
        // Centre 0.40w + 2r, radius 2r, start π: since cos π = -1, the entry is also on x = 0.40w,
        // at (0.40w, 2h/8). With screenHeight 800, r ≈ 66.7, this radius is about 133.3, and the
        // four entries sit at y 100, 200, 300 and 400.
        super.arcs[1] = new ArcSegment((super.screenWidth * 0.40f) + (2 * radius), (2 * super.screenHeight / 8.00f),
                (2 * radius), (float) Math.PI, false);
        super.arcs[2] = new ArcSegment((super.screenWidth * 0.40f) - radius, (3 * super.screenHeight / 8.00f), radius,
                0.00f, true);
        super.arcs[3] = new ArcSegment((super.screenWidth * 0.40f) + (2 * radius), (4 * super.screenHeight / 8.00f),
                (2 * radius), (float) Math.PI, false);

        // Hover and end stay on x = 0.40w, the line every arc entry and exit point shares.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.40f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.40f, super.screenHeight + (8 * super.xMargin));
    }

}

/*
 * Sets up a hook path: the formation enters from beyond x = 0 at 0.75 of screenHeight and curves
 * to x = 0.60 of screenWidth beyond y = 0. From there, the exit points, the single arc's entry and
 * exit, and the hover and end points all lie on that x. FlightPath's initPaths and initPoints read
 * these fields, so initParams runs first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class HookPath.
 */
public class HookPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 8.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, super.screenHeight * 0.75f);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, super.screenHeight * 0.75f);
        super.controlPointB = new ShortPoint(super.screenWidth * 0.50f, super.screenHeight * 0.60f);
        super.controlPointC = new ShortPoint(super.screenWidth * 0.60f, -1 * super.xMargin);

        super.midPoint = new ShortPoint(super.screenWidth * 0.60f, (-8 * (super.xMargin + super.yMargin)));
        super.exitPointA = new ShortPoint(super.screenWidth * 0.60f, -2 * super.xMargin);
        super.exitPointB = new ShortPoint(super.screenWidth * 0.60f, -1 * super.xMargin);

        // With one arc, points gets 498 samples and exitPath gets 14 points.
        super.arcs = new ArcSegment[1];
        // The centre is r less than 0.60w, so angles 0 and 2π both land on (0.60w, 0.30h). This
        // makes a full turn that starts and ends on the shared x. With screenHeight 800, r = 100
        // and that point is (0.60w, 240).
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.60f - radius, (0.30f * super.screenHeight), radius, 0.00f,
                2.00f * (float) Math.PI, true);

        super.hoverPoint = new ShortPoint(super.screenWidth * 0.60f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.60f, super.screenHeight + (8 * super.xMargin));

    }

}

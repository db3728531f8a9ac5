/*
 * Sets up a looping path: the formation enters from beyond x = 0 at 0.75 of screenHeight and
 * curves to x = 0.80w + r beyond the y = 0 edge. It then flies four arcs of radius screenHeight/12
 * whose centres move between 0.30 and 0.70 of screenWidth, and leaves past the screenHeight edge
 * at 0.40 of screenWidth. FlightPath's initPaths and initPoints read every field set here, so
 * initParams runs first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class FlyLoopPath.
 */
public class FlyLoopPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 12.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, 0.75f * super.screenHeight);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, 0.75f * super.screenHeight);
        super.controlPointB = new ShortPoint(super.screenWidth * 0.80f, super.screenHeight * 0.40f);
        super.controlPointC = new ShortPoint((super.screenWidth * 0.80f) + radius, -1 * super.xMargin);

        super.midPoint = new ShortPoint((super.screenWidth * 0.80f) + radius,
                (-8 * (super.xMargin + super.yMargin)));

        // exitPointB is at 0.80w + r while arcs[0] is centred on 0.70w, so initPoints bridges to
        // the arcs[0] entry with its 25-sample linear segment.
        super.exitPointA = new ShortPoint((super.screenWidth * 0.80f) + radius, -2 * super.xMargin);
        super.exitPointB = new ShortPoint((super.screenWidth * 0.80f) + radius, -1 * super.xMargin);

        // With four arcs, points gets 867 samples and exitPath gets 44 points.
        super.arcs = new ArcSegment[4];
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.70f, (1 * super.screenHeight / 8.00f), radius,
                0.3926991f, 6.911504f, true);
        // Ending at π places this arc's exit at (0.50w - r, 3h/8). The next arc starts at π too,
        // at (0.30w - r, h/8), and initPoints joins the two with a 25-sample straight run. With
        // screenHeight 800, those are y 300 and 100.
        super.arcs[1] = new ArcSegment(super.screenWidth * 0.50f, (3 * super.screenHeight / 8.00f), radius,
                0.62831855f, 1.00f * (float) Math.PI, true);
        // Spans π to 2π, from (0.30w - r, h/8) to (0.30w + r, h/8).
        super.arcs[2] = new ArcSegment(super.screenWidth * 0.30f, (1 * super.screenHeight / 8.00f), radius,
                1.00f * (float) Math.PI, 2.00f * (float) Math.PI, true);
        super.arcs[3] = new ArcSegment(super.screenWidth * 0.50f, (5 * super.screenHeight / 8.00f), radius,
                -0.4712389f, 6.911504f, true);

        // Hover and end share x = 0.40w, so the last segment is a straight line along that x.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.40f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.40f, super.screenHeight + (8 * super.xMargin));

    }

}

/*
 * Sets up a dive path: the formation enters from beyond x = 0 at 0.25 of screenHeight and curves
 * to the angle-zero point of one circle whose radius is half of screenWidth. It then follows that
 * arc and drops past the screenHeight edge. FlightPath's initPaths and initPoints read every field
 * set here, so initParams has to run before them.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class DivePath.
 */
public class DivePath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenWidth / 2.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, super.screenHeight * 0.25f);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, super.screenHeight * 0.25f);
        super.controlPointB = new ShortPoint(super.screenWidth * 0.50f, super.screenHeight);
        super.controlPointC = new ShortPoint((super.screenWidth * 0.50f) - (super.xMargin / 2.00f) + radius,
                super.screenHeight * 0.45f);

        // controlPointC, midPoint and both exit points are one spot, so the midpoint and exit
        // segments in initPoints run between identical ends.
        super.midPoint = new ShortPoint((super.screenWidth * 0.50f) - (super.xMargin / 2.00f) + radius,
                super.screenHeight * 0.45f);

        super.exitPointA = new ShortPoint((super.screenWidth * 0.50f) - (super.xMargin / 2.00f) + radius,
                super.screenHeight * 0.45f);
        super.exitPointB = new ShortPoint((super.screenWidth * 0.50f) - (super.xMargin / 2.00f) + radius,
                super.screenHeight * 0.45f);

        // With one arc, points gets 498 samples and exitPath gets 14 points.
        super.arcs = new ArcSegment[1];
        // Centre is (0.5w - xMargin/2, 0.40h), and the arc runs from angle 0 to -3π. With
        // screenWidth 480 and xMargin 20, the centre x is 230 and the radius 240. The arc starts
        // at (470, 0.40h), and since cos(-3π) = -1 it ends at (-10, 0.40h).
        super.arcs[0] = new ArcSegment((super.screenWidth * 0.50f) - (super.xMargin / 2.00f),
                (0.40f * super.screenHeight), radius, 0.00f, -3 * (float) Math.PI, false);

        // Same x as the arc's end point, -10 in that example, so the arc leads straight to the
        // hover point.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.50f - radius - (super.xMargin / 2.00f),
                super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.50f - radius - (super.xMargin / 2.00f),
                super.screenHeight + (8 * super.xMargin));

    }

}

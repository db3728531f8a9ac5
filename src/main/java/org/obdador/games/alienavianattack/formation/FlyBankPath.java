/*
 * Sets up a banking path: the formation enters from beyond x = 0 at 0.40 of screenHeight and
 * curves to controlPointC beyond the y = 0 edge. It then runs four arcs of radius screenHeight/12,
 * two centred on 0.70 of screenWidth and two on 0.30, before leaving past the screenHeight edge.
 * FlightPath's initPaths and initPoints read every field set here, so initParams must run first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class FlyBankPath.
 */
public class FlyBankPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 12.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, 0.40f * super.screenHeight);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, 0.40f * super.screenHeight);
        super.controlPointB = new ShortPoint(super.screenWidth * 0.80f, super.screenHeight * 0.40f);
        super.controlPointC = new ShortPoint((super.screenWidth * 0.70f) + radius, -1 * super.xMargin);

        super.midPoint = new ShortPoint((super.screenWidth * 0.70f) + radius,
                (-8 * (super.xMargin + super.yMargin)));

        // exitPointB shares x with the angle-zero point of arcs[0], (0.70w + r, h/8), so
        // initPoints' fly-to-arc segment from it is a straight run along that x.
        super.exitPointA = new ShortPoint((super.screenWidth * 0.70f) + radius, -2 * super.xMargin);
        super.exitPointB = new ShortPoint((super.screenWidth * 0.70f) + radius, -1 * super.xMargin);

        // With four arcs, points gets 867 samples and exitPath gets 44 points.
        super.arcs = new ArcSegment[4];
        // With screenHeight 800, r is about 66.7 and the four centres sit at y 100, 200, 200 and
        // 500.
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.70f, (1 * super.screenHeight / 8.00f), radius, 0.00f,
                true);
        super.arcs[1] = new ArcSegment(super.screenWidth * 0.70f, (2 * super.screenHeight / 8.00f), radius, 0.00f,
                7.8539815f, true);
        // Starting at 0.5π puts this arc's entry at (0.30w, 2h/8 + r), since cos is 0 and sin is 1
        // there.
        super.arcs[2] = new ArcSegment(super.screenWidth * 0.30f, (2 * super.screenHeight / 8.00f), radius,
                0.50f * (float) Math.PI, 2.00f * (float) Math.PI, true);
        super.arcs[3] = new ArcSegment(super.screenWidth * 0.30f, (5 * super.screenHeight / 8.00f), radius, 0.00f,
                true);

        // Same x as the angle-zero point of arcs[3]'s circle, 0.30w + r.
        super.hoverPoint = new ShortPoint((super.screenWidth * 0.30f) + radius, super.screenHeight);
        super.endPoint = new ShortPoint((super.screenWidth * 0.30f) + radius, super.screenHeight + (8 * super.xMargin));

    }

}

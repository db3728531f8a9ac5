/*
 * Sets up a wave path: the formation enters from beyond x = 0 at 0.60 of screenHeight, with a
 * fly-in controlled through x = screenWidth, and curves to x = 0.60w + r beyond y = 0. It then
 * runs four equal arcs whose centres step diagonally down and back in x. It leaves past the
 * screenHeight edge at 0.80 of screenWidth. FlightPath's initPaths and initPoints read every field
 * set here, so initParams runs first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class WavePath.
 */
public class WavePath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 12.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, super.screenHeight * 0.60f);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, super.screenHeight * 0.60f);
        // controlPointB lies at x = screenWidth, the far edge.
        super.controlPointB = new ShortPoint(super.screenWidth * 1.00f, 0.40f * super.screenHeight);
        super.controlPointC = new ShortPoint((super.screenWidth * 0.60f) + radius, -1 * super.xMargin);

        super.midPoint = new ShortPoint((super.screenWidth * 0.60f) + radius,
                (-8 * (super.xMargin + super.yMargin)));

        super.exitPointA = new ShortPoint((super.screenWidth * 0.60f) + radius, -2 * super.xMargin);
        super.exitPointB = new ShortPoint((super.screenWidth * 0.60f) + radius, -1 * super.xMargin);

        // With four arcs, points gets 867 samples and exitPath gets 44 points.
        super.arcs = new ArcSegment[4];
        // Centres step by -0.12w in x and h/8 in y: (0.50w, h/8), (0.38w, 2h/8), (0.26w, 3h/8) and
        // (0.14w, 4h/8), which gives y 100 to 400 when screenHeight is 800. All four share radius
        // r and start angle, and only arcs[3] passes an end angle.
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.50f, (1 * super.screenHeight / 8.00f), radius,
                0.56548667f, true);
        super.arcs[1] = new ArcSegment(super.screenWidth * 0.38f, (2 * super.screenHeight / 8.00f), radius,
                0.56548667f, true);
        super.arcs[2] = new ArcSegment(super.screenWidth * 0.26f, (3 * super.screenHeight / 8.00f), radius,
                0.56548667f, true);
        super.arcs[3] = new ArcSegment(super.screenWidth * 0.14f, (4 * super.screenHeight / 8.00f), radius,
                0.56548667f, 5.497787f, true);

        // The hover x of 0.80w is far from the last centre at 0.14w, so the 25-sample fly-to-hover
        // segment crosses most of the screen width.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.80f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.80f, super.screenHeight + (8 * super.xMargin));

    }

}

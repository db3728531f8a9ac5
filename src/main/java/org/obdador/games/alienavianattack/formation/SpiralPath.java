/*
 * Sets up a spiral path: the formation enters from beyond x = 0 at 0.40 of screenHeight and curves
 * to x = 0.15w + r beyond y = 0. It then runs four small arcs whose centres climb diagonally in
 * equal steps, and leaves past the screenHeight edge at 0.70 of screenWidth. FlightPath's
 * initPaths and initPoints read every field set here, so initParams must run before them.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class SpiralPath.
 */
public class SpiralPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        // r is screenHeight/16, which is 50 when screenHeight is 800.
        final float radius = super.screenHeight / 16.00f;

        super.startPoint = new ShortPoint(-2 * super.xMargin, super.screenHeight * 0.40f);
        super.controlPointA = new ShortPoint(-1 * super.xMargin, super.screenHeight * 0.40f);
        super.controlPointB = new ShortPoint(super.screenWidth * 0.50f, super.screenHeight * 0.40f);
        // controlPointC, midPoint and both exits share x = 0.15w + r, so the exit runs along one x
        // before the first fly-to-arc segment.
        super.controlPointC = new ShortPoint((0.15f * super.screenWidth) + radius, -1 * super.xMargin);

        super.midPoint = new ShortPoint((super.screenWidth * 0.15f) + radius, (-8 * (super.xMargin + super.yMargin)));

        super.exitPointA = new ShortPoint((super.screenWidth * 0.15f) + radius, -2 * super.xMargin);
        super.exitPointB = new ShortPoint((super.screenWidth * 0.15f) + radius, -1 * super.xMargin);

        // With four arcs, points gets 867 samples and exitPath gets 44 points.
        super.arcs = new ArcSegment[4];
        // Centres step by 0.15w in x and 1.5h/8 in y, giving y 100, 250, 400 and 550 when
        // screenHeight is 800. Every arc starts at 1.8π, and only arcs[3] passes an end angle, 4π,
        // explicitly.
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.30f, (1 * super.screenHeight / 8.00f), radius,
                1.8f * (float) Math.PI, true);
        super.arcs[1] = new ArcSegment(super.screenWidth * 0.45f, (2.5f * super.screenHeight / 8.00f), radius,
                1.8f * (float) Math.PI, true);
        super.arcs[2] = new ArcSegment(super.screenWidth * 0.60f, (4 * super.screenHeight / 8.00f), radius,
                1.8f * (float) Math.PI, true);
        super.arcs[3] = new ArcSegment(super.screenWidth * 0.75f, (5.5f * super.screenHeight / 8.00f), radius,
                1.8f * (float) Math.PI, 4.00f * (float) Math.PI, true);

        // Hover and end share x = 0.70w, so the fly-off is a straight run along that x.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.70f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.70f, super.screenHeight + (8 * super.xMargin));

    }

}

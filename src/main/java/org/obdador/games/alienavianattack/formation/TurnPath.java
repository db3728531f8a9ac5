/*
 * Sets up a turning path that enters from beyond x = screenWidth at half of screenHeight, with a
 * fly-in controlled through x = 0 and ending beyond y = 0. It then runs two arcs with the
 * clockwise flag false, the second 1.5 times wider, and leaves past the screenHeight edge at 0.20
 * of screenWidth. FlightPath's initPaths and initPoints read every field set here, so initParams
 * runs first.
 */
package org.obdador.games.alienavianattack.formation;

import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class TurnPath.
 */
public class TurnPath extends FlightPath {

    /*
     * (non-Javadoc)
     * 
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initParams()
     */
    @Override
    public final void initParams() {

        final float radius = super.screenHeight / 12.00f;

        // startPoint and controlPointA lie at or beyond x = screenWidth, so this path enters from
        // that side rather than from beyond x = 0.
        super.startPoint = new ShortPoint(super.screenWidth + super.xMargin, super.screenHeight * 0.50f);
        super.controlPointA = new ShortPoint(super.screenWidth, super.screenHeight * 0.50f);
        super.controlPointB = new ShortPoint(0.00f * super.screenWidth, super.screenHeight * 0.50f);
        super.controlPointC = new ShortPoint(0.60f * super.screenWidth, -1 * super.xMargin);

        super.midPoint = new ShortPoint(super.screenWidth * 0.65f, (-8 * (super.xMargin + super.yMargin)));

        super.exitPointA = new ShortPoint(super.screenWidth * 0.65f, -2 * super.xMargin);
        super.exitPointB = new ShortPoint(super.screenWidth * 0.65f, -1 * super.xMargin);

        // With two arcs, points gets 621 samples and exitPath gets 24 points.
        super.arcs = new ArcSegment[2];
        super.arcs[0] = new ArcSegment(super.screenWidth * 0.60f, (1 * super.screenHeight / 8.00f), radius,
                3.832743f, false);
        // A radius of 1.5r and a centre at 0.48w - 1.5r put the end, at angle -π, at (0.48w - 3r,
        // 3h/8). With screenHeight 800, r ≈ 66.7, the radius is 100, and that end is (0.48w - 200,
        // 300).
        super.arcs[1] = new ArcSegment(super.screenWidth * 0.48f - (1.50f * radius),
                (3 * super.screenHeight / 8.00f), (1.50f * radius), 3.832743f, -1 * (float) Math.PI,
                false);

        // Hover and end share x = 0.20w, so the fly-off is straight.
        super.hoverPoint = new ShortPoint(super.screenWidth * 0.20f, super.screenHeight);
        super.endPoint = new ShortPoint(super.screenWidth * 0.20f, super.screenHeight + (8 * super.xMargin));
    }

}

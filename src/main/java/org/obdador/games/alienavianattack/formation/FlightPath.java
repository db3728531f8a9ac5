package org.obdador.games.alienavianattack.formation;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * The Class FlightPath.
 */
/*******************************************************
 * All object paths are precomputed.
 *******************************************************/
public abstract class FlightPath extends AbstractAttackPath {

    /** The start point. */
    protected ShortPoint startPoint;

    /** The control point a. */
    protected ShortPoint controlPointA;

    /** The control point b. */
    protected ShortPoint controlPointB;

    /** The control point c. */
    protected ShortPoint controlPointC;

    /** The mid point. */
    protected ShortPoint midPoint;

    /** The exit point a. */
    protected ShortPoint exitPointA;

    /** The exit point b. */
    protected ShortPoint exitPointB;

    /** The arcs. */
    protected ArcSegment[] arcs;

    /** The hover point. */
    protected ShortPoint hoverPoint;

    /** The end point. */
    protected ShortPoint endPoint;

    /** The point count. */
    private int pointCount;

    /** The sample count. */
    private int sampleCount;

    /* (non-Javadoc)
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#assignTo(org.obdador.games.alienavianattack.FleetFormation) */
    @Override
    public final void assignTo(final FleetFormation formation) {
        // Needs initPaths to have run first. getExitDuration dereferences exitPath, which
        // initPaths creates, and the formation receives the points array built by initPoints.
        formation.startFormation(this.definition.type, this.getStartPoint(), this.points, new PathSegment(
                this.path, this.getDuration()), new PathSegment(this.exitPath, this.getExitDuration()));
    }

    /* (non-Javadoc)
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#getExitDuration() */
    @Override
    public final float getExitDuration() {
        // Throws NullPointerException if called before initPaths has created exitPath.
        return this.exitPath.e() / this.speed;
    }

    /* (non-Javadoc)
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initPaths() */
    @Override
    public final void initPaths() {
        // This is the exact number of points added to exitPath below: two exit points, 10 per
        // arc, then hover and end. Four arcs give 44 points and no arcs give 4.
        this.pointCount = this.arcs.length * 10 + 2 + 2;

        // 12 is the start point, plus 10 fly-in samples, plus the midpoint, which are the only
        // points added to path.
        this.path = new i(12);
        this.exitPath = new i(this.pointCount);

        // These are coarse 10-row buffers of x, y and a third column. arcPoints is overwritten by
        // each arc in turn.
        float[][] quadPoints = new float[10][3];
        float[][] arcPoints = new float[10][3];

        // start
        this.path.a(this.startPoint.x, this.startPoint.y);

        // fly in
        this.fillQuadraticPoints(quadPoints, 0, 0, this.controlPointA, this.controlPointB, this.controlPointC,
                10);

        for (int i = 0; i < 10; i++) {
            this.path.a(quadPoints[i][0], quadPoints[i][1]);
        }

        // Arc midpoint
        this.path.a(this.midPoint.x, this.midPoint.y);

        // Exit
        this.exitPath.a(this.exitPointA.x, this.exitPointA.y);
        this.exitPath.a(this.exitPointB.x, this.exitPointB.y);

        // Arcs
        for (int i = 0; i < this.arcs.length; i++) {
            this.fillArcPoints(arcPoints, this.arcs[i].clockwise, this.arcs[i].startAngle, this.arcs[i].endAngle, 0,
                    0, this.arcs[i].radius, this.arcs[i].toPoint(), 10);
            for (int point = 0; point < 10; point++) {
                this.exitPath.a(arcPoints[point][0], arcPoints[point][1]);
            }
        }

        // Hover point
        this.exitPath.a(this.hoverPoint.x, this.hoverPoint.y);

        // End point
        this.exitPath.a(this.endPoint.x, this.endPoint.y);
    }

    /* (non-Javadoc)
     * @see org.obdador.games.alienavianattack.path.AbstractAttackPath#initPoints() */
    @Override
    public final void initPoints() {
        // Samples are built only once. Later calls keep the existing array even if the arcs or
        // screen size have changed since.
        if (this.points == null) {

            // 123 samples per arc plus the fly-in, exit, hover and fly-off segments
            this.sampleCount = this.arcs.length * 123 + 301 + 25 - 1 + 50;

            // This is 375 rows plus 123 per arc, so four arcs give 867 and one arc gives 498.
            this.points = new float[this.sampleCount][3];

            // Fly in
            this.fillLinearPoints(this.points, 0, 0, this.startPoint, this.controlPointA, 5);

            // Each segment starts on the last sample of the one before and continues its time from
            // column 2 of that sample. Neighbouring segments therefore share one row, which is why
            // every count in the size is one short.
            float timeDelta = this.points[4][2];
            // These 200 samples fill rows 4 to 203, replacing row 4 from the linear leg.
            this.fillQuadraticPoints(this.points, 4, timeDelta, this.controlPointA, this.controlPointB,
                    this.controlPointC, 200);

            // Arc midpoint
            timeDelta = this.points[203][2];
            this.fillLinearPoints(this.points, 203, timeDelta, this.controlPointC, this.midPoint, 50);

            // Exit
            timeDelta = this.points[252][2];
            this.fillLinearPoints(this.points, 252, timeDelta, this.midPoint, this.exitPointA, 50);

            // Arcs
            timeDelta = this.points[301][2];
            // The first leg toward an arc starts at exitPointB, not at exitPointA where the exit
            // segment ended. With an empty arcs array, it is also where the hover leg starts.
            ShortPoint tempPoint = this.exitPointB;

            // This is 301, the last row written by the exit segment.
            int pointIndex = 4 + 199 + 49 + 49;

            for (int i = 0; i < this.arcs.length; i++) {
                // This is the point on the circle at startAngle, read in radians as Math.cos and
                // Math.sin take it.
                ShortPoint arcStart = new ShortPoint(this.arcs[i].x
                        + (this.arcs[i].radius * (float) Math.cos(this.arcs[i].startAngle)), this.arcs[i].y
                        + (this.arcs[i].radius * (float) Math.sin(this.arcs[i].startAngle)));

                // Fly to arc
                this.fillLinearPoints(this.points, pointIndex, timeDelta, tempPoint, arcStart, 25);
                timeDelta = this.points[pointIndex + 24][2];

                // follow arc
                this.fillArcPoints(this.points, this.arcs[i].clockwise, this.arcs[i].startAngle,
                        this.arcs[i].endAngle, pointIndex + 24, timeDelta, this.arcs[i].radius, this.arcs[i].toPoint(),
                        100);
                timeDelta = this.points[pointIndex + 24 + 99][2];

                tempPoint = new ShortPoint(this.arcs[i].x
                        + (this.arcs[i].radius * (float) Math.cos(this.arcs[i].endAngle)), this.arcs[i].y
                        + (this.arcs[i].radius * (float) Math.sin(this.arcs[i].endAngle)));

                // Each arc adds 123 rows: a 25-sample leg and a 100-sample arc, less the two
                // shared rows.
                pointIndex += 24 + 99;
            }

            // Fly to hover
            this.fillLinearPoints(this.points, pointIndex, timeDelta, tempPoint, this.hoverPoint, 25);
            // The fly-off leg then ends at pointIndex + 73, which is the last row of points.
            timeDelta = this.points[pointIndex + 24][2];

            // Fly off
            this.fillLinearPoints(this.points, pointIndex + 24, timeDelta, this.hoverPoint, this.endPoint, 50);

        }
    }
}

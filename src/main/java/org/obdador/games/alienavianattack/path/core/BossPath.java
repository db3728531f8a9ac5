package org.obdador.games.alienavianattack.path.core;

import java.lang.reflect.Array;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.geometry.ArcSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * Boss flight in two runs of control points: entry, arcs and drop in path, then the low curve
 * and exit in exitPath.
 */
public abstract class BossPath extends AbstractAttackPath {
	protected ShortPoint entryLeft;
	protected ShortPoint entryRight;

	// A list of segments that compose the arcs the boss will fly
	protected ArcSegment[] segments;

	protected ShortPoint dropLeft;
	protected ShortPoint dropRight;

	protected ShortPoint lowLeft;
	protected ShortPoint lowCenter;
	protected ShortPoint lowRight;

	protected ShortPoint exitPoint;

	// Number of control points in the path and of sampled points.
	private int pointCount;
	private int sampleCount;

	@Override
	public float getDuration() {
		return path.e() / speed;
	}

	@Override
	public final void assignTo(FleetFormation fleet) {
		// The second PathSegment carries the low curve and exit, and it is timed by getExitDuration
		// rather than getDuration.
		fleet.startFormation(definition.type, getStartPoint(), points,
				new PathSegment(path, getDuration()),
				new PathSegment(exitPath, getExitDuration()));
	}

	@Override
	public float getExitDuration() {
		return exitPath.e() / speed;
	}

	@Override
	public final void initPaths() {
		// Two entry points, ten per arc segment and two drop points. For example, 3 segments give
		// 34.
		pointCount = segments.length * 10 + 2 + 2;
		path = new i(pointCount);
		// Ten quadratic samples plus the exit point.
		exitPath = new i(11);

		int[] pt2d = { 10, 3 };
		float[][] circle = (float[][]) Array.newInstance(float.class, pt2d);
		float[][] quadratic = (float[][]) Array.newInstance(float.class, pt2d);

		path.a(entryLeft.x, entryLeft.y);
		path.a(entryRight.x, entryRight.y);

		// The 10x3 circle array is reused for every segment, so each segment's rows are copied out
		// before the next fill overwrites them.
		for (int i = 0; i < segments.length; ++i) {
			fillArcPoints(circle, segments[i].clockwise,
					segments[i].startAngle, segments[i].endAngle, 0,
					0.0f, segments[i].radius, segments[i].toPoint(), 10);
			for (int j = 0; j < 10; ++j) {
				path.a(circle[j][0], circle[j][1]);
			}
		}

		path.a(dropLeft.x, dropLeft.y);
		path.a(dropRight.x, dropRight.y);

		fillQuadraticPoints(quadratic, 0, 0.0f, lowLeft, lowCenter, lowRight,
				10);
		for (int j = 0; j < 10; ++j) {
			exitPath.a(quadratic[j][0], quadratic[j][1]);
		}
		exitPath.a(exitPoint.x, exitPoint.y);
	}

	@Override
	public final void initPoints() {
		// Samples are built only once, and later calls keep the existing table.
		if (points != null)
			return;

		// A fill of n samples shares its first row with the previous fill's last row, so it adds n
		// - 1 rows. Only the final fill adds all 50. Each segment adds 24 + 99 = 123, so 2
		// segments give 621 rows.
		sampleCount = segments.length * 123 + 4 + 25 - 1 + 50 - 1 + 50 - 1
				+ 200 - 1 + 50;

		// Move it in (5 pts)
		int[] pt2d = { sampleCount, 3 };
		points = (float[][]) Array.newInstance(float.class, pt2d);
		int index = 0;
		float prevTime = 0.0f;
		// The entry run ends at entryRight, so the first lead-in starts there. With no segments,
		// the pre-drop starts there too.
		ShortPoint prevPoint = entryRight;
		fillLinearPoints(points, index, prevTime, entryLeft, entryRight, 5);

		// Prepare for the next loop.
		prevTime = points[index + 4][2];
		index += 4;

		// Loop the circle around to make the loop-de-loop
		// (25 + 100 pts per segment)
		for (int i = 0; i < segments.length; ++i) {
			// This is the point on the segment's circle at startAngle, so the 25-sample lead-in
			// flies straight to where the arc begins.
			ShortPoint nextPoint = new ShortPoint(segments[i].x + (float)
					Math.cos(segments[i].startAngle)
					* segments[i].radius, segments[i].y
					+ (float) Math.sin(segments[i].startAngle)
					* segments[i].radius);

			fillLinearPoints(points, index, prevTime, prevPoint, nextPoint, 25);

			// Now fill in an arc
			index += 24;
			prevTime = points[index][2];

			fillArcPoints(points, segments[i].clockwise,
					segments[i].startAngle, segments[i].endAngle, index,
					prevTime, segments[i].radius, segments[i].toPoint(), 100);

			index += 99;
			prevTime = points[index][2];

			// Arc end at endAngle, where the next lead-in or the pre-drop starts.
			prevPoint = new ShortPoint(segments[i].x
					+ (float) Math.cos(segments[i].endAngle)
					* segments[i].radius, segments[i].y
					+ (float) Math.sin(segments[i].endAngle)
					* segments[i].radius);
		}

		// Fill out the pre drop (25 pts)
		fillLinearPoints(points, index, prevTime, prevPoint, dropLeft, 25);
		index += 24;
		prevTime = points[index][2];

		// 50 pts
		fillLinearPoints(points, index, prevTime, dropLeft, dropRight, 50);
		index += 49;
		prevTime = points[index][2];

		// 50 pts
		fillLinearPoints(points, index, prevTime, dropRight, lowLeft, 50);
		index += 49;
		prevTime = points[index][2];

		// 200 pts - quadratic curve through the low points
		fillQuadraticPoints(points, index, prevTime, lowLeft, lowCenter,
				lowRight, 200);

		index += 199;
		prevTime = points[index][2];

		// The last run fills rows index to index + 49, ending on the final row of sampleCount.
		fillLinearPoints(points, index, prevTime, lowRight, exitPoint, 50);
	}
}

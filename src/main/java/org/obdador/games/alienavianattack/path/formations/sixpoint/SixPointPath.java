/*
 * Base for attacks flown through six control points that a subclass sets in initParams. initPaths
 * copies them into a six-point path, initPoints samples 651 time-stamped points between them once
 * per instance, and assignTo gives the fleet both as one PathSegment timed by getDuration.
 * initParams must run first, because the other two read fields that stay null until then.
 */
package org.obdador.games.alienavianattack.path.formations.sixpoint;

import java.lang.reflect.Array;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.geometry.ShortPoint;

public abstract class SixPointPath extends AbstractAttackPath {
	protected ShortPoint start;
	protected ShortPoint firstControl;
	protected ShortPoint secondControl;
	protected ShortPoint thirdControl;
	protected ShortPoint fourthControl;
	protected ShortPoint end;

	@Override
	public final float getDuration() {
		// Same 1.25 scaling as the five-point paths, so a speed of 4 divides by 5.
		return path.e() / (speed * 1.25f);
	}

	@Override
	public final void assignTo(FleetFormation fleet) {
		fleet.startFormation(this.definition.type, getStartPoint(), points,
				new PathSegment(path, getDuration()));
	}

	@Override
	public final float getExitDuration() {
		// Zero, because assignTo passes a single PathSegment.
		return 0.0f;
	}

	@Override
	public final void initPaths() {
		path = new i(6);
		path.a(start.x, start.y);
		path.a(firstControl.x, firstControl.y);
		path.a(secondControl.x, secondControl.y);
		path.a(thirdControl.x, thirdControl.y);
		path.a(fourthControl.x, fourthControl.y);
		path.a(end.x, end.y);
	}

	@Override
	public final void initPoints() {
		// Samples 651 points between the 6 control points.
		if (this.points != null)
			return;

		int[] pt2d = { 651, 3 };
		this.points = (float[][]) Array.newInstance(float.class, pt2d);

		// Creation of the points per each segment.
		int index = 0;
		float previousTime = 0.0f;
		fillLinearPoints(this.points, index, previousTime, start,
				firstControl, 5);

		// As in the five-point base, each run begins on the last slot of the previous run:
		// 0+5-1=4, then 203, 402 and 601.
		index = 4;
		// Carries the time written at that seam into the next run.
		previousTime = this.points[index][2];
		fillLinearPoints(this.points, index, previousTime, firstControl,
				secondControl, 200);

		index = 203;
		previousTime = this.points[index][2];
		fillLinearPoints(this.points, index, previousTime, secondControl,
				thirdControl, 200);

		index = 402;
		previousTime = this.points[index][2];
		fillLinearPoints(this.points, index, previousTime, thirdControl,
				fourthControl, 200);

		index = 601;
		previousTime = this.points[index][2];
		// These 50 points fill 601 to 650, the last row of the 651-row array, so a change to any
		// run length must also change the later indices and the size.
		fillLinearPoints(this.points, index, previousTime, fourthControl, end,
				50);
	}
}

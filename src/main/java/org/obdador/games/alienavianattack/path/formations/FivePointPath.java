/*
 * Base for attacks flown through five control points that a subclass sets in initParams. initPaths
 * loads them into path, initPoints samples 452 time-stamped points between them once per instance,
 * and assignTo gives both to the fleet as a single segment timed by getDuration. initParams must
 * run first, since the other two read fields that stay null until it does.
 */
package org.obdador.games.alienavianattack.path.formations;

import java.lang.reflect.Array;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.geometry.ShortPoint;

public abstract class FivePointPath extends AbstractAttackPath {
	protected ShortPoint start;
	protected ShortPoint firstControl;
	protected ShortPoint secondControl;
	protected ShortPoint thirdControl;
	protected ShortPoint end;

	@Override
	public final float getDuration() {
		// The speed is scaled by 1.25, so a speed of 4 divides by 5.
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
		path = new i(5);
		path.a(start.x, start.y);
		path.a(firstControl.x, firstControl.y);
		path.a(secondControl.x, secondControl.y);
		path.a(thirdControl.x, thirdControl.y);
		path.a(end.x, end.y);
	}

	@Override
	public final void initPoints() {
		// Samples 452 points between the 5 control points.
		if (points != null)
			return;

		int[] pt2d = { 452, 3 };
		this.points = (float[][]) Array.newInstance(float.class, pt2d);

		// Creation of the points per each segment.
		int index = 0;
		float previousTime = 0.0f;
		fillLinearPoints(this.points, index, previousTime, start,
				firstControl, 5);

		// Each run starts on the last slot of the one before, so indices advance by run length
		// minus one: 0+5-1=4, 4+200-1=203, 203+200-1=402.
		index = 4;
		// Carries the time written at the seam into the next run.
		previousTime = this.points[index][2];
		fillLinearPoints(this.points, index, previousTime, firstControl,
				secondControl, 200);

		index = 203;
		previousTime = this.points[index][2];
		fillLinearPoints(this.points, index, previousTime, secondControl,
				thirdControl, 200);

		index = 402;
		previousTime = this.points[index][2];
		// The last 50 points fill 402 to 451, the final row of the 452-row array, so changing any
		// run length means changing these indices and the size together.
		fillLinearPoints(this.points, index, previousTime, thirdControl, end,
				50);
	}
}

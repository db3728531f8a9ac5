package org.obdador.games.alienavianattack.formation.sweep;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.geometry.ShortPoint;

/**
 * Path: A-B, curves B-C-D and D-E-F joined at D, then F-G.
 */
public abstract class SweepShapeBase extends AbstractAttackPath {
	protected ShortPoint pointA;
	protected ShortPoint pointB;
	protected ShortPoint pointC;
	protected ShortPoint pointD;
	protected ShortPoint pointE;
	protected ShortPoint pointF;
	protected ShortPoint pointG;

	public SweepShapeBase() {
	}

	@Override
	public final float getExitDuration() {
		// No exit path is built in initPaths; the exit duration is always 0.
		return 0;
	}

	@Override
	public final void initPaths() {
		// 21 = A + 19 joined curve samples + G.
		path = new i(19 + 2);
		float segmentPoints[][] = new float[19][3];

		path.a(pointA.x, pointA.y);
		// Two curves B-C-D and D-E-F sharing the sample at index 9
		fillQuadraticPoints(segmentPoints, 0, 0f, pointB, pointC, pointD, 10);
		// Must follow the first call: it starts from row 9's length, which that call fills.
		fillQuadraticPoints(segmentPoints, 9, segmentPoints[9][2], pointD, pointE, pointF, 10);

		for (int i = 0; i < segmentPoints.length; i++) {
			path.a(segmentPoints[i][0], segmentPoints[i][1]);
		}

		path.a(pointG.x, pointG.y);
	}

	@Override
	public final void initPoints() {
		if (points == null) {
			// Rows run 0-4, 4-203, 203-402, 402-551, filling the 552 rows exactly.
			points = new float[552][3];

			fillLinearPoints(points, 0, 0f, pointA, pointB, 5);
			float progress2 = points[4][2];
			fillQuadraticPoints(points, 4, progress2, pointB, pointC, pointD, 200);
			progress2 = points[203][2];
			fillQuadraticPoints(points, 203, progress2, pointD, pointE, pointF, 200);
			progress2 = points[402][2];
			fillLinearPoints(points, 402, progress2, pointF, pointG, 150);
		}
	}

}

package org.obdador.games.alienavianattack.formation.wave;

import org.anddev.andengine.b.c.a.i;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathSegment;
import org.obdador.games.geometry.ShortPoint;

/**
 * initParams must set all eight points before initPaths or initPoints read them.
 */
public abstract class WaveShapeBase extends AbstractAttackPath {
	protected ShortPoint pointA;
	protected ShortPoint pointB;
	protected ShortPoint pointC;
	protected ShortPoint pointD;
	protected ShortPoint pointE;
	protected ShortPoint pointF;
	protected ShortPoint pointG;
	protected ShortPoint pointH;
	
	public WaveShapeBase() {
	}
	
	@Override
	public final float getExitDuration() {
		// exitPath is built in initPaths, which must run first; zero speed makes the float
		// division return infinity or NaN, not throw.
		return exitPath.e() / (speed * 2.0F);
	}

	@Override
	public final void assignTo(FleetFormation gridHelper) {
		gridHelper.startFormation(definition.type, getStartPoint(), points, 
				new PathSegment(path, getDuration()), 
				new PathSegment(exitPath, getExitDuration()));
	}
	
	@Override
	public final void initPaths() {
		path = new i(12);
		exitPath = new i(4);
		// 12 = A + ten curve samples + E; exitPath's 4 slots hold F, D, G, H.
		float segmentPoints[][] = new float[10][3];

		// Entry path: A, the sampled curve B-C-D, then E
		path.a(pointA.x, pointA.y);
		fillQuadraticPoints(segmentPoints, 0, 0f, pointB, pointC, pointD, 10);
		for (int i = 0; i < segmentPoints.length; i++ )
		{
			path.a(segmentPoints[i][0], segmentPoints[i][1]);
		}
		path.a(pointE.x, pointE.y);
		// Exit path: F, D, G, H
		exitPath.a(pointF.x, pointF.y);
		exitPath.a(pointD.x, pointD.y);
		exitPath.a(pointG.x, pointG.y);
		exitPath.a(pointH.x, pointH.y);
		
	}
	
	@Override
	public final void initPoints() {
		// Built only once; later calls keep the existing table.
		if (points == null)
		{
			// Rows run 0-4, 4-203, 203-302, 302-401, 401-600, 600-699, so the 700 rows are filled
			// exactly.
			points = new float[700][3];
			
			// Each segment starts where the previous one ended
			fillLinearPoints(points, 0, 0f, pointA, pointB, 5);
			float progress2 = points[4][2];
			fillQuadraticPoints(points, 4, progress2, pointB, pointC, pointD, 200);
			progress2 = points[203][2];
			fillLinearPoints(points, 203, progress2, pointD, pointE, 100);
			progress2 = points[302][2];
			fillLinearPoints(points, 302, progress2, pointE, pointF, 100);
			progress2 = points[401][2];
			fillLinearPoints(points, 401, progress2, pointF, pointG, 200);
			progress2 = points[600][2];
			fillLinearPoints(points, 600, progress2, pointG, pointH, 100);
		}
	}

}

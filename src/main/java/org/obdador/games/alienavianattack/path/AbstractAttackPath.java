package org.obdador.games.alienavianattack.path;

import org.anddev.andengine.b.c.a.i;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.AlienConstants;
import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.api.Layer;
import org.obdador.games.geometry.ShortPoint;

/**
 * The basic framework for all Paths.
 *
 * A path is set up from its {@link PathDefinition}, builds its points
 * and path, and hands them to a {@link FleetFormation}.
 */
public abstract class AbstractAttackPath implements AlienConstants,
                                                   Layer
{
  /**
   * All static fields are shared by every path. Changing the screen size, speed or step affects
   * every instance at once.
   */
  private  static int   activeCount  = 0;

  /** The camera, set by the game; its width j() gives the ship's push speed. */
  public static org.anddev.andengine.f.b.a_2 speedSource;
  protected static float  screenWidth  = 0.0f;
  protected static float  screenHeight = 0.0f;

  private static float  baseSpeedStep = 0.0f;
  private static float  speedStep     = 0.0f;

  private static float  baseSpeed    = 0.0f;
  protected static float  speed        = 0.0f;

  private static float  maxSpeed     = 0.0f;
  private static float  fullSpan     = 0.0f;

  protected static float  xMargin      = 0.0f;
  protected static float  yMargin      = 0.0f;

  private d primaryRegion   = null;
  private d secondaryRegion = null;

  protected PathDefinition definition = null;
  protected i              path     = null;
  protected i              exitPath     = null;
  protected float[][]      points     = null;

//==========================================================

  private static float distance( final float sizeX, final float sizeY ,
                                 final float posX,  final float posY )
  {
    float deltaX = posX - sizeX;
    float deltaY = posY - sizeY;
    return (float) Math.sqrt( (deltaX * deltaX) + (deltaY * deltaY) );
  }

  /**
   * Sets the speed to the base speed times the given multiplier.
   *
   * @param multiplier the multiplier by which to enlarge or shorten the paths.
   */
  public static void scaleSpeed( final float multiplier )
  {
    // The speed is rebuilt from baseSpeed, not from its current value, so repeated calls don't
    // compound. Steps added by increaseSpeed are dropped. With a base of 400, a multiplier of
    // 1.5 gives 600.
    speed = (baseSpeed * multiplier);
  }

  public static void setScreenSize( final float width, final float height )
  {
    // Run this before any path is built. Every margin, speed and step value below scales with
    // the height, and all of them are zero until this runs.
    screenWidth  = width;
    screenHeight = height;

    // the margins are based on the screen height
    xMargin      = (screenHeight * 0.0275f);
    // For example, a height of 800 gives xMargin 22 and yMargin 44.
    yMargin      = (screenHeight * 0.0550f);

    // The speed starts at half the height per second, so a height of 800 gives 400.
    baseSpeed = (screenHeight * 0.5000f);
    speed     = baseSpeed;

    // The step is 1% of the height, so a height of 800 gives 8 per increaseSpeed call until
    // scaleSpeedStep changes it.
    baseSpeedStep = (screenHeight * 0.0100f);
    speedStep     = baseSpeedStep;

    // This is 80% of the height, so a height of 800 gives 640. fullSpan starts at the same value.
    maxSpeed     = (screenHeight * 0.8000f);
    fullSpan     = maxSpeed;

    // Setting the screen size also clears the shared active count.
    activeCount  = 0;
  }

  public static void adjustActiveCount( final boolean add )
  {
    // The count has no bounds. Each true call needs one matching false call to bring it back.
    if ( add )
    {
      ++activeCount;
    }
    else
    {
      --activeCount;
    }
  }

  /**
   * Produce a number of arcing points around a center, starting at leftAngle.
   * Each point stores x, y and the path length travelled so far.
   */
  public static void fillArcPoints( final float[][]  points    , final boolean clockwise ,
                                    float      leftAngle , final float          rightAngle,
                             final int          offset    , final float length,
                             final float radius   ,
                             final ShortPoint center,
                             final int pointCount )
  {
    // The sign of the span is ignored. Direction comes only from the clockwise flag, and angles
    // are in radians.
    final float span = rightAngle - leftAngle;

    // The step is span/pointCount, and the last point is pointCount-1 steps in. The arc therefore
    // stops one step short of rightAngle. With a span of π and 4 points, the step is π/4 and the
    // last point sits at leftAngle+3π/4.
    final double angleDelta = (Math.abs(span) / pointCount) * (clockwise ? 1 : -1);

    points[offset][0] = center.x + ((float) Math.cos( leftAngle ) * radius);
    points[offset][1] = center.y + ((float) Math.sin( leftAngle ) * radius);
    // The length argument seeds column 2. A segment can then continue the running total of the one
    // before it.
    points[offset][2] = length;

    for(int i = 1 ; i < pointCount ; ++i)
    {
      leftAngle       +=  angleDelta;
      points[offset+i][0] = center.x + ((float) Math.cos( leftAngle ) * radius);
      points[offset+i][1] = center.y + ((float) Math.sin( leftAngle ) * radius);
      // Column 2 is the running total of straight chords between neighbouring points, which
      // approximates the arc length.
      points[offset+i][2] = points[offset+(i-1)][2] + distance( points[offset+(i-1)][0] ,
                                                               points[offset+(i-1)][1] ,
                                                               points[offset+(i  )][0] ,
                                                               points[offset+(i  )][1] );
    }
  }

  /**
   * Produce points along a straight line from startPoint to endPoint.
   */
	protected static float[][] fillLinearPoints( final float[][]  points    , final int offset, final float length,
	                                             final ShortPoint startPoint,
	                                             final ShortPoint endPoint  , final int         pointCount )
	{
		// finalIndex is a float so that 1.0f/finalIndex is float division. With 5 points, dx is
		// 0.25, and the interior points use t = 0.25, 0.5 and 0.75.
		final float finalIndex = pointCount - 1;
		final float dx = 1.0f / finalIndex;

		points[offset][0] = startPoint.x;
		points[offset][1] = startPoint.y;
		points[offset][2] = length;

		// Only interior points are interpolated here. The end points are copied exactly from
		// startPoint and endPoint.
		for(int i = 1 ; i < finalIndex ; i++)
		{
			final float t =  i * dx;
			final float s = (1 - t);

			final float pointX = (startPoint.x * s) + (endPoint.x * t);
			final float pointY = (startPoint.y * s) + (endPoint.y * t);

			points[offset+i][0] = pointX;
			points[offset+i][1] = pointY;
			points[offset+i][2] = points[offset+(i-1)][2] + distance(points[offset+(i-1)][0] ,
			                                                         points[offset+(i-1)][1] ,
			                                                         points[offset+(i  )][0] ,
			                                                         points[offset+(i  )][1] );
    }

		// the end point always follows the last point written
		final int last = offset + Math.max( pointCount - 1, 1 );

		points[last][0] = endPoint.x;
		points[last][1] = endPoint.y;
		// The end point's length is the interior total plus the final chord.
		points[last][2] = points[last-1][2] +
				                                     distance( points[last-1][0] ,
				                                               points[last-1][1] ,
				                                               points[last][0] ,
				                                               points[last][1] );

		// This is the same array that was passed in, filled in place from offset onward.
		return points;
	}

  /**
   * Produce points along a quadratic Bezier curve from startPoint
   * through controlPoint to endPoint.
   */
	protected static float[][] fillQuadraticPoints( final float[][ ] points     , final int offset, final float length,
	                                                final ShortPoint startPoint,
	                                                final ShortPoint controlPoint,
	                                                final ShortPoint endPoint   , final int pointCount )
	{
		final float finalIndex = pointCount - 1;
		final float dx = 1.0f / finalIndex;

		points[offset][0] = startPoint.x;
		points[offset][1] = startPoint.y;
		points[offset][2] = length;

		for(int i = 1 ; i < finalIndex ; i++)
		{
			final float t =  i * dx;
			final float s = (1f - t);

			// This is the quadratic Bezier blend s²·start + 2st·control + t²·end. At t = 0.5 the
			// weights are 0.25, 0.5 and 0.25. The curve bends toward the control point but does
			// not pass through it.
			final float pointX = (startPoint.x * (s*s)) +
			                     (2 * s * t * controlPoint.x) +
			                     (endPoint.x * (t*t ));
			final float pointY = (startPoint.y * (s*s)) +
								           (2 * s * t * controlPoint.y) +
								           (endPoint.y * (t*t ));

			points[offset+i][0] = pointX;
			points[offset+i][1] = pointY;
			points[offset+i][2] = points[offset+(i-1)][2] + distance(points[offset+(i-1)][0] ,
			                                                         points[offset+(i-1)][1] ,
			                                                         points[offset+(i  )][0] ,
			                                                         points[offset+(i  )][1] );
    }

		// the end point always follows the last point written
		final int last = offset + Math.max( pointCount - 1, 1 );

		points[last][0] = endPoint.x;
		points[last][1] = endPoint.y;
		points[last][2] = points[last-1][2] +
				                                     distance( points[last-1][0] ,
				                                               points[last-1][1] ,
				                                               points[last][0] ,
				                                               points[last][1] );

		return points;
	}

  public static void scaleSpeedStep( final float multiplier )
  {
    // Like scaleSpeed, this starts from baseSpeedStep, so multipliers don't compound.
    speedStep = (baseSpeedStep * multiplier);
  }

  public static void increaseSpeed()
  {
    // Each call raises the divisor used by getDuration, so the duration of every path
    // shrinks.
    speed += speedStep;
  }

  public static void resetSpeed()
  {
    // This restores the speed and step set by setScreenSize and clears the active count. The
    // margins and screen size stay as they were.
    speed = baseSpeed;
    speedStep = baseSpeedStep;
    activeCount = 0;
  }

  public static float getSpeed()
  {
    return speed;
  }

  public float getDuration()
  {
    // speed is zero until setScreenSize runs with a nonzero height. For example, a path e()
    // of 200 over a speed of 400 gives 0.5.
    return (path.e() / speed);
  }

	@Override
	public final float getTotalDuration()
	{
		return( this.getDuration() + getExitDuration());
	}

  /**
   * Stores the PathDefinition and sets up the path from it.
   *
   * @param definition the Alien Attack Path chosen by this fleet.
   */
  @Override
  public final void setUp( final PathDefinition definition )
  {
    // Store the definition before the hooks run so they can read it.
    this.definition = definition;

    // Each class type will have its own
    // interpretation of what the path descriptor
    // values mean and how to generate their respective
    // path points...

    this.initParams();
    // The hooks always run in this order. initPaths can use what initParams set, and initPoints
    // can use the points.
    this.initPaths();
    this.initPoints();
  }

  /**
   * Hands the path type, start point, points and path to the formation.
   *
   * @param formation the intended parent context.
   */
  public void assignTo( final FleetFormation formation )
  {
    // This needs setUp first, because definition is null until then. The duration
    // is taken now and stays fixed in the segment.
    formation.startFormation( definition.type, this.getStartPoint(),
                              this.points, new PathSegment( path, this.getDuration() ) );
  }

  @Override
  public final void launch( final FleetFormation formation )
  {
    // The formation receives its path before beginAttack is called.
    this.assignTo( formation );

    formation.beginAttack();
  }

  public final ShortPoint getStartPoint()
  {
    // The start point comes from the first entries of path.b() and path.c(). Each call builds
    // a new ShortPoint.
    return( new ShortPoint( path.b()[0], path.c()[0] ));
  }

  public abstract void initPoints();

  public abstract void initPaths();

  public abstract void initParams();

  public abstract float getExitDuration();
}

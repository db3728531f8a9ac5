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
 * and sprite, and hands them to a {@link FleetFormation}.
 */
public abstract class AbstractAttackPath implements AlienConstants,
                                                   Layer
{
  /**
   * All static fields are shared by every path. Changing the screen size, progress or step affects
   * every instance at once.
   */
  private  static int   activeCount  = 0;

  /** The camera, set by the game; its width j() gives the ship's push speed. */
  public static org.anddev.andengine.f.b.a_2 speedSource;
  protected static float  screenWidth  = 0.0f;
  protected static float  screenHeight = 0.0f;

  private static float  stepUnit     = 0.0f;
  private static float  stepSize     = 0.0f;

  private static float  baseProgress = 0.0f;
  protected static float  progress     = 0.0f;

  private static float  maxProgress  = 0.0f;
  private static float  fullSpan     = 0.0f;

  protected static float  xMargin      = 0.0f;
  protected static float  yMargin      = 0.0f;

  private d primaryRegion   = null;
  private d secondaryRegion = null;

  protected PathDefinition definition = null;
  protected i              sprite     = null;
  protected i              targetSprite     = null;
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
   * Sets the progress to the base progress times the given multiplier.
   *
   * @param multiplier the multiplier by which to enlarge or shorten the paths.
   */
  public static void scaleProgress( final float multiplier )
  {
    // Progress is rebuilt from baseProgress, not from its current value, so repeated calls don't
    // compound. Steps added by advanceProgress are dropped. With a base of 400, a multiplier of
    // 1.5 gives 600.
    progress = (baseProgress * multiplier);
  }

  public static void setScreenSize( final float width, final float height )
  {
    // Run this before any path is built. Every margin, progress and step value below scales with
    // the height, and all of them are zero until this runs.
    screenWidth  = width;
    screenHeight = height;

    // the margins are based on the screen height
    xMargin      = (screenHeight * 0.0275f);
    // For example, a height of 800 gives xMargin 22 and yMargin 44.
    yMargin      = (screenHeight * 0.0550f);

    // Progress starts at half the height, so a height of 800 gives 400.
    baseProgress = (screenHeight * 0.5000f);
    progress     = baseProgress;

    // The step is 1% of the height, so a height of 800 gives 8 per advanceProgress call until
    // scaleStep changes it.
    stepUnit     = (screenHeight * 0.0100f);
    stepSize     = stepUnit;

    // This is 80% of the height, so a height of 800 gives 640. fullSpan starts at the same value.
    maxProgress  = (screenHeight * 0.8000f);
    fullSpan     = maxProgress;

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

  public static void scaleStep( final float multiplier )
  {
    // Like scaleProgress, this starts from stepUnit, so multipliers don't compound.
    stepSize = (stepUnit * multiplier);
  }

  public static void advanceProgress()
  {
    // Each call raises the divisor used by getNormalizedTime, so the normalized time of every path
    // shrinks.
    progress += stepSize;
  }

  public static void resetProgress()
  {
    // This restores the progress and step set by setScreenSize and clears the active count. The
    // margins and screen size stay as they were.
    progress = baseProgress;
    stepSize = stepUnit;
    activeCount = 0;
  }

  public static float getProgress()
  {
    return progress;
  }

  public float getNormalizedTime()
  {
    // progress is zero until setScreenSize runs with a nonzero height. For example, a sprite e()
    // of 200 over a progress of 400 gives 0.5.
    return (sprite.e() / progress);
  }

	@Override
	public final float getZoom()
	{
		return( this.getNormalizedTime() + getLength());
	}

  /**
   * Stores the PathDefinition and sets up the path from it.
   *
   * @param definition the Alien Attack Path chosen by this fleet.
   */
  @Override
  public final void attachListener( final PathDefinition definition )
  {
    // Store the definition before the hooks run so they can read it.
    this.definition = definition;

    // Each class type will have its own
    // interpretation of what the path descriptor
    // values mean and how to generate their respective
    // path points...

    this.initParams();
    // The hooks always run in this order. initPoints can use what initParams set, and initSprites
    // can use the points.
    this.initPoints();
    this.initSprites();
  }

  /**
   * Hands the path type, start point, points and sprite to the formation.
   *
   * @param formation the intended parent context.
   */
  public void draw( final FleetFormation formation )
  {
    // This needs attachListener first, because definition is null until then. The normalized time
    // is taken now and stays fixed in the segment.
    formation.startFormation( definition.type, this.getStartPoint(),
                              this.points, new PathSegment( sprite, this.getNormalizedTime() ) );
  }

  @Override
  public final void attachScene( final FleetFormation formation )
  {
    // The formation receives its path before beginAttack is called.
    this.draw( formation );

    formation.beginAttack();
  }

  public final ShortPoint getStartPoint()
  {
    // The start point comes from the first entries of sprite.b() and sprite.c(). Each call builds
    // a new ShortPoint.
    return( new ShortPoint( sprite.b()[0], sprite.c()[0] ));
  }

  public abstract void initSprites();

  public abstract void initPoints();

  public abstract void initParams();

  public abstract float getLength();
}

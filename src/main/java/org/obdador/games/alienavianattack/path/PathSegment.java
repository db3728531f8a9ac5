package org.obdador.games.alienavianattack.path;

import org.anddev.andengine.b.c.a.i;
import org.anddev.andengine.c.a.a.a;
import org.anddev.andengine.c.a.a.b;

/**
 * Holds the path and duration that
 * {@link AbstractAttackPath#assignTo(org.obdador.games.alienavianattack.FleetFormation)}
 * hands to a formation.
 */
public final class PathSegment
{
  private i path;

  private float duration;
  private a ease;

  public PathSegment( i path, float duration )
  {
    // Both values are kept as given. The duration is a float copied at construction, so later
    // changes to the path speed do not alter it.
    this.path   = path;
    this.duration = duration;
    // Every segment eases linearly.
    ease          = b.a();
  }

  public final i getPath()
  {
    return path;
  }

  public final float getDuration()
  {
    return duration;
  }

  public final a getEase()
  {
    return ease;
  }
}

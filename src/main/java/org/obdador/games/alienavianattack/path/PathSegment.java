package org.obdador.games.alienavianattack.path;

import org.anddev.andengine.b.c.a.i;
import org.anddev.andengine.c.a.a.a;
import org.anddev.andengine.c.a.a.b;

/**
 * Holds the sprite and normalized time that
 * {@link AbstractAttackPath#draw(org.obdador.games.alienavianattack.FleetFormation)}
 * hands to a formation.
 */
public final class PathSegment
{
  private i sprite;

  private float duration;
  private a modifier;

  public PathSegment( i sprite, float duration )
  {
    // Both values are kept as given. The duration is a float copied at construction, so later
    // changes to the path progress do not alter it.
    this.sprite   = sprite;
    this.duration = duration;
    // Each segment gets its own modifier from b.a(), created once here.
    modifier      = b.a();
  }

  public final i getSprite()
  {
    return sprite;
  }

  public final float getDuration()
  {
    return duration;
  }

  public final a getModifier()
  {
    return modifier;
  }
}

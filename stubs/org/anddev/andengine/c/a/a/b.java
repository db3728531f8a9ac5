// Stand-in for the game engine: linear easing (singleton). Nothing is drawn.
package org.anddev.andengine.c.a.a;

public class b implements a {
  private static final b INSTANCE = new b();

  public static a a() {
    return INSTANCE;
  }

  @Override
  public float a(final float fraction) {
    return fraction;
  }
}

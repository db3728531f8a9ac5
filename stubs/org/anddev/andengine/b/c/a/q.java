// Stand-in for the game engine: rotation modifier. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class q extends t {
  private final float from;
  private final float to;

  /** Rotation from -> to degrees over duration seconds (through the setter, so y() fires). */
  public q(final float duration, final float from, final float to) {
    super(duration);
    this.from = from;
    this.to = to;
  }

  @Override
  void apply(final org.anddev.andengine.b.c.c shape, final float fraction) {
    shape.b(from + (to - from) * fraction);
  }
}

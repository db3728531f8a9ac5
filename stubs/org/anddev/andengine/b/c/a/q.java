// Stand-in for the game engine: rotation modifier. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class q implements x {
  private final float duration;
  private final float from;
  private final float to;
  private float elapsed;
  private boolean done;

  /** Rotation from -> to degrees over duration seconds (through the setter, so y() fires). */
  public q(final float duration, final float from, final float to) {
    this.duration = duration;
    this.from = from;
    this.to = to;
  }

  @Override
  public float __step(final org.anddev.andengine.b.c.c shape, final float secondsElapsed) {
    if (done) {
      return secondsElapsed;
    }
    final float remaining = duration - elapsed;
    final float leftover;
    if (secondsElapsed >= remaining) {
      elapsed = duration;
      leftover = Math.max(0, secondsElapsed - remaining);
    } else {
      elapsed += secondsElapsed;
      leftover = 0;
    }
    final float t = duration > 0 ? Math.min(1, elapsed / duration) : 1;
    shape.b(from + (to - from) * t);
    if (elapsed >= duration) {
      done = true;
      return leftover;
    }
    return 0;
  }

  @Override
  public boolean __done() {
    return done;
  }
}

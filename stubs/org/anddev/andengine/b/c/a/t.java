// Stand-in for the game engine: base of the timed modifiers (path, scale, rotation). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public abstract class t implements x {
  private final float duration;
  private float elapsed;
  private boolean done;

  t(final float duration) {
    this.duration = duration;
  }

  /** Applies the modifier at the given fraction (0 to 1) of its duration. */
  abstract void apply(org.anddev.andengine.b.c.c shape, float fraction);

  /** Called once when the modifier finishes. */
  void finished(final org.anddev.andengine.b.c.c shape) {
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
    apply(shape, duration > 0 ? Math.min(1, elapsed / duration) : 1);
    if (elapsed >= duration) {
      done = true;
      finished(shape);
      return leftover;
    }
    return 0;
  }

  @Override
  public boolean __done() {
    return done;
  }
}

// Stand-in for the game engine: scale modifier. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class h implements x {
  private final float duration;
  private final float from;
  private final float peak;
  private final float to;
  private final boolean pulse;
  private float elapsed;
  private boolean done;

  /** Uniform scale from -> to over duration seconds. */
  public h(final float duration, final float from, final float to) {
    this.duration = duration;
    this.from = from;
    this.peak = to;
    this.to = to;
    this.pulse = false;
  }

  /** Pulse: uniform scale from -> peak over the first half, peak -> to over the second half. */
  public h(final float duration, final float from, final float peak, final float to) {
    this.duration = duration;
    this.from = from;
    this.peak = peak;
    this.to = to;
    this.pulse = true;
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
    final float value;
    if (!pulse) {
      value = from + (to - from) * t;
    } else if (t < 0.5f) {
      value = from + (peak - from) * t * 2;
    } else {
      value = peak + (to - peak) * (t - 0.5f) * 2;
    }
    shape.c(value);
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

// Stand-in for the game engine: path modifier (constant speed along a path). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class a implements x {
  private final float duration;
  private final i path;
  private final k listener;
  private final org.anddev.andengine.c.a.a.a ease;
  private float elapsed;
  private boolean done;

  public a(final float duration, final i path, final k listener) {
    this(duration, path, listener, null);
  }

  public a(final float duration, final i path, final k listener,
      final org.anddev.andengine.c.a.a.a ease) {
    this.duration = duration;
    this.path = path;
    this.listener = listener;
    this.ease = ease;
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
    float fraction = duration > 0 ? elapsed / duration : 1;
    if (fraction >= 1) {
      fraction = 1;
    } else if (ease != null) {
      fraction = ease.a(fraction);
    }
    moveTo(shape, fraction);
    if (elapsed >= duration) {
      done = true;
      if (listener != null) {
        listener.a(shape);
      }
      return leftover;
    }
    return 0;
  }

  private void moveTo(final org.anddev.andengine.b.c.c shape, final float fraction) {
    final int count = path.count;
    if (count == 0) {
      return;
    }
    float remaining = path.e() * fraction;
    for (int n = 1; n < count; n++) {
      final float length = path.segment(n);
      if (remaining <= length && length > 0) {
        final float t = remaining / length;
        shape.a(path.xs[n - 1] + (path.xs[n] - path.xs[n - 1]) * t,
            path.ys[n - 1] + (path.ys[n] - path.ys[n - 1]) * t);
        return;
      }
      remaining -= length;
    }
    shape.a(path.xs[count - 1], path.ys[count - 1]);
  }

  @Override
  public boolean __done() {
    return done;
  }
}

// Stand-in for the game engine: path modifier (constant speed along a path). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class a extends t {
  private final i path;
  private final k listener;
  private final org.anddev.andengine.c.a.a.a ease;

  public a(final float duration, final i path, final k listener) {
    this(duration, path, listener, null);
  }

  public a(final float duration, final i path, final k listener,
      final org.anddev.andengine.c.a.a.a ease) {
    super(duration);
    this.path = path;
    this.listener = listener;
    this.ease = ease;
  }

  @Override
  void apply(final org.anddev.andengine.b.c.c shape, final float fraction) {
    // The ease function maps the fraction of the whole path here, unlike AndEngine's path
    // modifier, which applies it to each segment's move separately.
    moveTo(shape, fraction < 1 && ease != null ? ease.a(fraction) : fraction);
  }

  @Override
  void finished(final org.anddev.andengine.b.c.c shape) {
    if (listener != null) {
      listener.a(shape);
    }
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
}

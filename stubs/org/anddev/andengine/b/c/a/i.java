// Stand-in for the game engine: path (polyline of points). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class i {
  float[] xs;
  float[] ys;
  int count;

  public i(final int capacity) {
    xs = new float[capacity];
    ys = new float[capacity];
  }

  /** Appends a point. */
  public void a(final float x, final float y) {
    if (count == xs.length) {
      xs = java.util.Arrays.copyOf(xs, count + 1);
      ys = java.util.Arrays.copyOf(ys, count + 1);
    }
    xs[count] = x;
    ys[count] = y;
    count++;
  }

  /** Total polyline length. */
  public float e() {
    float length = 0;
    for (int n = 1; n < count; n++) {
      length += segment(n);
    }
    return length;
  }

  float segment(final int n) {
    final float dx = xs[n] - xs[n - 1];
    final float dy = ys[n] - ys[n - 1];
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /** x coordinates. */
  public float[] b() {
    return xs;
  }

  /** y coordinates. */
  public float[] c() {
    return ys;
  }
}

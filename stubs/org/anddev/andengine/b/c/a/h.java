// Stand-in for the game engine: scale modifier. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class h extends t {
  private final float from;
  private final float peak;
  private final float to;
  private final boolean pulse;

  /** Uniform scale from -> to over duration seconds. */
  public h(final float duration, final float from, final float to) {
    super(duration);
    this.from = from;
    this.peak = to;
    this.to = to;
    this.pulse = false;
  }

  /** Pulse: uniform scale from -> peak over the first half, peak -> to over the second half. */
  public h(final float duration, final float from, final float peak, final float to) {
    super(duration);
    this.from = from;
    this.peak = peak;
    this.to = to;
    this.pulse = true;
  }

  @Override
  void apply(final org.anddev.andengine.b.c.c shape, final float fraction) {
    if (!pulse) {
      shape.c(from + (to - from) * fraction);
    } else if (fraction < 0.5f) {
      shape.c(from + (peak - from) * fraction * 2);
    } else {
      shape.c(peak + (to - peak) * (fraction - 0.5f) * 2);
    }
  }
}

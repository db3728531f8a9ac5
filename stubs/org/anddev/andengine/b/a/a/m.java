// Stand-in for the game engine: particle modifier (two values interpolated over the particle's age). Nothing is drawn.
package org.anddev.andengine.b.a.a;

import org.anddev.andengine.b.a.b_2;

public abstract class m {
  private final float fromA, fromB, toA, toB, fromTime, toTime;

  /** (fromA, fromB) at fromTime to (toA, toB) at toTime, in seconds of particle age. */
  public m(final float fromA, final float fromB, final float toA, final float toB,
      final float fromTime, final float toTime) {
    this.fromA = fromA;
    this.fromB = fromB;
    this.toA = toA;
    this.toB = toB;
    this.fromTime = fromTime;
    this.toTime = toTime;
  }

  /** Hook at spawn, with the from-values. */
  protected abstract void a(b_2 particle, float valueA, float valueB);

  /** Hook on each update from fromTime on, with the interpolated values. */
  protected abstract void b(b_2 particle, float valueA, float valueB);

  /** Called by the particle system when a particle spawns. */
  public final void __spawn(final b_2 particle) {
    a(particle, fromA, fromB);
  }

  /** Called by the particle system on each update of a particle of the given age. */
  public final void __update(final b_2 particle, final float age) {
    if (age < fromTime) {
      return;
    }
    final float span = toTime - fromTime;
    final float t = span > 0 ? Math.min(1, (age - fromTime) / span) : 1;
    b(particle, fromA + (toA - fromA) * t, fromB + (toB - fromB) * t);
  }

  /** End of the span (seconds of particle age). */
  public final float __toTime() {
    return toTime;
  }
}

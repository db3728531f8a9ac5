// Stand-in for the game engine: particle initializer (two random values; default sets the velocity). Nothing is drawn.
package org.anddev.andengine.b.a.a;

import org.anddev.andengine.b.a.b_2;

public class j {
  private final float minA, maxA, minB, maxB;

  /** Value A is drawn from [minA, maxA], value B from [minB, maxB]. */
  public j(final float minA, final float maxA, final float minB, final float maxB) {
    this.minA = minA;
    this.maxA = maxA;
    this.minB = minB;
    this.maxB = maxB;
  }

  /** Called once per spawned particle with the two drawn values; by default sets the velocity. */
  public void a(final b_2 particle, final float valueA, final float valueB) {
    particle.f(valueA, valueB);
  }

  /** Called by the particle system for each spawned particle. */
  public final void __apply(final b_2 particle) {
    final java.util.Random random = org.anddev.andengine.c.c.a;
    a(particle, minA + random.nextFloat() * (maxA - minA), minB + random.nextFloat() * (maxB - minB));
  }
}

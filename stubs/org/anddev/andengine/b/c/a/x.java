// Stand-in for the game engine: common modifier type (no name in the game code). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public interface x {
  /**
   * Advances the modifier by the given seconds and applies it to the shape. Returns the part of
   * the time it did not use (non-zero only once it has finished).
   */
  float __step(org.anddev.andengine.b.c.c shape, float secondsElapsed);

  /** Whether the modifier has finished. */
  boolean __done();
}

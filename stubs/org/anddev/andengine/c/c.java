// Stand-in for the game engine: math helpers and shared random generator. Nothing is drawn.
package org.anddev.andengine.c;

import java.util.Random;

public class c {
  public static final Random a = new Random();

  /** Radians to degrees. */
  public static float a(final float radians) {
    return (float) Math.toDegrees(radians);
  }
}

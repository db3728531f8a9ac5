// Stand-in for the game engine: easing function. Nothing is drawn.
package org.anddev.andengine.c.a.a;

public interface a {
  /** Maps the elapsed fraction (0..1) to the progress fraction (0..1). */
  float a(float fraction);
}

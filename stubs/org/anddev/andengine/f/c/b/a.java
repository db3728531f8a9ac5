// Stand-in for the game engine: timer callback. Nothing is drawn.
package org.anddev.andengine.f.c.b;

public interface a {
  /** Called when the timer's time has elapsed. */
  void a(b timer);
}

// Stand-in for the game engine: update handler. Nothing is drawn.
package org.anddev.andengine.f.c;

public interface a_2 {
  /** Reset. */
  void a();

  /** Called every frame while registered with a scene. */
  void d(float secondsElapsed);
}

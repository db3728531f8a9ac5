// Stand-in for the game engine: modifier-finished listener. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public interface k {
  /** Called once when the modifier finishes; the argument is the shape it ran on. */
  void a(Object shape);
}

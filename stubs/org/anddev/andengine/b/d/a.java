// Stand-in for the game engine: animation-finished listener. Nothing is drawn.
package org.anddev.andengine.b.d;

public interface a {
  /** Called once when a finite frame animation ends. */
  void a();
}

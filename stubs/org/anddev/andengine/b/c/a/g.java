// Stand-in for the game engine: sequence step listener. Nothing is drawn.
package org.anddev.andengine.b.c.a;

public interface g {
  /** Called after each child of a sequence modifier finishes. */
  void a();
}

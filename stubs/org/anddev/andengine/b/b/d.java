// Stand-in for the game engine: scene touch listener. Nothing is drawn.
package org.anddev.andengine.b.b;

public interface d {
  /** Called for a touch on the scene; returns whether it was handled. */
  boolean a(org.anddev.andengine.e.a.a_2 event);
}

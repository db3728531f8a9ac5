// Stand-in for the game engine: effect entity of unknown kind (an empty shape). Nothing is drawn.
package org.anddev.andengine.b.g;

public class a extends org.anddev.andengine.b.c.c {
  public a(final float x, final float y) {
    super(x, y, 0, 0);
  }

  /** Unknown set-up call: does nothing here. */
  public void F() {
  }
}

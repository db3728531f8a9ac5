// Stand-in for the game engine: sprite menu item. Nothing is drawn.
package org.anddev.andengine.b.b.a.a;

public class c extends org.anddev.andengine.b.d.c implements a_2 {
  private final int id;

  /** Sized to the region. */
  public c(final int id, final float x, final float y,
      final org.anddev.andengine.opengl.a.b.b region) {
    super(x, y, region.g(), region.h(), region);
    this.id = id;
  }

  /** Called when the item is tapped. */
  @Override
  public void g() {
  }
}

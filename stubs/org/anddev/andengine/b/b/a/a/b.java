// Stand-in for the game engine: animated (tiled) sprite menu item. Nothing is drawn.
package org.anddev.andengine.b.b.a.a;

public class b extends org.anddev.andengine.b.d.b implements a_2 {
  private final int id;

  /** Sized to one tile of the region. */
  public b(final int id, final float x, final float y,
      final org.anddev.andengine.opengl.a.b.d region) {
    super(x, y, region.g(), region.h(), region);
    this.id = id;
  }

  /** Called when the item is tapped. */
  @Override
  public void g() {
  }
}

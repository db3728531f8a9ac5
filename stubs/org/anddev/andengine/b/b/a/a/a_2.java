// Stand-in for the game engine: menu item. Nothing is drawn.
package org.anddev.andengine.b.b.a.a;

public interface a_2 {
  /** setPosition. */
  void a(float x, float y);

  /** getWidth. */
  float j();

  /** Called when the item is tapped. */
  void g();

  /** isVisible. */
  boolean s();

  /** Whether the point lies inside the item's bounds. */
  boolean __contains(float x, float y);
}

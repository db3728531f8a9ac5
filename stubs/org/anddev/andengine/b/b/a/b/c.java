// Stand-in for the game engine: menu layout animator. Nothing is drawn.
package org.anddev.andengine.b.b.a.b;

import java.util.ArrayList;

public interface c {
  /** Preparation hook, called when the menu is built. */
  void a(ArrayList items);

  /** Lays out the menu items; called when the menu is built. */
  void a(ArrayList items, float width, float height);
}

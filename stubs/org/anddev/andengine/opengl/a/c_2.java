// Stand-in for the game engine: texture manager (keeps the loaded atlases). Nothing is drawn.
package org.anddev.andengine.opengl.a;

import java.util.ArrayList;

public class c_2 {
  private final ArrayList<a_2> textures = new ArrayList<a_2>();

  /** loadTexture. */
  public void a(final a_2 texture) {
    if (!textures.contains(texture)) {
      textures.add(texture);
    }
  }
}

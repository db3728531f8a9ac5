// Stand-in for the game engine: font manager (keeps the loaded fonts). Nothing is drawn.
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;

public class a {
  private final ArrayList<e> fonts = new ArrayList<e>();

  /** loadFont. */
  public void a(final e font) {
    if (!fonts.contains(font)) {
      fonts.add(font);
    }
  }
}

// Stand-in for the game engine: font (typeface and size). Nothing is drawn.
package org.anddev.andengine.opengl.d;

import android.graphics.Typeface;

public class e {
  private final Typeface typeface;
  private final float size;

  e(final Typeface typeface, final float size) {
    this.typeface = typeface;
    this.size = size;
  }

  public Typeface a() {
    return typeface;
  }

  public float b() {
    return size;
  }
}

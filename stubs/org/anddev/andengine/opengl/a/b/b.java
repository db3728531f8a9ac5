// Stand-in for the game engine: texture region. Nothing is drawn.
package org.anddev.andengine.opengl.a.b;

public class b extends a_2 {
  b(final org.anddev.andengine.opengl.a.a_2 texture, final int x, final int y, final int width,
      final int height) {
    super(texture, x, y, width, height);
  }
}

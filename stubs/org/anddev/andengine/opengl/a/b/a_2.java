// Stand-in for the game engine: base texture region (position and size in an atlas). Nothing is drawn.
package org.anddev.andengine.opengl.a.b;

public class a_2 {
  final org.anddev.andengine.opengl.a.a_2 texture;
  final int x;
  final int y;
  final int width;
  final int height;

  a_2(final org.anddev.andengine.opengl.a.a_2 texture, final int x, final int y, final int width,
      final int height) {
    this.texture = texture;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /** Width in pixels. */
  public int g() {
    return width;
  }

  /** Height in pixels. */
  public int h() {
    return height;
  }
}

// Stand-in for the game engine: tiled texture region (cols x rows tiles). Nothing is drawn.
package org.anddev.andengine.opengl.a.b;

public class d extends b {
  private final int columns;
  private final int rows;

  d(final org.anddev.andengine.opengl.a.a_2 texture, final int x, final int y, final int width,
      final int height, final int columns, final int rows) {
    super(texture, x, y, width, height);
    this.columns = columns;
    this.rows = rows;
  }

  /** Width of one tile (region width / columns). */
  @Override
  public int g() {
    return width / columns;
  }

  /** Height of one tile (region height / rows). */
  @Override
  public int h() {
    return height / rows;
  }

  /** Tile count. */
  public int i() {
    return columns * rows;
  }

  /** Independent copy. */
  @Override
  public d clone() {
    return new d(texture, x, y, width, height, columns, rows);
  }
}

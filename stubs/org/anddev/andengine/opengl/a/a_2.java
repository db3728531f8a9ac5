// Stand-in for the game engine: texture atlas (size and options only). Nothing is drawn.
package org.anddev.andengine.opengl.a;

public class a_2 {
  private final int width;
  private final int height;
  private final d options;

  /** The last argument's meaning is unknown; it is ignored. */
  public a_2(final int width, final int height, final d options, final byte unused) {
    this.width = width;
    this.height = height;
    this.options = options;
  }
}

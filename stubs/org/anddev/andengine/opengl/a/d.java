// Stand-in for the game engine: texture options presets. Nothing is drawn.
package org.anddev.andengine.opengl.a;

public class d {
  /** Default options. */
  public static final d a = new d();
  /** Alternative options (used for the star atlases). */
  public static final d b = new d();

  private d() {
  }
}

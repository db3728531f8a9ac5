// Stand-in for the game engine: camera (position and size). Nothing is drawn.
package org.anddev.andengine.f.b;

public class a_2 {
  private float x;
  private float y;
  private float width = 480;
  private float height = 800;

  /** Camera at x, y; size 480 x 800 until set with b(float, float). */
  public a_2(final float x, final float y) {
    this.x = x;
    this.y = y;
  }

  public float h() {
    return x;
  }

  public float i() {
    return y;
  }

  /** Moves the camera. */
  public void a(final float x, final float y) {
    this.x = x;
    this.y = y;
  }

  /** Per-frame hook, called by the engine every frame; does nothing itself. */
  public void d(final float secondsElapsed) {
  }

  /** Sets the size. */
  public void b(final float width, final float height) {
    this.width = width;
    this.height = height;
  }

  public float j() {
    return width;
  }

  public float k() {
    return height;
  }
}

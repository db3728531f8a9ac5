// Stand-in for the game engine: touch event. Nothing is drawn.
package org.anddev.andengine.e.a;

public class a_2 {
  private final int action;
  private final float x;
  private final float y;

  /** action: 0 down, 1 up, 2 move (Android's MotionEvent values). */
  public a_2(final int action, final float x, final float y) {
    this.action = action;
    this.x = x;
    this.y = y;
  }

  public int e() {
    return action;
  }

  public float c() {
    return x;
  }

  public float d() {
    return y;
  }
}

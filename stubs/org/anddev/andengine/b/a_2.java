// Stand-in for the game engine: root entity (update and draw hooks). Nothing is drawn.
package org.anddev.andengine.b;

import javax.microedition.khronos.opengles.GL10;

public abstract class a_2 {
  public a_2() {
  }

  /** Called by layers every frame; runs the overridable update hook. */
  public final void __update(final float secondsElapsed) {
    a(secondsElapsed);
  }

  /** Per-frame update hook. */
  protected void a(final float secondsElapsed) {
  }

  /** Draw hook: the stand-in draws nothing. */
  protected void b(final GL10 gl, final org.anddev.andengine.f.b.a_2 camera) {
  }
}

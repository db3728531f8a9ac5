// Stand-in for the game engine: parallel modifier (children together). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class f implements x {
  private final k listener;
  private final x[] children;
  private boolean done;

  public f(final x... children) {
    this(null, children);
  }

  public f(final k listener, final x... children) {
    this.listener = listener;
    this.children = children;
  }

  @Override
  public float __step(final org.anddev.andengine.b.c.c shape, final float secondsElapsed) {
    if (done) {
      return secondsElapsed;
    }
    float leftover = secondsElapsed;
    boolean all = true;
    for (final x child : children) {
      if (!child.__done()) {
        leftover = Math.min(leftover, child.__step(shape, secondsElapsed));
      }
      all &= child.__done();
    }
    if (!all) {
      return 0;
    }
    done = true;
    if (listener != null) {
      listener.a(shape);
    }
    return leftover;
  }

  @Override
  public boolean __done() {
    return done;
  }
}

// Stand-in for the game engine: sequence modifier (children one after another). Nothing is drawn.
package org.anddev.andengine.b.c.a;

public class c implements x {
  private final k listener;
  private final g stepListener;
  private final x[] children;
  private int index;
  private boolean done;

  public c(final k listener, final x... children) {
    this(listener, null, children);
  }

  public c(final k listener, final g stepListener, final x... children) {
    this.listener = listener;
    this.stepListener = stepListener;
    this.children = children;
  }

  @Override
  public float __step(final org.anddev.andengine.b.c.c shape, float secondsElapsed) {
    if (done) {
      return secondsElapsed;
    }
    while (index < children.length) {
      final x child = children[index];
      secondsElapsed = child.__step(shape, secondsElapsed);
      if (!child.__done()) {
        return 0;
      }
      index++;
      if (stepListener != null) {
        stepListener.a();
      }
      if (secondsElapsed <= 0 && index < children.length) {
        return 0;
      }
    }
    done = true;
    if (listener != null) {
      listener.a(shape);
    }
    return secondsElapsed;
  }

  @Override
  public boolean __done() {
    return done;
  }
}

// Stand-in for the game engine: timer handler (fires its callback once). Nothing is drawn.
package org.anddev.andengine.f.c.b;

public class b implements org.anddev.andengine.f.c.a_2 {
  private final float seconds;
  private final a callback;
  private float elapsed;
  private boolean fired;

  public b(final float seconds, final a callback) {
    this.seconds = seconds;
    this.callback = callback;
  }

  /** Reset: restarts the count; the callback can fire again. */
  @Override
  public void a() {
    elapsed = 0;
    fired = false;
  }

  /** Counts time; once it reaches the timer's seconds the callback runs (once until reset). */
  @Override
  public void d(final float secondsElapsed) {
    if (fired) {
      return;
    }
    elapsed += secondsElapsed;
    if (elapsed >= seconds) {
      fired = true;
      callback.a(this);
    }
  }
}

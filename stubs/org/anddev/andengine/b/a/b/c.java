// Stand-in for the game engine: particle emitter (spawn area around a centre). Nothing is drawn.
package org.anddev.andengine.b.a.b;

public abstract class c {
  /** centre x. */
  protected float a;
  /** centre y. */
  protected float b;
  /** x extent (radius); 0 until set with b(float, float). */
  protected float c_3;
  /** y extent (radius); 0 until set with b(float, float). */
  protected float d;

  public c(final float centerX, final float centerY) {
    this.a = centerX;
    this.b = centerY;
  }

  /** Writes a spawn position to out[0], out[1]. */
  public abstract void a(float[] out);

  /** Moves the centre. */
  public void a(final float centerX, final float centerY) {
    this.a = centerX;
    this.b = centerY;
  }

  /** Sets the extents. */
  public void b(final float extentX, final float extentY) {
    this.c_3 = extentX;
    this.d = extentY;
  }
}

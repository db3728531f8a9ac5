// Stand-in for the game engine: animated sprite (tiled region, current tile, frame animation). Nothing is drawn.
package org.anddev.andengine.b.d;

import org.anddev.andengine.opengl.a.b.d;

public class b extends c {
  private int tile;
  private long[] frameDurations;
  private int[] frames;
  private int loopCount;
  private a animationListener;
  private boolean animating;
  private float animationElapsedMs;

  public b(final float x, final float y, final float width, final float height, final d region) {
    super(x, y, width, height, region);
  }

  /** The two floats are the width and height; the position is 0, 0. */
  public b(final float width, final float height, final d region,
      final org.anddev.andengine.opengl.b.a vertexBuffer) {
    super(0, 0, width, height, region, vertexBuffer);
  }

  /** Position 0, 0; size of one tile. */
  public b(final d region) {
    super(0, 0, region.g(), region.h(), region);
  }

  /** Reset: as the shape's reset, plus animation stopped and tile 0. */
  @Override
  public void a() {
    super.a();
    animating = false;
    tile = 0;
  }

  /** Update: as the shape's update, then the frame animation. */
  @Override
  protected void a(final float secondsElapsed) {
    super.a(secondsElapsed);
    if (animating) {
      animate(secondsElapsed);
    }
  }

  private void animate(final float secondsElapsed) {
    final int count = Math.min(frameDurations.length, frames.length);
    long total = 0;
    for (int n = 0; n < count; n++) {
      total += frameDurations[n];
    }
    if (count == 0 || total <= 0) {
      animating = false;
      return;
    }
    animationElapsedMs += secondsElapsed * 1000f;
    if (loopCount >= 0 && animationElapsedMs >= total * (float) (loopCount + 1)) {
      animating = false;
      tile = frames[count - 1];
      if (animationListener != null) {
        animationListener.a();
      }
      return;
    }
    float t = animationElapsedMs % total;
    for (int n = 0; n < count; n++) {
      if (t < frameDurations[n]) {
        tile = frames[n];
        return;
      }
      t -= frameDurations[n];
    }
    tile = frames[count - 1];
  }

  /** setCurrentTileIndex. */
  public void a(final int tileIndex) {
    tile = tileIndex;
  }

  /** Animate with per-frame durations in ms; loopCount -1 loops forever, n >= 0 plays n + 1 times. */
  public void a(final long[] frameDurationsMs, final int[] tileIndices, final int loopCount) {
    a(frameDurationsMs, tileIndices, loopCount, null);
  }

  /** As above; the listener is called once when a finite animation ends. */
  public void a(final long[] frameDurationsMs, final int[] tileIndices, final int loopCount,
      final a listener) {
    this.frameDurations = frameDurationsMs;
    this.frames = tileIndices;
    this.loopCount = loopCount;
    this.animationListener = listener;
    this.animationElapsedMs = 0;
    this.animating = true;
    if (tileIndices.length > 0) {
      tile = tileIndices[0];
    }
  }

  /** getCurrentTileIndex. */
  public int A() {
    return tile;
  }

  /** stopAnimation. */
  public void B() {
    animating = false;
  }

  /** getTextureRegion. */
  public d C() {
    return (d) region;
  }

  /** setTextureRegion (the current tile index is kept). */
  public void a(final org.anddev.andengine.opengl.a.b.a_2 region) {
    this.region = region;
  }
}

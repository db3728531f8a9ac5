// Stand-in for the game engine: shape (position, rotation, scale, colour, physics, modifiers, hooks). Nothing is drawn.
package org.anddev.andengine.b.c;

import java.util.ArrayList;

import org.anddev.andengine.b.c.a.x;

public abstract class c extends org.anddev.andengine.b.a_2 {
  /** x (left edge); a direct write does not fire a_(). */
  protected float h;
  /** y (top edge); a direct write does not fire a_(). */
  protected float i;
  /** rotation in degrees. */
  protected float j;
  /** width. */
  protected float e;

  private float height;
  private final float initialX;
  private final float initialY;
  private float velocityX, velocityY, accelerationX, accelerationY, angularVelocity;
  private boolean physics = true;
  private float rotationCenterX, rotationCenterY;
  private float scaleX = 1, scaleY = 1;
  private float red = 1, green = 1, blue = 1, alpha = 1;
  private int blendSource = 770, blendDestination = 771;
  private boolean visible = true;
  private final ArrayList<x> modifiers = new ArrayList<x>();

  public c(final float x, final float y, final float width, final float height) {
    this.h = x;
    this.i = y;
    this.initialX = x;
    this.initialY = y;
    this.e = width;
    this.height = height;
    this.rotationCenterX = width / 2;
    this.rotationCenterY = height / 2;
  }

  /** Reset to defaults: start position, no motion, no modifiers, no rotation, scale 1, white, opaque, visible. Fires no hook. */
  public void a() {
    modifiers.clear();
    h = initialX;
    i = initialY;
    j = 0;
    velocityX = velocityY = accelerationX = accelerationY = angularVelocity = 0;
    physics = true;
    scaleX = scaleY = 1;
    red = green = blue = alpha = 1;
    blendSource = 770;
    blendDestination = 771;
    visible = true;
  }

  /** Per-frame update: physics (velocity, angular velocity), then modifiers. */
  @Override
  protected void a(final float secondsElapsed) {
    if (physics && (velocityX != 0 || velocityY != 0 || accelerationX != 0 || accelerationY != 0)) {
      velocityX += accelerationX * secondsElapsed;
      velocityY += accelerationY * secondsElapsed;
      h += velocityX * secondsElapsed;
      i += velocityY * secondsElapsed;
      a_();
    }
    if (angularVelocity != 0) {
      j += angularVelocity * secondsElapsed;
      y();
    }
    if (!modifiers.isEmpty()) {
      // Listeners may clear or add modifiers on this shape while it runs them.
      final Object[] snapshot = modifiers.toArray();
      for (final Object o : snapshot) {
        final x modifier = (x) o;
        if (indexOf(modifier) < 0) {
          continue;
        }
        modifier.__step(this, secondsElapsed);
        if (modifier.__done()) {
          final int index = indexOf(modifier);
          if (index >= 0) {
            modifiers.remove(index);
          }
        }
      }
    }
  }

  private int indexOf(final x modifier) {
    for (int n = 0; n < modifiers.size(); n++) {
      if (modifiers.get(n) == modifier) {
        return n;
      }
    }
    return -1;
  }

  /** Hook: called after every position change (setter, physics, modifiers). */
  protected void a_() {
  }

  /** Hook: called after every rotation change (setter, angular velocity, modifiers). */
  protected void y() {
  }

  /** setPosition (top-left). */
  public void a(final float x, final float y) {
    this.h = x;
    this.i = y;
    a_();
  }

  /** setBlendFunction. */
  public void a(final int source, final int destination) {
    blendSource = source;
    blendDestination = destination;
  }

  /** setAlpha. */
  public void a_(final float alpha) {
    this.alpha = alpha;
  }

  /** getAlpha. */
  public float E() {
    return alpha;
  }

  /** setRotation in degrees. */
  public void b(final float degrees) {
    j = degrees;
    y();
  }

  /** getRotation. */
  public float M() {
    return j;
  }

  /** setRotationCenter (relative to the shape; also the scale centre). */
  public void i(final float centerX, final float centerY) {
    rotationCenterX = centerX;
    rotationCenterY = centerY;
  }

  /** setVisible. */
  public void c(final boolean visible) {
    this.visible = visible;
  }

  /** isVisible. */
  public boolean s() {
    return visible;
  }

  /** setScale (uniform). */
  public void c(final float scale) {
    scaleX = scale;
    scaleY = scale;
  }

  /** setScaleX. */
  public void i(final float scale) {
    scaleX = scale;
  }

  /** setScale (x, y). */
  public void b(final float scaleX, final float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /** setColor (0..1). */
  public void b(final float red, final float green, final float blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  /** setVelocity (px/s). */
  public void f(final float velocityX, final float velocityY) {
    this.velocityX = velocityX;
    this.velocityY = velocityY;
  }

  public float G() {
    return velocityX;
  }

  public float H() {
    return velocityY;
  }

  /** setAngularVelocity (degrees/s). */
  public void h(final float degreesPerSecond) {
    angularVelocity = degreesPerSecond;
  }

  /** Stops linear motion (velocity and acceleration). */
  public void I() {
    velocityX = velocityY = accelerationX = accelerationY = 0;
  }

  /** Enables physics. */
  public void J() {
    physics = true;
  }

  /** Enables physics. */
  public void K() {
    physics = true;
  }

  /** Disables velocity integration. */
  public void L() {
    physics = false;
  }

  /** Clears all modifiers. */
  public void U() {
    modifiers.clear();
  }

  /** Registers a modifier. */
  public void a(final x modifier) {
    modifiers.add(modifier);
  }

  /** collidesWith: overlap of the axis-aligned boxes around both (rotated, scaled) shapes. */
  public boolean a(final c other) {
    final float[] mine = bounds();
    final float[] theirs = other.bounds();
    return mine[0] < theirs[2] && theirs[0] < mine[2] && mine[1] < theirs[3] && theirs[1] < mine[3];
  }

  /** Whether the point lies inside the axis-aligned box around the (rotated, scaled) shape. */
  public boolean __contains(final float x, final float y) {
    final float[] box = bounds();
    return x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3];
  }

  /** {minX, minY, maxX, maxY} of the shape after scale and rotation about the rotation centre. */
  private float[] bounds() {
    final double rad = Math.toRadians(j);
    final double cos = Math.cos(rad);
    final double sin = Math.sin(rad);
    final float[] cornersX = {0, e, e, 0};
    final float[] cornersY = {0, 0, height, height};
    float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
    for (int n = 0; n < 4; n++) {
      final double dx = (cornersX[n] - rotationCenterX) * scaleX;
      final double dy = (cornersY[n] - rotationCenterY) * scaleY;
      final float px = (float) (h + rotationCenterX + dx * cos - dy * sin);
      final float py = (float) (i + rotationCenterY + dx * sin + dy * cos);
      minX = Math.min(minX, px);
      minY = Math.min(minY, py);
      maxX = Math.max(maxX, px);
      maxY = Math.max(maxY, py);
    }
    return new float[] {minX, minY, maxX, maxY};
  }

  /** getX. */
  public float l() {
    return h;
  }

  /** getY. */
  public float m() {
    return i;
  }

  /** getWidth. */
  public float j() {
    return e;
  }

  /** getHeight. */
  public float k() {
    return height;
  }
}

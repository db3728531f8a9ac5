// Stand-in for the game engine: particle (position, velocity, acceleration, age). Nothing is drawn.
package org.anddev.andengine.b.a;

public class b_2 {
  float x, y, velocityX, velocityY, accelerationX, accelerationY, age;

  /** setVelocity. */
  public void f(final float velocityX, final float velocityY) {
    this.velocityX = velocityX;
    this.velocityY = velocityY;
  }

  /** setAcceleration. */
  public void g(final float accelerationX, final float accelerationY) {
    this.accelerationX = accelerationX;
    this.accelerationY = accelerationY;
  }
}

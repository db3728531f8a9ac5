/*
 * Plain mutable arc record holding an x, y position, a radius, start and end angles in radians,
 * and a clockwise flag; all fields are public and read directly.
 */
package org.obdador.games.geometry;

public final class ArcSegment {
  public ArcSegment(final float xValue, final float yValue, 
                    final float r, final float t0, final float t1, final boolean direction) {    
    x = xValue;
    y = yValue;  
    startAngle = t0;
    endAngle = t1;
    radius = r;
    clockwise = direction;
  }

  /**
   * Creates a full circle starting at the given angle.
   */
  public ArcSegment(final float xValue, final float yValue, 
                    final float r, final float angle, final boolean direction) {    
    // Full circle: endAngle is angle plus 2π, so angle 0.5 gives an arc from 0.5 to about 6.78
    // radians.
    x = xValue;
    y = yValue;  
    startAngle = angle;
    endAngle = (float)(2 * Math.PI) + angle;    
    radius = r;  
    clockwise = direction;
  }  
  
  /**
   * Coordinates are truncated to shorts, so x = 12.9 becomes 12.
   */
  public ShortPoint toPoint() {
    return new ShortPoint(x, y);
  }
  
  public float x;
  public float y;
  public float startAngle;
  public float endAngle;
  public float radius;  
  public boolean clockwise;  
}

/*
 * Integer point that truncates float coordinates toward zero into shorts, e.g. -3.7 becomes -3.
 */
package org.obdador.games.geometry;

public final class ShortPoint {
  public ShortPoint(final float xValue, final float yValue) {
    this.x = (short)xValue;
    this.y = (short)yValue;
  }
  
  public short x;
  public short y;
}

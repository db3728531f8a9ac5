// Stand-in for the game engine: rectangle vertex buffer (a buffer object queued with the buffer manager). Nothing is drawn.
package org.anddev.andengine.opengl.b;

public class a extends org.anddev.andengine.opengl.e.a {
  /** A width x height rectangle (4 vertices, x and y each), queued for loading. */
  public a(final float width, final float height) {
    super(8);
    final float[] vertices = {0, 0, 0, height, width, 0, width, height};
    for (int n = 0; n < vertices.length; n++) {
      a_3[n] = Float.floatToRawIntBits(vertices[n]);
    }
    final java.nio.IntBuffer data = f().a;
    synchronized (this) {
      data.clear();
      data.put(a_3);
      data.position(0);
    }
    i();
    org.anddev.andengine.opengl.e.b.a(this);
  }
}

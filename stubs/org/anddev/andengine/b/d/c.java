// Stand-in for the game engine: sprite (shape with a texture region and a vertex buffer). Nothing is drawn.
package org.anddev.andengine.b.d;

public class c extends org.anddev.andengine.b.c.c {
  org.anddev.andengine.opengl.a.b.a_2 region;
  private final org.anddev.andengine.opengl.b.a vertexBuffer;

  public c(final float x, final float y, final float width, final float height,
      final org.anddev.andengine.opengl.a.b.b region) {
    this(x, y, width, height, region, new org.anddev.andengine.opengl.b.a(width, height));
  }

  public c(final float x, final float y, final float width, final float height,
      final org.anddev.andengine.opengl.a.b.b region,
      final org.anddev.andengine.opengl.b.a vertexBuffer) {
    super(x, y, width, height);
    this.region = region;
    this.vertexBuffer = vertexBuffer;
  }

  /** getVertexBuffer. */
  public org.anddev.andengine.opengl.b.a D() {
    return vertexBuffer;
  }
}

package org.anddev.andengine.opengl.e;

import javax.microedition.khronos.opengles.GL11;

/** Simple class that wraps an OpenGL vertex buffer object.  */
public abstract class a {
  /**
   * Shared scratch array for glGenBuffers. The generated name is copied into e immediately in
   * b(GL11).
   */
  private static final int[] b = new int[1];

  /**
   * -1 means no buffer name has been generated yet. a(GL11) does nothing until b(GL11) sets one.
   */
  private int e = -1;
  private boolean f_2;
  /**
   * Starts dirty so the first a(GL11) after a name exists uploads the data.
   */
  private boolean g = true;

  private final int c;

  private final org.anddev.andengine.opengl.c.b d;
  protected final int[] a_3;
  
  public a(final int initialCapacity) {
    this.c = GL11.GL_STATIC_DRAW;
    this.a_3 = new int[initialCapacity];
    this.d = new org.anddev.andengine.opengl.c.b(initialCapacity);
  }

  /**
   * Uploads the buffer data if it has been marked dirty.
   * @param gl <i>To be provided by caller.</i>
   */
  public final void a(final GL11 gl) {
    final int bufferId = this.e;
    if (bufferId != -1) {
      org.anddev.andengine.opengl.c.a.a(gl, bufferId);

      if (this.g) {
        // The flag is cleared before the upload. An i() call arriving during the upload therefore
        // marks the buffer dirty again for the next run.
        this.g = false;
        synchronized (this) { /* Exclude concurrent changes to the buffer data. */
          org.anddev.andengine.opengl.c.a.a(gl, this.d.a, this.c);
        }
      }
    }
  }

  /**
   * Generates a new buffer name.
   * @param gl <i>To be provided by caller.</i>
   */
  public final void b(final GL11 gl) {
    gl.glGenBuffers(1, b, 0);
    this.e = b[0];
    this.f_2 = true;
  }

  /**
   * @param gl <i>To be provided by caller.</i>
   */
  public final void c(final GL11 gl) {
    org.anddev.andengine.opengl.c.a.b(gl, this.e);
    this.e = -1;
    this.f_2 = false;
  }

  public final org.anddev.andengine.opengl.c.b f() {
    return this.d;
  }

  public final boolean g() {
    return this.f_2;
  }

  /**
   * Only the loaded flag is cleared; e keeps its old value. The manager's next load pass then
   * generates a fresh name through b(GL11).
   */
  final void h() {
    this.f_2 = false;
  }
  
  /**
   * Marks this buffer as dirty. This leads to its data being uploaded
   * during the next {@link a#a(GL11)}-run.
   */
  public final void i() {
    this.g = true;
  }
}

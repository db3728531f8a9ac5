// Stand-in for the game engine: GL11 buffer-object helpers (only called with a GL11, which never exists here). Nothing is drawn.
package org.anddev.andengine.opengl.c;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL11;

public class a {
  private static final int[] ids = new int[1];

  /** Binds the array buffer. */
  public static void a(final GL11 gl, final int bufferId) {
    gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, bufferId);
  }

  /** Uploads the data to the bound array buffer. */
  public static void a(final GL11 gl, final IntBuffer data, final int usage) {
    gl.glBufferData(GL11.GL_ARRAY_BUFFER, data.capacity() * 4, data, usage);
  }

  /** Deletes the buffer. */
  public static void b(final GL11 gl, final int bufferId) {
    ids[0] = bufferId;
    gl.glDeleteBuffers(1, ids, 0);
  }
}

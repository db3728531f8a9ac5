// Stand-in for the game engine: buffer-data holder for buffer objects. Nothing is drawn.
package org.anddev.andengine.opengl.c;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class b {
  /** The data to upload (capacity ints, native order). */
  public final IntBuffer a;

  public b(final int capacity) {
    a = ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
  }
}

// Stand-in for the game engine: texture region factory (sizes regions from the PNG assets). Nothing is drawn.
package org.anddev.andengine.opengl.a.b;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

public class c {
  /** A region the size of the PNG asset, placed at x, y in the atlas. */
  public static b a(final org.anddev.andengine.opengl.a.a_2 texture, final Context context,
      final String assetPath, final int x, final int y) {
    final int[] size = pngSize(context, assetPath);
    return new b(texture, x, y, size[0], size[1]);
  }

  /** The same, as a columns x rows tiled region. */
  public static d a(final org.anddev.andengine.opengl.a.a_2 texture, final Context context,
      final String assetPath, final int x, final int y, final int columns, final int rows) {
    final int[] size = pngSize(context, assetPath);
    return new d(texture, x, y, size[0], size[1], columns, rows);
  }

  /** Width and height from the PNG's IHDR chunk; a missing or non-PNG asset throws. */
  private static int[] pngSize(final Context context, final String assetPath) {
    final byte[] header = new byte[24];
    try {
      final InputStream in = context.getAssets().open(assetPath);
      try {
        new DataInputStream(in).readFully(header);
      } finally {
        in.close();
      }
    } catch (final IOException e) {
      throw new IllegalStateException("Cannot read texture asset " + assetPath, e);
    }
    if ((header[0] & 0xff) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G'
        || header[12] != 'I' || header[13] != 'H' || header[14] != 'D' || header[15] != 'R') {
      throw new IllegalStateException("Not a PNG asset: " + assetPath);
    }
    return new int[] {readInt(header, 16), readInt(header, 20)};
  }

  private static int readInt(final byte[] bytes, final int offset) {
    return ((bytes[offset] & 0xff) << 24) | ((bytes[offset + 1] & 0xff) << 16)
        | ((bytes[offset + 2] & 0xff) << 8) | (bytes[offset + 3] & 0xff);
  }
}

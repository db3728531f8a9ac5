// Stand-in for the game engine: sound factory (loads assets into the SoundPool). Nothing is drawn.
package org.anddev.andengine.d.a;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

public class c {
  private static String basePath = "";

  /** Sets the asset folder the file names are relative to. */
  public static void a(final String path) {
    basePath = path;
  }

  /** Loads basePath + fileName (opened with openFd, so it must be stored uncompressed). */
  public static b a(final a manager, final Context context, final String fileName)
      throws IOException {
    final AssetFileDescriptor descriptor = context.getAssets().openFd(basePath + fileName);
    final int soundId;
    try {
      soundId = manager.pool().load(descriptor, 1);
    } finally {
      descriptor.close();
    }
    return new b(manager, fileName, soundId);
  }
}

// Stand-in for the game engine: font factory (TTF asset through Typeface.createFromAsset). Nothing is drawn.
package org.anddev.andengine.opengl.d;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Typeface;

public class b {
  /** A font of the given size from a TTF asset; a missing asset throws. The atlas is not used. */
  public static e a(final org.anddev.andengine.opengl.a.a_2 texture, final Context context,
      final String assetPath, final float size) {
    try {
      final InputStream in = context.getAssets().open(assetPath);
      in.close();
    } catch (final IOException ex) {
      throw new IllegalStateException("Cannot read font asset " + assetPath, ex);
    }
    return new e(Typeface.createFromAsset(context.getAssets(), assetPath), size);
  }
}

// Stand-in for the game engine: debug logging. Nothing is drawn.
package org.anddev.andengine.c;

import android.util.Log;

public class b_2 {
  private static final String TAG = "AndEngine";

  public static void a(final Throwable throwable) {
    Log.e(TAG, String.valueOf(throwable), throwable);
  }

  public static void b(final String message, final Throwable throwable) {
    Log.e(TAG, message, throwable);
  }
}

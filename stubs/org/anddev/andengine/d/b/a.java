// Stand-in for the game engine: music factory (base path only). Nothing is played.
package org.anddev.andengine.d.b;

public class a {
  private static String basePath = "";

  /** Sets the music asset folder. */
  public static void a(final String path) {
    basePath = path;
  }
}

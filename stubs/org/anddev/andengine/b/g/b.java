// Stand-in for the game engine: changeable text. Nothing is drawn.
package org.anddev.andengine.b.g;

public class b extends org.anddev.andengine.b.c.c {
  private final org.anddev.andengine.opengl.d.e font;
  private String text;

  /** The size is an estimate: 0.6 x font size per character wide, font size high. */
  public b(final float x, final float y, final org.anddev.andengine.opengl.d.e font,
      final String text) {
    super(x, y, estimateWidth(font, text), font.b());
    this.font = font;
    this.text = text;
  }

  private static float estimateWidth(final org.anddev.andengine.opengl.d.e font, final String text) {
    return text == null ? 0 : text.length() * font.b() * 0.6f;
  }

  /** setText (the width estimate follows the text). */
  public void a(final String text) {
    this.text = text;
    this.e = estimateWidth(font, text);
  }

  /** getText. */
  public String N() {
    return text;
  }
}

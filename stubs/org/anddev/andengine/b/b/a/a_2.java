// Stand-in for the game engine: camera scene / menu scene (menu items, layout animator). Nothing is drawn.
package org.anddev.andengine.b.b.a;

import java.util.ArrayList;

public class a_2 extends org.anddev.andengine.b.b.f {
  private final org.anddev.andengine.f.b.a_2 camera;
  private final ArrayList<org.anddev.andengine.b.b.a.a.a_2> items =
      new ArrayList<org.anddev.andengine.b.b.a.a.a_2>();
  private org.anddev.andengine.b.b.a.b.c animator;

  public a_2(final org.anddev.andengine.f.b.a_2 camera) {
    super(2);
    this.camera = camera;
  }

  /** Set-up call: does nothing here. */
  public void h() {
  }

  /** The layer children are attached to (layer 0). */
  public org.anddev.andengine.b.e.c f() {
    return a(0);
  }

  /** Adds a menu item and attaches it to layer 0. */
  public void a(final org.anddev.andengine.b.b.a.a.a_2 item) {
    items.add(item);
    a(0).a((org.anddev.andengine.b.a_2) item);
  }

  /** Sets the menu animator. */
  public void a(final org.anddev.andengine.b.b.a.b.c animator) {
    this.animator = animator;
  }

  /** Builds the menu: the animator lays out the items over the camera's width and height. */
  public void i() {
    if (animator != null) {
      animator.a(items);
      animator.a(items, camera.j(), camera.k());
    }
  }

  /** The menu items, in the order they were added. */
  public ArrayList<org.anddev.andengine.b.b.a.a.a_2> j() {
    return items;
  }

  /** A touch inside a visible item's bounds is consumed; on touch up (action 1) the item's g() runs. */
  @Override
  protected boolean __touchItems(final org.anddev.andengine.e.a.a_2 event) {
    for (int n = items.size() - 1; n >= 0; n--) {
      final org.anddev.andengine.b.b.a.a.a_2 item = items.get(n);
      if (item.s() && item.__contains(event.c(), event.d())) {
        if (event.e() == 1) {
          item.g();
        }
        return true;
      }
    }
    return false;
  }
}

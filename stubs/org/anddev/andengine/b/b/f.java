// Stand-in for the game engine: scene (layers, update handlers, child scene, touch). Nothing is drawn.
package org.anddev.andengine.b.b;

import java.util.ArrayList;

public class f {
  private final org.anddev.andengine.b.e.c[] layers;
  private final ArrayList<org.anddev.andengine.f.c.a_2> handlers =
      new ArrayList<org.anddev.andengine.f.c.a_2>();
  private f parent;
  private f child;
  private boolean childModalDraw, childModalUpdate, childModalTouch;
  private boolean backgroundEnabled = true;
  private d touchListener;

  public f(final int layerCount) {
    layers = new org.anddev.andengine.b.e.c[layerCount];
    for (int n = 0; n < layerCount; n++) {
      layers[n] = new org.anddev.andengine.b.e.c();
    }
  }

  /** getLayer. */
  public org.anddev.andengine.b.e.c a(final int index) {
    return layers[index];
  }

  /** registerUpdateHandler. */
  public void a(final org.anddev.andengine.f.c.a_2 handler) {
    handlers.add(handler);
  }

  /** unregisterUpdateHandler. */
  public void b(final org.anddev.andengine.f.c.a_2 handler) {
    handlers.remove(handler);
  }

  /** setChildScene; the child knows this scene as its parent. */
  public void a(final f child, final boolean modalDraw, final boolean modalUpdate,
      final boolean modalTouch) {
    if (this.child != null && this.child != child) {
      this.child.parent = null;
    }
    this.child = child;
    this.childModalDraw = modalDraw;
    this.childModalUpdate = modalUpdate;
    this.childModalTouch = modalTouch;
    if (child != null) {
      child.parent = this;
    }
  }

  /** clearChildScene. */
  public void k() {
    if (child != null) {
      child.parent = null;
    }
    child = null;
  }

  /** getChildScene (null if none). */
  public f l() {
    return child;
  }

  /** back: if this scene is its parent's child scene, the parent clears it. */
  public void c() {
    if (parent != null && parent.child == this) {
      parent.k();
    }
  }

  /** Background enabled flag (stored only). */
  public void a(final boolean enabled) {
    backgroundEnabled = enabled;
  }

  /** setOnSceneTouchListener. */
  public void a(final d listener) {
    touchListener = listener;
  }

  /** Called by the engine every frame; runs the overridable update hook. */
  public final void __update(final float secondsElapsed) {
    a(secondsElapsed);
  }

  /**
   * Update hook: update handlers, then layers, then the child scene. A child set with
   * modalUpdate skips this scene's own handlers and layers (the child still updates).
   */
  protected void a(final float secondsElapsed) {
    final f updatedChild = child;
    if (updatedChild == null || !childModalUpdate) {
      if (!handlers.isEmpty()) {
        final Object[] snapshot = handlers.toArray();
        for (final Object handler : snapshot) {
          if (handlers.contains(handler)) {
            ((org.anddev.andengine.f.c.a_2) handler).d(secondsElapsed);
          }
        }
      }
      for (final org.anddev.andengine.b.e.c layer : layers) {
        layer.__update(secondsElapsed);
      }
    }
    if (updatedChild != null) {
      updatedChild.__update(secondsElapsed);
    }
  }

  /**
   * Called by the engine for each touch: the child scene first (stop if it handled it, or if it
   * was set with modalTouch), then menu items, then the touch listener.
   */
  public boolean __touch(final org.anddev.andengine.e.a.a_2 event) {
    final f touchedChild = child;
    if (touchedChild != null) {
      final boolean modal = childModalTouch;
      if (touchedChild.__touch(event) || modal) {
        return true;
      }
    }
    if (__touchItems(event)) {
      return true;
    }
    return touchListener != null && touchListener.a(event);
  }

  /** Menu scenes offer the touch to their items here. */
  protected boolean __touchItems(final org.anddev.andengine.e.a.a_2 event) {
    return false;
  }
}

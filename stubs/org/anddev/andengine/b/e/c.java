// Stand-in for the game engine: scene layer (ordered entity list). Nothing is drawn.
package org.anddev.andengine.b.e;

import java.util.ArrayList;

import org.anddev.andengine.b.a_2;

public class c {
  private final ArrayList<a_2> entities = new ArrayList<a_2>();

  /** Attaches an entity (attach order is draw order). */
  public void a(final a_2 entity) {
    entities.add(entity);
  }

  /** Detaches an entity. */
  public void b(final a_2 entity) {
    entities.remove(entity);
  }

  /** Updates every attached entity, visible or not. Attach/detach during the pass is allowed. */
  public void __update(final float secondsElapsed) {
    if (entities.isEmpty()) {
      return;
    }
    final Object[] snapshot = entities.toArray();
    for (final Object entity : snapshot) {
      ((a_2) entity).__update(secondsElapsed);
    }
  }
}

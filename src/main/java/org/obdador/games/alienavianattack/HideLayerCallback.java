/*
 * When a panel finishes, hands it to the game scene's b() and then hides the layer fixed at
 * construction.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.f.c.b.a;

/**
 * The layer is bound once in the constructor, so every call hides that same layer.
 */
final class HideLayerCallback  implements a {
  HideLayerCallback(final AlienAvianAttack parent, final b associate) {
    game = parent;
    layer = associate;
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(org.anddev.andengine.f.c.b.b pPanel) {
    game.scene.b(pPanel);    
    layer.c(false);
  }


  private AlienAvianAttack game;
  private final b layer;
}

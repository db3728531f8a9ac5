/*
 * When a panel finishes, hands it to the game scene's b() and then asks the game to switch to the
 * layer fixed at construction.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.f.c.b.a;

final class SceneSwitchCallback implements a {
  SceneSwitchCallback(final AlienAvianAttack parent, final b associate) {
    game = parent;
    layer = associate;
  }


  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(org.anddev.andengine.f.c.b.b pPanel) {
    // The panel goes to the scene's b() before switchScene() runs for the stored layer.
    game.scene.b(pPanel);
    game.switchScene(layer);  
  }
  
  private AlienAvianAttack game;
  private final b layer;
}

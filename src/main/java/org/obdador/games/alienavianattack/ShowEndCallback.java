/*
 * Swaps the game overlay for the end overlay after handing the panel to the scene's b(), then
 * calls showResults() once the end overlay is visible.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ShowEndCallback implements a {
  ShowEndCallback(final AlienAvianAttack parent) {
    game = parent;
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(b pPanel) {
    game.scene.b(pPanel);
    
    game.gameOverlay.c(false);
    game.endOverlay.c(true);      
    game.showResults();
  }

  private AlienAvianAttack game;
}

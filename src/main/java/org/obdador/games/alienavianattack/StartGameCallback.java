/*
 * Hands the finished panel to the scene's b(), starts a new game, then sets currentPanel to 2 and
 * shows the main menu panel.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class StartGameCallback implements a {
  StartGameCallback(final AlienAvianAttack parent) {
    game = parent;
  }


  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(b pPanel) {
    game.scene.b(pPanel);
    game.newGame();

    /* Display the main menu */
    game.currentPanel = 2;
    game.scene.a(game.mainMenuPanel, true, true, true);
  }
  
  private AlienAvianAttack game;
}

/*
 * Closes a panel by handing it to the game scene's b(), calling the panel's own a(), and hiding
 * both the message banner and the level label.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ClosePanelCallback implements a {
  ClosePanelCallback(final AlienAvianAttack parent) {
    game = parent;
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(b pPanel) {
    game.scene.b(pPanel);
    pPanel.a();
    game.messageBanner.c(false);
    game.levelLabel.c(false);
  }
  
  private AlienAvianAttack game;
}

/*
 * After passing the panel to the scene's b(), shows the pause backdrop and plays the game-over
 * sound through the game's audio effects.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

final class ShowPanelCallback implements a {
  ShowPanelCallback(final AlienAvianAttack parent) {
    game = parent;
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.f.c.b.a#a(org.anddev.andengine.f.c.b.b)
   */
  @Override
  public void a(b pPanel) {
    game.scene.b(pPanel);
    game.pauseBackdrop.c(true);
    game.audioEffects.playGameOver();
  }

  private AlienAvianAttack game;
}

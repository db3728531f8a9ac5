/*
 * Runnable that advances the game's flipper by calling showNext() each time it runs.
 */
package org.obdador.games.alienavianattack;

final class ShowNextTask implements Runnable {
  ShowNextTask(final AlienAvianAttack parent) {
    game = parent;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    game.flipper.showNext();
  }
  
  private AlienAvianAttack game;
}

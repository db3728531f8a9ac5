/*
 * Runnable that calls U() on the Warship given at construction each time it runs.
 */
package org.obdador.games.alienavianattack;

final class RedrawTask implements Runnable {

  RedrawTask(final Warship ship) {
    controller = ship;
  }


  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    controller.U();
  }

  private Warship controller;
}

package org.obdador.games.alienavianattack;

/**
 * Order matters: U() runs on the engine sprite first, then on the warship.
 */
final class UpdateTask implements Runnable {
  UpdateTask(final Warship parent) {
    controller = parent;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    controller.engineSprite.U();    
    controller.U();    
  }
  
  private Warship controller;
}

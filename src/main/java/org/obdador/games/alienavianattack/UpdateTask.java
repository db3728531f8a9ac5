package org.obdador.games.alienavianattack;

/**
 * Order matters: U() runs on the shield bubble first, then on the warship.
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
    controller.shieldBubble.U();    
    controller.U();    
  }
  
  private Warship controller;
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.f;
import org.anddev.andengine.b.c.a.h;
import org.anddev.andengine.b.c.a.q;

final class MoveEffectTask implements Runnable {
  MoveEffectTask(final Warship ship, final float steering) {
    controller = ship;
    // Fixed amount added to the scale in the middle value of the bubble transition.
    offset = 0.15f; 
    angle = steering;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // U() runs on the shield bubble before the new sequence is attached to it.
    controller.shieldBubble.U();       
    controller.shieldBubble.a( 
        new f(new h(controller.scale, 
                      controller.scale, controller.scale + offset, 
                      controller.scale),             
              new q(0.8f, angle, 0)));
  }
  
  private Warship controller;
  private final float offset;
  private final float angle;
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.f;
import org.anddev.andengine.b.c.a.h;
import org.anddev.andengine.b.c.a.q;

final class MoveEffectTask implements Runnable {
  MoveEffectTask(final Warship game, final float steering) {
    controller = game;
    // Fixed amount added to the rotation in the middle value of the engine transition.
    offset = 0.15f; 
    angle = steering;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // U() runs on the engine sprite before the new sequence is attached to it.
    controller.engineSprite.U();       
    controller.engineSprite.a( 
        new f(new h(controller.rotation, 
                      controller.rotation, controller.rotation + offset, 
                      controller.rotation),             
              new q(0.8f, angle, 0)));
  }
  
  private Warship controller;
  private final float offset;
  private final float angle;
}

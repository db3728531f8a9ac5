package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.c;
import org.anddev.andengine.b.c.a.f;
import org.anddev.andengine.b.c.a.h;
import org.anddev.andengine.b.c.a.q;

final class StartSequenceTask implements Runnable {
  StartSequenceTask(final Warship parent) {
    controller = parent;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {    
    // Both U() calls run before any new transition is attached.
    controller.warpGhost.U();
    controller.U();              
    
    /* Define the warp ghost transitions */
    f seq = new f(new NoOpConsumer(this), 
        new q(0.3f, 0, -240),
        new h(0.3f, 2 * controller.scale, controller.scale));    

    
    /* Start the warp ghost transitions and the warship's own transition */
    controller.warpGhost.a(seq);
    // Only the warship's own transition carries a callback, and StartCallback resumes the warship
    // from it. The warp ghost's sequence ends in a no-op consumer.
    controller.a(new c(new StartCallback(this), 
        new h(0.3f, controller.scale, 0)));  
    
  }
  
  final Warship controller;
}

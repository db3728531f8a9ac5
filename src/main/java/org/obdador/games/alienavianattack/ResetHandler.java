/*
 * Callback that ignores its argument and calls a() on the FleetFormation it was built with, every
 * time it fires.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.k;

final class ResetHandler implements k {

  ResetHandler(final FleetFormation parent) {
    recorder = parent;
  }


  /* (non-Javadoc)
   * @see org.anddev.andengine.b.c.a.k#a(java.lang.Object)
   */
  @Override
  public void a(Object pParam) {
    recorder.a();
  }
  
  private FleetFormation recorder;
}

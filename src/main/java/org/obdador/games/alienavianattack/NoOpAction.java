/*
 * An action for a FleetFormation whose a() does nothing; the parent is never read.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.g;

final class NoOpAction implements g {

  NoOpAction(final FleetFormation parent) {
    recorder = parent;
  }


  @Override
  public void a() { 
  }  
  
  private FleetFormation recorder;
}

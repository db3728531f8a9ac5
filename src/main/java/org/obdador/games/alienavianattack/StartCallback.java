/*
 * Ends the warship's own transition in StartSequenceTask: ignores its argument and calls
 * Warship.completeWarp on the parent task's warship.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.k;

final class StartCallback implements k {
  StartCallback(final StartSequenceTask parent) {
    this.parent = parent;
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.b.c.a.k#a(java.lang.Object)
   */
  @Override
  public void a(final Object pParam) {
    Warship.completeWarp(parent.controller);    
  }
  
  private StartSequenceTask parent;
}

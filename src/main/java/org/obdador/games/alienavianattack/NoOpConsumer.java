package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.k;

/**
 * Ends the warp ghost sequence in StartSequenceTask with no effect; parent is never read.
 */
final class NoOpConsumer implements k {
  NoOpConsumer(final StartSequenceTask parent) {
    this.parent = parent;
  }
  
  @Override
  public void a(Object pParam) { }
  
  private StartSequenceTask parent;  
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.d.a;

/**
 * Runs when the secondary layer's upgrade animation ends; it is registered in
 * PowerCannon.consumeEnergy().
 */
final class AnimationEndCallback implements a {
  AnimationEndCallback(final PowerCannon parent) {
    cannon = parent; 
  }

  /* (non-Javadoc)
   * @see org.anddev.andengine.b.d.a#a()
   */
  @Override
  public void a() {             
    /* Hide the secondary spark layer and show the effect layer */
    cannon.secondaryLayer.c(false);             
    cannon.effectLayer.a(0);             
    cannon.effectLayer.c(true);    
  }
  
  private PowerCannon cannon;
}

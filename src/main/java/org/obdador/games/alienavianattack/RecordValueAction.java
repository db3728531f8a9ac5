/*
 * Each a() call stores the formation's pathDistance in shipPositions at index currentWave and then
 * advances currentWave, so successive calls fill successive slots.
 */
package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.c.a.g;

final class RecordValueAction implements g {
  RecordValueAction(final FleetFormation parent) {
    recorder = parent;
  }


  /* (non-Javadoc)
   * @see org.anddev.andengine.b.c.a.g#a()
   */
  @Override
  public void a() {
    recorder.shipPositions[recorder.currentWave] = 
      recorder.pathDistance;
    ++recorder.currentWave;
  }
  
  private FleetFormation recorder;
}

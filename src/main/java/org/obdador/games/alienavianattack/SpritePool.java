package org.obdador.games.alienavianattack;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.a.a_2;

/**
 * A pool of reusable sprites.
 * 
 */
public final class SpritePool extends org.anddev.andengine.b.a_2 {
  /**
   * @param fullPower capacity used by {@link #useFullCapacity()} and initially
   * @param reducePower capacity used by {@link #useReducedCapacity()}
   */
  public SpritePool(final int fullPower, final int reducePower) {
    // The pool array is sized to fullPower. reducePower must not exceed it, or add() can index
    // past the array after useReducedCapacity().
    limit = fullPower;
    fullCapacity = fullPower;
    reducedCapacity = reducePower;
    pool = new a_2[limit];
    count = 0;
    cursor = 0;
  }

  /*
   * (non-Javadoc)
   * @see org.anddev.andengine.b.a_2#a(float)
   */ 
  @Override
  protected void a(float pSecondsElapsed) {
    // All added sprites are updated, including those beyond the current limit.
    for (int i = 0; i < count; ++i) {
      final a_2 sprite = pool[i];
      
      /* Only process sprites that have data */
      if (sprite.h()) {
        sprite.a(pSecondsElapsed); 
      }
      
      /* Check if the sprite wants to be destroyed */
      if (sprite.d()) {
        sprite.e();
      }
    }    
  }

  /**
   * Adds a sprite to the pool while there is room left.
   * 
   * @param sprite
   */
  public void add(a_2 sprite) {
    // Sprites added once the limit is reached are dropped without notice.
    if (count < limit) {
      pool[count] = sprite;
      ++count;
    }
  }

  /**
   * Finds the first available object in the pool
   * 
   * @return A free object, if there is one, or <b>NULL</b>-pointer if none are
   *         available
   */
  public a_2 obtainFree() {
    // After useReducedCapacity() lowers limit, sprites beyond it stay pooled, updated and drawn, but are
    // never handed out.
    final int cap = Math.min(limit, count);
    final a_2[] data = pool;

    /* Try to hand out the next free object, based on the cursor. */
    for (int i = cursor; i < cap; ++i) {
      final a_2 target = data[i];

      /* Return the first free object */
      if (!target.f()) {
        /* Update the cursor and return */
        cursor = i + 1;
        return target;
      }
    }
    
    /* If we reach this point, no free object was found with a high enough index */
    for (int i = 0; i < cap; ++i) {
      final a_2 target = data[i];

      /* Return the first free object */
      if (!target.f()) {
        /* Update the cursor and return */
        cursor = i + 1;
        return target;
      }
    }

    /* If we got here, all of the instances are in use */
    return null;
  }

  @Override
  protected void b(GL10 pGL, org.anddev.andengine.f.b.a_2 pFirstPassCamera) {

    final int count = this.count;
    final a_2[] data = this.pool;

    for (int i = 0; i < count; i++) {
      data[i].b(pGL, pFirstPassCamera);            
    }    
  }
  
  
  public void resetAll() {
    final int count = this.count;
    final a_2[] data = this.pool;

    for (int i = 0; i < count; i++) {
      data[i].k();                  
    }   
  }
  
  
  public void useReducedCapacity() {
    // The cursor is reset because the new limit may be below it.
    cursor = 0;
    limit = reducedCapacity;
    
    final int count = this.count;
    final a_2[] data = this.pool;

    for (int i = 0; i < count; i++) {
      data[i].b();                  
    }  
  }
  
  
  public void useFullCapacity() {
    cursor = 0;
    limit = fullCapacity;
    
    final int count = this.count;
    final a_2[] data = this.pool;

    for (int i = 0; i < count; i++) {
      data[i].c();            
    }   
  }
  
  
  private int limit, fullCapacity, reducedCapacity;
  private a_2[] pool;
  private int count;
  private int cursor;
}

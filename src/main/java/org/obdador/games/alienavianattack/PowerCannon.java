package org.obdador.games.alienavianattack;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.b.d.c;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * The Earth: its body, a health-mask overlay and three shield layers. Energy stays between 0 and
 * 100: hits drain it, less while the shield is up, tryRegenerate() adds 1 per second, and a
 * recharge adds 3 per boost.
 */
public final class PowerCannon extends c 
                           implements AlienConstants {
  public PowerCannon(final GameContext owner, final float cannonWidth, 
                     final float surfaceY, final float cannonHeight, 
                     final float layerHeight, final org.anddev.andengine.opengl.a.b.b earthTexture,
                     final org.anddev.andengine.opengl.a.b.b healthMaskTexture,
                     final d phaseOneTexture,
                     final d phaseTwoTexture, final d phaseThreeTexture) {
    // The body and the overlay share one rectangle whose bottom edge sits at surfaceY.
    super(0.0f, surfaceY - cannonHeight, 
          cannonWidth, cannonHeight, earthTexture);    
    
    controller = owner;
    overlay = new c(0.0f, surfaceY - cannonHeight, 
        cannonWidth, cannonHeight, healthMaskTexture);

    /* Init the layers */
    this.primaryLayer = new b(0.0f, surfaceY - layerHeight, 
      cannonWidth, layerHeight, phaseOneTexture);
    this.secondaryLayer = new b(0.0f, surfaceY - layerHeight, 
      cannonWidth, layerHeight, phaseTwoTexture);    
    this.effectLayer = new b(0.0f, surfaceY - layerHeight, 
        cannonWidth, layerHeight, phaseThreeTexture);
    
    /* Disable all layers by default */
    this.primaryLayer.c(false);
    this.secondaryLayer.c(false);
    this.effectLayer.c(false);      
    
    /* Reset the current frames */
    this.primaryLayer.a(0);
    this.secondaryLayer.a(0);
    // The effect layer starts at 5, the last value in chargeLevels.
    this.effectLayer.a(5);
    
    charge = 0;
    overheated = false;
    firing = false;
    
    /* Add the cannon to the scene */
    owner.getScene().a(2).a(this);
    owner.getScene().a(3).a(overlay);    

    /* Add the spark layers to the scene */               
    owner.getScene().a(4).a(this.primaryLayer);    
    owner.getScene().a(4).a(this.secondaryLayer);    
    owner.getScene().a(4).a(this.effectLayer);
    
    /* Set up energy constants */
    lastRegenTime = 0;
    energy = 100;     
    recharging = false;
  }
  
  
  
  /* (non-Javadoc)
   * @see org.anddev.andengine.b.c.c#a()
   */
  @Override
  public void a() {
    charge = 0;
    overheated = false;
    firing = false;
    
    /* Disable all layers by default */
    primaryLayer.c(false);
    secondaryLayer.c(false);
    effectLayer.c(false);      
    
    /* Reset the current frames */
    primaryLayer.a(0);
    secondaryLayer.a(0);
    effectLayer.a(5);    
    
    /* Set-up the boosting constants */    
    elapsed = 0;
    lastRegenTime = 0;
    boostInterval = 0;
    nextBoostTime = 0;
    energy = 100;     
    recharging = false;
    
    /* Update the energy bar to reflect this */
    updateEnergyBar();               
    
    /* Set alpha-blending mode */
    a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    overlay.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    primaryLayer.a(GL10.GL_ONE, GL10.GL_ONE);
    secondaryLayer.a(GL10.GL_ONE, GL10.GL_ONE);
    effectLayer.a(GL10.GL_ONE, GL10.GL_ONE);            
  }  
  
  
  public void a(final float pSecondsElapsed) {
    super.a(pSecondsElapsed);
    
    /* Advance the recharge timer */
    elapsed += pSecondsElapsed;      
    // Each time elapsed passes nextBoostTime, 3 energy is added. Reaching 100 clamps the value and
    // ends the recharge.
    if (recharging) {
      if (elapsed > nextBoostTime) {
        // The next boost is scheduled from the current elapsed, so time that overshot this boost
        // is not carried over.
        nextBoostTime = elapsed + boostInterval;
        energy += 3;
        if (energy >= 100) {
          energy = 100;  
          recharging = false;
        }
              
        updateEnergyBar();
      }
    }
    
  }
  
  /**
   * Rendering target.
   * 
   * @return the cannon itself
   */
  public org.anddev.andengine.b.c.c asEntity() {
    return this;
  }
  
  
  /**
   * Primary layer is the base of the spark.
   *  
   * @return the primary layer
   */
  public org.anddev.andengine.b.c.c getPrimaryLayer() {
    return primaryLayer;
  }
  
  
  public void startRecharge() {
    /* Schedule the recharge so that the missing energy is regained in 1.25 seconds */
    if (!recharging && !(energy >= 100)) {
      boostInterval = 0;
      nextBoostTime = 0;
      recharging = true;
      // With energy 40, that is 20 boosts at 1.25 / 20 = 0.0625 s. The first boost fires on the
      // next update, because nextBoostTime is 0.
      boostInterval = 1.25f / (((100 - energy) / 3));
    }
  }
  
  
  public void consumeEnergy() {
    // Energy is left untouched while recharging.
    if (!recharging) {      
      /* Reduce charge level */
      if (firing) {
        // Counting from fire(), the 17th call leaves charge at 49 and clears the overheat. The
        // 34th call drops charge below 1 and firing stops.
        energy -= 0.5f;
        charge -= 3;
        if (charge <= 0) {
          charge = 0;
        }
        
        if (firing && charge < 1) {
          controller.getSoundManager().playEarthShieldDown();
          firing = false;
          effectLayer.a(
              chargeDurations, chargeLevels, 0);
          effectLayer.c(false);
        }
        else if (overheated && charge < 50) {          
          overheated = false;
          primaryLayer.c(false);  
          secondaryLayer.c(true);
          secondaryLayer.a(
              upgradeDurations, upgradeLevels, 1, 
              new AnimationEndCallback(this));            
        }     
      }
      else {
        // Each call costs 3 energy when not firing.
        energy -= 3;
      }
      // Energy never drops below 0.
      if (energy < 0) {
        energy = 0;
      }
      updateEnergyBar();      
    }    
  }  
  
  
  public float getEnergy() {
    return energy;
  }
  
  
  public boolean isFiring() {
    return firing;
  }
  
  
  /**
   * Returns true only when a point was actually added. It never adds during a recharge.
   */
  public boolean tryRegenerate() {
    if (recharging) {
      return false;
    }
    else if (energy < 100) {
      if (elapsed > lastRegenTime) {
        energy++;
        // Limits regeneration to one point per second of elapsed.
        lastRegenTime = elapsed + 1;
        // Energy can be fractional after firing, so 99.5 + 1 is clamped to 100.
        if (energy > 100) {
          energy = 100;
        }
        
        updateEnergyBar();
        return true;
      }    
    }    
    return false;
  }
  
 
  /**
   * fire() does not check energy. It sets full charge and the overheated state unconditionally.
   */
  public void fire() {    
    controller.getSoundManager().playEarthShieldUp();   
    controller.getEngine().k();
    
    /* Maximum charge */
    charge = 100;
    firing = true;
    overheated = true;     
    
    /* Start the effect timeline */ 
    secondaryLayer.c(false);
    effectLayer.c(false);      
    primaryLayer.c(true);
    primaryLayer.a(durations, levels, 
                       0);        
  }
  
  private void updateEnergyBar() {  
    /* Fade the power overlay in as the energy drops */
    final float r = energy / 100.0f;
    overlay.a_(1.0f - r);      
  }
    
  
  /* Fields */ 
  private c overlay;
  private b primaryLayer;
  /**
   * Package-private because AnimationEndCallback reads these two layers.
   */
  b secondaryLayer, effectLayer; 
  
  private float charge;
  private boolean overheated, firing;
  
  private float energy;
  private float lastRegenTime; 
  private float elapsed;
  
  private boolean recharging;
  private float nextBoostTime, boostInterval; /* Recharge interval in seconds */
  
  private GameContext controller;
  
  /* Data */
  private static final long[] durations = 
    {50, 50, 50, 50, 400, 20, 100, 200, 300, 100};
         
  private static final int[] levels = {1, 2, 3, 4, 5, 1, 2, 3, 4, 5}; 
      
  private static final long[] chargeDurations = 
    {250, 150, 100, 75, 50, 30};
  
  private static final int[] chargeLevels = {0, 1, 2, 3, 4, 5};
  
  private static final long[] upgradeDurations = 
    {250, 300, 200, 150};
  
  private static final int[] upgradeLevels = {1, 2, 3, 4};
}

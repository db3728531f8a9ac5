package org.obdador.games.alienavianattack;

import android.util.FloatMath;

import java.util.EnumMap;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.c.c;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.api.AssetSet;
import org.obdador.games.alienavianattack.api.GameContext;
import org.obdador.games.alienavianattack.path.PathType;
import org.obdador.games.geometry.ShortPoint;

/**
 * Pooled UFO sprite with its own larger shadow. resetState() hides both and parks them at -2000,
 * -2000. launch() gives the alien a lifetime counted in the seconds passed to a(float).
 */
public final class Alien extends b 
                         implements AlienConstants, AssetSet {
  public Alien(final GameContext listener, final int targetType, 
                 final float scale, final EnumMap spriteMap,                      
                 final d shadowTexture, 
                 final org.anddev.andengine.opengl.b.a vertexBuffer) {
    super(-2000, -2000, scale * 0.0275f, scale * 0.0275f,
          ((d) spriteMap.get(defaultType)).clone());  
    
    controller = listener;
    type = targetType;
    // Every dimension scales with the scale argument. With scale 800: size 22, shadow 88,
    // amplitude 50, speed 24.
    size = scale * 0.0275f;
    spriteSize = scale * 0.11f;
    amplitude = scale * 0.0625f; 
    speed = scale * 0.03f; 
    
    shadow = new b(spriteSize, spriteSize, 
                        shadowTexture, vertexBuffer);  
    textures = new EnumMap(PathType.class);
    textures.put(defaultType, C());
    
    /* Clone the texture regions */
    PathType[] paths = PathType.values();
    // Only path types present in spriteMap get an entry. For any other type, spawnAt() gets null
    // from textures.
    for (int i = 0; i < paths.length; ++i) {
      if (paths[i] != defaultType) {
        if (spriteMap.containsKey(paths[i])) {
          textures.put(paths[i], 
            ((d) spriteMap.get(paths[i])).clone());
        }
      }  
    }             
    
    // A new alien starts hidden, unlaunched and off-screen.
    resetState();
  }


  /* (non-Javadoc)
   * @see org.anddev.andengine.b.d.b#a()
   */
  @Override
  public void a() {  
    super.a();
    resetState();
  }
  
  
  /* (non-Javadoc)
   * @see org.anddev.andengine.b.d.b#a(float)
   */
  @Override
  protected void a(final float pSecondsElapsed) {
    super.a(pSecondsElapsed);    
    
    /* Monitor the UFO to control shadow effects */
    elapsed += pSecondsElapsed;         
    // Past warnTime (3 s after launch) the shadow is given 0.5. Past endTime (6 s) the alien is
    // reset before the game is told that it has fallen.
    if (launched) {
      if (elapsed > endTime) {                         
        resetState();        
        controller.onAlienFallen();
      }
      else if (elapsed > warnTime) {            
        shadow.a_(0.5f);              
      }        
    }

  }
  
  
  /* (non-Javadoc)
   * @see org.anddev.andengine.b.d.b#a_()
   */
  @Override
  protected void a_() {
    // The shift of (spriteSize - size) / 2 centres the larger shadow, for example (88 - 22) / 2 =
    // 33.
    shadow.a(h - ((spriteSize - size) / 2), 
             i - ((spriteSize - size) / 2));    
  }    
  
  
  /**
   * Moves the alien and turns it along its direction of travel.
   * @param relativePosition
   * @param offset
   * @param progress
   * @param targetSegment
   * @param alignments
   */
  public void moveAlongPath(final float relativePosition, final float offset, 
    final float progress, final int targetSegment, final float[] alignments) {
    // Steering applies only before launch(); once launched, the path no longer moves the alien.
    if (!launched) {
      a(relativePosition, offset);
      /* Determine alignment */
      if (lastX == -1) {
        lastX = h;
        lastY = i;          
      }
      else {             
        final float diffX = h - lastX;
        final float diffY = i - lastY;          

        // A zero move returns early. This keeps the previous heading and leaves progress and frame
        // unchanged.
        if ((diffX == 0) && (diffY == 0)) {
          return;
        }

        // The angle is measured from the negative y direction. A move of (1, 0) gives π/2 and a
        // move of (0, 1) gives π.
        float alignment = (float)Math.atan2(diffX, -diffY);          

        b(c.a(alignment));
        
        lastX = h;
        lastY = i;
        
        /* Make sure to update the next segment */
        this.progress = progress;          
        if (currentIndex != targetSegment) {
          /* Switch frames only once the current segment has been passed */                              
          if (this.progress >= alignments[currentIndex]) {      
            currentIndex = targetSegment;
            a(currentIndex);
          }
        }
      }
    }
  }             
  
  
  public void spawnAt(final PathType pathType, final ShortPoint initialPosition) {
    a((org.anddev.andengine.opengl.a.b.a_2)textures.get(pathType));    
    // initialPosition holds shorts, so spawn coordinates are whole numbers before the centring
    // shift.
    h = initialPosition.x - ((spriteSize - size) / 2);
    i = initialPosition.y - ((spriteSize - size) / 2);    
    
    /* Align the shadow to the new position */
    shadow.a(h - ((spriteSize - size) / 2), 
             i - ((spriteSize - size) / 2));
    
    /* Make the sprite and the shadow visible */
    c(true);
    shadow.c(true);    
    // Stays true until resetState().
    placed = true;     
  }       
  
  
  /**
   * Returns the alien to its hidden, unlaunched state. Timings restart from elapsed 0.
   */
  public void resetState() {
    /* Make the sprite and shadow invisible */
    c(false);
    shadow.c(false);
    
    /* Clear transformation information */
    lastX = -1;
    lastY = -1;
    progress = 0;
    currentIndex = 0;
    a(currentIndex);
    
    /* Clear all the timing information */
    launched = false;
    placed = false;
    elapsed = 0;
    endTime = 0;
    warnTime = 0;
    
    /* Place the sprite off-screen */
    h = -2000;
    i = -2000;
    h(0);
    I();
    shadow.a(-2000, -2000);                            
          
    shadow.a(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);    
    a(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);  
    a_(1f);
    shadow.a_(1f);
  }
  
  
  public boolean isPlaced() {
    return placed;
  }
  
  
  public void recycle() {    
    resetState();    
  }  

  
  /**
   * Ignored while already launched. The lifetime counts from the current elapsed value.
   */
  public void launch(final float launchAngle) {
    if (!launched) {
      launched = true;
      
      /* Seconds to live and warning seconds */
      endTime = elapsed + 6;  
      warnTime = elapsed + 3;
      
      /* Set shadow blending */
      shadow.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);                
      shadow.a_(0.8f);              
      
      /* Set the alien's course */
      final float xOffset = FloatMath.sin((float)(launchAngle * Math.PI / 180.0f)) * amplitude;      
      f(xOffset, speed);            
      J();
    
      /* Spin the object */
      h(c.a.nextFloat() * -720);                                              
    } 
  }


  public boolean isLaunched() {
    return launched;   
  }
  
  
  public int getType() {
    return type;
  }
  
  
  /* (non-Javadoc)
   * @see org.obdador.games.alienavianattack.api.AssetSet#getShadow()
   */
  @Override
  public org.anddev.andengine.b.c.c getShadow() {
    return shadow;
  }
  
  
  /* (non-Javadoc)
   * @see org.obdador.games.alienavianattack.api.AssetSet#getSprite()
   */
  @Override
  public org.anddev.andengine.b.c.c getSprite() {
    return this;
  }
    


  /* Fields */
  private EnumMap textures;
  private b shadow;
  private GameContext controller;
  
  private float lastX;
  private float lastY;    
  private int currentIndex;
  private float progress;
  private float endTime;
  private float warnTime;
  private boolean launched, placed;       
  private float elapsed;    
  private float size, spriteSize, amplitude, speed;    
  private final int type;
  
  /* Data */
  public static long[] frameDurations = 
    {50, 50, 60, 70, 80, 90, 100, 100, 90, 80, 70, 60, 50, 50};
  
  public static int[] frameIndices = 
    {0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1};
}

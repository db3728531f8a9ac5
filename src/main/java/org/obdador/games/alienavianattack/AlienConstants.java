/*
 * Holds ARCER_ARCER as the default path type; Alien's initial sprite comes from it.
 */
package org.obdador.games.alienavianattack;

import org.obdador.games.alienavianattack.path.PathType;

public interface AlienConstants {
  public static final PathType defaultType = PathType.ARCER_ARCER;  
 }

package org.obdador.games.alienavianattack.path;

/**
 * Enumerates the kinds of Attack Paths.
 */
public enum PathType
{
  /**
   * Each PathDefinition carries one of these as its type.
   */
  ARCER_ARCER,
  ARCER_TUMBLER,
  ARCER_ROCKET,

  TUMBLER_ARCER,
  TUMBLER_ROCKET,

  ROCKET_ARCER,
  ROCKET_TUMBLER,
  ROCKET,

  PARALLEL
}

/*
 * Lists every attack path as an enum constant that pairs a PathType with a class, grouped by name
 * prefix so that each group shares one type. AbstractAttackPath.setUp stores one of these
 * constants, and assignTo later passes its type to FleetFormation.startFormation together with the
 * built start point, points and path. The constructor gives every constant the same starting
 * state: enabled, with no previous or next link. The constants use five of the PathType values:
 * ARCER_ARCER, ARCER_ROCKET, ARCER_TUMBLER, TUMBLER_ROCKET and ROCKET. No constant here uses
 * TUMBLER_ARCER, ROCKET_ARCER, ROCKET_TUMBLER or PARALLEL.
 */
package org.obdador.games.alienavianattack.path;

import org.obdador.games.alienavianattack.formation.ZigzagPath;
import org.obdador.games.alienavianattack.formation.DivePath;
import org.obdador.games.alienavianattack.formation.FlyBankPath;
import org.obdador.games.alienavianattack.formation.FlyLoopPath;
import org.obdador.games.alienavianattack.formation.HookPath;
import org.obdador.games.alienavianattack.formation.SpiralPath;
import org.obdador.games.alienavianattack.formation.TurnPath;
import org.obdador.games.alienavianattack.formation.WavePath;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeB;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeC;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeD;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeE;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeF;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeG;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeH;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeI;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeJ;
import org.obdador.games.alienavianattack.formation.sweep.SweepShapeK;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeA;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeB;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeC;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeD;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeE;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeF;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeG;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeH;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeI;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeK;
import org.obdador.games.alienavianattack.formation.wave.WaveShapeL;
import org.obdador.games.alienavianattack.layout.Layout1;
import org.obdador.games.alienavianattack.layout.Layout10;
import org.obdador.games.alienavianattack.layout.Layout11;
import org.obdador.games.alienavianattack.layout.Layout2;
import org.obdador.games.alienavianattack.layout.Layout3;
import org.obdador.games.alienavianattack.layout.Layout4;
import org.obdador.games.alienavianattack.layout.Layout5;
import org.obdador.games.alienavianattack.layout.Layout6;
import org.obdador.games.alienavianattack.layout.Layout7;
import org.obdador.games.alienavianattack.layout.Layout8;
import org.obdador.games.alienavianattack.layout.Layout9;
import org.obdador.games.alienavianattack.path.formations.CenterDiveLowPath;
import org.obdador.games.alienavianattack.path.formations.CenterDivePath;
import org.obdador.games.alienavianattack.path.formations.LeftCurvePath;
import org.obdador.games.alienavianattack.path.formations.LeftDipPath;
import org.obdador.games.alienavianattack.path.formations.RightCurvePath;
import org.obdador.games.alienavianattack.path.formations.RightDivePath;
import org.obdador.games.alienavianattack.path.formations.SweepLeftPath;
import org.obdador.games.alienavianattack.path.formations.SweepRightPath;
import org.obdador.games.alienavianattack.path.formations.SwingPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.ArcUpPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.DiveFastPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.DiveLowPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.DoubleDipPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.HoverPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.SweepCenterPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.SweepLeftDeepPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.SweepNarrowPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.SweepRightDeepPath;
import org.obdador.games.alienavianattack.path.formations.sixpoint.SweepWidePath;

/**
 * Enumerates a list of Attack Paths.
 */
public enum PathDefinition
{
  /**
   * Declaration order fixes each constant's ordinal and its place in values(), so inserting or
   * moving an entry shifts every later one. This first group of ten constants all take ARCER_ARCER
   * and name sweep shapes, listed out of letter order.
   */
  AA_EARTH_ATTACK_PATH_01( PathType.ARCER_ARCER    , SweepShapeB.class  ),
  AA_EARTH_ATTACK_PATH_02( PathType.ARCER_ARCER    , SweepShapeF.class  ),
  AA_EARTH_ATTACK_PATH_03( PathType.ARCER_ARCER    , SweepShapeE.class  ),
  AA_EARTH_ATTACK_PATH_04( PathType.ARCER_ARCER    , SweepShapeD.class  ),
  AA_EARTH_ATTACK_PATH_05( PathType.ARCER_ARCER    , SweepShapeC.class  ),
  AA_EARTH_ATTACK_PATH_06( PathType.ARCER_ARCER    , SweepShapeI.class  ),
  AA_EARTH_ATTACK_PATH_07( PathType.ARCER_ARCER    , SweepShapeJ.class  ),
  AA_EARTH_ATTACK_PATH_08( PathType.ARCER_ARCER    , SweepShapeG.class  ),
  AA_EARTH_ATTACK_PATH_09( PathType.ARCER_ARCER    , SweepShapeH.class  ),
  AA_EARTH_ATTACK_PATH_10( PathType.ARCER_ARCER    , SweepShapeK.class  ),

  /**
   * Eleven constants, all ARCER_ROCKET, each naming a wave shape; as above, the list order does
   * not follow the shape letters, so AR_EARTH_ATTACK_PATH_01 maps to WaveShapeG, not WaveShapeA.
   */
  AR_EARTH_ATTACK_PATH_01( PathType.ARCER_ROCKET   , WaveShapeG.class   ),
  AR_EARTH_ATTACK_PATH_02( PathType.ARCER_ROCKET   , WaveShapeH.class   ),
  AR_EARTH_ATTACK_PATH_03( PathType.ARCER_ROCKET   , WaveShapeI.class   ),
  AR_EARTH_ATTACK_PATH_04( PathType.ARCER_ROCKET   , WaveShapeC.class   ),
  AR_EARTH_ATTACK_PATH_05( PathType.ARCER_ROCKET   , WaveShapeD.class   ),
  AR_EARTH_ATTACK_PATH_06( PathType.ARCER_ROCKET   , WaveShapeE.class   ),
  AR_EARTH_ATTACK_PATH_07( PathType.ARCER_ROCKET   , WaveShapeF.class   ),
  AR_EARTH_ATTACK_PATH_08( PathType.ARCER_ROCKET   , WaveShapeB.class   ),
  AR_EARTH_ATTACK_PATH_09( PathType.ARCER_ROCKET   , WaveShapeA.class   ),
  AR_EARTH_ATTACK_PATH_10( PathType.ARCER_ROCKET   , WaveShapeL.class   ),
  AR_EARTH_ATTACK_PATH_11( PathType.ARCER_ROCKET   , WaveShapeK.class   ),

  /**
   * Eight ARCER_TUMBLER constants naming classes from the formation package; the ZigzagPath here
   * is the one imported from that package.
   */
  AT_EARTH_ATTACK_PATH_01( PathType.ARCER_TUMBLER  , ZigzagPath.class   ),
  AT_EARTH_ATTACK_PATH_02( PathType.ARCER_TUMBLER  , WavePath.class     ),
  AT_EARTH_ATTACK_PATH_03( PathType.ARCER_TUMBLER  , TurnPath.class     ),
  AT_EARTH_ATTACK_PATH_04( PathType.ARCER_TUMBLER  , SpiralPath.class   ),
  AT_EARTH_ATTACK_PATH_05( PathType.ARCER_TUMBLER  , FlyBankPath.class  ),
  AT_EARTH_ATTACK_PATH_06( PathType.ARCER_TUMBLER  , FlyLoopPath.class  ),
  AT_EARTH_ATTACK_PATH_07( PathType.ARCER_TUMBLER  , HookPath.class     ),
  AT_EARTH_ATTACK_PATH_08( PathType.ARCER_TUMBLER  , DivePath.class     ),

  /**
   * Eleven TUMBLER_ROCKET constants pointing at the numbered layout classes in an order unrelated
   * to their numbers. For example, TR_EARTH_ATTACK_PATH_01 names Layout6, so a constant's number
   * says nothing about which layout it uses.
   */
  TR_EARTH_ATTACK_PATH_01( PathType.TUMBLER_ROCKET , Layout6.class      ),
  TR_EARTH_ATTACK_PATH_02( PathType.TUMBLER_ROCKET , Layout7.class      ),
  TR_EARTH_ATTACK_PATH_03( PathType.TUMBLER_ROCKET , Layout4.class      ),
  TR_EARTH_ATTACK_PATH_04( PathType.TUMBLER_ROCKET , Layout5.class      ),
  TR_EARTH_ATTACK_PATH_05( PathType.TUMBLER_ROCKET , Layout10.class     ),
  TR_EARTH_ATTACK_PATH_06( PathType.TUMBLER_ROCKET , Layout11.class     ),
  TR_EARTH_ATTACK_PATH_07( PathType.TUMBLER_ROCKET , Layout8.class      ),
  TR_EARTH_ATTACK_PATH_08( PathType.TUMBLER_ROCKET , Layout9.class      ),
  TR_EARTH_ATTACK_PATH_09( PathType.TUMBLER_ROCKET , Layout1.class      ),
  TR_EARTH_ATTACK_PATH_10( PathType.TUMBLER_ROCKET , Layout3.class      ),
  TR_EARTH_ATTACK_PATH_11( PathType.TUMBLER_ROCKET , Layout2.class      ),

  /**
   * The RR group and the RRR group below both use ROCKET, so type alone cannot tell these twenty
   * constants apart; only the constant itself and its class do.
   */
  RR_EARTH_ATTACK_PATH_01( PathType.ROCKET         , RightDivePath.class ),
  RR_EARTH_ATTACK_PATH_02( PathType.ROCKET         , SweepLeftPath.class ),
  RR_EARTH_ATTACK_PATH_03( PathType.ROCKET         , SweepRightPath.class),
  RR_EARTH_ATTACK_PATH_04( PathType.ROCKET         , SwingPath.class     ),
  /**
   * Written fully qualified because the simple name ZigzagPath already refers to the class
   * imported from the formation package, which AT_EARTH_ATTACK_PATH_01 uses.
   */
  RR_EARTH_ATTACK_PATH_05( PathType.ROCKET         , org.obdador.games.alienavianattack.path.formations.ZigzagPath.class  ),
  RR_EARTH_ATTACK_PATH_06( PathType.ROCKET         , RightCurvePath.class),
  RR_EARTH_ATTACK_PATH_07( PathType.ROCKET         , LeftDipPath.class   ),
  RR_EARTH_ATTACK_PATH_08( PathType.ROCKET         , CenterDiveLowPath.class),
  RR_EARTH_ATTACK_PATH_09( PathType.ROCKET         , CenterDivePath.class),
  RR_EARTH_ATTACK_PATH_10( PathType.ROCKET         , LeftCurvePath.class ),

  /**
   * Ten more ROCKET constants, each naming a class from the sixpoint subpackage.
   */
  RRR_EARTH_ATTACK_PATH_01( PathType.ROCKET        , ArcUpPath.class     ),
  RRR_EARTH_ATTACK_PATH_02( PathType.ROCKET        , DoubleDipPath.class ),
  RRR_EARTH_ATTACK_PATH_03( PathType.ROCKET        , DiveFastPath.class  ),
  RRR_EARTH_ATTACK_PATH_04( PathType.ROCKET        , HoverPath.class     ),
  RRR_EARTH_ATTACK_PATH_05( PathType.ROCKET        , SweepWidePath.class ),
  RRR_EARTH_ATTACK_PATH_06( PathType.ROCKET        , DiveLowPath.class   ),
  RRR_EARTH_ATTACK_PATH_07( PathType.ROCKET        , SweepCenterPath.class),
  RRR_EARTH_ATTACK_PATH_08( PathType.ROCKET        , SweepNarrowPath.class),
  RRR_EARTH_ATTACK_PATH_09( PathType.ROCKET        , SweepRightDeepPath.class),
  RRR_EARTH_ATTACK_PATH_10( PathType.ROCKET        , SweepLeftDeepPath.class),
  /**
   * The semicolon ends the constant list, which Java requires before the fields and constructor
   * can follow; the trailing comma before it is allowed.
   */
  ;

  /**
   * These links are private, and both the field initializers and the constructor set them to null,
   * so only code inside this enum could point one constant at another.
   */
  private PathDefinition  previous = null;
  private PathDefinition  next     = null;

  /**
   * Final, and set to true by the constructor for every constant, so no constant can be turned off
   * at run time.
   */
  public  final boolean     enabled;

  /**
   * The kind that assignTo hands to FleetFormation.startFormation as its first argument when a
   * path is given to a formation.
   */
  public  final PathType    type;
  /**
   * A raw Class, so the compiler does not restrict which class a constant may name; the entries
   * above mix classes from the formation, sweep, wave, layout, formations and sixpoint packages.
   */
  public  final Class       pathClass;

  /**
   * Enum constructors are private, so only the constants above can create values. The parameter
   * named movement is stored as type, and the two link fields are set to null again here.
   */
  private PathDefinition( final PathType movement, final Class pathClass )
  {
    this.enabled   = true;
    this.type      = movement;
    this.pathClass = pathClass;
    previous = null;
    next     = null;
  }
}

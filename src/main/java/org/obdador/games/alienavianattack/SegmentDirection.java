/*
 * The two directions in which a SegmentedMeter lays out and reveals its segments.
 */
package org.obdador.games.alienavianattack;

public enum SegmentDirection {
    RIGHT_TO_LEFT, LEFT_TO_RIGHT;
}

/*
 * Three quality choices, LOW, HIGH and AUTO, with no fields or methods of their own.
 */
package org.obdador.games.alienavianattack;

public enum QualityLevel {
	LOW, 
	HIGH, 
	AUTO
}

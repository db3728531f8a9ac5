package org.obdador.games.alienavianattack.api;

import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.PathDefinition;

/**
 * Receives a fleet formation and path definitions, and reports its total duration.
 */
public interface Layer {

	void launch(FleetFormation fleet);

	void setUp(PathDefinition pathDefinition);

	float getTotalDuration();

}

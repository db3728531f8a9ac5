package org.obdador.games.alienavianattack.api;

import org.obdador.games.alienavianattack.FleetFormation;
import org.obdador.games.alienavianattack.path.PathDefinition;

/**
 * Receives a fleet formation and path definitions, and reports a zoom factor.
 */
public interface Layer {

	void attachScene(FleetFormation fleet);

	void attachListener(PathDefinition pathDefinition);

	float getZoom();

}

package org.obdador.games.alienavianattack.api;

import org.anddev.andengine.b.c.c;

/**
 * Two textures passed as one unit to GameContext.loadAssets and setAssets.
 */
public interface AssetSet {

	c getPrimaryTexture();

	c getSecondaryTexture();

}

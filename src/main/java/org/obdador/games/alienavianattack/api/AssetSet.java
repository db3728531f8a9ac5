package org.obdador.games.alienavianattack.api;

import org.anddev.andengine.b.c.c;

/**
 * A sprite and its shadow, passed as one unit to GameContext.addAsset and removeAsset.
 */
public interface AssetSet {

	c getShadow();

	c getSprite();

}

/*
 * Declares what game objects need from the running game: adding and removing AssetSets, scene,
 * engine, sound and screen-size access, posting Runnables, resetting, and callbacks for game
 * events.
 */
package org.obdador.games.alienavianattack.api;

import org.anddev.andengine.b.b.f;
import org.anddev.andengine.f.b_2;
import org.obdador.games.alienavianattack.sound.SoundManager;

public interface GameContext {

	void addAsset(AssetSet assetSet);

	f getScene();

	void postRunnable(Runnable run);

	SoundManager getSoundManager();

	b_2 getEngine();

	float getHeight();

	float getWidth();

	void resetGame();

	void removeAsset(AssetSet assetSet);

	void onAlienFallen();

	void onSplashFaded();

	void onAlienReachedEarth();

	void onShipPlaced();

}

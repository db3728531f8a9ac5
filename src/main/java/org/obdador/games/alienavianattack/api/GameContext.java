package org.obdador.games.alienavianattack.api;

import org.anddev.andengine.b.b.f;
import org.anddev.andengine.f.b_2;
import org.obdador.games.alienavianattack.sound.SoundManager;

public interface GameContext {

	void loadAssets(AssetSet assetSet);

	f getEngine();

	void postRunnable(Runnable run);

	/**
	 * Returns the SoundManager even though the name says scene manager.
	 */
	SoundManager getSceneManager();

	b_2 getCamera();

	float getHeight();

	float getWidth();

	void resetGame();

	void setAssets(AssetSet assetSet);

	void pauseEngine();

	void resumeEngine();

	void onShipRemoved();

	void onShipPlaced();

}

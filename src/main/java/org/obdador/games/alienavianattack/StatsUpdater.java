package org.obdador.games.alienavianattack;

import org.obdador.games.alienavianattack.api.AssetSet;

/**
 * Detaches the sprite and shadow of an asset set from their scene layers.
 */
final class StatsUpdater implements Runnable {
    /**
     * Link to game for view update.
     */
    private AlienAvianAttack game;

    /** Assets to detach. */
    private final AssetSet assetSet;

    /**
     * Creates an instance linked to an asset set.
     *
     * @param game the game
     * @param assetSet - what to detach
     */
    /* package */ StatsUpdater(AlienAvianAttack game,
            AssetSet assetSet) {
        super();
        this.game = game;
        this.assetSet = assetSet;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // A FleetFormation is detached from layer 0 only, by its sprite. Any other asset set has
        // its sprite detached from layer 6 and its shadow from layer 5.
        if (this.assetSet instanceof FleetFormation) {
            this.game.scene.a(0)
                           .b(
                    this.assetSet.getSprite());
        } else {
            this.game.scene.a(6)
                           .b(
                    this.assetSet.getSprite());
            this.game.scene.a(5)
                           .b(this.assetSet.getShadow());
        }
    }
}

package org.obdador.games.alienavianattack;

import org.obdador.games.alienavianattack.api.AssetSet;

/**
 * Updates scene layers with the textures of an asset set.
 */
final class StatsUpdater implements Runnable {
    /**
     * Link to game for view update.
     */
    private AlienAvianAttack game;

    /** Assets to show. */
    private final AssetSet entity;

    /**
     * Creates an instance linked to an asset set.
     *
     * @param game the game
     * @param statsCarrier - what to show the player
     */
    /* package */ StatsUpdater(AlienAvianAttack game,
            AssetSet statsCarrier) {
        super();
        this.game = game;
        this.entity = statsCarrier;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // A FleetFormation updates only layer 0, with its secondary texture. Any other asset set
        // updates layer 6 with its secondary texture and layer 5 with its primary texture.
        if (this.entity instanceof FleetFormation) {
            this.game.scene.a(0)
                           .b(
                    this.entity.getSecondaryTexture());
        } else {
            this.game.scene.a(6)
                           .b(
                    this.entity.getSecondaryTexture());
            this.game.scene.a(5)
                           .b(this.entity.getPrimaryTexture());
        }
    }
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.b;
import org.anddev.andengine.opengl.a.b.d;

/**
 * Button that reports presses to the game.
 */
final class MenuButtonSeven extends b {
    /** Link to game for the press callback. */
    private AlienAvianAttack game;

    /**
     * Creates an instance.
     *
     * @param game - handle to button group's game
     * @param x - horizontal position
     * @param y - vertical position
     * @param textureRegion - front Texture Region to use
     */
    /* package */ MenuButtonSeven(AlienAvianAttack game, float x, float y,
            d textureRegion) {
        // Only the 7 passed to the superclass sets this apart from the sibling menu buttons.
        super(7, x, y, textureRegion);
        this.game = game;
    }

    /**
     * Hands this button to the game.
     */
    @Override
    public final void g() {
        // Passes this instance itself to the game, so the handler receives the button object.
        this.game.onMenuButton(this);
    }
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

/**
 * Button that reports presses to the game.
 */
final class ControlButtonOne extends c {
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
    /* package */ ControlButtonOne(AlienAvianAttack game, float x, float y,
            b textureRegion) {
        // Passes 1 to the superclass. No other control button shown here uses that value.
        super(1, x, y, textureRegion);
        this.game = game;
    }

    /**
     * Hands this button to the game.
     */
    @Override
    public final void g() {
        // Goes to onSpecialButton rather than onControlButton, like the Two buttons.
        this.game.onSpecialButton(this);
    }
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.b.a.a.c;
import org.anddev.andengine.opengl.a.b.b;

/**
 * Button that reports presses to the game.
 */
final class ControlButtonFourA extends c {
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
    /* package */ ControlButtonFourA(AlienAvianAttack game, float x, float y,
            b textureRegion) {
        // Passes 4 to the superclass, the same value as ControlButtonFourB. The two differ only by
        // class.
        super(4, x, y, textureRegion);
        this.game = game;
    }

    /**
     * Hands this button to the game.
     */
    @Override
    public final void g() {
        // Goes to onControlButton with this instance, so the handler can tell A from B.
        this.game.onControlButton(this);
    }
}

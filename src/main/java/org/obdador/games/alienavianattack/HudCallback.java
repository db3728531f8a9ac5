package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Callback of the timer that closes the pause menu on resume.
 */
final class HudCallback implements a {
    /** Link to game for the pause menu and overlay. */
    private AlienAvianAttack game;

    /**
     * Creates instance bound to game context.
     *
     * @param game - who has the hud
     */
    /* package */ HudCallback(AlienAvianAttack game) {
        super();
        this.game = game;
    }

    /**
     * Called by the timer; hides the pause menu and shows
     * the overlay.
     */
    @Override
    public final void a(final b pMenuScene) {
        // Hides the pause menu first, then shows the overlay in its place.
        this.game.pauseMenu.k();
        this.game.pauseMenu.a(false);
        this.game.overlay.c(true);
    }
}

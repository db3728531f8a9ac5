package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Callback of the hud menu.
 */
final class HudCallback implements a {
    /** Link to game for the hud menu and overlay. */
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
     * Called by the hud menu; hides the hud menu and shows
     * the overlay.
     */
    @Override
    public final void a(final b pMenuScene) {
        // Hides the hud menu first, then shows the overlay in its place.
        this.game.hudMenu.k();
        this.game.hudMenu.a(false);
        this.game.overlay.c(true);
    }
}

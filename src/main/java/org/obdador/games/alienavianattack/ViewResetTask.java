package org.obdador.games.alienavianattack;

/**
 * Clears the screen animation and shows the previous view.
 */
final class ViewResetTask implements Runnable {
    private AlienAvianAttack game;

    ViewResetTask(AlienAvianAttack game) {
        this.game = game;
    }

    @Override
    public final void run() {
        // Clears the animation before switching back to the previous view.
        this.game.flipper.setAnimation(null);
        this.game.flipper.showPrevious();
    }
}

package org.obdador.games.alienavianattack;

import android.view.MotionEvent;

import org.anddev.andengine.b.b.d;

/* package */ final class GameTouchListener implements d {
    /**
     * The original game to get components and responses from.
     */
    private AlienAvianAttack game;

    /**
     * Creates an instance linked to the original game.
     *
     * @param game - reference parent class to set state
     */
    /* package */ GameTouchListener(AlienAvianAttack game) {
        super();
        this.game = game;
    }

    /**
     * Starts the game on a released touch unless input is blocked.
     *
     * @param pSceneTouchEvent the TouchEvent
     * @return always true
     */
    @Override
    public final boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent) {
        // wait for next click if not released (up) or blocked
        if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && !this.game.inputBlocked) {
            // The game is prepared before it starts. gameState becomes 2 only after startGame has
            // run.
            this.game.prepareGame();
            this.game.startGame();
            this.game.gameState = 2;
            this.game.introScreen.c();
        }

        // Returns true even when the touch is ignored, so the event always counts as handled.
        return true;
    }
}

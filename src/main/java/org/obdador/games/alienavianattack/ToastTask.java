package org.obdador.games.alienavianattack;

import android.widget.Toast;

/**
 * Shows a toast.
 */
final class ToastTask implements Runnable {
    /**
     * Link to game for toast issuing.
     */
    private AlienAvianAttack game;

    /** The text to show. */
    private final String message;

   /**
    * Creates an instance linked to original game and a message.
    *
    * @param game - context for the toast
    * @param message - text to display
    */
   /* package */ ToastTask(AlienAvianAttack game,
           String message) {
        super();
        this.game = game;
        this.message = message;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // The game serves as the Context. A Toast needs a thread with a Looper, so this task
        // should be posted to the UI thread.
        Toast.makeText(this.game, this.message,
                Toast.LENGTH_LONG)
             .show();
    }
}

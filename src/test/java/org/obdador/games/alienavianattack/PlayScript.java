/*
 * Plays the game from a Robolectric test as a player would, and is also the helper the other test
 * classes call. start builds the Activity and keeps it in game, and every other method reads that
 * field, so start or startPlaying must come first. Time passes only when idle advances the main
 * looper. run turns each script line into touch or key events followed by short idles. screen and
 * describe read the scenes and fields back into the text that play prints after each line.
 */
package org.obdador.games.alienavianattack;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.b.b.f;
import org.anddev.andengine.b.g.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game as a player would: starts the Activity, replays a touch script and prints what
 * the game shows after each line. The script is the file named by -Dscript (default: wait 8).
 * Lines: "wait S", "tap X Y", "drag X1 Y1 X2 Y2", "back"; '#' starts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayScript {
    /**
     * Replaced by each start call; the other test classes reach it through their own PlayScript.
     */
    AlienAvianAttack game;

    @Test
    public void play() throws IOException {
        final String script = System.getProperty("script");
        // An unset or empty script property falls back to a single eight-second wait.
        final List<String> lines = script == null || script.isEmpty()
                ? Arrays.asList("wait 8") : Files.readAllLines(Paths.get(script));
        start();
        System.out.println("> start\n  " + describe());
        for (String line : lines) {
            // Lines are trimmed, and blank ones and those whose first non-blank character is '#'
            // are skipped.
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                run(line);
                System.out.println("> " + line.trim() + "\n  " + describe());
            }
        }
    }

    AlienAvianAttack start() {
        // setup() takes the Activity through Robolectric's create, start and resume steps before
        // it is returned.
        game = Robolectric.buildActivity(AlienAvianAttack.class).setup().get();
        game.engine.d().a();
        return game;
    }

    /** Runs one script line. */
    void run(String line) {
        // Words split on runs of whitespace; a missing argument throws
        // ArrayIndexOutOfBoundsException and a non-numeric one NumberFormatException.
        final String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "wait":
                idle(Float.parseFloat(w[1]));
                break;
            case "tap":
                // Down and up are sent at the same clock time with no idle between, then 0.1 s
                // runs.
                touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
                touch(MotionEvent.ACTION_UP, w[1], w[2]);
                idle(0.1f);
                break;
            case "drag":
                touch(MotionEvent.ACTION_DOWN, w[1], w[2]);
                idle(0.1f);
                // Only one move event is sent, straight to the end point.
                touch(MotionEvent.ACTION_MOVE, w[3], w[4]);
                idle(0.1f);
                touch(MotionEvent.ACTION_UP, w[3], w[4]);
                idle(0.1f);
                break;
            case "back":
                // Both halves of the key press are dispatched before the 0.1 s idle.
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                idle(0.1f);
                break;
            default:
                throw new IllegalArgumentException("Unknown script line: " + line);
        }

    }

    /** Taps the middle of an entity, e.g. a button. */
    void tapOn(org.anddev.andengine.b.c.c entity) {
        // The centre goes through a tap line, so it gets the same float parsing and 0.1 s idle as
        // a scripted tap.
        run("tap " + (entity.l() + entity.j() / 2) + " " + (entity.m() + entity.k() / 2));
    }

    /** The item of a menu scene with the given class. */
    <T> T item(f menu, Class<T> type) {
        // Returns the first item that isInstance accepts, subclasses included; when none is found
        // the test fails with AssertionError.
        for (Object item : ((org.anddev.andengine.b.b.a.a_2) menu).j()) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** Starts the Activity and plays until the first level runs. */
    AlienAvianAttack startPlaying() {
        start();
        idle(8);
        // Three taps follow the 8 s at the title: the start button, the intro and the level
        // banner, which PlayTest shows lead to "intro", "next level" and "playing".
        tapOn(item(game.mainMenuPanel, ControlButtonZeroA.class));
        run("tap 240 400");
        run("tap 240 400");
        return game;
    }

    void idle(float seconds) {
        // Seconds become whole milliseconds by truncation, so 0.02 gives 20 ms and 0.0004 gives 0;
        // idleFor moves the Robolectric clock and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    void touch(int action, String x, String y) {
        // The clock only moves under idle, so down and event time are both the current paused
        // time; metaState is 0.
        final long now = SystemClock.uptimeMillis();
        final View view = game.findViewById(android.R.id.content);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                Float.parseFloat(x), Float.parseFloat(y), 0));
    }

    String screen() {
        // A finishing Activity and the splash are answered before any scene is examined.
        if (game.isFinishing()) {
            return "exited";
        }
        if (game.engine.e() == game.splash) {
            return "splash";
        }
        // Follows l() from game.scene to the last non-null link; when game.scene.l() itself is
        // null the answer is "game".
        f child = game.scene.l();
        while (child != null && child.l() != null) {
            child = child.l();
        }
        if (child == null) {
            return "game";
        }
        if (child == game.mainMenuPanel) {
            return "main menu";
        }
        if (child == game.introScreen) {
            return "intro";
        }
        if (child == game.helpPanel) {
            // One panel serves both pages, and creditsPage.s() picks the name.
            return game.creditsPage.s() ? "credits" : "help";
        }
        if (child == game.settingsMenu) {
            return "settings";
        }
        if (child == game.pauseMenu) {
            return "pause menu";
        }
        if (child == game.confirmMenu) {
            return "deorbit confirm";
        }
        if (child == game.nextLevelPanel) {
            return "next level";
        }
        if (child == game.sceneHud) {
            return "playing";
        }
        // Any other link is reported as "panel".
        return child == game.resultsMenu ? "results" : "panel";
    }

    String describe() {
        final List<String> texts = new ArrayList<>();
        // On the results screen the last two slots take the final and high score texts; elsewhere
        // they repeat scoreText, which the contains check drops along with empty texts.
        final boolean results = game.scene.l() == game.resultsMenu;
        for (b text : new b[] {game.scoreText, game.levelLabel, game.shieldLabel, game.repairLabel,
                game.powerupLabel, results ? game.finalScoreText : game.scoreText,
                results ? game.hiScoreText : game.scoreText}) {
            if (text.s() && !text.N().isEmpty() && !texts.contains(text.N())) {
                texts.add(text.N());
            }
        }
        // Counts aliens whose isPlaced() is true across every formation.
        int aliens = 0;
        for (FleetFormation formation : game.formations) {
            for (Object alien : formation.ships) {
                aliens += ((Alien) alien).isPlaced() ? 1 : 0;
            }
        }
        // getPreferences(0) is MODE_PRIVATE, the store MenuTest reads the high score from, with 0
        // as the default here.
        return "screen=" + screen() + " texts=" + texts + " state=" + game.gameState
                + " level=" + game.levelNumber + " score=" + (int) game.score
                + " earth=" + game.earth.getEnergy() + " aliens=" + aliens
                + " items=" + game.shipShields + "/" + game.earthShields + "/" + game.bombs
                + " bonus=" + shown(game.shieldIcon, "ship shield", game.repairIcon, "repair",
                        game.powerupIcon, "emp", game.laserIcon, "laser",
                        game.multiShotIcon, "multi shot", game.cannonShipIcon, "cannon ship")
                + " effects=" + (game.warship.isShielded() ? "laser " : "")
                + (game.warship.isBusy() && !game.warship.isShielded() ? "burst " : "")
                + (game.warship.isOverdrive() ? "ship-shield " : "")
                + (game.earth.isFiring() ? "earth-shield " : "")
                + (game.warpGun.isCharging() ? "cannon-ship" : "")
                + " settings=" + game.difficulty + "/sound " + (game.audioEffects.isSoundEnabled() ? "on" : "off")
                + "/" + game.quality + "/hiscore " + game.getPreferences(0).getInt("hiscore", 0)
                + " sounds=" + sounds();
    }

    /** The names of the visible entities among (entity, name) pairs. */
    static List<String> shown(Object... pairs) {
        final List<String> names = new ArrayList<>();
        // Entries alternate entity and name, and names are added in the given order.
        for (int i = 0; i < pairs.length; i += 2) {
            if (((org.anddev.andengine.b.c.c) pairs[i]).s()) {
                names.add((String) pairs[i + 1]);
            }
        }
        return names;
    }

    /** The sounds played since the last call, each with its count. */
    String sounds() {
        // LinkedHashMap keeps first-seen order and merge adds one per repeat, with .wav removed:
        // EarthHit.wav, EarthHit.wav, Select.wav gives {EarthHit=2, Select=1}.
        final java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (String sound : game.engine.d().a()) {
            counts.merge(sound.replace(".wav", ""), 1, Integer::sum);
        }
        return counts.toString();
    }
}

/*
 * Loads the game's WAV sound effects and plays them on request, all behind one on/off flag. The
 * constructor stores the GameContext and turns sound on. loadSounds then builds one object per
 * effect through the GameContext's engine and makes further a(...) and c() calls on some of them.
 * Each effect field has its own play method, which calls into that object only while soundEnabled
 * is true, and laserWhir also has a stop method. loadSounds must run before any play or stop call,
 * and setSoundEnabled and isSoundEnabled share the flag that gates playback.
 */
package org.obdador.games.alienavianattack.sound;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.anddev.andengine.c.b_2;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * One instance holds every sound for the game. The sound fields stay null until loadSounds assigns
 * them, so a play or stop call made before loading throws NullPointerException.
 */
public final class SoundManager {

    /**
     * Read only inside loadSounds, where it supplies getEngine() and is cast to Context. The
     * object passed in must therefore also be an Android Context at runtime, or the cast throws
     * ClassCastException.
     */
    private GameContext activity;

    /**
     * Checked by every play method; stopLaserWhir does not check it.
     */
    private boolean soundEnabled;

    /**
     * Each sound field is assigned only in loadSounds, from the WAV file of matching name, and is
     * read by exactly one play method.
     */
    private org.anddev.andengine.d.a.b gameBegins;
    private org.anddev.andengine.d.a.b gameOver;
    private org.anddev.andengine.d.a.b warp;
    private org.anddev.andengine.d.a.b select;
    private org.anddev.andengine.d.a.b cancel;
    private org.anddev.andengine.d.a.b klaxonSiren;
    private org.anddev.andengine.d.a.b alienMessageBlip;
    private org.anddev.andengine.d.a.b hiScore;
    private org.anddev.andengine.d.a.b enemyKilled;
    private org.anddev.andengine.d.a.b enemyKilledLaserBuzz;
    private org.anddev.andengine.d.a.b enemyShot;
    private org.anddev.andengine.d.a.b enemyEnemyCollision;
    private org.anddev.andengine.d.a.b enemyHitByShipShield;
    private org.anddev.andengine.d.a.b enemyKilledPlayerHit;
    private org.anddev.andengine.d.a.b earthShieldHit;
    private org.anddev.andengine.d.a.b earthHit;
    private org.anddev.andengine.d.a.b laserWhir;
    private org.anddev.andengine.d.a.b earthShieldUp;
    private org.anddev.andengine.d.a.b earthShieldDown;
    private org.anddev.andengine.d.a.b shipShieldUp;
    private org.anddev.andengine.d.a.b shipShieldDown;
    private org.anddev.andengine.d.a.b shoot;
    private org.anddev.andengine.d.a.b cannonShoot;
    private org.anddev.andengine.d.a.b shipMultiShoot;
    private org.anddev.andengine.d.a.b shortBlip;
    private org.anddev.andengine.d.a.b bonusScore;

    /**
     * Nothing is loaded here, so a fresh instance reports sound as enabled but cannot play until
     * loadSounds has run.
     */
    public SoundManager(GameContext activity) {
        this.activity = activity;
        this.soundEnabled = true;
    }

    /**
     * As in the other play methods, a false flag makes this a no-op; when true it calls d() on the
     * loaded object.
     */
    public void playKlaxonSiren() {
        if (soundEnabled) {
            klaxonSiren.d();
        }
    }

    /**
     * The engine must already exist when this runs, because each load fetches
     * activity.getEngine().d() again. Calling it a second time replaces every field with a newly
     * loaded object.
     */
    public void loadSounds() {
        try {
            org.anddev.andengine.d.a.c.a("mfx/");
            org.anddev.andengine.d.b.a.a("mfx/");
            gameBegins = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "GameBegins.wav");
            gameOver = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "GameOver.wav");
            bonusScore = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "BonusScore.wav");
            earthShieldUp = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EarthShieldUp.wav");
            earthShieldDown = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EarthShieldDown.wav");
            shipShieldUp = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "ShipShieldUp.wav");
            shipShieldDown = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "ShipShieldDown.wav");
            shoot = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "Shoot.wav");
            shipMultiShoot = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "ShipMultiShoot.wav");
            cannonShoot = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "CannonShoot.wav");
            laserWhir = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "LaserWhir.wav");
            shortBlip = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "ShortBlip.wav");
            enemyKilledPlayerHit = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EnemyKilledPlayerHitMixed.wav");
            enemyKilledLaserBuzz = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EnemyKilledLaserBuzzMixed.wav");
            enemyHitByShipShield = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EnemyHitByShipShield.wav");
            enemyKilled = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EnemyKilled.wav");
            enemyShot = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "EnemyShot.wav");
            earthShieldHit = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EarthShieldHit.wav");
            earthHit = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "EarthHit.wav");
            enemyEnemyCollision = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "EnemyEnemyCollision.wav");
            warp = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "Warp.wav");
            select = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "Select.wav");
            cancel = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "Cancel.wav");
            klaxonSiren = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "KlaxonSiren.wav");
            alienMessageBlip = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity,
                "AlienMessageBlip.wav");
            hiScore = org.anddev.andengine.d.a.c.a(activity.getEngine().d(), (Context) activity, "HiScore.wav");
        } catch (IOException e) {
            b_2.a(e);
            Log.d("WARPGUN", "Failed to load sound: " + e.getMessage());
        }
        // These calls use fields assigned inside the try, so they depend on every load above
        // having succeeded. hiScore and klaxonSiren get 5 where the other six get 4.
        earthShieldUp.a(4);
        earthShieldDown.a(4);
        shipShieldUp.a(4);
        shipShieldDown.a(4);
        laserWhir.a(4);
        alienMessageBlip.a(4);
        hiScore.a(5);
        klaxonSiren.a(5);

        // Only the sounds from here to the end of the method get c(). laserWhir is the only one
        // that also received an a(...) call above.
        shoot.c();
        enemyHitByShipShield.c();
        cannonShoot.c();
        enemyKilledPlayerHit.c();
        enemyKilledLaserBuzz.c();

        // enemy kill sound
        enemyKilled.c();
        // earth hit sound
        earthHit.c();
        laserWhir.c();
        // enemy shot
        enemyShot.c();
        // enemies colliding
        enemyEnemyCollision.c();
        // game over
        gameOver.c();
    }

    /**
     * Only changes the flag and calls nothing on the loaded sounds, so each later play call sees
     * the new value.
     */
    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public void playWarp() {
        if (soundEnabled) {
            warp.d();
        }
    }

    public void playGameBegins() {
        if (soundEnabled) {
            gameBegins.d();
        }
    }

    public void playBonusScore() {
        if (soundEnabled) {
            bonusScore.d();
        }
    }

    /**
     * gameOver is one of the sounds given c() in loadSounds, unlike gameBegins and bonusScore
     * above.
     */
    public void playGameOver() {
        if (soundEnabled) {
            gameOver.d();
        }
    }

    /**
     * alienMessageBlip received a(4) in loadSounds, unlike warp, gameBegins or bonusScore.
     */
    public void playAlienMessageBlip() {
        if (soundEnabled) {
            alienMessageBlip.d();
        }
    }

    public void playHiScore() {
        if (soundEnabled) {
            hiScore.d();
        }
    }

    public void playSelect() {
        if (soundEnabled) {
            select.d();
        }
    }

    public void playCancel() {
        if (soundEnabled) {
            cancel.d();
        }
    }

    public void playEnemyKilled() {
        if (soundEnabled) {
            enemyKilled.d();
        }
    }

    public void playEnemyKilledLaserBuzz() {
        if (soundEnabled) {
            enemyKilledLaserBuzz.d();
        }
    }

    public void playEnemyShot() {
        if (soundEnabled) {
            enemyShot.d();
        }
    }

    public void playEnemyEnemyCollision() {
        if (soundEnabled) {
            enemyEnemyCollision.d();
        }
    }

    /**
     * enemyKilledPlayerHit is loaded from EnemyKilledPlayerHitMixed.wav rather than a file of its
     * own exact name, and it received c() in loadSounds.
     */
    public void playEnemyKilledPlayerHit() {
        if (soundEnabled) {
            enemyKilledPlayerHit.d();
        }
    }

    public void playEarthShieldHit() {
        if (soundEnabled) {
            earthShieldHit.d();
        }
    }

    public void playEnemyHitByShipShield() {
        if (soundEnabled) {
            enemyHitByShipShield.d();
        }
    }

    public void playEarthHit() {
        if (soundEnabled) {
            earthHit.d();
        }
    }

    /**
     * The only play method that calls something before d(): f() runs on laserWhir first on every
     * call made while sound is enabled.
     */
    public void playLaserWhir() {
        if (soundEnabled) {
            laserWhir.f();
            laserWhir.d();
        }
    }

    /**
     * Not gated by soundEnabled, so it still reaches laserWhir after sound is switched off. For
     * example, if playLaserWhir runs while enabled and setSoundEnabled(false) follows, this call
     * still runs e().
     */
    public void stopLaserWhir() {
        laserWhir.e();
    }

    public void playEarthShieldUp() {
        if (soundEnabled) {
            earthShieldUp.d();
        }
    }

    public void playShipShieldUp() {
        if (soundEnabled) {
            shipShieldUp.d();
        }
    }

    public void playShipShieldDown() {
        if (soundEnabled) {
            shipShieldDown.d();
        }
    }

    public void playEarthShieldDown() {
        if (soundEnabled) {
            earthShieldDown.d();
        }
    }

    public void playShoot() {
        if (soundEnabled) {
            shoot.d();
        }
    }

    public void playCannonShoot() {
        if (soundEnabled) {
            cannonShoot.d();
        }
    }

    public void playShipMultiShoot() {
        if (soundEnabled) {
            shipMultiShoot.d();
        }
    }

    /**
     * Returns true from construction until setSoundEnabled passes false, and afterwards whatever
     * value the latest setSoundEnabled call set.
     */
    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Gated by the flag like the others. shortBlip gets neither an a(...) nor a c() call in
     * loadSounds.
     */
    public void playShortBlip() {
        if (soundEnabled) {
            shortBlip.d();
        }
    }
}

package org.obdador.games.alienavianattack;

import android.util.FloatMath;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.b.e.c;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.api.GameContext;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.sound.SoundManager;

/**
 * Draggable, steerable warship for the player.
 */
public final class Warship extends b implements AlienConstants {
    /**
     * Frame durations paired index by index with SHIELD_GLOW_FRAMES, so both arrays must keep the
     * same length (14). Frames climb 0 to 7 and back down to 1, so the loop wraps smoothly into
     * frame 0.
     */
    private static final long[] SHIELD_GLOW_TIMINGS = new long[] {
        50, 50, 60, 70, 90, 110, 120, 120, 110, 90, 70, 60, 50, 50 };
    private static final int[] SHIELD_GLOW_FRAMES = new int[] {
        0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1 };

    // GAME CONTENTS
     GameContext game;
    private SoundManager sounds;
    private BulletPool bulletPool;

    // TEXTURES & STATS
    private float unit;
    private float bodySize;
    private float wingSize;
    private int levelCount;
    private float unitSize;
    private float buttonSize;
    private float fireRate = 5.0f;

    // TIMING
    private float time = 0.0f;
    private float nextFireTime = 0.0f;
    private float nextDragTime = 0.0f;
    private float nextSoundTime = 0.0f;
    /**
     * resetTime, slowdownTime, respawnTime and burstEndTime hold absolute values of time, or -1
     * when not armed. The update checks each one with "> -1".
     */
    private float resetTime;
    private float slowdownTime = -1.0f;
    private boolean levelDocked = false;
    private float nextLevelTime = 0.0f;
    private float levelInterval = 0.2f;
    private float respawnTime;
    private float burstEndTime;

    // LEVEL & BURST
    private int currentLevel = 0;
    private int maxLevel;
    private int burstShots;

    // STATE
    boolean active = false;
    private float charge = 0.0f;
    /* package */ boolean overdrive = false;
    /* package */ boolean shielded = false;
    private boolean touchHeld;
    /* package */ boolean dragging;
    public float rotation;
    private boolean fireLocked;

    // SUBSPRITES
    /* package */ b engineSprite;
    private b glowSprite;
    /* package */ ShieldGroup shield;
    /* package */ ShieldSprite turret;

    /**
     * Creates an instance.
     *
     * @param game - handle to the game (container) so this
     *  class can access the scene and post tasks
     * @param x - X position of the control's center
     * @param y - Y position of the control's rectangle
     * @param size - overall size the control's parts are
     *  scaled from
     * @param bodyTex - texture for the ship itself
     * @param coreTex - animated texture for the glow around
     *  the ship
     * @param wingTex - tiled texture for the engine sprite
     *  that shows the overdrive charge
     * @param frontShieldTex - texture for the shield's center
     *  and front plates
     * @param sideShieldTex - texture for the shield's side
     *  plates
     * @param ss - link to the sound manager for shooting and
     *  warping sounds
     * @param ap - link to the bullet pool to take bullets from
     */
    public Warship(GameContext game, float x, float y, float size,
            d bodyTex,
            d coreTex,
            d wingTex,
            org.anddev.andengine.opengl.a.b.b frontShieldTex,
            org.anddev.andengine.opengl.a.b.b sideShieldTex,
            SoundManager ss, BulletPool ap) {
        // The ship is a square of size/16, with its left edge half a unit left of x, so x is its
        // horizontal center. For size 512 the ship is 32 px.
        super(x - 0.0625f * size / 2, y,
                0.0625f * size, 0.0625f * size, bodyTex);
        this.game = game;
        this.sounds = ss;
        this.bulletPool = ap;
        this.unit = 0.0625f * size;
        this.unit = 0.0625f * size;
        // The glow is 0.1875*size and the engine 0.12*size. For size 512 that is 96 and 61.44,
        // against a 32 px unit.
        this.bodySize = 0.5f * 0.375f * size;
        this.wingSize = 0.64f * 0.1875f * size;
        // Number of engine tiles. applyCharge picks a tile from 0 to levelCount-1.
        this.levelCount = wingTex.i();
        // These two values are passed back to a() on reset and on respawn.
        this.unitSize = this.h;
        this.buttonSize = this.i;

        this.I();
        this.K();
        this.fireRate = 5.0f;
        this.time = 0.0f;
        this.nextFireTime = 0.0f;
        this.nextDragTime = 0.0f;
        this.nextSoundTime = 0.0f;
        this.slowdownTime = -1.0f;
        this.levelDocked = false;
        this.nextLevelTime = 0.0f;
        this.levelInterval = 0.2f;
        this.currentLevel = 0;
        // Upper bound for currentLevel. steer raises the level to at most maxLevel-1.
        this.maxLevel = bodyTex.i();
        this.burstEndTime = -1.0f;
        this.burstShots = 0;
        this.respawnTime = -1.0f;
        this.active = true;
        this.charge = 0.0f;
        this.overdrive = false;
        this.shielded = false;
        this.shield = new ShieldGroup(this.game, this.unit, size,
                frontShieldTex, sideShieldTex);

        // glow texture animation
        this.glowSprite = new b(this.h - (this.bodySize - this.unit) / 2.0f, this.i - (this.bodySize - this.unit) / 2.0f,
                this.bodySize, this.bodySize, coreTex);
        this.glowSprite.a(SHIELD_GLOW_TIMINGS,
                SHIELD_GLOW_FRAMES, -1);

        this.engineSprite = new b(this.h - (this.wingSize - this.unit) / 2.0f, this.i - (this.wingSize - this.unit) / 2.0f,
                this.wingSize, this.wingSize, wingTex);
        // The engine stays hidden until overdrive starts.
        this.engineSprite.c(false);
        this.engineSprite.a(0);

        this.turret = new ShieldSprite(this.game, size, bodyTex, coreTex, wingTex);

        this.h(540.0f);

        c screenLayer = this.game.getScene().a(8);
        screenLayer.a(this.glowSprite);
        screenLayer.a(this);
        screenLayer.a(this.engineSprite);
    }

    /**
     * Called on various occasions, hides the shield and
     * resets certain graphic components to their default
     * settings.
     */
    private void resetShip() {
        // A deactivated ship keeps fire locked here. The respawn step in the update unlocks it
        // instead.
        if (this.active) {
            this.fireLocked = false;
        }
        this.shielded = false;
        // Disarms the shield timer so the update does not call this again.
        this.resetTime = -1.0f;
        this.shield.a();
        this.h(540.0f);
        this.game.getSoundManager().stopLaserWhir();
    }

    /**
     * Selects a tile and opacity for the engine sprite that
     * shows how much overdrive charge is left.
     */
    private void applyCharge() {
        // Full charge picks tile 0 and empty charge picks the last tile. With 5 tiles, charge 50
        // gives 4 - round(2) = tile 2.
        int currentLevel = this.levelCount - 1;
        currentLevel -= Math.round(this.charge / 100.0f * (this.levelCount - 1));
        float opacity = 1;
        // Only the last tile fades, with opacity charge/20, e.g. 0.5 at charge 10. All other tiles
        // are fully opaque.
        if (currentLevel == this.levelCount - 1) {
            opacity = this.charge / 20.0f;
        }

        this.engineSprite.a(currentLevel);
        this.engineSprite.a_(opacity);
        this.turret.setBeamScale(opacity);
    }

    /**
     * Ends a warp: moves the ship to where the turret is and
     * restores the ship's state.
     *
     * @param ship - the ship to place
     */
    static void completeWarp(Warship ship) {
        // Moves the ship to where the turret stands and turns it back to the stored heading.
        ship.dragging = false;
        ship.turret.deactivate();
        ship.I();
        ship.c(ship.rotation);
        ship.a(ship.turret.l(), ship.turret.m());
        if (ship.overdrive) {
            ship.engineSprite.c(true);
        }
        // A shield hidden during the warp is shown again at the new spot. The game is told of the
        // placement only for an unshielded, active ship.
        if (ship.shielded) {
            ship.shield.activate(ship.h, ship.i, ship.j);
        } else if (ship.active) {
            ship.game.onShipPlaced();
        }
    }

    /**
     * Restarts the shield effect if the shield is active.
     */
    public final void resumeEffects() {
        if (this.shielded) {
            this.game.getSoundManager().playLaserWhir();
        }
    }

    /**
     * Completely reset player, i.e. after a game reset.
     */
    @Override
    public final void a() {
        UpdateTask task = new UpdateTask(this);
        this.game.postRunnable(task);
        this.shielded = false;
        // time restarts at 0, so resetShip runs about one second after this reset.
        this.resetTime = 1.0f;
        this.shield.a();
        this.h(540.0f);
        this.turret.a();
        this.dragging = false;
        this.charge = 0.0f;
        this.overdrive = false;
        this.setHeading(this.rotation);

        this.I();
        this.K();
        this.a(this.unitSize, this.buttonSize);
        this.time = 0.0f;
        this.nextDragTime = 0.0f;
        this.nextSoundTime = 0.0f;
        this.nextFireTime = 0.0f;
        this.slowdownTime = -1.0f;
        this.levelDocked = false;
        this.nextLevelTime = 0.0f;
        this.levelInterval = 0.2f;
        this.currentLevel = 0;
        this.a(this.currentLevel);
        this.burstEndTime = -1.0f;
        this.burstShots = 0;
        // Disarms any pending respawn.
        this.respawnTime = -1.0f;
        this.c(true);
        this.glowSprite.c(true);
        this.active = true;
        this.engineSprite.c(false);
        this.engineSprite.a(0);
        this.engineSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.engineSprite.a_(0.3f);
    }

    /**
     * Internal onManagedUpdate override for engine.
     *
     * Steps the level tiles, ends bursts and the shield,
     * respawns the ship and slows it down.
     */
    @Override
    protected final void a(final float secondsElapsed) {
        super.a(secondsElapsed);

        // increase time in seconds
        this.time += secondsElapsed;

        // Steps the level down once per levelInterval.
        if (this.time > this.nextLevelTime) {
            this.nextLevelTime = this.time + this.levelInterval;
            if (this.currentLevel == 0) {
                // At level 0 this return skips the burst, shield, respawn and slowdown checks for
                // this frame. They run on a later frame.
                return;
            } else if (this.currentLevel < 10) {
                // nextLevelTime is already set, so the new interval takes effect from the
                // following step. Below 10 the level falls once a second; from 10 up it falls
                // every 0.2 s.
                this.levelInterval = 1.0f;
            } else {
                this.levelInterval = 0.2f;
            }

            // A raise from steer since the last step cancels one decrement.
            if (this.levelDocked) {
                this.levelDocked = false;
                return;
            }

            --this.currentLevel;
            this.a(this.currentLevel);
        }

        // ship mode burst end check and reset
        if (this.burstEndTime > -1.0f && this.time > this.burstEndTime) {
            this.burstEndTime = -1.0f;
            this.burstShots = 0;
        }

        // ship mode shield end check and reset
        if (this.resetTime > -1.0f && this.time > this.resetTime) {
            this.resetTime = -1.0f;
            this.resetShip();
        }

        // ship mode respawn check and reset
        if (this.respawnTime > -1.0f && this.time > this.respawnTime) {
            this.respawnTime = -1.0f;
            this.fireLocked = false;

            this.I();
            this.K();
            this.a(this.unitSize, this.buttonSize);
            this.c(true);
            this.glowSprite.c(true);
            this.active = true;
            if (this.overdrive) {
                this.engineSprite.c(true);
            }
        }

        // For one second after steering, velocity is scaled by 0.97 each frame. At 60 frames per
        // second about 0.16 of it remains. While dragging, the turret slows instead of the ship.
        if (this.slowdownTime > -1.0f) {
            if (this.time > this.slowdownTime) {
                this.slowdownTime = -1.0f;
            } else if (this.dragging) {
                this.turret.f(this.turret.G() * 0.97f, this.turret.H() * 0.97f);
            } else {
                this.f(this.G() * 0.97f, this.H() * 0.97f);
            }
        }
    }

    /**
     * Uses up overdrive charge and turns the engine sprite
     * toward a point, raises the level tile, and pushes the
     * ship along a heading unless it is held.
     *
     * @param heading - heading in degrees to push the ship to
     * @param x - x position to turn the engine sprite to
     * @param y - y position to turn the engine sprite to
     */
    public final void steer(float heading, float x, float y) {
        float rotation;
        if (this.overdrive) {
            // use up charge
            this.charge -= 2.0f;
            // Each call costs 2 charge, so a full 100 lasts 50 calls. Below 1 the overdrive ends.
            if (this.charge < 1.0f) {
                this.charge = 0.0f;
                this.overdrive = false;
                this.engineSprite.c(false);
                this.game.getSoundManager().playShipShieldDown();
            } else {
                // recalculate tile and transparency
                this.applyCharge();
            }
        }
        // Checked again because the overdrive may have just ended above.
        if (this.overdrive) {
            // turn the engine sprite toward the target
            rotation = this.engineSprite.l() + this.wingSize / 2.0f;
            x -= rotation;
            rotation = -(y - (this.engineSprite.m() + this.wingSize / 2.0f));
            rotation = (float) Math.atan2(x, rotation);
            rotation = org.anddev.andengine.c.c.a(rotation);
            rotation += 90;
            this.engineSprite.i(this.rotation + 0.15f);
            this.engineSprite.i(this.wingSize / 2.0f, this.wingSize / 2.0f);
            this.engineSprite.b(rotation);

            MoveEffectTask task = new MoveEffectTask(this, rotation);
            this.game.postRunnable(task);
            this.turret.playBurst(rotation);
        }

        // The level rises only outside overdrive and stops at maxLevel-1. levelDocked keeps the
        // next decay step from undoing the raise at once.
        if (!this.overdrive && this.currentLevel < this.maxLevel - 1) {
            this.levelDocked = true;
            ++this.currentLevel;
            this.a(this.currentLevel);
        }

        // While the touch is held, velocity is left unchanged.
        if (!this.touchHeld) {
            this.slowdownTime = this.time + 1.0f;

            // Heading 0 points up: 0 degrees gives (0, -v) and 90 gives (v, 0), where v is half
            // the speed source value.
            rotation = (float) (heading * Math.PI / 180);
            x = FloatMath.sin(rotation) * AbstractAttackPath.speedSource.j() * 0.5f;
            y = -FloatMath.cos(rotation) * AbstractAttackPath.speedSource.j() * 0.5f;
            if (this.dragging) {
                this.turret.f(x, y);
            } else {
                this.f(x, y);
            }
        }
    }

    /**
     * Schedules a burst, replacing the current shot count.
     *
     * Ignored if a burst is in progress or the shield is on.
     *
     * @param shots - number of extra shots per fire
     * @param delay - seconds the burst lasts
     */
    public final void scheduleBurst(int shots, float delay) {
        // A running burst counts as busy, so it cannot be replaced until the update clears it at
        // burstEndTime.
        if (!this.isBusy()) {
            this.burstShots = shots;
            this.burstEndTime = this.time + delay;
        }
    }

    /**
     * Reposition sub-components to match default position
     * when the main Sprite has been translated.
     */
    @Override
    protected final void a_() {
        // Keeps the glow and engine centered on the ship after it moves.
        this.glowSprite.a(
                this.h - (this.bodySize - this.unit) / 2.0f,
                this.i - (this.bodySize - this.unit) / 2.0f);
        this.engineSprite.a(
                this.h - (this.wingSize - this.unit) / 2.0f,
                this.i - (this.wingSize - this.unit) / 2.0f);
        // The shield follows the ship only while shielded.
        if (this.shielded) {
            this.shield.placeAt(this.h, this.i);
        }
    }

    /**
     * Starts the overdrive with a full charge.
     */
    public final void activateOverdrive() {
        this.game.getSoundManager().playShipShieldUp();
        this.game.getEngine().k();
        this.overdrive = true;
        this.charge = 100.0f;
        this.applyCharge();
        this.engineSprite.c(true);
    }

    /**
     * Disable auto-fire temporarily.
     */
    public final void lockFire() {
        this.fireLocked = true;
    }

    /**
     * Call to let go of a ship and keep it in place.
     */
    public final void releaseDrag() {
        this.touchHeld = false;
        this.K();
    }

    /**
     * Shoots a number of bullets at equal angles, separated
     * by the portion of a full circle by the number of shots.
     */
    public final void fire() {
        // check if automatic fire is locked or in cooldown
        if (this.fireLocked || this.time < this.nextFireTime) {
            // The cooldown is 30/(30*fireRate) = 1/fireRate seconds, which is 0.2 s at the default
            // 5.
            return;
        }

        // how many bullets to shoot?
        int totalOrbits = this.burstShots + 1;

        // predict the next shot time from the fire rate
        this.nextFireTime = this.time + 30 / (30 * this.fireRate);

        // play sound: a different one for bursts
        if (totalOrbits > 1) {
            this.sounds.playShipMultiShoot();
        } else {
            this.sounds.playShoot();
        }

        // place and angle of our bullet to shoot
        float posX;
        float posY;

        // The first bullet uses this angle. Each following bullet is turned a further
        // 360/totalOrbits degrees.
        float angle = this.M();

        Bullet entity;
        for (int i = 0; i < totalOrbits; i++) {
            // get a bullet from the pool
            entity = this.bulletPool.obtain();
            // An empty pool ends the volley early. The cooldown and sound have already been
            // applied by then.
            if (entity == null) {
                Log.d("WARPGUN", "NO SHIP BULLETS!");
                return;
            }

            // position it to top center
            posX = this.h + ((this.unit - entity.j()) / 2);
            posY = this.i - this.unit / 2.0f;

            entity.launch(posX, posY, angle);
            // This is integer division, e.g. 3 shots fly 120 degrees apart.
            angle += 360 / totalOrbits;
        }
    }

    /**
     * Activates shield for a while; locks fire until the
     * shield runs out.
     *
     * @param shieldTime - seconds the shield lasts
     */
    public final void activateShield(float shieldTime) {
        // Refused while a burst runs or a shield is already up.
        if (this.isBusy()) {
            return;
        }
        this.shielded = true;
        this.resetTime = this.time + shieldTime;
        this.shield.activate(this.h, this.i, this.j);
        this.h(270.0f);
        // Fire stays locked until resetShip runs at resetTime and unlocks it.
        this.fireLocked = true;
        this.burstShots = 0;
        this.burstEndTime = -1.0f;
        this.game.getSoundManager().playLaserWhir();
    }

    /**
     * If allowed, starts a warp of the ship to the touched
     * position, shown by the turret.
     *
     * @param pX - touched horizontal position relative to display
     * @param pY - touched vertical position relative to display
     */
    public final void beginDrag(float pX, float pY) {
        // Drags are accepted at most once per 0.1 s, and only while the ship is active.
        if (!this.active || this.time < this.nextDragTime) {
            return;
        }
        // A new drag during a warp first moves the ship to where the turret stands.
        if (this.dragging) {
            this.a(this.turret.l(), this.turret.m());
        }
        this.L();
        this.touchHeld = true;
        this.dragging = true;
        this.nextDragTime = this.time + 0.1f;
        // The warp sound plays at most once per 0.3 s.
        if (this.time > this.nextSoundTime) {
            this.sounds.playWarp();
            this.nextSoundTime = this.time + 0.3f;
        }
        this.fireLocked = true;
        this.shield.a();
        // Shifts the touch point by half a unit so the turret is centered on the touch.
        pX = pX - this.unit / 2.0f;
        pY = pY - this.unit / 2.0f;
        this.turret.I();
        this.turret.a(pX, pY);
        this.turret.activate();
        if (this.overdrive) {
            this.turret.showInnerGlow();
        }
        this.engineSprite.c(false);

        StartSequenceTask task = new StartSequenceTask(this);
        this.game.postRunnable(task);
    }

    /**
     * Gets the engine sprite.
     *
     * @return Link to engine sprite.
     */
    public final b getEngineSprite() {
        return this.engineSprite;
    }

    /**
     * Hides this instance for a while and disables controls.
     *
     * @param timeLeft - seconds until the ship respawns
     */
    public final void deactivate(float timeLeft) {
        // Cleared before resetShip runs, so resetShip leaves fire locked until respawn.
        this.active = false;

        this.respawnTime = this.time + timeLeft;

        if (this.dragging) {
            this.turret.a();
        }

        this.resetShip();
        this.burstEndTime = -1.0f;
        this.burstShots = 0;

        this.fireLocked = true;
        this.dragging = false;

        this.c(false);
        this.glowSprite.c(false);
        this.engineSprite.c(false);
        this.L();
        this.I();

        RedrawTask task = new RedrawTask(this);
        this.game.postRunnable(task);
    }

    /**
     * Holds the turret that shows the warp target.
     *
     * @return Turret attachment.
     */
    public final ShieldSprite getTurret() {
        return this.turret;
    }

    /**
     * Sets the heading of the ship and all its parts.
     *
     * @param degrees - new Sprite heading
     */
    public final void setHeading(float degrees) {
        this.rotation = degrees;
        this.turret.setRotation(this.rotation);
        this.c(this.rotation);
        this.glowSprite.c(this.rotation);
        this.engineSprite.c(this.rotation);
    }

    /**
     * Returns true if the ship is being dragged.
     *
     * @return true if dragging.
     */
    public final boolean isDragging() {
        return this.dragging;
    }

    /**
     * Returns true if the overdrive is active.
     * @return true if active.
     */
    public final boolean isOverdrive() {
        return this.overdrive;
    }

    /**
     * Returns true if the ship is shown to player.
     *
     * @return true if visible and active.
     */
    public final boolean isActive() {
        return this.active;
    }

    /**
     * Re-enable auto-fire.
     */
    public final void unlockFire() {
        this.fireLocked = false;
    }

    /**
     * Returns true if a burst is in progress or the shield
     * is active.
     *
     * @return true if doing something important.
     */
    public final boolean isBusy() {
        // A shot count of 0 never marks a burst as running.
        return (this.burstShots > 0 || this.shielded);
    }

    /**
     * Use this to control other entities.
     *
     * @return true if shield is active.
     */
    public final boolean isShielded() {
        return this.shielded;
    }

    /**
     * Hit recognition.
     *
     * @return shield handle.
     */
    public final ShieldGroup getShield() {
        return this.shield;
    }

    /**
     * Rotates the shield's plates along with the ship.
     */
    @Override
    protected final void y() {
        if (this.shielded) {
            this.shield.rotatePlates(this.j);
        }
    }

    /**
     * Stops the shield effect if the shield is active.
     */
    public final void pauseEffects() {
        if (this.shielded) {
            this.game.getSoundManager().stopLaserWhir();
        }
    }
}

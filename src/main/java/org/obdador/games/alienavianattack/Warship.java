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
    private float glowSize;
    private float bubbleSize;
    private int levelCount;
    private float startX;
    private float startY;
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
    private boolean levelRaised = false;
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
    public float scale = 1.0f;
    private boolean fireLocked;

    // SUBSPRITES
    /* package */ b shieldBubble;
    private b glowSprite;
    /* package */ ShieldGroup shield;
    /* package */ ShieldSprite warpGhost;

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
     * @param glowTex - animated texture for the glow around
     *  the ship
     * @param bubbleTex - tiled texture for the shield bubble
     *  that shows the overdrive charge
     * @param frontShieldTex - texture for the shield's center
     *  and front plates
     * @param sideShieldTex - texture for the shield's side
     *  plates
     * @param sounds - link to the sound manager for shooting and
     *  warping sounds
     * @param bulletPool - link to the bullet pool to take bullets from
     */
    public Warship(GameContext game, float x, float y, float size,
            d bodyTex,
            d glowTex,
            d bubbleTex,
            org.anddev.andengine.opengl.a.b.b frontShieldTex,
            org.anddev.andengine.opengl.a.b.b sideShieldTex,
            SoundManager sounds, BulletPool bulletPool) {
        // The ship is a square of size/16, with its left edge half a unit left of x, so x is its
        // horizontal center. For size 512 the ship is 32 px.
        super(x - 0.0625f * size / 2, y,
                0.0625f * size, 0.0625f * size, bodyTex);
        this.game = game;
        this.sounds = sounds;
        this.bulletPool = bulletPool;
        this.unit = 0.0625f * size;
        // The glow is 0.1875*size and the bubble 0.12*size. For size 512 that is 96 and 61.44,
        // against a 32 px unit.
        this.glowSize = 0.5f * 0.375f * size;
        this.bubbleSize = 0.64f * 0.1875f * size;
        // Number of bubble tiles. applyCharge picks a tile from 0 to levelCount-1.
        this.levelCount = bubbleTex.i();
        // These two values are passed back to a() on reset and on respawn.
        this.startX = this.h;
        this.startY = this.i;

        this.I();
        this.K();
        this.fireRate = 5.0f;
        this.time = 0.0f;
        this.nextFireTime = 0.0f;
        this.nextDragTime = 0.0f;
        this.nextSoundTime = 0.0f;
        this.slowdownTime = -1.0f;
        this.levelRaised = false;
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
        this.glowSprite = new b(this.h - (this.glowSize - this.unit) / 2.0f, this.i - (this.glowSize - this.unit) / 2.0f,
                this.glowSize, this.glowSize, glowTex);
        this.glowSprite.a(SHIELD_GLOW_TIMINGS,
                SHIELD_GLOW_FRAMES, -1);

        this.shieldBubble = new b(this.h - (this.bubbleSize - this.unit) / 2.0f, this.i - (this.bubbleSize - this.unit) / 2.0f,
                this.bubbleSize, this.bubbleSize, bubbleTex);
        // The bubble stays hidden until overdrive starts.
        this.shieldBubble.c(false);
        this.shieldBubble.a(0);

        this.warpGhost = new ShieldSprite(this.game, size, bodyTex, glowTex, bubbleTex);

        this.h(540.0f);

        c screenLayer = this.game.getScene().a(8);
        screenLayer.a(this.glowSprite);
        screenLayer.a(this);
        screenLayer.a(this.shieldBubble);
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
     * Selects a tile and opacity for the shield bubble that
     * shows how much overdrive charge is left.
     */
    private void applyCharge() {
        // Full charge picks tile 0 and empty charge picks the last tile. With 5 tiles, charge 50
        // gives 4 - round(2) = tile 2.
        int tile = this.levelCount - 1;
        tile -= Math.round(this.charge / 100.0f * (this.levelCount - 1));
        float opacity = 1;
        // Only the last tile fades, with opacity charge/20, e.g. 0.5 at charge 10. All other tiles
        // are fully opaque.
        if (tile == this.levelCount - 1) {
            opacity = this.charge / 20.0f;
        }

        this.shieldBubble.a(tile);
        this.shieldBubble.a_(opacity);
        this.warpGhost.setInnerGlowAlpha(opacity);
    }

    /**
     * Ends a warp: moves the ship to where the warp ghost is and
     * restores the ship's state.
     *
     * @param ship - the ship to place
     */
    static void completeWarp(Warship ship) {
        // Moves the ship to where the warp ghost stands and restores its stored scale.
        ship.dragging = false;
        ship.warpGhost.deactivate();
        ship.I();
        ship.c(ship.scale);
        ship.a(ship.warpGhost.l(), ship.warpGhost.m());
        if (ship.overdrive) {
            ship.shieldBubble.c(true);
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
        this.warpGhost.a();
        this.dragging = false;
        this.charge = 0.0f;
        this.overdrive = false;
        this.setScale(this.scale);

        this.I();
        this.K();
        this.a(this.startX, this.startY);
        this.time = 0.0f;
        this.nextDragTime = 0.0f;
        this.nextSoundTime = 0.0f;
        this.nextFireTime = 0.0f;
        this.slowdownTime = -1.0f;
        this.levelRaised = false;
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
        this.shieldBubble.c(false);
        this.shieldBubble.a(0);
        this.shieldBubble.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        this.shieldBubble.a_(0.3f);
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
            if (this.levelRaised) {
                this.levelRaised = false;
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
            this.a(this.startX, this.startY);
            this.c(true);
            this.glowSprite.c(true);
            this.active = true;
            if (this.overdrive) {
                this.shieldBubble.c(true);
            }
        }

        // For one second after steering, velocity is scaled by 0.97 each frame. At 60 frames per
        // second about 0.16 of it remains. While dragging, the warp ghost slows instead of the ship.
        if (this.slowdownTime > -1.0f) {
            if (this.time > this.slowdownTime) {
                this.slowdownTime = -1.0f;
            } else if (this.dragging) {
                this.warpGhost.f(this.warpGhost.G() * 0.97f, this.warpGhost.H() * 0.97f);
            } else {
                this.f(this.G() * 0.97f, this.H() * 0.97f);
            }
        }
    }

    /**
     * Uses up overdrive charge and turns the shield bubble
     * toward a point, raises the level tile, and pushes the
     * ship along a heading unless it is held.
     *
     * @param heading - heading in degrees to push the ship to
     * @param x - x position to turn the shield bubble to
     * @param y - y position to turn the shield bubble to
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
                this.shieldBubble.c(false);
                this.game.getSoundManager().playShipShieldDown();
            } else {
                // recalculate tile and transparency
                this.applyCharge();
            }
        }
        // Checked again because the overdrive may have just ended above.
        if (this.overdrive) {
            // turn the shield bubble toward the target
            rotation = this.shieldBubble.l() + this.bubbleSize / 2.0f;
            x -= rotation;
            rotation = -(y - (this.shieldBubble.m() + this.bubbleSize / 2.0f));
            rotation = (float) Math.atan2(x, rotation);
            rotation = org.anddev.andengine.c.c.a(rotation);
            rotation += 90;
            this.shieldBubble.i(this.scale + 0.15f);
            this.shieldBubble.i(this.bubbleSize / 2.0f, this.bubbleSize / 2.0f);
            this.shieldBubble.b(rotation);

            MoveEffectTask task = new MoveEffectTask(this, rotation);
            this.game.postRunnable(task);
            this.warpGhost.playBurst(rotation);
        }

        // The level rises only outside overdrive and stops at maxLevel-1. levelRaised keeps the
        // next decay step from undoing the raise at once.
        if (!this.overdrive && this.currentLevel < this.maxLevel - 1) {
            this.levelRaised = true;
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
                this.warpGhost.f(x, y);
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
        // Keeps the glow and bubble centered on the ship after it moves.
        this.glowSprite.a(
                this.h - (this.glowSize - this.unit) / 2.0f,
                this.i - (this.glowSize - this.unit) / 2.0f);
        this.shieldBubble.a(
                this.h - (this.bubbleSize - this.unit) / 2.0f,
                this.i - (this.bubbleSize - this.unit) / 2.0f);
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
        this.shieldBubble.c(true);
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
        int shotCount = this.burstShots + 1;

        // predict the next shot time from the fire rate
        this.nextFireTime = this.time + 30 / (30 * this.fireRate);

        // play sound: a different one for bursts
        if (shotCount > 1) {
            this.sounds.playShipMultiShoot();
        } else {
            this.sounds.playShoot();
        }

        // place and angle of our bullet to shoot
        float posX;
        float posY;

        // The first bullet uses this angle. Each following bullet is turned a further
        // 360/shotCount degrees.
        float angle = this.M();

        Bullet entity;
        for (int i = 0; i < shotCount; i++) {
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
            angle += 360 / shotCount;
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
     * position, shown by the warp ghost.
     *
     * @param pX - touched horizontal position relative to display
     * @param pY - touched vertical position relative to display
     */
    public final void beginDrag(float pX, float pY) {
        // Drags are accepted at most once per 0.1 s, and only while the ship is active.
        if (!this.active || this.time < this.nextDragTime) {
            return;
        }
        // A new drag during a warp first moves the ship to where the warp ghost stands.
        if (this.dragging) {
            this.a(this.warpGhost.l(), this.warpGhost.m());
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
        // Shifts the touch point by half a unit so the warp ghost is centered on the touch.
        pX = pX - this.unit / 2.0f;
        pY = pY - this.unit / 2.0f;
        this.warpGhost.I();
        this.warpGhost.a(pX, pY);
        this.warpGhost.activate();
        if (this.overdrive) {
            this.warpGhost.showInnerGlow();
        }
        this.shieldBubble.c(false);

        StartSequenceTask task = new StartSequenceTask(this);
        this.game.postRunnable(task);
    }

    /**
     * Gets the shield bubble.
     *
     * @return Link to the shield bubble.
     */
    public final b getShieldBubble() {
        return this.shieldBubble;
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
            this.warpGhost.a();
        }

        this.resetShip();
        this.burstEndTime = -1.0f;
        this.burstShots = 0;

        this.fireLocked = true;
        this.dragging = false;

        this.c(false);
        this.glowSprite.c(false);
        this.shieldBubble.c(false);
        this.L();
        this.I();

        RedrawTask task = new RedrawTask(this);
        this.game.postRunnable(task);
    }

    /**
     * Holds the warp ghost that shows the warp target.
     *
     * @return the warp ghost.
     */
    public final ShieldSprite getWarpGhost() {
        return this.warpGhost;
    }

    /**
     * Sets the scale of the ship and all its parts.
     *
     * @param scale - new scale
     */
    public final void setScale(float scale) {
        this.scale = scale;
        this.warpGhost.setScale(this.scale);
        this.c(this.scale);
        this.glowSprite.c(this.scale);
        this.shieldBubble.c(this.scale);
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

package org.obdador.games.alienavianattack;

import android.util.FloatMath;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.c;
import org.anddev.andengine.opengl.a.b.b;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * Pooled bullet that flies straight and pools itself
 * when out of bounds.
 */
public final class Bullet extends c implements AlienConstants {

    // OBJECTS
    private final GameContext game;

    // DATA
    private float speed;
    private float width;
    private float offscreenMargin;
    private boolean active;
    private int hitsLeft;

    // TIMING
    private float age;
    private float nextAgeCheck;

    /**
     * Creates an instance, hidden and off screen.
     *
     * @param game - game context to use for the scene and bounds
     * @param width - overall size (width) of the control to render
     * @param height - overall size (height) of the control to render
     * @param speed - pixel flight speed for physics
     * @param tex - texture region for the Sprite
     * @param textureRegion - second texture argument for the Sprite
     */
    public Bullet(GameContext game, float width, float height,
            float speed, b tex,
            org.anddev.andengine.opengl.b.a textureRegion) {
        // Starts hidden at -2000, -2000, off screen, until launch places it.
        super(-2000, -2000, width, height, tex, textureRegion);
        this.game = game;
        this.speed = speed;
        this.width = width;
        // Bullets may drift ten widths past any screen edge before they are recycled, e.g. 80 px
        // for a width of 8.
        this.offscreenMargin = this.width * 10;
        this.active = false;

        this.hitsLeft = 1;

        // additive blending, blue tint
        this.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        this.b(0, 0, 1);

        this.c(false);
        this.age = 0;
        this.nextAgeCheck = 0;

        // Each bullet attaches itself to layer 7 once, at construction.
        this.game.getScene().a(7).a(this);
    }

    /**
     * Pool callback to recycle the bullet.
     */
    @Override
    public final void a() {
        // Undoes every change made by launch and hits, so a pooled bullet starts out like a new
        // one.
        super.a();
        this.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        this.b(0, 0, 1);
        this.age = 0.0f;
        this.nextAgeCheck = 0.0f;
        this.active = false;
        this.c(false);
        this.b(1, 1);
        this.f(0, 0);
        this.hitsLeft = 1;
    }

    /**
     * Internal onManagedUpdate override for engine.
     */
    @Override
    protected final void a(final float secondsElapsed) {
        super.a(secondsElapsed);
        this.age += secondsElapsed;

        // check bounds only every 0.2 seconds
        if (this.age < this.nextAgeCheck) {
            return;
        }
        this.nextAgeCheck = this.age + 0.2f;

        // Inactive bullets are never recycled here.
        if (this.active) {
            // Recycles the bullet once it is beyond the screen plus the margin on any side.
            if (this.h < -this.offscreenMargin) {
                this.a();
            }

            if (this.i < -this.offscreenMargin) {
                this.a();
            }

            if (this.h > this.game.getWidth() + this.offscreenMargin) {
                this.a();
            }

            if (this.i > this.game.getHeight() + this.offscreenMargin) {
                this.a();
            }
        }
    }

    /**
     * Called when the bullet is fired. Requires the spatial
     * position and orientation (angle/degrees, 0 is up).
     *
     * @param posX the left position for the bullet
     * @param posY the top position for the bullet
     * @param degrees the angle at which the bullet flies
     */
    public final void launch(float posX, float posY, float degrees) {
        float speedX;
        float speedY;

        // 0 degrees flies up at (0, -speed), and 90 flies right at (speed, 0).
        float rad = (float) (degrees * Math.PI / 180);
        speedX = FloatMath.sin(rad) * this.speed;
        speedY = -FloatMath.cos(rad) * this.speed;

        this.active = true;
        this.a(posX, posY);
        this.b(degrees);
        this.c(true);
        this.f(speedX, speedY);
    }

    /**
     * Counts a hit; recycles the bullet when no hits are left.
     */
    public final void registerHit() {
        // hitsLeft starts at 1, so the first hit recycles the bullet.
        --this.hitsLeft;
        if (this.hitsLeft == 0) {
            this.a();
        }
    }

    /**
     * Is the bullet flying around? If not it can be fired.
     */
    public final boolean isActive() {
        return this.active;
    }
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.d.c;
import org.anddev.andengine.opengl.a.b.b;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * Simple pool of pre-allocated bullets that are reused instead of being
 * created on demand.
 */
public final class BulletPool implements AlienConstants {
    private float bulletHeight;
    private float bulletWidth;

    private float bulletSpeed;
    Bullet[] bullets;
    private GameContext game;
    private org.anddev.andengine.opengl.b.a bulletTexture;
    // we will use a cursor to track our next bullet
    private int nextIndex;

    /**
     * Constructs a new pool of pre-allocated {@link Bullet} objects.
     * 
     * @param game
     *            the {@link GameContext} that owns this pool
     * @param scale
     *            the current game scaling factor
     * @param bulletRegion
     *            the texture region for the bullet sprite
     */
    public BulletPool(GameContext game, float scale, b bulletRegion) {
        this.game = game;

        // Sizes scale with the game factor. At scale 320 a bullet is 10 wide and 40 high, and its
        // speed is 384.
        this.bulletWidth = 0.03125F * scale;
        this.bulletHeight = 0.125F * scale;
        this.bulletSpeed = 1.2F * scale;

        // One D() result, built from a bullet-sized sprite, is shared by all 32 pooled bullets.
        this.bulletTexture = new c(0.0F, 0.0F, this.bulletWidth,
                this.bulletHeight, bulletRegion).D();
        // The pool is fixed at 32 bullets; obtain() scans with this same bound.
        this.bullets = new Bullet[32];

        for (int i = 0; i < 32; ++i) {
            this.bullets[i] = new Bullet(game, this.bulletWidth,
                    this.bulletHeight, this.bulletSpeed, bulletRegion,
                    this.bulletTexture);
        }

        this.nextIndex = 0;
    }

    /**
     * Gets the next bullet {@link Bullet} from the pool if one is available.
     * 
     * @return the next <code>Bullet</code> that is currently inactive, or
     *         <code>null</code> if all bullets are active.
     */
    public final Bullet obtain() {
        // temp var
        Bullet bullet;

        // Scans from the cursor to the end, then wraps to the start, so bullets are handed out
        // round-robin.
        for (int i = this.nextIndex; i < 32; ++i) {
            bullet = bullets[i];

            if (!bullet.isActive()) {
                // The cursor may reach 32, which makes the first loop empty on the next call so
                // the search starts at 0.
                this.nextIndex = i + 1;
                return bullet;
            }
        }

        for (int i = 0; i < this.nextIndex; ++i) {
            bullet = bullets[i];

            if (!bullet.isActive()) {
                this.nextIndex = i + 1;
                return bullet;
            }
        }

        // All 32 bullets are active, so callers must handle null.
        return null;
    }
}

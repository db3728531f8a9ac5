package org.obdador.games.alienavianattack;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.c;
import org.anddev.andengine.opengl.a.b.b;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * Shield made of a center sprite and three plates turned
 * around the ship.
 */
public final class ShieldGroup extends c implements AlienConstants {

    // OBJECTS
    private c frontPlate;
    private c leftPlate;
    private c rightPlate;
    private GameContext game;

    // DATA
    private float width;
    private float plateWidth;
    private float plateHeight;
    private float sideWidth;
    private float sideHeight;

    // STATE
    private boolean active;

    /**
     * Creates the center Sprite and three plates, off screen,
     * and appends them to scene layer 8.
     *
     * @param game - game context to use for the scene
     * @param unit - width of the ship the shield surrounds
     * @param size - overall size the parts are scaled from
     * @param frontTex - texture for center sprite and front plate
     * @param sideTex - texture for side plates
     */
    public ShieldGroup(GameContext game, float unit, float size, b frontTex,
            b sideTex) {
        // The center sprite is the same size as the front plate. For size 512 both are 32x96, and
        // each side plate is 32x51.84.
        super(-2000, -2000, 0.0625f * size, 0.1875f * size,
                frontTex);
        this.game = game;
        this.width = unit;
        this.plateWidth = 0.0625f * size;
        this.plateHeight = 0.1875f * size;
        this.sideWidth = 0.0625f * size;
        this.sideHeight = 0.10125f * size;

        this.frontPlate = new c(-2000, -2000,
                this.plateWidth, this.plateHeight, frontTex);
        this.leftPlate = new c(-2000, -2000,
                this.sideWidth, this.sideHeight, sideTex);
        this.rightPlate = new c(-2000, -2000,
                this.sideWidth, this.sideHeight, sideTex);

        // All four parts join layer 8, the same layer as the ship.
        org.anddev.andengine.b.e.c engineFrontLayer = this.game.getScene()
                                      .a(8);
        engineFrontLayer.a(this);
        engineFrontLayer.a(this.frontPlate);
        engineFrontLayer.a(this.leftPlate);
        engineFrontLayer.a(this.rightPlate);
    }

    /**
     * Makes shield invisible again.
     * Hides all sub components again, too.
     */
    @Override
    public final void a() {
        this.active = false;
        this.c(false);
        this.frontPlate.c(false);
        this.leftPlate.c(false);
        this.rightPlate.c(false);
    }

    /**
     * Shows shield at a set position with a set rotation.
     *
     * @param posX - horizontal position of where to show shield
     * @param posY - vertical position of where to show shield
     * @param rotation - degrees of where to turn shield
     */
    public final void activate(float posX, float posY, float rotation) {
        // Set before placeAt, because placeAt ignores an inactive shield.
        this.active = true;
        this.placeAt(posX, posY);
        // Rotates around the top-center point.
        this.i(this.plateWidth / 2, 0);
        this.b(rotation);
        this.c(true);
        // Additive GL_ONE, GL_ONE blending, so the shield only brightens what lies behind it.
        this.a(GL10.GL_ONE, GL10.GL_ONE);
        this.frontPlate.c(true);
        this.frontPlate.a(GL10.GL_ONE, GL10.GL_ONE);
        this.leftPlate.c(true);
        this.leftPlate.a(GL10.GL_ONE, GL10.GL_ONE);
        this.rightPlate.c(true);
        this.rightPlate.a(GL10.GL_ONE, GL10.GL_ONE);
    }

    /**
     * Checks the center sprite and all plates for overlap.
     *
     * @param other - who would this shield overlap?
     * @return true if overlapping the center or a plate
     */
    public final boolean overlaps(Alien other) {
        // Short-circuits: the center is checked first, and the first overlap found returns true.
        return (this.a((org.anddev.andengine.b.c.c) other) ? true : this.frontPlate.a(other) ? true : this.leftPlate.a(other)
                ? true
                : this.rightPlate.a(other) ? true : false);
    }

    /**
     * Turns the center sprite and the plates around the ship.
     *
     * @param heading - actual rotation of all elements
     */
    public final void rotatePlates(float heading) {
        // Rotations are ignored while the shield is hidden.
        if (this.active) {
            this.i(this.plateWidth / 2, 0);
            this.frontPlate.i(this.plateWidth / 2, 0);
            this.rightPlate.i(this.sideWidth / 2, 0);
            this.leftPlate.i(this.sideWidth / 2, 0);
            this.b(heading);
            // Offsets of 90, 180 and 270 place the plates a quarter turn apart around the shared
            // pivot.
            this.rightPlate.b(90 + heading);
            this.frontPlate.b(180 + heading);
            this.leftPlate.b(270 + heading);
        }
    }

    /**
     * Redraw a visible shield at a new position.
     *
     * @param posX - horizontal position of where to place shield
     * @param posY - vertical position of where to place shield
     */
    public final void placeAt(float posX, float posY) {
        // Moves are ignored while the shield is hidden, so activate sets active before placing it.
        if (this.active) {
            posX += (this.width - this.e) / 2;
            // Moves the parts down half a unit.
            posY += this.width / 2;
            this.a(posX, posY);
            this.frontPlate.a(posX, posY);
            this.leftPlate.a(posX, posY);
            this.rightPlate.a(posX, posY);
        }
    }
}

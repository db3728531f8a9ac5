/*
 * Draws a square shield with a larger outer glow and a smaller inner glow, all three sized from
 * scaleFactor, parked at -2000,-2000 and added to the layer that game.getScene().a(8) returns, in
 * the order outer glow, shield, inner glow. Each a_() recentres both glows on the shield. activate
 * shows the shield and outer glow, showInnerGlow adds the inner one, and deactivate hides all
 * three.
 */
package org.obdador.games.alienavianattack;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.b.e.c;
import org.anddev.andengine.opengl.a.b.d;
import org.obdador.games.alienavianattack.api.GameContext;

public final class ShieldSprite extends b implements AlienConstants {
	private GameContext game;
	private float outerSize;
	private b outerGlow;
	b innerGlow;
	private float innerSize;
	private float baseWidth;
	private float baseHeight;
	/**
	 * Last value given to setScale; a() reapplies it and playBurst adds 0.15 to it for the inner
	 * glow.
	 */
	float scale = 1.0f;

	public ShieldSprite(GameContext game, float scaleFactor, d sourceRegion,
			d shieldOuterRegion, d shieldInnerRegion) {
		super(-2000.0F, -2000.0F,
				scaleFactor * 0.0625F,
				scaleFactor * 0.0625F, sourceRegion);

		this.game = game;
		this.baseWidth = scaleFactor * 0.0625F;
		this.baseHeight = scaleFactor * 0.0625F;
		this.outerSize = 0.1875F * scaleFactor;
		this.innerSize = 0.12F * scaleFactor;
		this.outerGlow = new b(-2000.0F,
				-2000.0F, this.outerSize, this.outerSize,
				shieldOuterRegion);
		this.innerGlow = new b(-2000.0F,
				-2000.0F, this.innerSize, this.innerSize,
				shieldInnerRegion);

		c layer = game.getScene().a(8);
		layer.a(this.outerGlow);

		layer.a(this);

		layer.a(this.innerGlow);
	}

	@Override
	public final void a() {
		this.c(false);
		this.outerGlow.c(false);
		this.innerGlow.c(false);
		// Re-passes the stored scale, as setScale does, so a() keeps the last setScale value
		// instead of going back to 1.
		this.c(this.scale);
		this.outerGlow.c(this.scale);
		this.I();
		this.a(-2000.0F, -2000.0F);
		this.game.postRunnable(new UpdateRunnable(this));
		// Restores standard alpha blending on the inner glow, along with a_(0.6f), after any
		// changes made by setInnerGlowAlpha.
		this.innerGlow.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.innerGlow.a_(0.6f);
	}

	@Override
	protected final void a_() {
		// Offsetting by half the size difference centres each glow on the shield: with scaleFactor
		// 1, the outer glow sits (0.1875 - 0.0625) / 2 = 0.0625 left of and above it.
		this.outerGlow.a(h - (this.outerSize - this.baseWidth) / 2.0f, i
				- (this.outerSize - this.baseHeight) / 2.0f);
		this.innerGlow.a(h - (this.innerSize - this.baseWidth) / 2.0f, i
				- (this.innerSize - this.baseHeight) / 2.0f);
	}

	public final void activate() {
		this.c(true);
		this.outerGlow.c(true);
	}

	public final void showInnerGlow() {
		this.innerGlow.c(true);
	}

	public final b getInnerGlow() {
		return innerGlow;
	}

	public final void setScale(float scale) {
		// The scale is applied only to this sprite and the outer glow. The inner glow receives
		// scale + 0.15 through i() in playBurst.
		this.scale = scale;
		this.c(this.scale);
		this.outerGlow.c(this.scale);
	}

	public final void deactivate() {
		this.I();
		this.c(false);
		this.outerGlow.c(false);
		this.innerGlow.c(false);
	}

	public final void setInnerGlowAlpha(float alpha) {
		this.innerGlow.a_(alpha);
	}

	public final void playBurst(float degrees) {
		// With scale 1.0 the inner glow receives 1.15.
		this.innerGlow.i(this.scale + 0.15f);

		// centre the inner glow's origin
		this.innerGlow.i(this.innerSize / 2, this.innerSize / 2);

		// The same angle is also handed to a posted DelayedMoveRunnable.
		this.innerGlow.b(degrees);

		this.game.postRunnable(new DelayedMoveRunnable(this, degrees));
	}
}

package org.obdador.games.alienavianattack.effects;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.b.a.a_2;
import org.obdador.games.alienavianattack.api.GameContext;

/**
 * A fade in/out modifier.
 */
public final class FadeInOutModifier extends a_2 {
	private GameContext ship;
	private org.anddev.andengine.b.d.c frontEntity;
	private org.anddev.andengine.b.d.c backEntity;
	private float startDelay;
	private float fadeStep;
	private float endDelay;
	private float elapsed;
	private float nextTrigger;
	private float interval;
	private org.anddev.andengine.b.g.a effect;
	private boolean fadingOut;
	private boolean finished;

	/**
	 * The modifier constructor.
	 * @param parent the parent entity.
	 * @param ship the ship context.
	 * @param x the x coordinate for the effect.
	 * @param y the y coordinate for the effect.
	 * @param endEntity the existing animation.
	 * @param newEntity the new animation.
	 */
	public FadeInOutModifier(
			org.anddev.andengine.f.b.a_2 parent,
			GameContext ship,
			float x,
			float y,
			org.anddev.andengine.b.d.c endEntity,
			org.anddev.andengine.b.d.c newEntity) {
		super(parent);
		this.ship = ship;
		this.startDelay = 1.5f;
		this.fadeStep = 0.5f;
		this.endDelay = 1.5f;
		this.frontEntity = endEntity;
		this.backEntity = newEntity;
		this.fadingOut = false;
		this.elapsed = 0;
		// -1 means not yet scheduled. The first update sets the start delay, so waiting begins at
		// the first tick, not at construction.
		this.nextTrigger = -1;
		// 0.5 / 50 gives 0.01 s between steps. Fifty steps of 0.02 alpha cover 0 to 1. There is at
		// most one step per update, so slow frames stretch the fade.
		this.interval = this.fadeStep / 50;
		this.h();
		this.frontEntity.a_(1f);
		this.frontEntity.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.backEntity.a_(0f);
		this.backEntity.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.effect = new org.anddev.andengine.b.g.a(x, y);
		this.effect.F();
		this.f().a(this.effect);
		this.f().a(this.frontEntity);
		this.f().a(this.backEntity);
	}

	@Override
	protected final void a(float dt) {
		this.elapsed += dt;
		if (this.nextTrigger == -1) {
			this.nextTrigger = this.elapsed+this.startDelay;
		}
		// After finishing, onSplashFaded is called on every later update, not only once.
		if (this.finished) {
			this.ship.onSplashFaded();
		} else {
			// The order is: wait startDelay, crossfade from front to back, wait endDelay, fade
			// back out, then finish.
			if (this.fadingOut && this.elapsed > this.nextTrigger) {
				this.nextTrigger = this.elapsed+this.interval;
				this.backEntity.a_(this.backEntity.E()-0.02f);
				if (this.backEntity.E() <= 0f) {
					this.finished = true;
				}
			} else if (this.elapsed > this.nextTrigger) {
				this.nextTrigger = this.elapsed+this.interval;
				this.frontEntity.a_(this.frontEntity.E()-0.02f);
				this.backEntity.a_(this.backEntity.E()+0.02f);
				// Steps of 0.02 may not land exactly on 1, so this check uses >= rather than
				// equality.
				if (this.backEntity.E() >= 1f) {
					this.fadingOut = true;
					this.effect.c(false);
					this.nextTrigger = this.elapsed+this.endDelay;
				}
			}
		}
	}
}

package org.obdador.games.alienavianattack;

/**
 * The scale boost is always 0.15 and is added to owner.scale. Only the start angle comes from the
 * caller.
 */
final class DelayedMoveRunnable implements Runnable {
	private ShieldSprite owner;
	private final float scaleBoost;
	private final float startAngle;

	DelayedMoveRunnable(ShieldSprite owner, float startAngle) {
		this.owner = owner;
		this.scaleBoost = 0.15F;
		this.startAngle = startAngle;
	}

	@Override
	public final void run() {
		// This runs before the new modifier is attached.
		owner.innerGlow.U();
		owner.innerGlow.a(new org.anddev.andengine.b.c.a.f(new org.anddev.andengine.b.c.a.h(
				owner.scale, owner.scale, owner.scale + scaleBoost,
				owner.scale), new org.anddev.andengine.b.c.a.q(
				0.8F, startAngle, 0f)));
	}
}

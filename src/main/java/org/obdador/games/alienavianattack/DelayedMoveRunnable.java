package org.obdador.games.alienavianattack;

/**
 * The duration is always 0.15 and is added to owner.rotation. Only the horizontal delta comes from
 * the caller.
 */
final class DelayedMoveRunnable implements Runnable {
	private ShieldSprite owner;
	private final float duration;
	private final float amount;

	DelayedMoveRunnable(ShieldSprite owner, float horizontalDelta) {
		this.owner = owner;
		this.duration = 0.15F;
		this.amount = horizontalDelta;
	}

	@Override
	public final void run() {
		// This runs before the new modifier is attached.
		owner.innerGlow.U();
		owner.innerGlow.a(new org.anddev.andengine.b.c.a.f(new org.anddev.andengine.b.c.a.h(
				owner.rotation, owner.rotation, owner.rotation + duration,
				owner.rotation), new org.anddev.andengine.b.c.a.q(
				0.8F, amount, 0f)));
	}
}

/*
 * Runnable that calls U on the ShieldSprite it was built with, each time it runs.
 */
package org.obdador.games.alienavianattack;

final class UpdateRunnable implements Runnable {
	private ShieldSprite owner;

	UpdateRunnable(ShieldSprite owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.U();
	}
}

/*
 * Runnable that calls U on the FleetFormation it was built with, each time it runs.
 */
package org.obdador.games.alienavianattack;

final class RefreshRunnable implements Runnable {
	private FleetFormation owner;

	RefreshRunnable(FleetFormation owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.U();
	}
}

/*
 * Forwards each call to a, whatever its pTag, to onPathFinished on the FleetFormation it holds.
 */
package org.obdador.games.alienavianattack;

final class ResumeCallback implements org.anddev.andengine.b.c.a.k {
	private FleetFormation owner;

	ResumeCallback(FleetFormation owner) {
		this.owner = owner;
	}

	@Override
	public final void a(final Object pTag) {
		owner.onPathFinished();
	}
}

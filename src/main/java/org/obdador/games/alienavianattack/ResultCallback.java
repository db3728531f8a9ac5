/*
 * When a(Object) fires, ignores the result, ends the owning WarpGun's flight, then calls c(false)
 * on it.
 */
package org.obdador.games.alienavianattack;

final class ResultCallback implements org.anddev.andengine.b.c.a.k {
	private WarpGun owner;

	ResultCallback(WarpGun owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object result) {
		owner.endFlight();
		owner.c(false);
	}
}

/*
 * Both callbacks pass the x and y they receive unchanged to the entity's g, and the constructor
 * gives x as both the first and third arguments.
 */
package org.obdador.games.alienavianattack.effects;

import org.anddev.andengine.b.a.a.m;
import org.anddev.andengine.b.a.b_2;

public final class StaticPositionModifier extends m {
	public StaticPositionModifier(float x) {
		super(x, 0, x, 0, 1, 2);
	}

	@Override
	protected final void a(b_2 pEntity, float pX, float pY) {
		pEntity.g(pX, pY);
	}

	@Override
	protected final void b(b_2 pEntity, float pX, float pY) {
		pEntity.g(pX, pY);
	}
}

package org.obdador.games.alienavianattack;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Hides bottomBonusSprite, parks it at -2000, -2000 and zeroes bottomBonus.
 */
final class ClearBottomSpriteCallback implements a {
	private AlienAvianAttack game;
	
	ClearBottomSpriteCallback(AlienAvianAttack game) {
		this.game = game;
	}

	@Override
	public final void a(final b pCaller) {
		game.scene.b(pCaller);

		game.bottomBonusSprite.c(false);

		game.bottomBonusSprite.a(-2000f, -2000f);

		game.bottomBonus = 0;
	}
}

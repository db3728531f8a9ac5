/*
 * Robolectric tests for the bonus items a wiped-out formation drops and for the HUD buttons that
 * spend them. Every test starts with quietLevel, which assigns game, so each helper depends on it
 * having run. A test either feeds a chosen wave through wave() and shoots it down, or sets a timer
 * or amount field and calls the matching show…Bonus method directly. Time moves only through
 * player.idle, and the checks read game fields and the .wav names in the list from
 * game.engine.d().a().
 */
package org.obdador.games.alienavianattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obdador.games.alienavianattack.config.Item;
import org.obdador.games.alienavianattack.config.ItemQuantity;
import org.obdador.games.alienavianattack.config.LevelSettings;
import org.obdador.games.alienavianattack.config.WaveSettings;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathDefinition;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {
    private final PlayScript player = new PlayScript();
    private AlienAvianAttack game;

    /** Plays level 1 with the ship's gun locked and the wave timer held. */
    private void quietLevel() {
        game = player.startPlaying();
        game.warship.lockFire();
        // Float.MAX_VALUE keeps this tick out of reach of the game clock; PlayTest lowers it to
        // bonusTimer when it wants the level-complete check to run.
        game.nextBonusTick = Float.MAX_VALUE;
        // scaleSpeed is static, so each test sets it to 1 itself instead of relying on what an
        // earlier test in the same JVM left.
        AbstractAttackPath.scaleSpeed(1);
    }

    /** Sends one wave with the given items through the game's own wave start. */
    private FleetFormation wave(Item... items) {
        final WaveSettings wave = new WaveSettings(PathDefinition.RR_EARTH_ATTACK_PATH_09);
        for (Item item : items) {
            // The first three Item constants in declaration order get a quantity of 2 and every
            // later one 5, so Item.values() yields 2, 2, 2, 5, 5, … in enum order.
            wave.add(new ItemQuantity(item, item.ordinal() < 3 ? 2 : 5));
        }
        final LevelSettings level = new LevelSettings(1, 1);
        level.add(wave);
        // The level is swapped in and waveIndex reset to 0 before advanceWave, so the single wave
        // built above is the one the game starts.
        game.level = level;
        game.waveIndex = 0;
        game.advanceWave();
        player.idle(1);
        game.engine.d().a();
        return game.formations[0];
    }

    private Alien alien(FleetFormation formation, int index) {
        return (Alien) formation.ships.get(index);
    }

    private void shootAll(FleetFormation formation) {
        for (int i = 0; i < formation.shipCount; i++) {
            // One ship bullet is launched at each alien's own l() and m() values, and a single
            // 0.02 s step runs before any test looks at the result.
            game.shipBullets.obtain().launch(alien(formation, i).l(), alien(formation, i).m(), 0);
        }
        player.idle(0.02f);
    }

    private int activeBullets(BulletPool pool) {
        int count = 0;
        for (Bullet bullet : pool.bullets) {
            count += bullet.isActive() ? 1 : 0;
        }
        return count;
    }

    private void tapHud(Class<?> button) {
        // Taps the centre of the first HUD item of that class or a subclass; the tap line also
        // idles 0.1 s.
        player.tapOn((org.anddev.andengine.b.c.c) player.item(game.sceneHud, button));
    }

    /**
     * A formation built from every Item and shot down awards them all. After 1.3 s every icon is
     * up, the shield label reads +2, the three counters are 2, the warship is shielded, the warp
     * gun is charging and BonusScore.wav has played seven times. After another 2.1 s the icons and
     * label are gone, and burstType and shieldAmount are back to 0.
     */
    @Test
    public void aWipedOutFormationAwardsItsItemsThenHidesThem() {
        quietLevel();
        final FleetFormation formation = wave(Item.values());
        final org.anddev.andengine.b.c.c[] shown = {game.shieldIcon, game.repairIcon,
                game.powerupIcon, game.laserIcon, game.multiShotIcon, game.cannonShipIcon};
        shootAll(formation);
        player.idle(1.3f);
        for (org.anddev.andengine.b.c.c icon : shown) {
            assertTrue(icon.s());
        }
        assertEquals("+2", game.shieldLabel.N());
        assertEquals(2, game.shipShields);
        assertEquals(2, game.earthShields);
        assertEquals(2, game.bombs);
        assertTrue(game.warship.isShielded());
        assertTrue(game.warpGun.isCharging());
        // Collections.frequency counts repeated entries, so this checks the exact count and not
        // just presence.
        assertEquals(7, java.util.Collections.frequency(game.engine.d().a(), "BonusScore.wav"));
        player.idle(2.1f);
        for (org.anddev.andengine.b.c.c icon : shown) {
            assertFalse(icon.s());
        }
        assertFalse(game.shieldLabel.s());
        assertEquals(0, game.burstType);
        assertEquals(0, game.shieldAmount);
    }

    /**
     * With laserTime 3 the bonus shields the warship. An alien sent to the warship's position is
     * launched while the warship stays active. 3.1 s later, just past laserTime, the shield is
     * gone.
     */
    @Test
    public void theLaserCrossKillsAliensItTouches() {
        quietLevel();
        final Alien victim = alien(wave(), 0);
        game.laserTime = 3;
        game.showLaserBonus(100, 100);
        assertTrue(game.warship.isShielded());
        victim.a(game.warship.l(), game.warship.m());
        player.idle(0.02f);
        assertTrue(victim.isLaunched());
        assertTrue(game.warship.isActive());
        final List<String> sounds = game.engine.d().a();
        assertTrue(sounds.contains("LaserWhir.wav") && sounds.contains("EnemyKilledLaserBuzzMixed.wav"));
        player.idle(3.1f);
        assertFalse(game.warship.isShielded());
    }

    /**
     * With burstType 3, one 0.02 s step after unlocking the gun leaves exactly three ship bullets
     * active. A laser shown during the 3 s burst is refused, and the same call after 3.2 s is
     * accepted.
     */
    @Test
    public void aBurstFiresExtraBulletsAndRefusesTheLaserWhileItRuns() {
        quietLevel();
        game.burstTime = 3;
        game.burstType = 3;
        game.showBurstBonus(100, 100);
        game.warship.unlockFire();
        player.idle(0.02f);
        assertEquals(3, activeBullets(game.shipBullets));
        assertTrue(game.engine.d().a().contains("ShipMultiShoot.wav"));
        game.laserTime = 3;
        game.showLaserBonus(100, 100);
        assertFalse(game.warship.isShielded());
        player.idle(3.2f);
        game.showLaserBonus(100, 100);
        assertTrue(game.warship.isShielded());
    }

    /**
     * The warp gun charges at once, and cannon bullets and CannonShoot.wav appear within 0.5 s.
     * Four seconds later, matching cannonShipTime, it has stopped.
     */
    @Test
    public void theCannonShipFliesItsArcAimingAndFiring() {
        quietLevel();
        wave();
        game.cannonShipTime = 4;
        game.showCannonShipBonus(100, 100);
        assertTrue(game.warpGun.isCharging());
        player.idle(0.5f);
        assertTrue(activeBullets(game.cannonBullets) > 0);
        assertTrue(game.engine.d().a().contains("CannonShoot.wav"));
        player.idle(4);
        assertFalse(game.warpGun.isCharging());
        assertFalse(game.warpGun.s());
    }

    /**
     * With all counters at 0, the three buttons change nothing and play no shield sound. With one
     * of each, left and right raise overdrive, earth firing and both sounds, and alien 7 bounces
     * off the warship. The fire button then launches every alien and empties all counters.
     */
    @Test
    public void inventoryButtonsSpendTheirItemsAndDoNothingAtZero() {
        quietLevel();
        final FleetFormation formation = wave();
        tapHud(LeftButtonSprite.class);
        tapHud(RightButtonSprite.class);
        tapHud(FireButtonSprite.class);
        assertFalse(game.warship.isOverdrive() || game.earth.isFiring() || alien(formation, 0).isLaunched());
        final List<String> none = game.engine.d().a();
        assertFalse(none.contains("ShipShieldUp.wav") || none.contains("EarthShieldUp.wav"));

        game.shipShields = 1;
        game.earthShields = 1;
        game.bombs = 1;
        tapHud(LeftButtonSprite.class);
        tapHud(RightButtonSprite.class);
        final List<String> sounds = game.engine.d().a();
        assertTrue(sounds.contains("ShipShieldUp.wav") && sounds.contains("EarthShieldUp.wav"));
        assertTrue(game.warship.isOverdrive());
        assertTrue(game.earth.isFiring());
        final Alien bounced = alien(formation, 7);
        bounced.a(game.warship.l(), game.warship.m());
        player.idle(0.02f);
        assertTrue(bounced.isLaunched());
        assertTrue(game.warship.isActive());
        assertTrue(game.engine.d().a().contains("EnemyHitByShipShield.wav"));

        tapHud(FireButtonSprite.class);
        for (int i = 0; i < formation.shipCount; i++) {
            assertTrue(alien(formation, i).isLaunched());
        }
        assertTrue(game.camera.h() != 0 || game.camera.i() != 0);
        assertEquals(0, game.shipShields + game.earthShields + game.bombs);
    }

    /**
     * Energy starts at 100 and a shielded hit costs 0.5, giving 99.5. Once repeated hits drop the
     * shield, an unshielded hit costs 3 from whatever is left.
     */
    @Test
    public void whileTheEarthShieldIsUpAHitCostsHalfAPointUntilItsChargeIsSpent() {
        quietLevel();
        game.earth.fire();
        game.onAlienReachedEarth();
        assertEquals(99.5f, game.earth.getEnergy(), 0);
        assertTrue(game.engine.d().a().contains("EarthShieldHit.wav"));
        while (game.earth.isFiring()) {
            game.onAlienReachedEarth();
        }
        assertTrue(game.engine.d().a().contains("EarthShieldDown.wav"));
        final float energy = game.earth.getEnergy();
        game.onAlienReachedEarth();
        assertEquals(energy - 3, game.earth.getEnergy(), 0);
    }

    /**
     * Twenty unshielded hits at 3 each take energy from 100 to 40. repairAmount 1 adds one earth
     * shield at once and restores 100 within 1.3 s.
     */
    @Test
    public void theRepairBonusRefillsTheEarth() {
        quietLevel();
        for (int i = 0; i < 20; i++) {
            game.onAlienReachedEarth();
        }
        assertEquals(40, game.earth.getEnergy(), 0);
        game.repairAmount = 1;
        game.showRepairBonus(100, 100);
        assertEquals(1, game.earthShields);
        player.idle(1.3f);
        assertEquals(100, game.earth.getEnergy(), 0);
    }
}

/*
 * Robolectric tests of the core play loop: starting a game, level banners, wave timing, attack
 * paths, shooting, collisions, damage to the earth, level completion and game over. Most tests
 * begin with quietLevel, which plays to level 1, locks the gun, parks nextBonusTick and resets
 * path speed; tests of the title flow use player.start instead. fly skips the wave schedule by
 * building a path class by reflection and launching it on formation slot 0. Checks read game
 * fields and the sound-name list after player.idle.
 */
package org.obdador.games.alienavianattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathDefinition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private final PlayScript player = new PlayScript();
    private AlienAvianAttack game;

    private FleetFormation fly(PathDefinition definition) throws Exception {
        // newInstance needs a public no-argument constructor, and setUp must see the definition
        // before launch; reflection errors fail the test through throws Exception.
        final AbstractAttackPath path = (AbstractAttackPath) definition.pathClass.newInstance();
        path.setUp(definition);
        // Always slot 0, so each fly reuses the formation the previous one flew.
        path.launch(game.formations[0]);
        return game.formations[0];
    }

    private Alien alien(FleetFormation formation, int index) {
        return (Alien) formation.ships.get(index);
    }

    /** Plays level 1 with the ship's gun locked and the wave timer held. */
    private void quietLevel() {
        game = player.startPlaying();
        game.warship.lockFire();
        game.nextBonusTick = Float.MAX_VALUE;
        AbstractAttackPath.scaleSpeed(1);
        game.engine.d().a();
    }

    /**
     * The start button leads to "intro". The first centre tap begins play with gameState 2, score
     * 0, energy 100 and level 1, and after the second tap the score text reads "0".
     */
    @Test
    public void aGameStartsFromTheTitleTap() {
        game = player.start();
        player.idle(8);
        player.tapOn(player.item(game.mainMenuPanel, ControlButtonZeroA.class));
        assertEquals("intro", player.screen());
        game.engine.d().a();
        player.run("tap 240 400");
        assertEquals(2, game.gameState);
        assertEquals(0, (int) game.score);
        assertEquals(100, game.earth.getEnergy(), 0);
        assertEquals(1, game.levelNumber);
        assertTrue(game.engine.d().a().contains("GameBegins.wav"));
        player.run("tap 240 400");
        player.idle(0.5f);
        assertTrue(game.scoreText.s());
        assertEquals("0", game.scoreText.N());
    }

    @Test
    public void aLevelShowsItsBannerAndBeginsOnTheNextLevelTap() {
        game = player.start();
        player.idle(8);
        player.tapOn(player.item(game.mainMenuPanel, ControlButtonZeroA.class));
        player.run("tap 240 400");
        assertEquals("next level", player.screen());
        assertEquals("LEVEL 1", game.levelLabel.N());
        assertTrue(game.messageBanner.s());
        // Six seconds without a tap leave waveIndex at 0, because the level waits for the banner
        // tap.
        player.idle(6);
        assertEquals(0, game.waveIndex);
        player.run("tap 240 400");
        assertEquals("playing", player.screen());
        player.idle(3.5f);
        assertFalse(game.messageBanner.s());
        assertFalse(game.levelLabel.s());
    }

    @Test
    public void aWaveTakesAFreeFormationEveryFourSeconds() {
        game = player.startPlaying();
        // At 1.2 s the first wave has taken slot 0 and waveIndex is 1; at 4.7 s it is still 1; by
        // 5.3 s the second wave has taken slot 1.
        player.idle(1.2f);
        assertEquals(1, game.waveIndex);
        assertTrue(game.formations[0].isFormed());
        assertTrue(alien(game.formations[0], 7).isPlaced());
        player.idle(3.5f);
        assertEquals(1, game.waveIndex);
        player.idle(0.6f);
        assertEquals(2, game.waveIndex);
        assertTrue(game.formations[1].isFormed());
    }

    @Test
    public void everyPathDefinitionIsFlownToItsEnd() throws Exception {
        quietLevel();
        game.gameState = 0;
        // Every definition flies on slot 0 in turn: formed at launch, alien 0's l() above -1000
        // after 1 s, and unformed 20 s later, which frees the slot.
        for (PathDefinition definition : PathDefinition.values()) {
            final FleetFormation formation = fly(definition);
            assertTrue(definition.name(), formation.isFormed());
            player.idle(1);
            assertTrue(definition.name(), alien(formation, 0).l() > -1000);
            player.idle(20);
            assertFalse(definition.name(), formation.isFormed());
        }
    }

    @Test
    public void aTouchWarpsTheShipThereAndUnlocksItsGun() {
        quietLevel();
        game.warship.unlockFire();
        player.run("tap 100 600");
        player.idle(0.6f);
        // The warship's l()+j()/2 and m()+k()/2 must land within 2 of the tapped 100 and 600.
        assertEquals(100, game.warship.l() + game.warship.j() / 2, 2);
        assertEquals(600, game.warship.m() + game.warship.k() / 2, 2);
        for (Bullet bullet : game.shipBullets.bullets) {
            bullet.a();
        }
        player.idle(0.3f);
        boolean fired = false;
        for (Bullet bullet : game.shipBullets.bullets) {
            // One active bullet after 0.3 s is enough.
            fired |= bullet.isActive();
        }
        assertTrue(fired);
    }

    @Test
    public void aBulletKillsAnAlienAndScores() throws Exception {
        quietLevel();
        final FleetFormation formation = fly(PathDefinition.RR_EARTH_ATTACK_PATH_09);
        player.idle(1);
        final Alien target = alien(formation, 3);
        // After one 0.02 s step the alien is launched, the score is 10 and both sounds have
        // played; 6.5 s later it is no longer placed.
        game.shipBullets.obtain().launch(target.l(), target.m(), 0);
        player.idle(0.02f);
        assertTrue(target.isLaunched());
        assertEquals(10, (int) game.score);
        final List<String> sounds = game.engine.d().a();
        assertTrue(sounds.contains("EnemyShot.wav") && sounds.contains("EnemyKilled.wav"));
        player.idle(6.5f);
        assertFalse(target.isPlaced());
    }

    @Test
    public void anAlienOnTheUnprotectedShipKnocksItOut() throws Exception {
        quietLevel();
        final Alien rammer = alien(fly(PathDefinition.RR_EARTH_ATTACK_PATH_09), 0);
        player.idle(1);
        // Over the ship's left edge, clear of its centre.
        rammer.a(game.warship.l() - rammer.j() / 2, game.warship.m());
        player.idle(0.02f);
        assertFalse(game.warship.isActive());
        assertTrue(rammer.isLaunched());
        assertTrue(game.engine.d().a().contains("EnemyKilledPlayerHitMixed.wav"));
        player.idle(2.5f);
        assertTrue(game.warship.isActive());
    }

    @Test
    public void aliensThatGetPastStrikeTheEarthUntilItDies() throws Exception {
        quietLevel();
        fly(PathDefinition.RR_EARTH_ATTACK_PATH_01).disband();
        // 100 − 76 = 24, which is eight unshielded hits at 3 each, the same eight EarthHit.wav
        // entries the two-wave test counts.
        assertEquals(76, game.earth.getEnergy(), 0);
        assertTrue(game.engine.d().a().contains("EarthHit.wav"));
        player.idle(0.1f);
        assertTrue(game.camera.h() != 0 || game.camera.i() != 0);
        // From 76 the loop hits down to 1 (76 − 25 × 3) while gameState stays 2; the next hit
        // leaves 0, not −2, and sets gameState 5.
        while (game.earth.getEnergy() > 3) {
            game.onAlienReachedEarth();
            assertEquals(2, game.gameState);
        }
        game.onAlienReachedEarth();
        assertEquals(0, game.earth.getEnergy(), 0);
        assertEquals(5, game.gameState);
    }

    @Test
    public void formationAliensFlyOneSpacingApartAlongThePath() throws Exception {
        quietLevel();
        final FleetFormation formation = fly(PathDefinition.RR_EARTH_ATTACK_PATH_09);
        player.idle(1.25f);
        // Neighbouring aliens must sit 0.055 × HEIGHT apart, within 30% of that.
        final float spacing = 0.055f * AlienAvianAttack.HEIGHT;
        for (int i = 1; i < formation.shipCount; i++) {
            final float dx = alien(formation, i).l() - alien(formation, i - 1).l();
            final float dy = alien(formation, i).m() - alien(formation, i - 1).m();
            assertEquals(spacing, (float) Math.sqrt(dx * dx + dy * dy), spacing * 0.3f);
        }
    }

    @Test
    public void aFormationNeverFallsBackAlongItsPathAtTheEnd() throws Exception {
        quietLevel();
        game.gameState = 0;
        final FleetFormation formation = fly(PathDefinition.RR_EARTH_ATTACK_PATH_02);
        float furthest = 0;
        // At most 600 steps of 0.05 s, 30 s in all; a dip of up to 20 below the furthest distance
        // so far is tolerated.
        for (int i = 0; i < 600 && formation.isFormed(); i++) {
            player.idle(0.05f);
            if (formation.isFormed()) {
                assertTrue(formation.pathDistance > furthest - 20);
                furthest = Math.max(furthest, formation.pathDistance);
            }
        }
        assertFalse(formation.isFormed());
    }

    @Test
    public void aTwoWaveFormationRecordsEachWavesDistance() throws Exception {
        quietLevel();
        game.gameState = 0;
        final FleetFormation formation = fly(PathDefinition.AR_EARTH_ATTACK_PATH_01);
        // currentWave goes 0 → 1 → 0; each wait is capped at 30 s, and each wave's shipPositions
        // entry must be positive once it ends.
        for (int i = 0; i < 600 && formation.currentWave == 0; i++) {
            player.idle(0.05f);
        }
        assertEquals(1, formation.currentWave);
        assertTrue(formation.shipPositions[0] > 0);
        for (int i = 0; i < 600 && formation.currentWave == 1; i++) {
            player.idle(0.05f);
        }
        assertEquals(0, formation.currentWave);
        assertTrue(formation.shipPositions[1] > 0);
    }

    @Test
    public void aTwoWaveFormationStrikesTheEarthWithEachPlacedAlienAtItsEnd() throws Exception {
        quietLevel();
        final FleetFormation formation = fly(PathDefinition.AR_EARTH_ATTACK_PATH_01);
        // With gameState as quietLevel left it, the path runs to its end within 60 s; eight hits
        // at 3 each leave 76.
        for (int i = 0; i < 1200 && formation.isFormed(); i++) {
            player.idle(0.05f);
        }
        assertFalse(formation.isFormed());
        assertEquals(8, java.util.Collections.frequency(game.engine.d().a(), "EarthHit.wav"));
        assertEquals(76, game.earth.getEnergy(), 0);
    }

    @Test
    public void aFormationDisbandsOnlyOnceItsLastAlienIsGone() throws Exception {
        quietLevel();
        game.gameState = 0;
        FleetFormation formation = fly(PathDefinition.RR_EARTH_ATTACK_PATH_01);
        // With every alien still placed, finishing the path unforms the formation at once.
        formation.onPathFinished();
        assertFalse(formation.isFormed());
        player.idle(0.1f);
        formation = fly(PathDefinition.RR_EARTH_ATTACK_PATH_01);
        // With alien 2 launched, the formation dives instead: still formed 5 s on, gone by 7 s.
        alien(formation, 2).launch(0);
        formation.onPathFinished();
        assertTrue(formation.isDiving());
        player.idle(5);
        assertTrue(formation.isFormed());
        player.idle(2);
        assertFalse(formation.isFormed());
    }

    @Test
    public void aFullTimeBonusAddsTwoHundredPointsThenTheNextLevelLoads() {
        quietLevel();
        // bonusTimer lets the level check run, waveIndex = level.size() marks every wave sent, and
        // a start 100 s ahead keeps timeBonus at its full 1.
        game.nextBonusTick = game.bonusTimer;
        game.waveIndex = game.level.size();
        game.levelStartTime = game.gameTime + 100;
        player.idle(0.1f);
        assertTrue(game.levelComplete);
        assertEquals(1, game.timeBonus, 0);
        player.idle(6);
        // The full bonus of 1 is worth 200 points, counted up over 6 s with 30 ShortBlip.wav
        // entries before level 2's banner.
        assertEquals(200, game.score, 0.01);
        assertEquals(30, java.util.Collections.frequency(game.engine.d().a(), "ShortBlip.wav"));
        assertEquals(2, game.levelNumber);
        assertEquals("next level", player.screen());
    }

    @Test
    public void aMeterFillsWithItsCapsInEitherDirection() {
        game = player.start();
        for (SegmentDirection direction : SegmentDirection.values()) {
            final List<org.anddev.andengine.b.a_2> parts = new java.util.ArrayList<>();
            // The listener keeps each entity passed to its a method; after progress runs from 0 to
            // 1, every part must report s() true in both directions.
            final SegmentedMeter meter = new SegmentedMeter(new org.anddev.andengine.b.e.c() {
                @Override
                public void a(org.anddev.andengine.b.a_2 entity) {
                    parts.add(entity);
                }
            }, GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA, game.textures.getProgressLeftEnd(),
                    game.textures.getProgressMiddle(), game.textures.getProgressRightEnd(), direction, 1f, 0.5f, 0.25f, 16, 8, 0, 0, 200, 16);
            meter.setProgress(0);
            meter.setProgress(1);
            for (org.anddev.andengine.b.a_2 part : parts) {
                assertTrue(direction.name(), ((org.anddev.andengine.b.c.c) part).s());
            }
        }
    }

    @Test
    public void theEarthRegeneratesRightAfterANewGameFollowingALongRound() {
        quietLevel();
        player.idle(30);
        game.onAlienReachedEarth();
        player.idle(1.5f);
        // After a 30 s round, a fresh game takes one 3-point hit, and energy above 97 after 1.5 s
        // shows regeneration has begun.
        game.startGame();
        player.run("tap 240 400");
        game.onAlienReachedEarth();
        player.idle(1.5f);
        assertTrue(game.earth.getEnergy() > 97);
    }

    @Test
    public void afterTheLastLevelTheGameEndsInsteadOfLoadingAnother() {
        quietLevel();
        // The level numbered levels.size() is loaded and its waves marked sent; within 8 s the
        // game ends with gameState 5, levelNumber unchanged and the "master of earth" toast.
        game.loadLevel(game.levels.size());
        player.run("tap 240 400");
        game.waveIndex = game.level.size();
        player.idle(8);
        assertEquals(5, game.gameState);
        assertEquals(game.levels.size(), game.levelNumber);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("master of earth"));
    }

    @Test
    public void gameOverShowsTheResultsThenRetriesOrRestarts() {
        quietLevel();
        // Game over shows the backdrop and GameOver.wav within 1.1 s, and "SCORE 40" 2 s later.
        // MenuButtonTen retries keeping 40; MenuButtonNine restarts at level 1 with score 0.
        game.score = 40;
        game.endGame();
        player.idle(1.1f);
        assertTrue(game.pauseBackdrop.s());
        assertTrue(game.engine.d().a().contains("GameOver.wav"));
        player.idle(2);
        assertEquals("results", player.screen());
        assertEquals("SCORE 40", game.finalScoreText.N());
        assertTrue(game.engine.d().a().contains("AlienMessageBlip.wav"));
        player.tapOn(player.item(game.resultsMenu, MenuButtonTen.class));
        player.idle(0.2f);
        assertEquals("next level", player.screen());
        assertEquals(40, (int) game.score);
        game.endGame();
        player.idle(3.1f);
        player.tapOn(player.item(game.resultsMenu, MenuButtonNine.class));
        player.idle(0.2f);
        assertEquals("next level", player.screen());
        assertEquals(2, game.gameState);
        assertEquals(0, (int) game.score);
        assertEquals(1, game.levelNumber);
    }
}

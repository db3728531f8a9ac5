/*
 * Robolectric tests for the menus. Before each test a fresh Activity is built and idled 8 s to the
 * main menu, and items are tapped by their class through PlayScript. Results come from
 * PlayScript.screen(), settings fields, the sound-name list and the Activity's private
 * preferences. player.startPlaying builds another Activity and leaves game on the first, so tests
 * that call it read player.game, or call toMainMenu again.
 */
package org.obdador.games.alienavianattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obdador.games.alienavianattack.config.Difficulty;
import org.obdador.games.alienavianattack.sound.SoundManager;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final PlayScript player = new PlayScript();
    private AlienAvianAttack game;

    @Before
    public void toMainMenu() {
        // Eight seconds is also what PlayScript.startPlaying waits before tapping the title menu.
        game = player.start();
        player.idle(8);
        game.engine.d().a();
    }

    private void tap(org.anddev.andengine.b.b.f menu, Class<?> button) {
        player.tapOn((org.anddev.andengine.b.c.c) player.item(menu, button));
    }

    @Test
    public void mainMenuOpensSettingsAndExits() {
        // ControlButtonThreeA opens settings, MenuButtonEleven returns to the main menu and
        // ControlButtonFourB finishes the Activity.
        tap(game.mainMenuPanel, ControlButtonThreeA.class);
        assertEquals("settings", player.screen());
        assertTrue(game.engine.d().a().contains("Select.wav"));
        tap(game.settingsMenu, MenuButtonEleven.class);
        assertEquals("main menu", player.screen());
        tap(game.mainMenuPanel, ControlButtonFourB.class);
        assertTrue(game.isFinishing());
    }

    @Test
    public void helpAndCreditsCloseOnATap() {
        // A tap at the screen centre closes help and credits alike, and ControlButtonOne opens
        // help too.
        tap(game.mainMenuPanel, ControlButtonTwoA.class);
        assertEquals("help", player.screen());
        player.run("tap 240 400");
        assertEquals("main menu", player.screen());
        assertTrue(game.engine.d().a().contains("Cancel.wav"));
        tap(game.mainMenuPanel, ControlButtonTwoB.class);
        assertEquals("credits", player.screen());
        player.run("tap 240 400");
        tap(game.mainMenuPanel, ControlButtonOne.class);
        assertEquals("help", player.screen());
    }

    @Test
    public void theDifficultyChosenInSettingsIsTheOneTheNextGameLoads() {
        tap(game.mainMenuPanel, ControlButtonThreeB.class);
        tap(game.settingsMenu, GunshipSprite.class);
        assertEquals(1, player.item(game.settingsMenu, GunshipSprite.class).A());
        assertEquals(0, player.item(game.settingsMenu, DroneSprite.class).A());
        tap(game.settingsMenu, MenuButtonEleven.class);
        tap(game.mainMenuPanel, ControlButtonZeroA.class);
        player.run("tap 240 400");
        // assertSame requires levels to be the very object stored under HARD, not an equal copy,
        // so the choice must reach the loaded game.
        assertSame(game.difficulties.get(Difficulty.HARD), game.levels);
        assertEquals(1, game.levelNumber);
    }

    @Test
    public void soundOffSilencesPlaysButTheLaserWhirStillStops() throws Exception {
        // laserWhir is a private field of SoundManager, so it is read by reflection after
        // setAccessible lifts the access check.
        final Field field = SoundManager.class.getDeclaredField("laserWhir");
        field.setAccessible(true);
        final org.anddev.andengine.d.a.b whir = (org.anddev.andengine.d.a.b) field.get(game.audioEffects);
        game.audioEffects.playLaserWhir();
        assertTrue(whir.g());
        tap(game.mainMenuPanel, ControlButtonThreeA.class);
        tap(game.settingsMenu, BomberSprite.class);
        assertFalse(game.audioEffects.isSoundEnabled());
        assertEquals(1, player.item(game.settingsMenu, BomberSprite.class).A());
        game.engine.d().a();
        game.audioEffects.playGameOver();
        game.audioEffects.playBonusScore();
        // With sound off, play calls add nothing to the list, yet stopLaserWhir below still turns
        // whir.g() from true to false.
        assertTrue(game.engine.d().a().isEmpty());
        game.audioEffects.stopLaserWhir();
        assertFalse(whir.g());
        // RaiderSprite turns sound back on, shown by GameOver.wav reaching the list again.
        tap(game.settingsMenu, RaiderSprite.class);
        game.audioEffects.playGameOver();
        assertTrue(game.engine.d().a().contains("GameOver.wav"));
    }

    /**
     * Counts what obtainFree hands out until it returns null, then calls resetAll so the next
     * count starts over.
     */
    private int freeExplosions() {
        int count = 0;
        org.anddev.andengine.b.a.a_2 burst;
        while ((burst = game.explosions.obtainFree()) != null) {
            burst.a(0, 0, 1);
            count++;
        }
        game.explosions.resetAll();
        return count;
    }

    @Test
    public void graphicsQualitySwitchesTheExplosionPoolCapacity() {
        tap(game.mainMenuPanel, ControlButtonThreeA.class);
        tap(game.settingsMenu, MenuButtonFive.class);
        assertEquals(QualityLevel.LOW, game.quality);
        assertEquals(1, player.item(game.settingsMenu, MenuButtonFive.class).A());
        // LOW quality yields 4; MenuButtonSeven switches to a setting that yields 8.
        assertEquals(4, freeExplosions());
        tap(game.settingsMenu, MenuButtonSeven.class);
        assertEquals(0, player.item(game.settingsMenu, MenuButtonFive.class).A());
        assertEquals(8, freeExplosions());
    }

    @Test
    public void backPausesAndTheDeorbitConfirmationReturnsOrQuits() {
        player.startPlaying();
        player.run("back");
        assertEquals("pause menu", player.screen());
        // gameState is 3 while paused, 2 after CarrierSprite cancels the deorbit and 0 after
        // HeavySprite confirms it, with the main menu following within 2 s.
        assertEquals(3, player.game.gameState);
        player.tapOn(player.item(player.game.pauseMenu, TurretSprite.class));
        assertEquals("deorbit confirm", player.screen());
        player.tapOn(player.item(player.game.confirmMenu, CarrierSprite.class));
        assertEquals("playing", player.screen());
        assertEquals(2, player.game.gameState);
        assertTrue(player.game.overlay.s());
        player.run("back");
        player.tapOn(player.item(player.game.pauseMenu, TurretSprite.class));
        player.tapOn(player.item(player.game.confirmMenu, HeavySprite.class));
        assertEquals(0, player.game.gameState);
        player.idle(2);
        assertEquals("main menu", player.screen());
    }

    @Test
    public void theHighScoreSurvivesANewActivityAndResetsToZero() {
        final AlienAvianAttack first = player.startPlaying();
        first.score = 120;
        first.endGame();
        player.idle(4);
        assertEquals("results", player.screen());
        assertTrue(first.engine.d().a().contains("HiScore.wav"));
        // The new Activity must still read 120; the -1 default keeps a missing key from passing as
        // a stored value. MenuButtonTwelve then stores 0.
        toMainMenu();
        assertEquals(120, game.getPreferences(Context.MODE_PRIVATE).getInt("hiscore", -1));
        tap(game.mainMenuPanel, ControlButtonThreeA.class);
        tap(game.settingsMenu, MenuButtonTwelve.class);
        assertEquals(0, game.getPreferences(Context.MODE_PRIVATE).getInt("hiscore", -1));
    }
}

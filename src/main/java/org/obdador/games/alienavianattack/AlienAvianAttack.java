/*
 * Runs the whole game as one Android activity: onCreate loads textures, sounds and the
 * per-difficulty level tables from difficulty.xml, builds the play scene and every menu panel, and
 * starts a splash that hands over to the game scene. The integer gameState gates most behaviour,
 * so frame updates, touch steering, Earth hits, wave launches and level completion act only while
 * it is 2. A game runs prepareGame, then startGame and loadLevel, then beginLevel; advanceWave
 * feeds one wave per call into a free formation slot, and checkLevelComplete closes the level once
 * every wave is out and no formation is left. Destroying the last live alien of a formation awards
 * that wave's items through delayed callbacks. Score, inventory counts, bonus amounts and timers
 * are plain fields shared with the helper callback classes, which all receive this activity.
 */
package org.obdador.games.alienavianattack;

import java.util.EnumMap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.b.a.a.a_2;
import org.anddev.andengine.b.b.f;
import org.anddev.andengine.b.c.c;
import org.anddev.andengine.b.g.b;
import org.anddev.andengine.f.b_2;
import org.obdador.games.alienavianattack.api.AssetSet;
import org.obdador.games.alienavianattack.api.GameContext;
import org.obdador.games.alienavianattack.config.Difficulty;
import org.obdador.games.alienavianattack.config.DifficultyParser;
import org.obdador.games.alienavianattack.config.DifficultySettings;
import org.obdador.games.alienavianattack.config.ItemQuantity;
import org.obdador.games.alienavianattack.config.LevelSettings;
import org.obdador.games.alienavianattack.config.WaveSettings;
import org.obdador.games.alienavianattack.effects.CircleSpawnInitializer;
import org.obdador.games.alienavianattack.effects.FadeInOutModifier;
import org.obdador.games.alienavianattack.effects.GridOffsetModifier;
import org.obdador.games.alienavianattack.effects.GroupedLayoutModifier;
import org.obdador.games.alienavianattack.effects.JitterMovement;
import org.obdador.games.alienavianattack.effects.RandomVelocityInitializer;
import org.obdador.games.alienavianattack.effects.StaticPositionModifier;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.path.PathType;
import org.obdador.games.alienavianattack.sound.SoundManager;
import org.obdador.games.alienavianattack.sound.TextureAtlasLoader;

/**
 * The game's Activity: builds the engine, the scene and every game object, and runs the menus,
 * the levels and the items. Game states: 0 menu, 1 intro, 2 playing, 3 paused, 4 next level
 * loaded, 5 game over.
 */
public final class AlienAvianAttack extends Activity implements GameContext,
        org.anddev.andengine.b.b.d {
    /**
     * The fixed logical screen size that the camera, the attack paths and every hard-coded
     * position below are laid out in; the inventory counters at y 650 and buttons at y 672, for
     * instance, only fit inside an 800-unit height.
     */
    static final float WIDTH = 480;
    static final float HEIGHT = 800;
    /**
     * Preference key for the best score, stored as an int; showResults reads and raises it, and
     * the reset-highscore button writes 0 to it.
     */
    private static final String HISCORE = "hiscore";

    /* Engine */
    b_2 engine;
    /**
     * One object is both the camera handed to the engine and to every menu and the speed source of
     * all attack paths, and it is started with two values when Earth is hit or a bomb goes off.
     */
    JitterMovement camera;
    TextureAtlasLoader textures;
    FadeInOutModifier splash;
    /**
     * Makes onSplashFaded act only on its first call.
     */
    private boolean splashDone;
    f scene;

    /* Game objects */
    Warship warship;
    PowerCannon earth;
    WarpGun warpGun;
    BulletPool shipBullets;
    BulletPool cannonBullets;
    /**
     * Six reusable formation slots; advanceWave fills the first one that is not formed, so at most
     * six waves are on screen at once.
     */
    FleetFormation[] formations;
    /**
     * Parallel to formations: slot i holds the wave launched into formations[i] until award takes
     * it or clearLevel drops it, which is what keeps a wave's items from being given twice.
     */
    private WaveSettings[] formationWaves;
    SpritePool explosions;

    /* Settings and levels */
    final EnumMap difficulties = new EnumMap(Difficulty.class);
    Difficulty difficulty = Difficulty.SOFT;
    QualityLevel quality = QualityLevel.AUTO;
    DifficultySettings levels;
    LevelSettings level;
    /**
     * Index of the next wave to launch in the current level; a level can only complete once this
     * reaches level.size().
     */
    int waveIndex;
    /**
     * One-based: loadLevel reads levels.get(n - 1), and startLevel reloads this same number.
     */
    int levelNumber;
    private SharedPreferences preferences;

    /* Inventory: ship shields, earth shields and bombs */
    int shipShields;
    /**
     * Counts the player can spend with the three HUD buttons; onShieldButton and onFireButton
     * check them before decrementing, so they never go below zero there.
     */
    int earthShields;
    int bombs;
    private b shipShieldCount;
    private b earthShieldCount;
    private b bombCount;

    /* Bonus display */
    c cannonShipIcon;
    c repairIcon;
    b repairLabel;
    /**
     * Added to earthShields by showRepairBonus and shown as "+n" beside the repair icon.
     */
    int repairAmount;
    c laserIcon;
    /**
     * Seconds passed to warship.activateShield when the laser item is awarded.
     */
    float laserTime;
    c shieldIcon;
    b shieldLabel;
    int shieldAmount;
    c powerupIcon;
    b powerupLabel;
    int powerupAmount;
    c multiShotIcon;
    float burstTime;
    /**
     * showBurstBonus passes burstType - 1 to the warship, so a value of 1 reaches it as 0.
     */
    int burstType;
    float cannonShipTime;

    /* Panels, menus and overlays */
    c messageBanner;
    b levelLabel;
    boolean inputBlocked;
    /**
     * Set to 0 by resetGame and newGame, 1 by the Play buttons, 2 by beginLevel, resumeGame,
     * resetLevelState and resetGameState, 3 by pauseGame and 5 by endGame.
     */
    int gameState;
    f introScreen;
    f pauseMenu;
    c overlay;
    f helpPanel;
    c helpPage;
    c creditsPage;
    f nextLevelPanel;
    f confirmMenu;
    f settingsMenu;
    f resultsMenu;
    /**
     * A 3-second timer re-registered by every loadLevel; it is removed first so a level loaded
     * before the old one fired never leaves two copies pending.
     */
    private org.anddev.andengine.f.c.b.b closePanelTimer;
    /**
     * A zero-delay timer that resumeGame removes, resets and registers again each time play
     * continues.
     */
    private org.anddev.andengine.f.c.b.b hudTimer;
    c gameOverlay;
    c endOverlay;
    c pauseBackdrop;
    org.anddev.andengine.b.d.b alienTaunt;
    org.anddev.andengine.b.d.b earthFailure;
    b finalScoreText;
    b hiScoreText;
    /**
     * Which panel is open: 1 after Play, 2 for the main menu, 3 for settings.
     */
    int currentPanel;
    f mainMenuPanel;
    f sceneHud;
    SoundManager audioEffects;

    /* Views */
    ViewFlipper flipper;

    /* Level progress */
    float bonusTimer;
    float nextBonusTick;
    /**
     * Fraction from 0 to 1 that checkLevelComplete derives from how fast the level was cleared;
     * loadLevel, resetLevelState and resetGameState reset it to 0.
     */
    float timeBonus;
    float score;
    b scoreText;
    SegmentedMeter timeBonusBar;
    float bonusTickInterval;
    boolean levelComplete;
    /**
     * The number of the level to load next, or 0 when the current level is the last, as set in
     * loadLevel.
     */
    int levelIndex;
    /**
     * Value of gameTime when the level clock was last started, by startGame or resetLevelState.
     */
    float levelStartTime;
    /**
     * Sum of all frame times; it keeps growing in every state, not just while playing, so
     * differences against levelStartTime include paused and menu time.
     */
    float gameTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The best score lives in this activity's private preferences, so it survives restarts of
        // the app.
        preferences = getPreferences(MODE_PRIVATE);

        camera = new JitterMovement(0, 0);
        camera.b(WIDTH, HEIGHT);
        engine = new b_2(this, camera);
        // Attack paths read their speed from the camera object; this is set before any path is
        // created in advanceWave.
        AbstractAttackPath.speedSource = camera;

        // Textures and sounds are loaded before the scene and menus are built, because buildScene
        // and buildMenus read regions from textures and pass audioEffects to game objects.
        textures = new TextureAtlasLoader(this, WIDTH, engine.g(), engine.f());
        textures.loadTextures();
        audioEffects = new SoundManager(this);
        audioEffects.loadSounds();
        // Without the difficulty tables no level can be loaded, so a missing or unreadable
        // difficulty.xml stops the activity from starting at all.
        try {
            new DifficultyParser(getAssets().open("difficulty.xml"), difficulties);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the difficulty settings", e);
        }
        AbstractAttackPath.setScreenSize(WIDTH, HEIGHT);

        // buildScene must run first: buildMenus adds the failure image to the scene and
        // showSettings reads state the scene setup prepared.
        buildScene();
        buildMenus();

        // The splash is given the logo and the title screen sprites and is centred at (240, 400),
        // half of each screen dimension.
        splash = new FadeInOutModifier(camera, this, WIDTH / 2, HEIGHT / 2,
                sprite(textures.getObdadorLogo(), 0, 0), sprite(textures.getTitleScreen(), 0, 0));
        engine.a(splash);

        // The black view is the flipper's first child and so is shown at start; the
        // touch-forwarding view is second, and onSplashFaded posts ShowNextTask on the UI thread
        // once the splash is done.
        flipper = new ViewFlipper(this);
        View loading = new View(this);
        loading.setBackgroundColor(Color.BLACK);
        View game = new View(this);
        game.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is taken, so the rest of a gesture reaches the engine too.
                engine.a(event);
                return true;
            }
        });
        flipper.addView(loading);
        flipper.addView(game);
        setContentView(flipper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.l();
    }

    @Override
    protected void onPause() {
        // Only a running game is paused here, so coming back to the app after leaving mid-level
        // lands on the pause menu rather than live play.
        if (gameState == 2) {
            pauseGame();
        }
        engine.m();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pauses a running game, resumes a paused one and leaves the game-over screen for the
        // main menu; in any other state the key falls through to the default Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (gameState == 2) {
                pauseGame();
                return true;
            }
            if (gameState == 3) {
                resumeGame();
                return true;
            }
            if (gameState == 5) {
                gameState = 0;
                currentPanel = 2;
                scene.a(mainMenuPanel, true, true, true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ---------------------------------------------------------------- building */

    private org.anddev.andengine.b.d.c sprite(org.anddev.andengine.opengl.a.b.b region, float x, float y) {
        // Builds a sprite at (x, y) sized by the region's own g() and h() values; it is not
        // attached anywhere, which callers do themselves.
        return new org.anddev.andengine.b.d.c(x, y, region.g(), region.h(), region);
    }

    private org.anddev.andengine.b.d.c hud(org.anddev.andengine.opengl.a.b.b region, float x, float y) {
        // HUD sprites are created with c(false), the same flag showHud and hideHud switch, and all
        // go to scene.a(9).
        org.anddev.andengine.b.d.c s = sprite(region, x, y);
        s.c(false);
        scene.a(9).a(s);
        return s;
    }

    private b text(org.anddev.andengine.opengl.d.e font, float x, float y, String value) {
        // Text items follow the same pattern as hud(): created with c(false) and added to
        // scene.a(9).
        b t = new b(x, y, font, value);
        t.c(false);
        scene.a(9).a(t);
        return t;
    }

    private void buildScene() {
        // The scene is created with 10 indices; the code below uses 1 for the star backgrounds, 5
        // and 6 for alien shadows and sprites, 7 for explosions and 9 for the HUD.
        scene = new f(10);
        scene.a(this);
        scene.a(1).a(sprite(textures.getStarsA(), 0, 0));
        scene.a(1).a(sprite(textures.getStarsC(), 0, HEIGHT / 2));

        // Separate pools of 320 bullets each for the ship and the warp gun; onFrame checks an
        // alien against both.
        shipBullets = new BulletPool(this, 320, textures.getBulletPoint());
        cannonBullets = new BulletPool(this, 320, textures.getBulletPoint());
        earth = new PowerCannon(this, WIDTH, HEIGHT, 160, 240, textures.getEarthLayout(),
                textures.getEarthHealthMask(), textures.getEarthShieldPhaseOne(),
                textures.getEarthShieldPhaseTwo(), textures.getEarthShieldPhaseThree());
        // The ship starts centred horizontally at x 240 and at y 800 - 260 = 540.
        warship = new Warship(this, WIDTH / 2, HEIGHT - 260, WIDTH, textures.getPlayerShipTiles(),
                textures.getPlayerUnderlight(), textures.getShipShield(), textures.getLaserLong(),
                textures.getLaserShort(), audioEffects, shipBullets);
        warpGun = new WarpGun(this, WIDTH, WIDTH, 300, textures.getCannonShipRegion(),
                textures.getCannonShipGun(), audioEffects, cannonBullets);

        // Every formation gets the whole map from path type to alien texture, so any slot can host
        // any enemy type.
        EnumMap aliens = new EnumMap(PathType.class);
        aliens.put(PathType.ARCER_ARCER, textures.getArcerArcer());
        aliens.put(PathType.ARCER_TUMBLER, textures.getArcerTumblerTile());
        aliens.put(PathType.ARCER_ROCKET, textures.getArcerRocket());
        aliens.put(PathType.TUMBLER_ARCER, textures.getTumblerArcerTile());
        aliens.put(PathType.TUMBLER_ROCKET, textures.getTumblerRocket());
        aliens.put(PathType.ROCKET_ARCER, textures.getRocketArcer());
        aliens.put(PathType.ROCKET_TUMBLER, textures.getRocketTumbler());
        aliens.put(PathType.ROCKET, textures.getRocketTile());
        // 800 * 0.11 gives an 88-unit square; a single value built from one such sprite is passed
        // to all six formations.
        final float shadowSize = HEIGHT * 0.11f;
        org.anddev.andengine.opengl.b.a shadowBuffer = new org.anddev.andengine.b.d.c(0, 0,
                shadowSize, shadowSize, textures.getBulletPoint()).D();
        formations = new FleetFormation[6];
        formationWaves = new WaveSettings[formations.length];
        for (int i = 0; i < formations.length; i++) {
            formations[i] = new FleetFormation(this, i, aliens, textures.getEnemyUnderlight(),
                    shadowBuffer, HEIGHT);
        }

        // Eight particle bursts are created up front; kill takes a free one from this pool and
        // simply shows none when all are busy.
        explosions = new SpritePool(8, 4);
        for (int i = 0; i < 8; i++) {
            org.anddev.andengine.b.a.a_2 burst = new org.anddev.andengine.b.a.a_2(
                    new CircleSpawnInitializer(0, 0), 60, 24, textures.getParticlePoint());
            burst.a(new RandomVelocityInitializer(40, 120));
            burst.a(new StaticPositionModifier(0));
            explosions.add(burst);
        }
        scene.a(7).a(explosions);
        // Runs after all eight bursts are in the pool so the capacity choice covers every one of
        // them.
        applyQuality();

        /* HUD */
        overlay = hud(textures.getProgressBarsText(), 10, 10);
        scoreText = text(textures.getMediumFont(), 10, 60, "0");
        // The meter is finished and then registered with the scene; checkLevelComplete later sets
        // its progress to timeBonus.
        timeBonusBar = new SegmentedMeter(scene.a(9), GL10.GL_SRC_ALPHA,
                GL10.GL_ONE_MINUS_SRC_ALPHA, textures.getProgressLeftEnd(), textures.getProgressMiddle(),
                textures.getProgressRightEnd(),
                SegmentDirection.LEFT_TO_RIGHT, 1f, 0.5f, 0.25f, 16, 8, 260, 60, 200, 16);
        timeBonusBar.finish();
        scene.a(timeBonusBar);
        // The three counters share the x positions 20, 176 and 332 of the inventory buttons built
        // in buildMenus, sitting just above them.
        shipShieldCount = text(textures.getSmallFont(), 20, 650, "0");
        earthShieldCount = text(textures.getSmallFont(), 176, 650, "0");
        bombCount = text(textures.getSmallFont(), 332, 650, "0");

        // Bonus icons and labels are parked at (-2000, -2000), far outside the 480 x 800 screen,
        // until showBonus moves one to where a formation died.
        cannonShipIcon = hud(textures.getCannonShipIcon(), -2000, -2000);
        repairIcon = hud(textures.getEarthShieldIcon(), -2000, -2000);
        repairLabel = text(textures.getSmallFont(), -2000, -2000, "");
        laserIcon = hud(textures.getLaserBeamIcon(), -2000, -2000);
        shieldIcon = hud(textures.getPlayerShieldIcon(), -2000, -2000);
        shieldLabel = text(textures.getSmallFont(), -2000, -2000, "");
        powerupIcon = hud(textures.getEmpDisplayIcon(), -2000, -2000);
        powerupLabel = text(textures.getSmallFont(), -2000, -2000, "");
        multiShotIcon = hud(textures.getMultiShootIcon(), -2000, -2000);

        messageBanner = hud(textures.getSubMenuBg(), 0, 250);
        levelLabel = text(textures.getLargeFont(), 120, 300, "");
        gameOverlay = hud(textures.getGameOverFinal(), 0, 0);
        pauseBackdrop = hud(textures.getMenuScreenNoBar(), 0, 0);

        scene.a(new WaveTimerHandler(this));
        // Per-frame handler whose d(elapsed) forwards the frame time to onFrame; its other method
        // is left empty.
        scene.a(new org.anddev.andengine.f.c.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void d(float elapsed) {
                onFrame(elapsed);
            }
        });
        // Both timers are built once and reused, so they can be removed and re-added instead of
        // creating new ones on each level or resume.
        closePanelTimer = new org.anddev.andengine.f.c.b.b(3f, new ClosePanelCallback(this));
        hudTimer = new org.anddev.andengine.f.c.b.b(0f, new HudCallback(this));
    }

    private void buildMenus() {
        /* Main menu: Play, Settings and Exit as icon and text pairs, then help and credits */
        org.anddev.andengine.b.b.a.a_2 main = new org.anddev.andengine.b.b.a.a_2(camera);
        main.f().a(sprite(textures.getMenuScreenNoBar(), 0, 0));
        GridOffsetModifier grid = new GridOffsetModifier(150);
        grid.setOffset(0, 60, 260);
        grid.setOffset(1, 170, 290);
        main.a(grid);
        // onControlButton tells these buttons apart only by class, so the icon and the text of
        // each pair do the same thing.
        main.a(new ControlButtonZeroA(this, 0, 0, textures.getPlayButtonIcon()));
        main.a(new ControlButtonZeroB(this, 0, 0, textures.getPlayText()));
        main.a(new ControlButtonThreeA(this, 0, 0, textures.getSettingsButtonIcon()));
        main.a(new ControlButtonThreeB(this, 0, 0, textures.getSettingsText()));
        main.a(new ControlButtonFourA(this, 0, 0, textures.getExitButtonIcon()));
        main.a(new ControlButtonFourB(this, 0, 0, textures.getExitText()));
        main.i();
        main.a(new ControlButtonOne(this, 20, 700, textures.getOnlineHelpButton()));
        // onSpecialButton shows the credits page for ControlButtonTwoB and the help page for any
        // other button that calls it.
        main.a(new ControlButtonTwoA(this, 260, 700, textures.getHelpIcon()));
        main.a(new ControlButtonTwoB(this, 370, 700, textures.getCreditsIcon()));
        mainMenuPanel = main;

        // The intro shows the title screen and waits for a touch through GameTouchListener.
        introScreen = new f(1);
        introScreen.a(0).a(sprite(textures.getTitleScreen(), 0, 0));
        introScreen.a(new GameTouchListener(this));

        // Both pages live on one panel; onSpecialButton switches which of the two is visible
        // before opening it.
        helpPanel = new f(1);
        helpPage = sprite(textures.getHelpPage(), 0, 0);
        creditsPage = sprite(textures.getCreditsPage(), 0, 0);
        helpPanel.a(0).a(helpPage);
        helpPanel.a(0).a(creditsPage);
        helpPanel.a(new ResumeListener(this));

        // Shown by loadLevel over the play field; the tap that reaches LevelStartListener leads
        // into beginLevel.
        nextLevelPanel = new f(1);
        nextLevelPanel.a(0).a(sprite(textures.getNextLevelWarning(), 0, 420));
        nextLevelPanel.a(new LevelStartListener(this));

        /* Settings: difficulty 4, sound 2, graphics 3, then leave and reset */
        org.anddev.andengine.b.b.a.a_2 settings = new org.anddev.andengine.b.b.a.a_2(camera);
        settings.f().a(sprite(textures.getSettingsMenuBg(), 0, 0));
        // Six groups are added, and their last values 2, 2, 2, 3, 1 and 1 add up to 11, the number
        // of buttons added below, in the same order: the four difficulties in two rows of two,
        // sound on and off, the three graphics choices, then exit and reset highscore.
        GroupedLayoutModifier groups = new GroupedLayoutModifier(6, 8);
        groups.add(40, 150, 2);
        groups.add(40, 210, 2);
        groups.add(40, 330, 2);
        groups.add(40, 460, 3);
        groups.add(120, 600, 1);
        groups.add(40, 690, 1);
        settings.a(groups);
        settings.a(new DroneSprite(this, 0, 0, textures.getEasyButton()));
        settings.a(new FighterSprite(this, 0, 0, textures.getMediumButton()));
        settings.a(new GunshipSprite(this, 0, 0, textures.getHardButton()));
        settings.a(new ScoutSprite(this, 0, 0, textures.getInsaneButton()));
        settings.a(new RaiderSprite(this, 0, 0, textures.getSoundOnButton()));
        settings.a(new BomberSprite(this, 0, 0, textures.getSoundOffButton()));
        settings.a(new MenuButtonFive(this, 0, 0, textures.getLowGfxButton()));
        settings.a(new MenuButtonSeven(this, 0, 0, textures.getHighGfxButton()));
        settings.a(new MenuButtonEight(this, 0, 0, textures.getAutoGfxButton()));
        settings.a(new MenuButtonEleven(this, 0, 0, textures.getSettingsExitButton()));
        settings.a(new MenuButtonTwelve(this, 0, 0, textures.getResetHighscoreButton()));
        settings.i();
        settingsMenu = settings;
        // Called once here so the toggles show the default difficulty, sound and quality before
        // the menu is ever opened.
        showSettings();

        /* Pause menu with its deorbit confirmation */
        org.anddev.andengine.b.b.a.a_2 pause = new org.anddev.andengine.b.b.a.a_2(camera);
        pause.f().a(sprite(textures.getPauseMenuBg(), 0, 200));
        // The deorbit text leads to onDeorbitButton, which stacks the confirmation panel on top of
        // the pause menu.
        pause.a(new TurretSprite(this, 40, 300, textures.getPauseDeorbitText()));
        pauseMenu = pause;
        org.anddev.andengine.b.b.a.a_2 confirm = new org.anddev.andengine.b.b.a.a_2(camera);
        confirm.f().a(sprite(textures.getConfirmMenuBg(), 0, 300));
        // onConfirmButton quits the game for HeavySprite and resumes for any other button, here
        // CarrierSprite.
        confirm.a(new HeavySprite(this, 20, 420, textures.getDeorbitButton()));
        confirm.a(new CarrierSprite(this, 260, 420, textures.getReturnButton()));
        confirmMenu = confirm;

        /* The in-level HUD with the inventory buttons */
        org.anddev.andengine.b.b.a.a_2 hud = new org.anddev.andengine.b.b.a.a_2(camera);
        // onShieldButton treats LeftButtonSprite as the ship shield and anything else as the Earth
        // shield; the three buttons line up with the counters built in buildScene.
        hud.a(new LeftButtonSprite(this, 20, 672, textures.getPlayerShieldIcon()));
        hud.a(new RightButtonSprite(this, 176, 672, textures.getEarthShieldIcon()));
        hud.a(new FireButtonSprite(this, 332, 672, textures.getEmpDisplayIcon()));
        sceneHud = hud;

        /* Results: the final score, an alien taunt, then restart or back to the menu */
        org.anddev.andengine.b.b.a.a_2 results = new org.anddev.andengine.b.b.a.a_2(camera);
        endOverlay = sprite(textures.getBonusBadEarth(), 0, 0);
        results.f().a(endOverlay);
        alienTaunt = new org.anddev.andengine.b.d.b(40, 420, textures.getAlienTaunts().g(),
                textures.getAlienTaunts().h(), textures.getAlienTaunts());
        results.f().a(alienTaunt);
        finalScoreText = new b(40, 200, textures.getLargeFont(), "");
        hiScoreText = new b(40, 280, textures.getMediumFont(), "");
        results.f().a(finalScoreText);
        results.f().a(hiScoreText);
        /* The two buttons share the wide failure image, shown at half size side by side */
        MenuButtonNine restart = new MenuButtonNine(this, -120, 580, textures.getEarthFailureImage());
        MenuButtonTen retry = new MenuButtonTen(this, 120, 580, textures.getEarthFailureImage());
        restart.c(0.5f);
        retry.c(0.5f);
        retry.a(1);
        results.a(restart);
        results.a(retry);
        resultsMenu = results;

        // The failure image sits on scene.a(9) with c(false) until resetGame turns it on.
        earthFailure = new org.anddev.andengine.b.d.b(0, 300, textures.getEarthFailureImage().g(),
                textures.getEarthFailureImage().h(), textures.getEarthFailureImage());
        earthFailure.c(false);
        scene.a(9).a(earthFailure);
    }

    /* ---------------------------------------------------------------- GameContext */

    @Override
    public void addAsset(AssetSet assetSet) {
        // Formations go to index 0; any other asset set places its shadow at index 5 and its
        // sprite at index 6.
        if (assetSet instanceof FleetFormation) {
            attach(0, assetSet.getSprite());
        } else {
            attach(5, assetSet.getShadow());
            attach(6, assetSet.getSprite());
        }
    }

    private void attach(int layer, c entity) {
        // A formation that is started again in the frame it was released is attached only once.
        scene.a(layer).b(entity);
        scene.a(layer).a(entity);
    }

    @Override
    public void removeAsset(AssetSet assetSet) {
        // Removal is not done inside the call; a StatsUpdater is handed to postRunnable instead.
        postRunnable(new StatsUpdater(this, assetSet));
    }

    @Override
    public f getScene() {
        return scene;
    }

    @Override
    public void postRunnable(Runnable run) {
        // Every posted task goes through engine.a, the same call used for the splash modifier.
        engine.a(run);
    }

    @Override
    public SoundManager getSoundManager() {
        return audioEffects;
    }

    @Override
    public b_2 getEngine() {
        return engine;
    }

    @Override
    public float getHeight() {
        return HEIGHT;
    }

    @Override
    public float getWidth() {
        return WIDTH;
    }

    /**
     * Quits the running game ("deorbit"): the game is cleared and the menu follows the failure
     * image.
     */
    @Override
    public void resetGame() {
        clearGame();
        gameState = 0;
        // The game is cleared and set to state 0 before the failure image is shown, so frames and
        // touches stop acting on the game at once.
        scene.k();
        pauseMenu.k();
        hideHud();
        earthFailure.a(1);
        earthFailure.c(true);
        // After 1.5 seconds a SceneSwitchCallback receives the failure image; switchScene, which
        // takes the same kind of object, turns it off and opens the main menu.
        scene.a(new org.anddev.andengine.f.c.b.b(1.5f, new SceneSwitchCallback(this, earthFailure)));
    }

    /**
     * A hit alien has finished falling and leaves the level.
     */
    @Override
    public void onAlienFallen() {
        // checkLevelComplete makes all its own checks, so calling it for every fallen alien is
        // harmless until the last wave is out and every slot is free.
        checkLevelComplete();
    }

    /**
     * The splash has faded: the game scene takes over and the main menu follows. Later calls do
     * nothing.
     */
    @Override
    public void onSplashFaded() {
        if (!splashDone) {
            splashDone = true;
            // From here on the engine runs the game scene, and 0.5 seconds later StartGameCallback
            // runs.
            engine.a(scene);
            runOnUiThread(new ShowNextTask(this));
            scene.a(new org.anddev.andengine.f.c.b.b(0.5f, new StartGameCallback(this)));
        }
    }

    /**
     * An alien got past the ship and strikes the Earth.
     */
    @Override
    public void onAlienReachedEarth() {
        // Hits outside play are ignored, which also keeps endGame from running twice, since
        // endGame moves to state 5 and later hits then return here.
        if (gameState != 2) {
            return;
        }
        // The sound depends on earth.isFiring(), but energy is consumed in both cases.
        if (earth.isFiring()) {
            audioEffects.playEarthShieldHit();
        } else {
            audioEffects.playEarthHit();
        }
        earth.consumeEnergy();
        camera.start(0.3f, 6);
        // Energy at or below zero ends the game; consumeEnergy may take it below zero, which this
        // check also covers.
        if (earth.getEnergy() <= 0) {
            endGame();
        }
    }

    @Override
    public void onShipPlaced() {
        // prepareGame and clearGame lock fire, so the ship cannot shoot until it has been placed
        // and this call arrives.
        warship.unlockFire();
    }

    /* ---------------------------------------------------------------- touch and frames */

    /**
     * Touches on the play field steer the ship.
     */
    @Override
    public boolean a(org.anddev.andengine.e.a.a_2 event) {
        // Returning false outside play lets the touch go unhandled by the game, so menus and
        // panels are unaffected.
        if (gameState != 2) {
            return false;
        }
        final float x = event.c();
        final float y = event.d();
        // Down starts a drag and move steers; every other action, such as up or cancel, releases
        // the drag.
        switch (event.e()) {
            case MotionEvent.ACTION_DOWN:
                warship.beginDrag(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The heading is in degrees, 0 pointing up, from the ship to the touch.
                final float heading = org.anddev.andengine.c.c.a((float) Math.atan2(
                        x - (warship.l() + warship.j() / 2), -(y - (warship.m() + warship.k() / 2))));
                warship.steer(heading, x, y);
                break;
            default:
                warship.releaseDrag();
                break;
        }
        return true;
    }

    private void onFrame(float elapsed) {
        // gameTime advances before the state check, so it counts menu and pause time as well.
        gameTime += elapsed;
        if (gameState != 2) {
            return;
        }
        // Called every frame; whether a shot actually leaves is up to the ship, whose fire is
        // locked and unlocked elsewhere in this class.
        warship.fire();
        earth.tryRegenerate();
        // The warp gun's target is the first live, placed alien found in slot order, then ship
        // order, in this frame.
        Alien target = null;
        for (int n = 0; n < formations.length; n++) {
            final FleetFormation formation = formations[n];
            if (!formation.isFormed()) {
                continue;
            }
            for (int i = 0; i < formation.shipCount; i++) {
                final Alien alien = (Alien) formation.ships.get(i);
                // Aliens not yet placed or already launched, meaning already hit and falling, take
                // no part in collisions.
                if (!alien.isPlaced() || alien.isLaunched()) {
                    continue;
                }
                if (target == null) {
                    target = alien;
                }
                // Checks run in a fixed order and at most one applies per alien per frame: ship
                // bullets, then cannon bullets, then the laser shield, the overdrive bubble and
                // finally a body hit that also disables the ship for 2 seconds.
                if (hitByBullet(shipBullets, alien) || hitByBullet(cannonBullets, alien)) {
                    audioEffects.playEnemyShot();
                    audioEffects.playEnemyKilled();
                } else if (warship.isShielded() && warship.getShield().overlaps(alien)) {
                    kill(alien, 0);
                    audioEffects.playEnemyKilledLaserBuzz();
                } else if (warship.isOverdrive() && warship.getShieldBubble().a(alien)) {
                    kill(alien, 0);
                    audioEffects.playEnemyHitByShipShield();
                } else if (warship.isActive() && warship.a(alien)) {
                    kill(alien, 0);
                    warship.deactivate(2f);
                    audioEffects.playEnemyKilledPlayerHit();
                } else {
                    // Aliens not hit this frame skip the wipe check, so a formation is only
                    // examined right after one of its ships dies.
                    continue;
                }
                // Items are awarded only when this kill leaves the formation with no live placed
                // alien; award clears the slot's wave, so a second check in the same frame gives
                // nothing.
                if (wipedOut(formation)) {
                    award(formation, alien.l(), alien.m());
                }
            }
        }
        // The warp gun aims and fires only while charging and only if some live target was found
        // this frame.
        if (warpGun.isCharging() && target != null) {
            warpGun.aimAt(target.l(), target.m());
            warpGun.fire();
        }
    }

    private boolean hitByBullet(BulletPool pool, Alien alien) {
        // Takes the first active bullet touching the alien; it returns right after, so one bullet
        // is spent per kill and other bullets pass on.
        for (int i = 0; i < pool.bullets.length; i++) {
            final Bullet bullet = pool.bullets[i];
            if (bullet.isActive() && bullet.a(alien)) {
                // The bullet's M() value is read before registerHit and passed to kill as the
                // launch angle of the falling alien.
                final float angle = bullet.M();
                bullet.registerHit();
                kill(alien, angle);
                return true;
            }
        }
        return false;
    }

    private void kill(Alien alien, float angle) {
        // launch marks the alien as launched, which keeps it out of every later collision and wipe
        // check.
        alien.launch(angle);
        // Each kill is worth 10 points; the float score is shown truncated to an int.
        addScore(10);
        scoreText.a(Integer.toString((int) score));
        org.anddev.andengine.b.a.a_2 burst = explosions.obtainFree();
        // When all explosion bursts are busy this kill shows no burst, but the score and the
        // launch still happen.
        if (burst != null) {
            burst.a(alien.l(), alien.m(), 0.3f);
        }
    }

    /**
     * True when no alien is placed and not yet launched, which also holds for a formation with no
     * ships or none placed yet.
     */
    private static boolean wipedOut(FleetFormation formation) {
        for (int i = 0; i < formation.shipCount; i++) {
            final Alien alien = (Alien) formation.ships.get(i);
            if (alien.isPlaced() && !alien.isLaunched()) {
                return false;
            }
        }
        return true;
    }

    /* ---------------------------------------------------------------- items */

    /**
     * Awards the items of a formation's wave once at its last position.
     */
    private void award(FleetFormation formation, float x, float y) {
        // The wave is read and its slot cleared in one step, so any later call for the same
        // formation returns at the null check.
        final WaveSettings wave = formationWaves[formation.getSlot()];
        formationWaves[formation.getSlot()] = null;
        if (wave == null) {
            return;
        }
        for (int i = 0; i < wave.size(); i++) {
            final ItemQuantity item = (ItemQuantity) wave.get(i);
            org.anddev.andengine.f.c.b.a callback;
            // The item type chooses the callback class; any type not listed here falls to
            // LevelLoadCallback.
            switch (item.getItem()) {
                case SHIP_SHIELD:
                    callback = new ShieldHudCallback(this, item, x, y);
                    break;
                case EARTH_SHIELD:
                    callback = new RepairCallback(this, item, x, y);
                    break;
                case BOMB:
                    callback = new PowerupCallback(this, item, x, y);
                    break;
                case SHIP_GUN_ADD_LASER:
                    callback = new ScoreBonusCallback(this, item, x, y);
                    break;
                case SHIP_GUN_ADD_TWO:
                    callback = new StageBonusCallback(this, item, x, y);
                    break;
                case SHIP_GUN_ADD_THREE:
                    callback = new StageThreeCallback(this, item, x, y);
                    break;
                default:
                    callback = new LevelLoadCallback(this, item, x, y);
                    break;
            }
            // Items are spread 0.2 seconds apart by their index: the first fires at once, the
            // second after 0.2 seconds, the third after 0.4 seconds.
            scene.a(new org.anddev.andengine.f.c.b.b(0.2f * i, callback));
        }
    }

    private void showBonus(c icon, b label, String value, float x, float y,
            org.anddev.andengine.f.c.b.a clear) {
        // The icon appears where the formation died and the label, if any, just below it, offset
        // by the icon's k() value.
        icon.a(x, y);
        icon.c(true);
        if (label != null) {
            label.a(value);
            label.a(x, y + icon.k());
            label.c(true);
        }
        audioEffects.playBonusScore();
        // The clear callback runs 2 seconds later; each bonus kind has its own callback class.
        scene.a(new org.anddev.andengine.f.c.b.b(2f, clear));
    }

    void showShieldBonus(float x, float y) {
        // The amount is added before showBonus, so the label and the inventory refresh below show
        // the new total.
        shipShields += shieldAmount;
        showBonus(shieldIcon, shieldLabel, "+" + shieldAmount, x, y, new ClearLowSpritesCallback(this));
        updateInventory();
    }

    void showRepairBonus(float x, float y) {
        earthShields += repairAmount;
        // Besides adding Earth shields to the inventory, the repair item starts the Earth's
        // recharge right away.
        earth.startRecharge();
        showBonus(repairIcon, repairLabel, "+" + repairAmount, x, y, new ClearHighSpritesCallback(this));
        updateInventory();
    }

    void showPowerupBonus(float x, float y) {
        bombs += powerupAmount;
        showBonus(powerupIcon, powerupLabel, "+" + powerupAmount, x, y, new ClearMidSpritesCallback(this));
        updateInventory();
    }

    void showLaserBonus(float x, float y) {
        warship.activateShield(laserTime);
        showBonus(laserIcon, null, null, x, y, new ClearLeftSpriteCallback(this));
    }

    void showBurstBonus(float x, float y) {
        // burstType is stored one higher than the value the warship receives.
        warship.scheduleBurst(burstType - 1, burstTime);
        showBonus(multiShotIcon, null, null, x, y, new ClearRightSpriteCallback(this));
    }

    /**
     * The cannon ship item: it starts its flight for {@code cannonShipTime} seconds.
     */
    void showCannonShipBonus(float x, float y) {
        warpGun.startCharge(cannonShipTime);
        showBonus(cannonShipIcon, null, null, x, y, new ClearBottomSpriteCallback(this));
    }

    private void updateInventory() {
        // All three counters are rewritten together from the fields; every change to an inventory
        // count in this class goes through here.
        shipShieldCount.a(Integer.toString(shipShields));
        earthShieldCount.a(Integer.toString(earthShields));
        bombCount.a(Integer.toString(bombs));
    }

    void onShieldButton(org.anddev.andengine.b.b.a.a.c button) {
        if (button instanceof LeftButtonSprite) {
            // The left button spends a ship shield on overdrive; every other button spends an
            // Earth shield, and with a zero count nothing happens except the display refresh.
            if (shipShields > 0) {
                shipShields--;
                warship.activateOverdrive();
            }
        } else if (earthShields > 0) {
            earthShields--;
            earth.fire();
        }
        updateInventory();
    }

    void onFireButton(org.anddev.andengine.b.b.a.a.c button) {
        // A bomb kills every placed, unlaunched alien in all six slots, each through kill with
        // angle 0 and so each worth 10 points.
        if (bombs > 0) {
            bombs--;
            for (int n = 0; n < formations.length; n++) {
                for (int i = 0; i < formations[n].shipCount; i++) {
                    final Alien alien = (Alien) formations[n].ships.get(i);
                    if (alien.isPlaced() && !alien.isLaunched()) {
                        kill(alien, 0);
                    }
                }
            }
            // The camera is started with 0.5 and 10, larger values than the 0.3 and 6 used for an
            // Earth hit.
            camera.start(0.5f, 10);
            engine.k();
        }
        updateInventory();
    }

    /* ---------------------------------------------------------------- menus */

    void onControlButton(org.anddev.andengine.b.b.a.a.c button) {
        audioEffects.playSelect();
        // Play moves to state 1 and shows the intro; Settings opens the settings panel; any other
        // button, the Exit pair, resets the views on the UI thread and finishes the activity.
        if (button instanceof ControlButtonZeroA || button instanceof ControlButtonZeroB) {
            gameState = 1;
            currentPanel = 1;
            scene.a(introScreen, true, true, true);
        } else if (button instanceof ControlButtonThreeA || button instanceof ControlButtonThreeB) {
            currentPanel = 3;
            scene.a(settingsMenu, true, true, true);
        } else {
            runOnUiThread(new ViewResetTask(this));
            finish();
        }
    }

    void onSpecialButton(org.anddev.andengine.b.b.a.a.c button) {
        audioEffects.playSelect();
        // Exactly one of the two pages is turned on, chosen by whether the button is
        // ControlButtonTwoB.
        helpPage.c(!(button instanceof ControlButtonTwoB));
        creditsPage.c(button instanceof ControlButtonTwoB);
        mainMenuPanel.a(helpPanel, true, true, true);
    }

    /**
     * Every panel tap gives a short vibration.
     */
    void onMenuTouched() {
        engine.k();
    }

    void handleTiledButton(org.anddev.andengine.b.b.a.a.b button) {
        audioEffects.playSelect();
        if (button instanceof RaiderSprite || button instanceof BomberSprite) {
            // RaiderSprite switches sound on and BomberSprite switches it off.
            audioEffects.setSoundEnabled(button instanceof RaiderSprite);
        } else {
            // The four difficulty buttons index Difficulty.values() from 0 to 3, so the enum's
            // declaration order must stay SOFT, MEDIUM, HARD, INSANE to match what showSettings
            // compares against.
            difficulty = Difficulty.values()[button instanceof DroneSprite ? 0
                    : button instanceof FighterSprite ? 1 : button instanceof GunshipSprite ? 2 : 3];
        }
        showSettings();
    }

    void onMenuButton(a_2 button) {
        audioEffects.playSelect();
        if (button instanceof MenuButtonFive) {
            quality = QualityLevel.LOW;
        } else if (button instanceof MenuButtonSeven) {
            quality = QualityLevel.HIGH;
        } else if (button instanceof MenuButtonEight) {
            quality = QualityLevel.AUTO;
        } else if (button instanceof MenuButtonNine) {
            // The restart and level-reset buttons return early after scheduling their callbacks
            // 0.1 seconds out, skipping the quality and toggle refresh below.
            scene.a(new org.anddev.andengine.f.c.b.b(0.1f, new RestartCallback(this)));
            return;
        } else if (button instanceof MenuButtonTen) {
            scene.a(new org.anddev.andengine.f.c.b.b(0.1f, new ResetLevelCallback(this)));
            return;
        } else if (button instanceof MenuButtonEleven) {
            currentPanel = 2;
            scene.a(mainMenuPanel, true, true, true);
            return;
        } else {
            // The only button left, the reset-highscore one, writes 0 through commit, which writes
            // the preferences synchronously.
            preferences.edit().putInt(HISCORE, 0).commit();
        }
        applyQuality();
        showSettings();
    }

    /**
     * The chosen toggles show their second tile.
     */
    private void showSettings() {
        // Non-tiled items are skipped; each tiled one gets tile 1 when its setting is the current
        // one and tile 0 otherwise, and any tiled button not named above is treated as the AUTO
        // quality button.
        for (Object item : ((org.anddev.andengine.b.b.a.a_2) settingsMenu).j()) {
            if (item instanceof org.anddev.andengine.b.b.a.a.b) {
                final boolean chosen = item instanceof DroneSprite ? difficulty == Difficulty.SOFT
                        : item instanceof FighterSprite ? difficulty == Difficulty.MEDIUM
                        : item instanceof GunshipSprite ? difficulty == Difficulty.HARD
                        : item instanceof ScoutSprite ? difficulty == Difficulty.INSANE
                        : item instanceof RaiderSprite ? audioEffects.isSoundEnabled()
                        : item instanceof BomberSprite ? !audioEffects.isSoundEnabled()
                        : item instanceof MenuButtonFive ? quality == QualityLevel.LOW
                        : item instanceof MenuButtonSeven ? quality == QualityLevel.HIGH
                        : quality == QualityLevel.AUTO;
                ((org.anddev.andengine.b.b.a.a.b) item).a(chosen ? 1 : 0);
            }
        }
    }

    private void applyQuality() {
        // AUTO counts as low only on a single-core device: availableProcessors() of 1 reduces the
        // explosion pool, while 2 or more keeps it full.
        final boolean low = quality == QualityLevel.LOW
                || (quality == QualityLevel.AUTO && Runtime.getRuntime().availableProcessors() < 2);
        if (low) {
            explosions.useReducedCapacity();
        } else {
            explosions.useFullCapacity();
        }
    }

    /**
     * The pause menu's deorbit text opens the confirmation.
     */
    void onDeorbitButton(org.anddev.andengine.b.b.a.a.c button) {
        audioEffects.playSelect();
        pauseMenu.a(confirmMenu, true, true, true);
    }

    void onConfirmButton(org.anddev.andengine.b.b.a.a.c button) {
        if (button instanceof HeavySprite) {
            audioEffects.playCancel();
            resetGame();
        } else {
            audioEffects.playSelect();
            resumeGame();
        }
    }

    private void pauseGame() {
        // State 3 stops onFrame, touch steering, wave launches and Earth hits at once.
        gameState = 3;
        warship.pauseEffects();
        overlay.c(false);
        pauseMenu.a(true);
        scene.a(pauseMenu, true, true, true);
    }

    private void resumeGame() {
        // The HUD timer is removed, reset and registered again so it runs once from this moment
        // and never twice.
        gameState = 2;
        warship.resumeEffects();
        scene.a(sceneHud, false, false, false);
        scene.b(hudTimer);
        hudTimer.a();
        scene.a(hudTimer);
    }

    void switchScene(org.anddev.andengine.b.d.b layer) {
        // The given object is turned off before the main menu is shown in place of the current
        // panel.
        layer.c(false);
        currentPanel = 2;
        scene.a(mainMenuPanel, true, true, true);
    }

    /* ---------------------------------------------------------------- game flow */

    void newGame() {
        // Clears the field and hides the HUD but leaves score and inventory to resetStats.
        clearGame();
        gameState = 0;
        hideHud();
    }

    void prepareGame() {
        // Picks this difficulty's levels; this must run before loadLevel, which reads levels, and
        // it locks fire until onShipPlaced.
        levels = (DifficultySettings) difficulties.get(difficulty);
        warship.lockFire();
    }

    void startGame() {
        // Speed is reset before loadLevel scales it by the first level's values, so a previous
        // game's speed-ups do not carry over.
        AbstractAttackPath.resetSpeed();
        score = 0;
        scoreText.a("0");
        earth.a();
        warship.a();
        audioEffects.playGameBegins();
        scene.a(new org.anddev.andengine.f.c.b.b(0.1f, new ResetHudCallback(this)));
        // The level clock starts here; loadLevel itself does not restart it.
        levelStartTime = gameTime;
        loadLevel(1);
    }

    /**
     * Loads level n of the chosen difficulty. levelIndex stays 0 on the last level, so the game
     * ends when it is complete.
     */
    void loadLevel(int n) {
        levelNumber = n;
        // Example with five levels: n = 3 reads index 2 and sets levelIndex to 3, while n = 5
        // reads index 4 and sets levelIndex to 0.
        level = (LevelSettings) levels.get(n - 1);
        levelIndex = n < levels.size() ? n : 0;
        // Each level scales the attack speed and its per-wave step by its own values.
        AbstractAttackPath.scaleSpeed(level.getSpeed());
        AbstractAttackPath.scaleSpeedStep(level.getIncrement());
        waveIndex = 0;
        levelComplete = false;
        timeBonus = 0;
        bonusTickInterval = 0.05f;
        levelLabel.a("LEVEL " + n);
        messageBanner.c(true);
        levelLabel.c(true);
        // Removed then added so only one closing timer is pending even when levels are loaded
        // quickly one after another.
        scene.b(closePanelTimer);
        scene.a(closePanelTimer);
        audioEffects.playKlaxonSiren();
        scene.a(nextLevelPanel, false, true, true);
    }

    /**
     * The tap on the next-level panel begins the level.
     */
    void beginLevel() {
        gameState = 2;
        // The next bonus tick is due one second after the current value of bonusTimer.
        nextBonusTick = bonusTimer + 1f;
        scene.a(sceneHud, false, false, false);
    }

    void advanceWave() {
        // Waves are only launched during play; pausing holds the level where it is.
        if (gameState != 2) {
            return;
        }
        // Once every wave is launched, further calls only check whether the level is done.
        if (waveIndex >= level.size()) {
            checkLevelComplete();
            return;
        }
        final WaveSettings wave = (WaveSettings) level.get(waveIndex);
        // One wave per call goes into the first free slot; when all six slots are busy nothing
        // happens and waveIndex stays, so the same wave is tried on the next call.
        for (int i = 0; i < formations.length; i++) {
            if (!formations[i].isFormed()) {
                final AbstractAttackPath path;
                try {
                    // The path class is created by its no-argument constructor; any failure there
                    // stops the game with an IllegalStateException.
                    path = (AbstractAttackPath) wave.getEnemyType().pathClass.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                path.setUp(wave.getEnemyType());
                path.launch(formations[i]);
                // The wave is remembered for this slot so award can hand out its items when the
                // formation is wiped out.
                formationWaves[i] = wave;
                AbstractAttackPath.adjustActiveCount(true);
                AbstractAttackPath.increaseSpeed();
                waveIndex++;
                return;
            }
        }
    }

    private void checkLevelComplete() {
        // Nothing happens outside play, after the level was already completed, when no level is
        // loaded, or while waves are still waiting.
        if (gameState != 2 || levelComplete || level == null || waveIndex < level.size()) {
            return;
        }
        for (int i = 0; i < formations.length; i++) {
            if (formations[i].isFormed()) {
                return;
            }
        }
        levelComplete = true;
        // The time budget is 8 seconds per wave: with 5 waves cleared in 10 seconds the bonus is 1
        // - 10 / 40 = 0.75, and after 40 seconds or more it is clamped to 0.
        timeBonus = Math.max(0, Math.min(1, 1 - (gameTime - levelStartTime) / (level.size() * 8f)));
        timeBonusBar.setProgress(timeBonus);
    }

    void addScore(float points) {
        score += points;
    }

    void showMessage(String message) {
        // The message is shown by a ToastTask on the UI thread.
        runOnUiThread(new ToastTask(this, message));
    }

    void endGame() {
        // State 5 is set first so frames, touches and Earth hits stop acting before the overlays
        // appear.
        gameState = 5;
        levelComplete = false;
        warship.lockFire();
        scene.k();
        gameOverlay.c(true);
        // After 1 second ShowPanelCallback runs and after 3 seconds ShowEndCallback runs.
        scene.a(new org.anddev.andengine.f.c.b.b(1f, new ShowPanelCallback(this)));
        scene.a(new org.anddev.andengine.f.c.b.b(3f, new ShowEndCallback(this)));
    }

    void showResults() {
        pauseBackdrop.c(false);
        final int hiScore = preferences.getInt(HISCORE, 0);
        finalScoreText.a("SCORE " + (int) score);
        // Only a strictly higher score replaces the stored one; a tie keeps showing the old high
        // score.
        if ((int) score > hiScore) {
            preferences.edit().putInt(HISCORE, (int) score).commit();
            hiScoreText.a("NEW HIGH SCORE");
            audioEffects.playHiScore();
        } else {
            hiScoreText.a("HIGH SCORE " + hiScore);
        }
        // Math.random() is below 1, so the truncated index stays below the taunt region's i()
        // value.
        alienTaunt.a((int) (Math.random() * textures.getAlienTaunts().i()));
        alienTaunt.c(true);
        audioEffects.playAlienMessageBlip();
        // HideLayerCallback receives the taunt after 4 seconds, while the results panel opens
        // right away.
        scene.a(new org.anddev.andengine.f.c.b.b(4f, new HideLayerCallback(this, alienTaunt)));
        scene.a(resultsMenu, true, false, true);
    }

    /* ---------------------------------------------------------------- resets */

    void hideHud() {
        // Each item here is switched back on in showHud.
        overlay.c(false);
        scoreText.c(false);
        shipShieldCount.c(false);
        earthShieldCount.c(false);
        bombCount.c(false);
        timeBonusBar.a();
    }

    void resetHud() {
        scoreText.a(Integer.toString((int) score));
        updateInventory();
    }

    void showHud() {
        overlay.c(true);
        scoreText.c(true);
        shipShieldCount.c(true);
        earthShieldCount.c(true);
        bombCount.c(true);
        timeBonusBar.start();
    }

    void clearLevel() {
        // Formed formations are disbanded and every slot's wave is dropped, so nothing left from
        // this level can still award items.
        for (int i = 0; i < formations.length; i++) {
            if (formations[i].isFormed()) {
                formations[i].disband();
            }
            formationWaves[i] = null;
        }
        explosions.resetAll();
        warpGun.a();
    }

    void resetLevelState() {
        // Puts play back at the start of the current level's waves without touching score or
        // inventory.
        gameState = 2;
        earth.a();
        warship.a();
        gameOverlay.c(false);
        pauseBackdrop.c(false);
        levelComplete = false;
        timeBonus = 0;
        waveIndex = 0;
        levelStartTime = gameTime;
    }

    /**
     * Starts the current level again.
     */
    void startLevel() {
        // loadLevel is given the stored levelNumber, so the same level's settings and waves come
        // back.
        loadLevel(levelNumber);
    }

    void clearGame() {
        // clearLevel runs first so formations and waves are gone before overlays are hidden and
        // the ship is reset with fire locked.
        clearLevel();
        gameOverlay.c(false);
        pauseBackdrop.c(false);
        alienTaunt.c(false);
        messageBanner.c(false);
        levelLabel.c(false);
        warship.a();
        warship.lockFire();
    }

    void resetGameState() {
        gameState = 2;
        // With level set to null, checkLevelComplete returns early until loadLevel sets a level
        // again.
        level = null;
        levelComplete = false;
        timeBonus = 0;
        prepareGame();
    }

    void resetStats() {
        // Score and all three inventory counts go back to 0; the on-screen values change only when
        // resetHud or updateInventory runs.
        score = 0;
        shipShields = 0;
        earthShields = 0;
        bombs = 0;
    }
}

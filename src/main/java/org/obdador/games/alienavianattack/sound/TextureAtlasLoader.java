/*
 * Builds every image atlas and the three font sizes the game draws with, then hands the results
 * out through getters. The constructor stores the context and the two managers and computes the
 * font sizes; nothing is loaded until loadTextures runs. Every getter therefore returns null
 * before that call. loadTextures creates each atlas, fills it from an asset path under gfx/ or
 * font/, stores each result in a field, and passes each atlas to textureManager and each font also
 * to fontManager. The rest of the game then reads those same fields through the getters.
 */
package org.obdador.games.alienavianattack.sound;

import android.content.Context;

import org.anddev.andengine.opengl.a.a_2;
import org.anddev.andengine.opengl.a.b.b;
import org.anddev.andengine.opengl.a.b.c;
import org.anddev.andengine.opengl.a.b.d;
import org.anddev.andengine.opengl.a.c_2;
import org.anddev.andengine.opengl.d.a;
import org.anddev.andengine.opengl.d.e;
import org.obdador.games.alienavianattack.AlienConstants;

public final class TextureAtlasLoader implements AlienConstants {

	/**
	 * The atlas fields are written only by loadTextures and read by no method here; no getter
	 * exposes them, and the regions and fonts filled from them are what the getters return.
	 */
	private a_2 iconsAtlas;
	private a_2 creditsAtlas;
	private a_2 helpAtlas;
	private a_2 starsCAtlas;
	private a_2 starsAAtlas;
	private a_2 laserAtlas;
	private a_2 bonusScreenAtlas;
	private a_2 settingsOptionsAtlas;
	private a_2 settingsDifficultyAtlas;
	private a_2 pauseMenuAtlas;
	private a_2 insaneButtonAtlas;
	private a_2 earthShieldPhaseThreeAtlas;
	private a_2 earthShieldPhaseTwoAtlas;
	private a_2 earthShieldPhaseOneAtlas;
	private a_2 arcerAtlas;
	private a_2 titleAtlas;
	private a_2 logoAtlas;
	private a_2 menuButtonsAtlas;
	private a_2 menuTextAtlas;
	private a_2 progressBarAtlas;
	private a_2 largeFontAtlas;
	private a_2 mediumFontAtlas;
	private a_2 smallFontAtlas;
	private a_2 playerShipAtlas;
	private a_2 earthAtlas;
	private a_2 settingsAtlas;
	private a_2 cannonShipAtlas;

	/**
	 * Every field typed d holds the result of a call that passes two extra integers after the pair
	 * of offsets; every field typed b holds the result of a call without them. For example,
	 * rocketTile passes 1, 1 and is typed d, while cannonShipRegion passes none and is typed b.
	 */
	private d arcerArcerTile;
	private d arcerTumblerTile;
	private d rocketTile;
	private d arcerRocketTile;

	private d tumblerArcerTile;
	private d rocketTumblerTile;
	private d tumblerRocketTile;
	private d rocketArcerTile;
	private b playText;
	private b exitText;
	private b settingsText;
	private b cannonShipIcon;
	private b earthHealthMask;
	private b cannonShipGun;
	private b multiShootIcon;
	private b laserBeamIcon;
	private b laserLong;
	private b bulletPoint;
	private b progressBarsText;
	private b settingsMenuBg;
	private b settingsExitButton;
	private b resetHighscoreButton;
	private b nextLevelWarning;
	private b pauseMenuBg;
	private b confirmMenuBg;
	private b deorbitButton;

	private b returnButton;
	private b laserShort;
	private b subMenuBg;
	private b pauseDeorbitText;
	private b bonusTopText;
	private b bonusBottomText;
	private b bonusGoodEarth;
	private b bonusBadEarth;
	private d progressLeftEnd;
	private d progressRightEnd;
	private d progressMiddle;
	private d earthFailureImage;
	private d earthShieldPhaseOne;
	private d earthShieldPhaseTwo;
	private d earthShieldPhaseThree;
	private b cannonShipRegion;
	private b earthLayout;
	private b titleScreen;
	private b starsA;
	private b starsB;
	private b starsC;
	private b starSparkle;
	private b exitButtonIcon;
	private b playButtonIcon;
	private b settingsButtonIcon;
	private b obdadorLogo;
	private b menuScreenNoBar;
	private b gameOverFinal;
	private b particlePoint;
	private b empDisplayIcon;
	private b earthShieldIcon;
	private b playerShieldIcon;
	private b helpIcon;
	private b creditsIcon;
	private b onlineHelpButton;
	private b helpPage;
	private b creditsPage;
	private e smallFont;
	private e mediumFont;
	private e largeFont;
	private d easyButton;
	private d mediumButton;
	private d shipShieldTiles;
	private d playerShipTiles;
	private d enemyUnderlight;
	private d playerUnderlight;
	private d alienTaunts;
	private d hardButton;
	private d lowGfxButton;
	private d highGfxButton;
	private d autoGfxButton;
	private d soundOnButton;
	private d soundOffButton;
	private d insaneButton;
	/**
	 * The three sizes are set once by the constructor and read only by loadTextures when the fonts
	 * are built.
	 */
	private float smallFontSize;
	private float mediumFontSize;
	private float largeFontSize;
	/**
	 * Passed to every load call in loadTextures, together with the asset path.
	 */
	private Context context;
	/**
	 * Receives each of the three fonts after its atlas has been passed to textureManager.
	 */
	private a fontManager;
	private c_2 textureManager;

	/**
	 * Each size is a base value times screenWidthAverage / 480. With 720 the factor is 1.5, giving
	 * 27, 48 and 72. Because screenWidthAverage is a float, the division is done in floating
	 * point: 240 gives a factor of 0.5 and sizes 9, 16 and 24 instead of truncating to 0. A value
	 * of 0 makes all three sizes 0.
	 */
	public TextureAtlasLoader(Context context, float screenWidthAverage, a fontManager, c_2 textureManager) {
		this.context = context;
		this.fontManager = fontManager;
		this.textureManager = textureManager;
		// font sizes are scaled relative to a 480 pixel baseline
		smallFontSize = 18 * (screenWidthAverage / 480);
		mediumFontSize = 32 * (screenWidthAverage / 480);
		largeFontSize = 48 * (screenWidthAverage / 480);
	}

	/**
	 * Null until loadTextures has run, like every getter in this class.
	 */
	public final e getMediumFont() {
		return mediumFont;
	}

	public final e getSmallFont() {
		return smallFont;
	}

	public final b getEmpDisplayIcon() {
		return empDisplayIcon;
	}

	public final b getEarthShieldIcon() {
		return earthShieldIcon;
	}

	public final b getPlayerShieldIcon() {
		return playerShieldIcon;
	}

	public final b getSettingsButtonIcon() {
		return settingsButtonIcon;
	}

	public final d getProgressLeftEnd() {
		return progressLeftEnd;
	}

	public final d getProgressRightEnd() {
		return progressRightEnd;
	}

	public final d getProgressMiddle() {
		return progressMiddle;
	}

	public final b getPlayText() {
		return playText;
	}

	public final b getExitText() {
		return exitText;
	}

	/**
	 * The settings text comes from earthAtlas, while playText and exitText come from
	 * menuTextAtlas.
	 */
	public final b getSettingsText() {
		return settingsText;
	}

	public final b getCannonShipIcon() {
		return cannonShipIcon;
	}

	public final b getEarthHealthMask() {
		return earthHealthMask;
	}

	public final b getCannonShipRegion() {
		return cannonShipRegion;
	}

	public final b getCannonShipGun() {
		return cannonShipGun;
	}

	public final b getMultiShootIcon() {
		return multiShootIcon;
	}

	public final b getLaserBeamIcon() {
		return laserBeamIcon;
	}

	/**
	 * Filled from arcerAtlas alongside the enemy tiles, not from an atlas of its own.
	 */
	public final b getBulletPoint() {
		return bulletPoint;
	}

	/**
	 * Filled from titleAtlas next to titleScreen and gameOverFinal.
	 */
	public final b getProgressBarsText() {
		return progressBarsText;
	}

	/**
	 * Filled from earthShieldPhaseOneAtlas with the extra integers 2 and 10.
	 */
	public final d getAlienTaunts() {
		return alienTaunts;
	}

	public final b getSettingsMenuBg() {
		return settingsMenuBg;
	}

	public final b getSettingsExitButton() {
		return settingsExitButton;
	}

	public final b getResetHighscoreButton() {
		return resetHighscoreButton;
	}

	/**
	 * The four difficulty buttons come from three atlases: easy and medium from
	 * settingsDifficultyAtlas, hard from settingsOptionsAtlas, and insane from insaneButtonAtlas.
	 */
	public final d getEasyButton() {
		return easyButton;
	}

	public final d getMediumButton() {
		return mediumButton;
	}

	/**
	 * Creates every texture atlas and font and registers them with the texture and font managers.
	 */
	public final void loadTextures() {

		// Only the two star atlases pass org.anddev.andengine.opengl.a.d.b as the third
		// constructor argument; every other atlas here passes org.anddev.andengine.opengl.a.d.a.
		starsAAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.b, (byte) 0);
		// Two entries share this atlas, at first offsets 0 and 481; starsCAtlas below repeats the
		// same 0 and 481 pattern for stars_c and the sparkle.
		starsA = c.a(starsAAtlas, context, "gfx/stars_a.png", 0, 0);
		starsB = c.a(starsAAtlas, context, "gfx/stars_b.png", 481, 0);
		// Each block follows one order: create the atlas, assign every entry from it, then pass
		// the atlas to textureManager.
		textureManager.a(starsAAtlas);

		starsCAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.b, (byte) 0);
		starsC = c.a(starsCAtlas, context, "gfx/stars_c.png", 0, 0);
		starSparkle = c.a(starsCAtlas, context, "gfx/star_sparkle_d.png", 481, 0);
		textureManager.a(starsCAtlas);

		laserAtlas = new a_2(32, 256, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		laserLong = c.a(laserAtlas, context, "gfx/laser_long.png", 0, 0);
		laserShort = c.a(laserAtlas, context, "gfx/laser_short.png", 14, 0);
		textureManager.a(laserAtlas);

		// The six icons step by 129 along the first offset: 0, 129, 258, 387, 516 and 645.
		iconsAtlas = new a_2(1024, 128, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		empDisplayIcon = c.a(iconsAtlas, context, "gfx/emp_disp_icon.png", 0, 0);
		earthShieldIcon = c.a(iconsAtlas, context, "gfx/earth_shield_icon.png", 129, 0);
		playerShieldIcon = c.a(iconsAtlas, context, "gfx/player_shield_icon.png", 258, 0);
		cannonShipIcon = c.a(iconsAtlas, context, "gfx/cannon_ship_icon.png", 387, 0);
		multiShootIcon = c.a(iconsAtlas, context, "gfx/multi_shoot_icon.png", 516, 0);
		laserBeamIcon = c.a(iconsAtlas, context, "gfx/laser_beam_icon.png", 645, 0);
		textureManager.a(iconsAtlas);

		pauseMenuAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The second offsets go 0, 351 and 702; returnButton shares 702 with deorbitButton and is
		// placed at first offset 241 instead.
		pauseMenuBg = c.a(pauseMenuAtlas, context, "gfx/pause_menu_bg.png", 0, 0);
		confirmMenuBg = c.a(pauseMenuAtlas, context, "gfx/confirm_menu_bg.png", 0, 351);
		deorbitButton = c.a(pauseMenuAtlas, context, "gfx/confirm_menu_deorbit_button.png", 0, 702);
		returnButton = c.a(pauseMenuAtlas, context, "gfx/confirm_menu_return_button.png", 241, 702);
		textureManager.a(pauseMenuAtlas);

		titleAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		titleScreen = c.a(titleAtlas, context, "gfx/title_screen.png", 0, 0);
		gameOverFinal = c.a(titleAtlas, context, "gfx/game_over_final.png", 481, 0);
		progressBarsText = c.a(titleAtlas, context, "gfx/progress_bars_text.png", 482, 247);
		textureManager.a(titleAtlas);

		logoAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		obdadorLogo = c.a(logoAtlas, context, "gfx/obdador_logo.png", 0, 0);
		// subMenuBg uses second offset 801, the same value used by settingsExitButton, helpIcon
		// and creditsIcon in their own atlases.
		subMenuBg = c.a(logoAtlas, context, "gfx/sub_menu_bg.png", 0, 801);
		menuScreenNoBar = c.a(logoAtlas, context, "gfx/menu_screen_no_bar.png", 481, 0);
		textureManager.a(logoAtlas);

		settingsAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		settingsMenuBg = c.a(settingsAtlas, context, "gfx/settings_menu_bg.png", 0, 0);
		settingsExitButton = c.a(settingsAtlas, context, "gfx/settings_menu_exit_button.png", 0, 801);
		resetHighscoreButton = c.a(settingsAtlas, context, "gfx/settings_menu_reset_highscore_button.png", 0, 864);
		textureManager.a(settingsAtlas);

		insaneButtonAtlas = new a_2(512, 128, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// insaneButton is the only entry in its atlas.
		insaneButton = c.a(insaneButtonAtlas, context, "gfx/settings_menu_diff_insane_button.png", 0, 0, 1, 2);
		textureManager.a(insaneButtonAtlas);

		settingsDifficultyAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Entries step by 95 along the second offset: 0, 95 and 190. soundOnButton sits here while
		// soundOffButton is in settingsOptionsAtlas.
		easyButton = c.a(settingsDifficultyAtlas, context, "gfx/settings_menu_diff_easy_button.png", 0, 0, 1, 2);
		mediumButton = c.a(settingsDifficultyAtlas, context, "gfx/settings_menu_diff_medium_button.png", 0, 95, 1, 2);
		soundOnButton = c.a(settingsDifficultyAtlas, context, "gfx/settings_menu_sndvib_on_button.png", 0, 190, 1, 2);
		textureManager.a(settingsDifficultyAtlas);

		settingsOptionsAtlas = new a_2(128, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Same 95 step as the previous block, with five entries reaching 380.
		hardButton = c.a(settingsOptionsAtlas, context, "gfx/settings_menu_diff_hard_button.png", 0, 0, 1, 2);
		lowGfxButton = c.a(settingsOptionsAtlas, context, "gfx/settings_menu_gfx_low_button.png", 0, 95, 1, 2);
		highGfxButton = c.a(settingsOptionsAtlas, context, "gfx/settings_menu_gfx_high_button.png", 0, 190, 1, 2);
		autoGfxButton = c.a(settingsOptionsAtlas, context, "gfx/settings_menu_gfx_auto_button.png", 0, 285, 1, 2);
		soundOffButton = c.a(settingsOptionsAtlas, context, "gfx/settings_menu_sndvib_off_button.png", 0, 380, 1, 2);
		textureManager.a(settingsOptionsAtlas);

		menuTextAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		playText = c.a(menuTextAtlas, context, "gfx/menu_screen_play_text.png", 0, 0);
		exitText = c.a(menuTextAtlas, context, "gfx/menu_screen_exit_text.png", 0, 89);
		textureManager.a(menuTextAtlas);

		progressBarAtlas = new a_2(128, 64, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The three progress pieces step by 49 along the first offset, and each passes the extra
		// integers 4 and 1.
		progressLeftEnd = c.a(progressBarAtlas, context, "gfx/progress_bar_left_end.png", 0, 0, 4, 1);
		progressRightEnd = c.a(progressBarAtlas, context, "gfx/progress_bar_right_end.png", 49, 0, 4, 1);
		progressMiddle = c.a(progressBarAtlas, context, "gfx/progress_bar_middle_segment.png", 98, 0, 4, 1);
		textureManager.a(progressBarAtlas);

		smallFontAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// All three fonts load the same font file at the three sizes from the constructor, each in
		// its own atlas. In every font block the atlas goes to textureManager before the font goes
		// to fontManager.
		smallFont = org.anddev.andengine.opengl.d.b.a(smallFontAtlas, context, "font/D3Euronism_b.ttf", smallFontSize);
		textureManager.a(smallFontAtlas);
		fontManager.a(smallFont);

		mediumFontAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		mediumFont = org.anddev.andengine.opengl.d.b.a(mediumFontAtlas, context, "font/D3Euronism_b.ttf", mediumFontSize);
		textureManager.a(mediumFontAtlas);
		fontManager.a(mediumFont);

		largeFontAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		largeFont = org.anddev.andengine.opengl.d.b.a(largeFontAtlas, context, "font/D3Euronism_b.ttf", largeFontSize);
		textureManager.a(largeFontAtlas);
		fontManager.a(largeFont);

		playerShipAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The only entry in its atlas, with the extra integers 4 and 5.
		playerShipTiles = c.a(playerShipAtlas, context, "gfx/player_ship_glowy_tileset.png", 0, 0, 4, 5);
		textureManager.a(playerShipAtlas);

		earthAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Besides the earth images, this atlas also holds settingsText and pauseDeorbitText, at
		// second offsets 0, 162, 324 and 413.
		earthLayout = c.a(earthAtlas, context, "gfx/earth_layout.png", 0, 0);
		earthHealthMask = c.a(earthAtlas, context, "gfx/earth_health_mask.png", 0, 162);
		settingsText = c.a(earthAtlas, context, "gfx/menu_screen_settings_text.png", 0, 324);
		pauseDeorbitText = c.a(earthAtlas, context, "gfx/pause_menu_deorbit_text.png", 0, 413);
		textureManager.a(earthAtlas);

		cannonShipAtlas = new a_2(128, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The shield entry at 0 passes 1 and 5; the ship and its gun follow at second offsets 571
		// and 600, without extra integers.
		shipShieldTiles = c.a(cannonShipAtlas, context, "gfx/ship_shield.png", 0, 0, 1, 5);
		cannonShipRegion = c.a(cannonShipAtlas, context, "gfx/cannon_ship.png", 0, 571);
		cannonShipGun = c.a(cannonShipAtlas, context, "gfx/cannon_ship_gun.png", 0, 600);
		textureManager.a(cannonShipAtlas);

		earthShieldPhaseOneAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Besides the phase-one shield, this atlas holds alienTaunts and earthFailureImage, both
		// at second offset 535.
		earthShieldPhaseOne = c.a(earthShieldPhaseOneAtlas, context, "gfx/earth_shield_phase_one.png", 0, 0, 2, 3);
		alienTaunts = c.a(earthShieldPhaseOneAtlas, context, "gfx/game_over_alien_taunts.png", 0, 535, 2, 10);
		earthFailureImage = c.a(earthShieldPhaseOneAtlas, context, "gfx/earth_defense_failure_image.png", 481, 535, 1, 2);
		textureManager.a(earthShieldPhaseOneAtlas);

		earthShieldPhaseTwoAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The phase-two shield is the only entry in its atlas.
		earthShieldPhaseTwo = c.a(earthShieldPhaseTwoAtlas, context, "gfx/earth_shield_phase_two.png", 0, 0, 1, 5);
		textureManager.a(earthShieldPhaseTwoAtlas);

		bonusScreenAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The four bonus-screen entries sit at second offsets 0, 390, 780 and 931.
		bonusGoodEarth = c.a(bonusScreenAtlas, context, "gfx/bonus_screen_good_earth.png", 0, 0);
		bonusBadEarth = c.a(bonusScreenAtlas, context, "gfx/bonus_screen_bad_earth.png", 0, 390);
		bonusTopText = c.a(bonusScreenAtlas, context, "gfx/bonus_screen_top_text.png", 0, 780);
		bonusBottomText = c.a(bonusScreenAtlas, context, "gfx/bonus_screen_bottom_text.png", 0, 931);
		textureManager.a(bonusScreenAtlas);

		earthShieldPhaseThreeAtlas = new a_2(1024, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// This atlas also holds playerUnderlight at second offset 535, the same layout as the
		// phase-one atlas.
		earthShieldPhaseThree = c.a(earthShieldPhaseThreeAtlas, context, "gfx/earth_shield_phase_three.png", 0, 0, 2, 3);
		playerUnderlight = c.a(earthShieldPhaseThreeAtlas, context, "gfx/player_ship_underlight.png", 0, 535, 4, 2);
		textureManager.a(earthShieldPhaseThreeAtlas);

		arcerAtlas = new a_2(1024, 256, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Six entries that pass 2 and 1 step by 45, from 0 to 225. rocketTile and arcerArcerTile
		// follow at 270 and 293 with 1 and 1, and enemyUnderlight at 316 with 4 and 2. The
		// particle and bullet points come last, at 669 and 695, with no extra integers.
		arcerTumblerTile = c.a(arcerAtlas, context, "gfx/arcer_tumbler.png", 0, 0, 2, 1);
		arcerRocketTile = c.a(arcerAtlas, context, "gfx/arcer_rocket.png", 45, 0, 2, 1);
		rocketArcerTile = c.a(arcerAtlas, context, "gfx/rocket_arcer.png", 90, 0, 2, 1);
		tumblerArcerTile = c.a(arcerAtlas, context, "gfx/tumbler_arcer.png", 135, 0, 2, 1);
		rocketTumblerTile = c.a(arcerAtlas, context, "gfx/rocket_tumbler.png", 180, 0, 2, 1);
		tumblerRocketTile = c.a(arcerAtlas, context, "gfx/tumbler_rocket.png", 225, 0, 2, 1);
		rocketTile = c.a(arcerAtlas, context, "gfx/rocket.png", 270, 0, 1, 1);
		arcerArcerTile = c.a(arcerAtlas, context, "gfx/arcer_arcer.png", 293, 0, 1, 1);
		enemyUnderlight = c.a(arcerAtlas, context, "gfx/enemy_ship_underlight.png", 316, 0, 4, 2);
		particlePoint = c.a(arcerAtlas, context, "gfx/particle_point.png", 669, 0);
		bulletPoint = c.a(arcerAtlas, context, "gfx/bullet_point.png", 695, 0);
		textureManager.a(arcerAtlas);

		menuButtonsAtlas = new a_2(512, 512, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// The three button icons step by 91 along the first offset: 0, 91 and 182.
		// nextLevelWarning uses second offset 91 instead.
		exitButtonIcon = c.a(menuButtonsAtlas, context, "gfx/exit_game_button_icon.png", 0, 0);
		playButtonIcon = c.a(menuButtonsAtlas, context, "gfx/play_game_button_icon.png", 91, 0);
		settingsButtonIcon = c.a(menuButtonsAtlas, context, "gfx/settings_button_icon.png", 182, 0);
		nextLevelWarning = c.a(menuButtonsAtlas, context, "gfx/next_level_warning.png", 0, 91);
		textureManager.a(menuButtonsAtlas);

		helpAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		// Both this atlas and creditsAtlas place a full page at 0 and an icon at second offset
		// 801; only this one adds a button at 892.
		helpPage = c.a(helpAtlas, context, "gfx/help_page.png", 0, 0);
		helpIcon = c.a(helpAtlas, context, "gfx/help_icon.png", 0, 801);
		onlineHelpButton = c.a(helpAtlas, context, "gfx/online_help_button.png", 0, 892);
		textureManager.a(helpAtlas);

		creditsAtlas = new a_2(512, 1024, org.anddev.andengine.opengl.a.d.a, (byte) 0);
		creditsPage = c.a(creditsAtlas, context, "gfx/credits_page.png", 0, 0);
		creditsIcon = c.a(creditsAtlas, context, "gfx/credits_icon.png", 0, 801);
		textureManager.a(creditsAtlas);

	}

	public final b getHelpPage() {
		return helpPage;
	}

	public final b getCreditsPage() {
		return creditsPage;
	}

	public final b getOnlineHelpButton() {
		return onlineHelpButton;
	}

	/**
	 * Comes from settingsDifficultyAtlas, while getSoundOffButton comes from settingsOptionsAtlas.
	 */
	public final d getSoundOnButton() {
		return soundOnButton;
	}

	public final d getSoundOffButton() {
		return soundOffButton;
	}

	public final d getHighGfxButton() {
		return highGfxButton;
	}

	public final d getAutoGfxButton() {
		return autoGfxButton;
	}

	public final d getLowGfxButton() {
		return lowGfxButton;
	}

	public final d getHardButton() {
		return hardButton;
	}

	/**
	 * Filled from menuButtonsAtlas together with the play, exit and settings icons.
	 */
	public final b getNextLevelWarning() {
		return nextLevelWarning;
	}

	public final b getLaserLong() {
		return laserLong;
	}

	public final b getLaserShort() {
		return laserShort;
	}

	public final b getSubMenuBg() {
		return subMenuBg;
	}

	public final b getPauseDeorbitText() {
		return pauseDeorbitText;
	}

	public final b getPauseMenuBg() {
		return pauseMenuBg;
	}

	public final b getConfirmMenuBg() {
		return confirmMenuBg;
	}

	public final b getDeorbitButton() {
		return deorbitButton;
	}

	public final b getReturnButton() {
		return returnButton;
	}

	public final d getInsaneButton() {
		return insaneButton;
	}

	public final d getEarthFailureImage() {
		return earthFailureImage;
	}

	public final d getEarthShieldPhaseOne() {
		return earthShieldPhaseOne;
	}

	public final d getEarthShieldPhaseTwo() {
		return earthShieldPhaseTwo;
	}

	public final d getEarthShieldPhaseThree() {
		return earthShieldPhaseThree;
	}

	public final b getBonusGoodEarth() {
		return bonusGoodEarth;
	}

	public final b getBonusBadEarth() {
		return bonusBadEarth;
	}

	public final b getBonusTopText() {
		return bonusTopText;
	}

	public final b getBonusBottomText() {
		return bonusBottomText;
	}

	public final b getHelpIcon() {
		return helpIcon;
	}

	public final b getCreditsIcon() {
		return creditsIcon;
	}

	/**
	 * Returns the shipShieldTiles field, filled from cannonShipAtlas.
	 */
	public final d getShipShield() {
		return shipShieldTiles;
	}

	public final d getPlayerShipTiles() {
		return playerShipTiles;
	}

	public final d getRocketTile() {
		return rocketTile;
	}

	public final d getTumblerArcerTile() {
		return tumblerArcerTile;
	}

	public final d getArcerTumblerTile() {
		return arcerTumblerTile;
	}

	/**
	 * Filled from arcerAtlas, passing the extra integers 4 and 2.
	 */
	public final d getEnemyUnderlight() {
		return enemyUnderlight;
	}

	/**
	 * Filled from earthShieldPhaseThreeAtlas, with the same 4 and 2 as the enemy underlight.
	 */
	public final d getPlayerUnderlight() {
		return playerUnderlight;
	}

	public final b getEarthLayout() {
		return earthLayout;
	}

	/**
	 * This and the following combined-name getters return the fields whose names end in Tile.
	 */
	public final d getArcerArcer() {
		return arcerArcerTile;
	}

	public final d getTumblerRocket() {
		return tumblerRocketTile;
	}

	public final d getRocketTumbler() {
		return rocketTumblerTile;
	}

	public final d getArcerRocket() {
		return arcerRocketTile;
	}

	public final d getRocketArcer() {
		return rocketArcerTile;
	}

	public final b getTitleScreen() {
		return titleScreen;
	}

	public final b getStarsA() {
		return starsA;
	}

	public final b getStarsB() {
		return starsB;
	}

	public final b getParticlePoint() {
		return particlePoint;
	}

	public final b getGameOverFinal() {
		return gameOverFinal;
	}

	public final b getMenuScreenNoBar() {
		return menuScreenNoBar;
	}

	public final b getObdadorLogo() {
		return obdadorLogo;
	}

	public final b getPlayButtonIcon() {
		return playButtonIcon;
	}

	public final b getExitButtonIcon() {
		return exitButtonIcon;
	}

	public final b getStarSparkle() {
		return starSparkle;
	}

	public final b getStarsC() {
		return starsC;
	}

	public final e getLargeFont() {
		return largeFont;
	}

}

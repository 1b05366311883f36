/*
 * Holds the game's shared configuration and mutable state as public static fields on one class.
 * These cover numeric ids for game, in-game and menu states; unit, weapon and power-up types;
 * effect and animation ids; tuning numbers; image descriptors; and per-level tables that other
 * classes fill in and read. Field initializers and the static block run once, in textual order,
 * when the class is first used. They create image descriptors, effect groups, sprite holders and
 * cameras, set base layout values for a 320x240 screen, and copy several numbers from
 * SpecificationArrays. port() must run after SCREEN_WIDTH and SCREEN_HEIGHT are set: it derives
 * xScale and yScale, rewrites the layout and gameplay fields in place using fixed percentages for
 * known resource directories, and then calls SpecificationArrays.port(). The remaining static
 * methods choose blood and damage effect ids from a unit id and, in two cases, from the attacked
 * target and the upgrade state.
 */
package com.garlevel.legendvszombies.controller;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.Currency;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.BGFourPatchConnector;
import com.garlevel.legendvszombies.ui.BGTwoPatchConnector;
import com.garlevel.legendvszombies.ui.camera.Camera;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraOnBuildingBlockStart;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraRight;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;
import java.util.Vector;

/**
 * Shared constants and static game state: sound timers, level and enemy data,
 * menu states, screen geometry, UI images and key codes.
 */
public class Constant {

	// Game States
	public static final int STATE_LOGO = 0;
	/**
	 * Each state is one more than the state before it, starting from STATE_LOGO = 0, so
	 * STATE_SPLASH_LOADING is 1 and STATE_SPLASH is 2. Inserting or removing a state anywhere in
	 * this chain renumbers every state after it, which matters to any code that stores or compares
	 * the raw numbers.
	 */
	public static final int STATE_SPLASH_LOADING = STATE_LOGO + 1;
	public static final int STATE_SPLASH = STATE_SPLASH_LOADING + 1;
	public static final int STATE_LOAD_MENU = STATE_SPLASH + 1;
	public static final int STATE_MENU = STATE_LOAD_MENU + 1;
	public static final int STATE_LOAD_GAME = STATE_MENU + 1;
	public static final int STATE_LOAD_NEXT_GAME = STATE_LOAD_GAME + 1;
	public static final int STATE_SHOW_LEVEL_ENEMIES = STATE_LOAD_NEXT_GAME + 1;
	public static final int STATE_LOAD_LEVEL_ENEMIES = STATE_SHOW_LEVEL_ENEMIES + 1;
	public static final int STATE_PLAY = STATE_LOAD_LEVEL_ENEMIES + 1;
	public static final int STATE_HIGH_SCORE = STATE_PLAY + 1;
	public static final int STATE_CHALLANGE_UI = STATE_HIGH_SCORE + 1;
	public static final int STATE_CREDITS = STATE_CHALLANGE_UI + 1;
	public static final int STATE_INVENTORY_APU_SELECT = STATE_CREDITS + 1;
	public static final int STATE_SELECTED_INVENTORY = STATE_INVENTORY_APU_SELECT + 1;
	public static final int STATE_SHOP_UI = STATE_SELECTED_INVENTORY + 1;
	public static final int STATE_QUICK_PLAY = STATE_SHOP_UI + 1;
	public static final int STATE_FACEBOOK_LOADING = STATE_QUICK_PLAY + 1;
	public static final int STATE_FACEBOOK = STATE_FACEBOOK_LOADING + 1;
	public static final int STATE_WIN_LOADING = STATE_FACEBOOK + 1;
	public static final int STATE_LOSE_LOADING = STATE_WIN_LOADING + 1;
	/**
	 * STATE_REPLAY_LOADING ends the chain at 21. LANGUAGE_SELECTION_SCREEN is 22 and the INGAME_
	 * values run from 23 to 43, so none of the game-state, language-screen and in-game numbers
	 * declared here repeat. A new state number has to stay clear of 0 to 43.
	 */
	public static final int STATE_REPLAY_LOADING = STATE_LOSE_LOADING + 1;

	/**
	 * These fields, and every non-final field below without an initializer, start at 0, false or
	 * null until the static block, port() or another class assigns them.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;

	/**
	 * These have no initializer, and neither the static block nor port() assigns them, so all four
	 * walking-path values read 0 until code outside this class sets them.
	 */
	public static int WALKING_PATH_Y;
	public static int WALKING_PATH_RIGHT_LIMIT;
	public static int WALKING_PATH_Y_END;
	public static int WALKING_PATH_HEIGHT;

	/**
	 * Neither base X position is assigned anywhere in this class; both read 0 until set from
	 * outside.
	 */
	public static int PLAYER_BASE_START_X;
	public static int EMENY_BASE_X;

	public static int CHECK_ATTACK_RANGE_Y;
	/**
	 * port() sets both: each is the whole-number percentage by which the screen size exceeds 320
	 * wide or 240 high. Many layout fields are scaled by yScale even when they describe horizontal
	 * distances.
	 */
	public static int yScale;
	public static int xScale;
	public static boolean ISINTERRUPTED;

	/**
	 * Level totals that start at 0; nothing in this class resets them between levels.
	 */
	public static int TOTAL_PLAYERS_CARRIED_PER_LEVEL;
	public static int TOTAL_POWER_CARRIED_PER_LEVEL;
	public static int TOTAL_COINS_COLLECTED_OF_LEVEL;

	// player types
	public static final int PLAYER_SPEAR_MAN = 1;
	public static final int PLAYER_ARCHER = 2;

	public static final String RMS_NAME = "gamerms";
	/**
	 * TOTAL_ALLIES matches the nine-entry ally arrays built in the static block, such as
	 * IS_ALLICE_OPENED_DEPEND_ON_GEMS, ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY and
	 * ALLIES_OPEN_ON_LEVEL_PREV. TOTAL_POWERUPS matches the eight-entry power arrays. Changing
	 * either count without resizing those arrays breaks the match.
	 */
	public static final int TOTAL_ALLIES = 9;
	public static final int TOTAL_POWERUPS = 8;

	// Sound play timers and flags
	public static long BOMB_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_BOMB_SOUND_PLAYED;

	public static long TOWER_HITTED_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_TOWER_HITTED_SOUND_PLAYED;

	public static long COINS_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_COINS_SOUND_PLAYED;	

	public static long ARCHER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_ARCHER_ATTACK_SOUND_PLAYED;

	public static long SPEARMAN_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_SPEARMAN_ATTACK_SOUND_PLAYED;

	public static long WHIP_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_WHIP_ATTACK_SOUND_PLAYED;

	public static long HUNTER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_HUNTER_ATTACK_SOUND_PLAYED;

	public static long PUSHER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_PUSHER_ATTACK_SOUND_PLAYED;

	public static long FREEZER_SECOND_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_FREEZER_SECOND_SOUND_PLAYED;

	public static long HORSE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_HORSE_ATTACK_SOUND_PLAYED;

	public static long GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED;

	public static long ALLIES_DIE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_ALLIES_DIE_SOUND_PLAYED;

	public static long HERO_DAMAGE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_HERO_DAMAGE_SOUND_PLAYED;

	public static long ENEMY_DIE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_ENEMY_DIE_SOUND_PLAYED;

	/**
	 * This flag has no counter field of its own, although FREEZER_ATTACK_SOUND_PLAY_TIME exists as
	 * a duration.
	 */
	public static boolean IS_FREEZER_ATTACK_SOUND_PLAYED;

	/**
	 * Pairs with COINS_TAKE_SOUND_PLAY_TIME_COUNTER, which is declared further down next to
	 * IS_UNLOCKED.
	 */
	public static boolean IS_TAKE_COINS_SOUND_PLAYED;

	public static long ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED;

	public static long GIRL_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_GIRL_ENEMY_HITTED_SOUND_PLAYED;

	/**
	 * A counter with no played flag and no duration field in this class.
	 */
	public static long INDU_FREEZER_SOUND_PLAY_TIME_COUNTER;

	public static boolean IS_CYCLOPD_HITTED_SOUND_PLAYED;
	public static long CYCLOPD_HITTED_SOUND_PLAY_TIME_COUNTER;

	public static boolean IS_BUTCHER_HITTED_SOUND_PLAYED;
	public static long BUTCHER_HITTED_SOUND_PLAY_TIME_COUNTER;

	public static long SOLDIER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_SOLDIER_ATTACK_SOUND_PLAYED;

	/**
	 * Null until code outside this class stores a localization manager here; reading it earlier
	 * gives null.
	 */
	public static LocalizationManager LOCALIZATION_MANAGER;

	/**
	 * 22 sits between the last top-level state (21) and the first in-game state (23).
	 */
	public static final int LANGUAGE_SELECTION_SCREEN = 22;
	/**
	 * All three fonts stay null in this class and must be loaded before any text is drawn with
	 * them.
	 */
	public static GFont NUMBER_GFONT;
	public static GFont LANGUAGE_SELECTION_GFONT;
	public static GFont MENU_GFONT1;
	public static int TOWER_WIDTH;
	public static int TOWER_HEIGHT;

	// enemies
	public static final int ENEMY_TYPE_1_HAND = 0;
	public static final int ENEMY_TYPE_2_NZOMBIE1 = 1;
	public static final int ENEMY_TYPE_3_NZOMBIE2 = 2;
	public static final int ENEMY_TYPE_4_NZOMBIE3 = 3;
	public static final int ENEMY_TYPE_5_SKELETON = 4;
	public static final int ENEMY_TYPE_6_BEE = 5;
	public static final int ENEMY_TYPE_7_GIRL = 6;
	public static final int ENEMY_TYPE_8_BOMBER = 7;
	public static final int ENEMY_TYPE_9_BOSS1 = 8;
	public static final int ENEMY_TYPE_10_BOSS2 = 9;
	public static final int ENEMY_TYPE_11_BOSS3 = 10;

	// Base and Tower State
	public static final int ENEMY_TOWER_TYPE_1 = 0;
	public static final int ENEMY_TOWER_TYPE_2 = 1;
	public static final int ENEMY_TOWER_TYPE_3 = 2;

	// Weapon Types
	public static final int INHAND_WEAPON = 0;
	public static final int ROTATED_BY_EFFECT_WEAPON = 1;
	public static final int ARROW_ON_ANGLE_WEAPON = 2;
	public static final int SPEAR_PARABOLIC_WEAPON = 3;
	public static final int INHAND_MASS_DAMAGE_WEAPON = 4;
	public static final int BOMB_MASS_DAMAGE_WEAPON = 5;
	public static final int FREEZER_MASS_FREEZ_WEAPON = 6;
	public static final int FIRE_THROWN_WEAPON = 7;

	// Power UPS
	public static final int POWER_TYPE1_LARGE_1 = 0;
	public static final int POWER_TYPE2_LARGE_2 = 1;
	public static final int POWER_TYPE3_CURRENT = 6;
	public static final int POWER_TYPE4_FIRE_BOMB = 7;
	public static final int POWER_TYPE5_RUNNING_FIRE = 3;
	public static final int POWER_TYPE6_HEAL = 2;
	public static final int POWER_TYPE7_CART = 5;
	public static final int POWER_TYPE8_ARROW = 4;

	// Players States
	public static final int BASE_GIRL_AUTO = 0;
	public static final int POWER_TYPE = 1;
	public static final int ALLICES_TYPE = 2;

	/**
	 * HORSE_MAN is 3 and GIRL_HUNTER is 4, so the declaration order here differs from the numeric
	 * order.
	 */
	public static final int PLAYER_GIRL_HUNTER = 4;
	public static final int PLAYER_HORSE_MAN = 3;
	public static final int PLAYER_GIRL_FREEZER = 5;
	public static final int PLAYER_WHIP = 6;
	public static final int PLAYER_GROUND_SHAKER = 7;
	public static final int PLAYER_PUSHER = 8;

	/**
	 * port() does not rescale this value, so it stays 8 on every screen size unless other code
	 * changes it.
	 */
	public static int WORD_SPACE = (8);

	/**
	 * Counter paired with IS_TAKE_COINS_SOUND_PLAYED; its duration, COINS_TAKE_SOUND_PLAY_TIME, is
	 * set to 360 in the static block.
	 */
	public static long COINS_TAKE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_UNLOCKED;

	/**
	 * In-game state numbers are literals rather than a chain, and their declaration order differs
	 * from their values (30, 28, 27, then 31, 33, 26, ...). Any new value must be checked by hand
	 * against the existing 23 to 43.
	 */
	public static final int INGAME_STATE_BUILDING_TOWER_GENERATE = 30;
	public static final int INGAME_IMAGE_HELP_PAUSE = 28;
	public static final int INGAME_PAUSE = 27;
	// Building Tower
	public static final int INGAME_STATE_BT_CANCEL_BOX = 31;
	public static final int INGAME_STATE_BT_SELECTION_FOR_DELETION = 33;
	public static final int INGAME_STATE_BT_SELECTION_FOR_GENERATION = 26;
	public static final int INGAME_STATE_BUILDING_TOWER_DELETE = 34;
	public static final int INGAME_COINS_CONVERT_TO_GEMS_STATE = 29;

	/**
	 * Private, so only code in this class can name value 39.
	 */
	private static final int INGAME_STATE_HELP_SHOWING = 39;
	public static final int INGAME_STATE_WIN_ANIMATION_PLAY = 32;
	/**
	 * INGAME_STATE_MOVING = 23 is the lowest in-game value.
	 */
	public static final int INGAME_STATE_MOVING = 23;

	public static final int INGAME_STATE_GAME_OVER = 24;
	public static final int INGAME_STATE_LEVEL_WIN = 25;
	public static final int INGAME_STATE_GAMEOVER_BY_HERO_EFFECT_PLAY = 35;
	public static final int INGAME_STATE_HERO_TIRE_AT_REVIVE_POPUP = 36;
	public static final int INGAME_STATE_REVIVE = 37;
	public static final int INGAME_STATE_REVIVE_ANIMATION = 38;

	public static boolean IS_ATTACKING_BASE;
	public static final int INGAME_STATE_FIRST_LEVEL_CUT_SCAN = 41;
	public static final int INGAME_STATE_PAUSE_AT_HELP_SHOW = 42;
	public static final int INGAME_STATE_FIRST_LEVEL_LEFT_RIGHT = 43;
	public static final int INGAME_STATE_GAMEOVER_BY_BASE_EFFECT_PLAY = 40;
	public static boolean IS_ENDING;
	
	public static int GAME_LOSE_COUNT_CURRENT_LEVEL;
	/**
	 * Integer division gives 1000 / 12 = 83. The literal 12 is used rather than FPS, so changing
	 * FPS at run time leaves WAIT_TIME at 83.
	 */
	public static final int WAIT_TIME = (1000 / 12);
	public static Camera CAMERA;

	/**
	 * A raw Vector that stays null until assigned outside this class.
	 */
	public static Vector STARS_OF_LEVEL_VECT;

	// Directions and keys
	public static int LEFT;
	public static int RIGHT = 1;
	public static int DOWN = 2;
	public static int UP = 3;
	public static int FIRE = 4;
	public static int KEY_SOFT_LEFT = 5;
	public static int KEY_SOFT_RIGHT = 6;

	/**
	 * Not final and not linked to WAIT_TIME, which is fixed when compiled.
	 */
	public static int FPS = 12;
	public static final int FLOAT_POINT_CONSTANT = 14;
	/**
	 * port() divides by the literals 320 and 240 rather than reading these two fields, so editing
	 * them does not change xScale or yScale.
	 */
	public static final int MASTER_VERSION_WIDTH = 320;
	public static final int MASTER_VERSION_HEIGHT = 240;

	public static final int ENEMY_GENERATION_MIN_FPS = 24;
	public static final int ENEMY_GENERATION_MAX_FPS = 36;
	public static int ENEMY_AREA;

	public static final int LOSE_FLAG_EFFECT_ID = 4;
	public static final int LOSE_FLAG_COLLISION_ID = 3231;
	public static final int SWORD_ARROW_HELP_SHOW_AT_LEVEL = 1;

	// Soft keys
	public static final int LSK_VALUE = 0;
	public static final int RSK_VALUE = 1;
	public static int LSK_X = (13);
	public static int LSK_Y;
	public static int LSK_HT;
	public static int RSK_X;
	/**
	 * Base value for a 320x240 screen; port() scales it by yScale.
	 */
	public static int SOFT_KEY_PADDING = (25);

	// Per level unit and power-up resources
	public static int ENEMY_TYPE_COUNT_PER_LEVEL;
	public static int[] ALL_ENEMY_TYPES_PER_LEVEL;
	public static GTantra[] ENEMY_UNITS_GT_PER_LEVEL;
	public static EffectGroup[] ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL;
	public static GTantra[] PLAYER_UNITS_GT_PER_LEVEL;
	public static EffectGroup[] PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL;
	public static EffectGroup[] POWER_UP_EFFECTGROUPS_PER_LEVEL;
	public static ImageLoadInfo[] PLAYER_TYPES_ICONS_IMG_PER_LEVEL;
	public static ImageLoadInfo[] PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL;
	public static ImageLoadInfo[] POWER_TYPES_ICONS_IMG_PER_LEVEL;
	public static ImageLoadInfo[] POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL;
	public static int[] ALLICE_DISCRIP_ALLIGN_SHORT;
	public static int[] POWER_DISCRIP_ALLIGN_SHORT;

	// Background images
	public static ImageLoadInfo BASE1_BG_IMG;
	public static ImageLoadInfo BASE2_BG_IMG;
	public static ImageLoadInfo BASE3_BG_IMG;
	public static ImageLoadInfo PATH1_BG_IMG;
	public static ImageLoadInfo PATH2_BG_IMG;
	public static ImageLoadInfo PATH3_BG_IMG;
	public static ImageLoadInfo CLOUD_IMG;
	public static ImageLoadInfo TREES_BG_IMG;
	public static ImageLoadInfo UPPER_BG_IMG;

	public static int COINS_CHANGE_EFFECT_ID = (3);

	// Challenges screen
	public static int CHALLENGES_NUMBER_PADDING = 6;
	public static int CHALLENGES_PADDING = 12;
	public static int CHALLENGES_ARROW_PADDING = 40;
	/**
	 * Three entries, one Y offset per star.
	 * port() scales this array element by element. The field keeps pointing at the same array.
	 */
	public static int []CHALLENGES_STAR_Y = {20	, 30	, 20};
	/**
	 * Scaled with xScale, unlike the star Y offsets, which use yScale.
	 */
	public static int CHALLENGES_STAR_X = 2;
	/**
	 * Initializers like these run before the static block, in the order they appear, when the
	 * class is first initialized.
	 */
	public static ImageLoadInfo CHALLENGES_BOX = new ImageLoadInfo ("challenges_box.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_1 = new ImageLoadInfo ("challenges_box_s1.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_2 = new ImageLoadInfo ("challenges_box_s2.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_3 = new ImageLoadInfo ("challenges_box_s3.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_LOCK = new ImageLoadInfo ("challenges_box_lock.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_SELECT = new ImageLoadInfo ("challenges_box_select.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_DOT = new ImageLoadInfo ("unselecteddot.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_DOT_SELECT = new ImageLoadInfo ("selecteddot.png",(byte) 0);

	/**
	 * Both are scaled by yScale in port().
	 */
	public static int LEVEL_ENEMY_SHOWING_PADDING = 10;
	public static int LEVEL_ENEMY_SHOWING_BASE_PADDING = 50;

	// Loading images
	public static ImageLoadInfo IMG_LOADING_0 = new ImageLoadInfo("loading_0.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_1 = new ImageLoadInfo("loading_1.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_2 = new ImageLoadInfo("loading_2.png", (byte) 0);

	public static int DAMAGE_EFFECT_ROTATE_MIN = 0;
	public static int DAMAGE_EFFECT_ROTATE_MAX = 350;

	// Buttons and icons
	public static ImageLoadInfo BUTTON1_IMG = new ImageLoadInfo("button_big.png", (byte) 0);
	public static ImageLoadInfo BUTTON1_SELECTION_IMG = new ImageLoadInfo("button_big_press.png", (byte) 0);
	public static ImageLoadInfo BUTTON2_IMG = new ImageLoadInfo("buttonsmall.png", (byte) 0);
	public static ImageLoadInfo BUTTON2_SELECTION_IMG = new ImageLoadInfo("buttonsmall_press.png", (byte) 0);
	public static ImageLoadInfo EXIT_ICON_IMG = new ImageLoadInfo("i_exit.png", (byte) 0);
	public static ImageLoadInfo SOUND_ON_ICON_IMG = new ImageLoadInfo("i_sound.png", (byte) 0);
	public static ImageLoadInfo SOUND_OF_ICON_IMG = new ImageLoadInfo("i_sound_off.png", (byte) 0);
	public static ImageLoadInfo PLAY_ICON_IMG = new ImageLoadInfo("i_play.png", (byte) 0);
	public static ImageLoadInfo YES_ICON_IMG = new ImageLoadInfo("i_yes.png", (byte) 0);
	public static ImageLoadInfo NO_ICON_IMG = new ImageLoadInfo("i_no.png", (byte) 0);
	public static ImageLoadInfo BACK_ICON_IMG = new ImageLoadInfo("i_back.png", (byte) 0);
	public static ImageLoadInfo PLAY_SMALL_BUTTON = new ImageLoadInfo("i_play_small.png", (byte) 0);
	public static ImageLoadInfo UPGRADE_ICON_IMG = new ImageLoadInfo("upgrade_now.png", (byte) 0);
	public static ImageLoadInfo FB_SHARE_ICON_IMG = new ImageLoadInfo("facebook_share1.png", (byte) 0);
	public static boolean IS_FB_SHARED = true;
	public static ImageLoadInfo CHALLENGES_ICON_IMG = new ImageLoadInfo("i_challengs.png", (byte) 0);
	public static ImageLoadInfo GIFTBOX_ICON_IMG = new ImageLoadInfo("giftbox1.png", (byte) 0);
	public static ImageLoadInfo GIFTBOX_ICON_OPEN_IMG = new ImageLoadInfo("giftbox2.png", (byte) 0);
	public static ImageLoadInfo GOOGLE_PLUS_ICON_OPEN_IMG = new ImageLoadInfo("i_lead.png", (byte) 0);

	// Corner images
	public static ImageLoadInfo SMALL_CORNER_1_IMG = new ImageLoadInfo("popup_b1.png", (byte) 0);
	public static ImageLoadInfo SMALL_CORNER_2_IMG = new ImageLoadInfo("popup_b2.png", (byte) 0);
	public static ImageLoadInfo SMALL_CORNER_3_IMG = new ImageLoadInfo("popup_b3.png", (byte) 0);
	public static ImageLoadInfo SMALL_CORNER_4_IMG = new ImageLoadInfo("popup_b4.png", (byte) 0);
	public static ImageLoadInfo BIG_CORNER_1_IMG = new ImageLoadInfo("popup_d1.png", (byte) 0);
	public static ImageLoadInfo BIG_CORNER_2_IMG = new ImageLoadInfo("popup_d2.png", (byte) 0);
	public static ImageLoadInfo BIG_CORNER_3_IMG = new ImageLoadInfo("popup_d3.png", (byte) 0);
	public static ImageLoadInfo BIG_CORNER_4_IMG = new ImageLoadInfo("popup_d4.png", (byte) 0);

	public static ImageLoadInfo PAUSE_BUTTON = new ImageLoadInfo("pause_button.png", (byte) 0);
	public static ImageLoadInfo HOME_BUTTON = new ImageLoadInfo("i_home.png", (byte) 0);
	public static ImageLoadInfo REPLAY_BUTTON = new ImageLoadInfo("i_replay.png", (byte) 0);
	public static ImageLoadInfo NEXT_BUTTON = new ImageLoadInfo("i_next.png", (byte) 0);
	public static ImageLoadInfo SHOP_BUTTON = new ImageLoadInfo("i_shop.png", (byte) 0);
	public static ImageLoadInfo VIDEO_BUTTON = new ImageLoadInfo("i_video_free.png", (byte) 0);
	public static ImageLoadInfo TARGET_ADS = new ImageLoadInfo("ad_icon.png", (byte) 0);
	public static ImageLoadInfo LANGUAGE_BUTTON = new ImageLoadInfo("i_language.png", (byte) 0);

	/**
	 * Both arrow paddings, X included, are scaled by yScale in port().
	 */
	public static int INGAME_ARROW_X_PADDING = 5;
	public static int INGAME_ARROW_Y_PADDING = 5;
	public static boolean IS_HOME_BUTTON_PRESSED = false;

	public static ImageLoadInfo GEMS_IMG = new ImageLoadInfo("gem.png", (byte) 0);
	public static ImageLoadInfo GOLD_COIN_IMG = new ImageLoadInfo("coin.png", (byte) 0);
	public static ImageLoadInfo ACHIEVE_ICON = new ImageLoadInfo("gplay_achievements.png", (byte) 0);
	public static ImageLoadInfo SIGNOUT_ICON = new ImageLoadInfo("gplay_play.png", (byte) 0);
	public static ImageLoadInfo LEADER_ICON = new ImageLoadInfo("google+.png", (byte) 0);
	public static ImageLoadInfo INVENTORY_BUTTON_IMG = new ImageLoadInfo("popbox.png", (byte) 0);
	public static ImageLoadInfo INVENTORY_BUTTON_SELECT_IMG = new ImageLoadInfo("popbox_press.png", (byte) 0);
	public static ImageLoadInfo HERO_INVENTORY_IMG = new ImageLoadInfo("hero.png", (byte) 0);
	
	public static ImageLoadInfo LOCK_ICON_IMG = new ImageLoadInfo("icon_lock.png", (byte) 0);
	public static ImageLoadInfo SELECTION_ICON_YELLOW_IMG = new ImageLoadInfo("unit_icon_yellow.png", (byte) 0);
	public static ImageLoadInfo OCCUPIED_ICON_IMG = new ImageLoadInfo("unit_icon_tick.png", (byte) 0);
	
	/**
	 * Both leaderboard paddings are rescaled by yScale near the end of port().
	 */
	public static int LEADERBOARD_PADDING_Y = 40;
	public static int LEADERBOARD_TOP_PADDING_Y = 10;
	/**
	 * Starts at 3. port() replaces it for the xres, hres, mres and xhres directories and then
	 * scales the result by yScale.
	 */
	public static int SELECTION_ITEM_BOX_PADDING = 3;
	/**
	 * These item-box values get base numbers in the static block. port() may replace them per
	 * resource directory and then scales each one by yScale.
	 */
	public static int SELECTION_ITEM_BOX_COLUMN_PADDING;
	public static int SELECTION_ITEM_MIDDLE_BOX_PADDING;
	public static int ITEM_BOX_PADDING_X;
	public static int ITEM_BOX_PADDING_Y;
	public static int ITEM_BOX_ROW_PADDING;
	/**
	 * 2 rows by 4 columns gives 8 cells, the same number as TOTAL_POWERUPS.
	 */
	public static int POWER_SCREEN_ROW;
	public static int POWER_SCREEN_COLUMN;
	
	/**
	 * Both limits are 3, the length of the -1 filled slot arrays such as
	 * POWERS_TYPES_TAKEN_IN_INVENTRY and BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY.
	 */
	public static int MAX_POWER_SELECTED;
	public static int MAX_ALLICE_SELECTED;
	public static int ALLICE_SCREEN_ROW;
	public static int ALLICE_SCREEN_COLUMN;
	
	public static boolean IS_MENU_LOADING_REQD_FROM_APU_SCREEN;
	public static boolean IS_APU_CHECK_FROM_APU_SCREEN;
	public static boolean IS_UPGRADE_SCREEN_FROM_INGAME;
	/**
	 * Because these are final, the static block must assign each exactly once. CUT_SCAN_RIGHT and
	 * BUILDING_BLOCK_START_CAMERA are also created there, but other code can replace them.
	 */
	public static final CameraEnd CAMERA_END;
	public static final CameraStart CAMERA_START;
	public static  CutScanCameraRight CUT_SCAN_RIGHT;
	public static CameraOnBuildingBlockStart BUILDING_BLOCK_START_CAMERA;
	/**
	 * Set to 15 and 70 in the static block, then rescaled by the second resource-directory branch
	 * of port().
	 */
	public static int DEFAUAL_CAMERA_SPEED;
	public static int CAMERA_SPEED_AT_BUILDING_BLOCK; 
	
	/**
	 * Each of these arrays has two entries: index 0 names the plain file and index 1 the night or
	 * _n variant.
	 */
	public static ImageLoadInfo[] CLOUD_IMG_ARR;
	public static ImageLoadInfo[] PATH1_BG_IMG_ARR;
	public static ImageLoadInfo[] PATH2_BG_IMG_ARR;
	public static ImageLoadInfo[] PATH3_BG_IMG_ARR;
	public static ImageLoadInfo[] BASE1_BG_IMG_ARR;
	public static ImageLoadInfo[] BASE2_BG_IMG_ARR;
	public static ImageLoadInfo[] BASE3_BG_IMG_ARR;
	public static ImageLoadInfo[] TREES_BG_IMG_ARR;
	public static ImageLoadInfo HAND_EFFECT_IMG;
	public static ImageLoadInfo HAND_EFFECT2_IMG;
	public static ImageLoadInfo[] UPPER_BG_IMG_ARR;
	
	public static ImageLoadInfo SPLASH_IMG;
	
	/**
	 * The four menu backgrounds are combined into MENU_BG_CONNECTOR in the static block.
	 */
	public static ImageLoadInfo MENU_BG1_IMG;
	public static ImageLoadInfo MENU_BG2_IMG;
	public static ImageLoadInfo MENU_BG3_IMG;
	public static ImageLoadInfo MENU_BG4_IMG;
	public static ImageLoadInfo HELP_1_IMG;
	public static ImageLoadInfo HELP_2_IMG;
	public static ImageLoadInfo HELP_3_IMG;
	/**
	 * Copied from SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2] during class initialization.
	 * Index 2 is the value of POWER_TYPE6_HEAL.
	 */
	public static int HEAL_POWER_HELP_SHOW_AT_LEVEL;
	
	public static ImageLoadInfo BLOOD_BG1_IMG;
	public static ImageLoadInfo BLOOD_BG3_IMG;
	/**
	 * Both connectors are built in the static block from images assigned just before them.
	 */
	public static BGTwoPatchConnector BLOOD_BG_CONNECTOR ;
	public static BGFourPatchConnector MENU_BG_CONNECTOR ;
	
	public static ImageLoadInfo SPLASH_HERO_IMG;
	public static ImageLoadInfo DANGER_IMG;
	/**
	 * 60 before port(), then scaled by yScale.
	 */
	public static int VICTORY_IMAGE_PADDING;
	public static ImageLoadInfo VICTORY_IMG;
	public static ImageLoadInfo LOST_IMG;
	
	public static ImageLoadInfo STAR_V_BUTTON;
	public static ImageLoadInfo STAR_G_BUTTON;
	
	
	public static int REVIVE_HERO_STAND_TIME_FRAME_ID;
	public static int REVIVE_ANIM_ID;
	public static int REVIVE_POWER_EFFECT_ID;
	/**
	 * Eight rows of two ints each, set in the static block.
	 */
	public static int REVIVE_POWER_CRECT_IDS_ARR[][];
	
	/**
	 * TREE_BG_MOVING_SPEED and CLOUD_MOVING_SPEED are both 1 before port() scales them by yScale.
	 * CLOUD_Y is scaled the same way.
	 */
	public static int TREE_BG_MOVING_SPEED; 
	public static int CLOUD_MOVING_SPEED;
	public static int CLOUD_Y;
	public static int PLAYER_BASE_UP_PADDING;
	
	public static int LOADING_EFFECT_ID;

	public static boolean IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN;

	public static int SHADOW_EFFECT_ID;
	
	/**
	 * WALKING_PATH_LEFT_LIMIT is 0 and never rescaled. WALKING_PATH_LEAVE_AREA starts at 5 and is
	 * rescaled per resource directory.
	 */
	public static int WALKING_PATH_LEFT_LIMIT;
	public static int WALKING_PATH_LEAVE_AREA;
	
	/**
	 * 20 before port(), then scaled per resource directory.
	 */
	public static int ATTACK_RANGE_HEIGHT;

	/**
	 * port() scales this padding, CHARACTER_HELTH_BAR_WIDTH, BUILDING_HELTH_BAR_WIDTH and
	 * HELTH_BAR_HEIGHT by yScale. The tower bar sizes and HELTH_BAR_CHARACTER_HEIGHT are not
	 * rescaled.
	 */
	public static int HELTH_BAR_SHOWING_PADDING;

	public static int CHARACTER_HELTH_BAR_WIDTH;
	public static int BUILDING_HELTH_BAR_WIDTH;
	public static int HELTH_BAR_HEIGHT;
	public static int HELTH_BAR_CHARACTER_HEIGHT;
	public static int TOWER_HELTH_BAR_WIDTH;
	public static int TOWER_HELTH_BAR_HEIGHT;
	
	
	
	
	public static int WIN_BETWEEN_DIST;

	/**
	 * Both ids are 7 in the static block, and every blood getter below returns
	 * BLOOD_SMALL_EFFECT_ID.
	 */
	public static int BLOOD_SMALL_EFFECT_ID;
	public static int SMALL_ATTACK_EFFECT_ID;

	/**
	 * Set to 13, 12, 15 and 14. The enemy damage getter chooses between 15 and 12, and the
	 * power-damage getter returns 14.
	 */
	public static int DANMAGE_LARGE_HERO_EFFECT_ID;
	public static int DANMAGE_SMALL_EFFECT_ID ;
	public static int DANMAGE_LARGE_ENEMY_EFFECT_ID;
	public static int DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
	
	/**
	 * Two distinct EffectGroup objects are created in the static block, one per field.
	 */
	public static EffectGroup ALLICES_DIE_EFFECTGP;
	public static EffectGroup ENEMY_DIE_EFFECTGP;
	
	public static int ALLICES_DIE_EFFECT_ID;
	public static int ENEMY_DIE_EFFECT_ID;
	
	public static int ENEMY_BOMB_BLAST_EFFECT_ID;
	public static int BOMBER_ENEMY_BOMB_EFFECT_ID;
	public static int BOMBER_ENEMY_HEIGHT_RECT_ID;
	/**
	 * 45 and 20 before port(), then rescaled per resource directory.
	 */
	public static int BOMB_UPDATE_SPEED;
	public static int BOMB_UPDATE_VELOCITY;
	public static int CANAN_ENEMY_BOMB_EFFECT_ID;
	public static int CANAN_ENEMY_HEIGHT_RECT_ID;
	public static int BOMB_EFFECT_CRECT_ID;
	public static int BOMB_ATTACK_TIMEFRAME;
	public static int BOOM_SOUND_PLAYING_EFFECT_FRAME_ID;
	
	public static int VICTORY_Y_PADDING;
	public static int FLY_ENEMY_THROW_EFFECT_ID;
	public static int FLY_ENEMY_THROW_RECT_ID;
	public static int FLY_THROW_UPDATE_VELOCITY;
	public static int FLY_THROW_PARABOLA_HIGHT;
	public static int FLY_THROW_HIGHT;
	public static int FLY_THROW_COLLIDE_EFFECT_ID;
	
	public static GTantra PLAYERS_BASE_UNITS_GT;
	public static EffectGroup PLAYERS_BASE_UNITS_EFFECTGROUP;
	
	public static int ARCHER_ARROW_EFFECT_INDEX;
	public static int ARCHER_CURRENT_ARROW_LAYER_ID;
	public static int ARCHER_CURRENT_ARROW_CRECT_ID;
	public static int ARCHER_ATTACK_ANGLE_ANIM_ID;
	/**
	 * Start-Y offsets of 12, 18 and 17 before port(), then rescaled per resource directory.
	 */
	public static int PLAYER_ARCHER_ARROW_START_Y;
	public static int ENEMY_ARCHER_ARROW_START_Y;
	public static int HERO_ARCHER_ARROW_START_Y;
	
	

	// ------------------- gtantra ID Elements
	public static GTantra HERO_GT;
	public static int HERO_WALKING_LEFT_ANIM_ID;
	public static int HERO_WALKING_RIGHT_ANIM_ID;
	public static int HERO_TURN_LEFT_ANIM_ID;
	public static int HERO_POWER_USING_ANIM_ID;
	/**
	 * Three effect indexes, {0,1,2}. HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID has one row for each of
	 * them.
	 */
	public static int HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX[];
	
	
	public static int HERO_STAND_RIGHT_ANIM_ID;
	public static int HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[][];
	public static int HERO_ARROW_THROWING_ANIM_CYCLE_ID;
	public static int HERO_TIRED_ANIM_ID;
	public static int HERO_OVER_DUST_EFFECT_ID;
	public static int HERO_OVER_DUST_SHOW_TIMEFRAME_ID;
	/**
	 * Set to -20 in the static block and not rescaled.
	 */
	public static int HERO_SHADOW_ZOOM_PERCENT;
	/**
	 * Six entries that port() scales in place with Util.portArray, using a percentage chosen by
	 * resource directory.
	 */
	public static int HERO_WIN_ANIM_SUBTRACT_Y[];
	public static int UNLOCKED_PADDING_TOP;
	/**
	 * All title paddings, shop and revive included, are rescaled by yScale in port().
	 */
	public static int TITLE_SHOP_HEIGHT_PADDING;
	public static int TITLE_HEIGHT_PADDING;
	public static int TITLE_PADDING_BOTTOM;
	public static int TITLE_PADDING_TOP;
	
	public static int TITLE_PADDING_REVIVE_TOP;
	public static int TITLE_PADDING_REVIVE_BOTTOM;
	
	public static int HERO_SPEAR_THROW_ANIM_ID;
	/**
	 * Parallel four-entry arrays: animation ids {10,16,17,18} pair by index with counts {2,1,1,1}.
	 */
	public static int HERO_WIN_ANIM_ID[];
	public static int HERO_WIN_ANIM_COUNT_ID[];
	public static int HERO_OVER_EFFECT_INDEX;
	public static int HERO_ARROW_EFFECT_INDEX;
	
	/**
	 * Copied by value from SpecificationArrays.HERO_LIFE when the class initializes, so a later
	 * change to that source does not reach this field.
	 */
	public static int HERO_LIFE_STEP_UP;
	/**
	 * 10 and 2 before port(), then rescaled per resource directory.
	 */
	public static int HERO_MOVING_SPEED;
	public static int HERO_MOVING_SPEED_SLOW;
	
	/**
	 * Left is 0 and right is 1, the same numbers as LEFT and RIGHT.
	 */
	public static int HERO_MOVING_DIR_LEFT;
	public static int HERO_MOVING_DIR_RIGHT;
	public static int HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP;
	
	/**
	 * HERO_RANGE is 160 and HERO_MILI_RANGE is 40 before port(), then both are rescaled per
	 * resource directory.
	 */
	public static int HERO_RANGE;
	public static int HERO_MILI_RANGE;
	
	public static int ARROW_UPDATE_SPEED;
	public static int FLY_MOVE_UP_DOWN_SPEED;
	
	/**
	 * Both are copied by value from SpecificationArrays at class initialization.
	 */
	public static int HERO_DAMAGE_STEP_UP_BY_ARROW;
	public static int HERO_DAMAGE_STEP_UP_BY_SWORD;
	
	/**
	 * 4, 3 and 3, each rescaled by yScale in port().
	 */
	public static int TOP_INBOUND_HELP;
	public static int LEFT_RIGHT_INBOUND_HELP;
	public static int TOP_HEAL_HELP_INBOUND_HELP;
	public static EffectGroup HEALTHBAR_EFFECTS_GROUP;
	
	public static int UPPER_HUD_RECT_ID;
	public static EffectGroup HERO_EFFECTS_GROUP;
	public static EffectGroup WIN_EFFECTS_GROUP;
	
	public static EffectGroup LOADING_EFFECTS_GROUP;
	
	public static int WIN_STARS_EFFECT_TIME_ID;
	public static int LOSE_EFFECT_COLLISION_ID;
	public static int VICTORY_EFFECT_COLLISION_ID;
	public static int EFFECT_CONTROL_PADDING;
	public static int WIN_STAR_EFFECT_ID;
	public static int WIN_OTHER_EFFECT_ID;

	public static int WIN_EMPTY_STAR_EFFECT_ID;
	public static int WIN_COINS_EFFECT_ID;
	public static int WIN_VICTORY_EFFECT_ID;
	public static int LOSE_EFFECT_ID;
	public static int WIN_PADDING;
	
	
	public static int BASE_BROKEN_BLAST_EFFECT;
	
	public static int HERO_CURRENT_ARROW_LAYER_ID;
	/**
	 * Seven arrow collision ids; the last three are the same value.
	 */
	public static int HERO_ARROW_CRECT_ID[];
	public static int HERO_ARROW_LAYER_ID[];
	public static int HERO_CURRENT_SWORD_EFFECT_COLOR;
	public static int SWORD_EFFECT_COLORS[];
	public static int HERO_ARROW_FRAME_ID;
	public static int TAB_Y_PADDING; 
	
	//----------------------- HUD related ------------------------
	public static int COINS_COLLECTED_BY_HERO_ANIM_ID;
	public static GTantra COINS_GT;
	public static int COINS_KEEP_FPS;
	
	public static ImageLoadInfo HELTH_BAR_IMG;
	public static ImageLoadInfo GEMS_BAR_GOLD_IMG;
	
	public static ImageLoadInfo COIN_BAR_IMG;
	public static ImageLoadInfo PERCENT_BAR_IMG;
	public static ImageLoadInfo COINS_CONVERT_ICON_IMG;
	public static ImageLoadInfo RATE_US_STARS_ICON_IMG;
	
	public static ImageLoadInfo PLUS_ICON_SHOP_IMG;

	public static ImageLoadInfo COOLDOWN_ICON_IMG;
	/**
	 * 18, 75 and 10 in the static block. port() replaces the bar height with a fixed number for
	 * most resource directories and leaves the width unscaled.
	 */
	public static int HERO_LIFE_COOL_DOWN_FPS;
	public static int HERO_COOL_DOWN_BAR_WIDTH;
	public static int HERO_COOL_DOWN_BAR_HEIGHT;
	public static int UPPER_HUD_PADDING;
	public static int HELTH_HUD_PADDING_X;
	public static int HELTH_HUD_PADDING_Y;
	/**
	 * Three colors stored as signed int literals in the static block.
	 */
	public static int HERO_LIFE_COOLDOWN_COLORS[];
	public static int PERCENT_BAR_DOWN_PADDING;
	public static int COIN_BOX_PADDING; 
	public static int ROUND_RECT_RADIUS_PADDING;

	public static int ADDITIONAL_HELP_X_PADDING;
	public static int ADDITIONAL_HELP_Y_PADDING;
	public static int ADDITIONAL_HELP_Y_PADDING_2;
	
	//-------------- Blink Icons -------------------
	
	public static ImageLoadInfo SELECT_ICON_IMG;
	public static ImageLoadInfo ICON_BG_IMG;
	
	public static int HUD_BOTTOM_PADDING;
	public static int HUD_PADDING;
	public static int HUD_BORDER_RADIUS;
	
	public static int ALLIES_POWER_TOWER_UNLOCKED_EFFECT_ID;
	public static int UNLOCKED_MIDDLE_EFFECT_ID;
	
	public static int LSK_RSK_BOX_PADDING ;
	public static int BOTTOM_HUD_COINS_PADDING;
	
	public static int LANDSCAPE_BOTTOM_HUD_PADDING; 

	public static int BASE_BLINK_FPS;
	/**
	 * Set to 500 and not rescaled by port().
	 */
	public static int ENEMY_BASE_HELTH;
	public static int TOWER_ARROW_GENERATION_FPS;

	/**
	 * Each row is a pair of ints. The enemy table has 11 rows and the player table 17, the same
	 * lengths as the matching *_ANIM_ARR arrays, so one index reads both tables.
	 */
	public static int ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR[][];
	public static int PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR[][];
	
	public static int ENEMY_ARCHER_ON_TOWER_ANIM_ARR[];
	public static int PLAYER_ARCHER_ON_TOWER_ANIM_ARR[];
	
	public static GTantra PLAYER_TOWER_ARCHER_GT;
	public static GTantra ENEMY_TOWER_ARCHER_GT;
	public static int ENEMY_TOWER_ARCHER_STAND_FRAME_ID;
	public static int PLAYER_TOWER_ARCHER_STAND_FRAME_ID;
	
	/**
	 * Both are rescaled per resource directory in port().
	 */
	public static int TOWER_ARCHER_ARROW_PADDING; 
	public static int TOWERS_PADDING;
	
	/**
	 * Three rows of two ints, all 0 when created.
	 */
	public static int ENEMY_TOWERS_XY[][];
	/**
	 * TOWER_WEAPON_ATTACK_RANGE starts at 100 and is rescaled per resource directory.
	 */
	public static int TOWER_WEAPON_ID;
	public static int TOWER_WEAPON_ATTACK_RANGE;
	
	public static int TOWER_ARROW_EFFECT_INDEX;
	public static int TOWER_CURRENT_ARROW_LAYER_ID;
	public static int TOWER_CURRENT_ARROW_CRECT_ID;
	
	/**
	 * Four rows of two ints. MAX_BUILDING_BLOCKS takes its value from this array's length.
	 */
	public static int PLAYER_TOWER_XY[][];
	
	/**
	 * Nine and eight flags of 1 or 0, matching TOTAL_ALLIES and TOTAL_POWERUPS. The first six ally
	 * entries and the first five power entries are 1.
	 */
	public static int IS_ALLICE_OPENED_DEPEND_ON_GEMS[];
	public static int IS_POWER_OPENED_DEPEND_ON_GEMS[];
	
	/**
	 * Three slots that the static block sets to -1.
	 */
	public static int PLAYER_TYPES_PER_LEVEL[];
	/**
	 * The arrays are created zero-filled with the lengths of the matching SpecificationArrays
	 * tables. BASIC_COINS_USED_PER_TOWER is copied by value.
	 */
	public static int BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[];
	public static int BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[];
	public static int BASIC_COINS_USED_PER_TOWER;

	public static ImageLoadInfo BUILDING_ICON1_IMG;
	public static ImageLoadInfo BUILDING_ICON2_IMG;
	public static ImageLoadInfo BUILDING_ICON3_IMG;
	public static ImageLoadInfo BUILDING_ICON4_IMG;
	public static ImageLoadInfo BUILDING_ICON5_IMG;
	public static ImageLoadInfo BUILDING_ICON6_IMG;
	public static ImageLoadInfo BUILDING_ICON7_IMG;
	public static ImageLoadInfo BUILDING_ICON8_IMG;
	public static ImageLoadInfo BUILDING_ICON9_IMG;

	public static ImageLoadInfo BUILDING_LOCK_ICON1_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON2_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON3_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON4_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON5_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON6_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON7_IMG;
	public static ImageLoadInfo BUILDING_LOCK_ICON8_IMG;

	public static ImageLoadInfo BUILDING_LOCK_ICON9_IMG;

	/**
	 * Both arrays list nine icons in the order 1, 2, 3, 4, 6, 5, 7, 9, 8, so index 4 holds icon 6
	 * and index 7 holds icon 9. The lock array uses the same order, which keeps each index paired
	 * with its lock image.
	 */
	public static ImageLoadInfo ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[];
	public static ImageLoadInfo BUILDINGS_LOCK_TYPES_ICONS_IMG[];

	public static ImageLoadInfo UPGRADE_IMG;

	public static ImageLoadInfo NEW_ICON_IMG;
	public static ImageLoadInfo POPUP_ARROW_ICON_IMG;

	public static ImageLoadInfo RECOMMENDED_ICON_IMG;
	public static ImageLoadInfo GET_GEMS_IMG;

	public static ImageLoadInfo FREE_GEMS_IMG;
	public static ImageLoadInfo FREE_GEMS_SELECTION_IMG;

	/**
	 * Zero-filled arrays sized from SpecificationArrays tables in the static block.
	 */
	public static int PLAYER_CHARACTER_HELTH_STEP_UP_ARR[];
	public static int PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR[];

	public static int BUILDINGS_HELTH_STEP_UP_ARR[];
	public static int BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[];

	public static int PLAYER_TOWERS_HELTH_STEP_UP;
	public static int PLAYER_TOWERS_DAMAGE_STEP_UP;
	
	public static int POWERUP_DAMAGE_STEP_UP_ARR[];
	public static int POWERUP_TIME_STEP_UP_ARR[];

	public static ImageLoadInfo PLAYER_BASE_IMG;
	public static ImageLoadInfo ENEMY_BASE_IMG;
	public static ImageLoadInfo TOWER_BORDER_IMG;

	public static ImageLoadInfo PLAYER_TOWER_IMG;
	public static ImageLoadInfo ENEMY_TOWER_IMG;
	public static ImageLoadInfo TOWER_ICON_IMG;
	public static ImageLoadInfo TOWER_LOCK_ICON_IMG;

	/**
	 * The player and enemy bar images for characters and for towers load the same three files:
	 * healthbar_g, healthbar_e and healthbar_r.
	 */
	public static ImageLoadInfo PLAYER_HELTH_BAR_IMG;
	public static ImageLoadInfo ENEMY_HELTH_BAR_IMG;
	public static ImageLoadInfo ENEMY_PLAYER_BASE_HELTH_BAR_IMG;

	public static ImageLoadInfo PLAYER_TOWER_HELTH_BAR_IMG;
	public static ImageLoadInfo ENEMY_TOWER_HELTH_BAR_IMG;
	public static ImageLoadInfo ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG;

	public static int BUILDING_TIMER_RADIUS;

	public static int BUILDING_PLAYER_GENERATION_EFFECT_ID;
	public static int BUILDING_TOWER_BROKEN_EFFECT_ID;
	public static int BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;

	/** Player start padding **/
	public static int PLAYER_START_PADDING;

	/**
	 * Set to 11 in the static block, one more than the highest enemy type value, 10.
	 */
	public static int TOTAL_ENEMY_TYPE_COUNT;

	/**
	 * MAX_BUILDINGS_PER_LEVEL and MAX_POWERS_PER_LEVEL are both 3, the length of
	 * PLAYER_TYPES_PER_LEVEL and POWERS_TYPES_PER_LEVEL.
	 */
	public static int MAX_BUILDINGS_PER_LEVEL;

	public static int MAX_POWERS_PER_LEVEL;

	public static int MAX_BUILDING_BLOCKS;

	public static int BUILDING_GENERAN_DELETN_COUNTER;
	/**
	 * Four rows of two ints.
	 */
	public static int FREEZER_GIRL_EFFECT_IDS_ARRAY[][];

	public static int FREEZ_EFFECT_ID;
	public static int FREEZ_THROWN_EFFECT_ID;
	public static int FREEZ_EFFECT_CRECT_ID;

	public static int FREEZ_STAND_BETWEEN_FPS;

	/**
	 * 10 and 70 before port(), then rescaled per resource directory.
	 */
	public static int BEE_FLYING_AREA;
	public static int BEE_FLYING_START_PADDING;

	
	/**
	 * Must be assigned before getEnemyDamageEIdByPower runs, or reading its length throws
	 * NullPointerException.
	 */
	public static int EMENY_DAMAGE_EFFECT_ID[];

	public static int FLY_RETURNING_DISTANCE;

	/**
	 * Both counters start at 0 in the static block.
	 */
	public static int SESSION_LEVELS_COMPLETED;
	public static int NUMBER_OF_POWERS_USED;

	/**
	 * Starts as the string "Nothing".
	 */
	public static String LEVEL_WON_LOSE;

	/**
	 * POWER_EFFECTS_INDEX_ALL holds eight zeros and POWER_EFFECTS_ATTACK_TIME_FRAME holds eight
	 * values, one entry for each power value from 0 to 7.
	 */
	public static int[] POWER_EFFECTS_INDEX_ALL;
	public static int[] POWER_EFFECTS_ATTACK_TIME_FRAME;

	public static int[] POWERS_TYPES_PER_LEVEL;
	public static boolean IS_DO_SIGNIN;
	public static int ACHIEVEMENT_WIN_CHECK;
	/**
	 * Five flags, all false at start.
	 */
	public static boolean[] ACHIEVEMENT_ACQUIRE_ARRAY;
	/**
	 * Running counts that start at 0.
	 */
	public static int TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50;
	public static int TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_10;
	public static int TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50;
	public static int TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_1;
	public static int TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_500;
	public static int TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_50;
	public static int TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500;
	public static int TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_2222;

	public static int ALLIES_COUNT_FOR_ACHIEVEMENT_10;
	public static int ALLIES_COUNT_FOR_ACHIEVEMENT_50;
	public static int TOWER_COUNT_FOR_ACHIEVEMENT_1;
	public static int TOWER_COUNT_FOR_ACHIEVEMENT_50;
	public static int TOWER_COUNT_FOR_ACHIEVEMENT_500;
	public static int ENEMY_COUNT_FOR_ACHIEVEMENT_50;
	public static int ENEMY_COUNT_FOR_ACHIEVEMENT_500;
	public static int ENEMY_COUNT_FOR_ACHIEVEMENT_2222;

	/**
	 * The field number and the file number differ for six of the eight icons; see the static
	 * block.
	 */
	public static ImageLoadInfo POWER_ICON1_IMG;
	public static ImageLoadInfo POWER_ICON2_IMG;
	public static ImageLoadInfo POWER_ICON3_IMG;
	public static ImageLoadInfo POWER_ICON4_IMG;
	public static ImageLoadInfo POWER_ICON5_IMG;
	public static ImageLoadInfo POWER_ICON6_IMG;
	public static ImageLoadInfo POWER_ICON7_IMG;
	public static ImageLoadInfo POWER_ICON8_IMG;

	public static ImageLoadInfo POWER_LOCK_ICON1_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON2_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON3_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON4_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON5_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON6_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON7_IMG;
	public static ImageLoadInfo POWER_LOCK_ICON8_IMG;

	/**
	 * Arranged by power value in the static block, not by icon field number.
	 */
	public static ImageLoadInfo POWER_TYPES_ICONS_IMG[];
	public static ImageLoadInfo POWER_LOCK_TYPES_ICONS_IMG[];

	public static int POWER_CART_EFFECT_ID;
	public static int POWER_HEAL_HELTH_EFFECT_ID;
	public static int POWER_CURRENT_DIE_EFFECT_ID;
	public static int POWER_RUNNING_FIRE_DIE_EFFECT_ID;

	public static int ARROW_POWER_CRECT_ID;
	public static int CART_POWER_CRECT_ID;
	public static int CART_SPEED;

	public static int BOOM_POWER_CRECT_ID;
	public static int HEAL_FPS_ADD_FACTOR;

	public static int HERO_HEAL_AT_REVIVE_EFFECT_ID;

	/**
	 * 0 at start.
	 */
	public static int CURRENT_POWER_INDEX;

	public static int FIRE_BOMB_X_PADDING;
	public static int ARROW_POWER_X_PADDING;
	public static int CURRENT_EFFECT_X_PADDING;
	public static int CURRENT_EFFECT_RECT_RANGE;
	public static int HEAL_FACTOR;

	public static int RUNNING_FIRE_FPS;

	/**
	 * CUT_SCAN_BOX_HEIGHT, CUT_SCAN_BOX_UNIT_FACTOR and CUT_SCAN_PADDING are rescaled by yScale.
	 * The two frame counts are left unchanged.
	 */
	public static int WAVE_START_GENERATION_FPS;
	public static int CUT_SCAN_START_FPS;
	public static int CUT_SCAN_BOX_HEIGHT;
	public static int CUT_SCAN_BOX_UNIT_FACTOR;
	public static int CUT_SCAN_PADDING;

	public static int HELP_ARROW_EFFECT_ID;
	public static int HELP_SHOWING_FPS;
	public static int INVENTRY_HELP_PADDIND;
	
	public static int TUTORIAL_HAND_EFFECT_ID;
	public static int TUTORIAL_HAND_EFFECT2_ID;
	public static int TUTORIAL_HAND_EFFECT_RECT_ID;

	public static boolean IS_HEAL_HELP_SHOWN;
	public static boolean IS_HEAL_HELP_AI_SHOWN;
	/**
	 * Two slots, each set to -1.
	 */
	public static int[] IS_HEAL_HELP_AI;

	/**
	 * A single Currency instance, created in the static block and shared through this field.
	 */
	public static Currency CURRENCY_HELPER;
	public static int HEAL_HELP_AI_FPS;
	public static int HEAL_HELP_AI_COUNTER;

	public static boolean TEST_START_FIRSTLY_AND_UNLOCKED;

	public static boolean GEMS_ADDED_AT_FIRST_GOOGLE;

	public static int LANGUAGE_SCREEN_AT_FIRST;
	public static boolean LANGUAGE_SCREEN__BACKSET_FIRSTLY;

	public static int PLAYER_HEALTH_BAR_X;

	public static int COIN_BLINK_FPS;

	public static int GOLD_COINS_UNIT;
	
	public static int COINS_BOX_BORDER_RADIUS;

	/**
	 * All three popup values are rescaled by yScale.
	 */
	public static int POPUP_RECT_X_PADDING;
	public static int POPUP_RECT_Y_PADDING;
	public static int POPUP_ROUNT_RADIUS;
	/**
	 * 10 before port(). port() recomputes it from the literal 10 or 15 rather than from the field,
	 * so repeat calls do not compound it. On a directory that no branch names, it stays 10.
	 */
	public static int tringleWidth;

	/**
	 * Inventory state arrays; their sizes and starting values are set in the static block.
	 */
	public static int POWERS_TYPES_TAKEN_IN_INVENTRY[];
	public static int POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[];
	public static int BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[];
	public static int ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[];
	public static int ALLIES_COOL_DOWN_FPS_BASIC_ARR[];
	public static int ALLIES_COOL_DOWN_FPS_LESS_HOR_HELP[];
	
	/**
	 * Ascending level numbers: nine entries for allies and eight for powers.
	 */
	public static int ALLIES_OPEN_ON_LEVEL_PREV[];
	public static int POWER_OPEN_ON_LEVEL_PREV[];
	public static int DISCRIBTION_BOX_START_PADDING;

	public static ImageLoadInfo HELTH_ICON_IMG;
	public static ImageLoadInfo DAMAGE_ICON_IMG;
	public static ImageLoadInfo TIMER_ICON_IMG;
	public static ImageLoadInfo HP_ICON_IMG;
	public static ImageLoadInfo CLOSE_IMG;

	public static ImageLoadInfo UPGRADE_BUTTON_IMG;
	public static ImageLoadInfo UPGRADE_BUTTON_LOCK_IMG;

	public static ImageLoadInfo UPGRADE_SELECTION_BUTTON_IMG;
	public static ImageLoadInfo UPGRADE_BUTTON_IMG_FREE;
	public static ImageLoadInfo UPGRADE_SELECTION_BUTTON_IMG_FREE;

	/**
	 * UPPER_LEFT_RIGHT_PADDING scales with xScale and LOWER_TOP_BOTTOM_PADDING with yScale.
	 */
	public static int UPPER_LEFT_RIGHT_PADDING;
	public static int LOWER_TOP_BOTTOM_PADDING;

	public static ImageLoadInfo TAB_BLUE_IMG;
	public static ImageLoadInfo TAB_WHITE_IMG;
	public static ImageLoadInfo SHOP_BOX_IMG;
	public static ImageLoadInfo SHOP_BOX_LOCK_IMG;
	public static ImageLoadInfo SHOP_LOCK_IMG;
	public static ImageLoadInfo RECOMMENDED_I_IMG;
	public static ImageLoadInfo LOCK_GEMS_IMG;
	public static boolean IS_FROM_CHALLENGS;

	public static ImageLoadInfo REWARD_BOX_IMG;

	/**
	 * -1 at start.
	 */
	public static int CURRENT_DAY_COUNT;

	public static ImageLoadInfo ARROW1_ICON_IMG;
	public static ImageLoadInfo ARROW2_ICON_IMG;
	public static ImageLoadInfo ARROW3_ICON_IMG;
	public static ImageLoadInfo ARROW4_ICON_IMG;
	public static ImageLoadInfo ARROW5_ICON_IMG;

	public static ImageLoadInfo SWORD1_ICON_IMG;
	public static ImageLoadInfo SWORD2_ICON_IMG;
	public static ImageLoadInfo SWORD3_ICON_IMG;
	public static ImageLoadInfo SWORD4_ICON_IMG;

	public static ImageLoadInfo HERO_ICON_IMG;

	public static int SELECTION_POPUP_BOX_PADDING;

	/**
	 * Final image descriptors, each assigned exactly once in the static block.
	 */
	public static final ImageLoadInfo CROSS_BUTTON;
	public static final ImageLoadInfo FACEBOOK_LIKE;

	public static final ImageLoadInfo FACEBOOK_IMG;
	public static ImageLoadInfo TOPJAY_IMG;
	public static ImageLoadInfo GIFT_BOX1_IMG;
	public static ImageLoadInfo GIFT_BOX2_IMG;
	public static ImageLoadInfo GIFT_BOX3_IMG;
	public static ImageLoadInfo NO_ADS_IMG;
	public static ImageLoadInfo TAPJOY_IMG;

	/**
	 * Six-entry icon arrays whose last slots repeat the final icon.
	 */
	public static ImageLoadInfo INVENTRY_ARROW_ICONS[];
	public static ImageLoadInfo INVENTRY_SWORD_ICONS[];

	/**
	 * UPGRADE_BG_PADDING is scaled by xScale.
	 */
	public static int UPGRADE_BG_PADDING;

	public static int SHOP_MARK_PADDING;

	/**
	 * 25 unless port() matches lres, xhres or xlarges, which set 20, 30 or 35. No scale call is
	 * ever applied to it.
	 */
	public static int LOADING_UNIT_WIDTH;
	/**
	 * Ranges of -70 to 70 and 190 to 350.
	 */
	public static int POWER_DAMAGE_EFFECT_ROTATE_MIN;
	public static int POWER_DAMAGE_EFFECT_ROTATE_MAX;

	public static int DAMAGE_POWER_EFFECT_ROTATE_MIN;
	public static int DAMAGE_POWER_EFFECT_ROTATE_MAX;

	public static boolean IS_ENEMY_VECT_EMPTY;

	/**
	 * 2 and 6 before port(). The first directory branch sets or scales them; on xlarges or an
	 * unmatched directory they keep these values.
	 */
	public static int BG_POPUP_PADDING;
	public static int BG_POPUP_ROUND_RECT_ARC;

	/**
	 * Durations set in the static block.
	 */
	public static long HERO_DAMAGE_SOUND_PLAY_TIME;
	public static long COINS_SOUND_PLAY_TIME;
	public static long ENEMY_DIE_SOUND_PLAY_TIME;
	public static long ALLIES_DIE_SOUND_PLAY_TIME;

	public static long SOLDIER_ATTACK_SOUND_PLAY_TIME;
	public static long ARCHER_ATTACK_SOUND_PLAY_TIME;
	public static long SPEARMAN_ATTACK_SOUND_PLAY_TIME;
	public static long HORSE_SOUND_PLAY_TIME;
	public static long HUNTER_ATTACK_SOUND_PLAY_TIME;
	public static long FREEZER_ATTACK_SOUND_PLAY_TIME;
	public static long WHIP_ATTACK_SOUND_PLAY_TIME;
	public static long GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME;
	public static long PUSHER_ATTACK_SOUND_PLAY_TIME;

	public static long FREEZER_SECOND_SOUND_PLAY_TIME;
	public static long TOWER_HITTED_SOUND_PLAY_TIME;
	public static long BUTCHER_HITTED_SOUND_PLAY_TIME;
	public static long CYCLOPD_HITTED_SOUND_PLAY_TIME;
	public static long GIRL_ENEMY_HITTED_SOUND_PLAY_TIME;
	public static long ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME;
	public static long BOMB_SOUND_PLAY_TIME;
	public static long COINS_TAKE_SOUND_PLAY_TIME;

	/**
	 * Both are 5.
	 */
	public static int SOUND_FPS_AMR;
	public static int SOUND_FPS_MID;

	public static ImageLoadInfo ENGLAND_FLAG_IMG;
	public static ImageLoadInfo THAI_FLAG_IMG;
	public static ImageLoadInfo RUSSIAN_FLAG_IMG;
	public static ImageLoadInfo SPAIN_FLAG_IMG;
	public static ImageLoadInfo SPANISH_AMERICAN_FLAG_IMG;

	// language text ids
	public static int MAIN_MENU_TEXT_ID_ARR[][];
	public static int EXIT_MENU_TEXT_ID_ARR[][];
	
	public static int COINS_CONVERT_GEMS_MENU_TEXT_ID_ARR[][];
			
	public static int INGAME_MENU_TEXT_ID_ARR[][];
	
	public static int APU_SELECTION_MENU_TEXT_ID_ARR[][];
	
	public static int UPGRADE_MENU_TEXT_ID_ARR[][];
	
	public static int POPUP_MENU_TEXT_ID_ARR[][];
	
	public static int POPUP_MENU_TEXT_SECOND_ID_ARR[][];
	
	public static int LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[][];
	
	public static int DAILY_REWARDS_MENU_TEXT_ID_ARR[][];
	
	/**
	 * Starts true.
	 */
	public static boolean IS_SOUND_ON;

	public static boolean IS_INAPP_PURCHASE_DONE_PACK1;
	public static boolean IS_INAPP_PURCHASE_DONE_PACK2;
	public static boolean IS_INAPP_PURCHASE_DONE_PACK3;

	public static int LOST_Y_PADDING;
	public static int LOST_Y1_PADDING;
	public static int TOWER_HEALTH_PADDING;
	public static int TOWER_WIDTH_PADDING;

	public static int GOOGLE_PLUS_SCORE;

	public static boolean IS_RATED;

	public static int RATE_COUNTER;

	public static boolean IS_CONVERTED;

	/**
	 * 50 levels, the same as the length of replay_win_count and replay_lose_count.
	 */
	public static int TOTAL_LEVELS_COUNT;
	public static int CURRENT_LEVEL_COUNT;

	public static int TOTAL_PURCHASE_VALUE;
	public static int TOTAL_PURCHASE_COUNT;

	/**
	 * Fifty zeros each, one slot for every level index from 0 to 49.
	 */
	public static int[] replay_win_count;
	public static int[] replay_lose_count;

	/**
	 * 0 at start.
	 */
	public static int LANGUAGE_SELECTION;
	public static int character_array[];

	static {
		// Runs once when the class is initialized, after the field initializers above it and in
		// textual order. The numbers set here are base values for a 320x240 screen, which port()
		// later rescales in place.
		SELECTION_ITEM_BOX_COLUMN_PADDING = 2;
		SELECTION_ITEM_MIDDLE_BOX_PADDING = 2;
		
		ITEM_BOX_PADDING_X = 7;
		ITEM_BOX_PADDING_Y = 10;
		
		ITEM_BOX_ROW_PADDING = 5;
		
		POWER_SCREEN_ROW = 2;
		POWER_SCREEN_COLUMN = 4;
		
		MAX_POWER_SELECTED = 3;
		MAX_ALLICE_SELECTED = 3;
		
		ALLICE_SCREEN_ROW = 2;
		ALLICE_SCREEN_COLUMN = 4;
		IS_MENU_LOADING_REQD_FROM_APU_SCREEN = true;
		IS_APU_CHECK_FROM_APU_SCREEN = true;
		IS_UPGRADE_SCREEN_FROM_INGAME = false;
		
		//appu screen related config
		CAMERA_END = new CameraEnd();
		// The camera constructors run during this class's initialization, so any Constant field
		// they read holds only what has been assigned before this point. DEFAUAL_CAMERA_SPEED, for
		// one, is still 0 here.
		CAMERA_START = new CameraStart();
		CUT_SCAN_RIGHT = new CutScanCameraRight();
		BUILDING_BLOCK_START_CAMERA =  new CameraOnBuildingBlockStart();
		
		// Base speeds, rescaled by the second resource-directory branch of port().
		DEFAUAL_CAMERA_SPEED = 15;
		CAMERA_SPEED_AT_BUILDING_BLOCK = 70;
		//appu screen related config end
		
		//menu screen related config
		CLOUD_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("cloud.png",  (byte) 0),
			new ImageLoadInfo("cloud_night.png",  (byte) 0)};
		
		// Each pair lists the plain file first and its _n variant second, as in CLOUD_IMG_ARR.
		PATH1_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("p1.png",  (byte) 0),
			new ImageLoadInfo("p_n_1.png",  (byte) 0)};
		PATH2_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("p2.png",  (byte) 0),
			new ImageLoadInfo("p_n_2.png",  (byte) 0)};
		PATH3_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("p3.png",  (byte) 0),
			new ImageLoadInfo("p_n_3.png",  (byte) 0)};
		
		BASE1_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("pg1.png",  (byte) 0),
			new ImageLoadInfo("pg_n_1.png",  (byte) 0)};
		BASE2_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("pg2.png",  (byte) 0),
			new ImageLoadInfo("pg_n_2.png",  (byte) 0)};
		BASE3_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("pg3.png",  (byte) 0),
			new ImageLoadInfo("pg_n_3.png",  (byte) 0)};
		
		// The tree and upper backgrounds, splash and menu images pass 4 as the second argument,
		// and the blood and splash-hero images pass 3, where most images pass 0. What that
		// argument selects is defined by ImageLoadInfo.
		TREES_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("bgtree.png",  (byte) 4),
			new ImageLoadInfo("bgtree_n.png",  (byte) 4)};
		HAND_EFFECT_IMG = new ImageLoadInfo("handeffect.png",  (byte) 0);
		HAND_EFFECT2_IMG = new ImageLoadInfo("handEffect2.png",  (byte) 0);
		UPPER_BG_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("bgup.png",  (byte) 4),
			new ImageLoadInfo("bgup_n.png",  (byte) 4)};
		SPLASH_IMG = new ImageLoadInfo("splash.jpg", (byte) 4);
		
		MENU_BG1_IMG = new ImageLoadInfo("menu_bg1.jpg", (byte) 4);
		MENU_BG2_IMG = new ImageLoadInfo("menu_bg2.jpg", (byte) 4);
		MENU_BG3_IMG = new ImageLoadInfo("menu_bg3.jpg", (byte) 4);
		MENU_BG4_IMG = new ImageLoadInfo("menu_bg4.jpg", (byte) 4);
		
		HELP_1_IMG = new ImageLoadInfo("help1.png", (byte) 0);
		HELP_2_IMG = new ImageLoadInfo("help2.png", (byte) 0);
		HELP_3_IMG = new ImageLoadInfo("help3.png", (byte) 0);
		// Reading this array starts SpecificationArrays' initialization if it has not yet run, and
		// the array needs at least three entries. If that initialization reads Constant in turn,
		// it sees the fields below this point still at their defaults.
		HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
		
		BLOOD_BG1_IMG = new ImageLoadInfo("blood1.png", (byte) 3);
		BLOOD_BG3_IMG = new ImageLoadInfo("blood3.png", (byte) 3);
		
		// Must come after the image assignments above, because the connectors receive whatever
		// references the fields hold at this moment.
		BLOOD_BG_CONNECTOR = new BGTwoPatchConnector(BLOOD_BG1_IMG, BLOOD_BG3_IMG);
		MENU_BG_CONNECTOR = new BGFourPatchConnector(MENU_BG1_IMG, MENU_BG2_IMG, MENU_BG3_IMG, MENU_BG4_IMG);
		
		SPLASH_HERO_IMG = new ImageLoadInfo("splash_hero.png", (byte) 3);

		DANGER_IMG = new ImageLoadInfo("danger.png", (byte) 0);

		VICTORY_IMAGE_PADDING = 60; 
		
		VICTORY_IMG = new ImageLoadInfo("victory.png", (byte) 0);
		LOST_IMG = new ImageLoadInfo("youlost.png", (byte) 0);
		
		STAR_V_BUTTON = new ImageLoadInfo("star_v.png", (byte) 0);
		STAR_G_BUTTON = new ImageLoadInfo("star_g.png", (byte) 0);
		//menu screen related config end
		
		REVIVE_HERO_STAND_TIME_FRAME_ID = 11;
		REVIVE_ANIM_ID = 15;
		REVIVE_POWER_EFFECT_ID = 16;
		// Eight rows: the first column rises from 13 to 20 and the second rises by one per row.
		REVIVE_POWER_CRECT_IDS_ARR = new int[][] {
			{13 , 3611},
			{14 , 3612},
			{15 , 3613},
			{16 , 3614},
			{17 , 3615},
			{18 , 3616},
			{19 , 3617},
			{20 , 3618},
		};

		TREE_BG_MOVING_SPEED = 1;
		CLOUD_MOVING_SPEED = 1;
		CLOUD_Y = 30;
		PLAYER_BASE_UP_PADDING = 8;
		
		//main values start
		LOADING_EFFECT_ID = 0;
		IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN = false;
		SHADOW_EFFECT_ID = 6;
		WALKING_PATH_LEFT_LIMIT = 0;
		WALKING_PATH_LEAVE_AREA = 5;
		ATTACK_RANGE_HEIGHT = 20;
		HELTH_BAR_SHOWING_PADDING = 8;
		// CHARACTER_HELTH_BAR_WIDTH, HELTH_BAR_CHARACTER_HEIGHT and both tower bar sizes start at
		// 0 here.
		CHARACTER_HELTH_BAR_WIDTH = 0;
		BUILDING_HELTH_BAR_WIDTH = 30;
		HELTH_BAR_HEIGHT = 3;
		HELTH_BAR_CHARACTER_HEIGHT = 0;
		TOWER_HELTH_BAR_WIDTH = 0;
		TOWER_HELTH_BAR_HEIGHT = 0;
		WIN_BETWEEN_DIST = 4;
		
		BLOOD_SMALL_EFFECT_ID = 7;
		SMALL_ATTACK_EFFECT_ID = 7;
		DANMAGE_LARGE_HERO_EFFECT_ID = 13;
		DANMAGE_SMALL_EFFECT_ID = 12;
		DANMAGE_LARGE_ENEMY_EFFECT_ID = 15;
		DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID = 14;
		
		ALLICES_DIE_EFFECTGP = new EffectGroup();
		ENEMY_DIE_EFFECTGP = new EffectGroup();
		ALLICES_DIE_EFFECT_ID = 0;
		ENEMY_DIE_EFFECT_ID = 0;
		ENEMY_BOMB_BLAST_EFFECT_ID = 1;
		BOMBER_ENEMY_BOMB_EFFECT_ID = 1;
		BOMBER_ENEMY_HEIGHT_RECT_ID = 188;
		// Like the FLY_THROW_* values below, these are base values that the second directory
		// branch of port() rescales.
		BOMB_UPDATE_SPEED = 45;
		BOMB_UPDATE_VELOCITY = 20;
		CANAN_ENEMY_BOMB_EFFECT_ID = 1;
		CANAN_ENEMY_HEIGHT_RECT_ID = 56;
		
		// The expression evaluates to 164.
		BOMB_EFFECT_CRECT_ID = 20*8+4 ;
		BOMB_ATTACK_TIMEFRAME = 4;
		BOOM_SOUND_PLAYING_EFFECT_FRAME_ID = 2;
		
		VICTORY_Y_PADDING = 15;
		
		//appear enemy data
		FLY_ENEMY_THROW_EFFECT_ID = 0;
		FLY_ENEMY_THROW_RECT_ID = 35;
		FLY_THROW_UPDATE_VELOCITY = 10;
		FLY_THROW_PARABOLA_HIGHT = 20;
		FLY_THROW_HIGHT = 10;
		FLY_THROW_COLLIDE_EFFECT_ID = 7;
		
		PLAYERS_BASE_UNITS_GT = new GTantra();
		PLAYERS_BASE_UNITS_EFFECTGROUP = new EffectGroup();
		// ARCHER_ARROW_EFFECT_INDEX, HERO_ARROW_EFFECT_INDEX and TOWER_ARROW_EFFECT_INDEX are all
		// 8.
		ARCHER_ARROW_EFFECT_INDEX = 8;
		ARCHER_CURRENT_ARROW_LAYER_ID = 0;
		ARCHER_CURRENT_ARROW_CRECT_ID = 3236;
		ARCHER_ATTACK_ANGLE_ANIM_ID = 3;
		PLAYER_ARCHER_ARROW_START_Y = 12;
		ENEMY_ARCHER_ARROW_START_Y = 18;

		HERO_ARCHER_ARROW_START_Y = 17;
		
		HERO_GT = new GTantra();
		
		HERO_WALKING_LEFT_ANIM_ID = 2;
		HERO_WALKING_RIGHT_ANIM_ID = 0;
		HERO_TURN_LEFT_ANIM_ID = 1;
		HERO_POWER_USING_ANIM_ID = 3;
		HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX = new int[]{0,1,2};
		HERO_STAND_RIGHT_ANIM_ID = 3;
		// Three rows, one for each entry of HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX: {6}, {2} and
		// {2,5}. The rows differ in length, so a reader must use each row's own length.
		HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID = new int[][]{
				{6},{2},{2,5}
			};
		
		HERO_ARROW_THROWING_ANIM_CYCLE_ID = 3;
		
		HERO_TIRED_ANIM_ID = 11;
		HERO_OVER_DUST_EFFECT_ID = 11;
		HERO_OVER_DUST_SHOW_TIMEFRAME_ID = 3;
		HERO_SHADOW_ZOOM_PERCENT = -20;
		// Base offsets {0,0,7,10,16,0}, which Util.portArray in port() rewrites in place.
		HERO_WIN_ANIM_SUBTRACT_Y = new int[]{0,0,7,10,16,0};
		UNLOCKED_PADDING_TOP = 6;
		
		TITLE_SHOP_HEIGHT_PADDING = 20;
		TITLE_HEIGHT_PADDING = 6;
		TITLE_PADDING_BOTTOM = 3;
		TITLE_PADDING_TOP = 6;
		TITLE_PADDING_REVIVE_TOP = 6;
		TITLE_PADDING_REVIVE_BOTTOM = 3;
		
		HERO_SPEAR_THROW_ANIM_ID = 8;
		HERO_WIN_ANIM_ID = new int[]{10 ,16,17,18};
		HERO_WIN_ANIM_COUNT_ID = new int[]{2,1,1,1};
		HERO_OVER_EFFECT_INDEX = 3;
		HERO_ARROW_EFFECT_INDEX = 8;
		HERO_LIFE_STEP_UP = SpecificationArrays.HERO_LIFE;
		//hero speed
		HERO_MOVING_SPEED = 10;
		HERO_MOVING_SPEED_SLOW = 2;
		
		HERO_MOVING_DIR_LEFT = 0;
		HERO_MOVING_DIR_RIGHT = 1;
		
		// Copied by value from SpecificationArrays, like HERO_LIFE_STEP_UP above.
		HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP = SpecificationArrays.HERO_LIFE_UPDATED_AT_COOLDOWN_BY;
		HERO_RANGE = 160;
		HERO_MILI_RANGE = 40;
		ARROW_UPDATE_SPEED = 20;
		FLY_MOVE_UP_DOWN_SPEED = 5;
		HERO_DAMAGE_STEP_UP_BY_ARROW = SpecificationArrays.HERO_DAMAGE_BY_ARROW;
		HERO_DAMAGE_STEP_UP_BY_SWORD = SpecificationArrays.HERO_DAMAGE_BY_SWORD;
		
		TOP_INBOUND_HELP = 4;
		LEFT_RIGHT_INBOUND_HELP = 3;
		TOP_HEAL_HELP_INBOUND_HELP = 3;
		
		// Each EffectGroup and GTantra created in this block is a single object made at class
		// initialization and shared by every user of its field.
		HEALTHBAR_EFFECTS_GROUP = new EffectGroup();
		
		UPPER_HUD_RECT_ID = 1;
		
		HERO_EFFECTS_GROUP = new EffectGroup();
		WIN_EFFECTS_GROUP = new EffectGroup();
		LOADING_EFFECTS_GROUP = new EffectGroup();

		WIN_STARS_EFFECT_TIME_ID = 6;
		LOSE_EFFECT_COLLISION_ID = 1478;
		VICTORY_EFFECT_COLLISION_ID = 1479;
		EFFECT_CONTROL_PADDING = 5;
		WIN_STAR_EFFECT_ID = 1;
		WIN_OTHER_EFFECT_ID = 3;
		WIN_EMPTY_STAR_EFFECT_ID = 2;
		// WIN_COINS_EFFECT_ID and WIN_VICTORY_EFFECT_ID share the value 4.
		WIN_COINS_EFFECT_ID = 4;
		WIN_VICTORY_EFFECT_ID = 4;
		LOSE_EFFECT_ID = 5;
		
		WIN_PADDING = 5;
		
		BASE_BROKEN_BLAST_EFFECT = 5;
		
		HERO_CURRENT_ARROW_LAYER_ID = 0;
		// Seven ids, with 3354 filling the last three slots.
		HERO_ARROW_CRECT_ID = new int[]{
			3236,3240,3349,3239
			,3354,3354,3354
		};
		
		// Six layer ids ending in three 4s.
		HERO_ARROW_LAYER_ID = new int[]{
			1,2,3,4,4,4
		};
		HERO_CURRENT_SWORD_EFFECT_COLOR = -573780788;
		// Six entries stored as signed ints; the last three are the same value.
		SWORD_EFFECT_COLORS = new int[]{
			-1997150446,-2011965451,-2012872883,-1996997874,-1996997874,-1996997874
		};
		
		HERO_ARROW_FRAME_ID = 0;
		
		TAB_Y_PADDING = 2;
		
		COINS_COLLECTED_BY_HERO_ANIM_ID = 5;
		
		COINS_GT = new GTantra();
		
		COINS_KEEP_FPS = 20;
		
		HELTH_BAR_IMG = new ImageLoadInfo("healthbar.png",  (byte) 0);
		GEMS_BAR_GOLD_IMG = new ImageLoadInfo("gembar.png",  (byte) 0);
		COIN_BAR_IMG = new ImageLoadInfo("coinbar.png",  (byte) 0);
		PERCENT_BAR_IMG = new ImageLoadInfo("zombiebar.png",  (byte) 0);
		COINS_CONVERT_ICON_IMG = new ImageLoadInfo("coins_convert.png",  (byte) 0);
		RATE_US_STARS_ICON_IMG = new ImageLoadInfo("star.png",  (byte) 0);
		PLUS_ICON_SHOP_IMG = new ImageLoadInfo("plus_i.png",  (byte) 0);
		COOLDOWN_ICON_IMG = new ImageLoadInfo("unit_icon_allies_red.png",  (byte) 0);
		HERO_LIFE_COOL_DOWN_FPS = 18;
		HERO_COOL_DOWN_BAR_WIDTH = 75;
		HERO_COOL_DOWN_BAR_HEIGHT = 10;
		UPPER_HUD_PADDING = 3;
		HELTH_HUD_PADDING_X = 22;
		HELTH_HUD_PADDING_Y = 8;
		
		HERO_LIFE_COOLDOWN_COLORS = new int[] {-65536,-462825,-16711936};
		
		PERCENT_BAR_DOWN_PADDING = 3;
		
		COIN_BOX_PADDING = 10;
		ROUND_RECT_RADIUS_PADDING = 8;
		ADDITIONAL_HELP_X_PADDING = 10;
		ADDITIONAL_HELP_Y_PADDING = 55;
		ADDITIONAL_HELP_Y_PADDING_2 = 20;
		
		SELECT_ICON_IMG = new ImageLoadInfo("select_box.png",  (byte) 0);
		ICON_BG_IMG = new ImageLoadInfo("bottom_lock_box.png",  (byte) 0);
		
		HUD_BOTTOM_PADDING = 2;
		HUD_PADDING = 5;
		HUD_BORDER_RADIUS = 9;
		
		ALLIES_POWER_TOWER_UNLOCKED_EFFECT_ID = 8;
		UNLOCKED_MIDDLE_EFFECT_ID = 9;
		
		LSK_RSK_BOX_PADDING = 0;
		
		BOTTOM_HUD_COINS_PADDING = 0;
		
		LANDSCAPE_BOTTOM_HUD_PADDING = 5;
		
		BASE_BLINK_FPS = 3;
		ENEMY_BASE_HELTH = 500;
		
		TOWER_ARROW_GENERATION_FPS = 12;
		
		// Eleven pairs whose first values rise from 0 to 146.
		ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR = new int[][]{
			{0,0},{35,0},{46,1},{57,2},{68,3},{80,4},{101,5},
			{113,6},{124,7},{135,8},{146,9}};
		
		// Seventeen pairs whose first values rise from 0 to 370. The comma after the last row adds
		// no element.
		PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR = new int[][]{
			{0,10},{35,0},{46,1},{57,2},{68,3},{80,4},{101,5},
			{113,6},{124,7},{135,8},{146,9},{180,12},{214,13},
			{270,13},{326,11},{355,11},{370,10},};
		
		// Eleven entries, one for each row of ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR.
		ENEMY_ARCHER_ON_TOWER_ANIM_ARR = new int[]{
			1,1,2,3,4,5,6,7,8,9,10
		};
		
		// Seventeen entries, one for each row of PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR.
		PLAYER_ARCHER_ON_TOWER_ANIM_ARR = new int[]{
			2,3,4,5,6,7,8,9,10,11,12,13,14,14,1,1,2
		};
		
		PLAYER_TOWER_ARCHER_GT = new GTantra();
		ENEMY_TOWER_ARCHER_GT = new GTantra();
		
		ENEMY_TOWER_ARCHER_STAND_FRAME_ID = 9;
		PLAYER_TOWER_ARCHER_STAND_FRAME_ID = 0;
		
		TOWER_ARCHER_ARROW_PADDING = 6;
		TOWERS_PADDING = 10;
		
		ENEMY_TOWERS_XY = new int[3][2];
		
		TOWER_WEAPON_ID = 1;
		TOWER_WEAPON_ATTACK_RANGE = 100;
		TOWER_ARROW_EFFECT_INDEX = 8;
		TOWER_CURRENT_ARROW_LAYER_ID = 5;
		TOWER_CURRENT_ARROW_CRECT_ID = 3344;
		
		// Must be created before MAX_BUILDING_BLOCKS reads its length further down. With four
		// rows, that length is 4.
		PLAYER_TOWER_XY = new int[4][2];

		IS_ALLICE_OPENED_DEPEND_ON_GEMS = new int[] { 1, 1, 1, 1, 1, 1, 0, 0, 0 };
		IS_POWER_OPENED_DEPEND_ON_GEMS = new int[] { 1, 1, 1, 1, 1, 0, 0, 0 };
		
		// -1 in each of three slots. This lies outside both the player type values 1 to 8 and the
		// zero-based icon indexes.
		PLAYER_TYPES_PER_LEVEL = new int[] { -1, -1, -1 };
		
		// new int[length] gives zero-filled arrays whose lengths follow the SpecificationArrays
		// tables, so an index valid in one is valid in the other.
		BASIC_COINS_USED_PER_BUILDING_TYPE_ARR = new int[SpecificationArrays.COINS_USED_PER_PLAYER_TYPE_ARR.length];
		
		BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR = new int[SpecificationArrays.HERO_POWER_UP_COOL_DOWN_FPS_ARR.length];
		
		BASIC_COINS_USED_PER_TOWER = SpecificationArrays.PLAYER_TOWERS_COINS_USED;
		
		BUILDING_ICON1_IMG = new ImageLoadInfo("b_u_icon_1.png",  (byte) 0);
		BUILDING_ICON2_IMG = new ImageLoadInfo("b_u_icon_2.png",  (byte) 0);
		BUILDING_ICON3_IMG = new ImageLoadInfo("b_u_icon_3.png",  (byte) 0);
		BUILDING_ICON4_IMG = new ImageLoadInfo("b_u_icon_4.png",  (byte) 0);
		BUILDING_ICON5_IMG = new ImageLoadInfo("b_u_icon_5.png",  (byte) 0);
		BUILDING_ICON6_IMG = new ImageLoadInfo("b_u_icon_6.png",  (byte) 0);
		BUILDING_ICON7_IMG = new ImageLoadInfo("b_u_icon_7.png",  (byte) 0);
		BUILDING_ICON8_IMG = new ImageLoadInfo("b_u_icon_8.png",  (byte) 0);
		BUILDING_ICON9_IMG = new ImageLoadInfo("b_u_icon_9.png",  (byte) 0);
		
		BUILDING_LOCK_ICON1_IMG = new ImageLoadInfo("b_u_lock_icon_1.png",  (byte) 0);
		BUILDING_LOCK_ICON2_IMG = new ImageLoadInfo("b_u_lock_icon_2.png",  (byte) 0);
		BUILDING_LOCK_ICON3_IMG = new ImageLoadInfo("b_u_lock_icon_3.png",  (byte) 0);
		BUILDING_LOCK_ICON4_IMG = new ImageLoadInfo("b_u_lock_icon_4.png",  (byte) 0);
		BUILDING_LOCK_ICON5_IMG = new ImageLoadInfo("b_u_lock_icon_5.png",  (byte) 0);
		BUILDING_LOCK_ICON6_IMG = new ImageLoadInfo("b_u_lock_icon_6.png",  (byte) 0);
		BUILDING_LOCK_ICON7_IMG = new ImageLoadInfo("b_u_lock_icon_7.png",  (byte) 0);
		BUILDING_LOCK_ICON8_IMG = new ImageLoadInfo("b_u_lock_icon_8.png",  (byte) 0);
		BUILDING_LOCK_ICON9_IMG = new ImageLoadInfo("b_u_lock_icon_9.png",  (byte) 0);
		
		// Built after the nine icon fields are assigned. An array initializer stores the
		// references current at that moment, so building it earlier would store nulls.
		ALL_PLAYER_TYPES_ICONS_IMG_ARRAY = new ImageLoadInfo[] { BUILDING_ICON1_IMG, BUILDING_ICON2_IMG,
			BUILDING_ICON3_IMG, BUILDING_ICON4_IMG, BUILDING_ICON6_IMG, BUILDING_ICON5_IMG, BUILDING_ICON7_IMG,
			BUILDING_ICON9_IMG, BUILDING_ICON8_IMG};

		BUILDINGS_LOCK_TYPES_ICONS_IMG = new ImageLoadInfo[]{
			BUILDING_LOCK_ICON1_IMG, BUILDING_LOCK_ICON2_IMG, BUILDING_LOCK_ICON3_IMG,
			BUILDING_LOCK_ICON4_IMG, BUILDING_LOCK_ICON6_IMG, BUILDING_LOCK_ICON5_IMG,
			BUILDING_LOCK_ICON7_IMG, BUILDING_LOCK_ICON9_IMG, BUILDING_LOCK_ICON8_IMG
		};
		
		UPGRADE_IMG = new ImageLoadInfo("unit_upgrade_icon.png",  (byte) 0);
		NEW_ICON_IMG = new ImageLoadInfo("new_icon.png",  (byte) 0);
		POPUP_ARROW_ICON_IMG = new ImageLoadInfo("popup_arrow.png",  (byte) 0);
		RECOMMENDED_ICON_IMG = new ImageLoadInfo("recommended.png",  (byte) 0);
		GET_GEMS_IMG = new ImageLoadInfo("get_gems.png",  (byte) 0);
		FREE_GEMS_IMG = new ImageLoadInfo("free_gems.png",  (byte) 0);
		FREE_GEMS_SELECTION_IMG = new ImageLoadInfo("free_gems_selection.png",  (byte) 0);
		
		// Zero-filled arrays sized from SpecificationArrays, as with the BASIC_ arrays above.
		PLAYER_CHARACTER_HELTH_STEP_UP_ARR = new int[SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR.length];
		
		PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR = new int[SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR.length];
		BUILDINGS_HELTH_STEP_UP_ARR = new int[SpecificationArrays.BUILDINGS_HELTH_ALL.length];

		BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL = new int[SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL.length];
		// Copied by value at class initialization.
		PLAYER_TOWERS_HELTH_STEP_UP = SpecificationArrays.PLAYER_TOWERS_HELTH;
		PLAYER_TOWERS_DAMAGE_STEP_UP = SpecificationArrays.PLAYER_TOWERS_DAMAGE;
		POWERUP_DAMAGE_STEP_UP_ARR = new int[SpecificationArrays.POWER_EFFECTS_NEW_HERO_DAMAGE.length];
		POWERUP_TIME_STEP_UP_ARR = new int[SpecificationArrays.POWER_REMAIN_TIME.length];

		PLAYER_BASE_IMG = new ImageLoadInfo("h_gate.png",  (byte) 0);
		ENEMY_BASE_IMG = new ImageLoadInfo("z_gate.png",  (byte) 0);
		TOWER_BORDER_IMG = new ImageLoadInfo("t_border.png",  (byte) 0);
		PLAYER_TOWER_IMG = new ImageLoadInfo("tower_player.png",  (byte) 0);
		ENEMY_TOWER_IMG = new ImageLoadInfo("tower_emeny.png",  (byte) 0);
		TOWER_ICON_IMG = new ImageLoadInfo("t.png",  (byte) 0);
		TOWER_LOCK_ICON_IMG = new ImageLoadInfo("t_lock.png",  (byte) 0);
		
		PLAYER_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_g.png",  (byte) 0);
		ENEMY_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_e.png",  (byte) 0);
		ENEMY_PLAYER_BASE_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_r.png",  (byte) 0);
		PLAYER_TOWER_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_g.png",  (byte) 0);
		ENEMY_TOWER_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_e.png",  (byte) 0);
		ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG = new ImageLoadInfo("healthbar_r.png",  (byte) 0);
		
		BUILDING_TIMER_RADIUS = 10;
		BUILDING_PLAYER_GENERATION_EFFECT_ID = 11;
		BUILDING_TOWER_BROKEN_EFFECT_ID = 11;
		BUILDING_TOWER_BROKEN_HEIGHT_FACTOR = 4;
		PLAYER_START_PADDING = 15;
		
		TOTAL_ENEMY_TYPE_COUNT= 11;
		MAX_BUILDINGS_PER_LEVEL= 3;
		MAX_POWERS_PER_LEVEL= 3;
		
		// Reads PLAYER_TOWER_XY.length and so depends on the array created above; the value here
		// is 4.
		MAX_BUILDING_BLOCKS = PLAYER_TOWER_XY.length;
		
		BUILDING_GENERAN_DELETN_COUNTER = 8;
		
		FREEZER_GIRL_EFFECT_IDS_ARRAY = new int[][]{
			{10,994},
			{11,986},
			{12,979},
			{13,975},
		};
		
		FREEZ_EFFECT_ID = 1;
		FREEZ_THROWN_EFFECT_ID = 2;
		FREEZ_EFFECT_CRECT_ID = 1039;
		FREEZ_STAND_BETWEEN_FPS = 20;
		
		BEE_FLYING_AREA= 10;
		BEE_FLYING_START_PADDING= 70;
		// A one-element array, {6}, which getEnemyDamageEIdByPower indexes.
		EMENY_DAMAGE_EFFECT_ID = new int[]{6};
		
		FLY_RETURNING_DISTANCE = 30;
		
		SESSION_LEVELS_COMPLETED= 0;
		NUMBER_OF_POWERS_USED= 0;
		LEVEL_WON_LOSE="Nothing";
		
		// Eight zeros, one for each power value.
		POWER_EFFECTS_INDEX_ALL= new int[]{
			0,
			0,
			0,
			0,
			0,
			0,
			0,
			0
		};
		
		// Eight values, one for each power value from 0 to 7.
		POWER_EFFECTS_ATTACK_TIME_FRAME= new int[]{
			17,15,2,2,4,2,3,4
		};
		
		// Three -1 slots, like PLAYER_TYPES_PER_LEVEL.
		POWERS_TYPES_PER_LEVEL = new int[]{-1, -1, -1};
		
		IS_DO_SIGNIN= false;
		ACHIEVEMENT_WIN_CHECK= 0;
		
		ACHIEVEMENT_ACQUIRE_ARRAY = new boolean[]{
			false,
			false,
			false,
			false,
			false,
		};
		
		//achievement work
		TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50= 0;
		// The running counts start at 0; the targets that follow are fixed literals.
		TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_10= 0;
		TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50= 0;
		TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_1= 0;
		TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_500= 0;
		TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_50= 0;
		TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500= 0;
		TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_2222= 0;
		ALLIES_COUNT_FOR_ACHIEVEMENT_10= 10;
		ALLIES_COUNT_FOR_ACHIEVEMENT_50= 50;
		TOWER_COUNT_FOR_ACHIEVEMENT_1= 1;
		// Set to 75, so the number in a name here is not the value used.
		TOWER_COUNT_FOR_ACHIEVEMENT_50= 75;
		TOWER_COUNT_FOR_ACHIEVEMENT_500= 500;
		ENEMY_COUNT_FOR_ACHIEVEMENT_50= 50;
		ENEMY_COUNT_FOR_ACHIEVEMENT_500= 500;
		ENEMY_COUNT_FOR_ACHIEVEMENT_2222= 2222;
		
		// The field and file numbers differ: POWER_ICON3_IMG loads p_icon_8, POWER_ICON4_IMG
		// p_icon_5, POWER_ICON5_IMG p_icon_4, POWER_ICON6_IMG p_icon_3 and POWER_ICON8_IMG
		// p_icon_6. The lock icons follow the same pattern.
		POWER_ICON1_IMG = new ImageLoadInfo("p_icon_1.png",  (byte) 0);
		POWER_ICON2_IMG = new ImageLoadInfo("p_icon_2.png",  (byte) 0);
		POWER_ICON3_IMG = new ImageLoadInfo("p_icon_8.png",  (byte) 0);
		POWER_ICON4_IMG = new ImageLoadInfo("p_icon_5.png",  (byte) 0);
		POWER_ICON5_IMG = new ImageLoadInfo("p_icon_4.png",  (byte) 0);
		POWER_ICON6_IMG = new ImageLoadInfo("p_icon_3.png",  (byte) 0);
		POWER_ICON7_IMG = new ImageLoadInfo("p_icon_7.png",  (byte) 0);
		POWER_ICON8_IMG = new ImageLoadInfo("p_icon_6.png",  (byte) 0);
		
		POWER_LOCK_ICON1_IMG = new ImageLoadInfo("p_lock_icon_1.png",  (byte) 0);
		POWER_LOCK_ICON2_IMG = new ImageLoadInfo("p_lock_icon_2.png",  (byte) 0);
		POWER_LOCK_ICON3_IMG = new ImageLoadInfo("p_lock_icon_8.png",  (byte) 0);
		POWER_LOCK_ICON4_IMG = new ImageLoadInfo("p_lock_icon_5.png",  (byte) 0);
		POWER_LOCK_ICON5_IMG = new ImageLoadInfo("p_lock_icon_4.png",  (byte) 0);
		POWER_LOCK_ICON6_IMG = new ImageLoadInfo("p_lock_icon_3.png",  (byte) 0);
		POWER_LOCK_ICON7_IMG = new ImageLoadInfo("p_lock_icon_7.png",  (byte) 0);
		POWER_LOCK_ICON8_IMG = new ImageLoadInfo("p_lock_icon_6.png",  (byte) 0);
		
		// Ordered ICON1, ICON2, ICON8, ICON5, ICON3, ICON7, ICON6, ICON4. So index 2
		// (POWER_TYPE6_HEAL) gives POWER_ICON8_IMG, which loads p_icon_6.png, and index 4
		// (POWER_TYPE8_ARROW) gives POWER_ICON3_IMG, which loads p_icon_8.png. It is built after
		// the icon fields, so no entry is null.
		POWER_TYPES_ICONS_IMG = new ImageLoadInfo[]{
			POWER_ICON1_IMG, POWER_ICON2_IMG, POWER_ICON8_IMG,POWER_ICON5_IMG,POWER_ICON3_IMG,POWER_ICON7_IMG ,POWER_ICON6_IMG,POWER_ICON4_IMG
		};
		
		// Same order as POWER_TYPES_ICONS_IMG, so one index selects both an icon and its lock
		// image.
		POWER_LOCK_TYPES_ICONS_IMG = new ImageLoadInfo[]{
			POWER_LOCK_ICON1_IMG, POWER_LOCK_ICON2_IMG, POWER_LOCK_ICON8_IMG,POWER_LOCK_ICON5_IMG,POWER_LOCK_ICON3_IMG,POWER_LOCK_ICON7_IMG,POWER_LOCK_ICON6_IMG,POWER_LOCK_ICON4_IMG
		};

		// POWER_CART_EFFECT_ID, POWER_HEAL_HELTH_EFFECT_ID and POWER_CURRENT_DIE_EFFECT_ID share
		// the value 1.
		POWER_CART_EFFECT_ID = 1;
		POWER_HEAL_HELTH_EFFECT_ID = 1;
		POWER_CURRENT_DIE_EFFECT_ID = 1;
		POWER_RUNNING_FIRE_DIE_EFFECT_ID = 2;
		// CART_POWER_CRECT_ID and BOOM_POWER_CRECT_ID share the value 3246.
		ARROW_POWER_CRECT_ID = 3232;
		CART_POWER_CRECT_ID = 3246;

		CART_SPEED = 6;

		BOOM_POWER_CRECT_ID = 3246;
		HEAL_FPS_ADD_FACTOR = 25;

		HERO_HEAL_AT_REVIVE_EFFECT_ID = 10;
		CURRENT_POWER_INDEX = 0;
		// These three paddings are rescaled per resource directory together with
		// CURRENT_EFFECT_RECT_RANGE.
		FIRE_BOMB_X_PADDING = 50;
		ARROW_POWER_X_PADDING = 110;
		CURRENT_EFFECT_X_PADDING = 55;
		CURRENT_EFFECT_RECT_RANGE = 40;
		HEAL_FACTOR = 7;

		RUNNING_FIRE_FPS = 45;
		
		WAVE_START_GENERATION_FPS = 20;
		CUT_SCAN_START_FPS = 24;
		CUT_SCAN_BOX_HEIGHT = 40;
		CUT_SCAN_BOX_UNIT_FACTOR= 10;
		CUT_SCAN_PADDING = 40;
		
		HELP_ARROW_EFFECT_ID = 0;

		HELP_SHOWING_FPS = 54;
		INVENTRY_HELP_PADDIND = 10;

		TUTORIAL_HAND_EFFECT_ID = 10;
		TUTORIAL_HAND_EFFECT2_ID = 11;
		TUTORIAL_HAND_EFFECT_RECT_ID = 1768;
		
		IS_HEAL_HELP_SHOWN= false ;
		IS_HEAL_HELP_AI_SHOWN= false ;
		IS_HEAL_HELP_AI= new int []{-1,-1} ;
		CURRENCY_HELPER= new Currency();
		
		// HEAL_HELP_AI_FPS is 200 and its counter starts at 0.
		HEAL_HELP_AI_FPS = 200;
		HEAL_HELP_AI_COUNTER = 0;
		
		TEST_START_FIRSTLY_AND_UNLOCKED = false; 
		GEMS_ADDED_AT_FIRST_GOOGLE = false ; 
		LANGUAGE_SCREEN_AT_FIRST = 0;
		LANGUAGE_SCREEN__BACKSET_FIRSTLY = false;
		
		// Scaled by xScale in port().
		PLAYER_HEALTH_BAR_X = 1;
		
		COIN_BLINK_FPS = 12;
		GOLD_COINS_UNIT = 10;
		COINS_BOX_BORDER_RADIUS = 20;
		POPUP_RECT_X_PADDING = 2;
		POPUP_RECT_Y_PADDING = 8;
		POPUP_ROUNT_RADIUS = 15;
		// Base width of 10; port() recomputes it from a literal.
		tringleWidth = 10;
		
		// The power and building selection slots start at -1, three each. The lock arrays have one
		// entry per power (8) or per ally (9).
		POWERS_TYPES_TAKEN_IN_INVENTRY = new int []{-1,-1,-1};
		POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY = new int []{0,0,0,0,0,0,0,0};
		BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY = new int []{-1,-1,-1};
		// Only the first ally starts at 1; the other eight start at 0.
		ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY = new int [] {1,0,0,0,0,0,0,0,0};
		ALLIES_COOL_DOWN_FPS_BASIC_ARR= new int [] {0,0,0,0,0,0,0,0,0};
		// Nine ascending values, one per ally.
		ALLIES_COOL_DOWN_FPS_LESS_HOR_HELP = new int []{5,8,10,12,15,17,20,22,24};
		
		// Ascending level numbers: nine for allies starting at 0, and eight for powers starting at
		// 2.
		ALLIES_OPEN_ON_LEVEL_PREV = new int []{0,3,6,11,15,21,30,35,40};
		POWER_OPEN_ON_LEVEL_PREV = new int []{2,4,9,14,17,22,28,37};
		
		//inventry data helper constant effects
		DISCRIBTION_BOX_START_PADDING = 10;
		HELTH_ICON_IMG = new ImageLoadInfo("health_i.png",  (byte) 0);
		DAMAGE_ICON_IMG = new ImageLoadInfo("damge_i.png",  (byte) 0);
		TIMER_ICON_IMG = new ImageLoadInfo("Pro_timer_i.png",  (byte) 0);
		HP_ICON_IMG = new ImageLoadInfo("xp_i.png",  (byte) 0);
		CLOSE_IMG = new ImageLoadInfo("close.png",  (byte) 0);
		UPGRADE_BUTTON_IMG = new ImageLoadInfo("upgrade_button.png",  (byte) 0);
		UPGRADE_BUTTON_LOCK_IMG = new ImageLoadInfo("upgrade_button_g.png",  (byte) 0);
		UPGRADE_SELECTION_BUTTON_IMG = new ImageLoadInfo("upgrade_selection.png",  (byte) 0);
		UPGRADE_BUTTON_IMG_FREE = new ImageLoadInfo("upgrade_button_free.png",  (byte) 0);
		UPGRADE_SELECTION_BUTTON_IMG_FREE = new ImageLoadInfo("upgrade_selection_free.png",  (byte) 0);
		UPPER_LEFT_RIGHT_PADDING = 5;
		LOWER_TOP_BOTTOM_PADDING = 10;
		TAB_BLUE_IMG = new ImageLoadInfo("tab_blue.png",  (byte) 0);
		TAB_WHITE_IMG = new ImageLoadInfo("tab_white.png",  (byte) 0);
		SHOP_BOX_IMG = new ImageLoadInfo("shop_box.png",  (byte) 0);
		SHOP_BOX_LOCK_IMG = new ImageLoadInfo("shop_box_g.png",  (byte) 0);
		SHOP_LOCK_IMG = new ImageLoadInfo("unit_icon_lock.png",  (byte) 0);
		RECOMMENDED_I_IMG = new ImageLoadInfo("stock_empty.png",  (byte) 0);
		LOCK_GEMS_IMG = new ImageLoadInfo("lock_2.png",  (byte) 0);
		
		// Starts true.
		IS_FROM_CHALLENGS = true;
		REWARD_BOX_IMG = new ImageLoadInfo("dailycard.png",  (byte) 0);
		CURRENT_DAY_COUNT= -1;
		
		ARROW1_ICON_IMG = new ImageLoadInfo("unit_icon_arrow1.png",  (byte) 0);
		ARROW2_ICON_IMG = new ImageLoadInfo("unit_icon_arrow2.png",  (byte) 0);
		ARROW3_ICON_IMG = new ImageLoadInfo("unit_icon_arrow3.png",  (byte) 0);
		ARROW4_ICON_IMG = new ImageLoadInfo("unit_icon_arrow4.png",  (byte) 0);
		ARROW5_ICON_IMG = new ImageLoadInfo("unit_icon_arrow5.png",  (byte) 0);
		
		SWORD1_ICON_IMG = new ImageLoadInfo("unit_icon_power3b.png",  (byte) 0);
		SWORD2_ICON_IMG = new ImageLoadInfo("unit_icon_power3c.png",  (byte) 0);
		SWORD3_ICON_IMG = new ImageLoadInfo("unit_icon_power3g.png",  (byte) 0);
		SWORD4_ICON_IMG = new ImageLoadInfo("unit_icon_power3d.png",  (byte) 0);
		
		HERO_ICON_IMG = new ImageLoadInfo("unit_icon_hero.png",  (byte) 0);
		
		SELECTION_POPUP_BOX_PADDING = 5;
		
		// The three final image fields get their only assignment here.
		CROSS_BUTTON = new ImageLoadInfo("cross.png",  (byte) 0);
		FACEBOOK_LIKE = new ImageLoadInfo("facebook_like.png",  (byte) 0);
		FACEBOOK_IMG = new ImageLoadInfo("facebook.png",  (byte) 0);
		
		TOPJAY_IMG = new ImageLoadInfo("video-free.png",  (byte) 0);
		GIFT_BOX1_IMG = new ImageLoadInfo("g_box_1.png",  (byte) 0);
		GIFT_BOX2_IMG = new ImageLoadInfo("g_box_2.png",  (byte) 0);
		GIFT_BOX3_IMG = new ImageLoadInfo("g_box_3.png",  (byte) 0);
		NO_ADS_IMG = new ImageLoadInfo("no_ads.png",  (byte) 0);
		TAPJOY_IMG = new ImageLoadInfo("tapjoy.png",  (byte) 0);
		
		// Six entries starting at ARROW2. ARROW1_ICON_IMG is not in this array, and ARROW5 fills
		// the last three slots.
		INVENTRY_ARROW_ICONS = new ImageLoadInfo[]{
			ARROW2_ICON_IMG,ARROW3_ICON_IMG,ARROW4_ICON_IMG,ARROW5_ICON_IMG,ARROW5_ICON_IMG,ARROW5_ICON_IMG
		};
		
		// Six entries, with SWORD4 repeated in the last three slots.
		INVENTRY_SWORD_ICONS = new ImageLoadInfo[]{
			SWORD1_ICON_IMG,SWORD2_ICON_IMG,SWORD3_ICON_IMG,SWORD4_ICON_IMG,SWORD4_ICON_IMG,SWORD4_ICON_IMG
		};

		UPGRADE_BG_PADDING = 20;
		SHOP_MARK_PADDING = 8;
		LOADING_UNIT_WIDTH = 25;
		
		POWER_DAMAGE_EFFECT_ROTATE_MIN = -70;
		POWER_DAMAGE_EFFECT_ROTATE_MAX = 70;
		DAMAGE_POWER_EFFECT_ROTATE_MIN = 190;
		// 360-10 is 350, the same as DAMAGE_EFFECT_ROTATE_MAX.
		DAMAGE_POWER_EFFECT_ROTATE_MAX = 360-10;
		
		IS_ENEMY_VECT_EMPTY= false;
		
		BG_POPUP_PADDING = 2;
		BG_POPUP_ROUND_RECT_ARC = 6;
		
		// 360 for hero damage, coins, enemy death, allies death and coins take; every other
		// duration below is 250.
		HERO_DAMAGE_SOUND_PLAY_TIME = 360L;
		
		COINS_SOUND_PLAY_TIME = 360L;
		
		ENEMY_DIE_SOUND_PLAY_TIME = 360L;
		
		ALLIES_DIE_SOUND_PLAY_TIME = 360L;
		
		SOLDIER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		ARCHER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		SPEARMAN_ATTACK_SOUND_PLAY_TIME = 250L;
		
		HORSE_SOUND_PLAY_TIME = 250L;
		
		HUNTER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		FREEZER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		WHIP_ATTACK_SOUND_PLAY_TIME = 250L;
		
		GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		PUSHER_ATTACK_SOUND_PLAY_TIME = 250L;
		
		FREEZER_SECOND_SOUND_PLAY_TIME = 250L;
		
		TOWER_HITTED_SOUND_PLAY_TIME = 250L;
		
		BUTCHER_HITTED_SOUND_PLAY_TIME = 250L;
		
		CYCLOPD_HITTED_SOUND_PLAY_TIME = 250L;
		
		GIRL_ENEMY_HITTED_SOUND_PLAY_TIME = 250L;
		
		ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME = 250L;
		
		BOMB_SOUND_PLAY_TIME = 250L;
		
		COINS_TAKE_SOUND_PLAY_TIME = 360L;
		
		SOUND_FPS_AMR = 5;
		SOUND_FPS_MID = 5;

		//flages
		ENGLAND_FLAG_IMG = new ImageLoadInfo("england.png", (byte) 0);
		THAI_FLAG_IMG = new ImageLoadInfo("thai.png", (byte) 0);
		RUSSIAN_FLAG_IMG = new ImageLoadInfo("russia.png", (byte) 0);
		SPAIN_FLAG_IMG = new ImageLoadInfo("spain.png", (byte) 0);
		SPANISH_AMERICAN_FLAG_IMG = new ImageLoadInfo("spanish_american.png", (byte) 0);
		
		MAIN_MENU_TEXT_ID_ARR = new int[][]{{5,1 ,1}	
			};
		
		EXIT_MENU_TEXT_ID_ARR = new int[][]{{2,82 ,2}	
			};
		
		COINS_CONVERT_GEMS_MENU_TEXT_ID_ARR = new int[][]{{20,142 ,1},
			{19,145 ,1},	
			{23,153 ,1}
			};
		
		INGAME_MENU_TEXT_ID_ARR = new int[][]{	
			{3,38 ,1}
			};
		
		APU_SELECTION_MENU_TEXT_ID_ARR = new int[][]{{20,6 ,1},	
			{37,7 ,1},	
			{58,8 ,1}	
			};
			
		//upgrade screen
		UPGRADE_MENU_TEXT_ID_ARR = new int[][]{{500,27 ,3},
			{3,85 ,3},	
			{245,115 ,3}
			};
		
		POPUP_MENU_TEXT_ID_ARR = new int[][]{
			{7 ,31 ,1},	
			{8 ,32 ,1}	
			};
		
		POPUP_MENU_TEXT_SECOND_ID_ARR = new int[][]{
			{68 ,34 ,1}	,
			{103 ,35 ,1}	,
			{95 ,125 ,1}
			};
		
		LANGUAGE_SELECTION_MENU_TEXT_ID_ARR = new int[][]{	
			{14 ,9 ,1},
			{4 ,4  ,1},
			{7 ,6  ,1},
			{21 ,7  ,1},
			{10,5  ,1},
			{13 ,8  ,1}
			};
		
		DAILY_REWARDS_MENU_TEXT_ID_ARR = new int[][]{	
			{2, 152 ,1},
			{4, 151 ,1},
			{22, 105 ,1}
			};
		
		//main values end
		
		IS_SOUND_ON= true;
		IS_INAPP_PURCHASE_DONE_PACK1= false;
		IS_INAPP_PURCHASE_DONE_PACK2= false;
		IS_INAPP_PURCHASE_DONE_PACK3= false;
		// LOST_Y_PADDING and LOST_Y1_PADDING are scaled by yScale in port(). TOWER_WIDTH_PADDING
		// is scaled by xScale and TOWER_HEALTH_PADDING by yScale.
		LOST_Y_PADDING = 25;
		LOST_Y1_PADDING = 40;
		TOWER_HEALTH_PADDING = 7;
		TOWER_WIDTH_PADDING = 26;
		GOOGLE_PLUS_SCORE= 0;
		IS_RATED= false;
		RATE_COUNTER= 0;
		IS_CONVERTED= false;
		TOTAL_LEVELS_COUNT= 50;
		CURRENT_LEVEL_COUNT= 0;
		TOTAL_PURCHASE_VALUE= 0;
		TOTAL_PURCHASE_COUNT= 0;
		
		// Five rows of ten zeros give 50 entries, the same as TOTAL_LEVELS_COUNT.
		replay_win_count=new int[]{
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0
		};
		
		replay_lose_count=new int[]{
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0
		};
		
		LANGUAGE_SELECTION = 0;

		character_array = new int[]{84,102,100,101,101
			};
	}

	// Character scale percentage for the current resource directory; other directories fall back to yScale.
	public static int getCharacterRelatedScalePer() {
		
		// Compares the resource directory with six names in turn, calling getResDirectory once per
		// test, and returns a fixed percentage: 665, 498, 234, 100, 34 or 0. The xres, hres, mres
		// and lres values match the fixed percentages port() uses for those directories. For xhres
		// and xlarges, port() instead uses 234 followed by *150/100 or *200/100.
		if (Resources.getResDirectory() == "xlarges") {
			return 665;
		}else if (Resources.getResDirectory() == "xhres") {
			return 498;
		}else if (Resources.getResDirectory() == "xres") {
			return 234;
		}else if (Resources.getResDirectory() == "hres") {
			return 100;
		}else if (Resources.getResDirectory() == "mres") {
			return 34;
		}else if (Resources.getResDirectory() == "lres") {
			return 0;
		}else{
			// yScale is 0 until port() has run, so an early call on an unlisted directory returns
			// 0.
			return yScale;
		}
	}

	/** Scales the layout and gameplay values to the screen size and the resource directory in use. **/
	public static void port() {
		// Integer arithmetic: a width of 480 gives (160*100)/320 = 50, 320 gives 0, and 240 gives
		// -25. If SCREEN_WIDTH is still 0, xScale becomes -100, so both screen sizes must be set
		// before this call.
		xScale = ((SCREEN_WIDTH - 320) * 100) / 320;
		// The same calculation against 240: a height of 320 gives (80*100)/240 = 33 after
		// truncation, and 480 gives 100.
		yScale = ((SCREEN_HEIGHT - 240) * 100) / 240;
		// From here on, each field is passed through Util.getScaleValue and written back, so every
		// call starts from the values the previous call left. A second call feeds already scaled
		// values through again.
		TOWER_HEALTH_PADDING = Util.getScaleValue(TOWER_HEALTH_PADDING, yScale);
		TOWER_WIDTH_PADDING = Util.getScaleValue(TOWER_WIDTH_PADDING, xScale);
		TAB_Y_PADDING = Util.getScaleValue(TAB_Y_PADDING, yScale);	
		WIN_BETWEEN_DIST = Util.getScaleValue(WIN_BETWEEN_DIST, yScale);
		VICTORY_Y_PADDING = Util.getScaleValue(VICTORY_Y_PADDING, yScale);
		LOST_Y_PADDING = Util.getScaleValue(LOST_Y_PADDING, yScale);
		LOST_Y1_PADDING = Util.getScaleValue(LOST_Y1_PADDING, yScale);
		PLAYER_HEALTH_BAR_X = Util.getScaleValue(PLAYER_HEALTH_BAR_X, xScale);
		PLAYER_START_PADDING = Util.getScaleValue(PLAYER_START_PADDING, yScale);
		LEFT_RIGHT_INBOUND_HELP = Util.getScaleValue(LEFT_RIGHT_INBOUND_HELP, yScale);
		TOP_HEAL_HELP_INBOUND_HELP = Util.getScaleValue(TOP_HEAL_HELP_INBOUND_HELP, yScale);
		TOP_INBOUND_HELP = Util.getScaleValue(TOP_INBOUND_HELP, yScale);
		ADDITIONAL_HELP_X_PADDING = Util.getScaleValue(ADDITIONAL_HELP_X_PADDING, xScale);
		ROUND_RECT_RADIUS_PADDING = Util.getScaleValue(ROUND_RECT_RADIUS_PADDING, yScale);
		ADDITIONAL_HELP_Y_PADDING = Util.getScaleValue(ADDITIONAL_HELP_Y_PADDING, yScale);
		ADDITIONAL_HELP_Y_PADDING_2 = Util.getScaleValue(ADDITIONAL_HELP_Y_PADDING_2, yScale);
		UNLOCKED_PADDING_TOP = Util.getScaleValue(UNLOCKED_PADDING_TOP, yScale);
		TITLE_PADDING_REVIVE_BOTTOM = Util.getScaleValue(TITLE_PADDING_REVIVE_BOTTOM, yScale);
		TITLE_PADDING_REVIVE_TOP = Util.getScaleValue(TITLE_PADDING_REVIVE_TOP, yScale);
		TITLE_PADDING_TOP = Util.getScaleValue(TITLE_PADDING_TOP, yScale);
		TITLE_PADDING_BOTTOM = Util.getScaleValue(TITLE_PADDING_BOTTOM, yScale);	
		TITLE_SHOP_HEIGHT_PADDING = Util.getScaleValue(TITLE_SHOP_HEIGHT_PADDING, yScale);
		TITLE_HEIGHT_PADDING = Util.getScaleValue(TITLE_HEIGHT_PADDING, yScale);
				
		CHALLENGES_NUMBER_PADDING = Util.getScaleValue(CHALLENGES_NUMBER_PADDING, yScale);
		LSK_X = Util.getScaleValue(LSK_X, yScale);
		SOFT_KEY_PADDING = Util.getScaleValue(SOFT_KEY_PADDING, yScale);
		
		CHALLENGES_PADDING = Util.getScaleValue(CHALLENGES_PADDING, yScale);
		Util.portArray(CHALLENGES_STAR_Y, yScale);
		CHALLENGES_STAR_X = Util.getScaleValue(CHALLENGES_STAR_X, xScale);
		
		INGAME_ARROW_X_PADDING = Util.getScaleValue(INGAME_ARROW_X_PADDING, yScale);
		INGAME_ARROW_Y_PADDING = Util.getScaleValue(INGAME_ARROW_Y_PADDING, yScale);
		CLOUD_MOVING_SPEED = Util.getScaleValue(CLOUD_MOVING_SPEED, yScale);				
		CLOUD_Y = Util.getScaleValue(CLOUD_Y, yScale);						
		HELTH_BAR_SHOWING_PADDING = Util.getScaleValue(HELTH_BAR_SHOWING_PADDING, yScale);
		CHARACTER_HELTH_BAR_WIDTH = Util.getScaleValue(CHARACTER_HELTH_BAR_WIDTH, yScale);
		BUILDING_HELTH_BAR_WIDTH = Util.getScaleValue(BUILDING_HELTH_BAR_WIDTH, yScale);
		HELTH_BAR_HEIGHT = Util.getScaleValue(HELTH_BAR_HEIGHT, yScale);		
		EFFECT_CONTROL_PADDING = Util.getScaleValue(EFFECT_CONTROL_PADDING, yScale);				
		WIN_PADDING = Util.getScaleValue(WIN_PADDING, yScale);
		HUD_PADDING = Util.getScaleValue(HUD_PADDING, yScale);
		HUD_BORDER_RADIUS = Util.getScaleValue(HUD_BORDER_RADIUS, yScale);
		LSK_RSK_BOX_PADDING = Util.getScaleValue(LSK_RSK_BOX_PADDING, yScale);
		BOTTOM_HUD_COINS_PADDING = Util.getScaleValue(BOTTOM_HUD_COINS_PADDING, yScale);
		LANDSCAPE_BOTTOM_HUD_PADDING = Util.getScaleValue(LANDSCAPE_BOTTOM_HUD_PADDING, yScale);
		CUT_SCAN_BOX_HEIGHT = Util.getScaleValue(CUT_SCAN_BOX_HEIGHT, yScale);
		CUT_SCAN_BOX_UNIT_FACTOR = Util.getScaleValue(CUT_SCAN_BOX_UNIT_FACTOR, yScale);
		INVENTRY_HELP_PADDIND = Util.getScaleValue(INVENTRY_HELP_PADDIND, yScale);
		COINS_BOX_BORDER_RADIUS = Util.getScaleValue(COINS_BOX_BORDER_RADIUS, yScale);
		
		POPUP_RECT_X_PADDING = Util.getScaleValue(POPUP_RECT_X_PADDING, yScale);
		POPUP_RECT_Y_PADDING = Util.getScaleValue(POPUP_RECT_Y_PADDING, yScale);
		POPUP_ROUNT_RADIUS = Util.getScaleValue(POPUP_ROUNT_RADIUS, yScale);
		DISCRIBTION_BOX_START_PADDING = Util.getScaleValue(DISCRIBTION_BOX_START_PADDING, yScale);
		VICTORY_IMAGE_PADDING = Util.getScaleValue(VICTORY_IMAGE_PADDING, yScale);
								
		// These two use xScale.
		UPGRADE_BG_PADDING = Util.getScaleValue(UPGRADE_BG_PADDING, xScale);
		SELECTION_POPUP_BOX_PADDING = Util.getScaleValue(SELECTION_POPUP_BOX_PADDING, xScale);
		
		CHALLENGES_ARROW_PADDING = Util.getScaleValue(CHALLENGES_ARROW_PADDING, yScale);
		
				
		// First resource-directory branch. It sets base values for the selection and item-box
		// paddings, which the yScale pass after the branch then scales, and it sets the popup
		// padding, popup arc and tringleWidth. lres and xlarges leave the item paddings at their
		// static-block values.
		if(Resources.getResDirectory() == "xres") {
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 5;
			ITEM_BOX_PADDING_X = 18;
			ITEM_BOX_PADDING_Y = 22;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 8;
			SELECTION_ITEM_BOX_PADDING = 2;
			ITEM_BOX_ROW_PADDING = 2;
			// A fixed 10, not scaled; xhres uses a fixed 15.
			BG_POPUP_PADDING = 10;
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 234);
			tringleWidth = Util.getScaleValue(10, yScale);
		}else if(Resources.getResDirectory() == "hres"){
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 5;
			ITEM_BOX_PADDING_X = 18;
			ITEM_BOX_PADDING_Y = 10;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 8;
			SELECTION_ITEM_BOX_PADDING = 7;
			ITEM_BOX_ROW_PADDING = 10;
			BG_POPUP_PADDING = Util.getScaleValue(BG_POPUP_PADDING, 100);
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 100);
			tringleWidth = Util.getScaleValue(10, yScale);
		} else if(Resources.getResDirectory() == "mres"){
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 5;
			ITEM_BOX_PADDING_X = 18;
			ITEM_BOX_PADDING_Y = 12;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 8;
			SELECTION_ITEM_BOX_PADDING = 7;
			ITEM_BOX_ROW_PADDING = 10;
			BG_POPUP_PADDING = Util.getScaleValue(BG_POPUP_PADDING, 34);
			tringleWidth = Util.getScaleValue(10, yScale);
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 34);
		} else if(Resources.getResDirectory() == "lres"){
			LOADING_UNIT_WIDTH = 20;
			BG_POPUP_PADDING = Util.getScaleValue(BG_POPUP_PADDING, 0);
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 0);
			tringleWidth = Util.getScaleValue(10, yScale);
		} else if(Resources.getResDirectory() == "xhres"){
			LOADING_UNIT_WIDTH = 30;
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 10;
			ITEM_BOX_PADDING_X = 24;
			ITEM_BOX_PADDING_Y = 30;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 12;
			SELECTION_ITEM_BOX_PADDING = 5;
			ITEM_BOX_ROW_PADDING = 5;
			BG_POPUP_PADDING = 15;
			// Scaled at 234 percent and then multiplied by 150/100 in integer arithmetic, so a
			// scaled 21 becomes 3150/100 = 31.
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 234) * 150 / 100;
			// xhres and xlarges scale tringleWidth with xScale; the other branches use yScale.
			tringleWidth = Util.getScaleValue(10, xScale);
		} else if(Resources.getResDirectory() == "xlarges"){
			LOADING_UNIT_WIDTH = 35;
			// xlarges sets only the loading width and tringleWidth (from 15), leaving
			// BG_POPUP_PADDING and BG_POPUP_ROUND_RECT_ARC at 2 and 6.
			tringleWidth = Util.getScaleValue(15, xScale);
		}
						
		// Runs after the branch, so the per-directory numbers above are bases for yScale. An xres
		// value of 18, for example, is passed here as Util.getScaleValue(18, yScale).
		SELECTION_ITEM_MIDDLE_BOX_PADDING = Util.getScaleValue(SELECTION_ITEM_MIDDLE_BOX_PADDING, yScale);
		ITEM_BOX_PADDING_X = Util.getScaleValue(ITEM_BOX_PADDING_X, yScale);
		ITEM_BOX_PADDING_Y = Util.getScaleValue(ITEM_BOX_PADDING_Y, yScale);
		SELECTION_ITEM_BOX_COLUMN_PADDING =  Util.getScaleValue(SELECTION_ITEM_BOX_COLUMN_PADDING, yScale);
		SELECTION_ITEM_BOX_PADDING = Util.getScaleValue(SELECTION_ITEM_BOX_PADDING, yScale);
		ITEM_BOX_ROW_PADDING = Util.getScaleValue(ITEM_BOX_ROW_PADDING, yScale);
		UPPER_LEFT_RIGHT_PADDING = Util.getScaleValue(UPPER_LEFT_RIGHT_PADDING, xScale);
		LOWER_TOP_BOTTOM_PADDING = Util.getScaleValue(LOWER_TOP_BOTTOM_PADDING, yScale);
		HUD_BOTTOM_PADDING = Util.getScaleValue(HUD_BOTTOM_PADDING, yScale);
		
		LEVEL_ENEMY_SHOWING_PADDING = Util.getScaleValue(LEVEL_ENEMY_SHOWING_PADDING, yScale);
		LEVEL_ENEMY_SHOWING_BASE_PADDING = Util.getScaleValue(LEVEL_ENEMY_SHOWING_BASE_PADDING, yScale);
		PERCENT_BAR_DOWN_PADDING = Util.getScaleValue(PERCENT_BAR_DOWN_PADDING, yScale);
		
		BUILDING_TIMER_RADIUS = Util.getScaleValue(BUILDING_TIMER_RADIUS, yScale);
		CUT_SCAN_PADDING = Util.getScaleValue(CUT_SCAN_PADDING, yScale);
		BUILDING_TOWER_BROKEN_HEIGHT_FACTOR = Util.getScaleValue(BUILDING_TOWER_BROKEN_HEIGHT_FACTOR, yScale);
		TREE_BG_MOVING_SPEED =  Util.getScaleValue(TREE_BG_MOVING_SPEED, yScale);
		LEADERBOARD_PADDING_Y = Util.getScaleValue(LEADERBOARD_PADDING_Y, yScale);
		LEADERBOARD_TOP_PADDING_Y = Util.getScaleValue(LEADERBOARD_TOP_PADDING_Y, yScale);
		
		// Only writes Resources.resizePercentY to standard output; no field changes.
		System.out.println("-------------- resize Percentage"+Resources.resizePercentY);
		
		// Second resource-directory branch, which scales gameplay distances and speeds. xres,
		// hres, mres and lres use fixed percentages of 234, 100, 34 and 0, as
		// getCharacterRelatedScalePer does. xhres and xlarges scale at 234 and then multiply by
		// 150/100 or 200/100. The tests compare against different names, so at most one branch
		// runs and their order does not change the result.
		if(Resources.getResDirectory() == "xhres") {
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 234) * 150 / 100;
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 234) * 150 / 100;
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 234) * 150 / 100;
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 234) * 150 / 100;
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 234) * 150 / 100;
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 234) * 150 / 100;
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 234) * 150 / 100;
			// In the xhres, xlarges, xres, hres and mres branches, the bar height is replaced by a
			// fixed number (46, 62, 31, 20, 13) rather than scaled. lres and unmatched directories
			// scale the base value 10.
			HERO_COOL_DOWN_BAR_HEIGHT = 46;
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 234) * 150 / 100;
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 234) * 150 / 100;
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 234) * 150 / 100;
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 234) * 150 / 100;
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 234) * 150 / 100;
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 234) * 150 / 100;
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 234) * 150 / 100;
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 234) * 150 / 100;
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 234) * 150 / 100;
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 234) * 150 / 100;
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 234) * 150 / 100;
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 234) * 150 / 100;
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 234) * 150 / 100;
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 234) * 150 / 100;
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 234) * 150 / 100;
			CART_SPEED = Util.getScaleValue(CART_SPEED, 234) * 150 / 100;
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 234) * 150 / 100;
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 234) * 150 / 100;
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 234) * 150 / 100;
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 234) * 150 / 100 ;
			// A fixed 30 here, 40 for xlarges and 20 for xres; the other branches scale the base
			// value 8.
			SHOP_MARK_PADDING = 30 ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 234) * 150 / 100;
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 234) * 150 / 100;
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 234) * 150 / 100;
			// 351 equals 234*150/100, the same factor the scalar fields in this branch receive in
			// two steps.
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 351);
		} else if(Resources.getResDirectory() == "xlarges"){
			// Same fields as in xhres, with a 200/100 factor after the 234 percent scale, so a
			// scaled 21 becomes 42.
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 234) * 200 / 100;
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 234) * 200 / 100;
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 234) * 200 / 100;
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 234) * 200 / 100;
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 234) * 200 / 100;
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 234) * 200 / 100;
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 234) * 200 / 100;
			HERO_COOL_DOWN_BAR_HEIGHT = 62;
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 234) * 200 / 100;
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 234) * 200 / 100;
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 234) * 200 / 100;
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 234) * 200 / 100;
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 234) * 200 / 100;
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 234) * 200 / 100;
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 234) * 200 / 100;
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 234) * 200 / 100;
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 234) * 200 / 100;
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 234) * 200 / 100;
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 234) * 200 / 100;
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 234) * 200 / 100;
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 234) * 200 / 100;
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 234) * 200 / 100;
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 234) * 200 / 100;
			CART_SPEED = Util.getScaleValue(CART_SPEED, 234) * 200 / 100;
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 234) * 200 / 100;
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 234) * 200 / 100;
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 234) * 200 / 100;
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 234) * 200 / 100 ;
			SHOP_MARK_PADDING = 40 ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 234) * 200 / 100;
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 234) * 200 / 100;
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 234) * 200 / 100;
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 234) * 200 / 100;
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 234) * 200 / 100;
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 234) * 200 / 100;
			// The win-offset array gets plain 234 here, not 234 doubled as the scalar fields do.
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 234);
		} else if(Resources.getResDirectory() == "xres") {
			// xres applies 234 percent in one step, with no extra factor.
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 234);
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 234);
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 234);
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 234);
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 234);
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 234);
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 234);
			HERO_COOL_DOWN_BAR_HEIGHT = 31;
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 234);
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 234);
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 234);
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 234);
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 234);
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 234);
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 234);
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 234);
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 234);
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 234);
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 234);
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 234);
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 234);
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 234);
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 234);
			CART_SPEED = Util.getScaleValue(CART_SPEED, 234);
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 234);
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 234);
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 234);			
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 234) ;
			SHOP_MARK_PADDING = 20 ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 234);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 234);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 234);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 234);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 234);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 234);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 234);
		} else if(Resources.getResDirectory() == "hres"){
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 100);
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 100);
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 100);
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 100);
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 100);
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 100);
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 100);
			HERO_COOL_DOWN_BAR_HEIGHT = 20;
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 100);
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 100);
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 100);
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 100);
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 100);
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 100);
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 100);
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 100);
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 100);
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 100);
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 100);
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 100);
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 100);
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 100);
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 100);
			CART_SPEED = Util.getScaleValue(CART_SPEED, 100);
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 100);
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 100);
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 100);
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 100) ;
			// From hres onward, SHOP_MARK_PADDING is scaled from its base value 8 instead of being
			// set to a fixed number.
			SHOP_MARK_PADDING = Util.getScaleValue(SHOP_MARK_PADDING, 100) ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 100);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 100);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 100);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 100);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 100);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 100);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 100);
		} else if(Resources.getResDirectory() == "mres"){
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 34);
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 34);
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 34);
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 34);
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 34);
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 34);
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 34);
			HERO_COOL_DOWN_BAR_HEIGHT = 13;
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 34);
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 34);
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 34);
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 34);
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 34);
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 34);
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 34);
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 34);
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 34);
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 34);
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 34);
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 34);
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 34);
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 34);
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 34);
			CART_SPEED = Util.getScaleValue(CART_SPEED, 34);
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 34);
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 34);
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 34);
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 34) ;
			SHOP_MARK_PADDING = Util.getScaleValue(SHOP_MARK_PADDING, 34) ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 34);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 34);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 34);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 34);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 34);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 34);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 34);
		} else if(Resources.getResDirectory() == "lres"){
			// lres passes 0 percent throughout, the same value getCharacterRelatedScalePer returns
			// for lres.
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 0);
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 0);
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 0);
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 0);
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 0);
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 0);
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 0);
			HERO_COOL_DOWN_BAR_HEIGHT = Util.getScaleValue(HERO_COOL_DOWN_BAR_HEIGHT, 0);
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, 0);
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, 0);
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, 0);
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, 0);
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, 0);
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, 0);
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, 0);
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, 0);
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, 0);
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, 0);
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, 0);
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, 0);
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, 0);
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, 0);
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, 0);
			CART_SPEED = Util.getScaleValue(CART_SPEED, 0);
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, 0);
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, 0);
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, 0);
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, 0) ;
			SHOP_MARK_PADDING = Util.getScaleValue(SHOP_MARK_PADDING, 0) ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 0);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 0);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 0);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 0);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 0);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 0);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 0);
		} else {
			// A directory not named above has the same fields scaled by yScale.
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, yScale);
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, yScale);
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, yScale);
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, yScale);
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, yScale);
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, yScale);
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, yScale);
			HERO_COOL_DOWN_BAR_HEIGHT = Util.getScaleValue(HERO_COOL_DOWN_BAR_HEIGHT, yScale);
			HELTH_HUD_PADDING_Y = Util.getScaleValue(HELTH_HUD_PADDING_Y, yScale);
			WALKING_PATH_LEAVE_AREA =  Util.getScaleValue(WALKING_PATH_LEAVE_AREA, yScale);
			HERO_RANGE = Util.getScaleValue(HERO_RANGE, yScale);
			DEFAUAL_CAMERA_SPEED = Util.getScaleValue(DEFAUAL_CAMERA_SPEED, yScale);
			HERO_MOVING_SPEED = Util.getScaleValue(HERO_MOVING_SPEED, yScale);
			ARROW_UPDATE_SPEED = Util.getScaleValue(ARROW_UPDATE_SPEED, yScale);
			HERO_MOVING_SPEED_SLOW = Util.getScaleValue(HERO_MOVING_SPEED_SLOW, yScale);
			TOWERS_PADDING = Util.getScaleValue(TOWERS_PADDING, yScale);
			BOMB_UPDATE_SPEED = Util.getScaleValue(BOMB_UPDATE_SPEED, yScale);
			BOMB_UPDATE_VELOCITY = Util.getScaleValue(BOMB_UPDATE_VELOCITY, yScale);
			FLY_THROW_UPDATE_VELOCITY = Util.getScaleValue(FLY_THROW_UPDATE_VELOCITY, yScale);
			FLY_THROW_PARABOLA_HIGHT = Util.getScaleValue(FLY_THROW_PARABOLA_HIGHT, yScale);
			FLY_THROW_HIGHT = Util.getScaleValue(FLY_THROW_HIGHT, yScale);
			ARROW_POWER_X_PADDING =  Util.getScaleValue(ARROW_POWER_X_PADDING, yScale);
			CURRENT_EFFECT_RECT_RANGE = Util.getScaleValue(CURRENT_EFFECT_RECT_RANGE, yScale);
			CART_SPEED = Util.getScaleValue(CART_SPEED, yScale);
			FIRE_BOMB_X_PADDING = Util.getScaleValue(FIRE_BOMB_X_PADDING, yScale);
			CURRENT_EFFECT_X_PADDING = Util.getScaleValue(CURRENT_EFFECT_X_PADDING, yScale);
			CAMERA_SPEED_AT_BUILDING_BLOCK = Util.getScaleValue(CAMERA_SPEED_AT_BUILDING_BLOCK, yScale);
			TOWER_WEAPON_ATTACK_RANGE = Util.getScaleValue(TOWER_WEAPON_ATTACK_RANGE, yScale) ;
			SHOP_MARK_PADDING = Util.getScaleValue(SHOP_MARK_PADDING, yScale) ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, yScale);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, yScale);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, yScale);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, yScale);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, yScale);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, yScale);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, yScale);
		}
		// SpecificationArrays is ported last, after every field in this class has been rescaled.
		SpecificationArrays.port();
	}

	/**
	 * Returns BLOOD_SMALL_EFFECT_ID for any enemyId; ids 5 to 8 reach the same value through the
	 * first branch.
	 */
	public static int getBloodEIdPlayerLarge(int enemyId){
		if (enemyId == 5 || enemyId == 6 || enemyId == 7
					|| enemyId == 8){
			return BLOOD_SMALL_EFFECT_ID;
		}
		return BLOOD_SMALL_EFFECT_ID;
	}

	/**
	 * Returns DANMAGE_LARGE_HERO_EFFECT_ID, set to 13 in the static block, for any enemyId.
	 */
	public static int getDamageEIdPlayerLarge(int enemyId){
		if (enemyId == 5 || enemyId == 6 || enemyId == 7
				|| enemyId == 8){
			return DANMAGE_LARGE_HERO_EFFECT_ID;
		}
		return DANMAGE_LARGE_HERO_EFFECT_ID;
	}

	/**
	 * instanceof is false for null, so a null target skips both upgrade checks, and the
	 * UpgradeManager singleton is queried only when the target is a Hero. The sword check runs
	 * only when the arrow check returns false. Every path returns BLOOD_SMALL_EFFECT_ID.
	 */
	public static int getBloodEIdEnemyLarge(int enemyUnitId, RangeLockable enemyAttackingTo){
		if (enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkArrowUpgradeDone()){
			return BLOOD_SMALL_EFFECT_ID;
		}else if(enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkSwordUpgradeDone()){
			return BLOOD_SMALL_EFFECT_ID;
		}
		if (enemyUnitId == 6 || enemyUnitId == 7 || enemyUnitId == 8
				|| enemyUnitId == 9 || enemyUnitId == 10){
			return BLOOD_SMALL_EFFECT_ID;
		}
		return BLOOD_SMALL_EFFECT_ID;
	}

	/**
	 * A Hero target with the arrow upgrade, or failing that the sword upgrade, gives
	 * DANMAGE_LARGE_ENEMY_EFFECT_ID (15). Any other target, including null, gives
	 * DANMAGE_SMALL_EFFECT_ID (12); for example, a non-Hero target attacked by unit 8 yields 12.
	 */
	public static int getDamageEIdEnemyLarge(int enemyUnitId, RangeLockable enemyAttackingTo){
		if (enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkArrowUpgradeDone()){
			return DANMAGE_LARGE_ENEMY_EFFECT_ID;
		}else if(enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkSwordUpgradeDone()){
			return DANMAGE_LARGE_ENEMY_EFFECT_ID;
		}
		// Ids 6 to 10 get the same small effect id as every other id.
		if (enemyUnitId == 6 || enemyUnitId == 7 || enemyUnitId == 8
				|| enemyUnitId == 9 || enemyUnitId == 10){
			return DANMAGE_SMALL_EFFECT_ID;
		}
		return DANMAGE_SMALL_EFFECT_ID;
	}

	/**
	 * Both branches read EMENY_DAMAGE_EFFECT_ID at an index from Util.getRandomNumber(0, length),
	 * so the result depends on that call, not on enemyUnitId. With the one-entry array {6}, index
	 * 0 is the only valid index.
	 */
	public static int getEnemyDamageEIdByPower(int enemyUnitId){
		if (enemyUnitId == 6 || enemyUnitId == 7 
				|| enemyUnitId == 8 || enemyUnitId == 9 || enemyUnitId == 10){
			return EMENY_DAMAGE_EFFECT_ID[Util.getRandomNumber(0, EMENY_DAMAGE_EFFECT_ID.length)];
		}
		return EMENY_DAMAGE_EFFECT_ID[Util.getRandomNumber(0, EMENY_DAMAGE_EFFECT_ID.length)];
	}

	/**
	 * Returns DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID, set to 14 in the static block, for any
	 * enemyUnitId.
	 */
	public static int getDamageEIdEnemyDamagedByPower(int enemyUnitId){
		if (enemyUnitId == 6 || enemyUnitId == 7 
				|| enemyUnitId == 8 || enemyUnitId == 9 || enemyUnitId == 10){
			return DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
		}
		return DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
	}
}

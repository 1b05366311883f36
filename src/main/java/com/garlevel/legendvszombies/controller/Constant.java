package com.garlevel.legendvszombies.controller;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.ui.camera.Camera;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.util.ImageLoadInfo;
import java.util.Vector;

/**
 * Shared constants and static game state: sound timers, level and enemy data,
 * menu states, screen geometry, UI images and key codes.
 */
public class Constant {

	// Game States
	public static final int STATE_LOGO = 0;
	/**
	 * Each state is the one before plus one, so STATE_LOGO is 0 and STATE_REPLAY_LOADING ends the
	 * chain at 21. Inserting a state renumbers every later one. Appending one after
	 * STATE_REPLAY_LOADING would give 22, which LANGUAGE_SELECTION_SCREEN already uses.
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
	public static final int STATE_REPLAY_LOADING = STATE_LOSE_LOADING + 1;

	/**
	 * These fields, and every non-final field below without an initializer, start at 0, false or
	 * null. None of them is assigned in this class.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;

	public static int WALKING_PATH_Y;
	public static int WALKING_PATH_RIGHT_LIMIT;
	public static int WALKING_PATH_Y_END;
	public static int WALKING_PATH_HEIGHT;

	public static int PLAYER_BASE_START_X;
	public static int EMENY_BASE_X;

	public static int CHECK_ATTACK_RANGE_Y;
	public static int yScale;
	public static int xScale;
	public static boolean ISINTERRUPTED;

	public static int TOTAL_PLAYERS_CARRIED_PER_LEVEL;
	public static int TOTAL_POWER_CARRIED_PER_LEVEL;
	public static int TOTAL_COINS_COLLECTED_OF_LEVEL;

	// player types
	public static final int PLAYER_SPEAR_MAN = 1;
	public static final int PLAYER_ARCHER = 2;

	public static final String RMS_NAME = "gamerms";
	public static final int TOTAL_ALLIES = 9;
	public static final int TOTAL_POWERUPS = 8;

	// Sound play timers and flags
	public static long BOMB_SOUND_PLAY_TIME_COUNTER;
	/**
	 * Most sounds pair a time counter with a played flag, but the names do not always match.
	 * HORSE_SOUND_PLAY_TIME_COUNTER goes with IS_HORSE_ATTACK_SOUND_PLAYED. The take-coins pair is
	 * split between IS_TAKE_COINS_SOUND_PLAYED and COINS_TAKE_SOUND_PLAY_TIME_COUNTER. Some sounds
	 * have only a flag or only a counter.
	 */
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
	 * This has a flag but no time counter.
	 */
	public static boolean IS_FREEZER_ATTACK_SOUND_PLAYED;

	public static boolean IS_TAKE_COINS_SOUND_PLAYED;

	public static long ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED;

	public static long GIRL_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_GIRL_ENEMY_HITTED_SOUND_PLAYED;

	/**
	 * This has a time counter but no played flag.
	 */
	public static long INDU_FREEZER_SOUND_PLAY_TIME_COUNTER;

	public static boolean IS_CYCLOPD_HITTED_SOUND_PLAYED;
	public static long CYCLOPD_HITTED_SOUND_PLAY_TIME_COUNTER;

	public static boolean IS_BUTCHER_HITTED_SOUND_PLAYED;
	public static long BUTCHER_HITTED_SOUND_PLAY_TIME_COUNTER;

	public static long SOLDIER_ATTACK_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_SOLDIER_ATTACK_SOUND_PLAYED;

	public static LocalizationManager LOCALIZATION_MANAGER;

	/**
	 * This is 22, one past STATE_REPLAY_LOADING (21) and one below INGAME_STATE_MOVING (23), so it
	 * sits between the two number ranges.
	 */
	public static final int LANGUAGE_SELECTION_SCREEN = 22;
	public static GFont NUMBER_GFONT;
	public static GFont LANGUAGE_SELECTION_GFONT;
	public static GFont MENU_GFONT1;
	public static int TOWER_WIDTH;
	public static int TOWER_HEIGHT;

	// enemies
	public static final int ENEMY_TYPE_1_HAND = 0;
	/**
	 * Enemy types run without gaps from 0 to 10, giving 11 types.
	 */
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
	/**
	 * The power-up numbers do not follow declaration order. Taken together they use each of 0 to 7
	 * once, which matches TOTAL_POWERUPS = 8. Check that a new or changed value does not reuse one
	 * already taken.
	 */
	public static final int POWER_TYPE2_LARGE_2 = 1;
	public static final int POWER_TYPE3_CURRENT = 6;
	public static final int POWER_TYPE4_FIRE_BOMB = 7;
	public static final int POWER_TYPE5_RUNNING_FIRE = 3;
	public static final int POWER_TYPE6_HEAL = 2;
	public static final int POWER_TYPE7_CART = 5;
	public static final int POWER_TYPE8_ARROW = 4;

	// Players States
	public static final int BASE_GIRL_AUTO = 0;
	/**
	 * These three values (0 to 2) overlap PLAYER_SPEAR_MAN (1) and PLAYER_ARCHER (2). A number
	 * only has meaning within its own set of constants.
	 */
	public static final int POWER_TYPE = 1;
	public static final int ALLICES_TYPE = 2;

	/**
	 * With PLAYER_SPEAR_MAN and PLAYER_ARCHER these give player types 1 to 8. PLAYER_HORSE_MAN is
	 * 3 even though it is declared after PLAYER_GIRL_HUNTER (4).
	 */
	public static final int PLAYER_GIRL_HUNTER = 4;
	public static final int PLAYER_HORSE_MAN = 3;
	public static final int PLAYER_GIRL_FREEZER = 5;
	public static final int PLAYER_WHIP = 6;
	public static final int PLAYER_GROUND_SHAKER = 7;
	public static final int PLAYER_PUSHER = 8;

	public static int WORD_SPACE;

	/**
	 * This counter goes with IS_TAKE_COINS_SOUND_PLAYED, not with COINS_SOUND_PLAY_TIME_COUNTER.
	 */
	public static long COINS_TAKE_SOUND_PLAY_TIME_COUNTER;
	public static boolean IS_UNLOCKED;

	/**
	 * The in-game states are declared out of order but take each value from 23 to 43 exactly once,
	 * including the private INGAME_STATE_HELP_SHOWING at 39. A new in-game state needs 44 or
	 * higher to stay distinct from these, the game states and LANGUAGE_SELECTION_SCREEN.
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

	private static final int INGAME_STATE_HELP_SHOWING = 39;
	public static final int INGAME_STATE_WIN_ANIMATION_PLAY = 32;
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
	public static final int WAIT_TIME;
	public static Camera CAMERA;

	public static Vector STARS_OF_LEVEL_VECT;

	// Directions and keys
	public static int LEFT;
	/**
	 * LEFT has no initializer and so is 0, which makes the direction and key codes run from 0 to
	 * 6. None of them is final, so any of them can be reassigned at run time.
	 */
	public static int RIGHT = 1;
	public static int DOWN = 2;
	public static int UP = 3;
	public static int FIRE = 4;
	public static int KEY_SOFT_LEFT = 5;
	public static int KEY_SOFT_RIGHT = 6;

	/**
	 * FPS is not final, unlike the frame limits below it.
	 */
	public static int FPS = 12;
	public static final int FLOAT_POINT_CONSTANT = 14;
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
	public static int LSK_X;
	public static int LSK_Y;
	public static int LSK_HT;
	public static int RSK_X;
	public static int SOFT_KEY_PADDING;

	// Per level unit and power-up resources
	public static int ENEMY_TYPE_COUNT_PER_LEVEL;
	/**
	 * ENEMY_TYPE_COUNT_PER_LEVEL starts at 0, and these per-level arrays are null until they are
	 * assigned.
	 */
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

	public static int COINS_CHANGE_EFFECT_ID;

	// Challenges screen
	public static int CHALLENGES_NUMBER_PADDING;
	public static int CHALLENGES_PADDING;
	public static int CHALLENGES_ARROW_PADDING;
	public static int[] CHALLENGES_STAR_Y;
	public static int CHALLENGES_STAR_X;
	public static ImageLoadInfo CHALLENGES_BOX;
	public static ImageLoadInfo CHALLENGES_BOX_1;
	public static ImageLoadInfo CHALLENGES_BOX_2;
	public static ImageLoadInfo CHALLENGES_BOX_3;
	public static ImageLoadInfo CHALLENGES_LOCK;
	public static ImageLoadInfo CHALLENGES_SELECT;
	public static ImageLoadInfo CHALLENGES_DOT;
	public static ImageLoadInfo CHALLENGES_DOT_SELECT;

	public static int LEVEL_ENEMY_SHOWING_PADDING;
	public static int LEVEL_ENEMY_SHOWING_BASE_PADDING;

	// Loading images
	public static ImageLoadInfo IMG_LOADING_0;
	public static ImageLoadInfo IMG_LOADING_1;
	public static ImageLoadInfo IMG_LOADING_2;

	public static int DAMAGE_EFFECT_ROTATE_MIN;
	public static int DAMAGE_EFFECT_ROTATE_MAX;

	// Buttons and icons
	public static ImageLoadInfo BUTTON1_IMG;
	public static ImageLoadInfo BUTTON1_SELECTION_IMG;
	public static ImageLoadInfo BUTTON2_IMG;
	public static ImageLoadInfo BUTTON2_SELECTION_IMG;
	public static ImageLoadInfo EXIT_ICON_IMG;
	public static ImageLoadInfo SOUND_ON_ICON_IMG;
	public static ImageLoadInfo SOUND_OF_ICON_IMG;
	public static ImageLoadInfo PLAY_ICON_IMG;
	public static ImageLoadInfo YES_ICON_IMG;
	public static ImageLoadInfo NO_ICON_IMG;
	public static ImageLoadInfo BACK_ICON_IMG;
	public static ImageLoadInfo PLAY_SMALL_BUTTON;
	public static ImageLoadInfo UPGRADE_ICON_IMG;
	public static ImageLoadInfo FB_SHARE_ICON_IMG;
	public static boolean IS_FB_SHARED;
	public static ImageLoadInfo CHALLENGES_ICON_IMG;
	public static ImageLoadInfo GIFTBOX_ICON_IMG;
	public static ImageLoadInfo GIFTBOX_ICON_OPEN_IMG;
	public static ImageLoadInfo GOOGLE_PLUS_ICON_OPEN_IMG;

	// Corner images
	public static ImageLoadInfo SMALL_CORNER_1_IMG;
	public static ImageLoadInfo SMALL_CORNER_2_IMG;
	public static ImageLoadInfo SMALL_CORNER_3_IMG;
	public static ImageLoadInfo SMALL_CORNER_4_IMG;
	public static ImageLoadInfo BIG_CORNER_1_IMG;
	public static ImageLoadInfo BIG_CORNER_2_IMG;
	public static ImageLoadInfo BIG_CORNER_3_IMG;
	public static ImageLoadInfo BIG_CORNER_4_IMG;

	public static ImageLoadInfo PAUSE_BUTTON;
	public static ImageLoadInfo HOME_BUTTON;
	public static ImageLoadInfo REPLAY_BUTTON;
	public static ImageLoadInfo NEXT_BUTTON;
	public static ImageLoadInfo SHOP_BUTTON;
	public static ImageLoadInfo VIDEO_BUTTON;
	public static ImageLoadInfo TARGET_ADS;
	public static ImageLoadInfo LANGUAGE_BUTTON;

	public static int INGAME_ARROW_X_PADDING;
	public static int INGAME_ARROW_Y_PADDING;
	public static boolean IS_HOME_BUTTON_PRESSED;
}

package com.garlevel.legendvszombies.controller;

import com.garlevel.helper.Currency;
import com.garlevel.util.ImageLoadInfo;

/**
 * Holds only static fields, so every value here is one process-wide copy that any class can read
 * or overwrite at any time. Each non-final field starts at the Java default until other code
 * assigns it: null for images, arrays and the currency helper, 0 for counters, paddings and sound
 * times, and false for flags.
 */
public class Constant {

	public static ImageLoadInfo BUILDING_LOCK_ICON9_IMG;

	/**
	 * This array, like the others declared here, is null until it is assigned. Indexing it before
	 * then throws a NullPointerException rather than returning an empty result.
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

	public static int PLAYER_START_PADDING;

	public static int TOTAL_ENEMY_TYPE_COUNT;

	public static int MAX_BUILDINGS_PER_LEVEL;

	public static int MAX_POWERS_PER_LEVEL;

	public static int MAX_BUILDING_BLOCKS;

	public static int BUILDING_GENERAN_DELETN_COUNTER;
	/**
	 * This is an array of arrays, so both the outer array and each row must be assigned before
	 * use. Rows can have different lengths, so check each row's own length rather than assuming
	 * one width.
	 */
	public static int FREEZER_GIRL_EFFECT_IDS_ARRAY[][];

	public static int FREEZ_EFFECT_ID;
	public static int FREEZ_THROWN_EFFECT_ID;
	public static int FREEZ_EFFECT_CRECT_ID;

	public static int FREEZ_STAND_BETWEEN_FPS;

	public static int BEE_FLYING_AREA;
	public static int BEE_FLYING_START_PADDING;

	
	public static int EMENY_DAMAGE_EFFECT_ID[];

	public static int FLY_RETURNING_DISTANCE;

	public static int SESSION_LEVELS_COMPLETED;
	public static int NUMBER_OF_POWERS_USED;

	public static String LEVEL_WON_LOSE;

	public static int[] POWER_EFFECTS_INDEX_ALL;
	public static int[] POWER_EFFECTS_ATTACK_TIME_FRAME;

	public static int[] POWERS_TYPES_PER_LEVEL;
	public static boolean IS_DO_SIGNIN;
	public static int ACHIEVEMENT_WIN_CHECK;
	public static boolean[] ACHIEVEMENT_ACQUIRE_ARRAY;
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

	public static int CURRENT_POWER_INDEX;

	public static int FIRE_BOMB_X_PADDING;
	public static int ARROW_POWER_X_PADDING;
	public static int CURRENT_EFFECT_X_PADDING;
	public static int CURRENT_EFFECT_RECT_RANGE;
	public static int HEAL_FACTOR;

	public static int RUNNING_FIRE_FPS;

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
	public static int[] IS_HEAL_HELP_AI;

	/**
	 * There is one shared reference for all callers. Replacing it changes what every later reader
	 * sees.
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

	public static int POPUP_RECT_X_PADDING;
	public static int POPUP_RECT_Y_PADDING;
	public static int POPUP_ROUNT_RADIUS;
	public static int tringleWidth;

	public static int POWERS_TYPES_TAKEN_IN_INVENTRY[];
	public static int POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[];
	public static int BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[];
	public static int ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[];
	public static int ALLIES_COOL_DOWN_FPS_BASIC_ARR[];
	public static int ALLIES_COOL_DOWN_FPS_LESS_HOR_HELP[];
	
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
	 * These three fields are final, unlike the other images here. Each must be assigned exactly
	 * once while the class is being initialized, and no later code can replace it.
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

	public static ImageLoadInfo INVENTRY_ARROW_ICONS[];
	public static ImageLoadInfo INVENTRY_SWORD_ICONS[];

	public static int UPGRADE_BG_PADDING;

	public static int SHOP_MARK_PADDING;

	public static int LOADING_UNIT_WIDTH;
	public static int POWER_DAMAGE_EFFECT_ROTATE_MIN;
	public static int POWER_DAMAGE_EFFECT_ROTATE_MAX;

	public static int DAMAGE_POWER_EFFECT_ROTATE_MIN;
	public static int DAMAGE_POWER_EFFECT_ROTATE_MAX;

	public static boolean IS_ENEMY_VECT_EMPTY;

	public static int BG_POPUP_PADDING;
	public static int BG_POPUP_ROUND_RECT_ARC;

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

	public static int SOUND_FPS_AMR;
	public static int SOUND_FPS_MID;

	public static ImageLoadInfo ENGLAND_FLAG_IMG;
	public static ImageLoadInfo THAI_FLAG_IMG;
	public static ImageLoadInfo RUSSIAN_FLAG_IMG;
	public static ImageLoadInfo SPAIN_FLAG_IMG;
	public static ImageLoadInfo SPANISH_AMERICAN_FLAG_IMG;

	// language text ids
	public static int MAIN_MENU_TEXT_ID_ARR[][];
	/**
	 * Like the menu arrays above, each of these is an array of int arrays. Each row is separately
	 * null until assigned and may differ in length from the other rows.
	 */
	public static int EXIT_MENU_TEXT_ID_ARR[][];
	
	public static int COINS_CONVERT_GEMS_MENU_TEXT_ID_ARR[][];
			
	public static int INGAME_MENU_TEXT_ID_ARR[][];
	
	public static int APU_SELECTION_MENU_TEXT_ID_ARR[][];
	
	public static int UPGRADE_MENU_TEXT_ID_ARR[][];
	
	public static int POPUP_MENU_TEXT_ID_ARR[][];
	
	public static int POPUP_MENU_TEXT_SECOND_ID_ARR[][];
	
	public static int LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[][];
	
	public static int DAILY_REWARDS_MENU_TEXT_ID_ARR[][];
	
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

	public static int TOTAL_LEVELS_COUNT;
	public static int CURRENT_LEVEL_COUNT;

	public static int TOTAL_PURCHASE_VALUE;
	public static int TOTAL_PURCHASE_COUNT;

	public static int[] replay_win_count;
	public static int[] replay_lose_count;

	public static int LANGUAGE_SELECTION;
	public static int character_array[];
}

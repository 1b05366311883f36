package com.garlevel.legendvszombies.controller;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.ui.BGFourPatchConnector;
import com.garlevel.legendvszombies.ui.BGTwoPatchConnector;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraOnBuildingBlockStart;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraRight;
import com.garlevel.util.ImageLoadInfo;

/**
 * Shared game values kept as public static fields. Nothing here gives a field a value, so each one
 * holds the Java default (null for objects and arrays, 0 for ints, false for booleans) until other
 * code assigns it. Any read before that sees the default.
 */
public class Constant {

	/**
	 * Image handles stay null until loaded and assigned elsewhere, so drawing code must not run
	 * before that assignment.
	 */
	public static ImageLoadInfo GEMS_IMG;
	public static ImageLoadInfo GOLD_COIN_IMG;
	public static ImageLoadInfo ACHIEVE_ICON;
	public static ImageLoadInfo SIGNOUT_ICON;
	public static ImageLoadInfo LEADER_ICON;
	public static ImageLoadInfo INVENTORY_BUTTON_IMG;
	public static ImageLoadInfo INVENTORY_BUTTON_SELECT_IMG;
	public static ImageLoadInfo HERO_INVENTORY_IMG;
	
	public static ImageLoadInfo LOCK_ICON_IMG;
	public static ImageLoadInfo SELECTION_ICON_YELLOW_IMG;
	public static ImageLoadInfo OCCUPIED_ICON_IMG;
	
	/**
	 * Layout sizes read as 0 until set, so any position built from them collapses onto its base
	 * coordinate until then.
	 */
	public static int LEADERBOARD_PADDING_Y;
	public static int LEADERBOARD_TOP_PADDING_Y;
	public static int SELECTION_ITEM_BOX_PADDING;
	public static int SELECTION_ITEM_BOX_COLUMN_PADDING;
	public static int SELECTION_ITEM_MIDDLE_BOX_PADDING;
	public static int ITEM_BOX_PADDING_X;
	public static int ITEM_BOX_PADDING_Y;
	public static int ITEM_BOX_ROW_PADDING;
	public static int POWER_SCREEN_ROW;
	public static int POWER_SCREEN_COLUMN;
	
	public static int MAX_POWER_SELECTED;
	public static int MAX_ALLICE_SELECTED;
	public static int ALLICE_SCREEN_ROW;
	public static int ALLICE_SCREEN_COLUMN;
	
	/**
	 * Screen-to-screen flags live as long as the class is loaded. A flag that is set stays set on
	 * every later screen until some code clears it back to false.
	 */
	public static boolean IS_MENU_LOADING_REQD_FROM_APU_SCREEN;
	public static boolean IS_APU_CHECK_FROM_APU_SCREEN;
	public static boolean IS_UPGRADE_SCREEN_FROM_INGAME;
	/**
	 * These two are final, unlike the other camera fields. Once the class is initialised, the
	 * reference cannot be swapped for another object, though the object's own state can still
	 * change.
	 */
	public static final CameraEnd CAMERA_END;
	public static final CameraStart CAMERA_START;
	/**
	 * Non-final camera references can be replaced at any time, so code should not keep an old copy
	 * and expect it to match this field.
	 */
	public static  CutScanCameraRight CUT_SCAN_RIGHT;
	public static CameraOnBuildingBlockStart BUILDING_BLOCK_START_CAMERA;
	public static int DEFAUAL_CAMERA_SPEED;
	public static int CAMERA_SPEED_AT_BUILDING_BLOCK; 
	
	/**
	 * Image arrays are null until assigned. Their length is decided by whatever code assigns them,
	 * so loops should use the array's own length.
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
	
	public static ImageLoadInfo MENU_BG1_IMG;
	public static ImageLoadInfo MENU_BG2_IMG;
	public static ImageLoadInfo MENU_BG3_IMG;
	public static ImageLoadInfo MENU_BG4_IMG;
	public static ImageLoadInfo HELP_1_IMG;
	public static ImageLoadInfo HELP_2_IMG;
	public static ImageLoadInfo HELP_3_IMG;
	public static int HEAL_POWER_HELP_SHOW_AT_LEVEL;
	
	public static ImageLoadInfo BLOOD_BG1_IMG;
	public static ImageLoadInfo BLOOD_BG3_IMG;
	public static BGTwoPatchConnector BLOOD_BG_CONNECTOR ;
	public static BGFourPatchConnector MENU_BG_CONNECTOR ;
	
	public static ImageLoadInfo SPLASH_HERO_IMG;
	public static ImageLoadInfo DANGER_IMG;
	public static int VICTORY_IMAGE_PADDING;
	public static ImageLoadInfo VICTORY_IMG;
	public static ImageLoadInfo LOST_IMG;
	
	public static ImageLoadInfo STAR_V_BUTTON;
	public static ImageLoadInfo STAR_G_BUTTON;
	
	
	public static int REVIVE_HERO_STAND_TIME_FRAME_ID;
	public static int REVIVE_ANIM_ID;
	public static int REVIVE_POWER_EFFECT_ID;
	/**
	 * A Java two-dimensional array is an array of rows, and each row can have its own length.
	 * Check each row's length rather than the first row's.
	 */
	public static int REVIVE_POWER_CRECT_IDS_ARR[][];
	
	public static int TREE_BG_MOVING_SPEED; 
	public static int CLOUD_MOVING_SPEED;
	public static int CLOUD_Y;
	public static int PLAYER_BASE_UP_PADDING;
	
	public static int LOADING_EFFECT_ID;

	public static boolean IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN;

	public static int SHADOW_EFFECT_ID;
	
	public static int WALKING_PATH_LEFT_LIMIT;
	public static int WALKING_PATH_LEAVE_AREA;
	
	public static int ATTACK_RANGE_HEIGHT;

	public static int HELTH_BAR_SHOWING_PADDING;

	public static int CHARACTER_HELTH_BAR_WIDTH;
	public static int BUILDING_HELTH_BAR_WIDTH;
	public static int HELTH_BAR_HEIGHT;
	public static int HELTH_BAR_CHARACTER_HEIGHT;
	public static int TOWER_HELTH_BAR_WIDTH;
	public static int TOWER_HELTH_BAR_HEIGHT;
	
	
	
	
	public static int WIN_BETWEEN_DIST;

	public static int BLOOD_SMALL_EFFECT_ID;
	public static int SMALL_ATTACK_EFFECT_ID;

	public static int DANMAGE_LARGE_HERO_EFFECT_ID;
	public static int DANMAGE_SMALL_EFFECT_ID ;
	public static int DANMAGE_LARGE_ENEMY_EFFECT_ID;
	public static int DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
	
	public static EffectGroup ALLICES_DIE_EFFECTGP;
	public static EffectGroup ENEMY_DIE_EFFECTGP;
	
	public static int ALLICES_DIE_EFFECT_ID;
	public static int ENEMY_DIE_EFFECT_ID;
	
	public static int ENEMY_BOMB_BLAST_EFFECT_ID;
	public static int BOMBER_ENEMY_BOMB_EFFECT_ID;
	public static int BOMBER_ENEMY_HEIGHT_RECT_ID;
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
	public static int PLAYER_ARCHER_ARROW_START_Y;
	public static int ENEMY_ARCHER_ARROW_START_Y;
	public static int HERO_ARCHER_ARROW_START_Y;
	
	

	// ------------------- gtantra ID Elements
	public static GTantra HERO_GT;
	public static int HERO_WALKING_LEFT_ANIM_ID;
	public static int HERO_WALKING_RIGHT_ANIM_ID;
	public static int HERO_TURN_LEFT_ANIM_ID;
	public static int HERO_POWER_USING_ANIM_ID;
	public static int HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX[];
	
	
	public static int HERO_STAND_RIGHT_ANIM_ID;
	public static int HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[][];
	public static int HERO_ARROW_THROWING_ANIM_CYCLE_ID;
	public static int HERO_TIRED_ANIM_ID;
	public static int HERO_OVER_DUST_EFFECT_ID;
	public static int HERO_OVER_DUST_SHOW_TIMEFRAME_ID;
	public static int HERO_SHADOW_ZOOM_PERCENT;
	public static int HERO_WIN_ANIM_SUBTRACT_Y[];
	public static int UNLOCKED_PADDING_TOP;
	public static int TITLE_SHOP_HEIGHT_PADDING;
	public static int TITLE_HEIGHT_PADDING;
	public static int TITLE_PADDING_BOTTOM;
	public static int TITLE_PADDING_TOP;
	
	public static int TITLE_PADDING_REVIVE_TOP;
	public static int TITLE_PADDING_REVIVE_BOTTOM;
	
	public static int HERO_SPEAR_THROW_ANIM_ID;
	public static int HERO_WIN_ANIM_ID[];
	public static int HERO_WIN_ANIM_COUNT_ID[];
	public static int HERO_OVER_EFFECT_INDEX;
	public static int HERO_ARROW_EFFECT_INDEX;
	
	public static int HERO_LIFE_STEP_UP;
	public static int HERO_MOVING_SPEED;
	public static int HERO_MOVING_SPEED_SLOW;
	
	/**
	 * Both direction values start at 0. Until they are assigned different numbers, a direction
	 * compared against one of them also matches the other.
	 */
	public static int HERO_MOVING_DIR_LEFT;
	public static int HERO_MOVING_DIR_RIGHT;
	public static int HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP;
	
	public static int HERO_RANGE;
	public static int HERO_MILI_RANGE;
	
	public static int ARROW_UPDATE_SPEED;
	public static int FLY_MOVE_UP_DOWN_SPEED;
	
	public static int HERO_DAMAGE_STEP_UP_BY_ARROW;
	public static int HERO_DAMAGE_STEP_UP_BY_SWORD;
	
	public static int TOP_INBOUND_HELP;
	public static int LEFT_RIGHT_INBOUND_HELP;
	public static int TOP_HEAL_HELP_INBOUND_HELP;
	/**
	 * EffectGroup fields are null until assigned, so effect lookups through them fail before
	 * loading.
	 */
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
	public static int HERO_LIFE_COOL_DOWN_FPS;
	public static int HERO_COOL_DOWN_BAR_WIDTH;
	public static int HERO_COOL_DOWN_BAR_HEIGHT;
	public static int UPPER_HUD_PADDING;
	public static int HELTH_HUD_PADDING_X;
	public static int HELTH_HUD_PADDING_Y;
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
	public static int ENEMY_BASE_HELTH;
	public static int TOWER_ARROW_GENERATION_FPS;

	/**
	 * Each of these 2-D arrays holds per-frame entries whose inner layout is fixed by the code
	 * that fills and reads them. Keep the writer and the readers in step when changing it.
	 */
	public static int ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR[][];
	public static int PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR[][];
	
	public static int ENEMY_ARCHER_ON_TOWER_ANIM_ARR[];
	public static int PLAYER_ARCHER_ON_TOWER_ANIM_ARR[];
	
	public static GTantra PLAYER_TOWER_ARCHER_GT;
	public static GTantra ENEMY_TOWER_ARCHER_GT;
	public static int ENEMY_TOWER_ARCHER_STAND_FRAME_ID;
	public static int PLAYER_TOWER_ARCHER_STAND_FRAME_ID;
	
	public static int TOWER_ARCHER_ARROW_PADDING; 
	public static int TOWERS_PADDING;
	
	/**
	 * Tower positions are kept as arrays of inner arrays, one per tower. The number of towers read
	 * from here is the outer length.
	 */
	public static int ENEMY_TOWERS_XY[][];
	public static int TOWER_WEAPON_ID;
	public static int TOWER_WEAPON_ATTACK_RANGE;
	
	public static int TOWER_ARROW_EFFECT_INDEX;
	public static int TOWER_CURRENT_ARROW_LAYER_ID;
	public static int TOWER_CURRENT_ARROW_CRECT_ID;
	
	public static int PLAYER_TOWER_XY[][];
	
	/**
	 * These arrays are null until assigned. Indexing them before then throws a
	 * NullPointerException, and indexing past the assigned length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int IS_ALLICE_OPENED_DEPEND_ON_GEMS[];
	public static int IS_POWER_OPENED_DEPEND_ON_GEMS[];
	
	/**
	 * Per-level and per-type tables are indexed by level or type number, so their length must
	 * cover every index that callers use.
	 */
	public static int PLAYER_TYPES_PER_LEVEL[];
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

}

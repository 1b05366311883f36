package com.garlevel.legendvszombies.controller;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.Currency;
import com.garlevel.legendvszombies.ui.BGFourPatchConnector;
import com.garlevel.legendvszombies.ui.BGTwoPatchConnector;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraOnBuildingBlockStart;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraRight;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Resources;

/**
 * Static holder for image descriptors, layout sizes, animation and effect ids, and run-time game
 * state. All fields are set when the class initialises.
 */
public class Constant {

	public static int yScale;
	
	/**
	 * Integer division: 1000 / 12 = 83, not 83.33, so twelve waits add up to 996 ms.
	 */
	public static final int WAIT_TIME = (1000 / 12);
	public static int WORD_SPACE = (8);
	public static int COINS_CHANGE_EFFECT_ID = (3);
	public static int LSK_X = (13);
	public static int SOFT_KEY_PADDING = (25);
	
	public static int CHALLENGES_NUMBER_PADDING = 6;
	public static int CHALLENGES_PADDING = 12;
	public static int CHALLENGES_ARROW_PADDING = 40;
	
	/**
	 * Three entries, one Y offset per star.
	 */
	public static int []CHALLENGES_STAR_Y = {20	, 30	, 20};
	public static int CHALLENGES_STAR_X = 2;
	
	public static ImageLoadInfo CHALLENGES_BOX = new ImageLoadInfo ("challenges_box.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_1 = new ImageLoadInfo ("challenges_box_s1.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_2 = new ImageLoadInfo ("challenges_box_s2.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_BOX_3 = new ImageLoadInfo ("challenges_box_s3.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_LOCK = new ImageLoadInfo ("challenges_box_lock.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_SELECT = new ImageLoadInfo ("challenges_box_select.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_DOT = new ImageLoadInfo ("unselecteddot.png",(byte) 0);
	public static ImageLoadInfo CHALLENGES_DOT_SELECT = new ImageLoadInfo ("selecteddot.png",(byte) 0);
	
	public static int LEVEL_ENEMY_SHOWING_PADDING = 10;
	public static int LEVEL_ENEMY_SHOWING_BASE_PADDING = 50;

	public static ImageLoadInfo IMG_LOADING_0 = new ImageLoadInfo("loading_0.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_1 = new ImageLoadInfo("loading_1.png", (byte) 0);
	public static ImageLoadInfo IMG_LOADING_2 = new ImageLoadInfo("loading_2.png", (byte) 0);

	public static int DAMAGE_EFFECT_ROTATE_MIN = 0;
	/**
	 * Matches DAMAGE_POWER_EFFECT_ROTATE_MAX, which is written as 360 - 10.
	 */
	public static int DAMAGE_EFFECT_ROTATE_MAX = 350;
	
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
	public static int INGAME_ARROW_X_PADDING = 5;
	public static int INGAME_ARROW_Y_PADDING = 5;
	
	/**
	 * This and the other non-final booleans in the class are mutable shared state, despite the
	 * class name.
	 */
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
	
	public static int LEADERBOARD_PADDING_Y = 40;
	public static int LEADERBOARD_TOP_PADDING_Y = 10;
	
	public static int SELECTION_ITEM_BOX_PADDING = 3;

	static {
		// The static block runs once, when the class is first initialised, and only after the
		// field initialisers above it. Fields read inside it must already be assigned at that
		// point, or they are still null or 0.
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
		CAMERA_START = new CameraStart();
		CUT_SCAN_RIGHT = new CutScanCameraRight();
		BUILDING_BLOCK_START_CAMERA =  new CameraOnBuildingBlockStart();
		
		DEFAUAL_CAMERA_SPEED = 15;
		CAMERA_SPEED_AT_BUILDING_BLOCK = 70;
		//appu screen related config end
		
		//menu screen related config
		CLOUD_IMG_ARR = new ImageLoadInfo[]{new ImageLoadInfo("cloud.png",  (byte) 0),
			new ImageLoadInfo("cloud_night.png",  (byte) 0)};
		
		// Each of these background arrays holds exactly two entries. Index 1 is always the "_n" or
		// night file, so one index picks a consistent set across all of them.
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
		// Reading SpecificationArrays here initialises that class first. Its
		// POWER_UP_OPEN_ON_LEVEL_ARR needs at least 3 entries. Otherwise the index throws,
		// Constant fails to initialise, and every later use of it fails.
		HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
		
		BLOOD_BG1_IMG = new ImageLoadInfo("blood1.png", (byte) 3);
		BLOOD_BG3_IMG = new ImageLoadInfo("blood3.png", (byte) 3);
		
		// Built after the blood and menu images because the connectors take those fields as
		// arguments. Moved above their assignments, they would receive null.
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
		// Eight rows. The first column runs 13 to 20 and the second 3611 to 3618, each rising by
		// one per row.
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
		CHARACTER_HELTH_BAR_WIDTH = 0;
		BUILDING_HELTH_BAR_WIDTH = 30;
		HELTH_BAR_HEIGHT = 3;
		HELTH_BAR_CHARACTER_HEIGHT = 0;
		TOWER_HELTH_BAR_WIDTH = 0;
		TOWER_HELTH_BAR_HEIGHT = 0;
		WIN_BETWEEN_DIST = 4;
		
		// BLOOD_SMALL_EFFECT_ID and SMALL_ATTACK_EFFECT_ID are both 7. Likewise
		// ALLICES_DIE_EFFECT_ID and ENEMY_DIE_EFFECT_ID are both 0.
		BLOOD_SMALL_EFFECT_ID = 7;
		SMALL_ATTACK_EFFECT_ID = 7;
		DANMAGE_LARGE_HERO_EFFECT_ID = 13;
		DANMAGE_SMALL_EFFECT_ID = 12;
		DANMAGE_LARGE_ENEMY_EFFECT_ID = 15;
		DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID = 14;
		
		// Empty EffectGroup and GTantra objects are created here, so these fields are non-null
		// from class initialisation onward.
		ALLICES_DIE_EFFECTGP = new EffectGroup();
		ENEMY_DIE_EFFECTGP = new EffectGroup();
		ALLICES_DIE_EFFECT_ID = 0;
		ENEMY_DIE_EFFECT_ID = 0;
		ENEMY_BOMB_BLAST_EFFECT_ID = 1;
		BOMBER_ENEMY_BOMB_EFFECT_ID = 1;
		BOMBER_ENEMY_HEIGHT_RECT_ID = 188;
		BOMB_UPDATE_SPEED = 45;
		BOMB_UPDATE_VELOCITY = 20;
		CANAN_ENEMY_BOMB_EFFECT_ID = 1;
		CANAN_ENEMY_HEIGHT_RECT_ID = 56;
		
		// Evaluates to 164.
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
		// One row per entry of HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX, three in all. The third row
		// lists two frames, 2 and 5.
		HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID = new int[][]{
				{6},{2},{2,5}
			};
		
		HERO_ARROW_THROWING_ANIM_CYCLE_ID = 3;
		
		HERO_TIRED_ANIM_ID = 11;
		HERO_OVER_DUST_EFFECT_ID = 11;
		HERO_OVER_DUST_SHOW_TIMEFRAME_ID = 3;
		HERO_SHADOW_ZOOM_PERCENT = -20;
		// Six entries, independent of the four win animation ids below.
		HERO_WIN_ANIM_SUBTRACT_Y = new int[]{0,0,7,10,16,0};
		UNLOCKED_PADDING_TOP = 6;
		
		TITLE_SHOP_HEIGHT_PADDING = 20;
		TITLE_HEIGHT_PADDING = 6;
		TITLE_PADDING_BOTTOM = 3;
		TITLE_PADDING_TOP = 6;
		TITLE_PADDING_REVIVE_TOP = 6;
		TITLE_PADDING_REVIVE_BOTTOM = 3;
		
		HERO_SPEAR_THROW_ANIM_ID = 8;
		// Four entries, paired by index with HERO_WIN_ANIM_COUNT_ID, which also has four.
		HERO_WIN_ANIM_ID = new int[]{10 ,16,17,18};
		HERO_WIN_ANIM_COUNT_ID = new int[]{2,1,1,1};
		HERO_OVER_EFFECT_INDEX = 3;
		HERO_ARROW_EFFECT_INDEX = 8;
		// This is a plain assignment, not a new array. If HERO_LIFE is an array, both names point
		// at the same object, and a write through one shows through the other. The same holds for
		// the other direct SpecificationArrays assignments in this block.
		HERO_LIFE_STEP_UP = SpecificationArrays.HERO_LIFE;
		//hero speed
		HERO_MOVING_SPEED = 10;
		HERO_MOVING_SPEED_SLOW = 2;
		
		HERO_MOVING_DIR_LEFT = 0;
		HERO_MOVING_DIR_RIGHT = 1;
		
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
		WIN_COINS_EFFECT_ID = 4;
		// WIN_COINS_EFFECT_ID and WIN_VICTORY_EFFECT_ID share the value 4. They are separate
		// fields, so changing one leaves the other as it is.
		WIN_VICTORY_EFFECT_ID = 4;
		LOSE_EFFECT_ID = 5;
		
		WIN_PADDING = 5;
		
		BASE_BROKEN_BLAST_EFFECT = 5;
		
		HERO_CURRENT_ARROW_LAYER_ID = 0;
		// Seven entries, and the last three repeat 3354, so the highest indexes share one id.
		HERO_ARROW_CRECT_ID = new int[]{
			3236,3240,3349,3239
			,3354,3354,3354
		};
		
		// Six entries, and the last three repeat 4.
		HERO_ARROW_LAYER_ID = new int[]{
			1,2,3,4,4,4
		};
		HERO_CURRENT_SWORD_EFFECT_COLOR = -573780788;
		// Six entries, and the last three are identical, so the top indexes share one colour.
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
		
		// 11 rows, the same count as ENEMY_ARCHER_ON_TOWER_ANIM_ARR. The first column rises from 0
		// to 146. Keep both arrays the same length when adding a row.
		ENEMY_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR = new int[][]{
			{0,0},{35,0},{46,1},{57,2},{68,3},{80,4},{101,5},
			{113,6},{124,7},{135,8},{146,9}};
		
		// 17 rows, the same count as PLAYER_ARCHER_ON_TOWER_ANIM_ARR. The first column rises from
		// 0 to 370. Keep both the same length.
		PLAYER_ARCHER_ON_TOWER_FRAMES_AND_ANGLE_ARR = new int[][]{
			{0,10},{35,0},{46,1},{57,2},{68,3},{80,4},{101,5},
			{113,6},{124,7},{135,8},{146,9},{180,12},{214,13},
			{270,13},{326,11},{355,11},{370,10},};
		
		ENEMY_ARCHER_ON_TOWER_ANIM_ARR = new int[]{
			1,1,2,3,4,5,6,7,8,9,10
		};
		
		PLAYER_ARCHER_ON_TOWER_ANIM_ARR = new int[]{
			2,3,4,5,6,7,8,9,10,11,12,13,14,14,1,1,2
		};
		
		PLAYER_TOWER_ARCHER_GT = new GTantra();
		ENEMY_TOWER_ARCHER_GT = new GTantra();
		
		ENEMY_TOWER_ARCHER_STAND_FRAME_ID = 9;
		PLAYER_TOWER_ARCHER_STAND_FRAME_ID = 0;
		
		TOWER_ARCHER_ARROW_PADDING = 6;
		TOWERS_PADDING = 10;
		
		// All coordinates are 0 until filled at run time: three rows for the enemy towers here,
		// four for the player towers below.
		ENEMY_TOWERS_XY = new int[3][2];
		
		TOWER_WEAPON_ID = 1;
		TOWER_WEAPON_ATTACK_RANGE = 100;
		TOWER_ARROW_EFFECT_INDEX = 8;
		TOWER_CURRENT_ARROW_LAYER_ID = 5;
		TOWER_CURRENT_ARROW_CRECT_ID = 3344;
		
		PLAYER_TOWER_XY = new int[4][2];

		// Nine entries, one per ally type: the first six are 1 and the last three 0. The ally
		// arrays further down (unlock flags, cool-downs, open levels) also have nine entries each.
		IS_ALLICE_OPENED_DEPEND_ON_GEMS = new int[] { 1, 1, 1, 1, 1, 1, 0, 0, 0 };
		// Eight entries, one per power type. This matches the power icon arrays,
		// POWER_EFFECTS_INDEX_ALL, POWER_EFFECTS_ATTACK_TIME_FRAME and POWER_OPEN_ON_LEVEL_PREV.
		IS_POWER_OPENED_DEPEND_ON_GEMS = new int[] { 1, 1, 1, 1, 1, 0, 0, 0 };
		
		// Three slots, matching MAX_BUILDINGS_PER_LEVEL. Every slot starts at -1, which lies
		// outside the 0-based type range.
		PLAYER_TYPES_PER_LEVEL = new int[] { -1, -1, -1 };
		
		// Each of these arrays is a new zero-filled array sized to match its SpecificationArrays
		// counterpart, so the two can be walked with one index. If the source array grows, this
		// one grows with it.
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
		
		// Slots 4 and 5 hold icons 6 and 5, and slots 7 and 8 hold icons 9 and 8. The lock-icon
		// array mirrors this swap, so reorder both together.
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
		
		// The step-up arrays are new zero-filled arrays, one slot per entry of the matching spec
		// array. The spec values themselves are left untouched.
		PLAYER_CHARACTER_HELTH_STEP_UP_ARR = new int[SpecificationArrays.PLAYER_CHARACTER_HELTH_ARR.length];
		
		PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR = new int[SpecificationArrays.PLAYER_CHARACTER_DAMAGE_ARR.length];
		BUILDINGS_HELTH_STEP_UP_ARR = new int[SpecificationArrays.BUILDINGS_HELTH_ALL.length];

		BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL = new int[SpecificationArrays.BUILDING_UNITS_GENERATION_FPS_ALL.length];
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
		// The tower bars load the same files as the character bars just above, but as separate
		// ImageLoadInfo objects.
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
		
		// Must stay after PLAYER_TOWER_XY is created. It takes that array's length, which is 4.
		MAX_BUILDING_BLOCKS = PLAYER_TOWER_XY.length;
		
		BUILDING_GENERAN_DELETN_COUNTER = 8;
		
		// Four rows of two values each. The first column runs 10 to 13.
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
		EMENY_DAMAGE_EFFECT_ID = new int[]{6};
		
		FLY_RETURNING_DISTANCE = 30;
		
		// Run-time counters and flags get their start values here once per class load. Nothing in
		// this file resets them afterwards.
		SESSION_LEVELS_COMPLETED= 0;
		NUMBER_OF_POWERS_USED= 0;
		// Holds the text "Nothing" until a level result is stored.
		LEVEL_WON_LOSE="Nothing";
		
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
		
		POWER_EFFECTS_ATTACK_TIME_FRAME= new int[]{
			17,15,2,2,4,2,3,4
		};
		
		// Three slots, matching MAX_POWERS_PER_LEVEL. All start at -1, the same start value used
		// for the per-level building types.
		POWERS_TYPES_PER_LEVEL = new int[]{-1, -1, -1};
		
		IS_DO_SIGNIN= false;
		ACHIEVEMENT_WIN_CHECK= 0;
		
		// Five flags, all false at start.
		ACHIEVEMENT_ACQUIRE_ARRAY = new boolean[]{
			false,
			false,
			false,
			false,
			false,
		};
		
		//achievement work
		TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50= 0;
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
		// The suffix on these names is only a label; the threshold is the value assigned. Here the
		// value is 75, not 50.
		TOWER_COUNT_FOR_ACHIEVEMENT_50= 75;
		TOWER_COUNT_FOR_ACHIEVEMENT_500= 500;
		ENEMY_COUNT_FOR_ACHIEVEMENT_50= 50;
		ENEMY_COUNT_FOR_ACHIEVEMENT_500= 500;
		ENEMY_COUNT_FOR_ACHIEVEMENT_2222= 2222;
		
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
		
		// Slot order is not file order. By file name the slots hold p_icon_1, 2, 6, 4, 8, 7, 3, 5.
		// The lock array below uses the same slot order and must be kept in step with this one.
		POWER_TYPES_ICONS_IMG = new ImageLoadInfo[]{
			POWER_ICON1_IMG, POWER_ICON2_IMG, POWER_ICON8_IMG,POWER_ICON5_IMG,POWER_ICON3_IMG,POWER_ICON7_IMG ,POWER_ICON6_IMG,POWER_ICON4_IMG
		};
		
		POWER_LOCK_TYPES_ICONS_IMG = new ImageLoadInfo[]{
			POWER_LOCK_ICON1_IMG, POWER_LOCK_ICON2_IMG, POWER_LOCK_ICON8_IMG,POWER_LOCK_ICON5_IMG,POWER_LOCK_ICON3_IMG,POWER_LOCK_ICON7_IMG,POWER_LOCK_ICON6_IMG,POWER_LOCK_ICON4_IMG
		};

		POWER_CART_EFFECT_ID = 1;
		POWER_HEAL_HELTH_EFFECT_ID = 1;
		POWER_CURRENT_DIE_EFFECT_ID = 1;
		POWER_RUNNING_FIRE_DIE_EFFECT_ID = 2;
		ARROW_POWER_CRECT_ID = 3232;
		CART_POWER_CRECT_ID = 3246;

		CART_SPEED = 6;

		// Holds the same value as CART_POWER_CRECT_ID, set independently.
		BOOM_POWER_CRECT_ID = 3246;
		HEAL_FPS_ADD_FACTOR = 25;

		HERO_HEAL_AT_REVIVE_EFFECT_ID = 10;
		CURRENT_POWER_INDEX = 0;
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
		
		HEAL_HELP_AI_FPS = 200;
		HEAL_HELP_AI_COUNTER = 0;
		
		TEST_START_FIRSTLY_AND_UNLOCKED = false; 
		GEMS_ADDED_AT_FIRST_GOOGLE = false ; 
		LANGUAGE_SCREEN_AT_FIRST = 0;
		LANGUAGE_SCREEN__BACKSET_FIRSTLY = false;
		
		PLAYER_HEALTH_BAR_X = 1;
		
		COIN_BLINK_FPS = 12;
		GOLD_COINS_UNIT = 10;
		COINS_BOX_BORDER_RADIUS = 20;
		POPUP_RECT_X_PADDING = 2;
		POPUP_RECT_Y_PADDING = 8;
		POPUP_ROUNT_RADIUS = 15;
		tringleWidth = 10;
		
		// Both "taken" arrays hold three -1 slots, the same count as MAX_POWER_SELECTED and
		// MAX_ALLICE_SELECTED.
		POWERS_TYPES_TAKEN_IN_INVENTRY = new int []{-1,-1,-1};
		POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY = new int []{0,0,0,0,0,0,0,0};
		BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY = new int []{-1,-1,-1};
		// Only the first ally starts unlocked. This matches ALLIES_OPEN_ON_LEVEL_PREV, whose first
		// entry is 0.
		ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY = new int [] {1,0,0,0,0,0,0,0,0};
		ALLIES_COOL_DOWN_FPS_BASIC_ARR= new int [] {0,0,0,0,0,0,0,0,0};
		ALLIES_COOL_DOWN_FPS_LESS_HOR_HELP = new int []{5,8,10,12,15,17,20,22,24};
		
		// Both lists ascend. The largest value, 40, lies below TOTAL_LEVELS_COUNT of 50.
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
		
		IS_FROM_CHALLENGS = true;
		REWARD_BOX_IMG = new ImageLoadInfo("dailycard.png",  (byte) 0);
		// Starts at -1, before any day has been counted.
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
		
		CROSS_BUTTON = new ImageLoadInfo("cross.png",  (byte) 0);
		FACEBOOK_LIKE = new ImageLoadInfo("facebook_like.png",  (byte) 0);
		FACEBOOK_IMG = new ImageLoadInfo("facebook.png",  (byte) 0);
		
		TOPJAY_IMG = new ImageLoadInfo("video-free.png",  (byte) 0);
		GIFT_BOX1_IMG = new ImageLoadInfo("g_box_1.png",  (byte) 0);
		GIFT_BOX2_IMG = new ImageLoadInfo("g_box_2.png",  (byte) 0);
		GIFT_BOX3_IMG = new ImageLoadInfo("g_box_3.png",  (byte) 0);
		NO_ADS_IMG = new ImageLoadInfo("no_ads.png",  (byte) 0);
		TAPJOY_IMG = new ImageLoadInfo("tapjoy.png",  (byte) 0);
		
		// Six entries. ARROW1_ICON_IMG is not used here, and ARROW5 fills the last three slots.
		INVENTRY_ARROW_ICONS = new ImageLoadInfo[]{
			ARROW2_ICON_IMG,ARROW3_ICON_IMG,ARROW4_ICON_IMG,ARROW5_ICON_IMG,ARROW5_ICON_IMG,ARROW5_ICON_IMG
		};
		
		// Six entries, with SWORD4 filling the last three slots.
		INVENTRY_SWORD_ICONS = new ImageLoadInfo[]{
			SWORD1_ICON_IMG,SWORD2_ICON_IMG,SWORD3_ICON_IMG,SWORD4_ICON_IMG,SWORD4_ICON_IMG,SWORD4_ICON_IMG
		};

		UPGRADE_BG_PADDING = 20;
		SHOP_MARK_PADDING = 8;
		LOADING_UNIT_WIDTH = 25;
		
		POWER_DAMAGE_EFFECT_ROTATE_MIN = -70;
		POWER_DAMAGE_EFFECT_ROTATE_MAX = 70;
		DAMAGE_POWER_EFFECT_ROTATE_MIN = 190;
		// 360 - 10 = 350, the same value as DAMAGE_EFFECT_ROTATE_MAX.
		DAMAGE_POWER_EFFECT_ROTATE_MAX = 360-10;
		
		IS_ENEMY_VECT_EMPTY= false;
		
		BG_POPUP_PADDING = 2;
		BG_POPUP_ROUND_RECT_ARC = 6;
		
		// These are long literals, so they can be compared or added to long values without an int
		// cast.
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
		
		// Fifty counters, one per level. This matches TOTAL_LEVELS_COUNT, so a level number n uses
		// index n - 1.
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
		
		// Each resource directory maps to a fixed percentage, from 665 down to 0 for "lres". Any
		// other directory returns yScale, which is 0 until something assigns it, so an unmatched
		// directory read before that also yields 0.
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
			return yScale;
		}
	}
}

package com.garlevel.legendvszombies.controller;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * Holds the screen size, the scale percents derived from it, and layout and gameplay sizes. All
 * are static ints that port() overwrites in place.
 */
public class Constant {
	
	/**
	 * SCREEN_HEIGHT and SCREEN_WIDTH must hold the real screen size before port() runs, because
	 * port() reads them once to derive xScale and yScale.
	 */
	public static int SCREEN_HEIGHT;
	public static int SCREEN_WIDTH;
	
	/**
	 * xScale and yScale are percent differences from a 320 by 240 base, not multipliers. A value
	 * of 0 means the screen is exactly the base size. Only port() sets them.
	 */
	public static int xScale;
	public static int yScale;
	
	public static int SOFT_KEY_PADDING;
	
	public static int TOWERS_PADDING;
	
	public static int CHALLENGES_NUMBER_PADDING;
	
	public static int CHALLENGES_PADDING;
	
	public static int CHALLENGES_ARROW_PADDING;
	
	/**
	 * port() scales this array element by element. The field keeps pointing at the same array.
	 */
	public static int CHALLENGES_STAR_Y[];
	
	public static int CHALLENGES_STAR_X;
	
	public static int LEVEL_ENEMY_SHOWING_PADDING;
	
	public static int LEVEL_ENEMY_SHOWING_BASE_PADDING;
	
	public static int INGAME_ARROW_X_PADDING;
	
	public static int INGAME_ARROW_Y_PADDING;
	
	public static int LSK_X;
	
	public static int LEADERBOARD_PADDING_Y;
	
	public static int LEADERBOARD_TOP_PADDING_Y;
	
	public static int SELECTION_ITEM_BOX_PADDING;
	
	public static int SELECTION_ITEM_BOX_COLUMN_PADDING;
	
	public static int SELECTION_ITEM_MIDDLE_BOX_PADDING;
	
	public static int ITEM_BOX_PADDING_X;
	
	public static int ITEM_BOX_PADDING_Y;
	
	public static int ITEM_BOX_ROW_PADDING;
	
	/**
	 * Speeds and ranges like this one are scaled in port() by a fixed percent chosen by the
	 * resource directory, not by screen size. The screen-derived yScale is used only when the
	 * directory matches none of the named ones.
	 */
	public static int DEFAUAL_CAMERA_SPEED;
	
	public static int CAMERA_SPEED_AT_BUILDING_BLOCK;
	
	public static int VICTORY_IMAGE_PADDING;
	
	public static int TREE_BG_MOVING_SPEED;
	
	public static int CLOUD_MOVING_SPEED;
	
	public static int CLOUD_Y;
	
	public static int PLAYER_BASE_UP_PADDING;
	
	public static int WALKING_PATH_LEAVE_AREA;
	
	public static int ATTACK_RANGE_HEIGHT;
	
	public static int HELTH_BAR_SHOWING_PADDING;
	
	public static int CHARACTER_HELTH_BAR_WIDTH;
	
	public static int BUILDING_HELTH_BAR_WIDTH;
	
	public static int HELTH_BAR_HEIGHT;
	
	public static int WIN_BETWEEN_DIST;
	
	public static int BOMB_UPDATE_SPEED;
	
	public static int BOMB_UPDATE_VELOCITY;
	
	public static int VICTORY_Y_PADDING;
	
	public static int FLY_THROW_UPDATE_VELOCITY;
	
	public static int FLY_THROW_PARABOLA_HIGHT;
	
	public static int FLY_THROW_HIGHT;
	
	public static int PLAYER_ARCHER_ARROW_START_Y;
	
	public static int ENEMY_ARCHER_ARROW_START_Y;
	
	public static int HERO_ARCHER_ARROW_START_Y;
	
	/**
	 * Scaled as a whole array with one percent per resource directory, after the per-directory
	 * scalar fields.
	 */
	public static int HERO_WIN_ANIM_SUBTRACT_Y[];
	
	public static int UNLOCKED_PADDING_TOP;
	
	public static int TITLE_SHOP_HEIGHT_PADDING;
	
	public static int TITLE_HEIGHT_PADDING;
	
	public static int TITLE_PADDING_BOTTOM;
	
	public static int TITLE_PADDING_TOP;
	
	public static int TITLE_PADDING_REVIVE_TOP;
	
	public static int TITLE_PADDING_REVIVE_BOTTOM;
	
	public static int HERO_MOVING_SPEED;
	
	public static int HERO_MOVING_SPEED_SLOW;
	
	public static int HERO_RANGE;
	
	public static int HERO_MILI_RANGE;
	
	public static int ARROW_UPDATE_SPEED;
	
	public static int FLY_MOVE_UP_DOWN_SPEED;
		
	public static int TOP_INBOUND_HELP;
	
	public static int LEFT_RIGHT_INBOUND_HELP;
	
	public static int TOP_HEAL_HELP_INBOUND_HELP;
	
	public static int EFFECT_CONTROL_PADDING;
	
	public static int WIN_PADDING;
	
	public static int TAB_Y_PADDING;
	
	public static int HERO_COOL_DOWN_BAR_HEIGHT;
	
	public static int HELTH_HUD_PADDING_Y;
	
	public static int PERCENT_BAR_DOWN_PADDING;
	
	public static int COIN_BOX_PADDING;
	
	public static int ROUND_RECT_RADIUS_PADDING;
	
	public static int ADDITIONAL_HELP_X_PADDING;
	
	public static int ADDITIONAL_HELP_Y_PADDING;
	
	public static int ADDITIONAL_HELP_Y_PADDING_2;
	
	public static int UPPER_HUD_PADDING;
	
	public static int LSK_RSK_BOX_PADDING;
	
	public static int LANDSCAPE_BOTTOM_HUD_PADDING;
	
	public static int TOWER_ARCHER_ARROW_PADDING;
	
	public static int BUILDING_TIMER_RADIUS;
	
	public static int BOTTOM_HUD_COINS_PADDING;
	
	public static int HUD_PADDING;
	
	public static int HUD_BOTTOM_PADDING;
	
	public static int HUD_BORDER_RADIUS;
	
	public static int BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;
	
	/** Player start padding **/
	public static int PLAYER_START_PADDING;
	
	public static int BEE_FLYING_AREA;
	
	public static int TOWER_WEAPON_ATTACK_RANGE;
	
	/** Scales the layout and gameplay values to the screen size and the resource directory in use. **/
	public static void port() {
		// Every field is replaced by a scaled copy of its own value, so port() must run once per
		// set of starting values; a second call scales the already scaled numbers again. For
		// example, a width of 480 gives (160 * 100) / 320 = 50. A width of 240 gives (-80 * 100) /
		// 320 = -25, so screens narrower than the base get a negative percent.
		xScale = ((SCREEN_WIDTH - 320) * 100) / 320;
		// Integer division truncates, so a height of 320 gives (80 * 100) / 240 = 33, not 33.3.
		yScale = ((SCREEN_HEIGHT - 240) * 100) / 240;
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
		// LSK_X follows yScale like the paddings around it, even though it is an x position.
		LSK_X = Util.getScaleValue(LSK_X, yScale);
		SOFT_KEY_PADDING = Util.getScaleValue(SOFT_KEY_PADDING, yScale);
		
		CHALLENGES_PADDING = Util.getScaleValue(CHALLENGES_PADDING, yScale);
		// portArray returns nothing, so any scaling happens in the array's contents, not by
		// replacing the field.
		Util.portArray(CHALLENGES_STAR_Y, yScale);
		CHALLENGES_STAR_X = Util.getScaleValue(CHALLENGES_STAR_X, xScale);
		
		// This x padding and the popup x padding below follow yScale, not xScale, so they track
		// screen height.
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
								
		UPGRADE_BG_PADDING = Util.getScaleValue(UPGRADE_BG_PADDING, xScale);
		SELECTION_POPUP_BOX_PADDING = Util.getScaleValue(SELECTION_POPUP_BOX_PADDING, xScale);
		
		CHALLENGES_ARROW_PADDING = Util.getScaleValue(CHALLENGES_ARROW_PADDING, yScale);
		
				
		// This chain only picks starting values for the item-box and popup sizes. The item-box
		// fields are then scaled by yScale after the chain, so the literals here are base-size
		// numbers, not final pixels. A directory that assigns none of them keeps the field's
		// earlier value as its base.
		if(Resources.getResDirectory() == "xres") {
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 5;
			ITEM_BOX_PADDING_X = 18;
			ITEM_BOX_PADDING_Y = 22;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 8;
			SELECTION_ITEM_BOX_PADDING = 2;
			ITEM_BOX_ROW_PADDING = 2;
			BG_POPUP_PADDING = 10;
			// The arc here uses the fixed 234 percent used for xres gameplay values below, not the
			// screen-derived scale.
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 234);
			tringleWidth = Util.getScaleValue(10, yScale);
		}else if(Resources.getResDirectory() == "hres"){
			SELECTION_ITEM_MIDDLE_BOX_PADDING = 5;
			ITEM_BOX_PADDING_X = 18;
			ITEM_BOX_PADDING_Y = 10;
			SELECTION_ITEM_BOX_COLUMN_PADDING = 8;
			SELECTION_ITEM_BOX_PADDING = 7;
			ITEM_BOX_ROW_PADDING = 10;
			// BG_POPUP_PADDING is scaled from its own earlier value under hres, mres and lres, but
			// set to a literal under xres and xhres. Under "xlarges" it is not assigned here at
			// all.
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
			// Under lres only the loading width and the two popup values are assigned here. The
			// item-box fields keep their earlier values and are still scaled by yScale after the
			// chain.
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
			// The value is first scaled by 234 percent, then multiplied by 150 and divided by 100
			// in integer math. Multiplying first keeps precision: a scaled value of 35 becomes
			// 5250 / 100 = 52, with the .5 dropped.
			BG_POPUP_ROUND_RECT_ARC = Util.getScaleValue(BG_POPUP_ROUND_RECT_ARC, 234) * 150 / 100;
			// tringleWidth follows xScale under xhres and xlarges, and yScale under every other
			// directory that sets it. Unmatched directories leave it untouched.
			tringleWidth = Util.getScaleValue(10, xScale);
		} else if(Resources.getResDirectory() == "xlarges"){
			LOADING_UNIT_WIDTH = 35;
			tringleWidth = Util.getScaleValue(15, xScale);
		}
						
		// These lines must stay after the directory chain. They scale the literals just chosen,
		// and moving them above would leave those literals as raw base numbers.
		SELECTION_ITEM_MIDDLE_BOX_PADDING = Util.getScaleValue(SELECTION_ITEM_MIDDLE_BOX_PADDING, yScale);
		ITEM_BOX_PADDING_X = Util.getScaleValue(ITEM_BOX_PADDING_X, yScale);
		ITEM_BOX_PADDING_Y = Util.getScaleValue(ITEM_BOX_PADDING_Y, yScale);
		SELECTION_ITEM_BOX_COLUMN_PADDING =  Util.getScaleValue(SELECTION_ITEM_BOX_COLUMN_PADDING, yScale);
		SELECTION_ITEM_BOX_PADDING = Util.getScaleValue(SELECTION_ITEM_BOX_PADDING, yScale);
		ITEM_BOX_ROW_PADDING = Util.getScaleValue(ITEM_BOX_ROW_PADDING, yScale);
		// These two paddings have no per-directory literal. They scale whatever starting value the
		// field already holds.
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
		
		// Only prints the resize percent; it changes no value.
		System.out.println("-------------- resize Percentage"+Resources.resizePercentY);
		
		// The gameplay sizes and speeds are scaled by a fixed percent per resource directory,
		// regardless of the actual screen. Every branch assigns the same set of fields. A field
		// left out of one branch would stay at its unscaled base value for that directory.
		if(Resources.getResDirectory() == "xhres") {
			HERO_MILI_RANGE = Util.getScaleValue(HERO_MILI_RANGE, 234) * 150 / 100;
			ATTACK_RANGE_HEIGHT = Util.getScaleValue(ATTACK_RANGE_HEIGHT, 234) * 150 / 100;
			PLAYER_BASE_UP_PADDING = Util.getScaleValue(PLAYER_BASE_UP_PADDING, 234) * 150 / 100;
			BEE_FLYING_AREA = Util.getScaleValue(BEE_FLYING_AREA, 234) * 150 / 100;
			BEE_FLYING_START_PADDING = Util.getScaleValue(BEE_FLYING_START_PADDING, 234) * 150 / 100;
			FLY_RETURNING_DISTANCE = Util.getScaleValue(FLY_RETURNING_DISTANCE, 234) * 150 / 100;
			COIN_BOX_PADDING = Util.getScaleValue(COIN_BOX_PADDING, 234) * 150 / 100;
			// The cool-down bar height is set to a fixed number here and in the xlarges, xres,
			// hres and mres branches, with no scaling. It is only scaled from its own value under
			// lres and the fallback.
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
			// The shop mark padding is a fixed literal under xhres, xlarges and xres. The other
			// branches scale it from its earlier value.
			SHOP_MARK_PADDING = 30 ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 234) * 150 / 100;
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 234) * 150 / 100;
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 234) * 150 / 100;
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 234) * 150 / 100;
			// The array is scaled in one call with a single percent, 351 = 234 * 150 / 100,
			// instead of the two-step form used for the scalar fields above.
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 351);
		} else if(Resources.getResDirectory() == "xlarges"){
			// Same fields as the xhres branch, but the 234 percent result is multiplied by 200 /
			// 100, which doubles it exactly with no truncation.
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
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 234);
		} else if(Resources.getResDirectory() == "xres") {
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
			// hres passes 100 as the percent for every gameplay field.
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
			SHOP_MARK_PADDING = Util.getScaleValue(SHOP_MARK_PADDING, 100) ;
			FLY_MOVE_UP_DOWN_SPEED = Util.getScaleValue(FLY_MOVE_UP_DOWN_SPEED, 100);
			PLAYER_ARCHER_ARROW_START_Y = Util.getScaleValue(PLAYER_ARCHER_ARROW_START_Y, 100);
			ENEMY_ARCHER_ARROW_START_Y = Util.getScaleValue(ENEMY_ARCHER_ARROW_START_Y, 100);
			HERO_ARCHER_ARROW_START_Y = Util.getScaleValue(HERO_ARCHER_ARROW_START_Y, 100);
			TOWER_ARCHER_ARROW_PADDING = Util.getScaleValue(TOWER_ARCHER_ARROW_PADDING, 100);
			UPPER_HUD_PADDING = Util.getScaleValue(UPPER_HUD_PADDING, 100);
			Util.portArray(HERO_WIN_ANIM_SUBTRACT_Y, 100);
		} else if(Resources.getResDirectory() == "mres"){
			// mres passes 34 as the percent for every gameplay field.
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
			// lres passes 0 as the percent for every gameplay field, so these values equal
			// whatever getScaleValue returns for a zero percent.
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
			// Fallback for any directory not named above. Only here do the gameplay values follow
			// the screen-derived yScale.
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
		// Runs last, after every field above has been scaled.
		SpecificationArrays.port();
	}

}

/*
 * Declares an int id for every game string: 165 constants take the values 0 to 164, and each value
 * is used exactly once. Because this is an interface, a class can implement it and use the names
 * without qualifying them. All fields are compile-time constants, so Java inlines them into
 * callers, and changing a value means recompiling those callers. When a value is passed as the
 * textId of LoadText.loadText, it selects the entry at that position in the chosen language's
 * length table, so it must stay below the text count in the file header.
 */
package com.garlevel.localization;

public interface GameTextIds {
	/******************************** MODULE FILE ****************/
	public static final int TOUCH_TEXT = 0;
	/**
	 * Values rise by one from TOUCH_TEXT at 0, and the position matters: LoadText skips the
	 * lengths of every text before textId, so id 1 reads the second string stored for the
	 * language.
	 */
	public static final int PLAY_BUTTON_TEXT = 1;
	public static final int CHALLENGES_BUTTON_TEXT = 2;
	public static final int BACK_BUTTON_TEXT = 3;
	public static final int SELECT_BUTTON_TEXT = 4;
	public static final int HOME_BUTTON_TEXT = 5;
	public static final int LEGEND_POWER_TITLE_TEXT = 6;
	public static final int ALLIES_SELECTION_TEXT = 7;
	public static final int UPGRADES_TEXT = 8;
	public static final int SELECT_POWERS_TEXT = 9;
	/**
	 * The eight POWER_n entries take 10 to 17, so POWER_n equals POWER_1_TEXT plus n minus 1; for
	 * example, POWER_4_TEXT is 10 + 3 = 13. Arithmetic over this block holds only while it stays
	 * contiguous.
	 */
	public static final int POWER_1_TEXT = 10;
	public static final int POWER_2_TEXT = 11;
	public static final int POWER_3_TEXT = 12;
	public static final int POWER_4_TEXT = 13;
	public static final int POWER_5_TEXT = 14;
	public static final int POWER_6_TEXT = 15;
	public static final int POWER_7_TEXT = 16;
	public static final int POWER_8_TEXT = 17;
	/**
	 * The nine ALLIES_n entries follow the same rule from 18, so ALLIES_9_TEXT is 18 + 8 = 26.
	 */
	public static final int ALLIES_1_TEXT = 18;
	public static final int ALLIES_2_TEXT = 19;
	public static final int ALLIES_3_TEXT = 20;
	public static final int ALLIES_4_TEXT = 21;
	public static final int ALLIES_5_TEXT = 22;
	public static final int ALLIES_6_TEXT = 23;
	public static final int ALLIES_7_TEXT = 24;
	public static final int ALLIES_8_TEXT = 25;
	public static final int ALLIES_9_TEXT = 26;
	public static final int LEGEND_TEXT = 27;
	public static final int BUILDINGS_TEXT = 28;
	public static final int UPGRADE_TEXT = 29;
	public static final int LEVEL_TEXT = 30;
	public static final int CURRENT_TEXT = 31;
	public static final int NEW_TEXT = 32;
	public static final int CANCEL_TEXT = 33;
	public static final int HEALTH_TEXT = 34;
	public static final int DAMAGE_TEXT = 35;
	public static final int SPAWN_TIME_TEXT = 36;
	public static final int LOADING_TEXT = 37;
	public static final int RESUME_TEXT = 38;
	public static final int YOU_LOST_TEXT = 39;
	public static final int VICTORY_TEXT = 40;
	public static final int ENEMY_BASE_TEXT = 41;
	public static final int YOUR_KINGDOM_TEXT = 42;
	public static final int NEW_POWERUP_TEXT = 43;
	public static final int NEW_ALLIES_TEXT = 44;
	public static final int UNLOCKED_TEXT = 45;
	public static final int SLOT_TEXT = 46;
	public static final int MOVING_BY_POINTER_HELP_TEXT = 47;
	public static final int MOVING_BY_KEY_HELP_TEXT = 48;
	public static final int ATTACK_HELP_HELP_TEXT = 49;
	public static final int POWER_ICON_TOUCH_HELP_TEXT = 50;
	public static final int DOWN_KEY_FOR_POWER_HELP_TEXT = 51;
	public static final int FIRE_KEY_POWER_HELP_TEXT = 52;
	public static final int ALLICE_ICON_TOUCH_HELP_TEXT = 53;
	public static final int PRESS_DOWN_KEY_ALLICE_ICON_HELP_TEXT = 54;
	public static final int FIRE_KEY_ALLICE_HELP_TEXT = 55;
	public static final int KEY_LEFT_RIGHT_B_SLOT_HELP_TEXT = 56;
	public static final int KEY_B_PLANT_HELP_TEXT = 57;
	public static final int TOUCH_PLANT_HELP_TEXT = 58;
	public static final int PRESS_UP_REGAIN_HELP_TEXT = 59;
	public static final int HELTH_RECOVER_HELP_TEXT = 60;
	public static final int TOWER_HELP_TEXT = 61;
	/**
	 * The eight named powers occupy the contiguous range 62 to 69.
	 */
	public static final int MAGNUM_BREAK_POWER_TEXT = 62;
	public static final int BLADE_STRIKE_POWER_TEXT = 63;
	public static final int ARROW_STRIKE_POWER_TEXT = 64;
	public static final int KABOOM_POWER_TEXT = 65;
	public static final int FIRE_FIELD_POWER_TEXT = 66;
	public static final int THUNDER_STORM_POWER_TEXT = 67;
	public static final int BATTERING_RAM_POWER_TEXT = 68;
	public static final int GROUP_HEAL_POWER_TEXT = 69;
	/**
	 * The nine named characters occupy the contiguous range 70 to 78.
	 */
	public static final int AGBERTO_TEXT = 70;
	public static final int SILAS_TEXT = 71;
	public static final int CID_TEXT = 72;
	public static final int ALGER_TEXT = 73;
	public static final int DIANA_TEXT = 74;
	public static final int LUNA_TEXT = 75;
	public static final int ROLAND_TEXT = 76;
	public static final int AEGEUS_TEXT = 77;
	public static final int CATHAL_TEXT = 78;
	public static final int PLANT_TEXT = 79;
	public static final int SLOT_UNLOCKED_TEXT = 80;
	public static final int SELECT_ALLIES_TEXT = 81;
	public static final int DO_YOU_WANT_EXIT_TEXT = 82;
	public static final int YES_TEXT = 83;
	public static final int NO_TEXT = 84;
	public static final int ALLIES_TEXT = 85;
	public static final int LOADING_MENU_TEXT = 86;
	public static final int LOADING_LEVEL_TEXT = 87;
	public static final int ALL_UPGRADES_DONE_TEXT = 88;
	public static final int MOVING_RIGHT_BY_POINTER_HELP_TEXT = 89;
	public static final int MOVING_LEFT_BY_POINTER_HELP_TEXT = 90;
	public static final int MOVING_RIGHT_BY_KEY_HELP_TEXT = 91;
	public static final int MOVING_LEFT_BY_KEY_HELP_TEXT = 92;
	public static final int DONE_TEXT = 93;
	/**
	 * ALLICE_SMALL_DISCRIB_2 to _9 take 94 to 101, so suffix n maps to 92 + n.
	 */
	public static final int ALLICE_SMALL_DISCRIB_2 = 94;
	public static final int ALLICE_SMALL_DISCRIB_3 = 95;
	public static final int ALLICE_SMALL_DISCRIB_4 = 96;
	public static final int ALLICE_SMALL_DISCRIB_5 = 97;
	public static final int ALLICE_SMALL_DISCRIB_6 = 98;
	public static final int ALLICE_SMALL_DISCRIB_7 = 99;
	public static final int ALLICE_SMALL_DISCRIB_8 = 100;
	public static final int ALLICE_SMALL_DISCRIB_9 = 101;
	public static final int RATE_US_TEXT = 102;
	public static final int RATE_MESSAGE_TEXT = 103;
	public static final int RATE_LATER_TEXT = 104;
	public static final int RATE_OK_TEXT = 105;
	/**
	 * The eight unit upgrade entries occupy the contiguous range 106 to 113.
	 */
	public static final int ARCHER_UPGRADE_TEXT = 106;
	public static final int SPEAR_MAN_UPGRADE_TEXT = 107;
	public static final int HORSE_RIDER_UPGRADE_TEXT = 108;
	public static final int HUNTER_UPGRADE_TEXT = 109;
	public static final int FREEZER_UPGRADE_TEXT = 110;
	public static final int WHIP_UPGRADE_TEXT = 111;
	public static final int PUSHER_UPGRADE_TEXT = 112;
	public static final int GROUND_SHAKER_UPGRADE_TEXT = 113;
	public static final int BUILDING_TOWER_TEXT = 114;
	public static final int POWERUPS = 115;
	public static final int BLANK_TEXT = 116;
	public static final int SHOP_VALUE_PACKAGE = 117;
	public static final int SHOP_SUPER_PACKAGE = 118;
	public static final int SHOP_PREMIUM_PACKAGE = 119;
	public static final int SHOP_EARN_GEMS = 120;
	public static final int DOLOR_SIGH = 121;
	public static final int SHOP_GET_FREE_GEMS = 122;
	public static final int SHOP_LIKE_US_AND_GET = 123;
	public static final int SHOP_GET = 124;
	/**
	 * GEMS_IMAGE and COINS_IMAGE share the same numbering as the text entries around them.
	 */
	public static final int TIME_TEXT = 125;
	public static final int EARNED_TEXT = 126;
	public static final int GEMS_PACKAGES_TEXT = 127;
	public static final int TRY_AGAIN_TEXT = 128;
	public static final int GOING_TO_DIE_TEXT = 129;
	public static final int REVIVE_TEXT = 130;
	public static final int GEMS_IMAGE = 131;
	public static final int REMOVE_ADS_TEXT = 132;
	/**
	 * From here on, the values are not in declaration order: 134 is declared before 133, and 137
	 * before 136. Reading the list top to bottom therefore does not give file order, though every
	 * value from 0 to 164 is still used once.
	 */
	public static final int DO_YOU_WANT_TO_CONVERT_COINS_TEXT = 134;
	public static final int MAX_TEXT = 133;
	public static final int PRIMARY_ATTACK_TEXT = 135;
	public static final int SECONDARY_ATTACK_TEXT = 137;
	public static final int HIGHER_DAMAGE_TAXT = 136;
	public static final int LOWER_DAMAGE_TEXT = 138;
	public static final int TRY_UPGRADE_TEXT = 139;
	public static final int DAY_TEXT = 140;
	public static final int TOTAL_GEMS_TEXT = 141;
	public static final int CONVERT_TEXT = 142;
	public static final int GEMS_TEXT = 143;
	public static final int COINS_TEXT = 144;
	public static final int TO_TEXT = 145;
	public static final int COINS_IMAGE = 146;
	public static final int TAPJOY_TEXT = 147;
	public static final int FACEBOOK_TEXT = 148;
	public static final int EXTRA_TEXT = 149;
	public static final int BASIC_PACK_TEXT = 150;
	public static final int CONGRATULATIONS_TEXT = 151;
	public static final int DAILY_REWARDS_TEXT = 152;
	public static final int QUESTION_MARK_TEXT = 153;
	public static final int FB_SHARE_TEXT = 154;
	public static final int REVIVE_AND_TEXT = 155;
	public static final int CLEAR_AREA_TEXT = 156;
	public static final int GET_TEXT = 157;
	public static final int USING_TEXT = 158;
	public static final int PACK_TEXT = 159;
	public static final int HEAL_HELP_AI_TEXT = 160;
	public static final int WAVE_TEXT = 161;
	public static final int FINAL_WAVE_TEXT = 162;
	public static final int RECOMMENDED_UPGRADE_TEXT = 163;
	/**
	 * RECOMMENDED_TEXT holds the highest value, so a text file read through LoadText needs at
	 * least 165 texts per language for every id here to be in range. When the Vector overload of
	 * loadText fills an empty Vector, element i is the text for id i.
	 */
	public static final int RECOMMENDED_TEXT = 164;
	
}

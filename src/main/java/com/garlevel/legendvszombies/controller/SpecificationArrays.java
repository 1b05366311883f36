/*
 * Holds the game's tuning data as public static tables that other code reads by index: one set per
 * enemy type (11 entries), one per allied unit type (9 entries) and one per power-up (8 entries),
 * plus single values for towers, the hero, rewards and unlock levels. The port method passes seven
 * of the range, collision and speed arrays to Util.portArray, with a number chosen by the active
 * resource directory. Every other table is left alone by port.
 */
package com.garlevel.legendvszombies.controller;

import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * The fields are static and mostly not final, so every reader shares one copy of each table.
 */
public class SpecificationArrays {
    /**
     * Every enemy-type table below has 11 entries, indexed 0 to 10 in the same order as
     * ENEMY_CHARACTER_GT_NAMES_ARR, so one type index is valid for all of them.
     */
    public static int[] ENEMY_ATTACK_FRAME_ID_BY_TYPE = {1, 3, 3, 3, 3, 5, 9, 3, 9, 2, 13};
    /**
     * Holds the same values as the attack-frame table but is a separate array object, so changing
     * one leaves the other as it is.
     */
    public static int[] ENEMY_ATTACK_SOUND_PLAY_FRAME_ID_BY_TYPE = {1, 3, 3, 3, 3, 5, 9, 3, 9, 2, 13};
    /**
     * Passed to Util.portArray by port, together with ENEMY_RANGE_ARR and ENEMY_MOVING_SPEED_ARR.
     */
    public static int[] ENEMY_COLLIDE_OTHER_BY_TYPE = {10, 10, 20, 30, 30, 20, 25, 10, 30, 20, 40};
    public static int[] ENEMY_WALKING_ANIM_ID_BY_TYPE = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] ENEMY_ATTACKING_ANIM_ID_BY_TYPE = {2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    public static int[] ENEMY_STANDING_ANIM_ID_BY_TYPE = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] ENEMY_DIE_ANIM_ID_BY_TYPE = {3, 2, 2, 2, 2, 0, 3, 2, 2, 2, 2};
    /**
     * The zoom tables hold signed percentages; for example type 0 has -40 here and 20 in the next
     * table.
     */
    public static int[] ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT = {-40, -40, -40, -40, -40, -40, 20, -20, 30, 10, 30};
    public static int[] ENEMY_DAMAGE_EFFECT_ZOOM_PERCENT = {20, 10, 10, 50, 10, 20, 60, 40, 80, 60, 90};
    /**
     * Holds the same values as ENEMY_DAMAGE_EFFECT_ZOOM_PERCENT in its own array.
     */
    public static int[] DAMAGE_ENEMY_EFFECT_ZOOM_PERCENT = {20, 10, 10, 50, 10, 20, 60, 40, 80, 60, 90};
    public static int[] DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT = {0, 0, 0, 0, 0, 0, 60, 20, 80, 0, 80};

    public static String ENEMY_CHARACTER_GT_NAMES_ARR[] = {"/hand.GT", "/n_zombie1.GT", "/n_zombie2.GT", "/n_zombie3.GT", "/skeleton_zombie.GT", "/bee.GT", "/girl_zoombie.GT", "/bomber_zoombie.GT", "/boss_zoombie1.GT", "/boss_zoombie2.GT", "/boss_zoombie3.GT"};
    /**
     * Types 1 to 4 have null here, so code that reads an entry must handle a missing effect file.
     */
    public static String ENEMY_CHARACTER_EFFECT_NAMES_ARR[] = {"/hand.effect", null, null, null, null, "/bee.effect", "/girlzombie.effect", "/bomber_zoombie.effect", "/boss_zombie1.effect", "/boss_zombie2.effect", "/boss_zombie3.effect"};
    public static int[] ENEMY_ATTACK_EFFECT_ID_BY_TYPE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] ENEMY_WEAPONS_TYPE_ARR = {0, 0, 0, 1, 0, 7, 0, 5, 4, 5, 4};
    public static final int FB_LIKE_CURRENCY_VALUE = 50;
    public static final int FB_SHARE_CURRENCY_VALUE = 100;
    public static int[] ENEMY_RANGE_ARR = {25, 25, 30, 100, 35, 80, 50, 80, 90, 90, 100};
    /**
     * One value per enemy type, in the order the comment below numbers from 0 to 10.
     */
    public static int[] ENEMY_DIE_EFFECT_COLOR_BY_TYPE = {-13318397, -13318397, -12463166, -6783413, -3219, -1292986, -7968411, -10261986, -10261986, -7968411, -3038444};
    //                                                   0           1           2            3           4    5     6           7           8         9          10
    public static int[] ENEMY_COINS_ANIM_ID = {4, 4, 4, 4, 4, 0, 2, 2, 3, 3, 3};
    public static int[] ENEMY_SHADOW_ZOOM_PERCENT = {-50, -40, -40, -40, -50, -99, 20, 10, 30, 30, 30};
    public static int HAND_SPAWN_EFFECT_ID = 0;
    public static final int POWER_SELECTION_HELP = 2;
    public static final int ALLIES_SELECTION_HELP = 3;
    public static final int TOWER_HELP = 5;
    public static final int GOOGLE_PLAY_LOGIN_GEMS = 50;

    /**
     * Type 0 has 6, the fastest entry, and types 8 to 10 have 1.
     */
    public static int[] ENEMY_MOVING_SPEED_ARR = {6, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1};
    /**
     * For example type 8 has 5000 health, deals 500 damage and gives 100 coins, as the same index
     * in the next two tables shows.
     */
    public static int[] ENEMY_HELTH_ARR = {90, 110, 200, 130, 400, 150, 2000, 750, 5000, 3000, 8000};
    public static int[] ENEMY_DAMAGE_ARR = {8, 30, 25, 25, 100, 20, 200, 58, 500, 200, 600};
    public static int[] COINS_GIVEN_PER_ENEMY_TYPE_ARR = {3, 5, 10, 15, 20, 10, 50, 50, 100, 100, 100};
    /**
     * This table has four entries and is not indexed by enemy, ally or power type.
     */
    public static double[] INAPP_PURCHASEARR = {0.99, 0.99, 2.99, 5.99};
    public static int HERO_DAMAGE_EFFECT_PERCENTS = 0;
    public static int DAMAGE_HERO_EFFECT_PERCENTS = 0;
    public static final int RECOMMENDED_NOT_SHOWN_TILL_LEVEL=9;
	public static final int UPGRADE_POWER_LEVEL=7;
    public static final int UPGRADE_ALLIES_LEVEL=8;
    public static final int UPGRADE_HERO_LEVEL=5;
    /**
     * Gem counts for the three packs, which rise from 1000 to 7500.
     */
    public static final int VALUE_PACK_GEMS=1000;
    public static final int SUPER_PACK_GEMS=3500;
    public static final int PREMIUM_PACK_GEMS=7500;
    /**
     * Each power-up table has 8 entries, indexed in the same order as POWERUP_EFFECT_NAMES.
     */
    public static int[] POWER_EFFECTS_NEW_ATTACK_RANGE = {150, 140, 240, 50, 80, 60, 80, 60};
    public static String[] POWERUP_EFFECT_NAMES = {"/powerup1.effect", "/powerup2.effect", "/powerup6.effect", "/powerup4.effect", "/powerup8.effect", "/powerup7.effect", "/powerup3.effect", "/powerup5.effect"};
    public static int[] HERO_POWER_UP_COOL_DOWN_FPS_ARR = {250, 300, 1250, 400, 900, 1000, 900, 1000};
    public static int[] POWER_EFFECTS_NEW_HERO_DAMAGE = {30, 50, 150, 20, 300, 200, 500, 800};
    /**
     * Only powers 2 and 3 have a nonzero value here; the rest have 0.
     */
    public static int[] POWER_REMAIN_TIME = {0, 0, 15, 50, 0, 0, 0, 0};
    public static int[] POWER_UP_DISCRIBTION_TETX_ID_ARR = {10, 11, 14, 13, 12, 15, 16, 17};
    public static int[] POWERUP_NAMES_TEXT_ID_ARR = {63, 62, 69, 66, 64, 68, 67, 65};
    /**
     * This table and the next have 9 entries, matching the allied-unit tables rather than the 8
     * power-ups.
     */
    public static int[] PLAYER_DAMAGE_EFFECT_ZOOM_PERCENT = {-20, -20, -35, 30, -35, -20, 50, 40, 20};
    public static int[] DAMAGE_PLAYER_EFFECT_ZOOM_PERCENT = {-20, -20, -35, 30, -35, -20, 50, 40, 20};
    public static int[] ALLIES_DISCRIBTION_TEXT_ID_ARR = {18, 20, 19, 21, 22, 23, 24, 26, 25};
    public static int[] ALLICE_NAMES_TEXT_ID_ARR = {70, 72, 71, 73, 74, 75, 76, 78, 77};
    /**
     * Each allied-unit table from here to ALLICE_OPEN_ON_GEMS_ARR has 9 entries, indexed like
     * PLAYER_CHARACTER_GT_NAMES_ARR.
     */
    public static int[] PLAYERS_ATTACK_FRAME_ID_BY_TYPE = {2, 2, 4, 4, 13, 1, 2, 10, 1};
    /**
     * Matches the attack-frame table except at index 4 (8 against 13) and index 5 (2 against 1).
     */
    public static int[] PLAYERS_ATTACK_SOUND_PLAY_FRAME_ID_BY_TYPE = {2, 2,  4, 4, 8, 2, 2, 10, 1};
    public static int[] PLAYER_COLLIDE_OTHER_BY_TYPE = {10, 10, 10, 10, 10, 10, 10, 20, 35};
    public static int HERO_COLLIDE_OTHER = 10;
    public static int[] PLAYERS_WALKING_ANIM_ID_BY_TYPE = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] PLAYERS_ATTACKING_ANIM_ID_BY_TYPE = {2, 1, 1, 2, 1, 1, 1, 1, 2};
    public static int[] PLAYERS_STANDING_ANIM_ID_BY_TYPE = {1, 2, 4, 1, 3, 3, 3, 3, 1};
    public static int[] PLAYERS_DIE_ANIM_ID_BY_TYPE = {5, 3, 2, 3, 2, 2, 2, 2, 3};
    public static String[] PLAYER_CHARACTER_GT_NAMES_ARR = {"/char_1.GT", "/char_2.GT", "/archer.GT", "/horsechar.GT", "/girlchar_6.GT", "/girlchar_5.GT", "/char_7.GT", "/char_4.GT", "/char_3.GT"};
    /**
     * Types 0 to 3, 6 and 8 have null, so readers must check for a missing effect file.
     */
    public static String[] PLAYER_CHARACTER_EFFECT_NAMES_ARR = {null, null, null, null, "/girlchar6.effect", "/girlchar5.effect", null, "/char_4.effect", null};
    public static int[] PLAYER_ATTACK_EFFECT_ID_BY_TYPE = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static int[] PLAYER_WEAPONS_TYPE_ARR = {0, 0, 1, 0, 0, 6, 4, 4, 4};
    
    /**
     * Port passes this table and PLAYERS_SOLDIERS_MOVING_SPEED_ARR to Util.portArray.
     */
    public static int[] PLAYER_SOLDIER_RANGE_ARR = {30, 50, 120, 30, 60, 55, 50, 45, 50};
    public static int[] PLAYERS_SHADOW_ZOOM_PERCENT = {-50, -40, -36, -10, -30, -30, 10, 30, 30};
    public static int[] PLAYERS_SOLDIERS_MOVING_SPEED_ARR = {3, 2, 2, 8, 3, 3, 3, 3, 2};
    public static int[] PLAYER_CHARACTER_HELTH_ARR = {55, 80, 60, 870, 60, 350, 1000, 2000, 4000};
    /**
     * Type 5 deals 0 damage and type 8 deals 1, though they have 350 and 4000 health.
     */
    public static int[] PLAYER_CHARACTER_DAMAGE_ARR = {10, 20, 50, 110, 400, 0, 14, 170, 1};
    public static int[] ALLIES_COOL_DOWN_FPS_ARR = {20, 60, 150, 400, 250, 250, 300, 450, 350};
    public static int[] BUILDING_UNITS_GENERATION_FPS_ALL = {200, 500, 600, 700, 850, 950, 950, 950, 1000};
    public static int[] BUILDINGS_HELTH_ALL = {1000, 400, 400, 450, 500, 550, 600, 700, 800};
    public static int[] COINS_USED_PER_PLAYER_TYPE_ARR = {0, 50, 70, 120, 100, 150, 200, 250, 350};
    /**
     * These three levels are the first three entries of POWER_UP_OPEN_ON_LEVEL_ARR.
     */
    public static int[] POWER_UP_SLOTS_OPEN_ON_LEVEL = {2, 4, 9};
    /**
     * These three levels equal entries 1 to 3 of ALLICE_OPEN_ON_LEVEL_ARR.
     */
    public static int[] ALLIES_SLOTS_OPEN_ON_LEVEL = {3, 6, 11};
    public static int[] ALLICE_OPEN_ON_LEVEL_ARR = {0, 3, 6, 11, 15, 21, 25, 26, 27};
    /**
     * Only the last three types, 6 to 8, have a nonzero gem cost.
     */
    public static int[] ALLICE_OPEN_ON_GEMS_ARR = {0, 0, 0, 0, 0, 0, 1000, 1500, 2000};

    public static int[] POWER_UP_OPEN_ON_LEVEL_ARR = {2, 4, 9, 14, 17, 22, 23, 24};
    /**
     * Only powers 5 to 7 have a nonzero gem cost, and they match the last three ally costs: 1000,
     * 1500 and 2000.
     */
    public static int[] POWER_UP_OPEN_ON_GEMS_ARR = {0, 0, 0, 0, 0, 1000, 1500, 2000};

    
    public static int TOWER_BREAK_COINS = 50;
    public static int TOWER_OPENED_ON_LEVEL = 5;
    public static int ENEMY_TOWERS_DAMAGE = 20;
    public static int PLAYER_TOWERS_HELTH = 800;
    public static int PLAYER_TOWERS_DAMAGE = 30;
    public static int PLAYER_TOWERS_COINS_USED = 180;
    /**
     * Six entries.
     */
    public static int REWARDS_PER_DAY[] = {10, 30, 100, 150, 250, 30};
    /**
     * Both tables have three entries, so any index from 0 to 2 is valid for REQD_GEMS and for
     * CONVERTED_COINS.
     */
    public static final int REQD_GEMS[] = {50, 100, 400};
    public static final int CONVERTED_COINS[] = {100, 250, 600};
    /**
     * These values are not final, so other code can change them at run time.
     */
    public static int HERO_LIFE = 200;
    public static int HERO_LIFE_UPDATED_AT_COOLDOWN_BY = 10;
    public static int HERO_DAMAGE_BY_ARROW = 10;
    public static int HERO_DAMAGE_BY_SWORD = 30;
    public static int GEMS_COLLECTED = 15;
    public static int TOTAL_PLAYED_LEVEL = 0;

    /**
     * Picks one number for the current resource directory and passes it, with each of the seven
     * range, collision and speed arrays, to Util.portArray. The arrays go in by reference and
     * nothing is assigned back to the fields, so any change to them has to come from portArray
     * acting on the array it gets. For example, with directory "mres" each array goes in with 34.
     */
    public static void port() {
        // The branches are checked in order and the first matching directory name wins; the same
        // seven arrays go in every branch.
        if (Resources.getResDirectory() == "xres") {
            Util.portArray(PLAYER_SOLDIER_RANGE_ARR, 234);
            Util.portArray(POWER_EFFECTS_NEW_ATTACK_RANGE, 234);
            Util.portArray(ENEMY_RANGE_ARR, 234);
            Util.portArray(ENEMY_COLLIDE_OTHER_BY_TYPE, 234);
            Util.portArray(PLAYER_COLLIDE_OTHER_BY_TYPE, 234);
            Util.portArray(PLAYERS_SOLDIERS_MOVING_SPEED_ARR, 234);
            Util.portArray(ENEMY_MOVING_SPEED_ARR, 234);

        } else if (Resources.getResDirectory() == "hres") {
            Util.portArray(PLAYER_SOLDIER_RANGE_ARR, 100);
            Util.portArray(POWER_EFFECTS_NEW_ATTACK_RANGE, 100);
            Util.portArray(ENEMY_RANGE_ARR, 100);
            Util.portArray(ENEMY_COLLIDE_OTHER_BY_TYPE, 100);
            Util.portArray(PLAYER_COLLIDE_OTHER_BY_TYPE, 100);
            Util.portArray(PLAYERS_SOLDIERS_MOVING_SPEED_ARR, 100);
            Util.portArray(ENEMY_MOVING_SPEED_ARR, 100);

        } else if (Resources.getResDirectory() == "mres") {
            Util.portArray(PLAYER_SOLDIER_RANGE_ARR, 34);
            Util.portArray(POWER_EFFECTS_NEW_ATTACK_RANGE, 34);
            Util.portArray(ENEMY_RANGE_ARR, 34);
            Util.portArray(ENEMY_COLLIDE_OTHER_BY_TYPE, 34);
            Util.portArray(PLAYER_COLLIDE_OTHER_BY_TYPE, 34);
            Util.portArray(PLAYERS_SOLDIERS_MOVING_SPEED_ARR, 34);
            Util.portArray(ENEMY_MOVING_SPEED_ARR, 34);

        } else if (Resources.getResDirectory() == "lres") {
            Util.portArray(PLAYER_SOLDIER_RANGE_ARR, 0);
            Util.portArray(POWER_EFFECTS_NEW_ATTACK_RANGE, 0);
            Util.portArray(ENEMY_RANGE_ARR, 0);
            Util.portArray(ENEMY_COLLIDE_OTHER_BY_TYPE, 0);
            Util.portArray(PLAYER_COLLIDE_OTHER_BY_TYPE, 0);
            Util.portArray(PLAYERS_SOLDIERS_MOVING_SPEED_ARR, 0);
            Util.portArray(ENEMY_MOVING_SPEED_ARR, 0);

        } else {
            // If the directory matches none of the four names, Constant.yScale is used in place of
            // a fixed number.
            Util.portArray(PLAYER_SOLDIER_RANGE_ARR, Constant.yScale);
            Util.portArray(POWER_EFFECTS_NEW_ATTACK_RANGE, Constant.yScale);
            Util.portArray(ENEMY_RANGE_ARR, Constant.yScale);
            Util.portArray(ENEMY_COLLIDE_OTHER_BY_TYPE, Constant.yScale);
            Util.portArray(PLAYER_COLLIDE_OTHER_BY_TYPE, Constant.yScale);
            Util.portArray(PLAYERS_SOLDIERS_MOVING_SPEED_ARR, Constant.yScale);
            Util.portArray(ENEMY_MOVING_SPEED_ARR, Constant.yScale);
        }
    }
}

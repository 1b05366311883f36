/*
 * Static, process-wide state shared across the package: identity strings, one shared UserProfile,
 * score and match flags, reconnect and version counters, sort settings and a fixed record name.
 * The fields are mutable except the final ones, so any class can read or change them with no
 * locking.
 */
package com.server;

public class ServerConstant {
	public static String FACEBOOK_ID = "";
	public static String device_unique_id = "";
	public static String GOOGLE_ID = "";
	public static  boolean DELETE_ALL_DATA;
	public static final String SAVE_STORAGE_KEY = "KS_STORAGE_KEY";
	public static final String fb_id = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Built once when the class loads; code that reads this field shares that one profile instance
	 * unless it is reassigned.
	 */
	public static UserProfile USER_PROFILE= new UserProfile();
	public static String COUNTRY_NAME = "";
	public static String COUNTRY_CODE = "";
	public static int TOP=0;
	public static int HIGH=2;
	public static int LOW=2;
	public static long SERVER_TIME=-1;
	public static int user_id_found=-1;
	public static int user_runs = 0;
	public static int CHALLENGES_INDEX;
	public static int WORLD_CUP_INDEX;
	public static boolean isWIN;
	public static boolean isDraw;
	public static int RECONNECT_COUNT = 0;
	public static int MAX_RECONNECT_COUNT = 3;
	public static boolean show_sync_icon = false;
	public static boolean OLD_DATA_FOUND= false;
	public static boolean OLD_DATA_DOWNLOADED= false;
	public static int global_Version = 0;
	public static int CURRENT_MULTIPLAYER_VERSION = 2;
	public static int SERVER_MULTIPLAYER_VERSION = 1;
	public static boolean SERVER_MAINTAINCE= false;
	public static int oldGame_XP;
	public static String REFERRER = "unknown";
	public static String LB_ORDER = "replace";
	public static String ORDER = "asce";
	/**
	 * Record name that UserProfile passes to the store in saveRms, loadRms and deleteOrResetRms,
	 * so all three act on the same saved record.
	 */
	public static final String USER_PROFILE_RMS ="woc_userProfileRms";




}

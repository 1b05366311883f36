/*
 * Holds shared settings for the ad, reminder-alert and service setup code: identifier strings,
 * pools of alert message text, and timing values. Most fields are final. DEFAULT_ALERT_ON,
 * MIDDLE_AD_TIME_DELAY, both VIDEO_ADS_TIMING values and the two PLAY_SOUND flags are mutable
 * statics, so other code can change them at runtime, as AppOnAdActivity does with DEFAULT_ALERT_ON
 * using the stored ALARM value.
 */
package com.garlevel.adssdk;

public class AdsConstants {

    /**
     * Starts true. AppOnAdActivity overwrites it from the stored ALARM string ("true" or "false",
     * any case) and resets the first reminder alarm only while it is true.
     */
    public static boolean DEFAULT_ALERT_ON = true;

    public static final String TAPJOY_KEY = "YOUR_TAPJOY_KEY";

    public static final String TAPJOY_NAME = "LegendVsZombie";

    /**
     * Read as milliseconds, 10 * 60 * 1000 = 600,000, which is ten minutes.
     */
    public static final int EXTRA_TIME_ON_FIRST = 10 * 60 * 1000;

    /**
     * 60 * 60 * 1000 * 24 = 86,400,000 ms, one day. The three gaps all fit in an int; the largest,
     * 5 days, is 432,000,000.
     */
    public static final int FIRST_TIME_ALARM_DIFFRENCE = 60 * 60 * 1000 * 24;//for notification..
    public static final int SECOND_ALARM_TIME_DIFFRENCE = 3 * 60 * 60 * 1000 * 24;//for notification,,

    public static final int THIRD_ALARM_TIME_DIFFRENCE = 5 * 60 * 60 * 1000 * 24;//for notification,,

    /**
     * 12 * 1000 = 12,000 ms, twelve seconds.
     */
    public static final int MAX_TIME_OUT_CANCALABLE = 12 * 1000;


    public static int MIDDLE_AD_TIME_DELAY = 20000;

    /**
     * Six entries, the same count as DAILY_XP_REWARDS. Every entry except the first contains the
     * token xx.
     */
    public static final String[] REWARD_BASED_ALERTS_TEXT = {"You daily reward awaits you.", "Please come and collect your xx reward.", "Hurry! You have received xx reward. Come and collect.", "Daily reward of xx is waiting for you!", "Collect your xx reward and get going!", "Congrats! You have received xx reward!"};
    public static final String[] NON_REWARD_BASED_ALERTS_TEXT = {"Zombies are approaching! Get ready!",
            "Your empire is waiting for you! Come and save it from zombies.",
            "Fight well! Zombies are here.",
            "Take down the zombie a with powerful weapons from your territory.",
            "Let's win over zombie's base and save the kingdom.",
            "Zombies approaching! Hold your ground against the ruthless enemies!",
            "Zombies have reached near to your base! King is seeking your help!",
            "Fight for your kingdom! Play as a legend to kill zombie hordes!",
            "Test your strategic skills in one of the best tower defense game.",
            "War has been declared against zombies! Save your kingdom from deadly zombies!"};
    public static final String[] DAILY_XP_REWARDS = {"10 Gems", "30 Gems", "100 Gems", "150 Gems", "250 Gems", "30 Gems"};

    /**
     * 300,000 ms is five minutes; the general value below, 600,000, is ten minutes.
     */
    public static int VIDEO_ADS_TIMING_ON_EXIT = 300000;

    public static int VIDEO_ADS_TIMING_GENERAL = 600000;


    public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;

    public static boolean PLAY_SOUND_ON_1ST_ALERT = true;
    public static boolean PLAY_SOUND_ON_XST_ALERT = true;
    public static final String Referred_Id = "YOUR_PLACEMENT_ID";
    public static final String Placement1 = "YOUR_PLACEMENT_ID";

    public static final String AD_COLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
    public static final String AD_COLONY_REWARDED_ZONE_ID = "YOUR_ADCOLONY_REWARDED_ZONE_ID";
    public static final String AD_COLONY_NON_REWARDED_ZONE_ID = "YOUR_ADCOLONY_NON_REWARDED_ZONE_ID";

    public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";

    public static final String ADMOB_FULLSCREEN_AD_ID = "YOUR_ADMOB_FULLSCREEN_AD_ID";

    public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";

    public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADER_BOARD_APP_KEY";

    public static final String VANGULE_APP_ID = "YOUR_VUNGLE_APP_ID";

}

/*
 * Holds the static configuration values for the ad, analytics, in-app purchase, sharing and
 * leaderboard integrations; other classes read them by name.
 */
package com.garlevel.ads;

/**
 * Every field except the two house ad image sizes is a static final compile-time constant, which
 * Java copies into each class that reads it, so after changing one, recompile every user. The two
 * image sizes are plain statics and can be reassigned at runtime.
 */
public class AdsConstants {

    public static final String ADMOB_KEY = "YOUR_ADMOB_KEY";

    public static final String APSALAR_FB_ID = "YOUR_APSALAR_FB_ID";
    public static final String TAP_JOY_APP_ID = "YOUR_TAP_JOY_APP_ID";
    public static final String TAP_JOY_APP_SECRET_ID = "YOUR_TAP_JOY_APP_SECRET";

    public static final String TAP_JOY_CURRENCY_ID = "YOUR_TAP_JOY_CURRENCY_ID";
    public static final String CURRENCY_NAME = "Gems";

    public static final boolean ONLY_SHOW_VESERV = false;
    public static final String VSERV_ZONE_ID = "YOUR_VSERV_ZONE_ID";

    public static final String REVMOB_APP_ID = "YOUR_REVMOB_APP_ID";

    public static final String FLURRY_ANALYTICS_KEY = "YOUR_FLURRY_ANALYTICS_KEY";

    public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";

    public static final String FB_SHARE_ID = "YOUR_FB_SHARE_ID";

    // AppONLeaderBoard Account Details
    public static final int LEADER_BOARD_APP_ID = 0;
    public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADER_BOARD_APP_KEY";
    public static final int LEADER_BOARD_ID = 10762;
    /**
     * Local house ad image width.
     */
    public static int HOUSE_AD_IMAGE_WIDTH = 480;
    /**
     * Local house ad image height
     */
    public static int HOUSE_AD_IMAGE_HEIGHT = 250;
}

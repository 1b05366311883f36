/*
 * Keeps one AdMob rewarded ad loaded and shows it on request. getInstance creates the single
 * instance, and init stores the activity and starts the first load. Each loaded ad gets a
 * full-screen callback that drops the ad when it is dismissed and loads the next one, so at most
 * one ad is held at a time. showRewardedAd posts to the game's UI thread, counts the show, and
 * calls the listener's rewardCoins when the user earns the reward. setListener must be called
 * first, because with a null listener earned rewards are dropped.
 */
package com.garlevel.adssdk.videoads;

import android.app.Activity;
import android.util.Log;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedVideoAd implements RewardedVideoAdListener {
    public static final int ZAPPER_ADS = 0;
    public static final int POKKET_ADS = 1;
    public static final int MOBISTA_ADS = 2;
    public static final int ADMOB_ADS = 3;

    /**
     * The single shared instance, created on the first getInstance call; the constructor is
     * private.
     */
    public static RewardedVideoAd videoAd;
    Activity activity;
    RewardedVideoAdListener listener;

    String admob_mediation_id = "ca-app-pub-0000000000000000/0000000000";
    RewardedAd mRewardedAd;

    public static boolean showVideoAds;
    /**
     * Counts the shows made since the instance was created. It is only incremented, in
     * showRewardedAd, and it is compared with MAX_ADS_ALLOWED.
     */
    private int adsShownCounter = 0;
    public static int MAX_ADS_ALLOWED = 30;
    private boolean isVideoAdLoaded = false;

    private void log(String TAG, String MESSAGE_DETAIL, String LOG_MESSAGE) {
        Log.v(TAG, MESSAGE_DETAIL + " : " + LOG_MESSAGE);
    }

    public void setListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public static RewardedVideoAd getInstance() {
        if (videoAd == null) {
            videoAd = new RewardedVideoAd();
        }
        return videoAd;
    }

    public void init(Activity activity) {
        log("Rewarded ", "initadmob: ", "initadmob()");
        this.activity = activity;

        // The load uses AppOnAdActivity.getAdsActivity(), not the activity stored above.
        getInstance().loadRewardedVideoAd();
    }

    private RewardedVideoAd() {
    }

    /**
     * Starts an asynchronous load. On success the new ad replaces mRewardedAd and the listener's
     * adAvailable fires; on failure mRewardedAd is cleared, so isRewardedVideoAdAvailable returns
     * false.
     */
    public void loadRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(AppOnAdActivity.getAdsActivity(), admob_mediation_id,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        if (listener != null) {
                            listener.adAvailable();
                        }

                        // The callback is attached to each newly loaded ad, so every dismissal
                        // leads into the next load.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mRewardedAd = null;
                                // mRewardedAd was cleared just above, so availability stays false
                                // until this load completes.
                                loadRewardedVideoAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }
                });
    }

    /**
     * True only when an ad is loaded and adsShownCounter is at most MAX_ADS_ALLOWED. With the
     * default of 30, it is still true after the 30th show, when the counter equals 30.
     */
    public boolean isRewardedVideoAdAvailable() {
        if (mRewardedAd != null && adsShownCounter <= MAX_ADS_ALLOWED) {
            return true;
        }
        return false;
    }

    /**
     * This class's own listener methods are empty; only the listener passed to setListener
     * receives these calls.
     */
    @Override
    public void adAvailable() {

    }

    @Override
    public void rewardCoins() {

    }

    /**
     * Runs on GameActivity's UI thread. If no ad is loaded, the request is dropped without any
     * callback.
     */
    public void showRewardedAd() {
        GameActivity.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mRewardedAd != null) {
                    log("Rewarded ", "admob: ", "showRewardedAd()");
                    // The show is counted before show is called, so a show that later fails still
                    // counts toward MAX_ADS_ALLOWED.
                    adsShownCounter++;
                    Activity activityContext = AppOnAdActivity.getAdsActivity();
                    mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Handle the reward.
                            int rewardAmount = rewardItem.getAmount();
                            String rewardType = rewardItem.getType();
                            // The listener gets rewardCoins without the amount or type. If no
                            // listener is set, the earned reward is dropped.
                            if (listener != null) {
                                Log.v("Ads", "type " + rewardItem.getType());
                                listener.rewardCoins();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Both result handlers only start a fresh load.
     */
    public void callOnSuccessOfVideo(final int adsType) {
        loadRewardedVideoAd();
    }

    public void callOnFailOfVideo(final int adsType) {
        loadRewardedVideoAd();
    }

    public void pause() {
    }

    public void resume() {
    }
}

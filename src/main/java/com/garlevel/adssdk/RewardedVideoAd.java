/*
 * Wraps two video ad networks behind one lazily created shared object, trying AdColony first and
 * Vungle second for both plain and rewarded plays. Availability flags are set by each network's
 * callbacks and cleared by those callbacks or when a show method uses them. init must receive an
 * Activity before the callbacks can arrive, before resume, and before the no-video dialog can be
 * built. Rewarded plays are counted against a cap. Completed rewarded views and new availability
 * are reported to an optional listener.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class RewardedVideoAd implements AdColonyAdListener, AdColonyV4VCListener, AdColonyAdAvailabilityListener {

	/**
	 * Holds the shared instance, created on the first getInstance call.
	 */
	public static RewardedVideoAd videoAd;
	final VunglePub vunglePub = VunglePub.getInstance();
	/**
	 * Each flag is cleared when the matching show branch consumes it, so one cached ad is played
	 * at most once.
	 */
	private boolean isRewardedAdColonyAdAvailable = false;
	private boolean isAdColonyAdAvailable = false;
	private boolean isVungleAdAvailable = false;
	/**
	 * Compared with adsShownCounter, which only ever increases here, so after this many rewarded
	 * plays isRewardedVideoAdAvailable stays false for the life of the instance.
	 */
	public static int MAX_ADS_ALLOWED = 10;
	/**
	 * Consulted only by isAdAvailable; showAd does not check it.
	 */
	public static boolean showVideoAds = true;
	Activity activity;
	AdColonyV4VCAd v4vc_ad;
	private int adsShownCounter = 0;
	RewardedVideoAdListener listener;
	public void setListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}
	private RewardedVideoAd() {

	}

	private void log(String provider, String message) {
		Log.v("ADS", provider + " : " + message);
	}

	public static RewardedVideoAd getInstance() {
		if (videoAd == null) {
			videoAd = new RewardedVideoAd();
		}
		return videoAd;
	}

	public void init(Activity activity) {
		this.activity = activity;
		AdColony.configure(activity, "version:2.1,store:google", "YOUR_ADCOLONY_APP_ID"
				, "YOUR_ADCOLONY_VIDEO_ZONE_ID", "YOUR_ADCOLONY_REWARDED_ZONE_ID");
		AdColony.addV4VCListener(this);
		AdColony.addAdAvailabilityListener(this);
		vunglePub.init(activity, "YOUR_VUNGLE_APP_ID");
		vunglePub.setEventListener(vungleListener);
	}

	public boolean isRewardedVideoAdAvailable() {
		// With adsShownCounter at 10 and AdColony ready, this returns false; showVideoAds plays no
		// part.
		return (isRewardedAdColonyAdAvailable || isVungleAdAvailable) && (adsShownCounter < MAX_ADS_ALLOWED);
	}

	public boolean isAdAvailable() {
		// No cap applies to plain videos.
		return showVideoAds && (isAdColonyAdAvailable || isVungleAdAvailable);
	}

	public void showAd() {
		// AdColony is preferred, so Vungle's cached ad is used only when the plain AdColony zone
		// has none.
		if (isAdColonyAdAvailable) {
			log("AdColony", "Show Video Ad");
			isAdColonyAdAvailable = false;
			final AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_VIDEO_ZONE_ID");
			ad.show();
		} else if (isVungleAdAvailable) {
			log("Vungle", "Show Video Ad");
			isVungleAdAvailable = false;
			final AdConfig overrideConfig = new AdConfig();
			// Plays as a non-incentivized ad, but onVideoView still calls rewardCoins on any
			// completed Vungle view.
			overrideConfig.setIncentivized(false);
			overrideConfig.setSoundEnabled(true);
			vunglePub.playAd(overrideConfig);
		}
	}

	public void showRewardedAd() {
		if (isRewardedAdColonyAdAvailable) {
			log("AdColony", "Show Video Ad");
			// Counted when the play starts, not when the reward arrives, so a skipped video still
			// uses up one of the allowed plays.
			adsShownCounter ++;
			isRewardedAdColonyAdAvailable = false;
			v4vc_ad = new AdColonyV4VCAd("YOUR_ADCOLONY_REWARDED_ZONE_ID").withListener(this);
			v4vc_ad.show();
			Analytics.getInstance().rewardedVideoAdShown();
		} else if (isVungleAdAvailable) {
			log("Vungle", "Show Video Ad");
			adsShownCounter ++;
			isVungleAdAvailable = false;
			final AdConfig overrideConfig = new AdConfig();
			overrideConfig.setIncentivized(true);
			overrideConfig.setSoundEnabled(true);
			vunglePub.playAd(overrideConfig);
			Analytics.getInstance().rewardedVideoAdShown();
		} else {
			// Reached when neither network has a rewarded-capable ad.
			Analytics.getInstance().rewardedVideoAdInventryLeft();
			// With no handler, nothing is shown to the user; posting runs the dialog on the
			// handler's thread.
			if (AppOnAdActivity.getAdsActivity().getAdsHandler() != null) {
				AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

					@Override
					public void run() {
						dialogue = new AlertDialog.Builder(activity).setTitle("Not Available").setMessage("Sorry! No videos available this time. Please come back later.").setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialogue.dismiss();
							}
						}).show();
					}
				});
			}
		}
	}

	/**
	 * Kept in a field so the OK button's click listener can dismiss it.
	 */
	Dialog dialogue;

	public void pause() {
		AdColony.pause();
		vunglePub.onPause();
	}

	public void resume() {
		// Uses the Activity stored by init.
		AdColony.resume(activity);
		vunglePub.onResume();
	}

	private final EventListener vungleListener = new EventListener() {
		@Override
		public void onAdEnd(boolean wasSuccessfulView) {

		}

		@Override
		public void onAdStart() {
			// Called before playing an ad
		}

		@Override
		public void onAdUnavailable(String reason) {
			log("Vangule", "ad not available");
			isVungleAdAvailable = false;
		}

		@Override
		public void onCachedAdAvailable() {
			// Called when ad is cached and ready to be viewed
			isVungleAdAvailable = true;
			// The flag is set even past the cap so showAd can still use it; the listener hears of
			// it only under the cap.
			if (adsShownCounter < MAX_ADS_ALLOWED) {
				log("Vangule", "ad is now available");
				if(listener != null)
					listener.adAvailable();
			}
		}

		@Override
		public void onVideoView(
				boolean isCompletedView, // true if user watched ad to completion, false otherwise
				int watchedMillis, // The number of milliseconds the user watched the video.
				int videoDurationMillis // The total video duration in milliseconds.
				) {

			// Partial views give no reward.
			if (isCompletedView) {
				if(listener != null){
				log("Vangule", "Give rewards coins");
				listener.rewardCoins();
			}
			}
		}
	};

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
	}

	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		// Only a successful reward reaches the listener.
		if (reward.success()) {
			if(listener != null) {
				log("Ad Colony", "Give rewards");
				listener.rewardCoins();
			}
		}
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id) {
		if (available) {
			Log.d("AdColony", "ad is now available");
			// Any zone other than the rewarded one marks the plain video ad available.
			if ("YOUR_ADCOLONY_REWARDED_ZONE_ID".equals(zone_id)) {
				isRewardedAdColonyAdAvailable = true;
				if (adsShownCounter < MAX_ADS_ALLOWED) {
					log("Ad Colony", "Ad is now available");
					if(listener != null)
					listener.adAvailable();
				} 
			} else {
				isAdColonyAdAvailable = true;
			}

		} else {
			// Unavailability clears a flag only for the two known zones; other zone ids are
			// ignored.
			if ("YOUR_ADCOLONY_REWARDED_ZONE_ID".equals(zone_id)) {
				log("Ad Colony", "Ad is not available");
				isRewardedAdColonyAdAvailable = false;
			} else if ("YOUR_ADCOLONY_VIDEO_ZONE_ID".equals(zone_id)) {
				log("Ad Colony", "Ad is not available");
				isAdColonyAdAvailable = false;
			}
		}
	}
}

/*
 * Shows full-screen ads at game locations, choosing between a house ad and an AdMob interstitial.
 * setup builds the AdsAI helper, starts rewarded video, requests an interstitial and posts a
 * waterfall load. attachActivity creates the house-ad dialog and loads its ad on a timer thread.
 * loadAd throttles requests and posts start to the ads activity's handler. soFarAdsShown and
 * lastStoredTime are shared by the show paths and the analytics methods. Dismiss requests that
 * arrive while no activity is attached are queued for excecuteDismissEntry.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppOnAds {

	public static boolean showReminders = true;

	/**
	 * Reassigned by every constructor call, so it refers to the most recently constructed
	 * instance.
	 */
	public static AppOnAds instance;

	public static int VIDEO_ADS_TIMER = 150000;
	public static boolean enableVideoAds = false;

	/**
	 * Status codes passed to setShowDialog and setDismissDialog; STATUS_NO_DIALOG is the value
	 * dialogStatus falls back to.
	 */
	public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0;
	public static final int STATUS_HOWING_VSERV_WAIT_DIALOG = 1;
	public static final int STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2;
	public static final int STATUS_NO_DIALOG = 3;
	/**
	 * Holds the last status given to setShowDialog; it is reset only when setDismissDialog
	 * receives that same status.
	 */
	private static int dialogStatus;

	private static final String TAG = "APPONADS";
	private static final int TOTAL_AD_NETWORKS = 2;

	/**
	 * Incremented before each show, so the first ad reports index 1, which the analytics methods
	 * treat as having no delay.
	 */
	public static int soFarAdsShown;

	/**
	 * 0 - mopub, 1 - house ad
	 * */
	private static final int ID_MOPUB = 0;
	private static final int ID_HOUSE_AD = 1;

	public static final int VERSION_NO = 1;
	/**
	 * Location values for loadAd: APP_END makes the analytics "exit" field true, and APP_START is
	 * the only location where the common wait dialog is displayed.
	 */
	public static final int APP_START = 0;
	public static final int APP_MIDDLE = 1;
	public static final int APP_END = 2;
	private int level = 0;
	private boolean isAbortOperation = false;
	/**
	 * Dismiss statuses received while no activity was attached, kept in arrival order.
	 */
	private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();
	private boolean waitUntilLoaded = false;
	/**
	 * Time of the last loadAd call that passed the throttle, set even if start then shows nothing.
	 */
	private long lastAdShownTime = 0;
	public long videoAdsTimer = 0;
	private AppOnAdActivity context;
	private int location;
	/**
	 * Time the previous ad was shown; -1 until the first show.
	 */
	private long lastStoredTime = -1;
	private int lastLocation = 0;

	/**
	 * Construction time, the base for the "overalltime" seconds in every analytics event.
	 */
	private long overallTime;

	public AppOnAds() {
		instance = this;
		overallTime = System.currentTimeMillis();
	}

	public void adShownForAnalytics(String Name) {
		// Example: overallTime 10000 ms and now 70000 ms gives 60 s.
		long currentTime = (System.currentTimeMillis() - overallTime) / 1000;
		String lastAd = "false";
		if (lastLocation == APP_END) {
			lastAd = "true";
		} else {
			lastAd = "false";
		}
		String[] keys_exit_goin = { "Index", "Name", "geo", "delay", "exit",
				"overalltime" };
		// The delay is the whole seconds since lastStoredTime, or 0 when this is the first ad
		// shown.
		String[] values_exit_going = {
				soFarAdsShown + "",
				Name,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				((soFarAdsShown == 1) ? 0 : (System.currentTimeMillis() - lastStoredTime)
						/ 1000) + "", lastAd, currentTime + "" };
		Analytics.getInstance().logEventWithData("AdShownNew", keys_exit_goin,
				values_exit_going);
		printMessage("AdShownNew", values_exit_going);
	}

	public void adClickedForAnalytics(String Name) {
		long currentTime = (System.currentTimeMillis() - overallTime) / 1000;
		String lastAd = "false";
		if (lastLocation == APP_END) {
			lastAd = "true";
		} else {
			lastAd = "false";
		}

		// Integer division truncates: a gap of 45500 ms reports 45.
		long timeDeilay = (System.currentTimeMillis() - lastStoredTime) / 1000;
		int showedAdsIndex = soFarAdsShown;
		String[] keys_exit_goin = { "Index", "Name", "geo", "delay", "exit",
				"overalltime" };
		String[] values_exit_going = { showedAdsIndex + "", Name,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				((showedAdsIndex == 1) ? 0 : timeDeilay) + "", lastAd,
				currentTime + "" };
		Analytics.getInstance().logEventWithData("AdClickedNew",
				keys_exit_goin, values_exit_going);
		printMessage("AdClickedNew", values_exit_going);
	}

	public void inventryLeftEmptry(String Name) {

		long currentTime = (System.currentTimeMillis() - overallTime) / 1000;
		String lastAd = "false";
		if (lastLocation == APP_END) {
			lastAd = "true";
		} else {
			lastAd = "false";
		}
		long timeDeilay = (System.currentTimeMillis() - lastStoredTime) / 1000;
		int showedAdsIndex = soFarAdsShown;
		String[] keys_exit_goin = { "Index", "Name", "geo", "delay", "exit",
				"overalltime" };
		String[] values_exit_going = { showedAdsIndex + "", Name,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				((showedAdsIndex == 1) ? 0 : timeDeilay) + "", lastAd,
				currentTime + "" };
		Analytics.getInstance().logEventWithData("EmptryInventryNew",
				keys_exit_goin, values_exit_going);
		printMessage("EmptryInventryNew", values_exit_going);
		Log.v("EmptryInventryNew",
				" inventry left empty" + showedAdsIndex);
	}

	public void printMessage(String name, String[] values) {
	}

	/**
	 * adsAI is created at most once and must exist before reloadMopubAd posts loadWaterfallAD, so
	 * this order matters.
	 */
	public void setup(Activity gameActivity) {
		if (adsAI == null) {
			adsAI = new AdsAI(AppOnAdActivity.getAdsActivity(), this);
		}
		isAds_Init_Called = true;
		System.out.println("RewaredVideo:  init=========== ");
		RewardedVideoAd.getInstance().init(gameActivity);

		loadAdmob();

		// Stamps the reference time for the public videoAdsTimer field.
		videoAdsTimer = System.currentTimeMillis();
		reloadMopubAd("First time");
	}
	
	public static boolean isAds_Init_Called = false;

	AdsAI adsAI;

	private void loadVideoAd() {

	}

	InterstitialAd mInterstitial;

	/**
	 * mInterstitial stays null until a load succeeds. It is cleared when the ad shows or fails to
	 * show, and a new load starts only after a dismissal; a failed load is not retried here.
	 */
	public void loadAdmob() {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(AppOnAdActivity.getAdsActivity(),"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The mInterstitial reference will be null until
				// an ad is loaded.
				super.onAdLoaded(interstitialAd);
				mInterstitial = interstitialAd;
				Log.d("TAG_ADS","The ad loaded...");
				mInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						//The ad was dismissed.
						Log.d("TAG_ADS","The ad was dismissed.");
						// Requests the next interstitial so one is ready for the following start
						// call.
						loadAdmob();

					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						//The ad failed to show.
						Log.d("TAG_ADS","The ad failed to show.");
						mInterstitial = null;
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Clearing the reference here keeps start from showing the same ad twice;
						// the game canvas thread is stopped on a separate thread, and any
						// exception is swallowed.
						mInterstitial = null;
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Log.v("JORDAN", "In opened...");
									GameActivity.getInstance().getCanvas().threadStop();
								} catch (Exception e) {
								}
							}
						}).start();
						//The ad was shown.
						Log.d("TAG_ADS","The ad was shown.");
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				super.onAdFailedToLoad(loadAdError);
				Log.d("TAG_ADS","The ad was failed to load.");
				mInterstitial = null;
			}
		});
	}

	public static boolean ON_DEVICE_DEBUG = false;

	private void showToast(final String message) {
	}

	/**
	 * The load is skipped only when an activity is attached and offline; with no activity attached
	 * it proceeds. Any exception from posting is ignored.
	 */
	public void reloadMopubAd(final String from) {
		if (context != null) {
			if (!isOnline()) {
				return;
			}
		}
		try {
			AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
				public void run() {
					adsAI.loadWaterfallAD();
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Stores the activity and creates the house ad once.
	 */
	public void attachActivity(AppOnAdActivity context) {
		this.context = context;
		setupHouseAd();
	}

	public AppOnAdActivity getContext() {
		return context;
	}

	/**
	 * Afterwards isOnline returns false and setDismissDialog queues its requests.
	 */
	public void dettachActivity() {
		context = null;
	}

	public boolean isAbortOperation() {
		return isAbortOperation;
	}

	/**
	 * Premium builds never show ads. Example: a call made before AdsConstants.MIDDLE_AD_TIME_DELAY
	 * ms have passed since the last accepted call returns without showing anything.
	 */
	public void loadAd(int locationEnum) {
		if (GameActivity.premiumVesion) {
			return;
		}
		System.out.println("old Adsssssssssssssssssssssssssssssss ");
		// Recorded before the throttle check, so the analytics "exit" field follows the latest
		// request even when that request is throttled.
		lastLocation = locationEnum;

		if (System.currentTimeMillis() - lastAdShownTime < AdsConstants.MIDDLE_AD_TIME_DELAY) {
			return;
		}
		level = 0;
		location = locationEnum;
		isAbortOperation = false;
		lastAdShownTime = System.currentTimeMillis();
		try {
			// start runs on the ads handler rather than on the caller's thread.
			AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
				public void run() {
					start(ID_MOPUB);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Checks two store package names in turn; any lookup exception counts as not installed.
	 */
	public static boolean isGooglePlayInstalled(Context context) {
		boolean returnVal = false;
		PackageManager mgr = context.getPackageManager();
		try {
			PackageInfo market_pack = mgr.getPackageInfo("com.android.vending",
					PackageManager.GET_ACTIVITIES);
			if (market_pack != null)
				returnVal = true;
		} catch (Exception e) {
			returnVal = false;
		}
		try {
			if (!returnVal) {
				PackageInfo market_pack = mgr.getPackageInfo(
						"com.google.market", PackageManager.GET_ACTIVITIES);
				if (market_pack != null)
					returnVal = true;
			}
		} catch (Exception e) {
		}
		return returnVal;
	}

	boolean isAdmobAdLoaded = false;

	private boolean houseAdInit = false;
	HouseAdDialog dialog;

	/**
	 * Requires dialog to be non-null, which start checks before calling this. It stops the game
	 * canvas thread and records the ad-dialog status.
	 */
	public void showHouseAd() {
		soFarAdsShown++;
		GameActivity.getInstance().getCanvas().threadStop();
		lastStoredTime = System.currentTimeMillis();

		setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
		dialog.getHouseAd().houseAdShown();
		Analytics.getInstance().houseAdShown();
	}

	/**
	 * A house ad wins when it is loaded, not over, actually loaded, and at least getStartFrom ads
	 * have been shown. Otherwise the interstitial is shown if loaded. Example: with getStartFrom 2
	 * and soFarAdsShown 1, the interstitial shows and the count becomes 2, so a later call can
	 * pick the house ad.
	 */
	private void start(int level) {
		enableVideoAds = RewardedVideoAd.showVideoAds;

			if (dialog != null && soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver()
					&& dialog.getHouseAd().actualAdLoaded()) {
				showHouseAd();
				return;
			}
			// No interstitial is ready: nothing is shown and no counter changes.
			if (mInterstitial == null) {
				return;
			}
			if (mInterstitial != null) {
				// The counter and time are set before showing so that adShownForAnalytics reports
				// them.
				lastStoredTime = System.currentTimeMillis();
				soFarAdsShown++;
				Log.d("TAG_ADS","The ad show called...");
				mInterstitial.show(AppOnAdActivity.getAdsActivity());
				adShownForAnalytics("mediation");
				return;
			}
			else if( dialog != null && (dialog.getHouseAd().isAdLoaded() || dialog.getHouseAd().actualAdLoaded())){
				showHouseAd();
				Analytics.ads_Event("Ad Failed","Unknowns");
				inventryLeftEmptry("mediation");
				return;
			}else {
				soFarAdsShown++;
				inventryLeftEmptry("mediation");
				return;
			}
	}

	/**
	 * Calls start again while level is below TOTAL_AD_NETWORKS; level is reset to 0 by loadAd.
	 */
	private void adsLoadFailed(String string, int errId) {
		showToast("Failed::  " + level);
		
		if (level < TOTAL_AD_NETWORKS) {
			start(location);
		}
	}

	/**
	 * Returns false when no activity is attached; a connection that is still being established
	 * counts as online.
	 */
	public boolean isOnline() {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The status is always recorded. With an activity attached, the common wait status also posts
	 * start, even when the dialog itself is suppressed. Example: location APP_MIDDLE with status 0
	 * shows no dialog but still posts start.
	 */
	public void setShowDialog(int status) {
		dialogStatus = status;
		if (context != null) {
			// the common wait dialog is only shown at app start
			if (((location == APP_START) && (status == STATUS_SHOWING_COMMAN_WAIT_DIALOG))
					|| status != STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
				AppOnAdActivity.adsActivity.showAdsDialogue(status);
			}

			if (status == STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
				try {
					AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
						public void run() {
							start(location);
						}
					});
				} catch (Exception e) {
				}
			}
		}

	}

	public void setDismissDialog(int status) {
		if (status == dialogStatus) {
			dialogStatus = STATUS_NO_DIALOG; // no dialog is shown
		}
		if (context != null) {
			if ((location == APP_START) && (status == STATUS_SHOWING_COMMAN_WAIT_DIALOG)) {
				AppOnAdActivity.adsActivity.dissmissAdsDialogue();
			}
		} else {
			// With no activity attached, the request is kept for excecuteDismissEntry.
			dismissWaitList.add(status);
		}
	}

	/**
	 * Replays queued dismissals oldest first through setDismissDialog.
	 */
	public void excecuteDismissEntry() {
		while (dismissWaitList.size() > 0) {
			setDismissDialog(dismissWaitList.get(0));
			dismissWaitList.remove(0);
		}
	}

	/**
	 * Does nothing once an operation is aborted; otherwise it routes through setShowDialog, which
	 * also posts start.
	 */
	public void showWait() {
		if (isAbortOperation) {
			return;
		}

		setShowDialog(STATUS_SHOWING_COMMAN_WAIT_DIALOG);

	}

	public void dismissWait() {
	}

	public void destroy() {
	}

	public class PleaseWait extends Dialog {

		public PleaseWait(Context context) {
			super(context);
		}

	}

	/**
	 * Runs once and needs an attached activity. houseAdInit is set only after the dialog is built,
	 * so a constructor exception leaves it false and a later attach tries again. The ad loads on a
	 * Timer thread after 1 ms.
	 */
	private void setupHouseAd() {
		try {
			if (!houseAdInit) {
				if (context != null) {
					dialog = new HouseAdDialog(context);
					houseAdInit = true;
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						@Override
						public void run() {
							dialog.getHouseAd().loadAd();
						}
					}, 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public HouseAdDialog getHouseAdDialog() {
		return dialog;
	}

	public void adLoaded() {
	}

	public static boolean firstTimeSkipAd;

	/**
	 * Uses the attached activity and opens the store search by the market scheme. If no activity
	 * handles that scheme, it falls back to the web URL.
	 */
	public void openApponGiftBox() {
		try {
			Uri uri = Uri.parse("market://search?q=pub:Example+Studio");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(goToMarket);
		} catch (ActivityNotFoundException e1) {
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(goToMarket);
		}
	}
}

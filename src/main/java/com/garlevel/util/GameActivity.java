/*
 * Base Android activity for the game. onCreate fills the window with a DrawView and holds a
 * screen-bright wake lock. It also reads the premium flag and device id, registers a screen
 * on/off/unlock receiver, and sets up daily rewards and a Facebook share dialog. onPause and
 * onResume stop and restart the DrawView thread and call hideNotify/showNotify on the game canvas.
 * They are gated by the static flags wasPaused and wasScreenOn, which the receiver and focus
 * changes also set. Static helpers reach the current activity through instance and post UI work to
 * one shared handler.
 */
package com.garlevel.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.adssdk.videoads.RewardedVideoAdListener;
import com.garlevel.dailyrewards.RewardCallBack;
import com.garlevel.dailyrewards.RewardEngine;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.socialnetwork.RateUs;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.server.ServerConstant;

import java.util.UUID;

public abstract class GameActivity extends AppOnAdActivity implements RewardCallBack, RewardedVideoAdListener {
	/**
	 * Set from window focus and screen broadcasts; onResume re-notifies the canvas only when this
	 * and wasPaused are both true.
	 */
	public static boolean wasScreenOn = false;
	/**
	 * Raised by onPause while the canvas is live, and cleared by onResume once it has called
	 * showNotify again.
	 */
	public static boolean wasPaused = false;

	private static boolean failedToLoadLeadderboardAd;
	/**
	 * The most recently created activity, used by every static helper such as getWidth,
	 * callBrowser and showInfoAlert.
	 */
	private static GameActivity instance;
	private BroadcastReceiver mReceiver;
	/**
	 * Shared by all static UI helpers; each posted Runnable runs on the looper this handler was
	 * bound to when the class loaded.
	 */
	public static Handler handler = new Handler();
	private DrawView canvas;
	/**
	 * Static, so it outlives a recreated activity in the same process: onCreate hands it to the
	 * new DrawView, and notifyDestroyed casts it to GameCanvas to shut it down.
	 */
	public static Object savedObject;

	/**
	 * Becomes true only when the stored "premium" value equals "true"; onCreate then skips
	 * setAdMobCenterBottom.
	 */
	public static boolean premiumVesion = false;

	private SharedPreferences sharedPreferencesGoogleCancel;
	private AccessTokenTracker accessTokenTracker;
	private IntentFilter filter;

	ShareDialog shareDialog;

	String TAG = "";

	public ShareDialog getShareDialog() {
		return shareDialog;
	}

	/**
	 * Does nothing until initForCancelledSignin has opened the "cancelcheck" preferences; after
	 * commit the "cancellogin" key holds false.
	 */
	public void resetForCancelledSignin() {
		if (sharedPreferencesGoogleCancel != null) {
			System.out.println("gamehelper resetForCancelledSignin");
			SharedPreferences.Editor editor = sharedPreferencesGoogleCancel.edit();
			editor.remove("cancellogin");
			editor.putBoolean("cancellogin", false);
			editor.commit();
		}
	}

	public void initForCancelledSignin() {
		sharedPreferencesGoogleCancel = getSharedPreferences("cancelcheck", Context.MODE_PRIVATE);
		System.out.println("gamehelper initForCancelledSignin");
	}

	/**
	 * Returns false both when the preferences are not opened yet and when the key was never
	 * written.
	 */
	public boolean isCancelledSignin() {

		if (sharedPreferencesGoogleCancel != null) {
			if (sharedPreferencesGoogleCancel.getBoolean("cancellogin", false)) {
				System.out.println("gamehelper isCancelledSignin 111");
				return true;
			} else {
				System.out.println("gamehelper isCancelledSignin 2222");
				return false;
			}
		}
		System.out.println("gamehelper isCancelledSignin 3333");
		return false;
	}

	public static Handler getHandler() {
		return handler;
	}

	public DrawView getCanvas() {
		return canvas;
	}

	protected PowerManager.WakeLock mWakeLock;

	/**
	 * Set by notifyDestroyed; afterwards onPause no longer saves or hides the canvas, and onResume
	 * no longer re-notifies it.
	 */
	private boolean destroied = false;
	/**
	 * Facebook dialogs report through this manager only because onActivityResult forwards each
	 * result to it.
	 */
	private CallbackManager callbackManager = CallbackManager.Factory.create();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so getInstance already returns this activity during the
		// rest of setup, for example in the ANDROID_ID lookup below.
		instance = this;
		super.onCreate(savedInstanceState);
		ll = new RelativeLayout(this);
		setContentView(ll);
		// Built with the canvas kept from a previous activity, if any, and savedObject is then
		// refreshed with the canvas this view actually uses.
		canvas = new DrawView(this, savedObject);
		layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		ll.addView(canvas, layout);
		savedObject = canvas.getCanvas();
		// Keeps the screen on at full brightness while held; it is released by onDestroy, or by
		// destory when notifyDestroyed ends the game.
		mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "game:screen");
		mWakeLock.acquire();
		// The canvas keeps the match-parent params it was added with; layout now holds
		// wrap-content, horizontally centred params.
		layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		String value = (String) GlobalStorage.getInstance().getValue("premium");
		if (value != null && value.equals("true")) {
			premiumVesion = true;
		}

		try {
			// If the lookup throws, the id becomes an empty string instead of staying unset.
			ServerConstant.device_unique_id = Settings.Secure.getString(getInstance().getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			ServerConstant.device_unique_id = "";
			e.printStackTrace();
		}
		// onPause unregisters this receiver and clears mReceiver, and onResume registers a fresh
		// one whenever mReceiver is null.
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_USER_PRESENT);
			mReceiver = new ScreenReceiver();
			registerReceiver(mReceiver, filter);

		} catch (Exception e) {
			e.printStackTrace();
		}
		initForCancelledSignin();
		FlurryAnalyticsData.getInstance().loadRMS();
		// Passes this activity as the reward callback together with the midlet instance.
		rewardEngin.checkReward(this, LegendVsZombiesMidlet.getInstance(), true);
		facebookInit();

		if (!premiumVesion) {
			System.out.println("imAdView imAdView imAdView 4444");
			setAdMobCenterBottom();
		}

		System.out.println("imAdView imAdView imAdView 55555");
		disableAdvertise();
	}

	public boolean iSpresent() {
		return this.ISpresent;
	}

	private GameRequestDialog gameRequestDialog;

	private void facebookInit() {
		try {
			// If initialization throws, the exception is swallowed and gameRequestDialog and
			// shareDialog stay null, so getShareDialog then returns null.
			FacebookSdk.sdkInitialize(this.getApplicationContext());
			if (FacebookSdk.isInitialized()) {
				gameRequestDialog = new GameRequestDialog(getInstance());
				shareDialog = new ShareDialog(instance);
				shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
					@Override
					public void onSuccess(Sharer.Result result) {
						// A completed share adds 100 gems directly to GEMS_COLLECTED through the
						// currency helper, rather than through currencyReceived, and marks the
						// share as done.
						SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER
								.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, 100);
						Constant.IS_FB_SHARED = true;
						WinPopup.getInstance().setInvisibleAfterShare();
						Analytics.facebookShare();
						Toast.makeText(GameActivity.getInstance(), "Successfully shared", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onCancel() {
						System.out.println("alex====== onCancel ======");
					}

					@Override
					public void onError(FacebookException error) {

					}
				});
			}

		} catch (Exception exe) {

		}
	}

	private boolean ISpresent = false;
	private boolean isForground = false;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Gaining focus marks the game as present and resumes the canvas; losing it marks it
		// absent and stops sound.
		if (hasFocus) {
			wasScreenOn = true;
			ISpresent = true;
			canvas.getCanvas().showNotify();
		} else {
			wasScreenOn = false;
			ISpresent = false;
			SoundManager.getInstance().stopSound();
		}
		Log.e("onWindowChanged", " " + ISpresent);
	}

	public void rateusCall() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				RateUs.getInstance().creatAndShowRateUS();
			}
		});
	}

	@Override
	public boolean isSignedIn() {
		return super.isSignedIn();
	}

	@Override
	public GoogleApiClient getApiClient() {
		return super.getApiClient();
	}

	/**
	 * Counts a network that is still connecting as online; with no active network it returns
	 * false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Opens the studio's Facebook page when online, ignoring launch failures, and returns true
	 * even if no page opened. The 50-gem reward is given only the first time. The FBLike flag is
	 * stored before the delayed reward, so a second tap during the delay finds it set and gives
	 * nothing.
	 */
	public boolean doFaceBookLike() {
		if (isOnline()) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/examplestudio")));
			} catch (Exception e) {
			}
			if (!isFBLiked()) {
				// give offer gems for facebook like
				GlobalStorage.getInstance().addValue("FBLike", "true");
				// Runs on a new thread, so currencyReceived is called 2 seconds later off the UI
				// thread.
				final Runnable receivedAds = new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
						} catch (Exception exe) {
						}
						currencyReceived(50);
						Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT + 1,
								50, Constant.CURRENCY_HELPER.getOriginal(
										SpecificationArrays.GEMS_COLLECTED), "FACEBOOK_LIKE");
					}

				};
				new Thread(receivedAds).start();
			}
			return true;
		} else {
			showToast("Check your network settings.");
			return false;
		}
	}

	public boolean isInForground() {
		return isForground;
	}

	/**
	 * Unregisters the receiver and saves and hides the canvas unless the game was destroyed; the
	 * draw thread is stopped in every case.
	 */
	@Override
	protected void onPause() {
		System.out.println("===========TEST: onPause");
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
		if (canvas != null && !destroied) {
			wasPaused = true;
			savedObject = canvas.getCanvas();
			canvas.getCanvas().hideNotify();
		}
		if (canvas != null) {
			canvas.threadStop();
		}
		isForground = false;
		super.onPause();
	}

	/**
	 * Ends the game: releases the wake lock and sounds, marks the activity destroyed, sets the
	 * canvas's static shutDown flag, waits one second, then stops, finishes and kills the process.
	 */
	public void notifyDestroyed() {
		destory();
		destroied = true;
		if (savedObject != null) {
			((GameCanvas) savedObject).shutDown();
		}
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
		}
		onStop();
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Returns the stored "uid"; on first call it creates a random UUID and persists it. If that
	 * fails, the current time in milliseconds is stored instead.
	 */
	public String getIMEINumber() {
		String uid = (String) GlobalStorage.getInstance().getValue("uid");
		if (uid == null) {
			try {
				uid = UUID.randomUUID().toString();
				if (uid != null) {
					GlobalStorage.getInstance().addValue("uid", uid);
				}
			} catch (Exception e) {
			} finally {
				// fall back to the current time when no id could be generated
				if (uid == null) {
					uid = "" + System.currentTimeMillis();
					GlobalStorage.getInstance().addValue("uid", uid);
				}
			}
		}
		Log.v("UUID", "id: " + uid);
		return uid;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Invalidation is posted through the handler, so callers need not be on the thread that owns
	 * the view.
	 */
	public void refreshView() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				canvas.invalidate();
			}
		});
	}

	/**
	 * Raw display size, which follows the current orientation, unlike GameCanvas.getHeight, which
	 * always returns the shorter side.
	 */
	public static int getHeight() {
		return instance.getWindowManager().getDefaultDisplay().getHeight();
	}

	public static int getWidth() {
		return instance.getWindowManager().getDefaultDisplay().getWidth();
	}

	/**
	 * Re-registers the receiver if onPause removed it. The canvas gets showNotify only after a
	 * pause with the screen on and the game not destroyed. DrawView.starter.working is cleared
	 * before threadStart restarts the draw thread.
	 */
	@Override
	protected void onResume() {
		System.out.println("OnResume==============");
		try {
			if (mReceiver == null) {
				final IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_SCREEN_ON);
				filter.addAction(Intent.ACTION_SCREEN_OFF);
				filter.addAction(Intent.ACTION_USER_PRESENT);
				mReceiver = new ScreenReceiver();
				registerReceiver(mReceiver, filter);
			}
		} catch (Exception exe) {
			System.out.println("======TEST: onresume called===" + exe);
		}

		if (wasPaused && wasScreenOn && !destroied) {
			canvas.getCanvas().showNotify();
			wasPaused = false;
			refreshView();
			FlurryAnalyticsData.getInstance().checkForPhysicalDay();
		}
		getCanvas().invalidate();
		refreshView();
		if (canvas != null) {
			if (DrawView.starter.working) {
				DrawView.starter.working = false;
			}
			canvas.threadStart();
		}
		refreshView();
		isForground = true;
		super.onResume();
	}

	public static void callBrowser(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		instance.startActivity(browserIntent);
	}

	/**
	 * Screen off stops sound. Screen on also stops sound, then resumes the canvas only if the
	 * window has focus. Unlock resumes it if the window has focus or wasScreenOn was already true.
	 */
	public class ScreenReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				// After these lines wasScreenOn simply equals ISpresent, the window-focus state.
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					LegendVsZombiesCanvas.getInstance().showNotify();
				}
			} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					LegendVsZombiesCanvas.getInstance().showNotify();
				}

			}

		}
	}

	/**
	 * Any stored FBLike value counts as liked, whatever it holds.
	 */
	public boolean isFBLiked() {
		Object isFBlike = GlobalStorage.getInstance().getValue("FBLike");
		if (isFBlike != null) {
			return true;
		}
		return false;
	}

	/**
	 * Shows a rewarded video with this activity as listener; the return value is false in every
	 * case.
	 */
	public static boolean showOfferWall() {
		RewardedVideoAd.getInstance().setListener(GameActivity.getInstance());
		RewardedVideoAd.getInstance().showRewardedAd();
		return false;
	}

	/**
	 * Shows a long toast by posting it through the shared handler.
	 */
	public static void DisplayMsg(final String msg) {
		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				Toast.makeText(GameActivity.getInstance(), msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		System.out.println("+=======================alex: " + resultCode);
		System.out.println("+=======================alex: " + requestCode);
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding lets the share dialog's success, cancel and error callbacks fire after the
		// Facebook activity returns.
		if (FacebookSdk.isInitialized()) {
			if (callbackManager != null) {
				callbackManager.onActivityResult(requestCode, resultCode, data);
			}
		}

		// On result code 10001, stores KS_isSignInDisable as 0, re-enables sign-in in the midlet
		// and disconnects the game helper.
		if (resultCode == 10001) {
			System.out.println("+=======================alex222222222222");
			GlobalStorage.getInstance().addValue("KS_isSignInDisable", 0);
			LegendVsZombiesMidlet.getInstance().setSignInDisable(false);
			getGameHelper().disconnect();
		}
	}

	@Override
	public void onDestroy() {
		// Releases only if still held, because destory may already have released the lock.
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		super.onDestroy();
	}

	/**
	 * Each rewarded callback goes through giveReward, which picks the amount and shows the dialog.
	 */
	@Override
	public void rewardCoins() {
		giveReward();
	}

	private RewardEngine rewardEngin = new RewardEngine();

	RelativeLayout.LayoutParams lp = null;
	RelativeLayout.LayoutParams layout;
	RelativeLayout ll;

	public static GameActivity getInstance() {
		return instance;
	}

	public void print(int x[], int y[]) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < y.length; i++) {
			s.append("{" + x[i] + "," + y[i] + "},");
		}
	}

	public static void disableAdvertise() {

	}

	public static void enableAdvertise() {
	}

	/**
	 * Releases the wake lock unconditionally, so it expects the lock to be held.
	 */
	public void destory() {
		mWakeLock.release();
		SoundManager.getInstance().destroySound();
	}

	/**
	 * Posted through the handler because the dialog must be built on the UI thread; OK just
	 * cancels it.
	 */
	public static void showInfoAlert(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.instance);
				builder.setTitle("Information");
				builder.setMessage(message);
				builder.setCancelable(true);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}

	public static WindowManager getManager() {
		return instance.getWindowManager();
	}

	/**
	 * Amount of the latest reward; the dialog posted by giveReward reads it when it runs.
	 */
	int currency = 0;
	/**
	 * Count of the next rewarded video in the current four-hour window, starting at 1.
	 */
	int rewardVideoCOunter = 1;
	/**
	 * The window check runs once per activity instance, so dayStartedAgain keeps its first value
	 * for the whole session.
	 */
	boolean timeInit = false;
	boolean dayStartedAgain = true;

	/**
	 * Rewards 10 gems for the first two videos of a window and 5 for later ones. A window is new
	 * when no "lastrewardtime" is stored or it is over 4×3600×1000 = 14,400,000 ms old; then the
	 * time is restamped. In a new window the counter is read from storage. Example: stored counter
	 * 1 gives 10 and stores 2, then 10 and stores 3, then 5 for every later video. When the window
	 * is not new the counter is never read, so every video gives 5.
	 */
	private void giveReward() {
		if (!timeInit) {
			Object lastRewardTimeObj = GlobalStorage.getInstance().getValue("lastrewardtime");
			if (lastRewardTimeObj != null) {
				long lastRewardTime = (Long) lastRewardTimeObj;
				// A stale window also resets the stored counter to 1 here.
				if ((System.currentTimeMillis() - lastRewardTime) > 4 * 3600 * 1000) {
					dayStartedAgain = true;
					GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
					GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				} else {
					dayStartedAgain = false;
				}
				timeInit = true;
			} else {
				dayStartedAgain = true;
				timeInit = true;
				GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
			}
		}
		if (dayStartedAgain) {
			Object rewardVideoCounterObj = GlobalStorage.getInstance().getValue("rewardVideoCounter");
			System.out.println("rewardVideoCounter========= " + rewardVideoCounterObj);
			if (rewardVideoCounterObj != null) {
				rewardVideoCOunter = (Integer) rewardVideoCounterObj;
			} else {
				GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				rewardVideoCOunter = 1;
			}
		}

		if (rewardVideoCOunter == 1 && dayStartedAgain) {
			currency = 10;
			rewardVideoCOunter++;
			GlobalStorage.getInstance().addValue("rewardVideoCounter", rewardVideoCOunter);
		} else if (rewardVideoCOunter == 2 && dayStartedAgain) {
			currency = 10;
			rewardVideoCOunter++;
			GlobalStorage.getInstance().addValue("rewardVideoCounter", rewardVideoCOunter);
		} else {
			// This branch does not store the counter, so in a new window the stored value 3 is
			// read back on every call and each video keeps giving 5.
			currency = 5;
			rewardVideoCOunter++;
		}
		Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT + 1, currency,
				Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),
				"REWARD_VIDEO");
		currencyReceived(currency);
		System.out.println("Currency recived===================" + currency);
		handler.post(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(GameActivity.getInstance()).setTitle("Congratulations!")
						.setMessage("You got " + currency + " Gems.").setNegativeButton("Ok", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create().show();
			}

		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		checkTapJoyCurrencyBalance();
	}

	@Override
	protected void onStop() {
		System.out.println("ONSTOP : GAMEACTIVITY===== ");
		super.onStop();
	}

	/**
	 * Subclass credits the gems; doFaceBookLike calls it from a background thread.
	 */
	public abstract void currencyReceived(int amount);

	@Override
	public abstract void onBackPressed();

	/**
	 * Opens the publisher search in the store app, and falls back to the web store page when
	 * nothing handles market URIs.
	 */
	public void openApponGiftBox() {
		try {
			Uri uri = Uri.parse("market://search?q=pub:Example+Studio");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException anfe) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}

	}

	/**
	 * Requests a full-screen ad only while the game canvas reports that its full-screen ad
	 * condition holds.
	 */
	public void loadAd(int adType) {
		if (LegendVsZombiesCanvas.getInstance().isFullScreenAdsCondi()) {
			System.out.println("isFullScreenAdsCondi true");
			apponAds.loadAd(adType);
		} else {
			System.out.println("isFullScreenAdsCondi false");
		}

	}

	public void setAdMobCenterBottom() {
	}

	public void setupTapJoy() {

	}

	public void showofferwallforTapjoy() {
	}

	private void checkTapJoyCurrencyBalance() {

	}

	private void checkTapJoyPoints() {
	}

	public void tapjoyEarnedCurrency() {
	}

	@Override
	public void adAvailable() {
	}

}

/*
 * Base activity for ad-showing screens. It keeps one AppOnAds instance in a static field shared by
 * all its subclasses, registers itself as that instance's listener and attached activity in
 * onCreate, detaches in onPause and reattaches in onResume. It also builds dialogs requested by id
 * through Activity's managed dialog API: 0 is a non-cancelable wait spinner, 1 a loading spinner
 * and 2 the house ad dialog supplied by AppOnAds.
 */
package com.garlevel.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

/**
 * This abstract class for activity for showing ads
 */
public abstract class AppOnAdActivity extends Activity implements
		ApponAdListener {

	private Dialog waitDialog;
	private Handler adsHandler;

	/**
	 * Points to the most recently created instance and is never cleared here, so it can still
	 * refer to an activity that has been closed.
	 */
	static AppOnAdActivity adsActivity;
	public static AppOnAds apponAds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsActivity = this;
		adsHandler = new Handler();
		// Created once and kept in a static, so later activities reuse the same instance and its
		// state.
		if (apponAds == null) {
			apponAds = new AppOnAds();
		}
		apponAds.setListener(this);
		apponAds.attachActivity(this);
		apponAds.setupHeyZap();
	}

	public static AppOnAdActivity getAdsActivity() {
		return adsActivity;
	}

	public Handler getAdsHandler() {
		return adsHandler;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			ProgressDialog progressDialog = new ProgressDialog(this);
			dialog = progressDialog;
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			// Kept so that onResume can check whether this dialog is still showing.
			waitDialog = dialog;
			break;
		case 2:
			dialog = apponAds.getHouseAdDialog();
			break;
		case 1:
			ProgressDialog mSpinner = new ProgressDialog(this);
			mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mSpinner.setMessage("Loading...");
			mSpinner.setCancelable(false);
			dialog = mSpinner;
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public void adLoadFaild(int adLocationAtScreen) {

	}

	@Override
	public void adDissmissed(int adLocationAtScreen) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		apponAds.dettachActivity();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recreates the shared instance when it is null, but without the setupHeyZap call that
		// onCreate makes.
		if (apponAds == null) {
			apponAds = new AppOnAds();
			apponAds.setListener(this);
			apponAds.attachActivity(this);
		} else {
			apponAds.attachActivity(this);
			// excecuteDismissEntry runs only for an instance that already existed, after it has
			// been reattached.
			apponAds.excecuteDismissEntry();
		}

		if (waitDialog != null && waitDialog.isShowing()) {
			// Dialog 0 was created through onCreateDialog, so it is closed by id here.
			dismissDialog(0);
		}
	}

	/**
	 * 
	 * @param package_name
	 *            package to look for
	 * @return true if the package is installed
	 */
	public boolean isPackageExists(String package_name) {
		PackageManager pm = getPackageManager();
		boolean app_installed;
		try {
			// An absent package makes this throw NameNotFoundException, and that exception is what
			// produces the false result.
			pm.getPackageInfo(package_name, PackageManager.GET_META_DATA);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	@Override
	public String getPackageName() {
		// Returns null instead of throwing when the call on the application context fails.
		String packageName = null;
		try {
			packageName = getApplicationContext().getPackageName();
		} catch (Exception e) {
		}

		return packageName;
	}

}

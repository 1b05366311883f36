package com.garlevel.adssdk.housead;

import android.content.Context;

import com.garlevel.adssdk.AppOnAds;

/**
 * The own promotion: the publisher's other games in the store. It has something to show only where
 * the store app is installed; otherwise it reports none loaded and AppOnAds never shows it.
 */
public class HouseAd {

	/**
	 * Never the first ad of a session: it takes its turn once this many ads have been shown.
	 */
	private static final int START_FROM = 1;
	/**
	 * Shown at most this many times in a session.
	 */
	private static final int MAX_SHOWS = 1;

	private Context context;
	private volatile boolean adLoaded = false;
	private int shownCount = 0;

	public HouseAd(Context context) {
		this.context = context;
	}

	/**
	 * AppOnAds calls this on a Timer thread.
	 */
	public void loadAd() {
		adLoaded = AppOnAds.isGooglePlayInstalled(context);
	}

	public boolean isAdLoaded() {
		return adLoaded;
	}

	/**
	 * There is no creative to fetch apart from the promotion itself, so it is ready once loaded.
	 */
	public boolean actualAdLoaded() {
		return adLoaded;
	}

	public boolean isAdOver() {
		return shownCount >= MAX_SHOWS;
	}

	public int getStartFrom() {
		return START_FROM;
	}

	public void houseAdShown() {
		shownCount++;
	}
}

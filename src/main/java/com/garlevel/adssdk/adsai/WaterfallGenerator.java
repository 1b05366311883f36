package com.garlevel.adssdk.adsai;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Knows the player's country, which goes with every ad analytics event, and builds the order of
 * the ad networks.
 */
public class WaterfallGenerator {

	private String localGeoShortcode;

	/**
	 * The country of the SIM card, or else of the device's locale, as an upper-case ISO code;
	 * empty when neither is known.
	 */
	public WaterfallGenerator(Context context) {
		String geo = null;
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			geo = tm.getSimCountryIso();
		}
		if (geo == null || geo.length() == 0) {
			geo = Locale.getDefault().getCountry();
		}
		localGeoShortcode = geo.toUpperCase(Locale.US);
	}

	public String getLocalGeoShortcode() {
		return localGeoShortcode;
	}

	/**
	 * AdMob mediation is the one network, whatever the country.
	 */
	public List<AppOnFullScreenAbstractAd> generate(Activity activity, ApponAdsListener listener) {
		List<AppOnFullScreenAbstractAd> waterfall = new ArrayList<AppOnFullScreenAbstractAd>();
		waterfall.add(new AdmobMediation(activity, listener));
		return waterfall;
	}
}

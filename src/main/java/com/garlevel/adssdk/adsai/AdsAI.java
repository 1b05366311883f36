package com.garlevel.adssdk.adsai;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.List;

/**
 * Loads a full-screen ad down the waterfall: the adaptors are tried in order until one loads. The
 * ad that AppOnAds shows comes from its own interstitial; this keeps the networks' inventory
 * loaded and reports clicks and an empty inventory to AppOnAds' analytics.
 */
public class AdsAI implements ApponAdsListener {

	private AppOnAds apponAds;
	private WaterfallGenerator waterfallGenerator;
	private List<AppOnFullScreenAbstractAd> waterfall;
	/**
	 * Index of the adaptor that is loading now.
	 */
	private int current = 0;

	public AdsAI(AppOnAdActivity activity, AppOnAds apponAds) {
		this.apponAds = apponAds;
		waterfallGenerator = new WaterfallGenerator(activity);
		waterfall = waterfallGenerator.generate(activity, this);
	}

	public WaterfallGenerator getWaterfallGenerator() {
		return waterfallGenerator;
	}

	/**
	 * Starts again from the top unless an adaptor already holds a loaded ad.
	 */
	public void loadWaterfallAD() {
		for (AppOnFullScreenAbstractAd ad : waterfall) {
			if (ad.isAdLoaded()) {
				return;
			}
		}
		current = 0;
		waterfall.get(current).fetchAd();
	}

	@Override
	public void adLoaded(String name) {
		apponAds.adLoaded();
	}

	/**
	 * Goes on to the next adaptor; when the last one fails too, the inventory is reported empty.
	 */
	@Override
	public void adFailedToLoad(String name) {
		current++;
		if (current < waterfall.size()) {
			waterfall.get(current).fetchAd();
		} else {
			apponAds.inventryLeftEmptry(name);
		}
	}

	@Override
	public void adClicked(String name) {
		apponAds.adClickedForAnalytics(name);
	}

	@Override
	public void requestReload(String name) {
		for (AppOnFullScreenAbstractAd ad : waterfall) {
			if (ad.getName().equals(name)) {
				ad.fetchAd();
			}
		}
	}
}

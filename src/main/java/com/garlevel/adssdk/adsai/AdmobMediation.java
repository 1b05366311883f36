/*
 * Wraps an AdMob interstitial as a full-screen ad whose events go to an ApponAdsListener under
 * getName(). fetchAd resets the attempt counter and sends a request carrying an empty Facebook
 * adapter extras bundle. The inner listener retries failed loads while the counter is below
 * MAX_TRY, and it reports loads, clicks, closes and final failures. displayAd stops the game
 * canvas thread before showing the ad.
 */
package com.garlevel.adssdk.adsai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.util.GameActivity;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobMediation extends AppOnFullScreenAbstractAd{

	InterstitialAd mInterstitial;
	/**
	 * Static, so a limit set on one instance applies to all. With 2, fetchAd makes attempt one
	 * (counter 1), a failure retries (counter 2), and a second failure is reported.
	 */
	private static int MAX_TRY = 2;
	private int loadingCounter = 0;
	ApponAdsListener listener;
	Context context;
	public AdmobMediation(Activity act,ApponAdsListener listener) {
		super(act,listener);
		this.listener = listener;
		init(act);
	}
	public void init(Context context){
		// The context parameter is not used; the ad is built on the midlet singleton.
		mInterstitial = new InterstitialAd(LegendVsZombiesMidlet.getInstance());
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitial.setAdListener(new InterstitialAdListener());
		loadingCounter = 0;
	}
	private void internalLoad() {
		Log.e("LOAD_ADS: ", "internal load() called...............");
		AdRequest request = new AdRequest.Builder()
				.addNetworkExtrasBundle(FacebookAdapter.class,
						new Bundle())
				.build();
		
		if(mInterstitial != null){			
			mInterstitial.loadAd(request);	
		}else{
			System.out.println("mInterstitial is null======================");
		}
		// Counts each attempt, whether or not a request was sent.
		loadingCounter++;
	}

	@Override
	public void fetchAd() {
		loadingCounter = 0;
		internalLoad();
	}

	@Override
	public boolean isAdLoaded() {
		// The constructor calls init, so mInterstitial is set here.
		return mInterstitial.isLoaded();
	}

	@Override
	public void displayAd() {
		GameActivity.getInstance().getCanvas().threadStop();
		mInterstitial.show();
	}
	
	private class InterstitialAdListener extends AdListener {
		 
		    @Override
		    public void onAdClosed() {
		    	System.out.println("AdMediation: onAdClosed()");
				// The close only asks the listener to reload; no new load starts here.
				listener.requestReload(getName());
		    }

		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		    	System.out.println("AdMediation: onAdFailedToLoad() : "+errorCode);
		    	// retry until MAX_TRY loads have been attempted, then report the failure
		    	if(loadingCounter < MAX_TRY)
		    		internalLoad();
		    	else
		    	listener.adFailedToLoad(getName());
		    }

		    @Override
		    public void onAdLeftApplication() {
		    	System.out.println("AdMediation: onAdLeftApplication() ");
		    	listener.adClicked(getName());
		    }

		    @Override
		    public void onAdLoaded() {
		    	System.out.println("AdMediation: onAdLoaded() ");
		    	// Gives the next failure sequence the full retry budget.
		    	loadingCounter = 0;
		    	listener.adLoaded(getName());
		    }

		    @Override
		    public void onAdOpened() {
		    	// Stops the canvas on a separate thread and ignores any exception.
		    	new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Log.v("DEV", "In opened...");
							GameActivity.getInstance().getCanvas().threadStop();							
						} catch (Exception e) {
						}
					}
				}).start();
		    }
		}
	@Override
	public void setRetryCount(int c){
		// Replaces the shared static limit read by onAdFailedToLoad.
		MAX_TRY = c;
	}
	@Override
	public int getRetrayCount(){
		return MAX_TRY;
	}
	
}

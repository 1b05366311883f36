package com.garlevel.common;

import android.adservices.adid.AdId;
import android.adservices.adid.AdIdManager;
import android.content.Context;
import android.os.OutcomeReceiver;

/**
 * Looks up the device's advertising id off the UI thread, stores it in ClientMetadata and then
 * calls the listener. A device without the ad-services API, a refusal and a user who limits ad
 * tracking all leave no id.
 */
public class GpsHelper {

	public interface GpsHelperListener {
		void onFetchAdInfoCompleted();
	}

	public static void fetchAdvertisingInfoAsync(final Context context, final GpsHelperListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					AdIdManager.get(context).getAdId(Runnable::run, new OutcomeReceiver<AdId, Exception>() {
						@Override
						public void onResult(AdId adId) {
							completed(adId.isLimitAdTrackingEnabled() ? null : adId.getAdId(), listener);
						}

						@Override
						public void onError(Exception error) {
							completed(null, listener);
						}
					});
				} catch (Throwable noAdServices) {
					completed(null, listener);
				}
			}
		}).start();
	}

	private static void completed(String adsID, GpsHelperListener listener) {
		ClientMetadata.setAdvertisingId(adsID);
		listener.onFetchAdInfoCompleted();
	}
}

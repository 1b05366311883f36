package com.garlevel.common;

/**
 * What GpsHelper found out about this device. getInstance is null until the first lookup has
 * ended; getAdvertisingId is null when the device gave no advertising id.
 */
public class ClientMetadata {

	private static volatile ClientMetadata instance;

	private final String mAdsID;

	private ClientMetadata(String adsID) {
		mAdsID = adsID;
	}

	public static ClientMetadata getInstance() {
		return instance;
	}

	static void setAdvertisingId(String adsID) {
		instance = new ClientMetadata(adsID);
	}

	public String getAdvertisingId() {
		return mAdsID;
	}

	public String getmAdsID() {
		return mAdsID;
	}
}

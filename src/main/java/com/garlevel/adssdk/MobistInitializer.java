/*
 * Holds app id and key strings and one lazily created shared instance; initMobista has an empty
 * body.
 */
package com.garlevel.adssdk;

public class MobistInitializer {
	String mobvi_appId = "YOUR_MOBVISTA_APP_ID";
	String mobvi_appkey = "YOUR_MOBVISTA_APP_KEY";
	private static MobistInitializer instance;

	public static MobistInitializer getInstance() {
		if (instance == null) {
			instance = new MobistInitializer();
		}
		return instance;
	}

	public void initMobista() {
		
	}

}

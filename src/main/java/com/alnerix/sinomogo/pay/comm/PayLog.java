package com.alnerix.sinomogo.pay.comm;

import android.util.Log;

public final class PayLog {

	private PayLog() {
	}

	/** Logged only when the pay config turns debugging on. */
	public static void log(String msg) {
		if (PayManager.getInstance().getAppConfig().isDebug()) {
			Log.d("SinoMoGoPay", msg);
		}
	}
}

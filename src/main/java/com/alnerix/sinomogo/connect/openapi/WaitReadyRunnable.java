package com.alnerix.sinomogo.connect.openapi;

import android.app.Activity;
import android.content.Context;

import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.comm.StringResolver;

/**
 * Waits, off the UI thread and up to 10 s, for the SDK to be ready; then, on the UI thread, hides
 * the waiting dialog and takes the share up again, or tells of no network when it is still not
 * ready.
 */
final class WaitReadyRunnable implements Runnable {

	private final ShareService service;
	private final Context context;
	private final String msg;
	private final String imagePath;
	private final SNSType type;
	private final String url;

	WaitReadyRunnable(ShareService service, Context context, String msg, String imagePath,
			SNSType type, String url) {
		this.service = service;
		this.context = context;
		this.msg = msg;
		this.imagePath = imagePath;
		this.type = type;
		this.url = url;
	}

	public void run() {
		synchronized (service) {
			if (!Global.getInstance().isReady()) {
				try {
					service.wait(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				if (service.waitDialog != null) {
					service.waitDialog.dismiss();
				}
				if (Global.getInstance().isReady()) {
					service.shareAction(context, msg, imagePath, type, url);
				} else {
					Global.showToast(context, StringResolver.getString("no_internet", context));
				}
			}
		});
	}
}

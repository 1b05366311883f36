/*
 * On fallback it shows, in Global's info dialog over the ShareUi activity, the app's
 * wechat_noinstall text, or that name itself when the app lacks the string.
 */
package com.alnerix.sinomogo.connect.ui;

import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.comm.StringResolver;
import com.alnerix.sinomogo.connect.impl.FallbackCallback;

/** The messaging app is missing: the user is told so. */
final class WechatShareListener implements FallbackCallback {

	private final ShareUi activity;

	WechatShareListener(ShareUi activity) {
		this.activity = activity;
	}

	public void onFallback() {
		Global.showInfoDialog(activity, StringResolver.getString("wechat_noinstall", activity));
	}
}

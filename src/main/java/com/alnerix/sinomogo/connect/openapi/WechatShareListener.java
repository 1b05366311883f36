package com.alnerix.sinomogo.connect.openapi;

import com.alnerix.sinomogo.connect.impl.FallbackCallback;

/** The messaging app is missing: the share is not sent. */
final class WechatShareListener implements FallbackCallback {

	WechatShareListener(ShareService service) {
	}

	public void onFallback() {
		new Exception("wechat is not installed").printStackTrace();
	}
}

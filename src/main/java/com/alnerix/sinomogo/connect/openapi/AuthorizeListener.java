/*
 * Keeps the text and picture path of a share held back until the channel is authorized.
 */
package com.alnerix.sinomogo.connect.openapi;

import android.content.Context;

/** Once the channel is authorized, runs the share it waited for. */
final class AuthorizeListener extends ShareService.ShareResultListener {

	private final ShareService service;
	private final String msg;
	private final String imgPath;

	AuthorizeListener(ShareService service, Context context, String snsType, String msg,
			String imgPath) {
		super(service, context, snsType);
		this.service = service;
		this.msg = msg;
		this.imgPath = imgPath;
	}

	@Override
	public void onComplete() {
		// The task's callback is swapped before the share runs, so the next completion goes to a
		// plain ShareResultListener rather than back to this one.
		service.shareTask.setCallback(new ShareService.ShareResultListener(service, context, snsType));
		service.runShareTask(context, snsType, msg, imgPath);
	}
}

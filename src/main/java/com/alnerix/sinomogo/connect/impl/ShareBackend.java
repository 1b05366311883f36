package com.alnerix.sinomogo.connect.impl;

import android.content.Context;
import android.content.Intent;

import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.ui.ShareActivity;

/**
 * Shares to a web channel: its share page opens in ShareActivity. A channel can share only with
 * the app's id and the user's key; without them a share fails at once.
 */
public final class ShareBackend {

	private String appId;
	private String key;
	private String channel;
	private Context context;
	private ShareListener listener;
	private ShareResultCallback resultCallback;

	ShareBackend() {
	}

	public static ShareBackend getInstance() {
		return ShareBackendHolder.instance;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/** The user's key: the channel is authorized, and the listener told. */
	public void setKey(String key) {
		this.key = key;
		if (listener != null && isAvailable()) {
			listener.onComplete();
		}
	}

	public void init(Context context) {
		this.context = context;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public boolean isAvailable() {
		return appId != null && key != null;
	}

	public void setListener(ShareListener listener) {
		this.listener = listener;
	}

	public void setResultCallback(ShareResultCallback callback) {
		this.resultCallback = callback;
	}

	public void share(String text, String picPath) {
		if (!isAvailable()) {
			onResult(false);
			return;
		}
		ShareManager.getInstance().getShareInstance()
				.setUrl(Global.getInstance().getAppConfig().getShareUrl(channel));
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("text", text);
		intent.putExtra("picPath", picPath);
		context.startActivity(intent);
	}

	public void shareImage(String path) {
		share(null, path);
	}

	public void shareVideo(String path) {
		share(null, path);
	}

	/** The share page's result, told to the result callback and the listener. */
	public void onResult(boolean shared) {
		if (resultCallback != null) {
			resultCallback.onResult(shared);
		}
		if (listener != null) {
			if (shared) {
				listener.onComplete();
			} else {
				listener.onFailure();
			}
		}
	}
}

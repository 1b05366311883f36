package com.alnerix.sinomogo.connect.impl;

/** The share page being shown, and who hears its result. */
public final class ShareInstance {

	private String url;
	private ShareResultCallback callback;

	public String getUrl() {
		return url;
	}

	void setUrl(String url) {
		this.url = url;
	}

	public ShareResultCallback getShareCallback() {
		return callback;
	}

	public void setShareCallback(ShareResultCallback callback) {
		this.callback = callback;
	}
}

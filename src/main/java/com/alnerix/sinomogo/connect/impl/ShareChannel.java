package com.alnerix.sinomogo.connect.impl;

import android.content.Context;

/**
 * A share channel (web networks). The last four methods are the names ShareService and ShareUi
 * also use for the first ones.
 */
public interface ShareChannel {

	void init(Context context);

	void setChannel(String channel);

	/** Shares a text (title) and a picture's path (content). */
	void share(String title, String content);

	boolean isAvailable();

	void setResultCallback(ShareResultCallback callback);

	void setListener(ShareListener listener);

	/** The user's key with the channel: with it the channel is authorized. */
	void setKey(String key);

	void shareImage(String path);

	void shareVideo(String path);

	void shareLink(String url);

	default boolean isAuthorized() {
		return isAvailable();
	}

	default void setType(String type) {
		setChannel(type);
	}

	default void setContext(Context context) {
		init(context);
	}

	default void setCallback(ShareListener listener) {
		setListener(listener);
	}
}

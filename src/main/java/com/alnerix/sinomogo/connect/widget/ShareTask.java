/*
 * Renames two setters of the parent share task, and each forwards its argument unchanged, so all
 * behaviour stays in the parent class.
 */
package com.alnerix.sinomogo.connect.widget;

import android.content.Context;

import com.alnerix.sinomogo.connect.impl.ShareChannel;

/** share.ShareTask under the names ShareService uses. */
public final class ShareTask extends com.alnerix.sinomogo.connect.share.ShareTask {

	/**
	 * The arguments reach the parent untouched and in the same order.
	 */
	public ShareTask(Context context, String channel, String imagePath, boolean showProgress) {
		super(context, channel, imagePath, showProgress);
	}

	public void setChannel(ShareChannel channel) {
		setShareChannel(channel);
	}

	public void setText(String text) {
		setContent(text);
	}
}

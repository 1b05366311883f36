/*
 * Holds one share's context, channel name, picture path and progress flag; setShareChannel, and
 * setContent if there is text, must come before start.
 */
package com.alnerix.sinomogo.connect.share;

import android.content.Context;

import com.alnerix.sinomogo.connect.impl.ShareChannel;

/** Shares a text and a picture through one channel, with a progress dialog if asked. */
public class ShareTask {

	private final Context context;
	private final String channel;
	private final String imagePath;
	private final boolean showProgress;
	private ShareChannel shareChannel;
	private String content;

	public ShareTask(Context context, String channel, String imagePath, boolean showProgress) {
		this.context = context;
		this.channel = channel;
		this.imagePath = imagePath;
		this.showProgress = showProgress;
	}

	public void setShareChannel(ShareChannel shareChannel) {
		this.shareChannel = shareChannel;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void start() {
		if (showProgress) {
			// ShareDialog.show dismisses any dialog already showing, so repeated starts leave just
			// one.
			ShareDialog.getInstance().show(context);
		}
		shareChannel.setChannel(channel);
		// content stays null if setContent was never called; a null shareChannel makes start throw
		// NullPointerException.
		shareChannel.share(content, imagePath);
	}
}

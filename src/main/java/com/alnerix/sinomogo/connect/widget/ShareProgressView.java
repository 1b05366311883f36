package com.alnerix.sinomogo.connect.widget;

import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown while a share page loads. */
public final class ShareProgressView extends ProgressBar {

	public ShareProgressView(Context context) {
		super(context);
	}
}

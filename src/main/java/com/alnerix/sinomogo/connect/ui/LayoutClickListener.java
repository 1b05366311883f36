package com.alnerix.sinomogo.connect.ui;

import android.view.View;

/** A tap beside the panel closes the share screen. */
final class LayoutClickListener implements View.OnClickListener {

	private final ShareUi activity;

	LayoutClickListener(ShareUi activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}

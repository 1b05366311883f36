/*
 * Finishes the ShareUi activity it was given on any click, whichever view was clicked.
 */
package com.alnerix.sinomogo.connect.ui;

import android.view.View;

/** Cancel: closes the share screen. */
final class FirstButtonListener implements View.OnClickListener {

	private final ShareUi activity;

	FirstButtonListener(ShareUi activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}

package com.alnerix.sinomogo.connect.ui;

import android.view.View;
import android.view.animation.Animation;

/** After a page slid in, offers next and previous only where there is such a page. */
final class SlideAnimationListener implements Animation.AnimationListener {

	private final ShareUi activity;

	SlideAnimationListener(ShareUi activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.secondButton.setVisibility(
				activity.pageIndex < activity.pageCount - 1 ? View.VISIBLE : View.GONE);
		activity.thirdButton.setVisibility(activity.pageIndex > 0 ? View.VISIBLE : View.GONE);
	}
}

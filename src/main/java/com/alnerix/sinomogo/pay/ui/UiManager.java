package com.alnerix.sinomogo.pay.ui;

import android.content.Context;

/** Sizes of the pay screens, which are built in code, in the display's pixels. */
public final class UiManager {

	private static final UiManager INSTANCE = new UiManager();

	private float density = 1;

	private UiManager() {
	}

	public static UiManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}

	int dip(int dp) {
		return (int) (dp * density + 0.5f);
	}
}

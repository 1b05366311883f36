/*
 * Builds a black full-screen page in code with two buttons centred in a column. It hands out the
 * HouseAd it creates, so that ad's load state and show count can be read through getHouseAd.
 */
package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;

/**
 * Full-screen dialog of the own promotion. AppOnAdActivity shows it when AppOnAds picks the house
 * ad; "More Games" opens the publisher's page in the store.
 */
public class HouseAdDialog extends Dialog {

	private HouseAd houseAd;

	public HouseAdDialog(AppOnAdActivity activity) {
		super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// Each dialog makes its own HouseAd, so the show count starts at zero for every new
		// dialog.
		houseAd = new HouseAd(activity);
	}

	public HouseAd getHouseAd() {
		return houseAd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		root.setBackgroundColor(Color.BLACK);

		Button open = new Button(getContext());
		open.setText("More Games");
		open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is reported to analytics before the store page opens. Both buttons
				// close the dialog, so one tap ends the promotion either way.
				Analytics.getInstance().houseAdClicked();
				AppOnAds.instance.openApponGiftBox();
				dismiss();
			}
		});
		Button close = new Button(getContext());
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		root.addView(open);
		root.addView(close);
		setContentView(root);
	}
}

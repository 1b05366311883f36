package com.alnerix.sinomogo.connect.share;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.alnerix.sinomogo.connect.comm.ShareItem;
import com.alnerix.sinomogo.connect.comm.StringResolver;
import com.alnerix.sinomogo.connect.impl.ShareCallback;

import java.util.ArrayList;

/**
 * Builds the share screen: a panel at the foot of a dimmed layout (id 2131165443) with the
 * channels' buttons, four to a page, the pages in a flipper (2131165446) when there are more than
 * four, and a bar of cancel (2131165442), next page (2131165444) and previous page (2131165445).
 */
public final class ShareViewManager {

	private static final ShareViewManager INSTANCE = new ShareViewManager();

	private RelativeLayout layout;
	private ArrayList items;

	private ShareViewManager() {
	}

	public static ShareViewManager getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, ArrayList items) {
		this.items = items;
		layout = new RelativeLayout(activity);
		layout.setId(2131165443);
		layout.setBackgroundColor(0x80000000);
		LinearLayout panel = new LinearLayout(activity);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		ViewFlipper flipper = new ViewFlipper(activity);
		flipper.setId(2131165446);
		LinearLayout page = null;
		for (int i = 0; i < items.size(); i++) {
			if (i % 4 == 0) {
				page = new LinearLayout(activity);
				flipper.addView(page);
			}
			page.addView(((ShareItem) items.get(i)).getButton(),
					new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		panel.addView(flipper);
		LinearLayout bar = new LinearLayout(activity);
		bar.addView(button(activity, 2131165445, "previous"));
		bar.addView(button(activity, 2131165444, "next"));
		bar.addView(button(activity, 2131165442, "cancel"));
		panel.addView(bar);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(panel, params);
	}

	private static Button button(Activity activity, int id, String text) {
		Button button = new Button(activity);
		button.setId(id);
		button.setText(StringResolver.getString(text, activity));
		if (id == 2131165445) {
			button.setVisibility(View.GONE);
		}
		return button;
	}

	public View getLayout() {
		return layout;
	}

	/** A tap on a channel's button tells the screen, a ShareCallback, which channel it was. */
	public void attach(final Activity activity) {
		for (int i = 0; i < items.size(); i++) {
			final ShareItem item = (ShareItem) items.get(i);
			item.getButton().setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					((ShareCallback) activity).onChannelSelected(item.getChannel());
				}
			});
		}
	}
}

/*
 * Activity that builds its whole screen in code: a title bar with a logo and a close button, above
 * a white frame holding a WebView, a hidden TextView and a centred progress view. onCreate
 * configures the WebView, registers a ShareCallback carrying the text and picPath extras with the
 * shared ShareInstance, and loads the URL that instance supplies. onDestroy unregisters the
 * callback only if it is still the registered one, then destroys the WebView.
 */
package com.alnerix.sinomogo.connect.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnerix.sinomogo.connect.widget.ShareProgressView;
import com.alnerix.sinomogo.connect.comm.DensityUtil;
import com.alnerix.sinomogo.connect.comm.ResourceLoader;
import com.alnerix.sinomogo.connect.comm.SettingsStore;
import com.alnerix.sinomogo.connect.impl.ShareInstance;
import com.alnerix.sinomogo.connect.impl.ShareManager;

/**
 * 
 * @ClassName: ShareActivity
 * @Description: 分享的webview
 * 
 */
public class ShareActivity extends Activity {

	WebView wvShare;
	ShareProgressView pb;
	SettingsStore dbs;
	/**
	 * Read from ShareManager when the activity object is constructed, before onCreate runs.
	 */
	ShareInstance shareInstance = ShareManager.getInstance().getShareInstance();

	/**
	 * True when at least one of the text and picPath extras is present.
	 */
	boolean isShare;
	ShareCallback shareCallback;

	private void initView() {
		// Must come before the setContentView call at the end of this method; Android rejects
		// window features requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(this);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		// The bar is 50 dp tall with 7 dp padding. The 32 dp square close button sits at the
		// right, vertically centred, and the 174 by 25 dp logo sits in the centre.
		LinearLayout.LayoutParams actionbarParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(this, 50));
		RelativeLayout actionbar = new RelativeLayout(this);
		actionbar.setBackgroundDrawable(ResourceLoader.getInstance().getBackgroundDrawable("titlebg"));
		actionbar.setPadding(DensityUtil.dip2px(this, 7),
				DensityUtil.dip2px(this, 7), DensityUtil.dip2px(this, 7),
				DensityUtil.dip2px(this, 7));

		RelativeLayout.LayoutParams closeBtnParams = new RelativeLayout.LayoutParams(
				DensityUtil.dip2px(this, 32), DensityUtil.dip2px(this, 32));
		closeBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
				RelativeLayout.TRUE);
		closeBtnParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		actionbar.addView(getCloseBtn(), closeBtnParams);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				DensityUtil.dip2px(this, 174),
				DensityUtil.dip2px(this, 25));
		titleParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		actionbar.addView(getActionBarTitle(), titleParams);

		layout.addView(actionbar, actionbarParams);

		// Weight 1 lets the browser frame fill the height left under the bar.
		LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		FrameLayout browserLayout = new FrameLayout(this);
		browserLayout.setBackgroundColor(Color.WHITE);
		layout.addView(browserLayout, wvParams);

		wvShare = new WebView(this);
		// FrameLayout draws later children on top, so the TextView and then the progress view lie
		// over the WebView.
		browserLayout.addView(wvShare, wvParams);
		browserLayout.addView(getTextView(), wvParams);

		pb = new ShareProgressView(this);
		FrameLayout.LayoutParams progressBarParmas = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		progressBarParmas.gravity = Gravity.CENTER;
		pb.setLayoutParams(progressBarParmas);
		browserLayout.addView(pb);

		super.setContentView(layout);

	}

	StateListDrawable createBtnSelector() {
		StateListDrawable states = new StateListDrawable();
		Drawable close = null;
		try {
			close = ResourceLoader.getInstance().getDrawable("btn_close");

			// An empty state set matches every state, so the button shows the same drawable
			// whether pressed or not. If loading the drawable fails, the selector stays empty.
			states.addState(new int[] {}, close);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return states;
	}

	ImageView getActionBarTitle(){
		ImageView title = new ImageView(this);
		title.setImageDrawable(ResourceLoader.getInstance().getDrawable("logo"));
		return title;
	}
	
	Button getCloseBtn() {
		Button btnClose = new Button(this);
		btnClose.setBackgroundDrawable(createBtnSelector());
		btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		return btnClose;
	}

	TextView getTextView() {
		TextView tv = new TextView(this);
		// A fixed id lets this view be found with findViewById.
		tv.setId(2131165477);
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(Color.BLACK);
		// Converts 8 pixels to sp, so the text renders at about 8 pixels whatever the screen
		// density.
		tv.setTextSize(DensityUtil.px2sp(this, 8));
		tv.setVisibility(View.GONE);
		return tv;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbs = new SettingsStore(this);
		initView();

		// The clients are attached before any URL is loaded, so they handle the first page too.
		wvShare.setWebChromeClient(new ShareChromeClient(this));
		wvShare.setWebViewClient(new ShareWebViewClient(this, (byte) 0));

		wvShare.getSettings().setLoadWithOverviewMode(true);
		wvShare.requestFocus();
		wvShare.requestFocusFromTouch();
		WebSettings websett = wvShare.getSettings();
		// JavaScript, windows opened by script and DOM storage are enabled for the loaded page.
		websett.setJavaScriptEnabled(true);
		websett.setJavaScriptCanOpenWindowsAutomatically(true);
		websett.setBuiltInZoomControls(true);
		websett.setPluginsEnabled(true);
		websett.setDomStorageEnabled(true);
		wvShare.getSettings().setLoadWithOverviewMode(true);
		wvShare.getSettings().setUseWideViewPort(true);

		String url = null;

		String text = getIntent().getStringExtra("text");
		String picPath = getIntent().getStringExtra("picPath");
		// For example, a null text with a picPath set still gives isShare true; only both null
		// gives false.
		if ((text == null) && (picPath == null)) {
			isShare = false;
		} else {
			isShare = true;
		}
		// The callback is registered before loading starts.
		shareCallback = new ShareCallback(this, text, picPath);
		shareInstance.setShareCallback(shareCallback);

		url = shareInstance.getUrl();
		wvShare.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		// Clears the callback only if it is still this activity's, so a callback registered later
		// by another ShareActivity is left in place.
		if (shareInstance.getShareCallback() == shareCallback) {
			shareInstance.setShareCallback(null);
		}
		if (wvShare != null) {
			// Loading is stopped before destroy, and the field is set to null so later code sees
			// no WebView.
			wvShare.stopLoading();
			wvShare.destroy();
			wvShare = null;
		}
		super.onDestroy();
	}
}

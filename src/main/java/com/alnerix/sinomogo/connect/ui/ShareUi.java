/*
 * Shows a share screen that lists the channels named in the app config and shares the intent's
 * url, image path and text over the channel the user picks. onCreate reads the extras, turns the
 * ';'-separated channel list into items for ShareViewManager, and wires the buttons. The paging
 * buttons swap ViewFlipper pages with sliding animations. A picked channel goes through
 * onChannelSelected, either to the shared ShareApi singleton (with an authorization step when
 * needed) or to WeChat. Results from the ShareApi route go out as a broadcast carrying the channel
 * and a success flag, and the screen then closes.
 */
package com.alnerix.sinomogo.connect.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.alnerix.sinomogo.connect.share.ShareDialog;
import com.alnerix.sinomogo.connect.share.ShareTask;
import com.alnerix.sinomogo.connect.share.ShareViewManager;
import com.alnerix.sinomogo.connect.comm.DatabaseHelper;
import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.comm.ShareItem;
import com.alnerix.sinomogo.connect.comm.StringResolver;
import com.alnerix.sinomogo.connect.comm.Utils;
import com.alnerix.sinomogo.connect.impl.ShareApi;
import com.alnerix.sinomogo.connect.impl.ShareCallback;
import com.alnerix.sinomogo.connect.impl.ShareChannel;
import com.alnerix.sinomogo.connect.impl.WXShareApi;

import java.util.ArrayList;

public class ShareUi extends Activity implements ShareCallback {
	Context context;
	
	private Button firstButton;
	Button secondButton;
	Button thirdButton;
    private RelativeLayout layout;
    ViewFlipper viewFlipper;
    private String url;
    private String imagePath;
    private String content;
    /**
     * Raw list of ShareItem objects, one per configured channel, in config order; it is cleared
     * and refilled in onCreate.
     */
    private ArrayList shareItems = new ArrayList();
    /**
     * Process-wide share channel singleton; its channel, context and listener are overwritten on
     * every pick.
     */
    private ShareChannel shareApi = ShareApi.getInstance();
    private WXShareApi wxShareApi;
    private int itemCount = 0;
    /**
     * Number of pages of four items, rounded up; pageIndex is moved by the paging buttons without
     * bounds.
     */
    int pageCount = 0;
    int pageIndex = 0;
    ShareDialog progressDialog;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    		// Must run before setContentView below, because a window feature cannot be requested
    		// after content is set.
    		requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
	    Intent intent = getIntent();
		url = intent.getStringExtra("url");
        imagePath = intent.getStringExtra("imagePath");
        content = intent.getStringExtra("content");
	    if (shareItems != null)
	    {
	    	shareItems.clear();
	    }
        String shareos = Global.getInstance().getAppConfig().getShareChannels();
        if (shareos != null)
        {
        	// Each ';'-separated key becomes one item, labelled by the localized string of the
        	// same key. For example, "sina;friend" yields two items, and a trailing ';' adds no
        	// empty item because split drops trailing empty strings.
        	String[] items = shareos.split(";");
            for (int i = 0; i < items.length; i++)
            {
            	StringResolver.getInstance();
                shareItems.add(new ShareItem(context, StringResolver.getString(items[i], this), items[i]));
            }
        }
        if (shareItems != null)
        {
	        itemCount = shareItems.size();
	    	// Ceiling division by four: 0 items give 0 pages, 4 give 1, and 5 give 2 since (5+3)/4
	    	// = 2.
	    	pageCount = (itemCount + 3)/4;
        }
        // The manager gets the items before its layout becomes the content view, and is attached
        // only after that, so the findViewById calls below search that layout.
        ShareViewManager.getInstance().init(this, shareItems);
        setContentView(ShareViewManager.getInstance().getLayout());
        ShareViewManager.getInstance().attach(this);
        // The flipper is looked up only when there is more than one page. The next-page button is
        // shown under the same test, so its listener can only run when the flipper is set.
        if (itemCount > 4)
        {
	        viewFlipper = (ViewFlipper) findViewById(2131165446);
        }
        firstButton = (Button) findViewById(2131165442);
        firstButton.setOnClickListener(new FirstButtonListener(this));
        secondButton = (Button) findViewById(2131165444);
        thirdButton = (Button) findViewById(2131165445);
        secondButton.setOnClickListener(new SecondButtonListener(this));
        thirdButton.setOnClickListener(new ThirdButtonListener(this));
        layout = (RelativeLayout) findViewById(2131165443);
        layout.setOnClickListener(new LayoutClickListener(this));
        secondButton.setVisibility(itemCount > 4 ? View.VISIBLE : View.GONE);
    }
    
    private void initViews()
    {
        if (itemCount > 4)
        {
	        viewFlipper = (ViewFlipper) findViewById(2131165446);
        }
        firstButton = (Button) findViewById(2131165442);
        firstButton.setOnClickListener(new FirstButtonListener(this));
        secondButton = (Button) findViewById(2131165444);
        thirdButton = (Button) findViewById(2131165445);
        secondButton.setOnClickListener(new SecondButtonListener(this));
        thirdButton.setOnClickListener(new ThirdButtonListener(this));
        layout = (RelativeLayout) findViewById(2131165443);
        layout.setOnClickListener(new LayoutClickListener(this));
        secondButton.setVisibility(itemCount > 4 ? View.VISIBLE : View.GONE);
    }
    
    private static AnimationSet buildSlideOutAnimation(int newRotation) {

    	// AnimationSet(true) makes the set's interpolator apply to the translation it holds.
    	AnimationSet set = new AnimationSet(true);
    	Animation slideOutAnimation;
    	
    	// 11 picks upward travel: the leaving view rises from its place by its own height. Any
    	// other value moves it from one height above down to its place.
    	if (newRotation == 11)
    	{
        	slideOutAnimation = new TranslateAnimation(
        			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
        			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
        			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
        			TranslateAnimation.RELATIVE_TO_SELF, -1.0f); //up
    	}
    	else
    	{
        	slideOutAnimation = new TranslateAnimation(
        			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
    	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
    	            TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
    	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f); //down
    	}
    	// 400 ms, the same as the in-animation, so the leaving and arriving pages move together.
    	slideOutAnimation.setDuration(400);
    	set.addAnimation(slideOutAnimation);
    
    	return set;
    }
    
    private AnimationSet buildSlideInAnimation(final int newRotation) {

    	AnimationSet set = new AnimationSet(true);
    	Animation animation;

    	// 11 brings the new view up from one height below into place. Any other value moves it
    	// from its place down by its own height.
    	if (newRotation == 11)
    	{
        	animation = new TranslateAnimation(
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f); //up in
    	}
    	else
    	{
        	animation = new TranslateAnimation(
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
	            TranslateAnimation.RELATIVE_TO_SELF, 1.0f); //down
    	}
    	// Only the arriving page's animation carries the listener.
    	animation.setAnimationListener(new SlideAnimationListener(this));
    	animation.setDuration(400);
    	set.addAnimation(animation);

    	return set;
    }

    final void sendShare(String channel)
    {
    	ShareTask task = new ShareTask(context, channel, imagePath, true);
    	task.setShareChannel(shareApi);
    	// Text is handed to the task only when the intent carried a "content" extra.
    	if (content != null)
		{
    		task.setContent(content);
		}
		task.start();
    }

    private void loadShareData()
    {
    	Intent intent = getIntent();
    	url = intent.getStringExtra("url");
        imagePath = intent.getStringExtra("imagePath");
        content = intent.getStringExtra("content");
    	if (shareItems != null)
    	{
    		shareItems.clear();
    	}
    	String channels = Global.getInstance().getAppConfig().getShareChannels();
    	if (channels != null)
    	{
    		String[] items = channels.split(";");
    		for (int i = 0; i < items.length; i++)
    		{
    			StringResolver.getInstance();
    			shareItems.add(new ShareItem(context, StringResolver.getString(items[i], this), items[i]));
    		}
    	}
    	if (shareItems != null)
    	{
        	itemCount = shareItems.size();
        	pageCount = (itemCount + 3)/4;
    	}
    	ShareViewManager.getInstance().init(this, shareItems);    	
    }

    @Override
    protected void onResume() {
        super.onResume();
    	Resources res = getResources();
    	Configuration cft = res.getConfiguration();
    	// Forces the font scale back to 1, so the system font size setting does not enlarge this
    	// screen's text; updateConfiguration applies it to these Resources.
    	cft.fontScale = 1; //1 normal size
    	res.updateConfiguration(cft, res.getDisplayMetrics());
    	DatabaseHelper.getInstance();
    }

    
	@Override
	protected void onDestroy() {
		// The dialog is dismissed only if one was made; the ShareDialog singleton is cleared
		// before the activity is torn down.
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		ShareDialog.getInstance().clear();
		super.onDestroy();
	}




	@Override
	public final void onChannelSelected(String channel) {
        // Without a network, only the "no_internet" toast shows. "sina", "tencent" and "renren" go
        // through the shared share API, "friend" and "group" go through WeChat, and any other name
        // does nothing. channel must not be null, since equals is called on it.
        if (Utils.isNetworkAvailable(context))
        {
	        if (channel.equals("sina") || channel.equals("tencent") ||
	        	channel.equals("renren"))
	        {
	        	shareInternal(channel);
	        }
	        else if (channel.equals("friend") || channel.equals("group"))
	        {
	    		shareWechat(channel);
	        }
        }
        else
        {
        	StringResolver.getInstance();
            Global.showToast(context, StringResolver.getString("no_internet", context));
        }
	}



	private void shareByChannel(String channel)
	{
        if (Utils.isNetworkAvailable(context))
        {
	        if (channel.equals("sina") || channel.equals("tencent") ||
	        	channel.equals("renren"))
	        {
	        	shareInternal(channel);
	        }
	        else if (channel.equals("friend") || channel.equals("group"))
	        {
	    		shareWechat(channel);
	        }
        }
        else
        {
        	StringResolver.getInstance();
            Global.showToast(context, StringResolver.getString("no_internet", context));
        }
	}

	private void shareInternal(String channel)
	{
	        	// Channel and context are set on the shared API before its listener, replacing
	        	// whatever the previous pick left there.
	        	shareApi.setChannel(channel);
	        	shareApi.init(context);
	        	shareApi.setListener(new ShareListener(this, channel));
	        	// When authorized, sharing starts at once and ShareListener reports the result.
	        	// Otherwise only the listener is swapped to AuthListener, whose onComplete
	        	// installs a ShareListener and then sends the share.
	        	if (shareApi.isAuthorized())
	        	{
	        		sendShare(channel);
	        	}
	        	else
	        	{
	            	shareApi.setListener(new AuthListener(this, channel));
	        	}
	}

	private void shareWechat(String channel)
	{
		// A WeChat app id of "wxtest" only shows the "connect_test" message and shares nothing.
		if (Global.getInstance().getAppConfig().getWechatAppId().equals("wxtest"))
		{
			StringResolver.getInstance();
	        Global.showToast(this, StringResolver.getString("connect_test", this));
		}
		else if (Utils.isAppInstalled(context, "com.tencent.mm"))
		{
			new StringBuilder("-->wechat:").append(channel);
			DatabaseHelper.getInstance();
			// Reached only when the WeChat package is installed; the API is prepared, fetched and
			// initialized before its listener and scene are set.
			WXShareApi.prepare();
			wxShareApi = WXShareApi.getInstance();
			wxShareApi.init(context);
			wxShareApi.setListener(new WechatShareListener(this));
			// "group" turns the timeline scene on; "friend" leaves it off.
			wxShareApi.setSceneTimeline(channel.equals("group"));
			// A null or empty image path shares the page with no image.
			if (Utils.isNotEmpty(imagePath))
			{
				wxShareApi.shareWebpage(url, content, "", imagePath);
			}
			else
			{
				wxShareApi.shareWebpage(url, content, "", null);
			}
			// The screen closes right after handing off to WeChat, without waiting for the share
			// to end.
			finish();
		}
		else
		{
			StringResolver.getInstance();
            // Without WeChat installed, a "wechat_noinstall" dialog shows instead.
            Global.showInfoDialog(context, StringResolver.getString("wechat_noinstall", context));
		}
	}

    /** Hears how a share ended: the app is told with the share broadcast and the screen closes. */
    static class ShareListener implements com.alnerix.sinomogo.connect.impl.ShareListener
    {
    	final ShareUi activity;
    	final String channel;

    	ShareListener(ShareUi activity, String channel)
    	{
    		this.activity = activity;
    		this.channel = channel;
    	}

    	public void onComplete()
    	{
    		// The broadcast goes out before finish, while the activity still serves as the sending
    		// context.
    		sendShareBroadcast(activity, channel, true);
    		activity.finish();
    	}

    	public void onFailure()
    	{
    		sendShareBroadcast(activity, channel, false);
    		activity.finish();
    	}
    }

    /** Once the channel is authorized, shares and then hears how the share ended. */
    static final class AuthListener extends ShareListener
    {
    	AuthListener(ShareUi activity, String channel)
    	{
    		super(activity, channel);
    	}

    	@Override
    	public void onComplete()
    	{
    		// A plain ShareListener replaces this one first, so the share's own completion reports
    		// a result instead of sharing again.
    		activity.shareApi.setListener(new ShareListener(activity, channel));
    		activity.sendShare(channel);
    	}
    }

    /** Slides on to the next page of channels. */
    static final class SecondButtonListener implements View.OnClickListener
    {
    	private final ShareUi activity;

    	SecondButtonListener(ShareUi activity)
    	{
    		this.activity = activity;
    	}

    	public void onClick(View view)
    	{
    		activity.viewFlipper.setOutAnimation(buildSlideOutAnimation(11));
    		activity.viewFlipper.setInAnimation(activity.buildSlideInAnimation(11));
    		// pageIndex is not clamped here; ViewFlipper.showNext itself wraps from the last page
    		// to the first.
    		activity.pageIndex++;
    		activity.viewFlipper.showNext();
    	}
    }

    /** Slides back to the previous page of channels. */
    static final class ThirdButtonListener implements View.OnClickListener
    {
    	private final ShareUi activity;

    	ThirdButtonListener(ShareUi activity)
    	{
    		this.activity = activity;
    	}

    	public void onClick(View view)
    	{
    		// Uses the non-11 travel directions of both animation builders.
    		activity.viewFlipper.setOutAnimation(buildSlideOutAnimation(0));
    		activity.viewFlipper.setInAnimation(activity.buildSlideInAnimation(0));
    		activity.pageIndex--;
    		activity.viewFlipper.showPrevious();
    	}
    }

    private static void sendShareBroadcast(final Context context, String type, boolean succ)
    {
		Intent intent = new Intent();
		// Receivers match on the action set below and read SHARE_TYPE (the channel name) and
		// SHARE_FLAG (true on success).
		intent.putExtra("SHARE_TYPE", type);
		intent.putExtra("SHARE_FLAG", succ);
		intent.setAction("android.intent.action.EDIT.SinoMoGoConnect");
		context.sendBroadcast(intent);    	
    }
}

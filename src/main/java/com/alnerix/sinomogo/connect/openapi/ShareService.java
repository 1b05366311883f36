/*
 * Singleton front end that checks app state and sends a share request to one social network, to
 * the WeChat API, or to the ShareUi activity. shareAction is the public entry for sharing: it
 * checks the connection, the app key and readiness, and hands off to a background thread when the
 * app is not ready. Otherwise it calls dispatchShare, which checks the configured bind types
 * before calling doShare or shareToWechat. doShare sets up the one ShareChannel held by the
 * service and either starts a ShareTask at once or leaves an authorization callback.
 * ShareResultListener reports results by broadcasting SHARE_TYPE and SHARE_FLAG, and init sets up
 * resources, the connection manager and the cache.
 */
package com.alnerix.sinomogo.connect.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.alnerix.sinomogo.connect.widget.ProgressHelper;
import com.alnerix.sinomogo.connect.widget.ShareTask;
import com.alnerix.sinomogo.connect.comm.CacheHelper;
import com.alnerix.sinomogo.connect.comm.ConnectionManager;
import com.alnerix.sinomogo.connect.comm.DatabaseHelper;
import com.alnerix.sinomogo.connect.comm.DeviceUtil;
import com.alnerix.sinomogo.connect.comm.ErrorState;
import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.comm.ResourceLoader;
import com.alnerix.sinomogo.connect.comm.StringResolver;
import com.alnerix.sinomogo.connect.comm.ToastHelper;
import com.alnerix.sinomogo.connect.impl.ShareApi;
import com.alnerix.sinomogo.connect.impl.ShareChannel;
import com.alnerix.sinomogo.connect.impl.ShareListener;
import com.alnerix.sinomogo.connect.impl.WXShareApi;
import com.alnerix.sinomogo.connect.ui.ShareUi;

/**
 *	SDK 操作接口类，用于SDK的配置、控制和调用。
 *
 */
public class ShareService
{
	///显示密钥错误对话框的标志
	public static boolean keyErrorShown = false;
	
	/**
	 * Replaced by WXShareApi.getInstance() on each WeChat share, so it holds the last instance
	 * used.
	 */
	private WXShareApi wxShareApi;
	/**
	 * Created by shareAction the first time it has to wait, then reused; destroy sets it to null
	 * so the next wait builds one with the new caller's context.
	 */
	ProgressHelper waitDialog;
	/**
	 * One ShareChannel shared by every doShare call, so each call overwrites the type, context and
	 * callback left by the call before.
	 */
	ShareChannel shareTask = ShareApi.getInstance();

	/** 空的构造函数，禁止实例化。 
	 * */
	private ShareService() {
	}

	/**
	 * 通过新浪微博分享msg文字，以及imgPath路径的图片。
	 * 
	 * @param msg 用户输入的分享文字
	 * @param imgPath 用户选择的图片路径
	 */
	private void shareToSina(Context context, String msg, String imgPath) {
		doShare(context, "sina", msg, imgPath);
	}

	/**
	 * Routes by SNSType after checking that the configured bind types contain that network's name
	 * as a substring. For example, with bind types "sina,friend", SINA goes to doShare and FRIEND
	 * goes to shareToWechat, while TENCENT leaves the switch with no share and no message. ALL
	 * skips the check and opens ShareUi.
	 */
	private void dispatchShare(Context context, final String msg, final String imgPath,SNSType type,String url) {
		String btype = Global.getInstance().getAppConfig().getBindTypes();
		// Null bind types show an error instead of sharing, for every type including ALL.
		if(btype == null){
			ToastHelper.getInstance();
			Global.showException(context, ToastHelper.getString("bin_error",context));
			return;
		}
		
		switch (type) {
		case SINA:
			if(btype.contains("sina"))
				doShare(context, "sina", msg, imgPath);	
			break;
			
		case TENCENT:
			if(btype.contains("tencent"))
				doShare(context, "tencent", msg, imgPath);	
			break;
			
		case RENREN:
			if(btype.contains("renren"))
				doShare(context, "renren", msg, imgPath);	
			break;

		case FRIEND:
			if(btype.contains("friend"))
				shareToWechat(context, false, url, msg, imgPath);
			break;
			
		case GROUP:
			if(btype.contains("group"))
				shareToWechat(context, true, url, msg, imgPath);	
			break;
			
		case ALL:
			// The extras url, imagePath and content carry the share data to ShareUi.
			Intent intent = new Intent(context,ShareUi.class);
			intent.putExtra("url", url);
			intent.putExtra("imagePath", imgPath);
			intent.putExtra("content", msg);
			// If ShareUi cannot be resolved, an error is shown to the user; other launch failures
			// are only printed.
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				ToastHelper.getInstance();
				Global.showException(context, ToastHelper.getString("activity_shareui",context));
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Performs the same launch as the ALL case of dispatchShare, as a static helper.
	 */
	private static void openShareUi(Context context, final String msg,final String imagePath,String url) {
		Intent intent = new Intent(context,ShareUi.class);
		intent.putExtra("url", url);
		intent.putExtra("imagePath", imagePath);
		intent.putExtra("content", msg);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastHelper.getInstance();
			Global.showException(context, ToastHelper.getString("activity_shareui",context));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送广播，通知分享成功或失败的消息
	 * 
	 * @param mediaString 分享的类型
	 * @param shareFlag true代表分享成功，false代表分享失败
	 */
	private static void sendShareBroadcast(Context context, String mediaString, boolean shareFlag) {
		Intent LocalIntent = new Intent();
		LocalIntent.putExtra(ShareInfo.SHARE_TYPE, mediaString);
		LocalIntent.putExtra(ShareInfo.SHARE_FLAG, shareFlag);
		// Receivers must listen for this action string; SHARE_TYPE holds the network name given to
		// doShare, for example "sina".
		LocalIntent.setAction("android.intent.action.EDIT.SinoMoGoConnect");
		context.sendBroadcast(LocalIntent);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////

	private void shareToWechat(Context context,boolean isMoments, String link, String comment, String iconPath) {
		
		// A configured WeChat app id of "wxtest" stops here with the connect_test toast, before
		// the install or network check.
		if (Global.getInstance().getAppConfig().getWechatAppId().equals("wxtest")) {
			
			StringResolver.getInstance();
			Global.showToast(context, StringResolver.getString("connect_test",context));
			return;
		}
		
		// The share needs the package com.tencent.mm installed; without it an info dialog is shown
		// and nothing is sent.
		if (!DeviceUtil.isAppInstalled(context, "com.tencent.mm")) {
			StringResolver.getInstance();
			Global.showInfoDialog(context, StringResolver.getString("wechat_noinstall",context));
			return;
		}

		if (DeviceUtil.isNetworkAvailable(context)) {
			// initAppId runs before getInstance, and the context, listener and scene are set
			// before shareWebpage. isMoments is true for GROUP (timeline) and false for FRIEND.
			WXShareApi.initAppId();
			wxShareApi = WXShareApi.getInstance();
			
			wxShareApi.setContext(context);
			wxShareApi.register(new WechatShareListener(this));
			wxShareApi.setSceneTimeline(isMoments);
			wxShareApi.shareWebpage(link, comment, "", iconPath);
		} else {
			StringResolver.getInstance();
			Global.showToast(context, StringResolver.getString("no_internet",context));
		}
	}

	private void shareToTencent(Context context, String msg, String imagePath) {
		doShare(context, "tencent", msg, imagePath);
	}

	private void shareToRenren(Context context, String msg, String imagePath) {
		doShare(context, "renren", msg, imagePath);
	}
	
	private void shareToFriend(Context context, String link, String comment, String iconPath) {
		shareToWechat(context,false, link, comment, iconPath);
	}

	private void shareToGroup(Context context, String link, String comment, String iconPath) {
		shareToWechat(context,true, link, comment, iconPath);
	}


	/**
	 * Checks the network, then Global.getType(); either failure shows a toast and returns before
	 * shareTask is touched.
	 */
	private void doShare(Context context, final String snsType, final String msg, final String imgPath) {
		
		if(!DeviceUtil.isNetworkAvailable(context)){
			StringResolver.getInstance();
			Global.showToast(context, StringResolver.getString("no_internet",context));
			return;
		}
		
		if (Global.getType().equals(ErrorState.error)){
			StringResolver.getInstance();
			Global.showToast(context, StringResolver.getString("no_permission",context));
			return;
		}
		
			shareTask.setType(snsType);
			shareTask.setContext(context);
			
			shareTask.setCallback(new ShareResultListener(this, context, snsType));
			
			// 已授权则直接分享，否则授权完成后再分享
			if(shareTask.isAuthorized())
				runShareTask(context, snsType, msg, imgPath);
			else
				shareTask.setCallback(new AuthorizeListener(this, context, snsType, msg, imgPath));
	}

	/**
	 * Builds a fresh ShareTask for each share, gives it the shared channel and starts it; a null
	 * msg leaves the task's text unset.
	 */
	final void runShareTask(Context context, String type, final String msg, final String imgPath) {

		ShareTask task = new ShareTask(context, type, imgPath, false);
		
		task.setChannel(shareTask);
		
		if(msg!=null)
			task.setText(msg);
		
		task.start();
	}


	/**
	 * Hears how a share ended and tells the app with the share broadcast.
	 */
	static class ShareResultListener implements ShareListener {
		/**
		 * Keeps the context and network name so the broadcast can be sent when the channel reports
		 * back.
		 */
		final Context context;
		final String snsType;

		ShareResultListener(ShareService service, Context context, String snsType) {
			this.context = context;
			this.snsType = snsType;
		}

		/**
		 * Success and failure differ only in the SHARE_FLAG value sent.
		 */
		public void onComplete() {
			sendShareBroadcast(context, snsType, true);
		}

		public void onFailure() {
			sendShareBroadcast(context, snsType, false);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////

	private static class Holder {
		/**
		 * Built when Holder is first loaded, which the JVM does on the first getInstance call and
		 * thread-safely; the private constructor keeps this the only instance.
		 */
		private static final ShareService instance = new ShareService();
	}

	public static ShareService getInstance() {
		return Holder.instance;
	}

	/**
	 * Drops the wait dialog so the next wait builds one for the current context, and releases the
	 * connection manager.
	 */
	public void destroy() {
		DatabaseHelper.getInstance();
		
		waitDialog = null;
		
		ResourceLoader.getInstance();
		ConnectionManager.getInstance();
		ConnectionManager.release();
	}


	/**
	 * SDK初始化函数
	 * 
	 * @param context
	 */
	public void init(Context context) {
		// Resources and the connection manager are initialised from the context before the cache
		// reloads and the connection settings are applied.
		ResourceLoader.getInstance().init(context);

		ConnectionManager.getInstance().init(context);
		CacheHelper.getInstance();
		CacheHelper.reload();

		// In debug mode the connection manager is disabled.
		ConnectionManager.getInstance().setEnabled(!Global.getInstance().getSettings().isDebugMode());
		
		ConnectionManager.getInstance().setListener(new ConnectionStateListener(this));
		
		// 固定字体缩放比例，不受系统字体大小设置影响
		Configuration cfg = context.getResources().getConfiguration();
		cfg.fontScale = 1;
		context.getResources().updateConfiguration(cfg, context.getResources().getDisplayMetrics());
	}

	/**
	 * context must be an Activity whenever the app is not ready or has a key error, because it is
	 * then cast to Activity to post work to the UI thread; any other Context throws
	 * ClassCastException.
	 */
	public void shareAction(final Context context, final String msg,final String imagePath,SNSType type,String url) {

		// Checks run in this order: connection, app key, readiness, key state. The first failure
		// shows a message and ends the call.
		if (!Global.getInstance().isConnected()) {
			StringResolver.getInstance();
			Global.showToast(context, StringResolver.getString("no_internet",context));
			return;
		}

		if(Global.getInstance().getSettings().getAppKey() == null ){
			ToastHelper.getInstance();
			Global.showException(context, ToastHelper.getString("key_error",context));
			return;
		}
		
		// When not ready, the wait dialog is shown on the UI thread and a new thread receives all
		// the share arguments, so dispatchShare is not reached from this call.
		if (!Global.getInstance().isReady()) {
			if (waitDialog == null){
				waitDialog = ProgressHelper.create(context);
				StringResolver.getInstance();
				waitDialog.setMessage(StringResolver.getString("is_wating",context));
			}
			((Activity) context).runOnUiThread(new ShowWaitingRunnable(this));
			new Thread(new WaitReadyRunnable(this, context, msg, imagePath, type, url)).start();
		}else if (Global.getType().equals(ErrorState.error)) {	
			// The first key error is reported through KeyErrorRunnable on the UI thread; once
			// keyErrorShown is true, a plain error message is shown instead.
			if (!keyErrorShown){
				((Activity)context).runOnUiThread(new KeyErrorRunnable(this, context));
			}else{
				ToastHelper.getInstance();
				Global.showException(context, ToastHelper.getString("key_error",context));
			}           
		} else {
			dispatchShare(context, msg, imagePath, type, url);
		}
	}
}

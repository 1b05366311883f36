/*
 * Builds WeChat share requests for text, music, images and web pages and sends them through the
 * WeChat SDK. Setup runs in order: initAppId copies the app id from Global's AppConfig, and
 * setContext stores the context. register then checks that WeChat is installed and creates and
 * registers the IWXAPI, or calls the fallback callback when it is missing. Each share method packs
 * its arguments into a HashMap under fixed keys and passes it to sendMessage with a TYPE_ code.
 * sendMessage fills a WXMediaMessage and request and sends it to the timeline or a single chat, as
 * sceneTimeline says.
 */
package com.alnerix.sinomogo.connect.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alnerix.sinomogo.connect.comm.BitmapUtil;
import com.alnerix.sinomogo.connect.comm.DatabaseHelper;
import com.alnerix.sinomogo.connect.comm.ErrorState;
import com.alnerix.sinomogo.connect.comm.Global;
import com.alnerix.sinomogo.connect.config.AppConfig;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXMusicObject;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class WXShareApi {
	private static ErrorState type = ErrorState.error;
	private Context context;
	/**
	 * True targets the WeChat timeline and false a single chat; it is read each time sendMessage
	 * builds a request.
	 */
	private boolean sceneTimeline;
	private IWXAPI api;
	private SendMessageToWX.Req req;
	private WXMediaMessage msg;
	
	/**
	 * Null until initAppId finds an id in AppConfig or setAppId sets one; register creates no api
	 * while it is null.
	 */
	private static String appId;
	
	private static int TYPE_TEXT = 0;
	private static int TYPE_MUSIC = 1;
	private static int TYPE_IMAGE = 2;
	private static int TYPE_WEBPAGE = 3;
	private WXShareApi(){
	}

	/**
	 * Does nothing while api is null, that is, before a successful register. Case labels 0 to 3
	 * match TYPE_TEXT, TYPE_MUSIC, TYPE_IMAGE and TYPE_WEBPAGE, and each case reads only its own
	 * keys from data.
	 */
	private void sendMessage(int type_in , HashMap data){
		if(api != null){
		    //创建一个wxMediaMessage分享对象
		    msg = new WXMediaMessage();
		    req = new SendMessageToWX.Req();
		    req.message = msg;
		    req.scene = sceneTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
			switch(type_in){
		    	case 0:
		    		//初始化一个WXTextObject
		    		WXTextObject textObj = new WXTextObject();
		    		textObj.text = data.get("text").toString();
		    		msg.mediaObject = textObj;
		    		msg.description = data.get("text").toString();
		    		req.transaction = buildTransaction(null);
		    		new StringBuilder("WXShareApi-text:").append(data.get("text").toString()).toString();
		    		DatabaseHelper.init();
		    	break;
		    	case 1:
		    		WXMusicObject mus = new WXMusicObject();
		    		mus.musicUrl = data.get("musicUrl").toString();
		    		mus.musicDataUrl = data.get("musicDataUrl").toString();
		    		
		    		msg.mediaObject = mus;
		    		msg.title = data.get("title").toString();
		    		msg.description = data.get("artist").toString();
		    		Bitmap bmp = (Bitmap) data.get("bitmap");
		    		// The thumbnail is scaled to 100 by 100 and PNG-encoded, and compressBitmap
		    		// then recycles the scaled copy.
		    		bmp = BitmapUtil.scaleBitmap(bmp, 100, 100);
		    		msg.thumbData = compressBitmap(bmp, true);
		    		req.transaction = buildTransaction("music");
		    	break;
		    	case 2:
		    		WXImageObject iMsg = new WXImageObject();
		    		iMsg.setImagePath(data.get("path").toString());
		    		msg.mediaObject = iMsg;
		    		// The full image is decoded only to make the thumbnail and is recycled
		    		// afterwards; the image object itself carries just the file path.
		    		bmp = BitmapFactory.decodeFile(data.get("path").toString());
		    		msg.thumbData = compressBitmap(BitmapUtil.scaleBitmap(bmp, 100, 100), true);
		    		bmp.recycle();
		    		req.transaction = buildTransaction("img");
		    		req.message = msg;
		    	break;
		    	case 3:
		    		WXWebpageObject webPM = new WXWebpageObject();
		    		webPM.webpageUrl = data.get("link").toString();
		    		msg.mediaObject = webPM;
		    		msg.title = data.get("title").toString();
		    		msg.description = data.get("description").toString();
		    		try{
		    			// The thumbnail is optional: with no albumUrl the page is shared without
		    			// one, and a decode failure is printed instead of stopping the send.
		    			if(data.get("albumUrl") != null){
		    				bmp = BitmapFactory.decodeFile(data.get("albumUrl").toString());
		    				msg.thumbData = compressBitmap(BitmapUtil.scaleBitmap(bmp, 100, 100), true);
		    				bmp.recycle();
		    			}
		    			req.transaction = buildTransaction("webpage");
		    		}catch(Exception e){
		    			e.printStackTrace();
		    		}
		    		break;
		    }
		    api.sendReq(req);
		}
	}
	private static void setAppId(String appId){
		WXShareApi.appId = appId;
	}
	private void shareMusic(String musicUrl, String musicDataUrl, String title, String artist, Bitmap bmp){
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else{
			if(type.equals(ErrorState.demo)){
				title = "(test) "+title;
			}
			HashMap data = new HashMap();
			data.put("musicUrl", musicUrl);
			data.put("musicDataUrl", musicDataUrl);
			data.put("title", title);
			data.put("artist", artist);
			data.put("bitmap", bmp);
			sendMessage(TYPE_MUSIC, data);
		}
		
		
		
	}
	 /**
	  * PNG is lossless, so the quality value 100 does not change the output. The bitmap is
	  * recycled only after its pixels are already in the stream.
	  */
	 private static byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
	        ByteArrayOutputStream output = new ByteArrayOutputStream();
	        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
	        if(recycle) {
	            bitmap.recycle();
	        }
	        byte[] buffer = output.toByteArray();
	        try {
	            output.close();
	        } catch (Exception e) {
	        	e.printStackTrace();
	        }
	        return buffer;
	    }
	/**
	 * Leaves appId unchanged when the config or its app id is null.
	 */
	public static void initAppId(){
		AppConfig config = Global.getInstance().getAppConfig();
		if(config != null){
			if(config.getAppId() != null){
				appId = config.getAppId();
			}
		}
		new StringBuilder("-->WX_APP_ID:").append(appId).toString();
		DatabaseHelper.init();
	}
	public static WXShareApi getInstance(){
		return WXShareHolder.instance;
	}
	private static class WXShareHolder{
		private final static WXShareApi instance = new WXShareApi();
	}
	public final void setContext(Context context){
		this.context = context;
	}
	public final void setSceneTimeline(boolean isTimeline){
		this.sceneTimeline = isTimeline;
	}
	// prepare, init and setListener are the names ShareUi uses for initAppId, setContext and register.
	public static void prepare(){
		initAppId();
	}
	public final void init(Context context){
		setContext(context);
	}
	public final void setListener(FallbackCallback callback){
		register(callback);
	}
	/**
	 * Needs setContext first, because the install check uses the stored context. If WeChat is
	 * installed but appId is null, no api is created; the callback runs only when the app is
	 * missing.
	 */
	public final void register(FallbackCallback callback){
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else if(isAppInstalled("com.tencent.mm")){
	    	if(appId != null){
	    		api = WXAPIFactory.createWXAPI(context, appId);
	        	api.registerApp(appId);
	    	}
		}else{
			callback.onFallback();
		}
	}
	/**
	 * A null or empty name counts as not installed. Otherwise the package counts as installed when
	 * the package manager finds its info, and the GET_UNINSTALLED_PACKAGES flag also lets it find
	 * apps removed with their data kept.
	 */
	private boolean isAppInstalled(String packageName){
		boolean installed = false;
		if(packageName != null && !"".equals(packageName)){
			try{
				context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				installed = true;
			}catch(PackageManager.NameNotFoundException e){
				installed = false;
			}
		}
		return	installed;
	}
	//构造一个请求的唯一标识
	private static String buildTransaction(final String type){
		// Prefix plus the current milliseconds: at 12345 ms, "img" gives "img12345" and null gives
		// "12345".
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	private void shareText(String text){
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else{
			if(type.equals(ErrorState.demo)){
				// In demo mode the text is marked, so "Hi" is sent as "(test) Hi".
				text = "(test) "+text;
			}
			HashMap data = new HashMap();
			data.put("text", text);
			sendMessage(TYPE_TEXT, data);
		}
		
	}

	private void shareImage(String path){

		HashMap data = new HashMap();
		data.put("path",path);
		sendMessage(TYPE_IMAGE, data);
	}

	/**
	 * The only public share entry point here; a null albumUrl means the page is shared with no
	 * thumbnail.
	 */
	public void shareWebpage(String url ,String title, String description, String albumUrl){
		if(type.equals(ErrorState.error)){
			new Exception("key_error").printStackTrace();
		}else{
			if(type.equals(ErrorState.demo)){
				title = "(test) "+title;
			}
			HashMap data = new HashMap();
			data.put("link", url);
			data.put("title", title);
			data.put("description", description);
			data.put("albumUrl", albumUrl);
			sendMessage(TYPE_WEBPAGE, data);
		}
		
	}
}

/*
 * Singleton share channel that forwards each call to the shared backend from ShareBackendHolder
 * and gates some calls on a static key state. In the error state, share and setKey only print a
 * stack trace. In the demo state, shared titles get a "(test) " prefix, and any other state passes
 * calls straight through.
 */
package com.alnerix.sinomogo.connect.impl;

import android.content.Context;

import com.alnerix.sinomogo.connect.comm.DatabaseHelper;
import com.alnerix.sinomogo.connect.comm.ErrorState;
import com.alnerix.sinomogo.connect.comm.Global;

public final class ShareApi implements ShareChannel {
	private static ErrorState type = ErrorState.error;
	private ShareBackend backend;
	/**
	 * Outside the error state, copies the app id from Global's settings into the backend once,
	 * when the singleton is built.
	 */
	private ShareApi(){
		backend = ShareBackendHolder.instance;
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else{
			new StringBuilder("-->ShareApi-appid:").append(Global.getInstance().getSettings().getAppId()).toString();
			DatabaseHelper.init();
			backend.setAppId(Global.getInstance().getSettings().getAppId());
		}
	}
	private static class ShareApiHolder{
		private final static ShareChannel instance = new ShareApi();
	}
	public final static ShareChannel getInstance(){
		return ShareApiHolder.instance;
	}
	@Override
	public void init(Context context) {
		backend.init(context);
	}
	@Override
	public void setChannel(String channel) {
		backend.setChannel(channel);
	}
	
	@Override
	public void share(String title, String content) {
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else if(type.equals(ErrorState.demo)){
			// Demo example: the title "Hello" is sent as "(test) Hello".
			title = "(test) "+title;
			backend.share(title, content);
		}else{
			backend.share(title, content);
		}
	}
	@Override
	public boolean isAvailable() {
		return backend.getInstance().isAvailable();
	}
	@Override
	public void setResultCallback(ShareResultCallback callback) {
		backend.setResultCallback(callback);
	}
	@Override
	public void setListener(ShareListener listener) {
		backend.setListener(listener);
	}
	@Override
	public void setKey(String key) {
		if(type.equals(ErrorState.error)){
			new Exception("the key is error").printStackTrace();
		}else{
			backend.setKey(key);
		}
	}
	@Override
	public void shareImage(String path) {
		backend.shareImage(path);
	}
	@Override
	public void shareVideo(String path) {
		backend.shareVideo(path);
	}
	@Override
	public void shareLink(String url) {
		// A link goes out through the plain share call, with the URL as the title and null
		// content.
		backend.share(url, null);
	}
	
	
}

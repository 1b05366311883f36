/*
 * Process-wide singleton that holds the app config, settings, network state and a context, plus
 * static helpers for toasts, dialogs, background threads, MD5 and timestamps. register must run
 * first: it subscribes networkReceiver to connectivity broadcasts and stores the context and its
 * assets, which unregister and getAssets rely on. setConnected keeps asking ConnectionManager to
 * connect until markReady(true) is called. The dialog helpers post their runnables to the UI
 * thread, so background threads such as those from runInBackground can call them.
 */
package com.alnerix.sinomogo.connect.comm;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.widget.Toast;

import com.alnerix.sinomogo.connect.config.AppConfig;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Global {
    private final NetworkChangeReceiver networkReceiver;

    private static String analyticsUrl;
    private static String dashboardUrl;

    /**
     * One MD5 digest shared by every computeMd5 call, created in the static block; it stays null
     * if the platform has no MD5.
     */
    private static MessageDigest mDigest ;
    /**
     * Set only through markReady; while false, each setConnected call starts a new connect
     * attempt.
     */
    private boolean ready;
    //是否联网成功
    private boolean connected;

    private AppConfig appConfig;
    private static ErrorState type = ErrorState.error;
    private Context context;
    private AssetManager assets;

    private AppSettings settings;

    static{
        analyticsUrl = "http://analytics.vendor.example";
        dashboardUrl = "http://dashboard.vendor.example";
        mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {

        }
    }
    private Global(){
        networkReceiver = new NetworkChangeReceiver();
        appConfig = new AppConfig();
        settings = new AppSettings();
    }
    /**
     * Holder idiom: the JVM builds the single Global once, the first time getInstance loads this
     * class, with no explicit locking.
     */
    private static class GlobalHolder{
        private final static Global instance = new Global();
    }
    public final static Global getInstance(){
        return GlobalHolder.instance;
    }
    private static int getResourceId(String name, String resType, Context context){
    	return context.getResources().getIdentifier(name, resType, context.getPackageName());  
    }
    private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5',  
        '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };  
    /**
     * Feeds the stream into the shared digest in 1024-byte chunks and closes it. It then
     * hex-encodes the 16-byte result into 32 lowercase characters, and digest() resets the digest
     * for the next call. A read or close failure is printed and null is returned.
     */
    private static String computeMd5(InputStream in){
        int bufferSize = 1024,len;  
        byte[] buffer = new byte[bufferSize];  
        try {  
            while ((len = in.read(buffer)) > 0) {  
                mDigest.update(buffer, 0, len);  
            }  
            in.close();
            byte[] digest = mDigest.digest();  
            StringBuilder buf = new StringBuilder(digest.length << 1); 
            for (int i = 0; i < digest.length; i++) {  
                // High nibble first: the byte 0x3C gives indexes 3 and 12, so "3c". Masking with
                // 0xf0 before the shift keeps negative bytes from sign-extending.
                buf.append(hexDigits[(digest[i] & 0xf0) >>> 4]);  
                buf.append(hexDigits[digest[i] & 0x0f]);  
            }  
            return buf.toString();  
        } catch (Exception e) {  
        	e.printStackTrace();
        }  
        return null;  
    }  
    private static String toHex(byte buffer[]) {  
        StringBuilder buf = new StringBuilder(buffer.length << 1);  
        for (int i = 0; i < buffer.length; i++) {  
            buf.append(hexDigits[(buffer[i] & 0xf0) >>> 4]);  
            buf.append(hexDigits[buffer[i] & 0x0f]);  
        }  
        return buf.toString();  
    }  
    /**
     * 显示一个提示
     */
    public static void showToast(Context context, String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Each call starts its own new thread running a BackgroundTask for the URL and data; nothing
     * waits for it.
     */
    public static void runInBackground(Context context, String url, Object data) {
 	    Thread thread = new Thread(new BackgroundTask(context,url, data));
 	    thread.start();
 	}
    /**
     * The context must be an Activity, because the message is posted through runOnUiThread; a
     * plain Context fails the cast.
     */
    public static void showException(Context context, String errmsg){
    	new StringBuilder("-->ShowException:").append(context).toString();
    	DatabaseHelper.init();
    	((Activity)context).runOnUiThread(new ExceptionRunnable(context, errmsg));
    }
    public static void showInfoDialog(Context context, String info){
    	new StringBuilder("-->showInfoDialog:").append(context).toString();
    	DatabaseHelper.init();
    	((Activity)context).runOnUiThread(new InfoRunnable(context, info));
    }
    
   public static ErrorState getType() {
		return type;
	}
    private static void showSuccessDialog(Context context, String succmsg){
    	new StringBuilder("-->showSuccDialog:").append(context).toString();
    	DatabaseHelper.init();
    	((Activity)context).runOnUiThread(new SuccessRunnable(context, succmsg));
    }
    /**
     * Uses a fresh formatter on each call to give year-month-day and 24-hour time to the second,
     * in the default time zone.
     */
    public static String getCurrentTime(){  
        Date currentTime = new Date(System.currentTimeMillis());  
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        String dateString = formatter.format(currentTime);  
        return dateString;  
    }  
    /**
     * Keeps the context for unregister and the asset manager for getAssets, so it must be called
     * before either.
     */
    protected final void register(Context context){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(networkReceiver, intentFilter);
        this.context = context;
        this.assets = context.getAssets();
    }
    protected final void unregister(){
        try{
            if(context != null){
                context.unregisterReceiver(this.networkReceiver);
            }
        }catch(Exception e){
        }
    }
    protected final void markReady(boolean ready){
        this.ready = ready;
    }
    public final AppSettings getSettings() {
		return settings;
	}
    /**
     * Stores the flag. Until ready is true, each call also starts a connection with
     * ConnectionManager's current config, whatever the flag's value.
     */
    protected final void setConnected(boolean connected){
        this.connected = connected;
        if(!ready){
            ConnectionManager.getInstance().connect(ConnectionManager.getInstance().getConfig());
        }
    }

    public final AppConfig getAppConfig(){
        return appConfig;
    }
    public final boolean isReady(){
        return ready;
    }
    public final AssetManager getAssets(){
    	return assets;
    }
    public final boolean isConnected(){
        return connected;
    }
	
}

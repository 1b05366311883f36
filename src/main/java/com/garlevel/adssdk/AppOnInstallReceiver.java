/*
 * Receives the install-referrer broadcast and passes the intent on to this package's other
 * receivers. onReceive clears the component, lists every enabled, exported receiver of this
 * package that matches the intent, and handles its own entry. For that entry, when the action is
 * INSTALL_REFERRER, it logs the extras, URL-decodes the "referrer" extra, stores it in
 * ServerConstant.REFERRER and saves it through saveCSIReferrer. Every other match is instantiated
 * by reflection and given the intent directly. retrieveCSIReferrer reads the saved preference file
 * back into a map.
 */
package com.garlevel.adssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.server.ServerConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppOnInstallReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        System.out.println("Appon_Install_Receiver : "+ intent.toString());

        try {
            // Clearing the component makes the query match by action and filters, so all matching
            // receivers are returned instead of only the explicit target.
            intent.setComponent(null);

            List<ResolveInfo> matches = context.getPackageManager().queryBroadcastReceivers(intent, 0);

            for (ResolveInfo resolveInfo : matches) {
                ActivityInfo info = resolveInfo.activityInfo;
                // The package check limits the forwarding to receivers declared by this
                // application.
                if (info.enabled && info.exported && info.packageName.equals(context.getPackageName())) {
                    String name = info.name;
                    
                         if (info.name.equals(getClass().getName())) {
                             if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                                Bundle extras = intent.getExtras();
                                if (extras != null) {
                                    for (String key : extras.keySet()) {
                                        Object value = extras.get(key);
                                        System.out.println(String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
                                    }
                                }

                                String referrer = intent.getStringExtra("referrer");
                                // An empty or missing referrer skips this receiver, but the loop
                                // goes on to forward to the others.
                                if ((referrer == null) || (referrer.length() == 0))
                                {
                                    continue;
                                }

                                try {
                                    // Example: "utm_source%3Dabc" decodes to "utm_source=abc".
                                    referrer = URLDecoder.decode(referrer, "UTF-8");
                                }
                                catch (UnsupportedEncodingException e) {
                                    // Returning here also stops forwarding to any receivers later
                                    // in the list.
                                    return;
                                }

                                context.getSharedPreferences("install_refere_legend", 0).edit();
                                
                                ServerConstant.REFERRER = referrer;
                                saveCSIReferrer(context, referrer);
                                System.out.println("Reffere: "+referrer);
                            }
                         } else {
                        	 // forward the broadcast to the other receivers of this package
                        	 try {
                        	    // Needs a public no-argument constructor. Any failure, including a
                        	    // class that is not a BroadcastReceiver, is ignored.
                        	    BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(name).newInstance();
                                // Points the intent at the receiver it is handed to.
                                intent.setClassName(context, name);
                                receiver.onReceive(context, intent);
                        	 } catch (Throwable throwable) {
                        	    // ignore
                        	 }
                         }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns an empty map for a null context and null if any step throws. A "utm_source" entry is
     * also copied into ServerConstant.REFERRER.
     */
    public static Map retrieveCSIReferrer(Context context) {
    	System.out.println("EVENTG: retrieveCSIReferrer");
    	try {
        Map result = new HashMap();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("appon_insall_" + context.getPackageName(), 0);
            for (String key : prefs.getAll().keySet())
            {
            	// getString throws on a non-string preference, and the catch below then makes the
            	// whole result null.
            	String value = prefs.getString(key, null);
                if (value != null) {
                	 if (key.equalsIgnoreCase("utm_source") && key !=null){
                     	ServerConstant.REFERRER=value;
                     }
                    result.put(key, value);
                }
            }
        }
        return result;
    	 } catch (Exception e) {
    	e.printStackTrace();
    	 	}
		return null;
    }

	/**
	 * Overwrites the "referrer" key in the same preference file that retrieveCSIReferrer reads;
	 * commit writes synchronously, and a null context does nothing.
	 */
	public static void saveCSIReferrer(Context context, String referrer) {
		if (context != null) {
 		   try {
			SharedPreferences.Editor editor =context.getSharedPreferences("appon_insall_" + context.getPackageName(), 0).edit();
			   editor.putString("referrer", referrer); 
			   editor.commit();
 		   } catch (Exception e) {
		e.printStackTrace();
 		} 
	}
 }
}

package com.alnerix.sinomogo.connect.comm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnerix.sinomogo.connect.openapi.ConnectionStateListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Sets the share SDK up from its config (the app's asset CONFIG) and follows the network; the SDK
 * is ready once it is connected with the settings of a key, unless connecting is switched off.
 */
public final class ConnectionManager {

    private static final String CONFIG = "sinomogoconnect/SinoMoGoConnect.properties";
    private static ConnectionManager instance;

    private boolean enabled = true;
    private ConnectionStateListener listener;
    private AppSettings config;

    private ConnectionManager() {
    }

    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /** Stops following the network; the next getInstance starts anew. */
    public static synchronized void release() {
        Global.getInstance().unregister();
        instance = null;
    }

    public void init(final Context context) {
        final Global global = Global.getInstance();
        global.register(context);
        Properties props = new Properties();
        try {
            InputStream in = global.getAssets().open(CONFIG);
            props.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        global.getSettings().load(props);
        global.getAppConfig().load(props);
        config = global.getSettings();
        // The network's present state comes, as its changes do, on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                global.setConnected(DeviceUtil.isNetworkAvailable(context));
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(ConnectionStateListener listener) {
        this.listener = listener;
    }

    public AppSettings getConfig() {
        return config;
    }

    public void connect(AppSettings cfg) {
        if (enabled && cfg != null && cfg.getAppKey() != null
                && Global.getInstance().isConnected()) {
            Global.getInstance().markReady(true);
            if (listener != null) {
                listener.onReady();
            }
        }
    }
}

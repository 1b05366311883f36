package com.alnerix.sinomogo.connect.comm;

import java.util.Properties;

/** The app's key and id with the share SDK, and its debug switch, from the share config. */
public final class AppSettings {

    private String appKey;
    private String appId;
    private boolean debugMode;

    void load(Properties config) {
        appKey = config.getProperty("AppKey");
        appId = config.getProperty("AppId");
        debugMode = Boolean.parseBoolean(config.getProperty("Debug"));
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}

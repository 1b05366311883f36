package com.alnerix.sinomogo.connect.config;

import java.util.Properties;

/**
 * What the share config sets for sharing: the messaging app's ids, the channels the app binds
 * ("sina,renren,friend"...), those the share screen offers (";"-separated) and each web
 * channel's share page.
 */
public class AppConfig {

	private Properties config = new Properties();

	public void load(Properties config) {
		this.config = config;
	}

	public String getAppId() {
		return config.getProperty("WechatAppId");
	}

	public String getWechatAppId() {
		return config.getProperty("WechatAppId");
	}

	public String getBindTypes() {
		return config.getProperty("BindTypes");
	}

	public String getShareChannels() {
		return config.getProperty("ShareChannels");
	}

	/** The share page of a web channel ("sina", "tencent", "renren"). */
	public String getShareUrl(String channel) {
		return config.getProperty(channel + "_url");
	}
}

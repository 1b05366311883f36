package com.alnerix.sinomogo.connect.impl;

/** Hears which channel the user picked on the share screen. */
public interface ShareCallback {

	void onChannelSelected(String channel);
}

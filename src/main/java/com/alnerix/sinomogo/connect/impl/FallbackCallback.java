package com.alnerix.sinomogo.connect.impl;

/** Told when the messaging app is missing, so the share cannot go through it. */
public interface FallbackCallback {

	void onFallback();
}

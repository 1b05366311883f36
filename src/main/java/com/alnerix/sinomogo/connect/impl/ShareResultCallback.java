package com.alnerix.sinomogo.connect.impl;

/** Hears whether a share page reports the share done. */
public interface ShareResultCallback {

	void onResult(boolean shared);
}

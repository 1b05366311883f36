package com.alnerix.sinomogo.connect.impl;

/** Hears how a channel's authorization or share ended. */
public interface ShareListener {

	void onComplete();

	void onFailure();
}

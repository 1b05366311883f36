/*
 * Singleton owning the one ShareInstance; ShareBackend.share sets its url before the share page
 * opens.
 */
package com.alnerix.sinomogo.connect.impl;

public final class ShareManager {

	private static final ShareManager INSTANCE = new ShareManager();

	private final ShareInstance shareInstance = new ShareInstance();

	private ShareManager() {
	}

	public static ShareManager getInstance() {
		return INSTANCE;
	}

	public ShareInstance getShareInstance() {
		return shareInstance;
	}
}

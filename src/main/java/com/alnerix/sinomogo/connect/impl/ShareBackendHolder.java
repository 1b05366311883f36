/*
 * Holds the single ShareBackend returned by ShareBackend.getInstance, built at class load.
 */
package com.alnerix.sinomogo.connect.impl;

final class ShareBackendHolder {

	static final ShareBackend instance = new ShareBackend();
}

package com.alnerix.sinomogo.pay.openapi;

/**
 * Hears how the key check went. PayService reports a refused key as a key error only when the
 * check went through, and as a network problem otherwise.
 */
public final class ConfigListener {

	ConfigListener(PayService service) {
	}

	public void onChecked(boolean reached) {
		PayService.internet = reached;
	}
}

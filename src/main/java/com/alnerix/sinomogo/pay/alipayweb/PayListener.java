package com.alnerix.sinomogo.pay.alipayweb;

/** Hears how a payment through the wallet's web page ended. */
public interface PayListener {

	void onSuccess();

	void onFailure();
}

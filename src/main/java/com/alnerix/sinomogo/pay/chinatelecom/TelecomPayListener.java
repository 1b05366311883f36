package com.alnerix.sinomogo.pay.chinatelecom;

/** Hears how a payment through the telecom carrier's billing ended. */
public interface TelecomPayListener {

	void onSuccess();

	void onFailure();
}

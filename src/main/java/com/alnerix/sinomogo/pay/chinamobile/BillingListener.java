package com.alnerix.sinomogo.pay.chinamobile;

/** Hears how a payment through the mobile carrier's billing ended. */
public interface BillingListener {

	void onSuccess();

	void onFailure();
}

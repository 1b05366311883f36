package com.alnerix.sinomogo.pay.comm;

/**
 * One payment a channel reported done: its request id, the product's code there, the user and the
 * channel ("TC", "CM").
 */
public final class PayRecord {

	final String requestId;
	final String appCode;
	final String userId;
	final String payWay;

	public PayRecord(String requestId, String appCode, String userId, String payWay) {
		this.requestId = requestId;
		this.appCode = appCode;
		this.userId = userId;
		this.payWay = payWay;
	}
}

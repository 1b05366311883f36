package com.alnerix.sinomogo.pay.chinamobile;

/** An order with the mobile carrier: the product's pay code, how many, and the app's own data. */
public final class OrderInfo {

	private final String payCode;
	private final int count;
	private final String userData;

	public OrderInfo(String payCode, int count, String userData) {
		this.payCode = payCode;
		this.count = count;
		this.userData = userData;
	}

	public String getPayCode() {
		return payCode;
	}

	public int getCount() {
		return count;
	}

	public String getUserData() {
		return userData;
	}
}

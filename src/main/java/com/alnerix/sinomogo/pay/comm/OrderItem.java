package com.alnerix.sinomogo.pay.comm;

/**
 * A product of the pay config: its price, its codes with the two carriers, its subject and body for
 * the wallet, and the channels it may be paid through.
 */
public final class OrderItem {

	private final String id;
	private final String name;
	private final String price;
	private final String payCode;
	private final String appCode;
	private final String subject;
	private final String body;
	private final boolean chinaMobile;
	private final boolean chinaTelecom;
	private final boolean alipayClient;
	private final boolean alipayWeb;

	public OrderItem(String id, String name, String price, String payCode, String appCode,
			String subject, String body, boolean chinaMobile, boolean chinaTelecom,
			boolean alipayClient, boolean alipayWeb) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.payCode = payCode;
		this.appCode = appCode;
		this.subject = subject;
		this.body = body;
		this.chinaMobile = chinaMobile;
		this.chinaTelecom = chinaTelecom;
		this.alipayClient = alipayClient;
		this.alipayWeb = alipayWeb;
	}

	public boolean isAlipayClient() {
		return alipayClient;
	}

	public boolean isAlipayWeb() {
		return alipayWeb;
	}

	public boolean isChinaMobile() {
		return chinaMobile;
	}

	public boolean isChinaTelecom() {
		return chinaTelecom;
	}

	/** The subject the wallet shows. */
	public String getName() {
		return subject;
	}

	/** The body the wallet shows. */
	public String getDescription() {
		return body;
	}

	public String getPrice() {
		return price;
	}

	/** The telecom carrier's billing code. */
	public String getAppCode() {
		return appCode;
	}

	/** The mobile carrier's pay code. */
	public String getPayCode() {
		return payCode;
	}

	/** The product's own name. */
	public String getChargeName() {
		return name;
	}
}

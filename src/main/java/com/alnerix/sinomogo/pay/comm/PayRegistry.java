package com.alnerix.sinomogo.pay.comm;

import java.util.HashMap;
import java.util.Map;

public final class PayRegistry {

	private static final PayRegistry INSTANCE = new PayRegistry();

	/** The pay config's products by product id. */
	public static final Map<String, OrderItem> products = new HashMap<String, OrderItem>();

	/** The products being paid through the wallet app, by order id. */
	public static final Map<String, OrderItem> items = new HashMap<String, OrderItem>();

	private PayRegistry() {
	}

	public static PayRegistry getInstance() {
		return INSTANCE;
	}
}

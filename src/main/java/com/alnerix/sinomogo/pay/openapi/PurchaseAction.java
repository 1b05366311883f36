package com.alnerix.sinomogo.pay.openapi;

/** Shows the loading dialog on the UI thread while the key is checked. */
final class PurchaseAction implements Runnable {

	private final PayService service;

	PurchaseAction(PayService service) {
		this.service = service;
	}

	public void run() {
		service.proDialoading.show();
	}
}

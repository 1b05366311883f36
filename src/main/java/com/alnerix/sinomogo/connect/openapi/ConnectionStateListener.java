package com.alnerix.sinomogo.connect.openapi;

/** Wakes the share that waits for the SDK to be ready. */
public final class ConnectionStateListener {

	private final ShareService service;

	ConnectionStateListener(ShareService service) {
		this.service = service;
	}

	public void onReady() {
		synchronized (service) {
			service.notifyAll();
		}
	}
}

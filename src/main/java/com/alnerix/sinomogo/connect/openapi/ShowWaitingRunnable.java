package com.alnerix.sinomogo.connect.openapi;

/** Shows the waiting dialog on the UI thread. */
final class ShowWaitingRunnable implements Runnable {

	private final ShareService service;

	ShowWaitingRunnable(ShareService service) {
		this.service = service;
	}

	public void run() {
		service.waitDialog.show();
	}
}

/*
 * Keeps the shared PayService, created once when this holder class initialises.
 */
package com.alnerix.sinomogo.pay.openapi;

final class InstanceHolder {

	static final PayService INSTANCE = new PayService();
}

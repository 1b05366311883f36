package com.alnerix.sinomogo.pay.comm;

/**
 * Key state of the pay SDK and of each channel: error refuses every payment, demo marks orders as
 * tests.
 */
public enum PayType {
	error, demo, normal
}

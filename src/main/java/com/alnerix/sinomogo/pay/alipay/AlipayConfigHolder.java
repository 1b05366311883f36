/*
 * Keeps the package's shared AlipayConfig, created once when this holder class initialises.
 */
package com.alnerix.sinomogo.pay.alipay;

final class AlipayConfigHolder
{

    static final AlipayConfig INSTANCE = new AlipayConfig();
}

/*
 * Keeps the package's shared PayHandler, created once when this holder class initialises.
 */
package com.alnerix.sinomogo.pay.alipay;

final class PayHandlerHolder
{

    static final PayHandler INSTANCE = new PayHandler();
}

package com.alnerix.sinomogo.pay.alipay;

/** Hears how a payment through the wallet app ended. */
public interface PayCallback
{

    void onSuccess();

    void onFailure();
}

package com.alnerix.sinomogo.pay.alipay;

import android.content.Intent;
import android.os.Bundle;

import com.alipay.android.app.IRemoteServiceCallback;

/** Opens the screens the wallet app's plugin asks for, over the paying activity. */
final class AlipayRemoteCallback implements IRemoteServiceCallback
{

    private final AlipayService service;

    AlipayRemoteCallback(AlipayService service)
    {
        this.service = service;
    }

    public void startActivity(String packageName, String className, Bundle extras)
    {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        intent.putExtras(extras);
        service.activity.startActivity(intent);
    }
}

/*
 * Receives the bind result for the wallet pay service. It stores the service's interface on
 * AlipayService and wakes any thread waiting on that object's monitor.
 */
package com.alnerix.sinomogo.pay.alipay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

/** Binds the wallet app's pay service, and wakes the payment waiting for it. */
final class AlipayServiceConnection implements ServiceConnection
{

    private final AlipayService service;

    AlipayServiceConnection(AlipayService service)
    {
        this.service = service;
    }

    public void onServiceConnected(ComponentName name, IBinder binder)
    {
        // Assigning and notifying under the service's lock lets a thread blocked in service.wait()
        // see the interface when it wakes.
        synchronized (service)
        {
            service.alixPay = IAlixPay.Stub.asInterface(binder);
            service.notifyAll();
        }
    }

    public void onServiceDisconnected(ComponentName name)
    {
        // Cleared without the lock or a notify, so only a connect wakes waiters.
        service.alixPay = null;
    }
}

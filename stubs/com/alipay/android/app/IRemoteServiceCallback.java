/*
 * Stand-in for com.alipay.android.app.IRemoteServiceCallback, the callback through which the
 * wallet app's payment plugin asks the app to open one of the plugin's screens (AIDL; not served by
 * Maven Central). The stand-in wallet never asks.
 */
package com.alipay.android.app;

import android.os.Bundle;

public interface IRemoteServiceCallback {

	void startActivity(String packageName, String className, Bundle extras);
}

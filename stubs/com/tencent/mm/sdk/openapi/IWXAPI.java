/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPI, the messaging app's SDK (its old package; not
 * served by Maven Central). See WXAPIFactory for what the stand-in does.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

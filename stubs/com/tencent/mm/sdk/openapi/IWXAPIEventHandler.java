/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPIEventHandler, the messaging app SDK's callback for
 * the requests and answers it hands to the app (not served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}

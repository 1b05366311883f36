/*
 * Stand-in for com.tencent.mm.sdk.openapi.BaseResp, the messaging app's answer to a request (not
 * served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public class BaseResp {

	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = 1;
		int ERR_AUTH_DENIED = 2;
	}

	public int errCode;

	public String transaction;
}

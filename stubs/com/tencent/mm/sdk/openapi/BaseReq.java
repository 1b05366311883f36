/*
 * Stand-in for com.tencent.mm.sdk.openapi.BaseReq, a request to the messaging app (not served by
 * Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

	/** Names the request; its answer carries the same value. */
	public String transaction;

	public abstract int getType();
}

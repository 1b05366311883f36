/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXWebpageObject, a web page shared by its address
 * (not served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;
}

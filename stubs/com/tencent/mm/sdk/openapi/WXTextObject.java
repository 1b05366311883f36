/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXTextObject, text shared
 * (not served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class WXTextObject implements WXMediaMessage.IMediaObject {

	public String text;
}

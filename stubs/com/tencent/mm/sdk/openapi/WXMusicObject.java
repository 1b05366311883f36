/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXMusicObject, music shared by its addresses
 * (not served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class WXMusicObject implements WXMediaMessage.IMediaObject {

	public String musicUrl;
	public String musicDataUrl;
}

/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXMediaMessage, the message a share request carries (not
 * served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class WXMediaMessage {

	/** What the message holds: text, music, an image or a web page. */
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public String title;
	public String description;
	/** PNG bytes of the message's thumbnail. */
	public byte[] thumbData;
}

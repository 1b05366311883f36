/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXImageObject, an image shared from a file
 * (not served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class WXImageObject implements WXMediaMessage.IMediaObject {

	private String imagePath;

	public void setImagePath(String path) {
		this.imagePath = path;
	}
}

/*
 * Stand-in for com.tencent.mm.sdk.openapi.SendMessageToWX, the messaging app's share request (not
 * served by Maven Central).
 */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

	private SendMessageToWX() {
	}

	public static class Req extends BaseReq {

		/** Shares to one chat. */
		public static final int WXSceneSession = 0;
		/** Shares to the user's timeline. */
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;

		@Override
		public int getType() {
			return 1;
		}
	}
}

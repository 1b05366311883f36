/*
 * Stand-in for mm.purchasesdk.Purchase, the mobile carrier's billing SDK (not served by Maven
 * Central). There is no carrier billing on this host: every order is answered unpaid, with no
 * trade id.
 */
package mm.purchasesdk;

import android.content.Context;

public final class Purchase {

	private static final Purchase INSTANCE = new Purchase();

	private Purchase() {
	}

	public static Purchase getInstance() {
		return INSTANCE;
	}

	/** Names the app to the carrier; there is none here to tell. */
	public void setAppInfo(String appId, String appKey) {
	}

	/** Orders count pieces of the product with this pay code; returns the trade id, or null. */
	public String order(Context context, String payCode, int count, String userData,
			OnPurchaseListener listener) {
		listener.onBillingFinish(false, null, payCode);
		return null;
	}
}

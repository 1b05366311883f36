/*
 * Stand-in for the purchase listener of mm.purchasesdk, the mobile carrier's billing SDK (not
 * served by Maven Central). It hears how an order ended.
 */
package mm.purchasesdk;

public interface OnPurchaseListener {

	void onBillingFinish(boolean paid, String tradeId, String payCode);
}

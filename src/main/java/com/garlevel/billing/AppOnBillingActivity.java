package com.garlevel.billing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base activity for in-app purchases and the games-service sign-in. Subclasses name the products in
 * initCatalog; itemPurchaseSuccess comes only for a purchase that the store reports paid, and
 * itemPurchaseFailed for every other answer.
 */
public abstract class AppOnBillingActivity extends Activity {

	/**
	 * A MANAGED product is kept by the player once bought; an UNMANAGED one is consumed, so it can
	 * be bought again.
	 */
	public enum Managed {
		MANAGED, UNMANAGED
	}

	public static class CatalogEntry {
		public final String sku;
		public final String title;
		public final Managed managed;

		public CatalogEntry(String sku, String title, Managed managed) {
			this.sku = sku;
			this.title = title;
			this.managed = managed;
		}
	}

	private CatalogEntry[] catalog;
	/** Store price by sku; a product that the store gave no price for has no entry. */
	private final Map<String, String> skuPrices = new HashMap<String, String>();
	private BillingClient billingClient;
	private GameHelper gameHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		catalog = initCatalog();
		gameHelper = new GameHelper();
		billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
				if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
					itemPurchaseFailed();
					return;
				}
				for (Purchase purchase : purchases) {
					handlePurchase(purchase);
				}
			}
		}).build();
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
				if (responseCode == BillingClient.BillingResponse.OK) {
					queryPrices();
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
				billingClient.startConnection(this);
			}
		});
	}

	private void queryPrices() {
		List<String> skus = new ArrayList<String>();
		for (CatalogEntry entry : catalog) {
			skus.add(entry.sku);
		}
		SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus)
				.setType(BillingClient.SkuType.INAPP).build();
		billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
			@Override
			public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
				if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
					for (SkuDetails details : skuDetailsList) {
						skuPrices.put(details.getSku(), details.getPrice());
					}
				}
			}
		});
	}

	/**
	 * A managed product is granted at once and stays with the player. An unmanaged one is granted
	 * only after the store has consumed it. A product outside the catalogue is not granted.
	 */
	private void handlePurchase(Purchase purchase) {
		final String sku = purchase.getSku();
		int index = getSKUIndex(sku);
		if (index < 0) {
			return;
		}
		if (catalog[index].managed == Managed.MANAGED) {
			itemPurchaseSuccess(sku);
			return;
		}
		billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(int responseCode, String purchaseToken) {
				if (responseCode == BillingClient.BillingResponse.OK) {
					itemPurchaseSuccess(sku);
				} else {
					itemPurchaseFailed();
				}
			}
		});
	}

	/**
	 * The store's answer reaches itemPurchaseSuccess or itemPurchaseFailed.
	 */
	public void doPurchase(int index) {
		billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSku(catalog[index].sku)
				.setType(BillingClient.SkuType.INAPP).build());
	}

	/**
	 * Never null; the price of a product that the store gave no price for is null.
	 */
	public Map<String, String> getSkuPrices() {
		return skuPrices;
	}

	public String getSKUName(int index) {
		return catalog[index].sku;
	}

	/**
	 * Returns -1 for a sku that is not in the catalogue.
	 */
	public int getSKUIndex(String sku) {
		for (int i = 0; i < catalog.length; i++) {
			if (catalog[i].sku.equals(sku)) {
				return i;
			}
		}
		return -1;
	}

	public boolean isSignedIn() {
		return gameHelper.apiClient.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return gameHelper.apiClient;
	}

	public GameHelper getGameHelper() {
		return gameHelper;
	}

	public void beginUserInitiatedSignIn() {
		gameHelper.apiClient.connect();
	}

	public void signOut() {
		gameHelper.disconnect();
	}

	/**
	 * May be called from any thread; the toast is shown on the UI thread.
	 */
	public void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AppOnBillingActivity.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Holds the games-service connection: the player is signed in while it is connected.
	 */
	public class GameHelper implements GoogleApiClient.ConnectionCallbacks {
		private final GoogleApiClient apiClient = new GoogleApiClient.Builder(AppOnBillingActivity.this)
				.addConnectionCallbacks(this).build();

		public void disconnect() {
			apiClient.disconnect();
		}

		@Override
		public void onConnected(Bundle connectionHint) {
			onSignInSucceeded();
		}

		/**
		 * The client connects again by itself.
		 */
		@Override
		public void onConnectionSuspended(int cause) {
		}
	}

	protected abstract void onSignInSucceeded();

	protected abstract void onSignInFailed();

	protected abstract void itemPurchaseSuccess(String sku);

	protected abstract void itemPurchaseFailed();

	protected abstract CatalogEntry[] initCatalog();
}

package com.alnerix.sinomogo.pay.comm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.Toast;

import com.alnerix.sinomogo.pay.alipay.AlipayService;

/**
 * The pay SDK's state: its config (read by ConfigReader), the app's key and its check, the
 * channels a purchase may use, and the messages it shows.
 */
public final class PayManager {

	private static final PayManager INSTANCE = new PayManager();

	/** As each channel's: error, and nothing here changes it. */
	private static PayType keyStatus = PayType.error;

	private final AppConfig appConfig = new AppConfig();
	private final AppConfig chinaMobileConfig = new AppConfig();
	private final AlipayInfo alipayInfo = new AlipayInfo();
	private Context context;
	private boolean keyVerified;
	private String supportedPlatforms;

	private PayManager() {
	}

	public static PayManager getInstance() {
		return INSTANCE;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public AssetManager getAssets() {
		return context.getAssets();
	}

	/** The pay SDK's files are assets of the app. */
	public AssetManager getFileManager() {
		return getAssets();
	}

	public License getLicense() {
		return new License(appConfig.getAppKey());
	}

	/** Whether the key has been checked. */
	public boolean isKeyVerified() {
		return keyVerified;
	}

	public void setKeyVerified() {
		keyVerified = true;
	}

	public static PayType getKeyStatus() {
		return keyStatus;
	}

	public String getAppKey() {
		return appConfig.getAppKey();
	}

	public boolean isInternetAvailable() {
		return isNetworkAvailable();
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The channels of the purchase under way, ";"-separated Platform names. */
	public void setSupportedPlatforms(String platforms) {
		this.supportedPlatforms = platforms;
	}

	public String getSupportedPlatforms() {
		return supportedPlatforms;
	}

	/** The wallet settings, as the config sets them. */
	public AlipayInfo getAlipayConfig() {
		return alipayInfo;
	}

	/** The wallet settings, as the wallet channel reads them. */
	public AlipayInfo getAlipayInfo() {
		return alipayInfo;
	}

	public AppConfig getChinaMobileConfig() {
		return chinaMobileConfig;
	}

	public AppConfig getAppConfig() {
		return appConfig;
	}

	public static void showError(Context context, String msg) {
		showDialog(context, msg);
	}

	public static void showAlert(Context context, String msg) {
		showDialog(context, msg);
	}

	public static void showInfoDialog(Context context, String msg) {
		showDialog(context, msg);
	}

	public static void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	private static void showDialog(Context context, String msg) {
		new AlertDialog.Builder(context).setMessage(msg)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** A channel failed: logged with the wallet merchant it was for, and shown. */
	public static void reportError(Context context, String msg, AlipayService service) {
		PayLog.log(service.getConfig().getPartner() + ": " + msg);
		showError(context, msg);
	}

	/** Keeps a record of a payment, by its request id. */
	public static void saveRecord(Context context, PayRecord record) {
		context.getSharedPreferences("sinomogopay_records", Context.MODE_PRIVATE).edit()
				.putString(record.requestId,
						record.appCode + ";" + record.userId + ";" + record.payWay)
				.apply();
	}

	public static String getUserId() {
		return Settings.Secure.getString(INSTANCE.context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/** The app's licence: its key, valid only while the key status is not error. */
	public static final class License {

		private final String key;

		License(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		public boolean isValid() {
			return key != null && !keyStatus.equals(PayType.error);
		}
	}

	/** The app's ids and key with the SDK, or with the mobile carrier. */
	public static final class AppConfig {

		private String appId;
		private String appKey;
		private boolean debug;

		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		public String getAppKey() {
			return appKey;
		}

		public void setAppKey(String appKey) {
			this.appKey = appKey;
		}

		public boolean isDebug() {
			return debug;
		}

		public void setDebug(boolean debug) {
			this.debug = debug;
		}
	}

	/** The wallet merchant: partner, seller and the order signing keys. */
	public static final class AlipayInfo {

		private String partner;
		private String seller;
		private String privateKey;
		private String publicKey;

		public String getPartner() {
			return partner;
		}

		public void setPartner(String partner) {
			this.partner = partner;
		}

		public String getSeller() {
			return seller;
		}

		public void setSeller(String seller) {
			this.seller = seller;
		}

		public String getPrivateKey() {
			return privateKey;
		}

		public void setRsaPrivate(String privateKey) {
			this.privateKey = privateKey;
		}

		public String getPublicKey() {
			return publicKey;
		}

		public void setRsaPublic(String publicKey) {
			this.publicKey = publicKey;
		}
	}
}

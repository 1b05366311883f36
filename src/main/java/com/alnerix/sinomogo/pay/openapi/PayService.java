/*
 * Runs in-app purchases for a product ID through several payment plugins, reached as a single
 * shared instance. init sets up the UI manager, plugin preferences and config reader, turns the
 * check flag on only when the license is invalid, and fixes the font scale at 1.0. purchase checks
 * the network and license key first. If the key is already verified and not in error, it opens the
 * payment screen at once; otherwise it shows a loading dialog and hands the work to PurchaseTask
 * on a new thread. PurchaseUI sets up the Alipay client and China Mobile plugins once per process,
 * records which platforms the order supports and starts PayUi.
 */
package com.alnerix.sinomogo.pay.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alnerix.sinomogo.pay.alipay.AlipayService;
import com.alnerix.sinomogo.pay.chinamobile.MMBilingService;
import com.alnerix.sinomogo.pay.comm.ConfigReader;
import com.alnerix.sinomogo.pay.comm.OrderItem;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.comm.PayRegistry;
import com.alnerix.sinomogo.pay.comm.PayStrings;
import com.alnerix.sinomogo.pay.comm.PayType;
import com.alnerix.sinomogo.pay.comm.PluginPrefs;
import com.alnerix.sinomogo.pay.ui.LoadingDialog;
import com.alnerix.sinomogo.pay.ui.PayStringResolver;
import com.alnerix.sinomogo.pay.ui.PayUi;
import com.alnerix.sinomogo.pay.ui.UiManager;

import java.io.FileNotFoundException;

public final class PayService {
	/**
	 * Set only after initPlugin succeeds, so later purchases skip it. It is static, so it holds
	 * for the whole process and is shared by every instance.
	 */
	private static boolean alipayInit = false;

	private static boolean chinamoblieInit = false;

	public static boolean internet = false;

	/** 进度对话框 */
	LoadingDialog proDialoading;

	/**
	 * Package-private, so code outside this package gets the object through getInstance.
	 */
	PayService() {
	}

	final void PurchaseUI(Context context, String productId, int count) {
		Intent paytools = new Intent(context, PayUi.class);
		paytools.putExtra("productId", productId);
		paytools.putExtra("count", count);
		OrderItem order = (OrderItem) PayRegistry.products.get(productId);
		// When the product isn't registered, the code only opens the two bin files and never
		// starts PayUi. A missing file shows the no_file text with the exception message appended.
		if (order == null) {
			try {
				PayManager
						.getInstance()
						.getFileManager()
						.open(
								"sinomogopay/customer.bin");
				PayManager
						.getInstance()
						.getFileManager()
						.open(
								"sinomogopay/SinoMoGoPay.bin");
			} catch (FileNotFoundException e) {
				PayStrings.getInstance();
				String msg = String.valueOf(PayStrings.getString(
						"no_file", context));
				PayManager.showError(context,
						new StringBuilder(msg).append(e.getMessage())
								.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Collects ";name" tokens in a fixed order. For example, Alipay web plus China Telecom
			// gives ";alipayweb;chinatelecom", and substring(1) turns it into
			// "alipayweb;chinatelecom".
			StringBuilder st = new StringBuilder();
			if (order.isAlipayClient()) {
				st.append(";alipayclient");
				if (!alipayInit) {
					// A missing Alipay jar appears as a class-loading error, which shows
					// no_alipay_jar and returns without opening PayUi. Any other exception is only
					// printed, so alipayInit stays false, initPlugin is tried again on the next
					// purchase, and this purchase goes on.
					try {
						AlipayService.getInstance().initPlugin(context);
						alipayInit = true;
					} catch (ExceptionInInitializerError e) {
						PayStrings.getInstance();
						PayManager.showError(
								context,
								PayStrings.getString("no_alipay_jar",
										context));
						e.printStackTrace();
						return;
					} catch (NoClassDefFoundError e) {
						PayStrings.getInstance();
						PayManager.showError(
								context,
								PayStrings.getString("no_alipay_jar",
										context));
						e.printStackTrace();
						return;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
			
			if (order.isAlipayWeb()) {
				st.append(";alipayweb");
			}
			if (order.isChinaMobile()) {
				st.append(";chinamobile");
				if (!chinamoblieInit) {
					// Same pattern as Alipay. Only ExceptionInInitializerError stops the purchase,
					// with no_cm_jar; other exceptions leave chinamoblieInit false, so init is
					// retried next time.
					try {
						MMBilingService.getInstance().init();
						chinamoblieInit = true;
					} catch (ExceptionInInitializerError e) {
						PayStrings.getInstance();
						PayManager
								.showError(
										context,
										PayStrings.getString("no_cm_jar",
												context));
						e.printStackTrace();
						return;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
			if (order.isChinaTelecom()) {
				st.append(";chinatelecom");
			}
			PayManager.getInstance().setSupportedPlatforms(
					st.toString().substring(1, st.toString().length()));

			try {
				// ActivityNotFoundException is raised when PayUi is not declared as an activity in
				// the manifest; it shows the activity_payui message.
				context.startActivity(paytools);
			} catch (ActivityNotFoundException e) {
				PayStrings.getInstance();
				PayManager.showError(
						context,
						PayStrings.getString("activity_payui",
								context));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public static PayService getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public final void destroy() {
		// Dropping the dialog reference makes the next unverified purchase create a new
		// LoadingDialog.
		proDialoading = null;
		UiManager.getInstance();
		PluginPrefs.getInstance();
		PluginPrefs.clear();
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public final void init(Context context) {
		UiManager.getInstance().init(context);
		PluginPrefs.getInstance().init(context);
		ConfigReader.getInstance().ready(context);
		// The check is enabled only when the license is not valid.
		PluginPrefs.getInstance().setCheckEnabled(
				!PayManager.getInstance().getLicense().isValid());
		PluginPrefs.getInstance().setListener(new ConfigListener(this));

		Resources res = context.getResources();
		Configuration config = res.getConfiguration();
		config.fontScale = 1.0F;//1是正常大小，不随系统的字体大小改变
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	/**
	 * @param productId
	 *            String 产品ID
	 * @param count
	 *            int 数量
	 */
	public final void purchase(Context context, String productId, int count) {
		// 检测网络是否可用
		if (!PayManager.getInstance().isInternetAvailable()) {
			PayStringResolver.getInstance();
			PayManager.showMessage(context, PayStringResolver.resolve(
					"no_internet", context));
		} else if (PayManager.getInstance().getLicense().getKey() == null) {
			PayStrings.getInstance();
			PayManager.showError(context, PayStrings.getString("key_error",
					context));
		} else {
			// 先查询密钥是否正确
			if (PayManager.getInstance().isKeyVerified()) {
				// 密钥已经失效
				if (PayManager.getKeyStatus()
						.equals(PayType.error)) {
					// With the key in error, this static flag decides the result: true shows
					// key_error, false posts NoNetworkAction on the UI thread.
					if (internet) {
						PayStrings.getInstance();
						PayManager
								.showError(
										context,
										PayStrings.getString(
												"key_error", context));
					} else {
						((Activity) context)
								.runOnUiThread(new NoNetworkAction(this, context));
					}
					// 继续支付
				} else {
					PurchaseUI(context, productId, count);
				}
			} else {
				// The dialog is created once and reused by later purchases until destroy clears
				// it.
				if (proDialoading == null) {
					proDialoading = LoadingDialog.create(context);
					PayStringResolver.getInstance();
					LoadingDialog.setMessage(PayStringResolver.resolve(
							"is_wating", context));
				}

				((Activity) context).runOnUiThread(new PurchaseAction(this));
				// Key verification and the rest of the purchase run in PurchaseTask, off the UI
				// thread. The cast above requires context to be an Activity.
				Thread t = new Thread(new PurchaseTask(this, context, productId,
						count));
				t.start();
			}

		}
	}

	/**
	 * 校验KEY
	 * 
	 * @param appKey
	 */
	public final boolean verified(String appKey) {
		// This returns false for a null appKey, and while the app has no key.
		return appKey != null && appKey.equals(PayManager.getInstance().getAppKey());
	}

}

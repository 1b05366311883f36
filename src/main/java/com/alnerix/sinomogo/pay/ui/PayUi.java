/*
 * Builds the pay screen in code from the intent's productId and count, with one button per channel
 * named in PayManager's supported platforms. A tap records the channel and hands the order to that
 * channel's service, with this activity as listener. Every success or failure ends in sendResult,
 * which broadcasts the outcome within the app's package and closes the screen.
 */
package com.alnerix.sinomogo.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnerix.sinomogo.pay.alipay.AlipayService;
import com.alnerix.sinomogo.pay.alipay.PayCallback;
import com.alnerix.sinomogo.pay.alipayweb.AlipayWebService;
import com.alnerix.sinomogo.pay.alipayweb.PayListener;
import com.alnerix.sinomogo.pay.chinamobile.BillingListener;
import com.alnerix.sinomogo.pay.chinamobile.MMBilingService;
import com.alnerix.sinomogo.pay.chinamobile.OrderInfo;
import com.alnerix.sinomogo.pay.chinatelecom.ChinaTelecomLocalSmsService;
import com.alnerix.sinomogo.pay.chinatelecom.TelecomPayListener;
import com.alnerix.sinomogo.pay.comm.OrderItem;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.comm.PayRegistry;
import com.alnerix.sinomogo.pay.comm.PayStrings;
import com.alnerix.sinomogo.pay.openapi.Platform;

/**
 * The pay screen: the product, and a button for each channel of the purchase. The outcome goes to
 * the app as a broadcast of ACTION, which ParentPayReceiver takes only with the app's key.
 */
public class PayUi extends Activity implements PayCallback, PayListener, BillingListener,
		TelecomPayListener {

	public static final String ACTION = "android.intent.action.EDIT.SinoMoGoPay";

	private String productId;
	private int count;
	private OrderItem order;
	private Platform payWay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		productId = getIntent().getStringExtra("productId");
		count = getIntent().getIntExtra("count", 1);
		// If the product id is not among the configured products, order is null and building the
		// title throws.
		order = PayRegistry.products.get(productId);
		int pad = UiManager.getInstance().dip(16);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(this);
		title.setText(count + " x " + order.getChargeName() + "  " + order.getPrice());
		layout.addView(title);
		// For example, "alipayweb;chinamobile" gives two buttons in that order. Each name must
		// match a Platform constant exactly, or valueOf throws.
		for (String name : PayManager.getInstance().getSupportedPlatforms().split(";")) {
			final Platform platform = Platform.valueOf(name);
			Button button = new Button(this);
			button.setText(PayStrings.getString(name, this));
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					pay(platform);
				}
			});
			layout.addView(button, LayoutParams.MATCH_PARENT, UiManager.getInstance().dip(48));
		}
		setContentView(layout);
	}

	private void pay(Platform platform) {
		// Set before the channel starts, so sendResult and onActivityResult know which channel
		// answered.
		payWay = platform;
		switch (platform) {
		case alipayclient:
			PayRegistry.items.put(productId, order);
			AlipayService.getInstance().setOrderItem(productId, count);
			AlipayService.getInstance().pay(this, this);
			break;
		case alipayweb:
			// The page is charged the total: a count of 3 at price "2.50" gives 7.5.
			AlipayWebService.getInstance().startPayment(this,
					count * Double.parseDouble(order.getPrice()), order.getName(), this);
			break;
		case chinamobile:
			MMBilingService.getInstance().purchase(this,
					new OrderInfo(order.getPayCode(), count, productId), this);
			break;
		case chinatelecom:
			// Only the product id is passed; the result returns through onActivityResult.
			ChinaTelecomLocalSmsService.getInstance().startRecharge(this, productId);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no data, or arriving while another channel is selected, are ignored.
		if (data != null && payWay == Platform.chinatelecom) {
			ChinaTelecomLocalSmsService.getInstance().handleResult(data, this);
		}
	}

	public void onSuccess() {
		sendResult(true);
	}

	public void onFailure() {
		sendResult(false);
	}

	private void sendResult(boolean paid) {
		Intent intent = new Intent(ACTION);
		// Restricted to this app's package, and the app key travels as VERIFICATION.
		intent.setPackage(getPackageName());
		intent.putExtra("VERIFICATION", PayManager.getInstance().getAppKey());
		intent.putExtra("RESULT_FLAG", paid);
		intent.putExtra("PRODUCT_ID", productId);
		intent.putExtra("PAY_WAY", payWay.name());
		sendBroadcast(intent);
		finish();
	}
}

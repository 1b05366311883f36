/*
 * Launches the telecom e-store SDK activity for a registered product and turns its result into a
 * saved record. startRecharge looks up the OrderItem by product id, fills a bundle with its app
 * code, charge name and price plus a fresh request id, and starts the SDK for a result. It keeps
 * the context and product id on the singleton because handleResult, called later with the returned
 * intent, needs both to save the PayRecord.
 */
package com.alnerix.sinomogo.pay.chinatelecom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.estore.ui.CTEStoreSDKActivity;
import com.alnerix.sinomogo.pay.comm.PayType;
import com.alnerix.sinomogo.pay.comm.PayManager;
import com.alnerix.sinomogo.pay.comm.OrderItem;
import com.alnerix.sinomogo.pay.comm.PayRegistry;
import com.alnerix.sinomogo.pay.comm.PayRecord;
import com.alnerix.sinomogo.pay.comm.StringResolver;

import java.util.UUID;

public final class ChinaTelecomLocalSmsService {

	private static PayType type = PayType.error;

	private ChinaTelecomLocalSmsService() {
		
	}

	public static ChinaTelecomLocalSmsService getInstance() {

		return ChinaTelecomServiceHolder.INSTANCE;
	}

	private Context context;
	/**
	 * 产品id，保存充值的productId用于结果的保存。 
	 */
	private String productId;

	public final void startRecharge(Context context,String productId) {

		if (type.equals(PayType.error)) {
			Exception e = new Exception("the key is error");
			e.printStackTrace();
			return;
		}
		this.context = context;
		this.productId = productId;
		Intent intent = new Intent();
		intent.setClass(context, CTEStoreSDKActivity.class);
		Bundle bundle = new Bundle();
		// The product id must be registered; an unknown id yields null and getAppCode throws
		// before the activity starts.
		OrderItem oi = (OrderItem) PayRegistry.products.get(productId);
		bundle.putString("appcode", oi.getAppCode());
		bundle.putString("channelId", "2234");
		bundle.putBoolean("ScreenHorizontal", false);
		bundle.putString("chargeName",oi.getChargeName());
		bundle.putInt("priceType", 0);
		bundle.putString("price", oi.getPrice());
		// A random UUID with its hyphens stripped, 32 hex characters, serves as the request id.
		bundle.putString("requestId", UUID.randomUUID()
				.toString().replaceAll("-", ""));
		intent.putExtras(bundle);
		try {
			((Activity) context).startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {

			PayManager.showAlert(context, StringResolver.getInstance().getString("activity_ctestore",
					context));
			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public final void handleResult(Intent data, TelecomPayListener cb) {

		if (cb != null) {
			Bundle bundle = data.getExtras();
			int result = bundle.getInt("resultCode");
			// Result codes 0 and 1 both count as success and save a record; any other code calls
			// onFailure, and a null cb skips everything.
			if (result == 0 || 1 == result) {
				PayManager.saveRecord(context, new PayRecord(data.getExtras().getString("requestId"),
						((OrderItem) PayRegistry.products.get(productId)).getAppCode(), PayManager.getUserId(),
						"TC"));
				data.getExtras().getString("requestId");
				cb.onSuccess();
			} else {

				cb.onFailure();
			}
		}
	}

	private static class ChinaTelecomServiceHolder {

		static final ChinaTelecomLocalSmsService INSTANCE = new ChinaTelecomLocalSmsService();
	}
}

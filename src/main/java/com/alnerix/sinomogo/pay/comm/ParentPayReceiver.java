/*
 * Accepts a payment-result broadcast only when PayService verifies its VERIFICATION extra, then
 * stores the result flag, product id and pay way for subclasses.
 */
package com.alnerix.sinomogo.pay.comm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alnerix.sinomogo.pay.openapi.PayService;

public abstract class ParentPayReceiver extends BroadcastReceiver {
	
	protected boolean RESULT_FLAG;
	protected String PRODUCT_ID;
	protected String PAY_WAY;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if (intent != null) {
			String verification = intent.getStringExtra("VERIFICATION");
			boolean ret = PayService.getInstance().verified(verification);
			if (ret) {
				RESULT_FLAG = intent.getBooleanExtra("RESULT_FLAG", false);
				PRODUCT_ID  = intent.getStringExtra("PRODUCT_ID");
				PAY_WAY     = intent.getStringExtra("PAY_WAY");
			}else {
				// A failed check clears RESULT_FLAG but keeps the previous product id and pay way.
				RESULT_FLAG = false;
			}
		}
	}

}

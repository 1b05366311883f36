/*
 * Broadcast receiver for payment results. After the parent receiver handles the intent, a success
 * grants the purchased item and shows localized text 165, and a failure shows text 162. Each gem
 * product credits a fixed amount (600, 2500 or 5000) through GameActivity, sets its pack flag and
 * records typeOfPurchase 1 to 3. The ad-removal product switches to the premium version and
 * records 0.
 */
package com.garlevel.payment;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.ShopUi;
import com.garlevel.util.GameActivity;
import com.alnerix.sinomogo.pay.comm.ParentPayReceiver;
import com.alnerix.sinomogo.pay.openapi.Platform;

public class PayResultIntentReceiver extends ParentPayReceiver {
	
	public PayResultIntentReceiver() {
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// This runs first, and RESULT_FLAG, PRODUCT_ID and PAY_WAY are read only after it returns.
		super.onReceive(context, intent);
		if (RESULT_FLAG) {
			// A successful result with an unrecognised product id grants nothing and shows no
			// toast.
			if("com.garlevel.legendvszombies.gems1000".equals(PRODUCT_ID)){

				GameActivity.getInstance().currencyReceived(600);
				Constant.IS_INAPP_PURCHASE_DONE_PACK1 = true;
				LegendVsZombiesMidlet.getInstance_2().typeOfPurchase = 1;
				Toast.makeText(context, Constant.LOCALIZATION_MANAGER.getStringFromTextVector(165),
						Toast.LENGTH_SHORT).show();
			}else if("com.garlevel.legendvszombies.gems3500".equals(PRODUCT_ID)){

				GameActivity.getInstance().currencyReceived(2500);
				Constant.IS_INAPP_PURCHASE_DONE_PACK2 = true;
				LegendVsZombiesMidlet.getInstance_2().typeOfPurchase = 2;
				Toast.makeText(context, Constant.LOCALIZATION_MANAGER.getStringFromTextVector(165),
						Toast.LENGTH_SHORT).show();
			}else if("com.garlevel.legendvszombies.gems7500".equals(PRODUCT_ID)){

				GameActivity.getInstance().currencyReceived(5000);
				Constant.IS_INAPP_PURCHASE_DONE_PACK3 = true;
				LegendVsZombiesMidlet.getInstance_2().typeOfPurchase = 3;
				Toast.makeText(context, Constant.LOCALIZATION_MANAGER.getStringFromTextVector(165),
						Toast.LENGTH_SHORT).show();
			}else if("com.garlevel.legendvszombies.removeads".equals(PRODUCT_ID)){
				
				ShopUi.setPremiumVersion();
				LegendVsZombiesMidlet.getInstance_2().typeOfPurchase = 0;
				Toast.makeText(context, Constant.LOCALIZATION_MANAGER.getStringFromTextVector(165),
						Toast.LENGTH_SHORT).show();
			}
			// Enum.valueOf throws if PAY_WAY is null or matches no Platform constant, and it does
			// so after the reward has already been granted.
			Platform platform = Platform.valueOf(PAY_WAY);
			switch (platform) {
			default:
				break;
			}
		} else {
			Toast.makeText(context, Constant.LOCALIZATION_MANAGER.getStringFromTextVector(162), Toast.LENGTH_SHORT).show();
		}
	}

}

/*
 * Broadcast receiver for share results. On success it adds 100 gems through the currency helper,
 * sets IS_FB_SHARED, shows localized text 164 and hides the win popup; on failure it shows text
 * 163. The toasts use the GameActivity instance as their context, not the context passed to the
 * receiver.
 */
package com.garlevel.snssocial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.util.GameActivity;
import com.alnerix.sinomogo.connect.openapi.Platform;

public class ShareResultIntentReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent != null) {
			String share_type = intent.getStringExtra("SHARE_TYPE");
			// A missing SHARE_FLAG extra defaults to false and counts as a failed share; a null
			// intent shows nothing at all.
			boolean shareFlag = intent.getBooleanExtra("SHARE_FLAG", false);
			if(shareFlag){
				SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, 100);
				Constant.IS_FB_SHARED =true;
				Toast.makeText(GameActivity.getInstance(), Constant.LOCALIZATION_MANAGER.getStringFromTextVector(164), Toast.LENGTH_SHORT).show();
				WinPopup.getInstance().setInvisibleAfterShare();
				// valueOf throws if SHARE_TYPE is missing or names no constant, and each matched
				// case only prints a trace line.
				Platform platform = Platform.valueOf(share_type);
				switch (platform) {
				case sina:
					System.out.println("in sina====");
					break;
				case tencent:
					System.out.println("in tencent====");
					break;
				case renren:
					System.out.println("in renren====");
					break;
				case wechat:
					System.out.println("in wechat====");
					break;
				default:
					break;
				}
			} else {
				Toast.makeText(GameActivity.getInstance(), Constant.LOCALIZATION_MANAGER.getStringFromTextVector(163), Toast.LENGTH_SHORT).show();
			}
		}
	}

}

/*
 * While the base is under attack, draws the danger image vertically centred at the left edge.
 * handShowCounter toggles on every paint, so x alternates between 0 and 3 to make the image
 * flicker.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;

public class BaseAttackHand {
	public int handShowCounter = 0;

	public void paintHand(Canvas canvas, Paint paint) {
		if (Constant.IS_ATTACKING_BASE) {
			if (handShowCounter == 0) {
				handShowCounter = 1;
			}else {
				handShowCounter = 0;
			}
			int endx = 0;
			if(handShowCounter==0) {
				endx = 3; //for flicker
			}
			GraphicsUtil.drawBitmap(canvas, Constant.DANGER_IMG.getImage(),
					endx, (Constant.SCREEN_HEIGHT - Constant.DANGER_IMG.getHeight()) >> 1, 0);

		}
	}
}

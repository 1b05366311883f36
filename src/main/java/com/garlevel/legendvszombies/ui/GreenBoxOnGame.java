/*
 * Flashes green rounded rectangles across the screen width down to WALKING_PATH_Y_END for up to
 * greenShowFps calls while the condition is false; a true condition resets the count, so the next
 * false period flashes again.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;

public class GreenBoxOnGame {

	public int greenShowCount = 0;
	public int greenShowFps = 10;
	
	public void paintGreenBox(Canvas canvas, boolean isVisibilityConditionTrue, Paint paint){
		if(!isVisibilityConditionTrue) {
			if(greenShowCount < greenShowFps){
				paint.setColor(Color.GREEN);
				for(int index = 0; index < 2 ; index++){
					GraphicsUtil.drawRoundRect(index, index, Constant.SCREEN_WIDTH - (index*2), Constant.WALKING_PATH_Y_END - (index *2), 5, 5, canvas, paint);
				}
				greenShowCount ++;
			}			
		} else {
			greenShowCount = 0;
		}
	}
}

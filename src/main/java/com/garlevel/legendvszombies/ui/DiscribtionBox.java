/*
 * Holds a description string set through DiscribtionBoxListener and draws it as paged text inside
 * a box; until a string is set, paintDiscribtion draws nothing.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.DiscribtionBoxListener;

public class DiscribtionBox implements DiscribtionBoxListener {
	private String discribStr = null;

	private int boxStartX, boxStartY;
	private int boxWidth, boxHeight;

	/**
	 * Insets the left and top by DISCRIBTION_BOX_START_PADDING and shrinks width and height by
	 * that padding only once. The text area therefore stays flush with the given right and bottom
	 * edges.
	 */
	public void initDiscribtionBox(int dicribBoxStartX, int dicribBoxStartY,int dicribBoxWidth, int dicribBoxHeight) {
		boxStartX = dicribBoxStartX + Constant.DISCRIBTION_BOX_START_PADDING;
		boxStartY = dicribBoxStartY + Constant.DISCRIBTION_BOX_START_PADDING;
		boxWidth = dicribBoxWidth - Constant.DISCRIBTION_BOX_START_PADDING;
		boxHeight = dicribBoxHeight - Constant.DISCRIBTION_BOX_START_PADDING;
	}

	public void paintDiscribtion(Canvas c, Paint p) {
		if (discribStr != null) {
			Constant.MENU_GFONT1.setColor(9);
			Constant.MENU_GFONT1.drawPage(c, discribStr, boxStartX, boxStartY, boxWidth, boxHeight, 256, p);
		}
	}
	
	public String getDiscribStr() {
		return discribStr;
	}

	@Override
	public void setDiscribStr(String discribStr) {
		this.discribStr = discribStr;
	}
}

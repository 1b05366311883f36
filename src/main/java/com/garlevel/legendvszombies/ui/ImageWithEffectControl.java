/*
 * Custom control that draws HERO_INVENTORY_IMG at its own origin while isShown is true, and
 * reports that image's width and height as its preferred size.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.controls.CustomControl;

public class ImageWithEffectControl extends CustomControl {

	private Effect otherEffect;

	private int padding = Constant.WIN_PADDING;
	private boolean isShown = true;

	@Override
	public void paint(Canvas g, Paint p) {
		if (isShown) {
			GraphicsUtil.drawBitmap(g, Constant.HERO_INVENTORY_IMG.getImage(), 0L, 0, 0);
			
		}
	}

	/**
	 * Counts a missing effect as over; otherwise the effect is over once its time frame id reaches
	 * the maximum frame.
	 */
	public boolean isEffectOver() {
		return (otherEffect == null || otherEffect.getTimeFrameId() >= otherEffect.getMaximamTimeFrame());
	}

	@Override
	public int getClassCode() {

		return -1;
	}

	public void reset(boolean selected) {
		
	}

	@Override
	public int getPreferredHeight() {
		return Constant.HERO_INVENTORY_IMG.getHeight();
	}

	@Override
	public int getPreferredWidth() {
		return Constant.HERO_INVENTORY_IMG.getWidth();
	}

	public boolean isIsShown() {
		return isShown;
	}

	public void setIsShown(boolean isShown) {
		this.isShown = isShown;
	}

	public void initWinCoins() {

	}

}

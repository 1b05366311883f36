/*
 * Draws one star of the victory row. init turns the given centre point into a top-left corner and
 * picks the mode: animated stars start hidden at 200% scale and, once setIsPrevEffectOver(true)
 * reveals them, update shrinks them by 25 per call down to 100; direct stars are revealed at 100%
 * at once. An empty star is never drawn and never counts as finished. VictoryControl uses
 * checkIsEffectOver to decide when the next star may start.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.ImageLoadInfo;

public class WinStarsControl {
	private ImageLoadInfo img;

	private int starX;
	private int starY;
	private int starWidth;
	private int starHeight;
	private int starId;
	private int scalePer;
	/**
	 * Acts as the reveal flag: the star is drawn and scaled only while it is true.
	 */
	private boolean isPrevEffectOver = false;

	private boolean isEmpty;
	private boolean isAnimShowOrDirectShow;

	public WinStarsControl(int starId) {
		this.starId = starId;
		img = Constant.STAR_V_BUTTON;
		starWidth = Constant.STAR_V_BUTTON.getWidth();
		starHeight = Constant.STAR_V_BUTTON.getHeight();
	}

	public void init(boolean isEmpty, int starX, int starY,
			boolean isAnimShowOrDirectShow) {
		this.isEmpty = isEmpty;
		this.starX = starX - (starWidth >> 1);
		this.starY = starY - (starHeight >> 1);
		this.isAnimShowOrDirectShow = isAnimShowOrDirectShow;

		if (isAnimShowOrDirectShow) {
			scalePer = 200;
			isPrevEffectOver = false;
		} else {
			scalePer = 100;
			isPrevEffectOver = true;
		}
	}

	public void setStarsY(int y) {
		starY = y - (starHeight >> 1);
	}

	public void update() {
		if (isAnimShowOrDirectShow) {
			if (isPrevEffectOver && !isEmpty) {
				if (!checkIsScaleCompleteDone()) {
					// Steps of 25 from 200 hit 100 exactly after four calls, where the equality
					// check stops further shrinking.
					scalePer -= 25;
				}
			}
		}
	}

	private boolean checkIsScaleCompleteDone() {
		return scalePer == 100;
	}

	public void paint(Canvas g, Paint paint) {
		if (isPrevEffectOver && !isEmpty) {
			GraphicsUtil.drawBitmap(g, img.getImage(), starX, starY, 0, true, scalePer, paint);
		}
	}

	public boolean checkIsEffectOver() {
		return isPrevEffectOver && !isEmpty && checkIsScaleCompleteDone();
	}

	public int getClassCode() {
		return -1;
	}

	public int getHeight() {
		// Falls back to 10 when the image reports no size.
		return starHeight > 0 ? starHeight : 10;
	}

	public int getWidth() {
		return starWidth > 0 ? starWidth : 10;
	}

	public boolean isIsPrevEffectOver() {
		return isPrevEffectOver;
	}

	public boolean isIsEmpty() {
		return isEmpty;
	}

	public void setIsEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public void setIsPrevEffectOver(boolean isPrevEffectOver) {
		this.isPrevEffectOver = isPrevEffectOver;
	}

}

/*
 * Draws two full-width black bars, one from the top at Y 0 and one flush with the bottom, and
 * slides them off screen. Each update moves the top bar up and the bottom bar down by
 * CUT_SCAN_BOX_UNIT_FACTOR.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;

public class CutScanBlackBox {
	private int firstBoxX, firstBoxY;
	private int boxHeight = Constant.CUT_SCAN_BOX_HEIGHT;
	private int boxUnitFactor = Constant.CUT_SCAN_BOX_UNIT_FACTOR;
	private int SecondBoxX, SecondBoxY;

	public CutScanBlackBox() {
		SecondBoxY = Constant.SCREEN_HEIGHT - boxHeight;
	}

	public void paintCutScanBox(Canvas c, Paint p) {
		p.setColor(Color.BLACK);
		GraphicsUtil.fillRect(firstBoxX, firstBoxY, Constant.SCREEN_WIDTH, boxHeight, c, p);
		GraphicsUtil.fillRect(SecondBoxX, SecondBoxY, Constant.SCREEN_WIDTH, boxHeight, c, p);
	}
	
	public void update() {
		SecondBoxY = SecondBoxY + boxUnitFactor;
		firstBoxY = firstBoxY - boxUnitFactor;
	}
	
	/**
	 * Becomes true once the bottom bar's top passes the screen height. With height 800, bar 100
	 * and factor 10, the bar starts at 700 and first exceeds 800 after 11 updates.
	 */
	public boolean checkCutScanBoxOutOfScreen() {
		if (SecondBoxY > Constant.SCREEN_HEIGHT) {
			return true;
		} else
			return false;
	}
}

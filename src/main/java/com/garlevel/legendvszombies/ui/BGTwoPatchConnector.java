/*
 * Draws two images as an edge overlay with a caller-supplied alpha. The left-only variant stacks
 * the images down the left edge. The full variant also draws each one again at the right edge,
 * using drawRegion with transform code 2.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.ImageLoadInfo;

public class BGTwoPatchConnector  {

	private ImageLoadInfo leftTopImg;
	private ImageLoadInfo rightTopImg;

	public BGTwoPatchConnector(ImageLoadInfo leftTopImg, ImageLoadInfo rightTopImg) {
		this.leftTopImg = leftTopImg;
		this.rightTopImg = rightTopImg;
	}
	
	public void paintBGPatchConnectorAll(Canvas canvas, Paint paint, int alph) {
		paint.setColor(0x15FF0000);
		// setColor also replaces the paint's alpha, so alph has to be applied after it to take
		// effect.
		paint.setAlpha(alph);
		GraphicsUtil.drawBitmap(canvas, leftTopImg.getImage(), 0, 0, 0, paint);

		// The second image sits directly below the first, starting at the first image's height.
		GraphicsUtil.drawBitmap(canvas, rightTopImg.getImage(), 0, leftTopImg.getHeight(), 0, paint);
		
		GraphicsUtil.drawRegion(canvas, rightTopImg.getImage(), Constant.SCREEN_WIDTH - leftTopImg.getWidth(), 0, 2, 0, paint);
	
		
		// This copy is placed against the bottom-right corner of the screen.
		GraphicsUtil.drawRegion(canvas, leftTopImg.getImage(), Constant.SCREEN_WIDTH - leftTopImg.getWidth(), Constant.SCREEN_HEIGHT - leftTopImg.getHeight(), 2, 0, paint);
	}
	
	
	public void paintBGPatchConnectorOnlyLeft(Canvas canvas, Paint paint, int alph) {
		paint.setColor(0x15FF0000);
		paint.setAlpha(alph);
		GraphicsUtil.drawBitmap(canvas, leftTopImg.getImage(), 0, 0, 0, paint);

		GraphicsUtil.drawBitmap(canvas, rightTopImg.getImage(), 0, leftTopImg.getHeight(), 0, paint);
	}
}

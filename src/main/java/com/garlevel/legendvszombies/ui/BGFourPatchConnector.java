/*
 * Draws four images as a 2x2 grid anchored at the screen origin. The right column starts at the
 * width of the image to its left, and the bottom row starts at the top-left image's height.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.ImageLoadInfo;

public class BGFourPatchConnector  {

	private ImageLoadInfo leftTopImg;
	private ImageLoadInfo rightTopImg;
	private ImageLoadInfo leftBottomImg;
	private ImageLoadInfo rightBottomImg;

	public BGFourPatchConnector(ImageLoadInfo leftTopImg,
			ImageLoadInfo rightTopImg, ImageLoadInfo leftBottomImg,
			ImageLoadInfo rightBottomImg) {
		this.leftTopImg = leftTopImg;
		this.rightTopImg = rightTopImg;
		this.leftBottomImg = leftBottomImg;
		this.rightBottomImg = rightBottomImg;
	}

	public void paintBGPatchConnector(Canvas canvas, Paint paint) {
		GraphicsUtil.drawBitmap(canvas, leftTopImg.getImage(), 0, 0, 0);
		GraphicsUtil.drawBitmap(canvas, rightTopImg.getImage(),
				leftTopImg.getWidth(), 0, 0);

		GraphicsUtil.drawBitmap(canvas, leftBottomImg.getImage(), 0,
				leftTopImg.getHeight(), 0);
		// For example, with a 100x80 top-left image and a 90-wide bottom-left image, the top-right
		// image goes at (100,0), the bottom-left at (0,80) and the bottom-right at (90,80).
		GraphicsUtil.drawBitmap(canvas, rightBottomImg.getImage(),
				leftBottomImg.getWidth(), leftTopImg.getHeight(), 0);
	}
}

/*
 * Represents one icon slot in the bottom HUD: a screen position, an image and a selected flag. It
 * paints the image, or the background icon when no image is set, and draws the selection overlay
 * on top when selected. init must run before painting because it sets the position and the
 * background; setImage(null) makes the slot fall back to the background.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.ImageLoadInfo;

public class BottomHudItem {

	private int bottomHudItemX, bottomHudItemY;
	private boolean isSelected;
	private ImageLoadInfo image, bgIconImg;


	public void init(int _x, int _y, ImageLoadInfo img) {
		bottomHudItemX = _x;
		bottomHudItemY = _y;
		image = img;
		// This copies the reference from Constant at init time, so a later reassignment of
		// Constant.ICON_BG_IMG does not reach this item unless setBgIconImg is called.
		bgIconImg = Constant.ICON_BG_IMG;
	}

	public void paintBottomHudItem(Canvas g, Paint paintObject) {

		if(image != null){
			GraphicsUtil.drawBitmap(g, image.getImage(), bottomHudItemX, bottomHudItemY, 0);

		}else{

			GraphicsUtil.drawBitmap(g, bgIconImg.getImage(), bottomHudItemX, bottomHudItemY, 0);
		}

		if (isSelected) {
			// Drawn after the icon at the same position, so the selection image lies over it.
			GraphicsUtil.drawBitmap(g, Constant.SELECT_ICON_IMG.getImage(), bottomHudItemX, bottomHudItemY, 0);
		}
	}

	public int getBottomHudItemX() {
		return bottomHudItemX;
	}

	public void setBottomHudItemX(int bottomHudItemX) {
		this.bottomHudItemX = bottomHudItemX;
	}

	public int getBottomHudItemY() {
		return bottomHudItemY;
	}

	public void setBottomHudItemY(int bottomHudItemY) {
		this.bottomHudItemY = bottomHudItemY;
	}

	public boolean isIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public ImageLoadInfo getImage() {
		return image;
	}

	public void setImage(ImageLoadInfo image) {
		this.image = image;
	}



	public ImageLoadInfo getBgIconImg() {
		return bgIconImg;
	}



	public void setBgIconImg(ImageLoadInfo bgIconImg) {
		this.bgIconImg = bgIconImg;
	}

}

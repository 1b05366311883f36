/*
 * Draws a gem counter with its shop plus icon always shown, and turns a tap on it into opening the
 * shop. initCoinBox computes all positions once, and paintCoin re-reads the gem count each frame
 * to re-centre the text horizontally. The pointer methods work as a press/release pair. A press
 * inside the bar-and-icon rectangle sets isSelected. The next release, if the game state is not
 * 15, plays the button sound and asks the canvas to open the shop.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

public class CoinsBox {

	private int coinTextX, coinTextY, coinBoxShopMarkX, coinBoxShopMarkY;
	private int startX, startY, coinBoxHeight = 0;
	private boolean isSelected;
	private int imageX, imageY;

	private int touchWidth;

	public void initCoinBox(int startCoinBoxX, int startCoinBoxY) {
		startX = startCoinBoxX;
		startY = startCoinBoxY;

		// This count only sizes the text for the first layout; paintCoin measures it again on
		// every frame.
		int coins = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		Constant.MENU_GFONT1.setColor(0);
		coinBoxHeight = Constant.UPPER_HUD_PADDING + Constant.GEMS_BAR_GOLD_IMG.getHeight();
		coinTextX = startX + Constant.UPPER_HUD_PADDING + Constant.COIN_BOX_PADDING + ((Constant.GEMS_BAR_GOLD_IMG.getWidth() - Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1.getStringWidth("" + coins)) >> 1);
		coinTextY = startY + Constant.UPPER_HUD_PADDING + ((Constant.GEMS_BAR_GOLD_IMG.getHeight() - Constant.MENU_GFONT1.getStringHeight("" + coins)) >> 1);

		coinBoxShopMarkX = startX + Constant.UPPER_HUD_PADDING + Constant.GEMS_BAR_GOLD_IMG.getWidth();
		coinBoxShopMarkY = startY + Constant.UPPER_HUD_PADDING;
		// Width of the touch area, measured from imageX in the hit test: with UPPER_HUD_PADDING 4,
		// bar width 120 and icon width 40 it is 164.
		touchWidth = (coinBoxShopMarkX + Constant.PLUS_ICON_SHOP_IMG.getWidth()) - startX;
		imageX = startX + Constant.UPPER_HUD_PADDING;
		imageY = startY + Constant.UPPER_HUD_PADDING;
		isSelected = false;
	}

	public void paintCoin(Canvas c, Paint p) {

		int coins = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		Constant.MENU_GFONT1.setColor(0);
		coinTextX = startX + Constant.UPPER_HUD_PADDING + Constant.COIN_BOX_PADDING + ((Constant.GEMS_BAR_GOLD_IMG.getWidth() - Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1.getStringWidth("" + coins)) >> 1);
		GraphicsUtil.drawBitmap(c, Constant.GEMS_BAR_GOLD_IMG.getImage(), imageX, imageY, 0);
		shopMark(c, p);
		Constant.MENU_GFONT1.setColor(0);
		Constant.MENU_GFONT1.drawString(c, "" + coins, coinTextX, coinTextY, 0, p);
	}

	public void shopMark(Canvas c, Paint p) {
		GraphicsUtil.drawBitmap(c, Constant.PLUS_ICON_SHOP_IMG.getImage(), coinBoxShopMarkX - Constant.SHOP_MARK_PADDING, coinBoxShopMarkY, 0);
	}

	public void pointerPressCoinBox(int pointerX, int pointerY) {
		pointerPresshopMark(pointerX, pointerY);
	}

	public void pointerReleasedCoinBox(int pointerX, int pointerY) {
		pointerReleasedhopMark(pointerX, pointerY);
	}

	public void pointerDraggedCoinBox(int pointerX, int pointerY) {
		pointerDraggedhopMark(pointerX, pointerY);
	}

	private void pointerPresshopMark(int pointerX, int pointerY) {
		// The hit rectangle starts at the bar's left edge and the icon's top and is as tall as the
		// plus icon, so it covers the bar as well as the icon.
		if (Util.isInRect(imageX, coinBoxShopMarkY, touchWidth, Constant.PLUS_ICON_SHOP_IMG.getHeight(), pointerX, pointerY)) {
			isSelected = true;
		}
	}

	private void pointerReleasedhopMark(int pointerX, int pointerY) {
		// A press outside the rectangle never clears isSelected; it is cleared only inside this
		// branch. When the state is 15 the selection stays set, and a later release outside state
		// 15 still opens the shop.
		if (isSelected &&LegendVsZombiesCanvas.getGameState()!=15 ) {
			try {
				SoundController.playButttonSelectionSound();
				// Any exception from opening the shop is printed and swallowed, and isSelected is
				// reset afterwards either way.
				LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
			} catch (Exception e) {
				e.printStackTrace();
			}
			isSelected = false;
		}

	}

	private void pointerDraggedhopMark(int pointerX, int pointerY) {

	}

	public int getCoinBoxHeight() {
		return coinBoxHeight;
	}

	public void setCoinBoxHeight(int coinBoxHeight) {
		this.coinBoxHeight = coinBoxHeight;
	}

	public int getCoinTextX() {
		return coinTextX;
	}

	public void setCoinTextX(int coinTextX) {
		this.coinTextX = coinTextX;
	}

	public int getCoinTextY() {
		return coinTextY;
	}

	public void setCoinTextY(int coinTextY) {
		this.coinTextY = coinTextY;
	}

	public int getCoinBoxLastX() {
		return coinBoxShopMarkX;
	}

	public void setCoinBoxLastX(int coinBoxLastX) {
		this.coinBoxShopMarkX = coinBoxLastX;
	}
}

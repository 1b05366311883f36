/*
 * Draws a gem counter: the gold bar image with the current gem count centred on it, and a shop
 * plus icon at its right edge when isShown was true. initCoinBox fixes every position from a start
 * point and must run before paintCoin. paintCoin reads the gem count again each frame but
 * recomputes only the text X, so a count that gains a digit stays centred while the text Y set in
 * init is kept.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;

public class CoinBoxWithoutMark {
	private int coinTextX, coinTextY, coinBoxShopMarkX, coinBoxShopMarkY;
	private int coinBoxHeight = 0, startX, startY;
	private int imageX, imageY;
	private boolean isSelected;

	private int touchWidth;
	private boolean isMarkShown;

	/**
	 * isShown decides whether paintCoin draws the plus icon; coinBoxHeight is the HUD padding plus
	 * the bar height.
	 */
	public void initCoinBox(int startCoinBoxX, int startCoinboxY, boolean isShown) {
		startX = startCoinBoxX;
		startY = startCoinboxY;
		int coins = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		coinBoxHeight = Constant.UPPER_HUD_PADDING + Constant.GEMS_BAR_GOLD_IMG.getHeight();
		Constant.MENU_GFONT1.setColor(0);
		// Centres the count in the bar area to the right of COIN_BOX_PADDING: with startX 10,
		// UPPER_HUD_PADDING 4, COIN_BOX_PADDING 20, bar width 120 and text width 30, X is
		// 10+4+20+((120-20-30)>>1) = 69.
		coinTextX = startX + Constant.UPPER_HUD_PADDING + Constant.COIN_BOX_PADDING + ((Constant.GEMS_BAR_GOLD_IMG.getWidth() - Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1.getStringWidth("" + coins)) >> 1);
		coinTextY = startY + Constant.UPPER_HUD_PADDING + ((Constant.GEMS_BAR_GOLD_IMG.getHeight() - Constant.MENU_GFONT1.getStringHeight("" + coins)) >> 1);

		coinBoxShopMarkX = startX + Constant.UPPER_HUD_PADDING + Constant.GEMS_BAR_GOLD_IMG.getWidth();
		coinBoxShopMarkY = startY + Constant.UPPER_HUD_PADDING;
		// Spans from startX to the plus icon's right edge: HUD padding + bar width + icon width.
		touchWidth = (coinBoxShopMarkX + Constant.PLUS_ICON_SHOP_IMG.getWidth()) - startX;

		imageX = startX + Constant.UPPER_HUD_PADDING;
		imageY = startY + Constant.UPPER_HUD_PADDING;
		isSelected = false;
		isMarkShown = isShown;
	}

	public void paintCoin(Canvas c, Paint p) {
		int coins = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		Constant.MENU_GFONT1.setColor(0);
		// Shift binds looser than the subtractions, so this halves the whole difference, the same
		// value initCoinBox computes.
		coinTextX = startX + Constant.UPPER_HUD_PADDING + Constant.COIN_BOX_PADDING + (Constant.GEMS_BAR_GOLD_IMG.getWidth() - Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1.getStringWidth("" + coins) >> 1);

		GraphicsUtil.drawBitmap(c, Constant.GEMS_BAR_GOLD_IMG.getImage(), imageX, imageY, 0);
		if (isMarkShown) {
			shopMark(c, p);
		}
		Constant.MENU_GFONT1.setColor(0);
		Constant.MENU_GFONT1.drawString(c, "" + coins, coinTextX, coinTextY, 0, p);
	}

	public void shopMark(Canvas c, Paint p) {

		GraphicsUtil.drawBitmap(c, Constant.PLUS_ICON_SHOP_IMG.getImage(), coinBoxShopMarkX - Constant.SHOP_MARK_PADDING, coinBoxShopMarkY, 0);

	}

	public  void pointerPressCoinBox(int pointerX,
			int pointerY) {
	}

	public  void pointerReleasedCoinBox(int pointerX,
			int pointerY) {
	}

	public  void pointerDraggedCoinBox(int pointerX,
			int pointerY) {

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

	/**
	 * Returns the bar's right edge, which is also where the plus icon is anchored.
	 */
	public int getCoinBoxLastX() {
		return coinBoxShopMarkX;
	}

	public void setCoinBoxLastX(int coinBoxLastX) {
		this.coinBoxShopMarkX = coinBoxLastX;
	}
}

/*
 * Draws the in-game top bar: a coin box at the left with a count that can blink and a coin-change
 * effect, a health bar centred between the coin box and a percent box at the right, and a
 * coin-convert icon. init must run first: it creates the effect, computes text positions and
 * writes the bar's x offset and width into Constant fields that paintUpperHud reads.
 * updateUpperHud stores the percentage and re-centres the coin text, and paintUpperHud draws
 * everything and refreshes the low-health and regain-help flags that the getters expose. A press
 * on the coin area switches the in-game state to 29.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.listeners.UpperHudListener;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

public class UpperHud implements UpperHudListener {

	private int upperHudTotalHeight;
	private EnginListener helpListenr;
	private int coinBoxConverMarkX;

	private boolean isSelected;
	private int silverCoinsEffectX;
	public boolean isShown = false;
	private int coinBlinkFps = Constant.COIN_BLINK_FPS;
	/**
	 * Starts above coinBlinkFps so no blink runs until resetBlinkCounter sets the counter to 0.
	 */
	private int coinBlinkCounter = coinBlinkFps + 1;

	private int percentGameCompleted;
	private boolean isHelthLow = false;
	private boolean isHelthRegainHelpShown = false;
	private int currentColor;

	private int silverCoinsEffectY;

	private Effect silverCoinsEffect;

	/**
	 * False until resetEffect first arms the effect; paintUpperHud plays the effect only while
	 * this is true.
	 */
	private boolean silverCoinsEffectShown = false;

	

	public void init(EnginListener helpListenr) {

		this.helpListenr = helpListenr;
		isSelected = false;
		try {
			silverCoinsEffect = Constant.WIN_EFFECTS_GROUP
					.createEffect(Constant.COINS_CHANGE_EFFECT_ID);
			silverCoinsEffect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		int coinCollectedForlevel = Constant.CURRENCY_HELPER
				.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);

		
		
		Constant.MENU_GFONT1.setColor(0);

		// Centres the coin count inside the coin bar after its left box padding: half of the room
		// the text leaves over is added to the padded left edge.
		silverCoinsEffectX = Constant.UPPER_HUD_PADDING
				+ Constant.COIN_BOX_PADDING
				+ ((Constant.COIN_BAR_IMG.getWidth()
						- Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1
						.getStringWidth(coinCollectedForlevel + "")) >> 1);

		silverCoinsEffectY = Constant.UPPER_HUD_PADDING
				+ ((Constant.COIN_BAR_IMG.getHeight() - Constant.MENU_GFONT1
						.getStringHeight(coinCollectedForlevel + "")) >> 1);

		upperHudTotalHeight = Constant.PERCENT_BAR_IMG.getHeight()
				+ Constant.INGAME_ARROW_Y_PADDING;
		coinBoxConverMarkX = Constant.UPPER_HUD_PADDING
				+ Constant.COIN_BAR_IMG.getWidth();
		
		
		// Reads the health-bar rectangle from the effect group and stores its x offset and width
		// in Constant, which paintUpperHud uses to place and size the bar, so init must come
		// before the first paint.
		EShape eshapeStar = EffectUtil.findShape(Constant.HEALTHBAR_EFFECTS_GROUP, Constant.UPPER_HUD_RECT_ID);
		Constant.HELTH_HUD_PADDING_X = eshapeStar.getX();
		Constant.HERO_COOL_DOWN_BAR_WIDTH = eshapeStar.getWidth();

	}

	

	public void resetEffect() {
		// Restarts the coin-change effect only when no run is playing, either because it reached
		// its last time frame or because it was never armed; calls during playback leave it
		// running.
		if (silverCoinsEffect.getTimeFrameId() >= silverCoinsEffect
				.getMaximamTimeFrame() || !silverCoinsEffectShown) {
			silverCoinsEffect.reset();
			silverCoinsEffectShown = true;
		}
	}

	public void updateUpperHud(int maxHelth, int currentHelth) {
		int coinCollectedForlevel = Constant.CURRENCY_HELPER
				.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);

		// Stores currentHelth as a whole percentage of maxHelth, rounded down by integer division,
		// so maxHelth must be non-zero; for example 37 of 120 gives 30.
		percentGameCompleted = currentHelth * 100 / maxHelth;
		Constant.MENU_GFONT1.setColor(0);

		// X is recomputed because the width of the coin string changes with its number of digits;
		// Y keeps the value from init.
		silverCoinsEffectX = Constant.UPPER_HUD_PADDING
				+ Constant.COIN_BOX_PADDING
				+ ((Constant.COIN_BAR_IMG.getWidth()
						- Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1
						.getStringWidth(coinCollectedForlevel + "")) >> 1);
	}

	public void resetBlinkCounter() {
		// Starts a new blink only when the previous one has finished, so repeated calls during a
		// blink do not extend it.
		if (coinBlinkCounter > coinBlinkFps) {
			coinBlinkCounter = 0;
			isShown = false;
		}
	}

	public void paintUpperHud(Canvas canvas, long currentHelth, long maxHelth, Paint paint) {

		int coinCollectedForlevel = Constant.CURRENCY_HELPER
				.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
		// While blinking, visibility toggles on even counter values: from 0 the text is hidden at
		// 0, shown at 1 and 2, hidden at 3 and 4, and so on for coinBlinkFps + 1 frames, after
		// which the else branch draws it every frame.
		if (coinBlinkCounter <= coinBlinkFps) {
			if (isShown) {
				GraphicsUtil.drawBitmap(canvas, Constant.COIN_BAR_IMG.getImage(),
						Constant.UPPER_HUD_PADDING, Constant.UPPER_HUD_PADDING,
						0);
				Constant.MENU_GFONT1.setColor(0);
				Constant.MENU_GFONT1.drawString(canvas, coinCollectedForlevel
						+ "", silverCoinsEffectX, silverCoinsEffectY, 0, paint);
			} 
			if (coinBlinkCounter % 2 == 0) {
				isShown = !isShown;
			}
			coinBlinkCounter++;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constant.COIN_BAR_IMG.getImage(),
					Constant.UPPER_HUD_PADDING, Constant.UPPER_HUD_PADDING, 0);
			Constant.MENU_GFONT1.setColor(0);
			Constant.MENU_GFONT1.drawString(canvas, coinCollectedForlevel + "",
					silverCoinsEffectX, silverCoinsEffectY, 0, paint);
		}

		// bar fill width in 14-bit fixed point
		long healthWidth = (Constant.HERO_COOL_DOWN_BAR_WIDTH * currentHelth << 14) / maxHelth;
		// Drops the fractional bits so the colour thresholds compare whole pixels; for a bar 90
		// wide at 50 of 100 health this leaves 45 pixels.
		healthWidth = (healthWidth >> 14) << 14;
		// divide is a third of the bar width in the same fixed point; the three ranges pick
		// colours 0, 1 and 2, and only the lowest third marks health as low. In the 90-wide
		// example the thresholds are 30 and 60, so 45 picks colour 1.
		long divide = ((Constant.HERO_COOL_DOWN_BAR_WIDTH << 14) / 3);
		
		if (healthWidth <= (divide)) {
			currentColor = Constant.HERO_LIFE_COOLDOWN_COLORS[0];
			isHelthLow = true;
		} else if(healthWidth <= (divide + divide)){
			currentColor = Constant.HERO_LIFE_COOLDOWN_COLORS[1];
			isHelthLow = false;
		} else {
			currentColor = Constant.HERO_LIFE_COOLDOWN_COLORS[2];
			isHelthLow = false;
		}
		
		// Set when the fill is at least two thirds but below the full width; nothing in this class
		// clears it afterwards.
		if (healthWidth < (divide + divide + divide) && 
				(healthWidth >= (divide + divide))) {
			isHelthRegainHelpShown = true;
		}

		// The centre of the health bar image: the left edge of the space after the coin bar, plus
		// half of what that space leaves after the three images and both paddings, plus half the
		// image width. getHelpArrowOfHelthX repeats this formula.
		int helthBarX = Constant.COIN_BAR_IMG.getWidth()
				+ Constant.UPPER_HUD_PADDING
				+ ((Constant.SCREEN_WIDTH - Constant.COIN_BAR_IMG.getWidth()
						- Constant.PERCENT_BAR_IMG.getWidth()
						- Constant.HELTH_BAR_IMG.getWidth() - (Constant.UPPER_HUD_PADDING << 1)) >> 1)
				+ (Constant.HELTH_BAR_IMG.getWidth() >> 1);

		paint.setColor(0xFF144214);

		// The dark background is filled at full width first, then the coloured fill over it, and
		// the frame image is drawn last so it sits on top of both.
		GraphicsUtil.fillRect(helthBarX + Constant.HELTH_HUD_PADDING_X,
				Constant.HELTH_HUD_PADDING_Y,
				Constant.HERO_COOL_DOWN_BAR_WIDTH,
				Constant.HERO_COOL_DOWN_BAR_HEIGHT, canvas, paint);

		paint.setColor(currentColor);

		int w = (int) (healthWidth >> 14);
		// A negative currentHelth gives a negative width, which is clamped to an empty fill.
		if (w < 0) {
			w = 0;
		}
		GraphicsUtil.fillRect(helthBarX + Constant.HELTH_HUD_PADDING_X,
				Constant.HELTH_HUD_PADDING_Y, w,
				Constant.HERO_COOL_DOWN_BAR_HEIGHT, canvas, paint);

		GraphicsUtil.drawBitmap(canvas, Constant.HELTH_BAR_IMG.getImage(),
				helthBarX - (Constant.HELTH_BAR_IMG.getWidth() >> 1), 0, 0,
				paint);

		int percenBarX = Constant.SCREEN_WIDTH - Constant.PERCENT_BAR_IMG.getWidth() - Constant.UPPER_HUD_PADDING;
		GraphicsUtil.drawBitmap(canvas, Constant.PERCENT_BAR_IMG.getImage(),
				percenBarX, 0, 0);
		Constant.MENU_GFONT1.setColor(0);
		// The y argument halves the whole of image height minus bottom padding minus text height,
		// because subtraction binds tighter than the shift.
		Constant.MENU_GFONT1.drawString(canvas, percentGameCompleted + "%",
				percenBarX
						+ ((Constant.PERCENT_BAR_IMG.getWidth() - Constant.COIN_BOX_PADDING - Constant.MENU_GFONT1
								.getStringWidth(percentGameCompleted + "%")) >> 1),
				Constant.PERCENT_BAR_IMG.getHeight()
						- Constant.PERCENT_BAR_DOWN_PADDING
						- Constant.MENU_GFONT1
								.getStringHeight(percentGameCompleted + "%")
						>> 1, 5, paint);

		
		// The effect is painted centred on the coin text while frames remain after resetEffect
		// armed it.
		if (silverCoinsEffect.getTimeFrameId() < silverCoinsEffect
				.getMaximamTimeFrame() && silverCoinsEffectShown) {
			Constant.MENU_GFONT1.setColor(0);
			silverCoinsEffect.paint(canvas, silverCoinsEffectX
					+ (Constant.MENU_GFONT1.getStringWidth(coinCollectedForlevel
							+ "") >> 1), silverCoinsEffectY
					+ (Constant.MENU_GFONT1.getStringHeight(coinCollectedForlevel
							+ "") >> 1), false, true, paint);
		}

		coinsConvertMark(canvas, paint);
	}

	public boolean isIsHelthLow() {
		return isHelthLow;
	}

	public int getHelpArrowOfHelthY() {
		return Constant.HELTH_BAR_IMG.getHeight();
	}

	public int getHelpArrowOfHelthX() {
		// Returns the same centre x that paintUpperHud computes for the health bar, so a help
		// arrow lines up with it.
		return Constant.COIN_BAR_IMG.getWidth()
				+ Constant.UPPER_HUD_PADDING
				+ ((Constant.SCREEN_WIDTH - Constant.COIN_BAR_IMG.getWidth()
						- Constant.PERCENT_BAR_IMG.getWidth()
						- Constant.HELTH_BAR_IMG.getWidth() - (Constant.UPPER_HUD_PADDING << 1)) >> 1)
				+ (Constant.HELTH_BAR_IMG.getWidth() >> 1);
	}

	public boolean isIsHelthRegainHelpShown() {
		return isHelthRegainHelpShown;
	}

	public int getPercentGameCompleted() {
		return percentGameCompleted;
	}

	public int getUpperHudTotalHeight() {
		return upperHudTotalHeight;
	}

	public void coinsConvertMark(Canvas canvas, Paint paint) {
		GraphicsUtil.drawBitmap(canvas, Constant.COINS_CONVERT_ICON_IMG.getImage(),
				coinBoxConverMarkX - Constant.SHOP_MARK_PADDING,
				Constant.UPPER_HUD_PADDING,
				 0);
	}

	public boolean pointerPresUpperHud(int x, int y) {
		// Only the press handler acts; the release handler always returns false and the drag
		// handler does nothing.
		return pointerPressCoinsConvertMark(x, y);
	}

	public boolean pointerReleasedUpperHud(int x, int y) {
		return pointerReleasedCoinsConvertMark(x, y);
	}

	public void pointerDraggedUpperHud(int x, int y) {
		pointerDraggedCoinsConvertMark(x, y);
	}

	private void pointerDraggedCoinsConvertMark(int x, int y) {
	}

	private boolean pointerReleasedCoinsConvertMark(int x, int y) {
		return false;
	}

	private boolean pointerPressCoinsConvertMark(int x, int y) {
		Constant.CURRENCY_HELPER
				.getOriginal(SpecificationArrays.GEMS_COLLECTED);

		// Returns true and switches the in-game state to 29 only when the help listener allows it,
		// the state is not already 29 and the press falls in the area given to Util.isInRect,
		// which starts at x 0 and spans to coinBoxConverMarkX plus the plus icon's width;
		// otherwise it returns false.
		if (helpListenr.checkHelpIngameAllAndCoinBoxNotClick()) {
			if (LegendVsZombiesEngin.getIngameState() != 29) {
				if (Util.isInRect(
						0,
						Constant.UPPER_HUD_PADDING,
						coinBoxConverMarkX
								+ Constant.PLUS_ICON_SHOP_IMG.getWidth(),
						Constant.PLUS_ICON_SHOP_IMG.getHeight(), x, y)) {

					isSelected = true;
					SoundController.playButttonSelectionSound();
					// A failure to change state is only printed; the press still returns true.
					try {
						LegendVsZombiesEngin
								.setIngameState(29);
					} catch (Exception e) {
						e.printStackTrace();
					}
					isSelected = false;
					return true;
				}
			}
		}
		return false;
	}

	public EnginListener getHelpListenr() {
		return helpListenr;
	}

	public void setHelpListenr(EnginListener helpListenr) {
		this.helpListenr = helpListenr;
	}

}

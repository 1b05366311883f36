/*
 * Shows a gem image with a text amount. reset creates the win effect and plays it centred on the
 * content box until its last time frame, after which the gem image at 110% scale and the text are
 * drawn; resetWithoutEffect skips the effect and draws the image and text straight away. Both
 * resets measure the text to set the preferred width and height, so one must run before layout,
 * and reset must run before any paint that uses the effect.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.PaintUtil;

public class WinCoinsControl extends CustomControl {

	private int padding;

	private String text;

	private int width;
	private int height;

	private boolean isShown;

	private Effect otherEffect;

	/**
	 * When true the image and text are drawn regardless of isShown, and isEffectOver reports true.
	 */
	private boolean isWithoutEffect;

	public WinCoinsControl() {
		padding = 3;
		text = "200";
		isShown = false;
		isWithoutEffect = false;

	}

	public void initWinCoins() {

	}

	public void reset(String text, boolean isShow) {
		try {
			this.text = text;
			isShown = isShow;
			otherEffect = Constant.WIN_EFFECTS_GROUP
					.createEffect(Constant.WIN_OTHER_EFFECT_ID);
			otherEffect.reset();
			isWithoutEffect = false;
		} catch (Exception e) {
			e.printStackTrace();
		}

		Constant.MENU_GFONT1.setColor(13);
		// Width is the gem image, the gap and the text side by side, and height is the gem image
		// alone; a 40-wide image with 30-wide text gives 73.
		width = Constant.GEMS_IMG.getWidth() + padding
				+ Constant.MENU_GFONT1.getStringWidth(this.text);
		height = Constant.GEMS_IMG.getHeight();

	}

	public void resetWithoutEffect(String text, boolean isShow) {
		// reset clears this flag, so later reset calls paint with the effect again.
		isWithoutEffect = true;
		this.text = text;
		isShown = isShow;
		Constant.MENU_GFONT1.setColor(13);
		width = Constant.GEMS_IMG.getWidth() + padding
				+ Constant.MENU_GFONT1.getStringWidth(this.text);
		height = Constant.GEMS_IMG.getHeight();
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		// With the effect enabled nothing is drawn while isShown is false.
		if (isShown && !isWithoutEffect) {
			if (otherEffect.getTimeFrameId() >= otherEffect
					.getMaximamTimeFrame()) {
				String gemsString = text;
				GraphicsUtil.drawBitmap(g, Constant.GEMS_IMG.getImage(), 0L, 0, 0, true, 110.0F, PaintUtil.getInstance().getHdPaint());
				Constant.MENU_GFONT1.setColor(13);
				// Text starts right of the image plus padding and is centred vertically on the
				// image.
				int x = Constant.GEMS_IMG.getWidth() + padding;
				int y = (Constant.GEMS_IMG.getHeight() - Constant.MENU_GFONT1
						.getStringHeight(gemsString)) >> 1;
				Constant.MENU_GFONT1.drawString(g, gemsString, x, y, 0, paint);
			} else {
				Constant.MENU_GFONT1.setColor(13);
				// The effect is centred on the middle of the combined image-and-text box.
				int x = (Constant.GEMS_IMG.getWidth() + padding + Constant.MENU_GFONT1
						.getStringWidth(text)) >> 1;
				int y = Constant.GEMS_IMG.getHeight() >> 1;
				otherEffect.paint(g, x, y, false, true, paint);
			}
		} else if (isWithoutEffect) {
			String gemsString = text;
			GraphicsUtil.drawBitmap(g, Constant.GEMS_IMG.getImage(), 0L, 0, 0, true, 110.0F, PaintUtil.getInstance().getHdPaint());
			Constant.MENU_GFONT1.setColor(13);
			int x = Constant.GEMS_IMG.getWidth() + padding;
			int y = (Constant.GEMS_IMG.getHeight() - Constant.MENU_GFONT1
					.getStringHeight(gemsString)) >> 1;
			Constant.MENU_GFONT1.drawString(g, gemsString, x, y, 0, paint);
		}
	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	public boolean isEffectOver() {
		if (!isWithoutEffect) {
			return otherEffect.getTimeFrameId() >= otherEffect
				.getMaximamTimeFrame();
		}
		return true;
	}

	public String getStr() {
		return text;
	}

	public void setStr(String text) {
		this.text = text;
	}

	public boolean isIsShown() {
		return isShown;
	}

	public void setIsShown(boolean isShow) {
		isShown = isShow;
	}

}

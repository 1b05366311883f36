/*
 * Shows an unlocked reward as an image followed by two text lines, the given string above a shared
 * localized line, once a win effect has finished playing. reset creates and restarts the effect
 * and plays the unlock sound; until the effect reaches its last time frame, paint draws only the
 * effect, and after that the image and text. setImg must come before init, which reads the image
 * height, and reset must come before isEffectOver or painting a shown control, since both use the
 * effect.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;

public class UnlockedOnLevelControl extends CustomControl {
	private ImageLoadInfo img;
	private String  str = null;
	/**
	 * Second text line, localized text 45, kept unless setStrCommon replaces it.
	 */
	private String  strCommon = LocalizationManager.getStringFromTextVector(45);
	private boolean isShown = false;
	
	private Effect otherEffect;
	private int padding = Constant.WIN_PADDING;
	private int betDist; 
	private int strWidth;
	private int strHeight;

	public void init(String str) {
		betDist = Constant.WIN_BETWEEN_DIST;
		this.str = str;
		Constant.MENU_GFONT1.setColor(0x12);
		// Width comes from the wider of the two lines, padded with three spaces.
		if (Constant.MENU_GFONT1.getStringWidth(this.str) > Constant.MENU_GFONT1.getStringWidth(strCommon)) {
			strWidth = Constant.MENU_GFONT1.getStringWidth(str + "   ");
		} else {
			strWidth = Constant.MENU_GFONT1.getStringWidth(strCommon + "   ");
		}
		Constant.MENU_GFONT1.setColor(0x12);
		// Height is the larger of the two stacked lines plus their gap and the image height, e.g.
		// lines of 20 and 18 with a gap of 4 give 42, which beats a 40-pixel image.
		int tmHeight = Constant.MENU_GFONT1.getStringHeight(str) + betDist +  Constant.MENU_GFONT1.getStringHeight(strCommon);
		if (tmHeight > img.getHeight()) {
			strHeight = tmHeight;
		} else {
			strHeight = img.getHeight();
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (img != null && isShown) {
			if (otherEffect.getTimeFrameId() >= otherEffect.getMaximamTimeFrame()) {
				GraphicsUtil.drawBitmap(canvas, img.getImage(), 0L, 0, 0);
				Constant.MENU_GFONT1.setColor(0x12);
				 
				Constant.MENU_GFONT1.drawString(canvas, str, img.getWidth() + padding , Constant.UNLOCKED_PADDING_TOP, 0, paint);
				Constant.MENU_GFONT1.drawString(canvas, strCommon, img.getWidth() + padding , Constant.UNLOCKED_PADDING_TOP + Constant.MENU_GFONT1.getStringHeight(str) + betDist, 0, paint);
			} else {
				// The effect is centred on half the full preferred width and half the image
				// height.
				otherEffect.paint(canvas,(img.getWidth() + padding+ strWidth) >>1, img.getHeight()>>1, false, true, paint);
			}
		}

		

	}

	@Override
	public int getPreferredHeight() {
		// Returns 10 until an image is set; strHeight is only valid after init.
		if (img == null)
			return 10;
		return strHeight;
	}
	
	public void reset(boolean isShown) {
		// isShown is set even if creating the effect fails; the failure is printed, the previous
		// effect (or null) stays, and the sound is skipped.
		try {
			this.isShown = isShown;
			otherEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.WIN_OTHER_EFFECT_ID);
			otherEffect.reset();	
			
			SoundController.playUnlockWinSound();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getPreferredWidth() {
		
		if (img == null)
			return 10;
		return img.getWidth() + padding + strWidth;
	}
	
	public boolean isEffectOver() {
		if (otherEffect.getTimeFrameId() >= otherEffect.getMaximamTimeFrame()) {
			return true;
		} else {
			return false;
		}
	}

	public ImageLoadInfo getImg() {
		return img;
	}

	public void setImg(ImageLoadInfo img) {
		this.img = img;
	}

	public boolean isIsShown() {
		return isShown;
	}

	public void setIsShown(boolean isShown) {
		this.isShown = isShown;
	}

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public String getStrCommon() {
		return strCommon;
	}

	public void setStrCommon(String strCommon) {
		this.strCommon = strCommon;
	}

	@Override
	public int getClassCode() {
		return -1;
	}

}

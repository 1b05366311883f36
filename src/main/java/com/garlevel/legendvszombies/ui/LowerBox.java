/*
 * Draws a bottom bar with up to two soft-key buttons, a left one and a right one, and turns key
 * presses and touches on them into LowerBoxListener callbacks: index 0 for left and 1 for right.
 * initLowerBox must run first, because painting, hit-testing and the getters depend on the images
 * and on lowerBoxY computed there. setListenr must be called before input arrives, since the
 * handlers call the listener without a null check. Keyboard focus is shared with an upper box
 * through upperBoxKeyListener: resetUpper hands focus back to it, and setUpperBoxSelectedWithUpKey
 * takes focus onto this bar.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.ui.listeners.LowerBoxListener;
import com.garlevel.legendvszombies.ui.listeners.SoftKeyBoxListener;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

public class LowerBox implements SoftKeyBoxListener {

    /**
     * bgImg is the button backing, lskImg and rskImg are drawn over it, and selectionImg is the
     * highlight drawn while a key or touch is held.
     */
    private ImageLoadInfo lskImg, rskImg, bgImg, selectionImg;
    /**
     * Used only as presence flags: a null string means that button is neither drawn nor reacts to
     * input, and the text itself is never painted.
     */
    private String lskString, rskString;
    /**
     * 0 means the left button and 1 means the right button; paint and the listener callbacks
     * follow this convention.
     */
    private int selectedIndex;
    /**
     * While true, paintLowerBox draws selectionImg behind the selected button's icon.
     */
    private boolean isKeyOrTouchPressed;
    /**
     * True while keyboard focus is on this bar rather than on the upper box; it gates fire and up
     * handling in keyPressLowerBox.
     */
    private boolean isLowerSoftKeyBoxSelected = false;
    private LowerBoxListener listenr;
    /**
     * Example: with a bg image 40 tall and padding 5, the height is 45, so on a 480-tall screen
     * lowerBoxY is 435.
     */
    private int lowerBoxHeight;
    private int lowerBoxY;
    private SoftKeyBoxListener upperBoxKeyListener;
    
    /**
     * The value 11 makes a left-button touch release also unload the menu background and load the
     * splash image before the listener runs.
     */
    private int forWhichType;

    /**
     * bgImg must be non-null because its height is read here.
     */
    public void initLowerBox(String lskString, String rskString, ImageLoadInfo lskImg,
	    ImageLoadInfo rskImg, ImageLoadInfo bgImg, ImageLoadInfo selectionImg,int forWhichType) {
    	
    	this.forWhichType = forWhichType;
		this.bgImg = bgImg;
		this.selectionImg = selectionImg;
		this.lskImg = lskImg;
		this.rskImg = rskImg;
		this.lskString = lskString;
		this.rskString = rskString;
		lowerBoxHeight = bgImg.getHeight() + Constant.LSK_RSK_BOX_PADDING;
		lowerBoxY = Constant.SCREEN_HEIGHT - lowerBoxHeight;
		
		// If both strings are null, selectedIndex keeps its previous value.
		if (null != this.lskString) {
			selectedIndex = 0;
		} else if (null != this.rskString) {
			selectedIndex = 1;
		}

		isKeyOrTouchPressed = false;
		setIsLowerSoftKeyBoxSelected(false);

	}

	public void paintLowerBox(Canvas c, Paint p) {
	  	
		if (null != lskString) {
			GraphicsUtil.drawBitmap(c, bgImg.getImage(),
					Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
			// The else belongs to the inner if, so the highlight position follows selectedIndex
			// and is drawn before the icon, which keeps the icon on top.
			if (isKeyOrTouchPressed)
				if (selectedIndex == 0)
					GraphicsUtil.drawBitmap(c, selectionImg.getImage(),
							Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
				else
					GraphicsUtil.drawBitmap(c, selectionImg.getImage(),
							Constant.SCREEN_WIDTH
									- Constant.BUTTON2_IMG.getWidth()
									- Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);

			// Centres the icon on the backing by shifting it by half the size difference; a
			// 50-wide icon on a 40-wide backing moves 5 px left.
			GraphicsUtil.drawBitmap(c, lskImg.getImage(),
					Constant.LSK_RSK_BOX_PADDING
							- ((lskImg.getWidth() - bgImg.getWidth()) >> 1),
					lowerBoxY -((lskImg.getHeight() - bgImg.getHeight()) >> 1), 0);

		}

		if (null != rskString) {
			GraphicsUtil.drawBitmap(c, bgImg.getImage(), Constant.SCREEN_WIDTH
					- Constant.BUTTON2_IMG.getWidth()
					- Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
			// Skips the case the left block has already drawn, which is index 0 with a left button
			// present.
			if (isKeyOrTouchPressed && (selectedIndex != 0 || null == lskString)) {
				if (selectedIndex == 0)
					GraphicsUtil.drawBitmap(c, selectionImg.getImage(),
							Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
				else
					GraphicsUtil.drawBitmap(c, selectionImg.getImage(),
							Constant.SCREEN_WIDTH
									- Constant.BUTTON2_IMG.getWidth()
									- Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
			}
			// Unlike the left icon, the right icon is drawn at the backing's origin without
			// centring.
			GraphicsUtil.drawBitmap(c, rskImg.getImage(), Constant.SCREEN_WIDTH
					- Constant.BUTTON2_IMG.getWidth()
					- Constant.LSK_RSK_BOX_PADDING, lowerBoxY , 0);
		}

	}

	/**
	 * Returns true when the release belongs to one of this bar's buttons; it never calls the
	 * listener.
	 */
	public boolean keyReleaseLowerBox(int keyCode, int keyState) {
		// Any release other than down clears the highlight, even when the method then returns
		// false.
		if (!Util.isDownPressed(keyState)) {
			isKeyOrTouchPressed = false;
		}
		if (null != lskString) {
			if (Util.isLeftSoftkeyPressed(keyCode, keyState)) {
				isKeyOrTouchPressed = false;
				return true;
			}
		}

		if (null != rskString) {
			if (Util.isRightSoftkeyPressed(keyCode, keyState)) {
				isKeyOrTouchPressed = false;
				return true;
			}
		}

		if (null != lskString) {
			if (Util.isUpPressed(keyState) || Util.isFirePressed(keyState)) {
				isKeyOrTouchPressed = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Soft keys fire the listener on press, not on release. A left press also returns focus to the
	 * upper box. Fire and up are handled here but still return false.
	 */
	public boolean keyPressLowerBox(int keyCode, int keyState) {
		if (null != lskString) {
			if (Util.isLeftSoftkeyPressed(keyCode, keyState)) {
				selectedIndex = 0;
				isKeyOrTouchPressed = true;
				listenr.listen(0);
				resetUpper();
				return true;
			}
		}
		if (null != rskString) {
			if (Util.isRightSoftkeyPressed(keyCode, keyState)) {
				selectedIndex = 1;
				isKeyOrTouchPressed = true;
				listenr.listen(1);
				return true;
			}
		}
		
		// Fire activates the left button only while this bar has keyboard focus.
		if (isIsLowerSoftKeyBoxSelected() && null != lskString) {
			if (Util.isFirePressed(keyState)) {
				resetUpper();
				isKeyOrTouchPressed = false;
				listenr.listen(0);
			}
		}
		if (isIsLowerSoftKeyBoxSelected()) {
			// Up gives focus back to the upper box and restarts its blink.
			if (Util.isUpPressed(keyState)) {
				isLowerSoftKeyBoxSelected = false;
				
				if (upperBoxKeyListener != null) {
					upperBoxKeyListener.resetBlink();
				}
			}
		}
		
		
		return false;
	}

	/**
	 * Only highlights the button and plays a sound; the action itself fires in pointerRelease.
	 * Each hit area runs from lowerBoxY down to the screen bottom.
	 */
	public boolean pointerPress(int x, int y) {
		if (null != lskString) {
			if (Util.isInRect(0, lowerBoxY, Constant.LSK_RSK_BOX_PADDING
					+ bgImg.getWidth(), Constant.SCREEN_HEIGHT - lowerBoxY, x,
					y)) {
				selectedIndex = 0;
				isKeyOrTouchPressed = true;
				SoundController.playButttonSelectionSound();

				return true;
			}

		}
		if (null != rskString) {
			if (Util.isInRect(Constant.SCREEN_WIDTH - bgImg.getWidth()
					- Constant.LSK_RSK_BOX_PADDING, lowerBoxY,
					Constant.LSK_RSK_BOX_PADDING + bgImg.getWidth(),
					Constant.SCREEN_HEIGHT - lowerBoxY, x, y)) {
				selectedIndex = 1;
				isKeyOrTouchPressed = true;
				SoundController.playButttonSelectionSound();

				return true;
			}
		}
		return false;
	}
	
	public void unloadMenuBgAtReqd() {
    	LegendVsZombiesCanvas.getInstance().unloadMenuBgAtReqd();
    }
    
    public void loadSplashWhenReqd() {
    	Constant.SPLASH_IMG.loadImage();
    }

	public boolean pointerRelease(int x, int y) {
		// Cleared first so that a release outside both buttons still removes the highlight.
		isKeyOrTouchPressed = false;
		if (null != lskString) {
			if (Util.isInRect(0, lowerBoxY, Constant.LSK_RSK_BOX_PADDING
					+ bgImg.getWidth(), Constant.SCREEN_HEIGHT - lowerBoxY, x,
					y)) {
				if(forWhichType == 11) {
					unloadMenuBgAtReqd();
					loadSplashWhenReqd();
				}
				resetUpper();
				isKeyOrTouchPressed = false;
				
				listenr.listen(0);
				return true;
			}

		}
		if (null != rskString) {
			if (Util.isInRect(Constant.SCREEN_WIDTH - bgImg.getWidth()
					- Constant.LSK_RSK_BOX_PADDING, lowerBoxY,
					Constant.LSK_RSK_BOX_PADDING + bgImg.getWidth(),
					Constant.SCREEN_HEIGHT - lowerBoxY, x, y)) {
				isKeyOrTouchPressed = false;
				listenr.listen(1);
				return true;
			}
		}
		return false;
	}

	/**
	 * Called when focus moves down from the upper box. It selects and highlights the left button
	 * and marks the upper box as not in use.
	 */
	@Override
	public void setUpperBoxSelectedWithUpKey() {
		isLowerSoftKeyBoxSelected  = true;
		isKeyOrTouchPressed = true;
		selectedIndex = 0;
		if (upperBoxKeyListener != null) {
			upperBoxKeyListener.setIsUpperBoxUsedAterSoftKey(false);				
		}
	}

	/**
	 * Has no effect for this bar.
	 */
	@Override
	public void setSoftKeyBoxSelectedWithLsk() {
		
		
	}
	
	/**
	 * Drops this bar's focus and tells the upper box it is usable again.
	 */
	public void resetUpper() {
		isLowerSoftKeyBoxSelected  = false;
		if (upperBoxKeyListener != null) {
			upperBoxKeyListener.setIsUpperBoxUsedAterSoftKey(true);				
		}
	}

	public LowerBoxListener getListenr() {
		return listenr;
	}

	public void setListenr(LowerBoxListener listenr) {
		this.listenr = listenr;
	}

	public int getLowerBoxHeight() {
		return lowerBoxHeight;
	}

	/**
	 * Leaves lowerBoxY and the hit areas as initLowerBox computed them.
	 */
	public void setLowerBoxHeight(int lowerBoxHeight) {
		this.lowerBoxHeight = lowerBoxHeight;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public int getLowerBoxY() {
		return lowerBoxY;
	}
	
	
	public int getLskX(){
		return Constant.LSK_RSK_BOX_PADDING;
	}

	public int getLskRskWidth() {
		return bgImg.getWidth();
	}

	public int getLskRskHeight() {
		return bgImg.getHeight();
	}
	
	/**
	 * Matches the x used to paint the right button.
	 */
	public int getRskX(){
		return Constant.SCREEN_WIDTH - Constant.BUTTON2_IMG.getWidth() - Constant.LSK_RSK_BOX_PADDING;
	}
	
	public SoftKeyBoxListener getUpperBoxKeyListener() {
		return upperBoxKeyListener;
	}

	public void setUpperBoxKeyListener(SoftKeyBoxListener upperBoxKeyListener) {
		this.upperBoxKeyListener = upperBoxKeyListener;
	}

	/**
	 * Has no effect for this bar.
	 */
	public void setIsUpperBoxUsedAterSoftKey(boolean isUpperBoxUsedAterSoftKey) {
	}

	public boolean isIsLowerSoftKeyBoxSelected() {
		return isLowerSoftKeyBoxSelected;
	}

	public void setIsLowerSoftKeyBoxSelected(boolean isLowerSoftKeyBoxSelected) {
		this.isLowerSoftKeyBoxSelected = isLowerSoftKeyBoxSelected;
	}

	/**
	 * Has no effect for this bar.
	 */
	@Override
	public void resetBlink() {
	}

}

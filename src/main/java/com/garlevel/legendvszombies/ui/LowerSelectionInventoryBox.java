/*
 * Lays out and draws a framed row of inventory slots (SelectionItem objects) centred on screen. In
 * type 1 the row is preceded by a hero image and slots are gated by the power-up level table; in
 * type 2 the row is centred and gated by the allies table. While the box has focus, arrow keys
 * move the selection between open slots, and fire or down confirms the selection, drops focus and
 * hands the slot to the UpperSelectionInventryListener. A touch on an open slot selects it and
 * takes focus, and a blink counter animates the focused border. setSiListener must be called
 * before initLowerSelectionInventoryBox, because init hands the first slot to the listener.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.SelectionItem;
import com.garlevel.legendvszombies.model.listeners.UpperSelectionInventryListener;
import com.garlevel.legendvszombies.ui.listeners.LowerSelectionInventryBoxListener;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class LowerSelectionInventoryBox implements LowerSelectionInventryBoxListener{

	private ImageLoadInfo bgIcon;
	/**
	 * Index into selectionItemVect of the highlighted slot; it starts at 0.
	 */
	private int selectingIndex;
	/**
	 * Focus flag for this box; keys are ignored while it is false.
	 */
	private boolean isLowerBoxItemSelected;
	private int boxWidth, boxHeight;
	private int boxX, boxY;
	/**
	 * The describe box shares the slot box's x and width but is one row tall.
	 */
	private int discribBoxWidth,discribBoxHeight, heroImgX, heroImgY, discribBoxX;
	private int boxColumnCount;
	private int boxColumnPadding;
	private int boxRowPadding;
	private int boxMiddlePadding;
	
	/**
	 * Only 1 and 2 are handled; they pick the slot x layout, the hero image and the level table.
	 */
	private int boxIsOffType;
	private Vector selectionItemVect;
	private UpperSelectionInventryListener usiListener;
	private CornersPNGBox cBox;

	/**
	 * Counts painted frames since the last resetBlink. With mod 6 and an fps of 18, the border is
	 * skipped on frames 6, 12 and 18 and is then steady.
	 */
	private int borderBlinkCounter;
	private int borderBlinkMod = 6;
	private int borderBlinkFps = (borderBlinkMod * 3);
	
	public void initLowerSelectionInventoryBox(int inivItemColumCount,int cornerBottomWidth, int lineHeightBottom,int cornerTopWidht,int boxIsOffType) {
		
		this.boxIsOffType = boxIsOffType;
		bgIcon = Constant.ICON_BG_IMG;
		selectionItemVect = new Vector();
		boxColumnCount = inivItemColumCount;
		boxRowPadding = Constant.SELECTION_ITEM_BOX_PADDING;
		boxColumnPadding = Constant.SELECTION_ITEM_BOX_COLUMN_PADDING;
		boxMiddlePadding = Constant.SELECTION_ITEM_MIDDLE_BOX_PADDING;
		discribBoxHeight = bgIcon.getHeight() + ((boxRowPadding) << 1);
		// Twice the row height plus the bottom corner; with a 40-tall icon and padding 4, that is
		// 96 plus cornerBottomWidth.
		boxHeight = ((bgIcon.getHeight() + ((boxRowPadding) << 1))<<1) + cornerBottomWidth;
		// Example: 4 columns of 40-wide icons, padding 5, middle padding 10 and a 60-wide hero
		// give 160 + 10 + 60 + 25 = 255.
		discribBoxWidth = boxWidth = (bgIcon.getWidth() * boxColumnCount) + boxMiddlePadding +  Constant.HERO_INVENTORY_IMG.getWidth() + (boxColumnPadding * (boxColumnCount + 1));
		discribBoxX = boxX = (Constant.SCREEN_WIDTH - boxWidth) >> 1;
		// Centres the box vertically in the space between the top corner and the bottom line.
		boxY = (cornerTopWidht + ((Constant.SCREEN_HEIGHT - cornerTopWidht - lineHeightBottom - boxHeight)>>1));
		// Puts the hero's bottom 2 px above the first row's lower padding edge.
		heroImgY = (boxY + bgIcon.getHeight() + (boxRowPadding << 1) - Constant.HERO_INVENTORY_IMG.getHeight()) - 2;
		heroImgX = boxX + boxColumnPadding;
		int xForSelectionItems = -1;
		if (boxIsOffType == 1) {
			xForSelectionItems = boxX + boxColumnPadding + (Constant.HERO_INVENTORY_IMG.getWidth()) + boxMiddlePadding;
		} else if (boxIsOffType == 2) {
			// Centres the slots and the gaps between them (count - 1 gaps) within the box width.
			xForSelectionItems = ((boxWidth - ((bgIcon.getWidth() * boxColumnCount) + (boxColumnPadding * (boxColumnCount - 1)))) >> 1) + boxX;
		}
		fillVect(xForSelectionItems, boxY + boxRowPadding, boxColumnPadding);
		// Flags must be set before the listener receives the current slot.
		setVectorItemSelected();
		setItemToListener();
		cBox = new CornersPNGBox(Constant.BIG_CORNER_1_IMG.getImage(), Constant.BIG_CORNER_2_IMG.getImage(), Constant.BIG_CORNER_3_IMG.getImage(), 0xff4e0000, Constant.BIG_CORNER_4_IMG.getImage());
	}

	/**
	 * Uses index i to look up each slot's opening level, so the level tables need at least
	 * boxColumnCount entries. x advances by each item's width plus the padding.
	 */
	private void fillVect(int xForSelectionItems,int y,int boxColumnPadding) {
		
		for (int i = 0; i < boxColumnCount; i++) {
			SelectionItem sItem = new SelectionItem();
			if (boxIsOffType == 1) {
				sItem.initSelectionItem(xForSelectionItems, y, null, SpecificationArrays.POWER_UP_SLOTS_OPEN_ON_LEVEL[i], i);
			} else if (boxIsOffType == 2) {
				sItem.initSelectionItem(xForSelectionItems, y, null, SpecificationArrays.ALLIES_SLOTS_OPEN_ON_LEVEL[i], i);
			}
			selectionItemVect.addElement(sItem);
			xForSelectionItems = xForSelectionItems + sItem.getSelectionItemWidth() + boxColumnPadding;
		}
	}

	public void paint(Canvas c, Paint p) {
		paintBorderAndBGBox(c, p);
		paintHero(c,p);
		paintVect(c, p);
	}
	
		
	private void paintBorderAndBGBox(Canvas c, Paint p) {
		// The frame extends LOWER_TOP_BOTTOM_PADDING beyond the box on every side.
		cBox.paint(c, boxX - Constant.LOWER_TOP_BOTTOM_PADDING, boxY - Constant.LOWER_TOP_BOTTOM_PADDING , boxWidth + (Constant.LOWER_TOP_BOTTOM_PADDING << 1), boxHeight + (Constant.LOWER_TOP_BOTTOM_PADDING << 1), p);
	}
	
	/**
	 * Blinks while focused and under the frame limit, draws steadily once focused past it, and
	 * draws in the other colour when not focused.
	 */
	public void paintBorder(Canvas c,Paint p) {
		if (((borderBlinkCounter < borderBlinkFps)) && (isLowerBoxItemSelected)) {
				borderBlinkCounter++;
				if (borderBlinkCounter % borderBlinkMod != 0) {
					p.setColor(0xff00ff00);
					paintBroadBorder(c, p);
				}
		} else if ((borderBlinkCounter >= borderBlinkFps) && (isLowerBoxItemSelected)) {
			p.setColor(0xff00ff00);
			paintBroadBorder(c, p);
		} else if (isLowerBoxItemSelected == false) {
			p.setColor(0xffffffff);
			paintBroadBorder(c, p);
		}
	}
	
	public void paintBroadBorder(Canvas c, Paint p) {
		// Three rectangles, each growing by 1 px per side, make a 3 px thick border.
		for (int i = 0; i < 3; i++) {
			GraphicsUtil.drawRoundRect(boxX - i, boxY - i, boxWidth + (i << 1), boxHeight + (i << 1), 4, 4, c, p);
		}
	}
	
	public void resetBlink() {
		borderBlinkCounter = 0;
	}
	
	private void paintHero(Canvas c, Paint p) {
		if(boxIsOffType == 1)
		GraphicsUtil.drawBitmap(c, Constant.HERO_INVENTORY_IMG.getImage(), heroImgX, heroImgY, 0);
	}

	private void paintVect(Canvas c, Paint p) {
		
		for (int i = 0; i < selectionItemVect.size(); i++) {
			((SelectionItem)selectionItemVect.elementAt(i)).paintSelectionItem(c, p);
		}
	}

	public void keyReleaseLowerSelectionInventoryBox(int keyCode, int keyState) {
		
	}

	public void keyPressLowerSelectionInventoryBox(int keyCode, int keyState) {
		
		if (isLowerBoxItemSelected) {
			keyMapping(keyCode, keyState);
		}
	}
	
	private void keyMapping(int keyCode, int keyState) {
		
		// Confirms only if the current slot is open and the listener reports that the maximum has
		// not been reached. Focus then leaves, the upper box's blink restarts and the slot is
		// handed over.
		if ((((SelectionItem)selectionItemVect.elementAt(selectingIndex)).checkIsSlotOpened())
				&& (Util.isFirePressed(keyState) || Util.isDownPressed(keyState))
				&& !usiListener.checkMaxUnlockAndUsed()) {
			isLowerBoxItemSelected = false;
			checkSelectedAndSetBlink(false);
			setItemToListener();
		} else if ((Util.isLeftPressed(keyState)) && (selectingIndex > 0)) {
			if(((SelectionItem)selectionItemVect.elementAt(selectingIndex - 1)).checkIsSlotOpened())
			selectingIndex = selectingIndex - 1;
		} else if ((Util.isRightPressed(keyState) && (selectingIndex < (boxColumnCount - 1)))) {
			if(((SelectionItem)selectionItemVect.elementAt(selectingIndex + 1)).checkIsSlotOpened())
			selectingIndex = selectingIndex + 1;
		} 
		
		// Highlight flags are refreshed after every key, even when nothing changed.
		setVectorItemSelected();
	}
	
	public void setVectorItemSelected() {
		for (int i = 0; i < selectionItemVect.size(); i++) {
			SelectionItem sItem = (SelectionItem)selectionItemVect.elementAt(i);
			if (i == selectingIndex) {
				sItem.setIsCurrentSelected(true);
			} else {
				sItem.setIsCurrentSelected(false);
			}
		}
	}
	
	/**
	 * Selects the first slot that is open and not taken; if there is none, the selection is
	 * unchanged.
	 */
	public void findNextEmptySetSelected() {
		for (int i = 0; i < selectionItemVect.size(); i++) {
			SelectionItem sItemTemp = (SelectionItem) selectionItemVect
					.elementAt(i);
			if (!sItemTemp.isIsTaken() && sItemTemp.checkIsSlotOpened()) {
				selectingIndex = i;
				setVectorItemSelected();
				break;
			}
		}
	}
	
	public boolean checkFirstSlotUnlockedAndNotUsed() {
		// Assumes the row has at least one slot.
		SelectionItem sItemTemp = (SelectionItem) selectionItemVect.elementAt(0);
		return sItemTemp.checkIsSlotOpened() && !sItemTemp.isIsTaken();
	}
	
	/**
	 * Each open slot containing the point is selected in turn, so the last match wins. The data is
	 * saved before the selection changes, and unlike the key path the slot is not passed to the
	 * listener here.
	 */
	public void pointerPressLowerSelectionInventoryBox(int x, int y) {
		
		for (int i = 0; i < selectionItemVect.size(); i++) {
			SelectionItem sItem = (SelectionItem)selectionItemVect.elementAt(i);
			if(sItem.checkIsSlotOpened())
			if (Util.isInRect(sItem.getSelectionItemX(), sItem.getSelectionItemY() , sItem.getSelectionItemWidth(), sItem.getSelectionItemHeight(), x, y)) {
				LegendVsZombiesMidlet.getInstance().saveAll();
				selectingIndex = i;
				SoundController.playButttonSelectionSound();
				isLowerBoxItemSelected = true;
				checkSelectedAndSetBlink(true);
			}
		}
		setVectorItemSelected();
	}

	public void setItemToListener() {
		SelectionItem sItem = (SelectionItem)selectionItemVect.elementAt(selectingIndex);
		usiListener.setsItem(sItem);
	}
	
	public boolean isIsLowerBoxSelected() {
		return isLowerBoxItemSelected;
	}
	
	/**
	 * Restarts this box's blink when gaining focus, or asks the upper listener to restart its
	 * blink when losing focus, so the newly focused box starts its animation fresh.
	 */
	public void checkSelectedAndSetBlink(boolean selected) { 
		if (selected) {
			resetBlink();
		} else {
			usiListener.resetBlink();
		}
	}

	public void setIsLowerBoxSelected(boolean isLowerBoxItemSelected) {
		// The blink reset runs before the flag changes.
		checkSelectedAndSetBlink(isLowerBoxItemSelected);
		this.isLowerBoxItemSelected = isLowerBoxItemSelected;
	}

	public void pointerReleaseLowerSelectionInventoryBox(int x, int y) {
		
		
	}

	public void setSiListener(UpperSelectionInventryListener siListener) {
		this.usiListener = siListener;
	}
	
	public Vector getSelectionItemVect() {
		return selectionItemVect;
	}

	/**
	 * selectingIndex is not adjusted to the new list.
	 */
	public void setSelectionItemVect(Vector selectionItemVect) {
		this.selectionItemVect = selectionItemVect;
	}
	public int getDiscribBoxHeight() {
		return discribBoxHeight;
	}

	public void setDiscribBoxHeight(int describBoxHeight) {
		this.discribBoxHeight = describBoxHeight;
	}

	public int getDiscribBoxX() {
		return discribBoxX;
	}

	public int getDiscribBoxWidth() {
		return discribBoxWidth;
	}
}

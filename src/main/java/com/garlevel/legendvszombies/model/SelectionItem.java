/*
 * One slot in a selection grid that keeps its screen position, the image chosen for it and whether
 * it is highlighted. Whether the slot is open is worked out on each call from its unlock level
 * against SpecificationArrays.TOTAL_PLAYED_LEVEL. That one check decides what is painted (the
 * chosen image, the empty background or the lock icon) and also what getCurrentImage returns, so
 * painting and lookup agree. The highlight is drawn over any of these, even over a locked slot.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.util.ImageLoadInfo;

public class SelectionItem {

	
	private int selectionItemX;
	private int selectionItemY;
	private int selectionItemWidth;
	private int selectionItemHeight;
	/**
	 * Level on which this slot opens, compared in checkIsSlotOpened against played levels plus
	 * one.
	 */
	private int UnlockedOnLevel;
	
	private ImageLoadInfo image, bgIcon;
	private boolean isTaken;
	private boolean isCurrentSelected;
	/**
	 * Stays -1 until setSelectedImage gives the slot a type.
	 */
	private int type = -1;
	private int numInVect;

	public void initSelectionItem(int selectionItemX, int selectionItemY, ImageLoadInfo image, int UnlockedOnLevel, int numInVect) {
		
		this.bgIcon = Constant.ICON_BG_IMG;
		this.image = image; 
		this.selectionItemX = selectionItemX;
		this.selectionItemY = selectionItemY;
		// The slot's size is taken from the background icon, not from the item image.
		this.selectionItemWidth = bgIcon.getWidth();
		this.selectionItemHeight = bgIcon.getHeight();
		this.UnlockedOnLevel = UnlockedOnLevel;
		this.numInVect = numInVect;
		
	}

	public void paintSelectionItem(Canvas canvas, Paint paint) {
		if(checkIsSlotOpened()){
			if(isTaken){
				GraphicsUtil.drawBitmap(canvas, image.getImage(), selectionItemX, selectionItemY, 0);
			}else{
				GraphicsUtil.drawBitmap(canvas, bgIcon.getImage(), selectionItemX, selectionItemY, 0);
			}
			
		}else{
			GraphicsUtil.drawBitmap(canvas, Constant.LOCK_ICON_IMG.getImage(), selectionItemX, selectionItemY, 0);
		}
		if(isCurrentSelected){
			GraphicsUtil.drawBitmap(canvas, Constant.SELECTION_ICON_YELLOW_IMG.getImage(), selectionItemX, selectionItemY, 0);
					
		}
		
	}
	/**
	 * Marks the slot as taken, so the stored image is drawn in place of the background while the
	 * slot is open.
	 */
	public void setSelectedImage(ImageLoadInfo image, int type) {
		isTaken = true;
		this.image = image;
		this.type = type;
	}
	public boolean checkIsSlotOpened(){
		// One level beyond progress counts as open: with 4 levels played, slots that unlock on
		// level 5 or lower are open and level 6 is locked.
		if(UnlockedOnLevel <= SpecificationArrays.TOTAL_PLAYED_LEVEL + 1){
			return true;
		}
		return false;
	}
	
	
	public boolean isIsTaken() {
		return isTaken;
	}

	/**
	 * Clearing the flag does not reset the image or type; the stored image simply stops being
	 * drawn.
	 */
	public void setIsTaken(boolean isTaken) {
		this.isTaken = isTaken;
	}

	public boolean isIsCurrentSelected() {
		return isCurrentSelected;
	}

	public void setIsCurrentSelected(boolean isCurrentSelected) {
		this.isCurrentSelected = isCurrentSelected;
	}

	/**
	 * The key and pointer handlers are empty, so the slot does nothing with input itself.
	 */
	public void keySelectionItem(int key, int action) {

	}

	public void pointerSelectionItem(int eventX, int eventY) {

	}
	public int getSelectionItemX() {
		return selectionItemX;
	}

	public void setSelectionItemX(int selectionItemX) {
		this.selectionItemX = selectionItemX;
	}

	public int getSelectionItemY() {
		return selectionItemY;
	}

	public void setSelectionItemY(int selectionItemY) {
		this.selectionItemY = selectionItemY;
	}

	public int getSelectionItemWidth() {
		return selectionItemWidth;
	}

	public void setSelectionItemWidth(int selectionItemWidth) {
		this.selectionItemWidth = selectionItemWidth;
	}

	public int getSelectionItemHeight() {
		return selectionItemHeight;
	}

	public void setSelectionItemHeight(int selectionItemHeight) {
		this.selectionItemHeight = selectionItemHeight;
	}
	public ImageLoadInfo getImage() {
		return image;
	}

	public void setImage(ImageLoadInfo image) {
		this.image = image;
	}
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	
	public ImageLoadInfo getCurrentImage(){
		if(checkIsSlotOpened()){
			if(isTaken){
				return image;
			}else{
				return bgIcon;
			}
			
		}else{
			return Constant.LOCK_ICON_IMG;
		}
		
	}
	/**
	 * True only for an open slot that is still empty. A locked slot returns false, because
	 * checkIsSlotOpened is false on that branch.
	 */
	public boolean getCurrentUnlocked(){
		if(checkIsSlotOpened()){
			return ! isTaken;
		}else{
			return checkIsSlotOpened();
		}
		
	}

	public int getNumInVect() {
		return numInVect;
	}

	public void setNumInVect(int numInVect) {
		this.numInVect = numInVect;
	}
	
	

}

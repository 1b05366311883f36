/*
 * Runs the ally selection screen. initUi lays out an upper inventory grid, a lower row of chosen
 * slots and a description box. fillArrayForIngame writes the chosen types into the shared
 * Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY array, and fillSelectedItemAndInventryItem
 * reads that array back to restore slot icons and flag inventory items as used. On level 2, during
 * help ids 10 or 12, the help methods return false and paint a dimmed overlay with an arrow.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.legendvszombies.model.SelectionItem;
import com.garlevel.localization.LocalizationManager;

import java.util.Vector;

public class AllisesSelectionUi extends SelectionInventoryUi{

	@Override
	public void initUi() {
		initOther();
		// The upper box must be built before the lower box, because the lower box takes its
		// height; the description box then takes its position and size from both.
		upperBox.initUpperSelectionInventoryBox(Constant.ALLICE_SCREEN_ROW, Constant.ALLICE_SCREEN_COLUMN, 2, 0, cBox.getCoinBoxHeight(), LocalizationManager.getStringFromTextVector(81));
		lowerBox.initLowerSelectionInventoryBox(Constant.MAX_ALLICE_SELECTED, upperBox.getUpperInventryBoxHeight(), 0, cBox.getCoinBoxHeight(), 2);
		discribtionBox.initDiscribtionBox(lowerBox.getDiscribBoxX(), upperBox.getDiscribtionBoxY(), lowerBox.getDiscribBoxWidth(),  lowerBox.getDiscribBoxHeight());
	}

	

	@Override
	public void fillArrayForIngame() {
		// Setting allise in inventry 
		Vector selectionItemVect = lowerBox.getSelectionItemVect();
		for (int i = 0; i < selectionItemVect.size(); i++) {
			SelectionItem item = (SelectionItem)selectionItemVect.elementAt(i);
			// Slot i of the shared array receives the type of lower slot i, so the array must be
			// at least as long as the selection vector; entries past the vector's size are left as
			// they were.
			Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i] = (item.getType());
		}
	}

	
	@Override
	public void loadContainerSelectionInventoryUi() {
				
	}


	private void paintGrayBoxForHelp(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		paint.setAlpha(255);
		// Passes the target rectangle together with the full screen bounds and a translucent
		// black, so the help target is framed against a darkened screen.
		GraphicsUtil.drawReverseRectangles(canvas, x, y, width, height, 150, 0x90000000, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}

	@Override
	public boolean helpLockClick() {
		// Returns false only while help id 10 or 12 is shown on level 2; in every other case it
		// returns true.
		if((helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12) && Constant.CURRENT_LEVEL_COUNT == 2 && helpListen.isIsHelpShown()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean helpLockShopClick() {
		if((helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12) && Constant.CURRENT_LEVEL_COUNT == 2 && helpListen.isIsHelpShown()) {
			return false;
		}
		// Together with the check above, this makes help ids 10 and 12 on level 2 return false
		// whether or not the help is currently shown.
		if((helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12) && Constant.CURRENT_LEVEL_COUNT == 2 && !helpListen.isIsHelpShown()) {
			return false;
		}
		return true;
	}

	@Override
	public void paintArrowHelp(Canvas canvas, Paint paint) {
		// While the help is shown, the first inventory item is highlighted and the arrow is drawn
		// half its own height above it.
		if((helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12) && Constant.CURRENT_LEVEL_COUNT == 2 && helpListen.isIsHelpShown()) {
			paintGrayBoxForHelp(canvas, paint, getFirstItemXForGray(), getFirstItemYForGray(), getFirstItemWidht(), getFirstItemHeight());
			arrowEffect.paint(canvas, getFirstItemX(), getFirstItemY() - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, paint, true);
		}
		// Once the help is dismissed, the lower box's left soft key is highlighted instead, with
		// the arrow centred over it and lifted by the help padding.
		if((helpListen.getCurrentHelpId() == 10 || helpListen.getCurrentHelpId() == 12) && Constant.CURRENT_LEVEL_COUNT == 2 && !helpListen.isIsHelpShown()) {
			paintGrayBoxForHelp(canvas, paint, lbox.getLskX(), lbox.getLowerBoxY(), lbox.getLskRskWidth(), lbox.getLskRskHeight());
			arrowEffect.paint(canvas, lbox.getLskX() + (lbox.getLskRskWidth() >> 1), lbox.getLowerBoxY() - (arrowEffectRect.getHeight() >> 1) - Constant.INVENTRY_HELP_PADDIND, true, 0, 0, 0, 0, paint, true);
		}
	}

	@Override
	public void fillSelectedItemAndInventryItem() {
		Vector selectionItemVect = lowerBox.getSelectionItemVect();
		for (int i = 0; i < selectionItemVect.size(); i++) {
			SelectionItem item = (SelectionItem)selectionItemVect.elementAt(i);
			// -1 marks an empty slot and is skipped, so it is never used as an index into the icon
			// array.
			if(Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
				item.setSelectedImage(Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i]], Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i]);
			}
		}
		
		Vector inventryItemVect = upperBox.getInventryItemVect();
		for (int i = 0; i < inventryItemVect.size(); i++) {
			InventoryItem item = (InventoryItem)inventryItemVect.elementAt(i);
			for (int j = 0; j < Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY.length; j++) {
				// An item is flagged used if its type appears anywhere in the shared array; items
				// of type -1 never match. Flags are only set here, never cleared.
				if(item.getType()== Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[j] && item.getType() !=-1){
					item.setIsUsed(true);
				}
			}
		}
	}


	public boolean isRequiredAlliceUnlocked(int limit) {
		// Returns the used flag of the upper item at index limit; an index outside the vector
		// makes elementAt throw ArrayIndexOutOfBoundsException.
		if(((InventoryItem)upperBox.getInventryItemVect().elementAt(limit)).isIsUsed()) {
			return true;
		}else {
			return false;
		}
	}
}

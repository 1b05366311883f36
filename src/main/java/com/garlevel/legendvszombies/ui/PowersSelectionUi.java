/*
 * Sets up the power-selection version of the selection inventory screen: an upper grid of
 * available powers, a lower strip of chosen slots capped at MAX_POWER_SELECTED, and a description
 * box placed from both boxes' geometry. Chosen powers reach the game through the shared static
 * array POWERS_TYPES_TAKEN_IN_INVENTRY, slot i to index i, with -1 marking an empty slot. During
 * help steps 9 and 11 on level count 1, clicks are gated, and a gray mask with an arrow points at
 * the item or button to tap.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.legendvszombies.model.SelectionItem;

import java.util.Vector;

public class PowersSelectionUi extends SelectionInventoryUi {

    public PowersSelectionUi() {

    }

    @Override
    public void initUi() {
        // initOther runs first, because both boxes read the coin box height from cBox. The
        // description box then takes its coordinates from the upper and lower boxes, which must
        // already be set up, so this order matters.
        initOther();
        upperBox.initUpperSelectionInventoryBox(Constant.POWER_SCREEN_ROW, Constant.POWER_SCREEN_COLUMN, 1, 0, cBox.getCoinBoxHeight(),
                Constant.LOCALIZATION_MANAGER.getStringFromTextVector(9));
        lowerBox.initLowerSelectionInventoryBox(Constant.MAX_POWER_SELECTED, upperBox.getUpperInventryBoxHeight(), 0, cBox.getCoinBoxHeight(), 1);
        discribtionBox.initDiscribtionBox(lowerBox.getDiscribBoxX(), upperBox.getDiscribtionBoxY(), lowerBox.getDiscribBoxWidth(), lowerBox.getDiscribBoxHeight());

    }

    @Override
    public boolean helpLockClick() {
        // Returns false only on level count 1 while help step 9 or 11 is on screen; it returns
        // true otherwise.
        if ((Constant.CURRENT_LEVEL_COUNT == 1) && ((helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11)) && helpListen.isIsHelpShown()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean helpLockShopClick() {
        // The two halves differ only in isIsHelpShown. Together they return false on level count 1
        // at help step 9 or 11, whether or not the help is shown.
        if (((helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11) && (Constant.CURRENT_LEVEL_COUNT == 1) && helpListen.isIsHelpShown()) || ((helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11) && (Constant.CURRENT_LEVEL_COUNT == 1) && !helpListen.isIsHelpShown())) {
            return false;
        }
        return true;
    }

    @Override
    public void loadContainerSelectionInventoryUi() {
        
    }

    @Override
    public void fillArrayForIngame() {
        // Copies each lower slot's type into the array at the same index. The array must have at
        // least as many entries as the vector, or indexing throws.
        Vector selectionVector = lowerBox.getSelectionItemVect();
        for (int i = 0; i < selectionVector.size(); i++) {
            SelectionItem selectionItem = (SelectionItem) selectionVector.elementAt(i);
            Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i] = selectionItem.getType();
        }

    }

    private void paintGrayBoxForHelp(Canvas canvas, Paint paint, int x, int y, int w, int h) {
        paint.setAlpha(255);
        GraphicsUtil.drawReverseRectangles(canvas, x, y, w, h, 150, 0x90000000, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
        paint.setAlpha(255);
    }

    @Override
    public void paintArrowHelp(Canvas canvas, Paint paint) {

        // With help shown, the mask and arrow highlight the first inventory item. The arrow is
        // raised by half its height so it sits over the item.
        if (((helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11)) && Constant.CURRENT_LEVEL_COUNT == 1 && helpListen.isIsHelpShown()) {
            paintGrayBoxForHelp(canvas, paint, getFirstItemXForGray(), getFirstItemYForGray(), getFirstItemWidht(), getFirstItemHeight());
            arrowEffect.paint(canvas, getFirstItemX(), getFirstItemY() - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, paint, true);
        }
        // With help hidden, they highlight the lower box's left soft key. The arrow is centered on
        // the key and lifted by INVENTRY_HELP_PADDIND plus half the arrow height.
        if (((helpListen.getCurrentHelpId() == 9 || helpListen.getCurrentHelpId() == 11)) && Constant.CURRENT_LEVEL_COUNT == 1 && !helpListen.isIsHelpShown()) {
            paintGrayBoxForHelp(canvas, paint, lbox.getLskX(), lbox.getLowerBoxY(), lbox.getLskRskWidth(), lbox.getLskRskHeight());
            arrowEffect.paint(canvas, lbox.getLskX() + (lbox.getLskRskWidth() >> 1), lbox.getLowerBoxY() - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, paint, true);
        }
    }

    @Override
    public void fillSelectedItemAndInventryItem() {
        Vector selectionVector = lowerBox.getSelectionItemVect();
        for (int i = 0; i < selectionVector.size(); i++) {
            SelectionItem selectionItem = (SelectionItem) selectionVector.elementAt(i);
            // A -1 entry leaves the slot as it is. Any other value indexes the icon array, so it
            // must be a valid power type.
            if (Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
                selectionItem.setSelectedImage(Constant.POWER_TYPES_ICONS_IMG[Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i]], Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i]);
            }
        }
        Vector inventryVector = upperBox.getInventryItemVect();
        for (int i = 0; i < inventryVector.size(); i++) {
            InventoryItem inventoryItem = (InventoryItem) inventryVector.elementAt(i);
            for (int j = 0; j < Constant.POWERS_TYPES_TAKEN_IN_INVENTRY.length; j++) {
                // Marks an upper item used if its type appears anywhere in the array. The -1 check
                // stops items of type -1 from matching empty slots.
                if ((inventoryItem.getType() == Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[j]) && inventoryItem.getType() != -1) {
                    inventoryItem.setIsUsed(true);
                }
            }
        }

    }
}

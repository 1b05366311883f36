/*
 * Callbacks for the upper selection inventory: set the selected item, check unlock and usage
 * limits, reset blinking, and select the next empty slot.
 */
package com.garlevel.legendvszombies.model.listeners;

import com.garlevel.legendvszombies.model.SelectionItem;

public interface UpperSelectionInventryListener {

	public void setsItem(SelectionItem selectedItem);

	public boolean checkMaxUnlockAndUsed();

	public void resetBlink();

	public void findNextEmptySetSelected();

}

/*
 * Callback for menu, soft-key and item-click events, each reported as one int.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface MenuEventListener {
	public void listenMenu(int index);
	public void listenSoftKeys(int index);
	public void itemClicked(int value);
}

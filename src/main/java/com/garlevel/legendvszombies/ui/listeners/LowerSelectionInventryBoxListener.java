/*
 * Contract for a lower selection box that moves to the next empty entry, passes an item on, and
 * gets or sets its selected flag.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface LowerSelectionInventryBoxListener {

	public void findNextEmptySetSelected();

	public void setItemToListener();

	public boolean isIsLowerBoxSelected();

	public void setIsLowerBoxSelected(boolean b);

}

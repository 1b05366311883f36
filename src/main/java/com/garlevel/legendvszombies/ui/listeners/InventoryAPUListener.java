/*
 * Contract to prepare a background image and to query or toggle a play button's visibility.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface InventoryAPUListener {

	public void initImageBgHomeBack();

	public boolean checkPlayButtonShown();

	public void setPlayButtonVisibleOrInvisible(boolean b);

}

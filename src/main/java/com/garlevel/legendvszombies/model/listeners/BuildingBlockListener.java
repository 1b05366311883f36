/*
 * Queries slot occupancy, resets the next empty slot index and sets a border image.
 */
package com.garlevel.legendvszombies.model.listeners;

public interface BuildingBlockListener {

	public boolean isAllSlotsUsed();

	public boolean isAtleastOneSlotUsed();

	/**
	 * @return nextEmptyIndex
	 */
	public int resetNextEmptyIndex();

	public void setBoarderImage(int pow);
}

/*
 * Contract over ally and power-up slots. getImageOfSlots and getSlotOpened take a slot type with a
 * slot index and return an image or an opened flag. Boolean checks report unlock, first-use and
 * upgrade progress. The void methods move selection to the next empty slot, initialise opened
 * state or set help prompts.
 */
package com.garlevel.legendvszombies.ui.listeners;

import com.garlevel.util.ImageLoadInfo;

public interface SlotsListener {
	public void checkSelectedAndSetBlinkAndUpperLastOpen();
	public void setNextEmptySelectionAllies();
	public void setNextEmptySelectionPowerup();
	public void checkFirstAlliceSlotOpenAndNotUsedSetHelp();
	public void checkFirstPowerSlotOpenAndNotUsedSetHelp();
	public ImageLoadInfo getImageOfSlots(int slotType, int slotIdx);
	public boolean getSlotOpened(int slotType, int slotIndex);
	public void checkOpenedInit();
	public boolean checkFirstSlotUnlockedAndNotUsed(int typeslot);
	public boolean checkIsNewAlliceUnlockedNotUsed();
	public boolean checkIsNewPowerUpUnlockedNotUsed();
	public boolean checkHeroUpgradeDone();
	public boolean checkAlliesUpgradeDone();
	public boolean checkPowerUpgradeDone();
	public boolean checkUpgradeHelpFinished();
	public void checkUpgradeNotDoneAndSetHelp();
}

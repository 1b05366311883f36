/*
 * Routes a selection screen to one of three sub-screens: powers, allies and upgrades. Which one is
 * active is kept in the static selectionState. Update, paint, key and pointer calls go only to the
 * sub-screen that matches the current state, and any other state value makes them do nothing. The
 * constructor creates the three sub-screens and stores itself in the static instance, which
 * setSelectionState later uses. As a SlotsListener it answers slot, help and upgrade queries by
 * passing them to the matching sub-screen, chosen by the same inventory codes.
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.ui.AllisesSelectionUi;
import com.garlevel.legendvszombies.ui.PowersSelectionUi;
import com.garlevel.legendvszombies.ui.SelectionInventoryUi;
import com.garlevel.legendvszombies.ui.UpgradesSelectionUi;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.InventoryAPUListener;
import com.garlevel.legendvszombies.ui.listeners.SlotsListener;
import com.garlevel.util.ImageLoadInfo;

public class SelectedInventoryManager implements SlotsListener {
	/**
	 * These codes are both the selection states and the inventory types used in slot queries. The
	 * static state starts at 0, which matches no case, so nothing is drawn or handled until
	 * setSelectionState is called.
	 */
	public static final int POWERUP_SELECTION_INVENTORY = 1;
	public final static int ALLISES_SELECTION_INVENTORY = 2;
	public final static int UPGRADES_SELECTION_INVENTORY = 3;
	private SelectionInventoryUi powerSelectionInventoryUI, allisesSelectionInventoryUi;
	private UpgradesSelectionUi upgradesSelectionUi;
	/**
	 * Holds the most recently constructed manager; each new construction overwrites it.
	 */
	private static SelectedInventoryManager instance;
	private static int selectionState;
	
	

	/**
	 * Only the upgrades sub-screen receives the UpgradeManager; the power and ally sub-screens are
	 * built without arguments.
	 */
	public SelectedInventoryManager(UpgradeManager upgradeManager) {
		powerSelectionInventoryUI = new PowersSelectionUi();
		allisesSelectionInventoryUi = new AllisesSelectionUi();
		upgradesSelectionUi = new UpgradesSelectionUi(upgradeManager);
		instance = this;
	}
	
	/**
	 * Only the power and ally sub-screens get initUi here, followed by filling their selected
	 * items. The upgrades sub-screen is loaded on its own through loadAlContainerslSelectionUi.
	 */
	public void init() {
		powerSelectionInventoryUI.initUi();
		allisesSelectionInventoryUi.initUi();
		fillSelectedItem();
	}

	/**
	 * The help listener goes to all three sub-screens, but the APU listener goes only to the power
	 * and ally sub-screens.
	 */
	public void setHelpListener(HelpListener helpListener,
			InventoryAPUListener inventoryAPUListener) {
		powerSelectionInventoryUI.setHelpListen(helpListener);
		allisesSelectionInventoryUi.setHelpListen(helpListener);
		upgradesSelectionUi.setHelpListen(helpListener);
		powerSelectionInventoryUI.setApuListener(inventoryAPUListener);
		allisesSelectionInventoryUi.setApuListener(inventoryAPUListener);
		
	}

	/**
	 * Can throw, passing on whatever exception the upgrades container load raises.
	 */
	public void loadAlContainerslSelectionUi() throws Exception {
		upgradesSelectionUi.loadUpgradesContainer();
	}

	

	

	/**
	 * Called each frame, it advances only the active sub-screen, so a hidden sub-screen does not
	 * change while another one is shown.
	 */
	public void update() {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.update();
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.update();
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.update();
			break;
		default:
			break;
		}
	}

	/**
	 * Back presses reach only the power and ally sub-screens; in the upgrades state they are
	 * ignored.
	 */
	public void backPress() {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.backPress();
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.backPress();
			break;
		default:
			break;
		}
	}

	public void paintSelectedInventoryManager(Canvas c, Paint p) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.paintSelectionInventoryUi(c, p);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.paintSelectionInventoryUi(c, p);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.paintUpgradesSelection(c, p);
			break;
		default:
			break;
		}
	}

	/**
	 * Every input handler from here on uses the same state switch and passes the x and y
	 * coordinates on unchanged.
	 */
	public void keyPressSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.keyPressSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.keyPressSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.keyPressUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	}

	public void keyReleaseSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.keyReleaseSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.keyReleaseSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.keyReleaseUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	}

	public void keyRepeatedSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.keyRepeatedSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.keyRepeatedSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.keyRepeatedUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	}

	public void pointerPressSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.pointerPressSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.pointerPressSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.pointerPressUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	}

	public void pointerReleasedSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.pointerReleaseSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.pointerReleaseSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.pointerReleaseUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	}

	/**
	 * Pointer drags go to the upgrades sub-screen through its own differently named method,
	 * pointerDraggedUpgradesSelection.
	 */
	public void pointerDraggedSelectedInventoryManager(int xPos, int yPos) {
		switch (selectionState) {
		case POWERUP_SELECTION_INVENTORY:
			powerSelectionInventoryUI.pointerDraggSelectionInventoryUi(xPos, yPos);
			break;
		case ALLISES_SELECTION_INVENTORY:
			allisesSelectionInventoryUi.pointerDraggSelectionInventoryUi(xPos, yPos);
			break;
		case UPGRADES_SELECTION_INVENTORY:
			upgradesSelectionUi.pointerDraggedUpgradesSelection(xPos, yPos);
			break;
		default:
			break;
		}
	
	}
	/**
	 * Applies to the power and ally inventories only; the upgrades sub-screen takes no part.
	 */
	public void fillAllArraysForIngame(){
		powerSelectionInventoryUI.fillArrayForIngame();
		allisesSelectionInventoryUi.fillArrayForIngame();
	}
	public void fillSelectedItem(){
		
		powerSelectionInventoryUI.fillSelectedItemAndInventryItem();
		allisesSelectionInventoryUi.fillSelectedItemAndInventryItem();
	}
	@Override
	public void setNextEmptySelectionPowerup() {
		powerSelectionInventoryUI.setNextEmptySelection();
		
	}
	@Override
	public void setNextEmptySelectionAllies() {
		allisesSelectionInventoryUi.setNextEmptySelection();
		
	}
	/**
	 * Any inventory code other than powers or allies, for example 3 for upgrades, yields null.
	 */
	@Override
	public ImageLoadInfo getImageOfSlots(int inventory, int index) {
		if(inventory == SelectedInventoryManager.POWERUP_SELECTION_INVENTORY)return powerSelectionInventoryUI.getImageOfSlots(index);
		else if(inventory == SelectedInventoryManager.ALLISES_SELECTION_INVENTORY)return allisesSelectionInventoryUi.getImageOfSlots(index);
		return null;
	}
	/**
	 * Returns true only when the matching sub-screen reports the slot at that index as opened; an
	 * unknown inventory code gives false.
	 */
	@Override
	public boolean getSlotOpened(int inventory, int index) {
		if(inventory == SelectedInventoryManager.POWERUP_SELECTION_INVENTORY) {
			if(powerSelectionInventoryUI.getIsSlotOpened(index))return true;
		}
		
		else if(inventory == SelectedInventoryManager.ALLISES_SELECTION_INVENTORY)
			if(allisesSelectionInventoryUi.getIsSlotOpened(index))return true;
		return false;
	}
	@Override
	public boolean checkIsNewPowerUpUnlockedNotUsed() {
		return powerSelectionInventoryUI.checkIsNewPowerUpUnlockedNotUsed();
	}
	/**
	 * The ally sub-screen shares the SelectionInventoryUi type, so its check is reached through
	 * the method that carries the power-up name.
	 */
	@Override
	public boolean checkIsNewAlliceUnlockedNotUsed() {
		return allisesSelectionInventoryUi.checkIsNewPowerUpUnlockedNotUsed();
	}

	public static int getSelectionState() {
		return selectionState;
	}

	/**
	 * Changing the state is static, but switching to upgrades calls into the stored instance.
	 * Because of that, a manager must have been constructed before this state is chosen.
	 */
	public static void setSelectionState(int selectionState) {
		SelectedInventoryManager.selectionState = selectionState;
		if(selectionState == UPGRADES_SELECTION_INVENTORY){
			instance.upgradesSelectionUi.setValueForGrayForHelp();
		}
	}

	public static SelectedInventoryManager getInstance() {
		return instance;
	}

	public SelectionInventoryUi getPowerSelectionInventoryUI() {
		return powerSelectionInventoryUI;
	}

	/**
	 * Only replaces the reference. A sub-screen passed in here has not had initUi or listeners
	 * applied by this class until init or setHelpListener runs again.
	 */
	public void setPowerSelectionInventoryUI(
			SelectionInventoryUi powerSelectionInventoryUI) {
		this.powerSelectionInventoryUI = powerSelectionInventoryUI;
	}

	public SelectionInventoryUi getAllisesSelectionInventoryUi() {
		return allisesSelectionInventoryUi;
	}

	public void setAllisesSelectionInventoryUi(
			SelectionInventoryUi allisesSelectionInventoryUi) {
		this.allisesSelectionInventoryUi = allisesSelectionInventoryUi;
	}

	public UpgradesSelectionUi getUpgradesSelectionUi() {
		return upgradesSelectionUi;
	}

	public void setUpgradesSelectionUi(UpgradesSelectionUi upgradesSelectionUi) {
		this.upgradesSelectionUi = upgradesSelectionUi;
	}

	/**
	 * Only the upgrades sub-screen has its container cleaned up here.
	 */
	public void cleanupContainer() {
		upgradesSelectionUi.cleanupContainer();
	}
	@Override
	public void checkFirstPowerSlotOpenAndNotUsedSetHelp() {
		powerSelectionInventoryUI.checkFirstPowerSlotOpenAndNotUsedSetHelp();
	}
	@Override
	public void checkFirstAlliceSlotOpenAndNotUsedSetHelp() {
		allisesSelectionInventoryUi.checkFirstAlliceSlotOpenAndNotUsedSetHelp();
	
	}
	
	@Override
	public void checkUpgradeNotDoneAndSetHelp() {
		upgradesSelectionUi.checkUpgradeNotDoneAndSetHelp();
	}
	/**
	 * As in the slot queries, an inventory code other than powers or allies returns false.
	 */
	@Override
	public boolean checkFirstSlotUnlockedAndNotUsed(int inventoryType) {
		if(inventoryType == SelectedInventoryManager.POWERUP_SELECTION_INVENTORY)return powerSelectionInventoryUI.checkFirstSlotUnlockedAndNotUsed();
		else if(inventoryType == SelectedInventoryManager.ALLISES_SELECTION_INVENTORY)return allisesSelectionInventoryUi.checkFirstSlotUnlockedAndNotUsed();
		return false;
	}
	@Override
	public boolean checkHeroUpgradeDone() {
		return upgradesSelectionUi.checkHeroUpgradeDone();
	}
	@Override
	public boolean checkPowerUpgradeDone() {
		return upgradesSelectionUi.checkPowerUpgradeDone();
	}
	@Override
	public boolean checkAlliesUpgradeDone() {
		return upgradesSelectionUi.checkAlliesUpgradeDone();
	}

	@Override
	public boolean checkUpgradeHelpFinished() {
		return upgradesSelectionUi.checkUpgradeHelpFinished();
	
	}

	/**
	 * Runs the same check on both the power and ally inventories, powers first.
	 */
	@Override
	public void checkSelectedAndSetBlinkAndUpperLastOpen() {
		powerSelectionInventoryUI.checkSelectedAndSetBlinkAndUpperLastOpen();
		allisesSelectionInventoryUi.checkSelectedAndSetBlinkAndUpperLastOpen();
	}
	/**
	 * Resets the opened flags of both inventories through their initIsOpened methods.
	 */
	@Override
	public void checkOpenedInit() {
		powerSelectionInventoryUI.initIsOpened();
		allisesSelectionInventoryUi.initIsOpened();
	}
}

/*
 * Shows a small popup that proposes one recommended upgrade, fills it with that upgrade's stats
 * and cost, and records whether the player accepted or declined it. A caller first passes the
 * upgrade's data to popupModify, which only stores it and raises isInit. The next update call then
 * loads the layout from the menu file, empties the stat rows that do not apply to the upgrade
 * type, and writes the values into the rows that remain. While isInit is set, painting, key,
 * pointer and event handling do nothing, so a half-built popup is never drawn or touched. The OK
 * control records the upgrade as done and saves, or saves and opens the shop when gems fall short;
 * the back control marks the recommendation as declined and closes the popup.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.UpgradeListener;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;

public class RecomendedUpgrade implements EventManager {

	/**
	 * True from popupModify until the next update has built the popup; every paint, input and
	 * event method checks it and skips its work while it is set.
	 */
	private boolean isInit = false;
	/**
	 * Rebuilt by loadPopUp on the update that follows each popupModify; every control lookup by id
	 * in this class searches inside it.
	 */
	private ScrollableContainer popupContainr;
	/**
	 * Points at control 45, the same id that the event handler treats as the OK button.
	 */
	private ScrollableContainer okContainer;
	/**
	 * Control 1 of the popup, looked up after layout and exposed so other code can reach the
	 * popup's background.
	 */
	public ScrollableContainer bgContainer;
	
	
	/**
	 * Index of the ally, building or power within its own list. Its meaning depends on
	 * upgradeType, and for types 0 and 6 it also picks the layout variant and the name text.
	 */
	private int alliceOrBuildingOrPowerId;
	/**
	 * Selects the layout row, title text and recording method; the switches here handle values 0
	 * to 6, matching the seven rows of the layout table and the seven entries of
	 * relativeContainers.
	 */
	private int upgradeType;
	/**
	 * Id of the multiline control that receives the level sentence built from currentUpgrade.
	 */
	private int discribtionMultiTextId = 35;
	/**
	 * Told after an accepted upgrade so the upgrade menu can update its values; it is used without
	 * a null check, so it must be set before the OK control is pressed.
	 */
	private UpgradeListener listenr;
	// Per upgrade type: even entries hold the container ids to empty,
	// the following odd entry holds the text control ids that get the values.
	private int [][][] romovingContainerAndRemainingValuesId = {
		  {{88},{69,71,100,102},{88,96},{69,71}},
		  {{88,96},{69,71}},
		  {{64,88},{100,102}},
		  {{64,88},{100,102}},
		  {{96},{69,71,92,94}},
		  {{88},{69,71,100,102}},
		  {{64,88},{100,102},{64},{100,102,92,94},{64,96},{92,94}}
		};
	/**
	 * Ids of the three icon holders that setAllImagesContainerSizeSame gives a common width.
	 */
	private int[] iconImagesContainers = { 65,73,81 }; 
	
	/**
	 * Per upgrade type, the container whose position control 6 copies; for example, type 2 puts
	 * control 6 where container 99 sits.
	 */
	private int[] relativeContainers = { 66,66,99,99,66,66,99};
	public int coinsTextId=47;
	/**
	 * Price of the upgrade; it is shown in the popup and compared with the gems held in
	 * isAvailable.
	 */
	private int coins;
	/**
	 * Stat numbers written into the popup in order. The array needs at least as many entries as
	 * the longest text id row used for the type, and four entries for a time-only power because of
	 * its offset of two.
	 */
	private int[] valueArray;
	/**
	 * Level shown in the description; the OK path records progress at index currentUpgrade - 1.
	 */
	private int currentUpgrade;
	private HelpListener helpListen;

	
	/**
	 * Builds the popup once per popupModify. The flag is cleared only after building, so later
	 * updates do nothing until new data arrives.
	 */
	private void loadAtUdate() {
		if(isInit){
			removeContainerAtRuntimeOnUpgradeType();
			isInit = false;
		}
		
	}
	private void cleanUpgrade(){
		// Delegates closing to the canvas; both the accepted path and the declined path call it.
		LegendVsZombiesCanvas.getInstance().cleanUpUpgradeMenu();	

	}
	
	
	
	
	
	//=================================================UPDATE======================================================//
	public void update() {
		// Called every frame, but it does real work only on the first call after popupModify.
		loadAtUdate();
	}
	public void setAllImagesContainerSizeSame(){
		// Works in two passes: it finds the widest of the three icon containers, then sets all
		// three to that width, so widths 40, 52 and 48 all become 52.
		int width = 0;
		for (int i = 0; i < iconImagesContainers.length; i++) {
			ScrollableContainer container = (ScrollableContainer) Util.findControl(popupContainr, iconImagesContainers[i]);
			if(container.getWidth() > width){
				width = container.getWidth();
			}
		}
		for (int i = 0; i < iconImagesContainers.length; i++) {
			((ScrollableContainer) Util.findControl(popupContainr, iconImagesContainers[i])).setWidth(width);
		}
		
		
	}
	/**
	 * Moves container 6 to the relative location of the container listed for this upgrade type;
	 * the type must be 0 to 6 or the array lookup fails.
	 */
	public void setRelativeXY(int upgradeType){
		((ScrollableContainer) Util.findControl(popupContainr, 6)).setRelativeLocation( 
				((ScrollableContainer) Util.findControl(popupContainr, relativeContainers[upgradeType])).getRelativeLocation());
		
	}
		
	private ImageLoadInfo bg_Image;
	private ImageLoadInfo icon;
	private UpgradeManager upgradeManager;
	/**
	 * Highest counter that the back control marks as declined, counted inclusively.
	 */
	private int cancelledUpgrade=0;

	public RecomendedUpgrade(UpgradeManager upgradeManager) {
		// Kept for the help checks; the recording methods reach the manager through
		// UpgradeManager.getInstance() instead.
		this.upgradeManager = upgradeManager;
	}

	private String strRecommended(){
		// Text 164 is only a fallback: every type from 0 to 6 replaces it, so it remains only for
		// a type outside that range.
		String stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(164);
		switch (upgradeType) {
		case 0:
			// Allies and powers show the name of the specific item, taken from the name tables at
			// the stored id. The other types show a shared category text: types 1 and 4 share text
			// 34, and types 2 and 3 share text 35.
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(SpecificationArrays.ALLICE_NAMES_TEXT_ID_ARR[alliceOrBuildingOrPowerId]);
			break;
		case 1:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(34);
			break;
		case 2:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(35);
			break;
		case 3:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(35);
			break;
		case 4:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(34);
			break;
		case 5:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(114);
			break;
		case 6:
			stringFromTextVector = Constant.LOCALIZATION_MANAGER.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[alliceOrBuildingOrPowerId]);
			break;
		}
		
		return stringFromTextVector;
		
	}

	public void removeContainerAtRuntimeOnUpgradeType(){
		// A failed load is printed and not rethrown, so the steps below still run on the previous
		// popupContainr value.
		try {
			loadPopUp();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after loading because it looks up controls in the newly loaded popup.
		setRelativeXY(upgradeType);
		switch (upgradeType) {
		case 0:
			// Allies and powers need a variant check before their rows are chosen; types 1 to 5
			// use rows 0 and 1 directly.
			alliesTypeCheckAndSet();
			break;
		case 1:
			// Types 1 to 5 share one pattern: clear every container in row 0, then write
			// valueArray[j] into the j-th text id of row 1 with palette 0. For type 4, container
			// 96 is emptied and texts 69, 71, 92 and 94 get valueArray[0] to [3].
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			break;
		case 2:
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			break;
		case 3:
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			break;
		case 4:
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			break;
		case 5:
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			break;
		case 6:

			powerTypeCheckAndSet();
		
			break;


		}

		// Control 50 is the back button, whose event goes to onBackOfSmallPopup; it gets text 33
		// and the same palette whether selected or not.
		TextControl backTextControl=(TextControl)Util.findControl(popupContainr, 50);
		backTextControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(33));
		backTextControl.setPallate(10);
		backTextControl.setSelectionPallate(10);
		backTextControl.setUseFontHeight(false);

		
		
		
		TextControl upgradeTextControl=(TextControl)Util.findControl(popupContainr, 107);
		upgradeTextControl.setText(strRecommended());
		
		upgradeTextControl.setPallate(22);
		upgradeTextControl.setSelectionPallate(22);
		upgradeTextControl.setUseFontHeight(false);

		
		
		MultilineTextControl discribtionControl=(MultilineTextControl)Util.findControl(popupContainr,discribtionMultiTextId );
		// The description joins text 30, the level number and text 29 with spaces, so level 3
		// reads text 30, then " 3 ", then text 29.
		discribtionControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30)+" "+currentUpgrade+" "+Constant.LOCALIZATION_MANAGER.getStringFromTextVector(29));
		
		discribtionControl.setPallate(10);
		
		okContainer= (ScrollableContainer) Util.findControl(popupContainr, 45);
		 // Realigned again because emptying containers and setting texts changed sizes after
		 // loadPopUp's own realignment.
		 Util.reallignContainer(popupContainr);
		
		bgContainer= (ScrollableContainer) Util.findControl(popupContainr, 1);
	}
	public ScrollableContainer getBgContainter(){
		return bgContainer;
	}

	public void powerTypeCheckAndSet(){
		
		int powerType = checkPowerWithTimeOrDamage();
		// Most powers use rows 0 and 1: containers 64 and 88 are emptied, and texts 100 and 102
		// get valueArray[0] and [1].
		if(powerType == POWER_WITH_DAMAGE){
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
			
			
			
		}else if(powerType == POWER_WITH_DAMAGE_TIME){
			// Power id 3 empties only container 64 and fills four texts, 100, 102, 92 and 94, from
			// valueArray[0] to [3].
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][2].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][2][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][3].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][3][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
		}else if(powerType == POWER_WITH_TIME){
			// Power id 2 empties containers 64 and 96 and fills only texts 92 and 94.
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][4].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][4][j])).removeAll();
			}
			// time-only powers skip the first two values
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][5].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][5][j]);
				control.setText(valueArray[j + 2] + "");
				control.setPallate(0);
			}
		}
	
	}
	public void alliesTypeCheckAndSet(){
		// Ally 5 uses rows 2 and 3: it empties 88 and 96 and fills only texts 69 and 71. Every
		// other ally empties 88 and fills 69, 71, 100 and 102 from valueArray[0] to [3].
		int alliesType = checkAlliesWithNoDamage(); 
		if(alliesType == ALLIES_WITH_DAMAGE){
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][0].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][0][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][1].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][1][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
		}else if(alliesType == ALLIES_WITH_NO_DAMAGE){
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][2].length; j++) {
				((ScrollableContainer) Util.findControl(popupContainr, romovingContainerAndRemainingValuesId[upgradeType][2][j])).removeAll();
			}
			for (int j = 0; j < romovingContainerAndRemainingValuesId[upgradeType][3].length; j++) {
				TextControl control = (TextControl) Util.findControl(popupContainr,romovingContainerAndRemainingValuesId[upgradeType][3][j]);
				control.setText(valueArray[j] + "");
				control.setPallate(0);
			}
		}
	} 

	/**
	 * Values returned by the two check methods below. The power set and the ally set both use 0,
	 * so a value only has meaning next to the method that produced it.
	 */
	private static final int POWER_WITH_DAMAGE = 0;
	private static final int POWER_WITH_DAMAGE_TIME = 1;
	private static final int POWER_WITH_TIME = 2;
	private static final int ALLIES_WITH_DAMAGE = 0;
	private static final int ALLIES_WITH_NO_DAMAGE = 1;
	
	public int checkPowerWithTimeOrDamage(){
		// Only the id decides the variant: 3 gives damage and time, 2 gives time only, and any
		// other id gives damage only.
		if(alliceOrBuildingOrPowerId == 3){
			return POWER_WITH_DAMAGE_TIME;
		}else if(alliceOrBuildingOrPowerId == 2){
			return POWER_WITH_TIME;
		}else{
			return POWER_WITH_DAMAGE;
		}
	}
	public int checkAlliesWithNoDamage(){
		if(alliceOrBuildingOrPowerId == 5){
			return ALLIES_WITH_NO_DAMAGE;
		}else{
			return ALLIES_WITH_DAMAGE;
		}
	}
	
	
	public void callPrepareDisplay(){
		// Runs the framework's display preparation on the popup, so the popup must have been
		// loaded first.
		Util.prepareDisplay(popupContainr);	
	}
	
	
	
	
	//=================================================PAINT======================================================//
	
	public void paintPopup(Canvas canvas, Paint paint) {
		// Nothing is drawn until update has built the popup. Alpha is set to 255 before and after
		// drawing, so the popup draws opaque and the shared Paint leaves with full alpha.
		if(!isInit){
			paint.setAlpha(255);
			popupContainr.paintUI(canvas, paint);
			paint.setAlpha(255);
		}
	}
	
	
	
	
	
	
	//=================================================KEYS======================================================//
	
	public void setUpgradeHeroHelpFinished(){
		// All three conditions must hold: a help step is on screen, the manager reports the
		// upgrade done, and the help step is 17 or 18. This hero variant checks through
		// checkArrowUpgradeDone.
		if(helpListen.isIsHelpShown()){
			if(upgradeManager.checkArrowUpgradeDone()){
				if(helpListen.getCurrentHelpId() == 18 ||helpListen.getCurrentHelpId() == 17 ){
					helpListen.setHelpShowingFinish();
				}
			}
		}
	}
	public void setUpgradePowerHelpFinished(){
		if(helpListen.isIsHelpShown()){
			// Same pattern for powers, and it ends only help step 19.
			if(upgradeManager.checkPowerUpgradeDone()){
				if(helpListen.getCurrentHelpId() == 19){
					helpListen.setHelpShowingFinish();
				}
			}
		}
	}
	public void setUpgradeAlliesHelpFinished(){
		if(helpListen.isIsHelpShown()){
			// Same pattern for allies, and it ends only help step 20.
			if(upgradeManager.checkAlliesUpgradeDone()){
				if(helpListen.getCurrentHelpId() == 20){
					helpListen.setHelpShowingFinish();
				}
			}
		}
	}
	
	
	/**
	 * The key and pointer methods forward input to the popup only once it is built, so input that
	 * arrives between popupModify and the next update is dropped.
	 */
	public void keyPressPopup(int c, int keyCode) {
		if(!isInit){
			popupContainr.keyPressed(c, keyCode);
		}
	}

	public void keyReleasePopup(int c, int keyCode) {
		if(!isInit){		
			popupContainr.keyReleased(c, keyCode);
		}
	}

	public void keyRepeatedPopup(int c, int keyCode) {
		
		if(!isInit){
			popupContainr.keyRepeated(c, keyCode);
		}
	}
	
	//=================================================POINTER======================================================//
	
	public void pointerPressPopup(int x, int y) {
		if(!isInit){
			popupContainr.pointerPressed(x, y);
		}
	}

	public void pointerReleasePopup(int x, int y) {
		if(!isInit){
			popupContainr.pointerReleased(x, y);
		}
	}

	public void pointerDraggedPopup(int x, int y) {
		if(!isInit){
			popupContainr.pointerDragged(x, y);
		}
	}

	//=================================================  EVENT =====================================================//
	
	
	public boolean isAvailable() {
		// The cost is compared with the gem total from the currency helper. Equal amounts count as
		// affordable, so a cost of 50 with 50 gems passes.
		int total = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if(coins <= total){
			return true;
		}
		return false;
	}
	/**
	 * Sends the result to the manager method for the current type. rescomeded is 0 when OK accepts
	 * and 1 when the back control declines, and counter selects the level. Type 4 has no branch
	 * here, so nothing is recorded for it.
	 */
	public void setRecommendedeDone(int rescomeded,int counter) {
		switch (upgradeType) {
		case 6: {
			UpgradeManager.getInstance().setpowerRecomendedDone(alliceOrBuildingOrPowerId,counter,rescomeded);
			break;
		}
		case 1: {
			UpgradeManager.getInstance().setHeroRecomendedDone(counter,rescomeded);
			break;
		}
		case 0: {
			UpgradeManager.getInstance().setAlliesRecomendedDone(alliceOrBuildingOrPowerId,counter,rescomeded);
			break;
		}
		case 5: {
			UpgradeManager.getInstance().setTowerRecomendedDone(counter,rescomeded);
			break;
		}
		case 2: {
			UpgradeManager.getInstance().setArrowRecomendedDone(counter,rescomeded);
			break;
		}
		case 3: {
			UpgradeManager.getInstance().setSwordRecomendedDone(counter,rescomeded);
			break;
		}
		}


	}
	public void event(Event event) {
	if (!isInit) {
		// Only event id 4 is handled, and the source id chooses between OK (45) and back (50).
		if (event.getEventId() == 4) {
			System.out.println(" POPUP:::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(popupContainr);
			switch (event.getSource().getId()) {
			case 45:
				// Saving happens after the upgrade is recorded, and it also runs when the upgrade
				// cannot be afforded.
				if (isAvailable()) {
					// Records the level at index currentUpgrade - 1, so level 3 is stored at index
					// 2. Setting state 0 at the end of this branch releases the guard set by
					// popupModify, so a new popup can be requested.
					setRecommendedeDone(0,currentUpgrade-1);
					isInit = false;

					listenr.afterRecommendedUpgradeSetSomeValuesOfMenu(alliceOrBuildingOrPowerId, upgradeType);
					setUpgradeHeroHelpFinished();
					setUpgradeAlliesHelpFinished();
					setUpgradePowerHelpFinished();
					LegendVsZombiesMidlet.getInstance().saveAll();
					cleanUpgrade();
					InventoryAPUSelectionUI.setState(0);

				} else {
					// This object does not close the popup on this path; it only asks the canvas
					// for the shop, and a failure there is printed.
					LegendVsZombiesMidlet.getInstance().saveAll();
					try {
						LegendVsZombiesCanvas.getInstance()
								.setShopOnNoGems();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 50:

				onBackOfSmallPopup();
				break;

			default:
				break;
			}

		}
	}
	
	}
public void onBackOfSmallPopup(){
	// Marks every counter from 0 through cancelledUpgrade as declined; with cancelledUpgrade 2 the
	// calls use counters 0, 1 and 2.
	for (int j = 0; j <=cancelledUpgrade; j++) {
		setRecommendedeDone(1,j);
	}
	
	// Unlike the OK path, this path also releases the popup's controls through cleanUpContainer
	// before it resets the selection state.
	cleanUpgrade();
	isInit = false;
	cleanUpContainer();
	SoundController.playButttonSelectionSound();
	InventoryAPUSelectionUI.setState(0);
}

	public int getAlliceOrBuildingId() {
		return alliceOrBuildingOrPowerId;
	}
	public void setAlliceOrBuildingId(int alliceOrBuildingId) {
		this.alliceOrBuildingOrPowerId = alliceOrBuildingId;
	}



	public int getUpgradeType() {
		return upgradeType;
	}



	public void setUpgradeType(int upgradeType) {
		this.upgradeType = upgradeType;
	}



	public UpgradeListener getListenr() {
		return listenr;
	}



	public void setListenr(UpgradeListener listenr) {
		this.listenr = listenr;
	}

	public void cleanUpContainer(){
		// Does nothing when no popup has been loaded yet.
		if(popupContainr!=null){
			popupContainr.cleanup();
		}
	}

		/**
		 * Fills numbered ResourceManager slots with the font, icon, button and corner images, then
		 * loads the menu file, which refers to these slots by number. The slots are cleared right
		 * after loading, so they must be filled before loadContainer, not after.
		 */
		public void loadPopUp()
				throws Exception {
			
			ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
			ResourceManager.getInstance().setImageResource(0, Constant.HELTH_ICON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(1, Constant.DAMAGE_ICON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(2, Constant.TIMER_ICON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(3, Constant.HP_ICON_IMG.getImage());
			
			ResourceManager.getInstance().setImageResource(4, Constant.ICON_BG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(5, Constant.CLOSE_IMG.getImage());
			ResourceManager.getInstance().setImageResource(6, Constant.GEMS_IMG.getImage());
			ResourceManager.getInstance().setImageResource(7, Constant.UPGRADE_BUTTON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(8, Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(9, Constant.POPUP_ARROW_ICON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(10, Constant.SMALL_CORNER_1_IMG.getImage());
			ResourceManager.getInstance().setImageResource(11, Constant.SMALL_CORNER_2_IMG.getImage());
			ResourceManager.getInstance().setImageResource(12, Constant.SMALL_CORNER_3_IMG.getImage());
			ResourceManager.getInstance().setImageResource(14, Constant.SMALL_CORNER_4_IMG.getImage());
			ResourceManager.getInstance().setImageResource(15, Constant.RECOMMENDED_ICON_IMG.getImage());

			
			
			
			
			// Builds a corner box from slots 10, 11, 12 and 14 with fill colour 0xc09125 and
			// registers it as box 0 for the menu file.
			CornersPNGBox pngBox=new CornersPNGBox(ResourceManager.getInstance().getImageResource(10),ResourceManager.getInstance().getImageResource(11), ResourceManager.getInstance().getImageResource(12), 0xc09125, ResourceManager.getInstance().getImageResource(14));
			ResourceManager.getInstance().setPNGBoxResource(0, pngBox);
			// The layout is defined at 360 by 640 and scaled to the real screen size; the touch
			// flag is passed on to the loader.
			popupContainr = Util
					.loadContainer(GTantra.getFileByteData("/recomended.menuex",
							LegendVsZombiesMidlet.getInstance()),
							360,
							640,
							Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT,
							LegendVsZombiesCanvas.isTouchDevice);
			popupContainr.setEventManager(this);
			ResourceManager.getInstance().clear();

			// These calls run after clear because they only change controls that already exist.
			changeImage();
			coinsTextReset();
			localizeMainMenuText();
			Util.reallignContainer(popupContainr);
		}

		public void localizeMainMenuText() {

			// Each row holds a control id, a text id and a kind flag. Kind 1 means a single-line
			// TextControl, and any other value means a MultilineTextControl. The first table uses
			// palette 23 and the second uses palette 24.
			for (int i = 0; i < Constant.POPUP_MENU_TEXT_ID_ARR.length; i++) {

				if (Constant.POPUP_MENU_TEXT_ID_ARR[i][2] == 1) {
					TextControl textControl = ((TextControl) Util.findControl(
							popupContainr, Constant.POPUP_MENU_TEXT_ID_ARR[i][0]));
					textControl.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.POPUP_MENU_TEXT_ID_ARR[i][1]));
					textControl.setPallate(23);

				} else {
					MultilineTextControl textControl = ((MultilineTextControl) Util
							.findControl(popupContainr,
									Constant.POPUP_MENU_TEXT_ID_ARR[i][0]));
					textControl.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.POPUP_MENU_TEXT_ID_ARR[i][1]));
					textControl.setPallate(23);
				}

			}

			for (int i = 0; i < Constant.POPUP_MENU_TEXT_SECOND_ID_ARR.length; i++) {
				if (Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][2] == 1) {
					TextControl textControl = ((TextControl) Util.findControl(
							popupContainr, Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][0]));
					textControl.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][1]));
					textControl.setPallate(24);
				} else {
					MultilineTextControl textControl = ((MultilineTextControl) Util
							.findControl(popupContainr,
									Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][0]));
					textControl.setText(
							Constant.LOCALIZATION_MANAGER.getStringFromTextVector(Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][1]));
					textControl.setPallate(24);
				}
			}

			// Container 5 gets half of the title padding at top and bottom, and scroll settings of
			// 2.
			ScrollableContainer findControl = ((ScrollableContainer) Util.findControl(
					popupContainr, 5));
			findControl.setTopInBound(Constant.TITLE_PADDING_TOP >> 1);
			findControl.setBottomInBound(Constant.TITLE_PADDING_BOTTOM >> 1);
			findControl.setScrollType(2);
			findControl
					.setScrollBarVisabilityType(2);
			
		}

		public void changeImage() {
			ScrollableContainer findControl = (ScrollableContainer) Util.findControl(
					popupContainr, 32);
			ImageControl upgradeImage = (ImageControl) Util.findControl(popupContainr,
					34);
			// When no image was passed, the background and icon from the menu file are left in
			// place.
			if (bg_Image != null)
				findControl.setBgImage(bg_Image.getImage());
			if (icon != null)
				upgradeImage.setIcon(icon.getImage());
		}

		public void coinsTextReset() {

			TextControl control = (TextControl) Util.findControl(popupContainr, coinsTextId);
			// Shows the stored price as a plain number, with one palette for both normal and
			// selected states.
			control.setText(coins
					+ "");
			control.setPallate(10);
			control.setSelectionPallate(10);
			control.setUseFontHeight(false);

		}
		
		
		public void popupModify(int alliceOrBuildingOrPowerId, int upgradeType, ImageLoadInfo bgImage, ImageLoadInfo icon, int coins, int []valueArray, int currentUpgrade, int cancelledUpgrade){
			// Ignored while the state is already 1, so a second request cannot replace the data of
			// a popup that is pending or open. The OK path and the back path set the state back to
			// 0.
			if(InventoryAPUSelectionUI.getState() != 1){
				// Only stores the data; since isInit is set, the popup is built on the next update
				// call.
				isInit = true;
				this.alliceOrBuildingOrPowerId = alliceOrBuildingOrPowerId;
				this.upgradeType = upgradeType;
				bg_Image = bgImage;
				this.icon = icon;
				this.coins = coins;
				// The same array reference is stored, so changes the caller makes before the next
				// update appear in the popup.
				this.valueArray = valueArray;
				this.currentUpgrade = currentUpgrade;
				this.cancelledUpgrade = cancelledUpgrade;
				InventoryAPUSelectionUI.setState(1);
			}		
		}
		public HelpListener getHelpListen() {
			return helpListen;
		}
		public void setHelpListen(HelpListener helpListen) {
			this.helpListen = helpListen;
		}

	
	}

/*
 * Runs the upgrade shop screen. It loads a layout file into a root container, fills each item's
 * cost and level text from UpgradeManager, and marks items as locked, maxed or recommended. A
 * static upgradeState switches painting and input between the item list and an UpgradePopupUi
 * confirm dialog. Button events open that popup with the item's figures. The popup calls back
 * through UpgradeListener, which applies the upgrade and refreshes the list. On tutorial levels 4,
 * 6 and 7, a help overlay leaves only one target button (or the back button) usable. The
 * constructor, then setHelpListen, then loadUpgradesContainer must run before any paint or input
 * call.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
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
import com.garlevel.miniframework.controls.TabButton;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;

/**
 * Acts as the EventManager of the loaded container, so its control events arrive in event(). It is
 * also the UpgradeListener of its popup, so purchase results arrive in
 * afterUpgradeSetSomeValuesOfMenu.
 */
public class UpgradesSelectionUi implements EventManager, UpgradeListener {

	private TabControl tab;
	private ImageControl backButton;
	public CornersPNGBox bgCorner;
	/**
	 * Set by setUpgradeHelpButtonRef. These are the tutorial's target button and the tab pane
	 * container holding it. The help checks treat the button as visible only when its horizontal
	 * centre lies inside this container.
	 */
	private ScrollableContainer upgradeHelpButton, upgradeHelpTabContainer;

	public ScrollableContainer bgContainer;
	private HelpListener helpListen;
	
	private int towerContainerId = 306;
	private int heroContainerId = 322;
	private int arrowContainerId = 330;
	private int sowrdContainerId = 338;



	/**
	 * Values of upgradeState. MENU routes paint and input to the list, and POPUP routes them to
	 * upgradePopup.
	 */
	public static final int UPGRADE_MENU_STATE = 0;
	public static final int VALUE_SHOWING_POPUP_STATE = 1;

	/**
	 * Static, so every instance shares one state. Change it through setUpgradeState, which also
	 * toggles the back button and the gray-box rectangle.
	 */
	public static int upgradeState;

	private UpgradePopupUi upgradePopup;

	private CoinsBox cBox = new CoinsBox();

	// ALLICES UPGRADE
	private int[] alliceUpgradeCoinTextId = { 249, 252, 255, 258, 273, 279, 287, 295, 303 };
	/**
	 * Upgrade button container ids for the nine allies. Position i is the ally index passed to
	 * UpgradeManager, and the ids match the case labels 247 to 301 in event().
	 */
	private int[] alliceUpgradeButtonId = { 247, 250, 253, 256, 271, 277, 285, 293, 301 };
	// HERO UPGRADE
	private int heroHelthHpUpgradeCoinsTextId = 327;
	private int arrowUpgradeCoinsTextId = 335;
	private int swordUpgradeCoinsTextId = 343;
	private int arrowImageUpgradeId = 332;
	private int swordImageUpgradeId = 340;

	private int[] alliceUpgradeLevelTextId = { 544, 549, 551, 553, 555, 557, 559, 561, 563 };
	private int heroHelthHpUpgradeLevelTextId = 536;
	private int arrowUpgradeLevelTextId = 540;
	private int swordUpgradeLevelTextId = 542;

	private int towerUpgradeLvelTextId = 565;

	private int towerUpgradeCoinsTextId = 311;

	/**
	 * Tutorial target buttons. 333 is the arrow button inside the hero tab. 632 is the first power
	 * button (index 0). 250 is the second ally button (index 1), which is the ally whose cost
	 * checkUpgradeNotDoneAndSetHelp tops up.
	 */
	private int heroUpgradeButtonArrowId = 333;
	private int arrowUpgradeButtonId = 333;
	private int swordUpgradeButtonId = 341;
	private int towerUpgradeButtonId = 309;
	private int heroUpgradeButtonId = 325;
	private int powerUpgradeButtonArrowId= 632;
	private int alliesUpgradeButtonArrowId= 250;

	// allice popup

	private int[] alliceUpgradeContainerId = { 37, 185, 191, 197, 205, 274, 282, 290, 298 };

	private int[] alliceCoinsContainerId = { 247, 250, 253, 256, 271, 277, 285, 293, 301 };
	private int[] alliceCoinsImageId = { 710, 717, 724, 731, 738, 745, 752, 759, 766 };
	private int[] alliceImageId = { 707, 848, 850, 852, 854, 856, 858, 860, 862 };

	// tower popup
	private int towerCoinsContainerId = 309;

	private int towerCoinsImageId = 703;

	private int coinBlinkFps = Constant.COIN_BLINK_FPS;
	/**
	 * Starting one past coinBlinkFps means coinBoxPaint draws the coin box steadily. Only
	 * resetBlinkCounter starts a blink cycle.
	 */
	private int coinBlinkCounter = coinBlinkFps + 1;

	// hero popup
	private int heroCoinsContainerId = 325;
	private int heroCoinsImageId = 326;

	// arrow popup
	private int arrowCoinsContainerId = 333;
	private int arrowCoinsImageId = 334;
	// sword popup
	private int sowrdCoinsContainerId = 341;
	private int sowrdCoinsImageId = 342;

	// powerup upgrade
	private int[] powerUpgradeButtonId = { 632, 641, 650, 808, 659, 668, 677, 686 };
	/**
	 * Parallel by index with powerUpgradeButtonId, powerupUpgradeCoinTextId,
	 * powerupUpgradeLevelTextId and powerupUpgradeContainerId. Position 3 holds the 80x-range ids
	 * in every one of them. Loops skip any entry equal to -1.
	 */
	private int[] powerCoinsContainerId = { 632, 641, 650, 808, 659, 668, 677, 686 };
	private int[] powerCoinsImagesId = { 788, 795, 802, 809, 816, 823, 830, 837
										};

	// powerup texts and containers
	private int[] powerupUpgradeCoinTextId = { 634, 643, 652, 810, 661, 670, 679, 688 };
	private int[] powerupUpgradeLevelTextId = { 631, 640, 649, 807, 658, 667, 676, 685 };
	private int[] powerupUpgradeContainerId = { 626, 635, 644, 804, 653, 662, 671, 680 };
	private int[] powerupImageId = { 864, 866, 868, 870, 872, 874, 876, 878 };

	// tutorial hand
	private Effect arrowEffect;
	/**
	 * Shape whose height sets how far the tutorial hand is offset from the button or back button
	 * it points at.
	 */
	private EShape arrowEffectRect;
	private Effect coinsChangEffect;
	/**
	 * True while the coin change effect should be drawn. coinBoxPaint clears it once the effect
	 * passes its last time frame.
	 */
	private boolean isCoinsChangEffectShown = false;

	// help for upgrades
	// Buttons
	private int[] heroUpgradeMaxTextCheckId = { 435, 437, 442 };
	private int[] heroUpgradeTitleText = { 34, 35, 35 };

	/**
	 * Has ten entries while the ally arrays have nine. invisibleLocked therefore reads entry i + 1
	 * for ally i, and setCustom initialises all ten.
	 */
	private int[] alliesUpgradeMaxTextCheckId = { 492, 447, 452, 457, 462, 467, 472, 477, 482, 487 };
	private int[] alliesUpgradeTitleText = { 114, 70, 72, 71, 73, 74, 75, 76, 78, 77 };

	private int[] powerupUpgradeMaxTextCheckId = { 630, 639, 648, 805, 657, 666, 675, 684 };
	private int[] powerupUpgradeTitleText = { 63, 62, 69, 66, 64, 68, 67, 65 };
	/**
	 * Every upgrade button container: hero, arrow, sword, tower, then the nine allies, then the
	 * eight power ups. Used when selectability is granted to all of them or restricted to one.
	 */
	private int[] allButtonsIdArr = new int[] { 325, 333, 341, 309, // hero, arrow, sword and tower
			247, 250, 253, 256, 271, 277, 285, 293, 301, // All Allies
			632, 641, 650, 808, 659, 668, 677, 686 // All power up
	};
	/**
	 * Tab ids in tab index order: index 0 is the hero pane (500), 1 the allies pane (3), 2 the
	 * power pane (245). setSelectTabToUpgrade receives these indexes.
	 */
	private int[] allTabsIdArr = new int[] { 500, /* first tab */3,/* 2nd */245 /* 3rd */};

	private int heroTabId = 500, powerTabId = 245, alliesTabId = 3, heroTabContainerId = 4, powerContainerTabId = 6,
			alliesContainerTabId = 246;
	// help gray box
	private int helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth, helpGrayBoxHeight;
	
	private int heroRecomendedContainer=879, arrowRecomendedContainer= 881, swordRecomendedContainer= 883, towerRecomendedContainer= 907;
	private int[] alliesRecomendedContainer={909,911,913,915,917,919,921,923,925};
	private int powerRecomendedContainer[]={935,944,946,948,950,952,954,956};
	private UpgradeManager upgradeManager;
	/**
	 * Creates the popup here, but the layout is not loaded until loadUpgradesContainer. Methods
	 * that look up controls in containr cannot run before that.
	 */
	public UpgradesSelectionUi(UpgradeManager upgradeManager) {
		// The static setUpgradeState works through this reference, so the most recently built
		// instance is the one it touches.
		instance = this;
		this.upgradeManager = upgradeManager;

		upgradePopup = new UpgradePopupUi(this.upgradeManager);
		// Registers this class as the popup's UpgradeListener so confirmed purchases come back to
		// afterUpgradeSetSomeValuesOfMenu.
		upgradePopup.setListenr(this);
		upgradeState = UPGRADE_MENU_STATE;
	}

	/**
	 * Builds the screen. It registers fonts and images in numbered ResourceManager slots, loads
	 * the layout, and clears the slots. It then creates the tutorial and coin effects, fills every
	 * text and state via initContainer, and realigns. helpListen must already be set, because it
	 * is handed to the popup here and read by the selectability code.
	 */
	public void loadUpgradesContainer() throws Exception {
		ResourceManager.getInstance().setFontResource(1, Constant.MENU_GFONT1);

		ResourceManager.getInstance()
				.setImageResource(1, Constant.UPGRADE_BUTTON_IMG.getImage());

		ResourceManager.getInstance().setImageResource(6, Constant.TAB_BLUE_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.TAB_WHITE_IMG.getImage());

		ResourceManager.getInstance().setImageResource(31, Constant.BUILDING_ICON1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(32, Constant.SELECT_ICON_IMG.getImage()

		);
		ResourceManager.getInstance().setImageResource(33, Constant.GEMS_IMG.getImage());

		ResourceManager.getInstance().setImageResource(34, Constant.BUTTON2_IMG.getImage()

		);
		ResourceManager.getInstance().setImageResource(35, Constant.BUTTON2_SELECTION_IMG.getImage());

		ResourceManager.getInstance().setImageResource(36, Constant.BUILDING_ICON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(37, Constant.BUILDING_ICON3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(38, Constant.BUILDING_ICON4_IMG.getImage());
		ResourceManager.getInstance().setImageResource(39, Constant.BUILDING_ICON5_IMG.getImage());
		ResourceManager.getInstance().setImageResource(40, Constant.BUILDING_ICON6_IMG.getImage());
		ResourceManager.getInstance().setImageResource(41, Constant.BUILDING_ICON7_IMG.getImage());
		ResourceManager.getInstance().setImageResource(42, Constant.BUILDING_ICON8_IMG.getImage());
		ResourceManager.getInstance().setImageResource(43, Constant.BUILDING_ICON9_IMG.getImage());

		ResourceManager.getInstance().setImageResource(47, Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(49, Constant.ICON_BG_IMG.getImage());
		ResourceManager.getInstance().setImageResource(50, Constant.HERO_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(51, Constant.ARROW1_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(52, Constant.POWER_ICON1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(53, Constant.TOWER_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(54, Constant.TOWER_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(55, Constant.BACK_ICON_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(56, Constant.BIG_CORNER_1_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(57, Constant.BIG_CORNER_2_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(58, Constant.BIG_CORNER_3_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(59, Constant.BIG_CORNER_4_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(60, Constant.POWER_ICON1_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(61, Constant.POWER_ICON2_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(62, Constant.POWER_ICON6_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(63, Constant.POWER_ICON5_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(64, Constant.POWER_ICON4_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(65, Constant.POWER_ICON7_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(66, Constant.POWER_ICON3_IMG.getImage());
		ResourceManager.getInstance()
				.setImageResource(67, Constant.SHOP_BOX_IMG.getImage());
		ResourceManager.getInstance().setImageResource(68, Constant.POWER_ICON8_IMG.getImage());
		ResourceManager.getInstance().setImageResource(69, Constant.RECOMMENDED_I_IMG.getImage());

		// The four corner images frame the background container; the box is also registered as PNG
		// box slot 0.
		bgCorner = new CornersPNGBox(ResourceManager.getInstance().getImageResource(56),
				ResourceManager.getInstance().getImageResource(57),
				ResourceManager.getInstance().getImageResource(58), 0,
				ResourceManager.getInstance().getImageResource(59));
		ResourceManager.getInstance().setPNGBoxResource(0, bgCorner);

		// The layout is authored for 360 by 640 and scaled by Util.loadContainer to the real
		// screen size, with touch handling taken from the canvas flag.
		ScrollableContainer tempContainer = Util.loadContainer(
				GTantra.getFileByteData("/upgrade_pop.menuex", LegendVsZombiesMidlet.getInstance()), 360, 640,
				Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		containr = tempContainer;
		containr.setEventManager(this);

		// The slots are filled only for the duration of the load above. Anything that reads a slot
		// after this line gets whatever ResourceManager returns once cleared.
		ResourceManager.getInstance().clear();

		setAllBuildingBgForUpdate();

		try {
			// A failure here is printed and loading continues with the tutorial hand effect or its
			// shape left unset.
			arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
			arrowEffect.reset();

			arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP,
					Constant.TUTORIAL_HAND_EFFECT_RECT_ID);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Outside the try, so a failure creating the coin change effect propagates out of
		// loadUpgradesContainer.
		coinsChangEffect = Constant.WIN_EFFECTS_GROUP
				.createEffect(Constant.COINS_CHANGE_EFFECT_ID);
		coinsChangEffect.reset();

		// Control 2 is the tab control. Its selected index drives the tutorial checks and is
		// changed by setAllSelectableTab and setSelectTabToUpgrade.
		tab = (TabControl) Util.findControl(containr, 2);
		if (containr != null) {
			// Fills texts, selectability and lock visuals. This must run after tab is found,
			// because setSelectFalseAccordingToUpgrade calls methods on tab.
			initContainer();

		}

		ScrollableContainer blockContainr = ((ScrollableContainer) Util.findControl(containr, 32));
		blockContainr.setVisible(false);

		// Passes helpListen as it stands now. A listener set later through setHelpListen reaches
		// only this class, not the popup.
		upgradePopup.setArrowEffect();
		upgradePopup.setHelpListen(helpListen);

		cBox.initCoinBox(0, 0);
		((ScrollableContainer) Util.findControl(containr, 0)).setBorderColor(0xffffffff);

		// Picks the tutorial target from the current level. On other levels the help refs stay as
		// they were, which is null on first load.
		setUpgradeHelpButtonRefAccordingToUpgrade();

		bgContainer = (ScrollableContainer) Util.findControl(containr, 1);

		backButton = (ImageControl) Util.findControl(containr, 35);
		
		invisibleUpgradeTitle();
		
		ScrollableContainer containr2 = (ScrollableContainer) Util.findControl(containr, 624);
		// On the low resolution directory the shared Constant.ROUND_RECT_RADIUS_PADDING is reset
		// to 3 and scaled by yScale. This changes the value for every later user of that constant.
		if (Resources.getResDirectory() == "lres"){
			Constant.ROUND_RECT_RADIUS_PADDING = 3;
			Constant.ROUND_RECT_RADIUS_PADDING = Util.getScaleValue(Constant.ROUND_RECT_RADIUS_PADDING, Constant.yScale);
		}
		
		containr2.setRoundRectValue(Constant.ROUND_RECT_RADIUS_PADDING, true);
		

		Util.reallignContainer(containr);

	}

	

/**
 * Level 4 targets the arrow button in the hero pane, level 6 the first power button in the power
 * pane, level 7 the second ally button in the allies pane. Any other level leaves
 * upgradeHelpButton and upgradeHelpTabContainer unchanged.
 */
public void setUpgradeHelpButtonRefAccordingToUpgrade() {
	switch (Constant.CURRENT_LEVEL_COUNT) {
	case 4:
	setUpgradeHelpButtonRef(heroUpgradeButtonArrowId,  heroTabContainerId);
		break;
	case 6:
	setUpgradeHelpButtonRef(powerUpgradeButtonArrowId,  powerContainerTabId);

		break;
	case 7:
	setUpgradeHelpButtonRef(alliesUpgradeButtonArrowId,  alliesContainerTabId);

		break;
	default:
		break;
	}
	
	
}
	/**
	 * Applies the tutorial restriction. While the level's help is shown, the matching tab is
	 * forced and locked, and only the target button stays selectable. Otherwise tab 0 is selected,
	 * navigation is unlocked and every button is selectable. Example: level 6 with help 19 shown
	 * selects tab index 2 (the power pane), and only container 632 accepts selection.
	 */
	public void setSelectFalseAccordingToUpgrade(){
		switch (Constant.CURRENT_LEVEL_COUNT) {
		case 4:
			if(helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17) ){
			setSelectTabToUpgrade(allTabsIdArr,0);
			setSelectTrueAccordingToUpgrade(allButtonsIdArr, heroUpgradeButtonArrowId);
			}
			else{
				setAllSelectableTab(allTabsIdArr,0);
				setAllSelectableContainer(allButtonsIdArr);
			}
			break;
		case 6:
			if(helpListen.getCurrentHelpId()==19  && helpListen.isIsHelpShown()){
			setSelectTabToUpgrade(allTabsIdArr,2);
			setSelectTrueAccordingToUpgrade(allButtonsIdArr, powerUpgradeButtonArrowId);
			}
			else{
				setAllSelectableTab(allTabsIdArr,0);
				setAllSelectableContainer(allButtonsIdArr);
			}
		break;
		case 7:
			if(helpListen.getCurrentHelpId()==20 && helpListen.isIsHelpShown()){
			setSelectTabToUpgrade(allTabsIdArr,1);
			setSelectTrueAccordingToUpgrade(allButtonsIdArr, alliesUpgradeButtonArrowId);
			}
			else{
				setAllSelectableTab(allTabsIdArr,0);
				setAllSelectableContainer(allButtonsIdArr);
			}
		break;
		default:
			
			setAllSelectableTab(allTabsIdArr,0);
			setAllSelectableContainer(allButtonsIdArr);
			
			break;
		}
	}
	/**
	 * Used after a purchase. It keeps the current tab instead of jumping to tab 0, unlocks tab
	 * navigation, then lets only non-maxed buttons be selectable.
	 */
	public void setAllSelectableAfter(){
		setAllSelectableTab(allTabsIdArr,tab.getSelectedIndex());
		checkAllUpgradesButtonAtNotMax();
	}
	public void setSelectableOrNotAtMaxContainer(int id,boolean isSelected){
		ScrollableContainer findContainer=((ScrollableContainer)Util.findControl(containr, id));
		if(isSelected){
			findContainer.setSelectable(true);
		}else{
		       findContainer.setSelectable(false);
		}
	}
	/**
	 * A button stays selectable only while its item is below the maximum level. The type codes are
	 * those of checkUpgradeLockedOrUnlocked: 0 allies, 1 hero, 2 arrow, 3 sword, 5 tower, 6 power
	 * ups.
	 */
	public void checkAllUpgradesButtonAtNotMax() {
		for (int i = 0; i < alliceUpgradeButtonId.length; i++) {

			setSelectableOrNotAtMaxContainer(alliceUpgradeButtonId[i],
					checkUpgradeLockedOrUnlocked(0, i));

		}

		setSelectableOrNotAtMaxContainer(heroUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(1, -1));

		setSelectableOrNotAtMaxContainer(arrowUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(2, -1));
		setSelectableOrNotAtMaxContainer(swordUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(3, -1));

		setSelectableOrNotAtMaxContainer(towerUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(5, -1));

		for (int i = 0; i < powerUpgradeButtonId.length; i++) {
			if (powerUpgradeButtonId[i] != -1) {
				setSelectableOrNotAtMaxContainer(powerUpgradeButtonId[i], checkUpgradeLockedOrUnlocked(6, i));
			}
		}

	}

	public void setAllSelectableContainer(int[] allButtonsIdArr) {
		for(int i=0;i<allButtonsIdArr.length;i++){
			((ScrollableContainer)Util.findControl(containr, allButtonsIdArr[i])).setSelectable(true);
		}
	}

	/**
	 * Only the tab index is applied. Unlocking pane navigation undoes setSelectTabToUpgrade.
	 */
	public void setAllSelectableTab(int[] allTabsIdArr, int currentTab) {
			tab.setSelectedIndex(currentTab);
			tab.setBlockTapPaneNavigation(false);
		
	}

	/**
	 * Scans every id and makes exactly the one equal to FindId selectable. If FindId matches none,
	 * every listed button becomes unselectable.
	 */
	public void setSelectTrueAccordingToUpgrade(int[] allButtonsIdArr, int FindId) {
		for(int i=0;i<allButtonsIdArr.length;i++){
			ScrollableContainer findContainerById= (ScrollableContainer)Util.findControl(containr, allButtonsIdArr[i]);
			if(allButtonsIdArr[i]==FindId){
				findContainerById.setSelectable(true);
			}else{
				findContainerById.setSelectable(false);
			}
		}
	}
	
	/**
	 * Forces a tab and blocks moving to other panes, so the player stays on the pane holding the
	 * tutorial target.
	 */
	public void setSelectTabToUpgrade(int[] allTabsIdArr,int currentTab) {
		tab.setSelectedIndex(currentTab);
		tab.setBlockTapPaneNavigation(true);
	
	}

	public void setUpgradeControlsAtPurchase() {
		if (containr != null) {
			initContainer();

		}

	}

	/**
	 * Each row of UPGRADE_MENU_TEXT_ID_ARR is {control id, text id, kind}. Kind 1 is a
	 * TextControl, kind 2 a MultilineTextControl, and anything else a TabPane whose tab button
	 * gets the text and palettes. Any exception stops the remaining rows and is discarded without
	 * a message.
	 */
	public void localizeUpgradePopup() {
		try {
			for (int i = 0; i < Constant.UPGRADE_MENU_TEXT_ID_ARR.length; i++) {

				if (Constant.UPGRADE_MENU_TEXT_ID_ARR[i][2] == 1) {
					TextControl tControl = (TextControl) Util.findControl(containr,
							Constant.UPGRADE_MENU_TEXT_ID_ARR[i][0]);
					tControl.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.UPGRADE_MENU_TEXT_ID_ARR[i][1]));

					tControl.setPallate(25);
				}

				else if (Constant.UPGRADE_MENU_TEXT_ID_ARR[i][2] == 2) {
					MultilineTextControl multiTControl = (MultilineTextControl) Util
							.findControl(containr, Constant.UPGRADE_MENU_TEXT_ID_ARR[i][0]);
					multiTControl.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.UPGRADE_MENU_TEXT_ID_ARR[i][1]));

					multiTControl.setPallate(25);
				}

				else {
					TabPane tabPane = (TabPane) Util.findControl(containr,
							Constant.UPGRADE_MENU_TEXT_ID_ARR[i][0]);
					// This local tab is the pane's TabButton and hides the field of the same name
					// inside this block; the TabControl field is not touched here.
					TabButton tab = tabPane.getTabButton();
					
					tab.setAdditioalForTabButton(Constant.TAB_Y_PADDING,true);
					tab.setText(Constant.LOCALIZATION_MANAGER
							.getStringFromTextVector(Constant.UPGRADE_MENU_TEXT_ID_ARR[i][1]));
					tab.setPallet(7);
					tab.setSelectionPallet(21);
					tab.setHighlightPallet(21);
					if (Resources.getResDirectory() == "lres"){
						Constant.ROUND_RECT_RADIUS_PADDING = 3;
						Constant.ROUND_RECT_RADIUS_PADDING = Util.getScaleValue(Constant.ROUND_RECT_RADIUS_PADDING, Constant.yScale);
					}
					
					tabPane.getContainer().setRoundRectValue(Constant.ROUND_RECT_RADIUS_PADDING, true);

				}

			}
			// Titles are set before realigning so the layout is computed with their final text.
			setCustom();
			Util.reallignContainer(containr);
			// Control 625 gets text id 8 after the first realign, and the container is realigned
			// again so its new size is included.
			TextControl selectText = (TextControl) Util.findControl(containr, 625);
			selectText.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(8));
			selectText.setPallate(22);
			selectText.setUseFontHeight(false);

			
			Util.reallignContainer(containr);

			

		} catch (Exception e) {
		}

	}
	/**
	 * Gives each MultiCustom title control its localised name. Hero titles come from
	 * heroUpgradeTitleText, allies from alliesUpgradeTitleText and power ups from
	 * powerupUpgradeTitleText, matched by position.
	 */
	private void setCustom() {
	
		for (int i = 0; i < heroUpgradeMaxTextCheckId.length; i++) {

		
			MultiCustom textCon = (MultiCustom) Util.findControl(containr,
					heroUpgradeMaxTextCheckId[i]);
			
			textCon.init(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(heroUpgradeTitleText[i]));
			
			
		}
		for (int i = 0; i < alliesUpgradeMaxTextCheckId.length; i++) {

			
			MultiCustom textCon = (MultiCustom) Util.findControl(containr,
					alliesUpgradeMaxTextCheckId[i]);
			textCon.init(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(alliesUpgradeTitleText[i]));
			
			
		}
		
		
		for (int i = 0; i < powerupUpgradeMaxTextCheckId.length; i++) {

			
			MultiCustom textCon = (MultiCustom) Util.findControl(containr,
					powerupUpgradeMaxTextCheckId[i]);
			textCon.init(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(powerupUpgradeTitleText[i]));
			
			
		}
		
	}

	/**
	 * Caches the target button and its pane container, which all tutorial checks, the hand
	 * painting and the gray box read.
	 */
	public void setUpgradeHelpButtonRef(int buttonId,int tabContanerId) {
		 upgradeHelpButton=(ScrollableContainer) Util.findControl(containr, buttonId);
		 upgradeHelpTabContainer=(ScrollableContainer) Util.findControl(containr, tabContanerId);
	}
	
	/**
	 * Draws diagonal lines from (0, i) to (i, 0) every 6 pixels up to twice the larger screen
	 * side, so they reach the far corner. For a 640 by 360 screen, maxVal is 1280, giving i = 0,
	 * 6, …, 1278, which is 214 lines.
	 */
	public void paintTexture(Canvas canvas,Paint paint){
		paint.setColor(0xff000000);
		
		int maxVal = (Math.max(Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT)) << 1;
		paint.setColor(0xff73110c);
		for (int i = 0; i < maxVal; i += 6) {
			GraphicsUtil.drawLine(0, i, i, 0, canvas, paint);
		}
	}
	public int alliesUpgrade(int id){
		return upgradeManager.alliesCurrentUpgradeCount(id);
	}

	/**
	 * Sets the clear rectangle of the help overlay using the same branches as paintArrow. While
	 * help is shown and the target button's centre is inside its pane, the button's bounds are
	 * used; when help is hidden but the help id matches, the back button's bounds are used.
	 * Example: a button at x 400 with width 100 has centre 450, which is outside a pane spanning 0
	 * to 360, so the box is not updated.
	 */
	public void setValueForGrayForHelp(){
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 4 && helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)) {
			if(tab.getSelectedTabPane().getId() == heroTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				helpGrayBoxX=Util.getActualX(upgradeHelpButton);
				helpGrayBoxY=Util.getActualY(upgradeHelpButton);
				helpGrayBoxWidth=upgradeHelpButton.getWidth();
				helpGrayBoxHeight=upgradeHelpButton.getHeight();
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 4 && !helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)){
			
				helpGrayBoxX=Util.getActualX(backButton);
				helpGrayBoxY=Util.getActualY(backButton);
				helpGrayBoxWidth=backButton.getWidth();
				helpGrayBoxHeight=backButton.getHeight();
			
		}else if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 6 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19) {
			if(tab.getSelectedTabPane().getId() == powerTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				helpGrayBoxX=Util.getActualX(upgradeHelpButton);
				helpGrayBoxY=Util.getActualY(upgradeHelpButton);
				helpGrayBoxWidth=upgradeHelpButton.getWidth();
				helpGrayBoxHeight=upgradeHelpButton.getHeight();
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 6 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19){
			helpGrayBoxX=Util.getActualX(backButton);
			helpGrayBoxY=Util.getActualY(backButton);
			helpGrayBoxWidth=backButton.getWidth();
			helpGrayBoxHeight=backButton.getHeight();
		
		}else if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 7 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20) {
			if(tab.getSelectedTabPane().getId() == alliesTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				helpGrayBoxX=Util.getActualX(upgradeHelpButton);
				helpGrayBoxY=Util.getActualY(upgradeHelpButton);
				helpGrayBoxWidth=upgradeHelpButton.getWidth();
				helpGrayBoxHeight=upgradeHelpButton.getHeight();
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 7 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20){
			helpGrayBoxX=Util.getActualX(backButton);
			helpGrayBoxY=Util.getActualY(backButton);
			helpGrayBoxWidth=backButton.getWidth();
			helpGrayBoxHeight=backButton.getHeight();
		
		}
	}
	/**
	 * Darkens the whole screen except the cached help rectangle. It restores full alpha afterwards
	 * so later drawing is not left translucent.
	 */
	private void paintGrayBoxForHelp(Canvas canvas, Paint paint){
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth , helpGrayBoxHeight, 150, -1879048192, 0,
				0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}
	/**
	 * Only the popup has per-frame logic; the list state updates nothing here.
	 */
	public void update() {

  if (upgradeState == VALUE_SHOWING_POPUP_STATE) {
			upgradePopup.update();
		}
	}

	/**
	 * Draws the shared menu background and a light dim first. In the popup state, the list is
	 * drawn under a darker veil with the popup on top. The coin box is drawn last in both states
	 * so it stays above everything.
	 */
	public void paintUpgradesSelection(Canvas canvas, Paint paint) {

		Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
		paint.setColor(0x55000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);

		switch (upgradeState) {

		case UPGRADE_MENU_STATE:
			// Reset only in the list state, so the corner box starts from default paint settings
			// there.
			paint.reset();
			bgCorner.paint(canvas, Util.getActualX(bgContainer), Util.getActualY(bgContainer),
					bgContainer.getWidth(), bgContainer.getHeight(), paint);
			paint.setAlpha(255);
			containr.paintUI(canvas, paint);
			paint.setAlpha(255);
			paintArrow(canvas, paint);
			coinBoxPaint(canvas, paint);
			
			

			break;

		case VALUE_SHOWING_POPUP_STATE:
			bgCorner.paint(canvas, Util.getActualX(bgContainer), Util.getActualY(bgContainer),
					bgContainer.getWidth(), bgContainer.getHeight(), paint);
			paint.setAlpha(255);
			containr.paintUI(canvas, paint);
			paint.setAlpha(255);
			paint.setColor(0xcc000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
			upgradePopup.paintUpgradePopup(canvas, paint);
			coinBoxPaint(canvas, paint);
			break;
		}
	}

	/**
	 * While coinBlinkCounter is at most coinBlinkFps, the box is drawn only on odd counts, and the
	 * counter advances once per frame. With coinBlinkFps at 6, counts 0 to 6 draw on 1, 3 and 5;
	 * at 7 the box is drawn every frame again.
	 */
	private void coinBoxPaint(Canvas canvas, Paint paint) {

		if (coinBlinkCounter <= coinBlinkFps) {
			if (coinBlinkCounter % 2 != 0) {
				cBox.paintCoin(canvas, paint);
			}
			coinBlinkCounter++;
		} else {
			cBox.paintCoin(canvas, paint);
		}

		// The effect is centred on the gem text by offsetting half the width of the current gem
		// count string in the menu font.
		int score = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);

		if (isCoinsChangEffectShown) {

			coinsChangEffect.paint(canvas,
					cBox.getCoinTextX() + (Constant.MENU_GFONT1.getStringWidth("" + score) >> 1),
					cBox.getCoinTextY(), false, true, paint);
		}
		// Turns the effect off after it has played its last time frame; setCoinsChangeEffect turns
		// it back on.
		if (isCoinsChangEffectShown
				&& coinsChangEffect.getTimeFrameId() >= coinsChangEffect.getMaximamTimeFrame()) {
			isCoinsChangEffectShown = false;
		}

	}

	/**
	 * Draws the tutorial hand for levels 4, 6 and 7. While help is shown and the target is visible
	 * on the right pane, it grays the screen and puts the hand half a hand-height below the
	 * button, centred on it. When help is hidden but the level's help id is still current, it
	 * points at the back button from above instead.
	 */
	public void paintArrow(Canvas canvas, Paint paint) {
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 4 && helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)) {
			if(tab.getSelectedTabPane().getId() == heroTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(upgradeHelpButton)
							+ (upgradeHelpButton.getWidth() >> 1),
					Util.getActualY(upgradeHelpButton)+ upgradeHelpButton.getHeight()
							+ (arrowEffectRect.getHeight() >> 1), true, 180, 0,
					0, 0, paint, true);
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 4 && !helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)){
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(backButton)
							+ (backButton.getWidth() >> 1),
							Util.getActualY(backButton)-(arrowEffectRect.getHeight() >> 1), true, 0, 0,
					0, 0, paint, true);
		}
		
		// A separate if rather than else-if, but only one of the three level blocks can match,
		// because each tests a different CURRENT_LEVEL_COUNT.
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 6 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19) {
			if(tab.getSelectedTabPane().getId() == powerTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(upgradeHelpButton)
							+ (upgradeHelpButton.getWidth() >> 1),
					Util.getActualY(upgradeHelpButton)+ upgradeHelpButton.getHeight()
							+ (arrowEffectRect.getHeight() >> 1), true, 180, 0,
					0, 0, paint, true);
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 6 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19){
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(backButton)
							+ (backButton.getWidth() >> 1),
							Util.getActualY(backButton)-(arrowEffectRect.getHeight() >> 1), true, 0, 0,
					0, 0, paint, true);
		}
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 7 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20) {
			if(tab.getSelectedTabPane().getId() == alliesTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(upgradeHelpButton)
							+ (upgradeHelpButton.getWidth() >> 1),
					Util.getActualY(upgradeHelpButton)+ upgradeHelpButton.getHeight()
							+ (arrowEffectRect.getHeight() >> 1), true, 180, 0,
					0, 0, paint, true);
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 7 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20){
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(
					canvas,
					Util.getActualX(backButton)
							+ (backButton.getWidth() >> 1),
							Util.getActualY(backButton)-(arrowEffectRect.getHeight() >> 1), true, 0, 0,
					0, 0, paint, true);
		}
	}

	/**
	 * Returns false exactly when paintArrow would draw the hand, which stops the coin box from
	 * taking presses during the tutorial. When help is shown but the player is on another pane or
	 * the button is scrolled out, it returns true.
	 */
	private boolean helpLockShopClick() {
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 4 && helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)) {
			if(tab.getSelectedTabPane().getId() == heroTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 4 && !helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)){
			return false;
		}
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 6 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19) {
			if(tab.getSelectedTabPane().getId() == powerTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 6 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19){
			return false;
		}
		
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 7 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20) {
			if(tab.getSelectedTabPane().getId() == alliesTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 7 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20){
			return false;
		}
		return true;
	}

	/**
	 * Same conditions as helpLockShopClick. False sends pointer input to the help handlers instead
	 * of the container, and makes event() ignore button events. The buttonId argument is not
	 * consulted.
	 */
	private boolean helpLockOtherClick(int buttonId) {
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 4 && helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)) {
			if(tab.getSelectedTabPane().getId() == heroTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 4 && !helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17)){
			return false;
		}
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 6 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19) {
			if(tab.getSelectedTabPane().getId() == powerTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 6 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==19){
			return false;
		}
		
		
		if (tab!=null && Constant.CURRENT_LEVEL_COUNT == 7 && helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20) {
			if(tab.getSelectedTabPane().getId() == alliesTabId && (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1)) >= (Util.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton)+(upgradeHelpButton.getWidth()>>1))<= (Util.getActualX(upgradeHelpTabContainer)+upgradeHelpTabContainer.getWidth()) ){
				return false;
			}
		}else if(Constant.CURRENT_LEVEL_COUNT == 7 && !helpListen.isIsHelpShown() && helpListen.getCurrentHelpId()==20){
			return false;
		}
		return true;
	}

	
	/**
	 * Returns the tallest height among the given multiline controls, or 0 for an empty array.
	 */
	public int checkGreaterTextByHeight(int[] id){
		int height = 0;
		for(int i=0;i<id.length;i++){
			MultilineTextControl greaterText = (MultilineTextControl)Util.findControl(containr, id[i]);
			if(height<greaterText.getHeight()){
				height = greaterText.getHeight();
			}
		}
		return height;
	}
	
	/**
	 * Rebuilds every item row. A cost text shows the price while below the maximum, or text 133 at
	 * the maximum. A level text shows text 30, two spaces and the next level number. Example: an
	 * arrow count of 2 shows level 3. Maxed items also get the locked button image and lose their
	 * coin image. Selectability, lock visuals and recommended icons follow.
	 */
	public void initContainer() {
		if (containr != null) {
			localizeUpgradePopup();

		}

		for (int i = 0; i < alliceUpgradeCoinTextId.length; i++) {
			if (checkUpgradeLockedOrUnlocked(0, i)) {

				findUpgradedTextControlAndSetText(alliceUpgradeCoinTextId[i],
						upgradeManager.alliceCoinsForcurrentUpgrade(i));
			} else {

				findTextControlAndSetText(alliceUpgradeCoinTextId[i],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));

			}

		}

		if (checkUpgradeLockedOrUnlocked(1, -1)) {

			findUpgradedTextControlAndSetText(heroHelthHpUpgradeCoinsTextId,
					upgradeManager.heroHelthHpCoinsForcurrentUpgrade());
		} else {
			findTextControlAndSetText(heroHelthHpUpgradeCoinsTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));

		}
		if(checkUpgradeLockedOrUnlocked(2, -1)){
		findUpgradedTextControlAndSetText(arrowUpgradeCoinsTextId,
				upgradeManager.arrowCoinsForcurrentUpgrade());
		}else {
			findTextControlAndSetText(arrowUpgradeCoinsTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
		}
		// The arrow icon is indexed by the current upgrade count. When the item is maxed the index
		// equals getTotalUpgradesForArrowSword, so INVENTRY_ARROW_ICONS needs one entry more than
		// the total; the sword icons below follow the same rule.
		findControlAndSetImage(arrowImageUpgradeId,
				Constant.INVENTRY_ARROW_ICONS[upgradeManager.arrowCurrentUpgradeCount()].getImage());

		if (checkUpgradeLockedOrUnlocked(3, -1)) {

			findUpgradedTextControlAndSetText(swordUpgradeCoinsTextId,
					upgradeManager.swordCoinsForcurrentUpgrade());
		} else {
			findTextControlAndSetText(swordUpgradeCoinsTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
		}

		findControlAndSetImage(swordImageUpgradeId,
				Constant.INVENTRY_SWORD_ICONS[upgradeManager.swordCurrentUpgradeCount()].getImage());

		if (checkUpgradeLockedOrUnlocked(5, -1)) {
			findUpgradedTextControlAndSetText(towerUpgradeCoinsTextId,
					upgradeManager.towerCoinsForcurrentUpgrade());

		} else {

			findTextControlAndSetText(towerUpgradeCoinsTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
		}

		for (int i = 0; i < powerupUpgradeCoinTextId.length; i++) {

			if (powerupUpgradeCoinTextId[i] != -1) {
				if (checkUpgradeLockedOrUnlocked(6, i)) {
					findUpgradedTextControlAndSetText(powerupUpgradeCoinTextId[i],
							upgradeManager.powerupCoinsForcurrentUpgrade(i));

				} else {
					findTextControlAndSetText(powerupUpgradeCoinTextId[i],
							Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));

				}
			}

		}

		// The full-upgrade test uses equality, so a count above the total would still show a level
		// label.
		for (int i = 0; i < alliceUpgradeLevelTextId.length; i++) {

			if (upgradeManager.alliceCurrentUpgradeCount(i) == upgradeManager
					.getTotalUpgradesForAllice()) {
				findTextControlAndSetText(alliceUpgradeLevelTextId[i],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(alliceUpgradeButtonId[i]);
				findImageAndsetInvisible(alliceCoinsImageId[i], alliceCoinsContainerId[i]);
			} else {
				findTextControlAndSetText(
						alliceUpgradeLevelTextId[i],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.alliceCurrentUpgradeCount(i) + 1));
			}

		}

		if (upgradeManager.heroHelthHpCurrentUpgradeCount() == upgradeManager
				.getTotalUpgradesForHero()) {
			findTextControlAndSetText(heroHelthHpUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
			findContainerSetimage(heroUpgradeButtonId);
			findImageAndsetInvisible(heroCoinsImageId, heroCoinsContainerId);

		} else {
			findTextControlAndSetText(heroHelthHpUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
							+ (upgradeManager.heroHelthHpCurrentUpgradeCount() + 1));

		}

		if (upgradeManager.arrowCurrentUpgradeCount() == upgradeManager.getTotalUpgradesForArrowSword()) {
			findTextControlAndSetText(arrowUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
			findContainerSetimage(arrowUpgradeButtonId);
			findImageAndsetInvisible(arrowCoinsImageId, arrowCoinsContainerId);
		} else {
			findTextControlAndSetText(
					arrowUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
							+ (upgradeManager.arrowCurrentUpgradeCount() + 1));

		}

		if (upgradeManager.swordCurrentUpgradeCount() == upgradeManager
				.getTotalUpgradesForArrowSword()) {
			findTextControlAndSetText(swordUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));

			findContainerSetimage(swordUpgradeButtonId);
			findImageAndsetInvisible(sowrdCoinsImageId, sowrdCoinsContainerId);
	
		} else {
			findTextControlAndSetText(
					swordUpgradeLevelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
							+ (upgradeManager.swordCurrentUpgradeCount() + 1));

		}

		if (upgradeManager.towerCurrentUpgradeCount() == upgradeManager.getTotalUpgradesForTower()) {
			findTextControlAndSetText(towerUpgradeLvelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
			findContainerSetimage(towerUpgradeButtonId);
			findImageAndsetInvisible(towerCoinsImageId, towerCoinsContainerId);

		} else {
			findTextControlAndSetText(
					towerUpgradeLvelTextId,
					Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
							+ (upgradeManager.towerCurrentUpgradeCount() + 1));
		}

		for (int i = 0; i < powerupUpgradeLevelTextId.length; i++) {

			if (powerupUpgradeLevelTextId[i] != -1) {
				if (upgradeManager.powerCurrentUpgradeCount(i) == upgradeManager
						.getTotalUpgradesForPowerup()) {
					findTextControlAndSetText(powerupUpgradeLevelTextId[i],
							Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
					findContainerSetimage(powerUpgradeButtonId[i]);
					findImageAndsetInvisible(powerCoinsImagesId[i], powerCoinsContainerId[i]);
				} else {
					findTextControlAndSetText(
							powerupUpgradeLevelTextId[i],
							Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
									+ (upgradeManager.powerCurrentUpgradeCount(i) + 1));

				}
			}

		}

		// Order matters. Background images are set first, then tutorial selectability.
		// invisibleLocked then overrides the visuals and selectability of locked allies and power
		// ups before the final realign.
		checkAllUpgradesMakeGrayButtonAtNotEnoughMoney();
		setSelectFalseAccordingToUpgrade();
		
		invisibleLocked();
		setRecomendedIcon();
		Util.reallignContainer(containr);

	}
	
	
	private void setRecommendedVisibleOrNot(ScrollableContainer forContainer, boolean isDisplay){
		if(isDisplay){
			forContainer.setVisible(true);
		}
		else{
			forContainer.setVisible(false);
		}
	}
	
	
	/**
	 * Each recommended badge is shown or hidden from UpgradeManager's singleton, not the
	 * upgradeManager field, so the two are assumed to hold the same state.
	 */
	private void setRecomendedIcon() {
		ScrollableContainer c = (ScrollableContainer)Util.findControl(containr, heroRecomendedContainer);
		setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkHeroRecomendedIcon());
		
		c = (ScrollableContainer)Util.findControl(containr, arrowRecomendedContainer);
		setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkArrowRecomendedIcon());
		
		c = (ScrollableContainer)Util.findControl(containr, swordRecomendedContainer);
		setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkswordRecomendedIcon());
		
		c = (ScrollableContainer)Util.findControl(containr, towerRecomendedContainer);
		setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkTowerRecomendedIcon());
		
		for(int i=0;i<alliesRecomendedContainer.length;i++){
			c = (ScrollableContainer)Util.findControl(containr, alliesRecomendedContainer[i]);
			setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkAlliesRecomendedIcon(i));
		}
		
		for(int i=0;i<powerRecomendedContainer.length;i++){
			c = (ScrollableContainer)Util.findControl(containr, powerRecomendedContainer[i]);
			setRecommendedVisibleOrNot(c, UpgradeManager.getInstance().checkPowerRecomendedIcon(i));
		}
	}
	// Shows allies and power ups as locked or opened
	public void invisibleLocked() {

		// Allies share one position i across coin container, item container, image and title
		// arrays. Locked allies get lock images, a dark title and an unselectable button. Open
		// allies get the normal look and a button selectable only while below the maximum.
		for (int i = 0; i < alliceUpgradeContainerId.length; i++) {
		
			ScrollableContainer alliceCoinsContainer = (ScrollableContainer) Util.findControl(
					containr, alliceCoinsContainerId[i]);
			ScrollableContainer alliceUpgradeContainer = (ScrollableContainer) Util.findControl(
					containr, alliceUpgradeContainerId[i]);
			ImageControl imageCont = (ImageControl) Util.findControl(containr, alliceImageId[i]);
			// Title controls for allies start at the second entry of alliesUpgradeMaxTextCheckId,
			// hence the i + 1.
			MultiCustom greaterText = (MultiCustom) Util.findControl(containr,
					alliesUpgradeMaxTextCheckId[i + 1]);
			if (!checkAlliesDependOnGemsOrLevelAndOpend(i)) {
				
				alliceUpgradeContainer.setBgImage(Constant.SHOP_BOX_LOCK_IMG.getImage());
				alliceCoinsContainer.setSelectable(false);
				alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
				imageCont.setBgImage(Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[i].getImage());
				imageCont.setIcon(Constant.SHOP_LOCK_IMG.getImage());

				greaterText.setBgColor(0xff333131);
				greaterText.setBorderColor(0xff333131);
				greaterText.setIsUnlock(false);
			}else{
				alliceUpgradeContainer.setBgImage(Constant.SHOP_BOX_IMG.getImage());
				if(checkUpgradeLockedOrUnlocked(0, i)){
					// Leaves the button as it is during the level 7 tutorial while help 20 is
					// shown, so the one-button restriction from setSelectFalseAccordingToUpgrade
					// is not undone.
					if(!(Constant.CURRENT_LEVEL_COUNT==7) || !helpListen.isIsHelpShown() || !(helpListen.getCurrentHelpId()==20)){
						alliceCoinsContainer.setSelectable(true);
					}
				alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_IMG.getImage());
				}
				else{
					alliceCoinsContainer.setSelectable(false);
					alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
				}
				checkUpgradeLockedOrUnlocked(0, i);
				imageCont.setIcon(Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[i].getImage());
				greaterText.setBgColor(0xff4e0000);
				greaterText.setBorderColor(0xff4e0000);
				greaterText.setIsUnlock(true);
			}
		}
		for (int i = 0; i < powerupUpgradeContainerId.length; i++) {
				if (powerupUpgradeContainerId[i] != -1) {
					ScrollableContainer alliceCoinsContainer = (ScrollableContainer) Util.findControl(
							containr, powerCoinsContainerId[i]);
					ScrollableContainer alliceUpgradeContainer = (ScrollableContainer) Util.findControl(
							containr, powerupUpgradeContainerId[i]);
					ImageControl imageControl = (ImageControl) Util.findControl(containr,
							powerupImageId[i]);
				MultiCustom greaterText= (MultiCustom) Util.findControl(containr,
							powerupUpgradeMaxTextCheckId[i]);
					if (!checkPowerDependOnGemsOrLevelAndOpend(i)) {
						alliceUpgradeContainer.setBgImage(Constant.SHOP_BOX_LOCK_IMG.getImage());
						alliceCoinsContainer.setSelectable(false);
						alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
						imageControl.setBgImage(Constant.POWER_LOCK_TYPES_ICONS_IMG[i].getImage());
						imageControl.setIcon(Constant.SHOP_LOCK_IMG.getImage());
						greaterText.setBgColor(0xff333131);
						greaterText.setBorderColor(0xff333131);
						greaterText.setIsUnlock(false);
					}
					else{
						alliceUpgradeContainer.setBgImage(Constant.SHOP_BOX_IMG.getImage());
						if(checkUpgradeLockedOrUnlocked(6, i)){
							// Same guard for the level 6 tutorial with help 19 shown, keeping only
							// the tutorial power button selectable.
							if(!(Constant.CURRENT_LEVEL_COUNT==6) || !(helpListen.getCurrentHelpId()==19) || !helpListen.isIsHelpShown() ){
							alliceCoinsContainer.setSelectable(true);
							}
						alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_IMG.getImage());
						}else{
							alliceCoinsContainer.setSelectable(false);
							alliceCoinsContainer.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
						}
						imageControl.setIcon(Constant.POWER_TYPES_ICONS_IMG[i].getImage());
						greaterText.setBgColor(0xff4e0000);
						greaterText.setBorderColor(0xff4e0000);
						greaterText.setIsUnlock(true);
					}
				}
			}
		
		// Hero, arrow and sword selectability is refreshed unless the level 4 tutorial is running
		// with help 17 or 18 shown. Example: level 4 with help 18 shown fails both inner tests and
		// is skipped; level 4 with help 18 hidden refreshes.
		if(Constant.CURRENT_LEVEL_COUNT==4 && 
				(
				   (!helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId()==18 || helpListen.getCurrentHelpId()==17))
				   ||
				   (helpListen.getCurrentHelpId()!=18 && helpListen.getCurrentHelpId()!=17)
				)
				
				|| !(Constant.CURRENT_LEVEL_COUNT==4)
		   ){
		setSelectableOrNotAtMaxContainer(heroUpgradeButtonId, checkUpgradeLockedOrUnlocked(1, -1));

		setSelectableOrNotAtMaxContainer(arrowUpgradeButtonId, checkUpgradeLockedOrUnlocked(2, -1));
		setSelectableOrNotAtMaxContainer(swordUpgradeButtonId, checkUpgradeLockedOrUnlocked(3, -1));
		}

		// Tower selectability is refreshed except on level 7 while help 20 is shown.
		if( Constant.CURRENT_LEVEL_COUNT==7 && 
				(
				   ((helpListen.getCurrentHelpId()==20 && !helpListen.isIsHelpShown())
				   ||
				   (helpListen.getCurrentHelpId()!=20))
				)	
				|| !(Constant.CURRENT_LEVEL_COUNT==7)
		   )
		setSelectableOrNotAtMaxContainer(towerUpgradeButtonId, checkUpgradeLockedOrUnlocked(5, -1));

		Util.prepareDisplay(containr);

	}

	/**
	 * Allies 6, 7 and 8 are opened by IS_ALLICE_OPENED_DEPEND_ON_GEMS; the others by
	 * ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY. Any nonzero entry means opened.
	 */
	public boolean checkAlliesDependOnGemsOrLevelAndOpend(int i) {
		if (i == 6 || i == 7 || i == 8) {
			if (Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i] == 0) {
				return false;
			} else {
				return true;
			}
		} else {
			if (Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i] == 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Power ups 5, 6 and 7 read IS_POWER_OPENED_DEPEND_ON_GEMS, the rest
	 * POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY. A nonzero value means opened.
	 */
	public boolean checkPowerDependOnGemsOrLevelAndOpend(int i) {
		if (i == 5 || i == 6 || i == 7) {
			if (Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i] == 0) {
				
				return false;
			} else {
				return true;
			}
		} else {
			if (Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] == 0) {
				
				return false;
			} else {
				return true;
			}
		}
	}
	
	
	public boolean checkIsAlliesOpened(int i){
		return checkAlliesDependOnGemsOrLevelAndOpend(i);
	}
	
	public boolean checkIsPowerOpened(int i){
		return checkPowerDependOnGemsOrLevelAndOpend(i);
	}
	
	/**
	 * Gives each button the normal image while its item can still be upgraded, and the locked
	 * image once it is maxed.
	 */
	public void checkAllUpgradesMakeGrayButtonAtNotEnoughMoney() {
		for (int i = 0; i < alliceUpgradeButtonId.length; i++) {

			findTContainerAndSetImage(alliceUpgradeButtonId[i], checkUpgradeLockedOrUnlocked(0, i));

		}

		findTContainerAndSetImage(heroUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(1, -1));
		findTContainerAndSetImage(arrowUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(2, -1));
		findTContainerAndSetImage(swordUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(3, -1));
		
		findTContainerAndSetImage(towerUpgradeButtonId,
				checkUpgradeLockedOrUnlocked(5, -1));

		for (int i = 0; i < powerUpgradeButtonId.length; i++) {
			if (powerUpgradeButtonId[i] != -1) {
				findTContainerAndSetImage(powerUpgradeButtonId[i], checkUpgradeLockedOrUnlocked(6, i));
			}
		}

	}

	/**
	 * Returns true exactly when the item's count is below its maximum, meaning it can still be
	 * upgraded. qualityIndex selects the ally, building or power up and is ignored for the other
	 * types, whose callers pass -1. An unknown type returns false.
	 */
	public boolean checkUpgradeLockedOrUnlocked(int levelIndex, int qualityIndex) {

		switch (levelIndex) {
		case 0: // ALLICE helth Hp upgrade
			if (upgradeManager.alliceCurrentUpgradeCount(qualityIndex) < upgradeManager
					.getTotalUpgradesForAllice()) {
				return true;
			}
			break;
		case 1: // HERO helth Hp upgrade
			if (upgradeManager.heroHelthHpCurrentUpgradeCount() < upgradeManager
					.getTotalUpgradesForHero()) {
				return true;
			}
			break;
		case 2: // ARROW
			if (upgradeManager.arrowCurrentUpgradeCount() < upgradeManager
					.getTotalUpgradesForArrowSword()) {
				return true;
			}
			break;
		case 3: // SWORD
			if (upgradeManager.swordCurrentUpgradeCount() < upgradeManager
					.getTotalUpgradesForArrowSword()) {
				return true;
			}
			break;
		case 4: // building
			if (upgradeManager.builingCurrentUpgradeCount(qualityIndex) < upgradeManager
					.getTotalUpgradesForBuilding()) {
				return true;
			}
			break;
		case 5: // TOWER
			if (upgradeManager.towerCurrentUpgradeCount() < upgradeManager
					.getTotalUpgradesForTower()) {
				return true;
			}
			break;
		case 6: // POWER UPS
			if (upgradeManager.powerCurrentUpgradeCount(qualityIndex) < upgradeManager
					.getTotalUpgradesForPowerup()) {
				return true;
			}
			break;
		default:
			break;
		}

		return false;

	}
	
	
	
	/**
	 * True once the level's tutorial upgrade is done: the arrow on level 4, a power up on level 6,
	 * an ally on level 7. Any other level returns false.
	 */
	public boolean checkUpgradeHelpFinished(){
		
		if(upgradeManager.checkArrowUpgradeDone() && Constant.CURRENT_LEVEL_COUNT==4){
			return true;
		}else if(upgradeManager.checkPowerUpgradeDone() && Constant.CURRENT_LEVEL_COUNT==6){
			return true;
		}else if(upgradeManager.checkAlliesUpgradeDone() && Constant.CURRENT_LEVEL_COUNT==7){
			return true;
		}
		return false;
	}
	
	public int setCurrentUpgradeSelected(){
		
		return -1;
	}

	/**
	 * In the list state the left soft key jumps straight to game state 13, the same target
	 * backPress uses, without the help lock check. Other keys go to the container.
	 */
	public void keyPressUpgradesSelection(int key, int type) {
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			if (com.garlevel.util.Util.isLeftSoftkeyPressed(key, type)) {
				LegendVsZombiesCanvas.setGameState(13);
			} else {
				containr.keyPressed(key, type);
				setCurrentUpgradeSelected();
			}
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.keyPressUpgradePopup(key, type);
			break;

		}
	}

	public void keyReleaseUpgradesSelection(int key, int type) {
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			containr.keyReleased(key, type);
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.keyReleaseUpgradePopup(key, type);
			break;

		}
	}

	public void keyRepeatedUpgradesSelection(int key, int type) {
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			containr.keyRepeated(key, type);
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.keyRepeatedUpgradePopup(key, type);
			break;

		}
	}

	/**
	 * The coin box gets the press only outside the tutorial overlay. The container gets it unless
	 * the overlay limits input, in which case pointerPressHelp checks the target or back button by
	 * hand.
	 */
	public void pointerPressUpgradesSelection(int x, int y) {
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			if(helpLockShopClick()){
			cBox.pointerPressCoinBox(x, y);}
			if(helpLockOtherClick(0))
				containr.pointerPressed(x, y);
			else
				pointerPressHelp(x,y); 
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.pointerPressUpgradesPopup(x, y);
			break;
		}

	}

	/**
	 * Unlike the press, release and drag always reach the coin box. The help release and drag
	 * handlers have empty bodies.
	 */
	public void pointerReleaseUpgradesSelection(int x, int y) {
		
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			cBox.pointerReleasedCoinBox(x, y);
			if(helpLockOtherClick(0))
			containr.pointerReleased(x, y);
			else
				pointerReleaseHelp(x,y); 
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.pointerReleaseUpgradesPopup(x, y);

			break;
		}
	}

	public void pointerDraggedUpgradesSelection(int x, int y) {
		switch (upgradeState) {
		case UPGRADE_MENU_STATE:
			cBox.pointerDraggedCoinBox(x, y);
			if(helpLockOtherClick(0))
			containr.pointerDragged(x, y);
			else
				pointerDraggHelp(x,y);
			break;

		case VALUE_SHOWING_POPUP_STATE:
			upgradePopup.pointerDraggedUpgradesPopup(x, y);
			break;
		}
	}
	
	/**
	 * Hit test against the tutorial target button's on-screen bounds.
	 */
	public boolean pointerPressHelpButton(int x,int y){
		if(com.garlevel.util.Util.isInRect(Util.getActualX(upgradeHelpButton), Util.getActualY(upgradeHelpButton), upgradeHelpButton.getWidth(), upgradeHelpButton.getHeight(), x, y)){
			return true;
		}else{
			return false;
		}
	}
	public boolean pointerPressHelpButtonBack(int x,int y){
		if(com.garlevel.util.Util.isInRect(Util.getActualX(backButton), Util.getActualY(backButton), backButton.getWidth(), backButton.getHeight(), x, y)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Same as the arrow button branch of event() but without the help lock check. It is used when
	 * the tutorial forwards a press on the target. The popup opens with type 2 only below the
	 * maximum, and the coin box blinks if the cost exceeds the gem count.
	 */
	private void heroArrowUpgradeCallFunction(){

		int currentGems = Constant.CURRENCY_HELPER
				.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (upgradeManager.arrowCurrentUpgradeCount() < upgradeManager.getTotalUpgradesForArrowSword()) {
			
			upgradePopup.popupModify(
					-1,
					2,
					null,
					Constant.INVENTRY_ARROW_ICONS[upgradeManager.arrowCurrentUpgradeCount()],											
					upgradeManager.arrowCoinsForcurrentUpgrade(),										
					upgradeManager.arrowDamageStepupValuescurrentUpgrade(),
					upgradeManager.arrowCurrentUpgradeCount() + 1,
					"arrow");

		}

		if (upgradeManager.arrowCurrentUpgradeCount() < upgradeManager.getTotalUpgradesForArrowSword()
				&& upgradeManager.arrowCoinsForcurrentUpgrade() > currentGems) {
			resetBlinkCounter();

		}
		SoundController.playButttonSelectionSound();
	}
	private void alliesUpgradeCallFunction(){
		int currentGems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		// alliesUpgradeButtonArrowId 250 is found at position 1 of alliceUpgradeButtonId, so the
		// tutorial always acts on ally 1.
		int currentAlliesNumber=findIdByArray(alliesUpgradeButtonArrowId,
				alliceUpgradeButtonId);
		// A locked ally returns before any popup or sound.
		if(!checkIsAlliesOpened(currentAlliesNumber)){
			return ;
		}
		if (upgradeManager.alliceCurrentUpgradeCount(currentAlliesNumber) < upgradeManager
				.getTotalUpgradesForAllice()) {
			upgradePopup.popupModify(
					currentAlliesNumber,
					0,
					null,
					Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[currentAlliesNumber],
					upgradeManager.alliceCoinsForcurrentUpgrade(currentAlliesNumber),
					upgradeManager
							.alliceHelthDamageStepUpValuesForcurrentUpgrade(currentAlliesNumber),
					upgradeManager.alliceCurrentUpgradeCount(currentAlliesNumber) + 1, ""
							+ Constant.LOCALIZATION_MANAGER
									.getStringFromTextVector(SpecificationArrays.ALLICE_NAMES_TEXT_ID_ARR[currentAlliesNumber]));

		}
		if (upgradeManager.alliceCurrentUpgradeCount(currentAlliesNumber) < upgradeManager
				.getTotalUpgradesForAllice()
				&& upgradeManager.alliceCoinsForcurrentUpgrade(currentAlliesNumber) > currentGems) {
			resetBlinkCounter();

		}
		SoundController.playButttonSelectionSound();

	}
	private void powerUpgradeCallFunction(){
		
		int currentGems = Constant.CURRENCY_HELPER
				.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		// 632 sits at position 0 of powerUpgradeButtonId, so the tutorial always acts on power up
		// 0.
		int currentPowerNumber=findIdByArray(powerUpgradeButtonArrowId,
				powerUpgradeButtonId);
		if(!checkIsPowerOpened(currentPowerNumber)){
			return ;
		}
		if (upgradeManager.powerCurrentUpgradeCount(currentPowerNumber) < upgradeManager
				.getTotalUpgradesForPowerup()) {

			upgradePopup.popupModify(
					currentPowerNumber,
					6,
					null,
					Constant.POWER_TYPES_ICONS_IMG[currentPowerNumber],												
					upgradeManager.powerupCoinsForcurrentUpgrade(currentPowerNumber),									
					upgradeManager
							.powerupDamageTimeStepUpValuesForcurrentUpgrade(currentPowerNumber),
					upgradeManager.powerCurrentUpgradeCount(currentPowerNumber) + 1, ""
							+ Constant.LOCALIZATION_MANAGER
									.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[currentPowerNumber]));

		}

		if (upgradeManager.powerCurrentUpgradeCount(currentPowerNumber) < upgradeManager
				.getTotalUpgradesForPowerup()
				&& upgradeManager.powerupCoinsForcurrentUpgrade(currentPowerNumber) > currentGems) {
			resetBlinkCounter();

		}
		SoundController.playButttonSelectionSound();
	}
/**
 * Replaces container handling while the overlay is active. A press inside the target button opens
 * that item's popup, and a press inside the back button leaves the screen.
 */
public void pointerPressHelp(int x,int y){
	if (tab != null && Constant.CURRENT_LEVEL_COUNT == 4
			&& helpListen.isIsHelpShown()
			&& (helpListen.getCurrentHelpId() == 18 || helpListen
					.getCurrentHelpId() == 17)) {

		
		if (tab.getSelectedTabPane().getId() == heroTabId
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) >= (Util
						.getActualX(upgradeHelpTabContainer))
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) <= (Util
						.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
						.getWidth())) {
			if(pointerPressHelpButton(x, y)){
					heroArrowUpgradeCallFunction();
			}
		}
	} else if (Constant.CURRENT_LEVEL_COUNT == 4
			&& !helpListen.isIsHelpShown()
			&& (helpListen.getCurrentHelpId() == 18 || helpListen
					.getCurrentHelpId() == 17)) {

		if(pointerPressHelpButtonBack(x, y)){
			backPress();
		}
	}

	if (tab != null && Constant.CURRENT_LEVEL_COUNT == 6
			&& helpListen.isIsHelpShown()
			&& helpListen.getCurrentHelpId() == 19) {

		
		if (tab.getSelectedTabPane().getId() == powerTabId
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) >= (Util
						.getActualX(upgradeHelpTabContainer))
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) <= (Util
						.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
						.getWidth())) {
			if(pointerPressHelpButton(x, y)){
				powerUpgradeCallFunction();
			}
		}
	} else if (Constant.CURRENT_LEVEL_COUNT == 6
			&& !helpListen.isIsHelpShown()
			&& helpListen.getCurrentHelpId() == 19) {
		if(pointerPressHelpButtonBack(x, y)){
			backPress();
		}
	}

	if (tab != null && Constant.CURRENT_LEVEL_COUNT == 7
			&& helpListen.isIsHelpShown()
			&& helpListen.getCurrentHelpId() == 20) {

		
		
		if (tab.getSelectedTabPane().getId() == alliesTabId
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) >= (Util
						.getActualX(upgradeHelpTabContainer))
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
						.getWidth() >> 1)) <= (Util
						.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
						.getWidth())) {
			if(pointerPressHelpButton(x, y)){
				alliesUpgradeCallFunction();
			}
		}
	} else if (Constant.CURRENT_LEVEL_COUNT == 7
			&& !helpListen.isIsHelpShown()
			&& helpListen.getCurrentHelpId() == 20) {
		if(pointerPressHelpButtonBack(x, y)){
			backPress();
		}
	}
}
public void pointerReleaseHelp(int x,int y){
	
}
public void pointerDraggHelp(int x,int y){
	
}

	/**
	 * Only event id 4 is handled. The scroll offset is saved around prepareDisplay so the list
	 * does not jump. The source control id then picks the item, and each item branch opens the
	 * popup, blinks the coin box if unaffordable and plays the selection sound.
	 */
	@Override
	public void event(Event event) {

		int currentGems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		switch (event.getEventId()) {

		case 4:
			System.out.println("UPGRADE MOCK:::::event.getSource().getId(): " + event.getSource().getId());
			containr.takeScrollBackup();
			Util.prepareDisplay(containr);
			containr.restoreScrollBackup();

			switch (event.getSource().getId()) {

			case 35:
				backPress();
				break;

			case 247:
			case 250:
			case 253:
			case 256:
			case 271:
			case 277:
			case 285:
			case 293:
			case 301:
				// Position of the pressed button in the ally list; for example 271 gives 4.
				int index = findIdByArray(event.getSource().getId(), alliceUpgradeButtonId);
				// Ignored while the tutorial limits input and for allies that are not yet opened.
				if(helpLockOtherClick(event.getSource().getId()) && checkIsAlliesOpened(index)){
				if (upgradeManager.alliceCurrentUpgradeCount(index) < upgradeManager
						.getTotalUpgradesForAllice()) {

					upgradePopup.popupModify(
							index,
							0,
							null,
							Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[index],
							upgradeManager.alliceCoinsForcurrentUpgrade(index),
							upgradeManager
									.alliceHelthDamageStepUpValuesForcurrentUpgrade(index),
							upgradeManager.alliceCurrentUpgradeCount(index) + 1, ""
									+ Constant.LOCALIZATION_MANAGER
											.getStringFromTextVector(SpecificationArrays.ALLICE_NAMES_TEXT_ID_ARR[index]));

				}

				// The popup opens even when the price is above the gem count; the blink only draws
				// attention to the coin box.
				if (upgradeManager.alliceCurrentUpgradeCount(index) < upgradeManager
						.getTotalUpgradesForAllice()
						&& upgradeManager.alliceCoinsForcurrentUpgrade(index) > currentGems) {
					resetBlinkCounter();

				}
				SoundController.playButttonSelectionSound();
				}
				break;

			case 333:
			if(helpLockOtherClick(event.getSource().getId())){
				if (upgradeManager.arrowCurrentUpgradeCount() < upgradeManager.getTotalUpgradesForArrowSword()) {
					
					upgradePopup.popupModify(
							-1,
							2,
							null,
							Constant.INVENTRY_ARROW_ICONS[upgradeManager.arrowCurrentUpgradeCount()],											
							upgradeManager.arrowCoinsForcurrentUpgrade(),										
							upgradeManager.arrowDamageStepupValuescurrentUpgrade(),
							upgradeManager.arrowCurrentUpgradeCount() + 1,
							"arrow");

				}

				if (upgradeManager.arrowCurrentUpgradeCount() < upgradeManager.getTotalUpgradesForArrowSword()
						&& upgradeManager.arrowCoinsForcurrentUpgrade() > currentGems) {
					resetBlinkCounter();

				}
				SoundController.playButttonSelectionSound();
			}

				break;
			case 341:
				if(helpLockOtherClick(event.getSource().getId())){
				if (upgradeManager.swordCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForArrowSword()) {
					
					upgradePopup.popupModify(
							-1,
							3,
							null,
							Constant.INVENTRY_SWORD_ICONS[upgradeManager.swordCurrentUpgradeCount()],											
							upgradeManager.swordCoinsForcurrentUpgrade(),										
							upgradeManager.swordDamageStepupValuesForcurrentUpgrade(),
							upgradeManager.swordCurrentUpgradeCount() + 1,
							"sword");

				}

				if (upgradeManager.swordCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForArrowSword()
						&& upgradeManager.swordCoinsForcurrentUpgrade() > currentGems) {
					resetBlinkCounter();

				}
				SoundController.playButttonSelectionSound();
				}
				break;

			case 309:
				if(helpLockOtherClick(event.getSource().getId())){
				if (upgradeManager.towerCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForTower()) {
					upgradePopup.popupModify(
							-1,
							5,
							null,
							Constant.TOWER_ICON_IMG,
							upgradeManager.towerCoinsForcurrentUpgrade(),
							upgradeManager.towerHelthDamageStepUpForcurrentUpgrade(),
							upgradeManager.towerCurrentUpgradeCount() + 1, ""
									+ "tower");

				}

				if (upgradeManager.towerCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForTower()
						&& upgradeManager.towerCoinsForcurrentUpgrade() > currentGems) {
					resetBlinkCounter();

				}
				SoundController.playButttonSelectionSound();
				}
				break;

			case 325:

				if(helpLockOtherClick(event.getSource().getId())){
				if (upgradeManager.heroHelthHpCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForHero()) {
					upgradePopup.popupModify(
							-1,
							1,
							null,
							Constant.HERO_ICON_IMG,
							upgradeManager.heroHelthHpCoinsForcurrentUpgrade(),
							upgradeManager.heroHelthHpStepUpValuesForcurrentUpgrade(),
							upgradeManager.heroHelthHpCurrentUpgradeCount() + 1, ""
									+ "hero");

				}

				if (upgradeManager.heroHelthHpCurrentUpgradeCount() < upgradeManager
						.getTotalUpgradesForHero()
						&& upgradeManager.heroHelthHpCoinsForcurrentUpgrade() > currentGems) {
					resetBlinkCounter();

				}
				SoundController.playButttonSelectionSound();

				}
				break;

			case  632:
			case	641:
			case  650:
			case	808:
			case	659:
			case	668:
			case	677:
			case	686:
				// Position in the power list; 808 is at index 3.
				int index2 = findIdByArray(event.getSource().getId(), powerUpgradeButtonId);
				UpgradePopupUi upgradePopup2;
				if (helpLockOtherClick(event.getSource().getId()) && checkIsPowerOpened(index2) ) {
					
					if (upgradeManager.powerCurrentUpgradeCount(index2) < upgradeManager
							.getTotalUpgradesForPowerup()) {

						// upgradePopup2 refers to the same popup object as upgradePopup.
						upgradePopup2 = upgradePopup;
						upgradePopup2.popupModify(
								index2,
								6,
								null,
								Constant.POWER_TYPES_ICONS_IMG[index2],
								upgradeManager.powerupCoinsForcurrentUpgrade(index2),
								upgradeManager
										.powerupDamageTimeStepUpValuesForcurrentUpgrade(index2),
								upgradeManager.powerCurrentUpgradeCount(index2) + 1, ""
										+ Constant.LOCALIZATION_MANAGER
												.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[index2]));

					}

					if (upgradeManager.powerCurrentUpgradeCount(index2) < upgradeManager
							.getTotalUpgradesForPowerup()
							&& upgradeManager.powerupCoinsForcurrentUpgrade(index2) > currentGems) {
						resetBlinkCounter();

					}
					SoundController.playButttonSelectionSound();

				}
				
				break;
			}
		}

	}
	
	/**
	 * Blocks leaving only while the hand points at the upgrade button. When the hand points at the
	 * back button, or no tutorial applies, back is allowed.
	 */
	private boolean helpLockBackClick(){
		if (tab != null && Constant.CURRENT_LEVEL_COUNT == 4
				&& helpListen.isIsHelpShown()
				&& (helpListen.getCurrentHelpId() == 18 || helpListen.getCurrentHelpId() == 17)) {
		if (tab.getSelectedTabPane().getId() == heroTabId
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton.getWidth() >> 1)) >= (Util
						.getActualX(upgradeHelpTabContainer))
				&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton.getWidth() >> 1)) <= (Util
						.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
						.getWidth())) {
			
			return false;
		}
		}
		
		if (tab != null && Constant.CURRENT_LEVEL_COUNT == 6
				&& helpListen.isIsHelpShown() && helpListen.getCurrentHelpId() == 19) {

			if (tab.getSelectedTabPane().getId() == powerTabId
					&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
							.getWidth() >> 1)) >= (Util
							.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
							.getWidth() >> 1)) <= (Util
							.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
							.getWidth())) {

				return false;
			}
		} 
		
		if (tab != null && Constant.CURRENT_LEVEL_COUNT == 7
				&& helpListen.isIsHelpShown()
				&& helpListen.getCurrentHelpId() == 20) {

			if (tab.getSelectedTabPane().getId() == alliesTabId
					&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
							.getWidth() >> 1)) >= (Util
							.getActualX(upgradeHelpTabContainer))
					&& (Util.getActualX(upgradeHelpButton) + (upgradeHelpButton
							.getWidth() >> 1)) <= (Util
							.getActualX(upgradeHelpTabContainer) + upgradeHelpTabContainer
							.getWidth())) {
				
				return false;
			}
		}
		return true;
	}

	/**
	 * Releases the list and popup containers before switching to game state 13.
	 */
	public void backPress(){
		
		if(helpLockBackClick()){
			cleanupContainer();
			SoundController.playButttonSelectionSound();
			LegendVsZombiesCanvas.setGameState(13);
		}
	}
	
	
	/**
	 * Only starts a blink when none is running, so repeated presses during a blink do not lengthen
	 * it.
	 */
	public void resetBlinkCounter() {
		if (coinBlinkCounter > coinBlinkFps) {
			coinBlinkCounter = 0;
		}
	}

	/**
	 * Prices use palette 10, both normal and selected, and the control's own height instead of the
	 * font height.
	 */
	public void findUpgradedTextControlAndSetText(int id, int data) {

		TextControl tControl = ((TextControl) Util.findControl(containr, id));

		tControl.setText("" + data);

		tControl.setPallate(10);
		tControl.setSelectionPallate(10);
		tControl.setUseFontHeight(false);
	}

	/**
	 * Non-price texts such as level labels and the maxed text use palette 6.
	 */
	public void findTextControlAndSetText(int id, String data) {

		TextControl tControl = ((TextControl) Util.findControl(containr, id));
		tControl.setText(data);

		tControl.setPallate(6);
	}

	/**
	 * Marks a maxed item's button with the locked image.
	 */
	public void findContainerSetimage(int id) {

		ScrollableContainer findContainerById = ((ScrollableContainer) Util.findControl(containr, id));
		findContainerById.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());

	}

	public void findMultiTextControlAndSetText(int id, String data2) {

		((MultilineTextControl) Util.findControl(containr, id)).setText(data2);
	}
	
	

	
	public void invisibleUpgradeTitle(){
		
		
		
		
	}
	
	public void findMaxAndSetHeightToAll() {

	}
	
	
	
	public void setAllBuildingBgForUpdate() {

	}

	/**
	 * Hides the container and tells the child not to be counted in its parent's wrap size before
	 * layout is recomputed.
	 */
	public void findContainerAndsetInvisible(int id, int childId) {
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(containr, id);
		scrollableContainer.setVisible(false);
		((ScrollableContainer) Util.findControl(containr, childId)).setSkipParentWrapSizeCalc(true);
		Util.prepareDisplay(containr);
	}
	
/**
 * Hides the coin image, removes it from its container and recomputes layout. Both lookups are
 * checked for null before use.
 */
public void findImageAndsetInvisible(int id, int childId) {
		
		ImageControl iControl = ((ImageControl) Util.findControl(containr, id));
		if(iControl!=null){
		iControl.setVisible(false);}
		
		ScrollableContainer sControl = ((ScrollableContainer) Util.findControl(containr, childId));
		if(sControl!=null)
		sControl.removeChildren(iControl);
		
		Util.prepareDisplay(containr);
	}

	public void findContainerAndsetNotSelectable(int id) {

		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(containr, id);
		scrollableContainer.setSelectable(false);

	}

	/**
	 * Root container of the screen, loaded in loadUpgradesContainer. It stays null until then,
	 * which the null checks in initContainer and cleanupContainer allow for.
	 */
	private ScrollableContainer containr;


	/**
	 * Type codes passed to checkUpgradeLockedOrUnlocked and as the second argument of popupModify.
	 * No caller in this class passes 4.
	 */
	public static final int ALLICES_UPGRADE = 0;
	public static final int HERO_UPGRADE = 1;
	public static final int ARROW_UPGRADE = 2;
	public static final int SWORD_UPGRADE = 3;
	public static final int TOWER_UPGRADE = 5;
	public static final int BUILDINGS_UPGRADE = 4;

	public static final int POWER_UP_UPGRADE = 6;

	private static UpgradesSelectionUi instance;

	private void checkCondiforAchievementUpgrade() {
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementUpgradeAllMax();
		
	}

	/**
	 * Called by the popup after a confirmed purchase. UpgradeManager performs the upgrade first,
	 * then the row is updated: at the maximum both texts show 133, the button gets the locked
	 * image, the coin image is removed and the achievement check runs. Otherwise the next price
	 * and level are shown. All shared state is then refreshed inside a scroll backup so the list
	 * keeps its position.
	 */
	@Override
	public void afterUpgradeSetSomeValuesOfMenu(int index, int quality) {

		containr.takeScrollBackup();
		switch (quality) {

		case 0: // allices
			upgradeManager.checkAndDoAlliceUpgrade(index);
			if (upgradeManager.alliceCurrentUpgradeCount(index) == upgradeManager
					.getTotalUpgradesForAllice()) {

				findTextControlAndSetText(alliceUpgradeCoinTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(alliceUpgradeLevelTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(alliceUpgradeButtonId[index]);

				findImageAndsetInvisible(alliceCoinsImageId[index], alliceCoinsContainerId[index]);
				
				checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(alliceUpgradeCoinTextId[index],
						upgradeManager.alliceCoinsForcurrentUpgrade(index));
				findTextControlAndSetText(
						alliceUpgradeLevelTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.alliceCurrentUpgradeCount(index) + 1));

			}

			break;

		case 1: // hero helth hp
			upgradeManager.checkAndDoHeroHelthHpUpgrade();
			if (upgradeManager.heroHelthHpCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForHero()) {
				findTextControlAndSetText(heroHelthHpUpgradeCoinsTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(heroHelthHpUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(heroUpgradeButtonId);
				findImageAndsetInvisible(heroCoinsImageId, heroCoinsContainerId);
				checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(heroHelthHpUpgradeCoinsTextId,
						upgradeManager.heroHelthHpCoinsForcurrentUpgrade());
				findTextControlAndSetText(heroHelthHpUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.heroHelthHpCurrentUpgradeCount() + 1));

			}
			break;

		case 2: // Arrow
			upgradeManager.checkAndDoArrowUpgrade();

			// The icon is set before the maximum test, using the count after the upgrade.
			findControlAndSetImage(arrowImageUpgradeId,
					Constant.INVENTRY_ARROW_ICONS[upgradeManager.arrowCurrentUpgradeCount()].getImage());
			if (upgradeManager.arrowCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForArrowSword()) {
				findTextControlAndSetText(arrowUpgradeCoinsTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(arrowUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(arrowUpgradeButtonId);
				findImageAndsetInvisible(arrowCoinsImageId, arrowCoinsContainerId);
				checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(arrowUpgradeCoinsTextId,
						upgradeManager.arrowCoinsForcurrentUpgrade());
				findTextControlAndSetText(
						arrowUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.arrowCurrentUpgradeCount() + 1));

			}
			break;

		case 3: // sword
			upgradeManager.checkAndDoSwordUpgrade();
			findControlAndSetImage(swordImageUpgradeId,
					Constant.INVENTRY_SWORD_ICONS[upgradeManager.swordCurrentUpgradeCount()].getImage());

			if (upgradeManager.swordCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForArrowSword()) {
				findTextControlAndSetText(swordUpgradeCoinsTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(swordUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(swordUpgradeButtonId);
				findImageAndsetInvisible(sowrdCoinsImageId, sowrdCoinsContainerId);
				 checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(swordUpgradeCoinsTextId,
						upgradeManager.swordCoinsForcurrentUpgrade());
				findTextControlAndSetText(
						swordUpgradeLevelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.swordCurrentUpgradeCount() + 1));

			}
			break;
		case 5: // TOWER
			upgradeManager.checkAndDoTowerUpgrade();

			if (upgradeManager.towerCurrentUpgradeCount() == upgradeManager.getTotalUpgradesForTower()) {
				findTextControlAndSetText(towerUpgradeCoinsTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(towerUpgradeLvelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(towerUpgradeButtonId);
				findImageAndsetInvisible(towerCoinsImageId, towerCoinsContainerId);
				 checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(towerUpgradeCoinsTextId,
						upgradeManager.towerCoinsForcurrentUpgrade());
				findTextControlAndSetText(
						towerUpgradeLvelTextId,
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.towerCurrentUpgradeCount() + 1));
			}
			break;

		case 6: // POWER UPS
			upgradeManager.checkAndDoPowerupUpgrade(index);
			if (upgradeManager.powerCurrentUpgradeCount(index) == upgradeManager
					.getTotalUpgradesForPowerup()) {
				findTextControlAndSetText(powerupUpgradeCoinTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findTextControlAndSetText(powerupUpgradeLevelTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(133));
				findContainerSetimage(powerUpgradeButtonId[index]);

				findImageAndsetInvisible(powerCoinsImagesId[index], powerCoinsContainerId[index]);
				 checkCondiforAchievementUpgrade();
			} else {
				findUpgradedTextControlAndSetText(powerupUpgradeCoinTextId[index],
						upgradeManager.powerupCoinsForcurrentUpgrade(index));
				findTextControlAndSetText(
						powerupUpgradeLevelTextId[index],
						Constant.LOCALIZATION_MANAGER.getStringFromTextVector(30) + "  "
								+ (upgradeManager.powerCurrentUpgradeCount(index) + 1));

			}
			break;
		}

		// Refreshes button images and coin effect first. It then restores selectability for the
		// current tab, reapplies lock visuals and badges, and realigns before restoring scroll.
		checkAllUpgradesMakeGrayButtonAtNotEnoughMoney();
		setCoinsChangeEffect();
		setAllSelectableAfter();
		invisibleLocked();
		setRecomendedIcon();
		Util.reallignContainer(containr);
		containr.restoreScrollBackup();
		
		playUpgradeSound();

	}

	/**
	 * Applies a purchase and the achievement check without touching any control in this screen.
	 */
	@Override
	public void afterRecommendedUpgradeSetSomeValuesOfMenu(int index, int quality) {
		switch (quality) {

		case 0: // allices
			upgradeManager.checkAndDoAlliceUpgrade(index);
			if (upgradeManager.alliceCurrentUpgradeCount(index) == upgradeManager
					.getTotalUpgradesForAllice()) {

				checkCondiforAchievementUpgrade();
			} 

			break;

		case 1: // hero helth hp
			upgradeManager.checkAndDoHeroHelthHpUpgrade();
			if (upgradeManager.heroHelthHpCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForHero()) {
				checkCondiforAchievementUpgrade();
			}
			
			break;

		case 2: // Arrow
			upgradeManager.checkAndDoArrowUpgrade();

			
			if (upgradeManager.arrowCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForArrowSword()) {
				checkCondiforAchievementUpgrade();
			} 
			break;

		case 3: // sword
			upgradeManager.checkAndDoSwordUpgrade();
			

			if (upgradeManager.swordCurrentUpgradeCount() == upgradeManager
					.getTotalUpgradesForArrowSword()) {
				checkCondiforAchievementUpgrade();
			}
			break;
		case 5: // TOWER
			upgradeManager.checkAndDoTowerUpgrade();

			if (upgradeManager.towerCurrentUpgradeCount() == upgradeManager.getTotalUpgradesForTower()) {
				checkCondiforAchievementUpgrade();
			} 
			break;

		case 6: // POWER UPS
			upgradeManager.checkAndDoPowerupUpgrade(index);
			if (upgradeManager.powerCurrentUpgradeCount(index) == upgradeManager
					.getTotalUpgradesForPowerup()) {
				checkCondiforAchievementUpgrade();
			}
			break;
		}
	}
	public void playUpgradeSound(){
		SoundController.playUpgradeSound();
	}

	public void findControlAndSetImage(int id, Bitmap img) {

		ImageControl iControl = ((ImageControl) Util.findControl(containr, id));
		iControl.setIcon(img);
	}

	public void findTContainerAndSetImage(int id, boolean isImageShow) {

		ScrollableContainer sControl = ((ScrollableContainer) Util.findControl(containr, id));

		if (isImageShow) {
			sControl.setBgImage(Constant.UPGRADE_BUTTON_IMG.getImage());
		} else {

			sControl.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
		}
	}

	/**
	 * Returns the first position holding id, or -1 if absent. For example, 250 in
	 * alliceUpgradeButtonId gives 1.
	 */
	public int findIdByArray(int id, int[] idArray) {
		int index = -1;
		for (int i = 0; i < idArray.length; i++) {
			if (idArray[i] == id) {
				index = i;
				break;
			}
		}
		return index;
	}


	public UpgradeManager getUpgradeManager() {
		return upgradeManager;
	}

	public static int getUpgradeState() {
		return upgradeState;
	}
	
	
	
		public void onBackOfSmallPopup(){
		upgradePopup.onBackOfSmallPopup();
	}
	/**
	 * Static, and works on the instance last built. The popup state hides the back button (control
	 * 35) and the list state shows it. Any other value only stores the state. The help rectangle
	 * is recomputed each time.
	 */
	public static void setUpgradeState(int upgradeState) {
		UpgradesSelectionUi.upgradeState = upgradeState;
		if(upgradeState==VALUE_SHOWING_POPUP_STATE){
			((ImageControl) Util.findControl(instance.containr, 35)).setVisible(false);
		}else if(upgradeState==UPGRADE_MENU_STATE){
			((ImageControl) Util.findControl(instance.containr, 35)).setVisible(true);
		}
		instance.setValueForGrayForHelp();
	}
	/**
	 * True only when the required amount is strictly greater than the current gem count; an equal
	 * amount returns false.
	 */
	public boolean checkGemsLessThanReqdForHelp(int gemsReqd) {
		if(gemsReqd>Constant.CURRENCY_HELPER
				.getOriginal(SpecificationArrays.GEMS_COLLECTED)){
			return true;
		}
		else
			return false;
	}
	/**
	 * Marks the effect as shown. It restarts from its first frame only if the previous run
	 * finished, so a call mid-run lets it continue.
	 */
	public void setCoinsChangeEffect() {

		if (coinsChangEffect != null) {
			isCoinsChangEffectShown = true;
			if (coinsChangEffect.getTimeFrameId() >= coinsChangEffect.getMaximamTimeFrame()) {
				coinsChangEffect.reset();
			}

		}

	}

	/**
	 * On tutorial levels, when the target upgrade is not done and the gems fall short of its
	 * price, the price is added to the gem total and saved. Then the level's help id is set. Level
	 * 4 uses 17 on touch devices and 18 otherwise. Levels 6 and 7 set 19 and 20 only on touch
	 * devices. The help is set only when it is not already current.
	 */
	public void checkUpgradeNotDoneAndSetHelp() {
		if(Constant.CURRENT_LEVEL_COUNT==4){
			if(!checkHeroUpgradeDone() && checkGemsLessThanReqdForHelp(upgradeManager.arrowCoinsForcurrentUpgrade())){
				SpecificationArrays.GEMS_COLLECTED= Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, upgradeManager.arrowCoinsForcurrentUpgrade());
				LegendVsZombiesMidlet.getInstance().saveAll();
				setCoinsChangeEffect();
			}
			if(LegendVsZombiesCanvas.isTouchDevice){
				if(!checkHeroUpgradeDone() && helpListen.getCurrentHelpId()!=17){
					helpListen.setHelp(17);
				}
			}else{
				if(!checkHeroUpgradeDone() && helpListen.getCurrentHelpId()!=18){
					helpListen.setHelp(18);
				}
			}
		}
		if(Constant.CURRENT_LEVEL_COUNT==6){
			if(!checkPowerUpgradeDone() && checkGemsLessThanReqdForHelp(upgradeManager.powerupCoinsForcurrentUpgrade(0))){
				SpecificationArrays.GEMS_COLLECTED= Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, upgradeManager.powerupCoinsForcurrentUpgrade(0));
				LegendVsZombiesMidlet.getInstance().saveAll();
				setCoinsChangeEffect();
			}
			if(LegendVsZombiesCanvas.isTouchDevice){
				if(!checkPowerUpgradeDone() && helpListen.getCurrentHelpId()!=19){
					helpListen.setHelp(19);
				}
			}
		}
		if(Constant.CURRENT_LEVEL_COUNT==7){
			if(!checkAlliesUpgradeDone() && checkGemsLessThanReqdForHelp(upgradeManager.alliceCoinsForcurrentUpgrade(1))){
				SpecificationArrays.GEMS_COLLECTED= Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, upgradeManager.alliceCoinsForcurrentUpgrade(1));
				LegendVsZombiesMidlet.getInstance().saveAll();
				setCoinsChangeEffect();
			}
			if(LegendVsZombiesCanvas.isTouchDevice){
				if(!checkAlliesUpgradeDone() && helpListen.getCurrentHelpId()!=20){
					helpListen.setHelp(20);
				}
			}
		}
	}
	/**
	 * Despite its name it returns the arrow check, matching the level 4 tutorial whose target is
	 * the arrow button.
	 */
	public boolean checkHeroUpgradeDone(){
		return upgradeManager.checkArrowUpgradeDone(); 
	}
	
	public boolean checkPowerUpgradeDone(){
		return upgradeManager.checkPowerUpgradeDone(); 
	}
	public boolean checkAlliesUpgradeDone(){
		return upgradeManager.checkAlliesUpgradeDone(); 
	}
	
	public HelpListener getHelpListen() {
		return helpListen;
	}

	public void setHelpListen(HelpListener helpListen) {
		this.helpListen = helpListen;
	}
	
	public static UpgradesSelectionUi getInstance() {
		return instance;
	}

	public static void setInstance(UpgradesSelectionUi instance) {
		UpgradesSelectionUi.instance = instance;
	}

	/**
	 * Releases the list container if loaded, and always the popup container.
	 */
	public void cleanupContainer() {
		if (containr != null) {
			containr.cleanup();
		}

		upgradePopup.cleanUpContainer();
	}

}

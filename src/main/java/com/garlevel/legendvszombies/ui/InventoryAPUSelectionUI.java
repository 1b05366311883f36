/*
 * Runs the pre-level inventory screen. The screen shows power, ally and upgrade slots, a coin box,
 * a back-or-home button and a play button, and can open a recommended-upgrade popup over them.
 * loadContainer builds the control tree from a menu file and picks the starting state.
 * initImageBgHomeBack must run after it, once listener and helpListenr are set, because it fills
 * the slot icons, the slot container references and the cached help rectangle that painting reads.
 * update and paintIntentoryApu are the per-frame entry points, and the key and pointer methods
 * route input to either the container or the popup according to the static state. Control clicks
 * come back through event, where tutorial predicates based on the current level and help id decide
 * which control may act before the game state changes.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SelectedInventoryManager;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.InventoryAPUListener;
import com.garlevel.legendvszombies.ui.listeners.SlotsListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;

/**
 * The constructor overwrites the static instance with each new object, and state is also static,
 * so every object shares one screen state. getState and setState let outside code switch between
 * the menu and the popup.
 */
public class InventoryAPUSelectionUI implements EventManager, InventoryAPUListener {

	/**
	 * Source of slot images, slot-open flags and tutorial checks. initImages, the click predicates
	 * and paintArrowHelp all dereference it, so setListener has to come first.
	 */
	private SlotsListener listener;
	/**
	 * Supplies the current tutorial help id that the predicates compare against: 9 to 12 for the
	 * slot steps and 17 to 20 for the upgrade steps.
	 */
	private HelpListener helpListenr;
	private CoinsBox cBox = new CoinsBox();
	private ScrollableContainer containr, upgradeContainer;
	/**
	 * Control ids of the three power slot icons; the icon for index i comes from
	 * listener.getImageOfSlots(1, i).
	 */
	private int[] powersImagesId = { 22, 23, 24 };

	/**
	 * Control ids of the three ally slot icons, filled from listener.getImageOfSlots(2, i).
	 */
	private int[] alliesImagesId = { 39, 40, 41 };
	/**
	 * Ids of the power and ally slot containers, which are also the event source ids 9 and 25.
	 * Index 0 means powers and index 1 means allies in every array sized from this one.
	 */
	private int[] powerAlliceContainerId = { 9, 25 };

	/**
	 * Screen position of the NEW badge for each slot container, computed in initImages.
	 */
	private int[] newImageX = new int[powerAlliceContainerId.length];
	private int[] newImageY = new int[powerAlliceContainerId.length];
	private boolean[] isNewImage = { false, false };// power slot, allies slot
	/**
	 * Filled by initImages. paintNewIcon, paintArrowHelp and setValueForGrayForHelp read its
	 * entries, so initImages has to run before them.
	 */
	private ScrollableContainer[] powerAlliceContainer = new ScrollableContainer[powerAlliceContainerId.length];
	private int firstContainerId = 9;
	/**
	 * Both are looked up in loadContainer. playButton's bounds frame the play-button help box and
	 * place the hand arrow above it.
	 */
	private ImageControl heroImageControl = null, playButton;
	private int modC;
	private int heroImageId = 18;
	/**
	 * Evaluates to 0, because field initializers run in declaration order and modC still holds its
	 * default 0 here.
	 */
	private int coinBlinkFps = modC * 2;
	/**
	 * Drives the NEW badge blink in paintNewIcon and cycles from 0 to 5.
	 */
	private int coinBlinkCounter;
	/**
	 * Badge visibility phase. It starts false, so the first paintNewIcon call flips it to true and
	 * the badge is drawn at once.
	 */
	public boolean isShown = false;

	/**
	 * Shared by every paintBorder call, so each border drawn in a frame advances it.
	 */
	private int borderBlinkCounter;

	/**
	 * With the limit and the modulus both 4, the counter in paintBorder runs 0 to 4 and a border
	 * is drawn on 3 of every 5 calls.
	 */
	private int borderBlinkMod = 4;
	private int borderBlinkFps = borderBlinkMod;
	public boolean isBorderShown = false;
	/**
	 * True only while GameActivity.showOfferWall runs inside event case 72.
	 */
	private boolean isTapjoyOpened = false;

	/**
	 * Drives the tutorial hand blink in paintNewIcon and cycles from 0 to 20.
	 */
	private int blinkCounter = 0;

	private static InventoryAPUSelectionUI instance;

	/**
	 * Rectangle of the control the tutorial focuses. setValueForGrayForHelp caches it and
	 * paintGrayBoxForHelp draws around it. It keeps its previous values when no condition matches.
	 */
	private int helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth, helpGrayBoxHeight;

	/**
	 * Half of this shape's height is added to the padding, so the hand sits just outside the
	 * target control.
	 */
	private EShape arrowEffectRect;

	/**
	 * Starts true, so the first paintNewIcon call flips it to false. The hand first appears only
	 * after one full 21-call cycle of blinkCounter.
	 */
	private boolean showHand = true;

	/**
	 * Created in loadContainer. If createEffect throws, the exception is only printed and this
	 * field stays null.
	 */
	private Effect arrowEffect;

	/**
	 * Builds the popup helper around the given upgrade manager. No container exists yet, so
	 * loadContainer must follow.
	 */
	public InventoryAPUSelectionUI(UpgradeManager upMngr) {
		instance = this;
		recomenderUpgrade = new RecomendedUpgrade(upMngr);
	}

	/**
	 * Hides control 73 and re-runs layout. It does nothing before loadContainer, and it skips the
	 * control when it is not found.
	 */
	private void disableTargetAdsOnClick() {
		if (containr != null) {
			DummyControl droppedCoinsControl = ((DummyControl) Util.findControl(containr, 73));
			if (droppedCoinsControl != null) {
				droppedCoinsControl.setVisible(false);
			}
			Util.reallignContainer(containr);

		}
	}

	/**
	 * Also hides control 73, but follows with prepareDisplay instead of a full re-layout.
	 */
	public void loadTagetAds() {
		if(containr != null) {
			DummyControl droppedCoinsControl = ((DummyControl) Util.findControl(containr, 73));
			if (droppedCoinsControl != null) {
				droppedCoinsControl.setVisible(false);
			}
			Util.prepareDisplay(containr);
		}
	}

	/**
	 * Fonts and images are put into numbered ResourceManager slots just before Util.loadContainer
	 * parses the menu file and are cleared right after. The slot numbers therefore only matter
	 * while that file loads and must match it.
	 */
	public void loadContainer() throws Exception {

		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setFontResource(1, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setImageResource(0, Constant.GEMS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.HERO_INVENTORY_IMG.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.LOCK_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[1].getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.TOWER_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.HERO_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.UPGRADE_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.INVENTORY_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.INVENTORY_BUTTON_SELECT_IMG.getImage());
		ResourceManager.getInstance().setImageResource(12, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(13, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(14, Constant.HOME_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(15, Constant.PLAY_SMALL_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(16, Constant.FREE_GEMS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(17, Constant.FREE_GEMS_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(18, Constant.TARGET_ADS.getImage());
		// The menu is described at 240 by 320 and loaded against the actual screen size.
		containr = Util.loadContainer(GTantra.getFileByteData("/APUSelectionUi.menuex", LegendVsZombiesMidlet.getInstance()), 240, 320, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		// Control clicks are delivered to event from here on.
		containr.setEventManager(this);
		ResourceManager.getInstance().clear();
		cBox.initCoinBox(0, 0);
		// The hero image, play button (id 8) and upgrade container (id 53) are fetched once and
		// kept.
		heroImageControl = ((ImageControl) Util.findControl(containr, heroImageId));
		playButton = ((ImageControl) Util.findControl(containr, 8));
		upgradeContainer = ((ScrollableContainer) Util.findControl(containr, 53));

		// A failure to build the hand effect is printed and not rethrown, so loading continues
		// without it.
		try {
			arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
			arrowEffect.reset();

			arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Control 72, the offer-wall trigger handled in event, starts hidden; layout is redone
		// after the texts and visibility are set.
		localizeAPU();
		((ImageControl) Util.findControl(containr, 72)).setVisible(false);
		Util.reallignContainer(containr);
		// The choice between the plain menu and the recommended-upgrade popup is made last, when
		// the container is complete.
		setStateAtLoad();

	}

	/**
	 * Points the popup at the help listener and at the UpgradesSelectionUi instance, then asks the
	 * slot listener to set the upgrade help. Any exception, including one from an unset listener,
	 * is caught and ignored.
	 */
	private void upgradeLoad() {
		try {
			recomenderUpgrade.setHelpListen(helpListenr);
			recomenderUpgrade.setListenr(UpgradesSelectionUi.getInstance());
			listener.checkUpgradeNotDoneAndSetHelp();
		} catch (Exception e) {
		}
	}

	/**
	 * Values of the static state that select which side receives painting and input.
	 */
	public static final int INVENTRY_MENU_STATE = 0, RECOMENDED_POPUP_STATE = 1;

	private RecomendedUpgrade recomenderUpgrade;

	private static int state;

	/**
	 * Runs only when forUpgradeRecommended passes. It checks candidates in a fixed priority: hero,
	 * arrow, sword, allies, powers, tower. The first one that is not -1 gets the popup.
	 */
	private void setStateAtLoad() {
		if (forUpgradeRecommended()) {

			// For allies and powers, index 0 holds the item index (-1 for none) and index 1 the
			// value passed last to popupModify.
			int[] alliesInfo = UpgradeManager.getInstance().getAlliesRecommended();
			int[] PowersInfo = UpgradeManager.getInstance().getPowerRecommended();
			int hero = UpgradeManager.getInstance().getHeroRecommended();
			int arrow = UpgradeManager.getInstance().getArrowRecommended();
			int sword = UpgradeManager.getInstance().getSwordRecommended();
			int tower = UpgradeManager.getInstance().getTowerRecommended();
			if (hero != -1) {
				upgradeLoad();
				// Arguments in order: item index (-1 for single items), a type code (hero 1, arrow
				// 2, sword 3, allies 0, tower 5, powers 6), icon, coin cost, step-up value, next
				// upgrade number (current count + 1) and the recommended value.
				recomenderUpgrade.popupModify(-1, 1, null, Constant.HERO_ICON_IMG, UpgradeManager.getInstance().heroHelthHpCoinsForcurrentUpgrade(), UpgradeManager.getInstance().heroHelthHpStepUpValuesForcurrentUpgrade(),
						UpgradeManager.getInstance().heroHelthHpCurrentUpgradeCount() + 1, hero);
			} else if (arrow != -1) {
				upgradeLoad();
				// The arrow icon is indexed by the current upgrade count. With count 2 it uses
				// INVENTRY_ARROW_ICONS[2] and shows upgrade number 3.
				recomenderUpgrade.popupModify(-1, 2, null, Constant.INVENTRY_ARROW_ICONS[UpgradeManager.getInstance().arrowCurrentUpgradeCount()],
						UpgradeManager.getInstance().arrowCoinsForcurrentUpgrade(), UpgradeManager.getInstance().arrowDamageStepupValuescurrentUpgrade(),
						UpgradeManager.getInstance().arrowCurrentUpgradeCount() + 1, arrow);
			} else if (sword != -1) {
				upgradeLoad();
				recomenderUpgrade.popupModify(-1, 3, null, Constant.INVENTRY_SWORD_ICONS[UpgradeManager.getInstance().swordCurrentUpgradeCount()],
						UpgradeManager.getInstance().swordCoinsForcurrentUpgrade(), UpgradeManager.getInstance().swordDamageStepupValuesForcurrentUpgrade(),
						UpgradeManager.getInstance().swordCurrentUpgradeCount() + 1, sword);
			} else if (alliesInfo[0] != -1) {
				upgradeLoad();

				recomenderUpgrade.popupModify(alliesInfo[0], 0, null, Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[alliesInfo[0]], UpgradeManager.getInstance().alliceCoinsForcurrentUpgrade(alliesInfo[0]),
						UpgradeManager.getInstance().alliceHelthDamageStepUpValuesForcurrentUpgrade(alliesInfo[0]),
						UpgradeManager.getInstance().alliceCurrentUpgradeCount(alliesInfo[0]) + 1, alliesInfo[1]);
			} else if (PowersInfo[0] != -1) {
				upgradeLoad();

				recomenderUpgrade.popupModify(PowersInfo[0], 6, null, Constant.POWER_TYPES_ICONS_IMG[PowersInfo[0]], UpgradeManager.getInstance().powerupCoinsForcurrentUpgrade(PowersInfo[0]),
						UpgradeManager.getInstance().powerupDamageTimeStepUpValuesForcurrentUpgrade(PowersInfo[0]),
						UpgradeManager.getInstance().powerCurrentUpgradeCount(PowersInfo[0]) + 1, PowersInfo[1]);
			} else if (tower != -1) {
				upgradeLoad();
				recomenderUpgrade.popupModify(-1, 5, null, Constant.TOWER_ICON_IMG, UpgradeManager.getInstance().towerCoinsForcurrentUpgrade(),
						UpgradeManager.getInstance().towerHelthDamageStepUpForcurrentUpgrade(), UpgradeManager.getInstance().towerCurrentUpgradeCount() + 1, tower);
			} else {
				// Only the fallback branches assign state here. The popup branches do not touch it
				// in this method.
				state = INVENTRY_MENU_STATE;
			}

		} else {
			state = INVENTRY_MENU_STATE;
		}

	}

	/**
	 * Checks the play-button conditions first, then the first power slot, the first ally slot and
	 * the upgrade container. For example, level count 4 with help id 17 and the hero upgrade done
	 * frames the play button, while level count 4 with the hero upgrade not done frames the
	 * upgrade container.
	 */
	private void setValueForGrayForHelp() {
		if (Constant.CURRENT_LEVEL_COUNT == 2
				&& (helpListenr.getCurrentHelpId() == 12 || helpListenr.getCurrentHelpId() == 10) && !listener.checkFirstSlotUnlockedAndNotUsed(2)
				|| Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 11 || helpListenr.getCurrentHelpId() == 9)
				&& !listener.checkFirstSlotUnlockedAndNotUsed(1)
				|| Constant.CURRENT_LEVEL_COUNT == 4 && (helpListenr.getCurrentHelpId() == 17 || helpListenr.getCurrentHelpId() == 18) && listener.checkHeroUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 6 && helpListenr.getCurrentHelpId() == 19 && listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && helpListenr.getCurrentHelpId() == 20 && listener.checkAlliesUpgradeDone()) {
			helpGrayBoxX = Util.getActualX(playButton);
			helpGrayBoxY = Util.getActualY(playButton);
			helpGrayBoxWidth = playButton.getWidth();
			helpGrayBoxHeight = playButton.getHeight();
		} else if (listener.checkFirstSlotUnlockedAndNotUsed(1) && Constant.CURRENT_LEVEL_COUNT == 1) {
			helpGrayBoxX = Util.getActualX(powerAlliceContainer[0]);
			helpGrayBoxY = Util.getActualY(powerAlliceContainer[0]);
			helpGrayBoxWidth = powerAlliceContainer[0].getWidth();
			helpGrayBoxHeight = powerAlliceContainer[0].getHeight();

		} else if (listener.checkFirstSlotUnlockedAndNotUsed(2) && Constant.CURRENT_LEVEL_COUNT == 2) {
			helpGrayBoxX = Util.getActualX(powerAlliceContainer[1]);
			helpGrayBoxY = Util.getActualY(powerAlliceContainer[1]);
			helpGrayBoxWidth = powerAlliceContainer[1].getWidth();
			helpGrayBoxHeight = powerAlliceContainer[1].getHeight();
		} else if (Constant.CURRENT_LEVEL_COUNT == 4 && !listener.checkHeroUpgradeDone() || Constant.CURRENT_LEVEL_COUNT == 6 && !listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && !listener.checkAlliesUpgradeDone()) {
			helpGrayBoxX = Util.getActualX(upgradeContainer);
			helpGrayBoxY = Util.getActualY(upgradeContainer);
			helpGrayBoxWidth = upgradeContainer.getWidth();
			helpGrayBoxHeight = upgradeContainer.getHeight();
		}

	}

	/**
	 * Refreshes icons and the back/home icon, changes play button visibility only when it
	 * disagrees with checkPlayButtonShown, then lays out again before caching the help box from
	 * final positions.
	 */
	public void initImageBgHomeBack() {
		initImages();
		initBackOrHome();
		if (!checkPlayButtonShown() && isPlayButtonVisible()) {
			setPlayButtonVisibleOrInvisible(false);
		} else if (checkPlayButtonShown() && !isPlayButtonVisible()) {
			setPlayButtonVisibleOrInvisible(true);
		}
		Util.reallignContainer(containr);
		setValueForGrayForHelp();
	}

	/**
	 * Tests the same four condition groups as setValueForGrayForHelp in a different order. Because
	 * they are combined with OR, the result does not depend on order, and true means that method
	 * would pick a rectangle.
	 */
	private boolean checkGrayBoxForHelpCondi() {
		if (listener.checkFirstSlotUnlockedAndNotUsed(1) && Constant.CURRENT_LEVEL_COUNT == 1) {
			return true;
		} else if (listener.checkFirstSlotUnlockedAndNotUsed(2) && Constant.CURRENT_LEVEL_COUNT == 2) {
			return true;
		} else if (Constant.CURRENT_LEVEL_COUNT == 4 && !listener.checkHeroUpgradeDone() || Constant.CURRENT_LEVEL_COUNT == 6 && !listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && !listener.checkAlliesUpgradeDone()) {
			return true;
		}

		else if (Constant.CURRENT_LEVEL_COUNT == 2
				&& (helpListenr.getCurrentHelpId() == 12 || helpListenr.getCurrentHelpId() == 10) && !listener.checkFirstSlotUnlockedAndNotUsed(2)
				|| Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 11 || helpListenr.getCurrentHelpId() == 9)
				&& !listener.checkFirstSlotUnlockedAndNotUsed(1)
				|| Constant.CURRENT_LEVEL_COUNT == 4 && (helpListenr.getCurrentHelpId() == 17 || helpListenr.getCurrentHelpId() == 18) && listener.checkHeroUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 6 && helpListenr.getCurrentHelpId() == 19 && listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && helpListenr.getCurrentHelpId() == 20 && listener.checkAlliesUpgradeDone()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Each row holds a control id, a text id and a kind flag. Flag 1 means a single-line
	 * TextControl; any other value means a MultilineTextControl. The cast must match the control
	 * in the menu file.
	 */
	public void localizeAPU() {
		for (int i = 0; i < Constant.APU_SELECTION_MENU_TEXT_ID_ARR.length; i++) {
			if (Constant.APU_SELECTION_MENU_TEXT_ID_ARR[i][2] == 1) {
				TextControl ctrl = ((TextControl) Util.findControl(containr, Constant.APU_SELECTION_MENU_TEXT_ID_ARR[i][0]));
				ctrl.setText(LocalizationManager.getStringFromTextVector(Constant.APU_SELECTION_MENU_TEXT_ID_ARR[i][1]));
				ctrl.setPallate(11);
				ctrl.setUseFontHeight(false);
			} else {
				MultilineTextControl ctrl = ((MultilineTextControl) Util.findControl(containr, Constant.APU_SELECTION_MENU_TEXT_ID_ARR[i][0]));
				ctrl.setText(LocalizationManager.getStringFromTextVector(Constant.APU_SELECTION_MENU_TEXT_ID_ARR[i][1]));
				ctrl.setPallate(11);
			}
		}

	}

	/**
	 * Control 8 is the same play button held in playButton, looked up again on each call.
	 */
	public void setPlayButtonVisibleOrInvisible(boolean visible) {
		((ImageControl) Util.findControl(containr, 8)).setVisible(visible);
	}

	public boolean isPlayButtonVisible() {
		return ((ImageControl) Util.findControl(containr, 8)).isVisible();
	}

	/**
	 * Hides play while the level 1 power slot or the level 2 ally slot tutorial is pending. At
	 * level counts 4, 6 and 7 it defers to whether the upgrade help has finished. Every other
	 * level shows it.
	 */
	public boolean checkPlayButtonShown() {
		if (Constant.CURRENT_LEVEL_COUNT == 1 && listener.checkFirstSlotUnlockedAndNotUsed(1)) {
			return false;
		} else if (Constant.CURRENT_LEVEL_COUNT == 2 && listener.checkFirstSlotUnlockedAndNotUsed(2)) {
			return false;
		} else if (Constant.CURRENT_LEVEL_COUNT == 4 || Constant.CURRENT_LEVEL_COUNT == 6 || Constant.CURRENT_LEVEL_COUNT == 7) {
			return listener.checkUpgradeHelpFinished();
		}
		return true;
	}

	/**
	 * Slot kind 1 is powers and 2 is allies for getImageOfSlots and getSlotOpened.
	 */
	public void initImages() {
		for (int i = 0; i < powersImagesId.length; i++) {
			((ImageControl) Util.findControl(containr, powersImagesId[i])).setIcon(listener.getImageOfSlots(1, i).getImage());
		}
		for (int i = 0; i < alliesImagesId.length; i++) {
			((ImageControl) Util.findControl(containr, alliesImagesId[i])).setIcon(listener.getImageOfSlots(2, i).getImage());
		}

		for (int i = 0; i < newImageX.length; i++) {
			powerAlliceContainer[i] = ((ScrollableContainer) Util.findControl(containr, powerAlliceContainerId[i]));
			// Places the badge a quarter of its width past the container's right edge. For a
			// container at x 100 with width 80 and a badge 32 wide: 100 + 80 - 32 + 8 = 156, so
			// the badge spans 156 to 188 and overhangs by 8.
			newImageX[i] = Util.getActualX(powerAlliceContainer[i]) + powerAlliceContainer[i].getWidth() - Constant.NEW_ICON_IMG.getWidth() + (Constant.NEW_ICON_IMG.getWidth() >> 2);
			newImageY[i] = Util.getActualY(powerAlliceContainer[i]);
		}
		ckeckIsNewOpened();

		Util.reallignContainer(containr);
	}

	/**
	 * True if any of the three power slots is open; the loop does not stop early.
	 */
	public boolean checkPowerSlotUnlocked() {
		boolean b = false;
		for (int i = 0; i < powersImagesId.length; i++) {
			if (listener.getSlotOpened(1, i)) {
				b = true;
			}
		}
		return b;
	}

	public boolean checkAlliesSlotUnlocked() {
		boolean b = false;
		for (int i = 0; i < alliesImagesId.length; i++) {
			if (listener.getSlotOpened(2, i)) {
				b = true;
			}
		}
		return b;
	}

	/**
	 * Each flag ends up equal to "new item unlocked and unused" OR "any slot of that kind open".
	 * The else branch is only reached when both are false.
	 */
	public void ckeckIsNewOpened() {
		// powers
		if (listener.checkIsNewPowerUpUnlockedNotUsed() || checkPowerSlotUnlocked()) {
			isNewImage[0] = true;
		} else if (!listener.checkIsNewPowerUpUnlockedNotUsed() || !checkPowerSlotUnlocked()) {
			isNewImage[0] = false;
		}
		// allies
		if (listener.checkIsNewAlliceUnlockedNotUsed() || checkAlliesSlotUnlocked()) {
			isNewImage[1] = true;
		} else if (!listener.checkIsNewAlliceUnlockedNotUsed() || !checkAlliesSlotUnlocked()) {
			isNewImage[1] = false;
		}

	}

	/**
	 * The popup's container is cleaned too, even when containr was never loaded.
	 */
	public void cleanUPContainer() {
		if (containr != null) {
			containr.cleanup();
		}
		recomenderUpgrade.cleanUpContainer();
	}

	/**
	 * Picks the icon from the previous game state: 4 and 11 show back; 9 and 19 to 21 show home.
	 * For 14 and 15 it shows home only when both APU flags are true and back otherwise. Any other
	 * state leaves the icon unchanged.
	 */
	public void initBackOrHome() {
		ImageControl control = ((ImageControl) Util.findControl(containr, 7));
		int prevState = LegendVsZombiesCanvas.getPrevGameState();
		switch (prevState) {
		case 4: {
			control.setIcon(Constant.BACK_ICON_IMG.getImage());
			break;
		}

		case 9: {
			control.setIcon(Constant.HOME_BUTTON.getImage());
			break;
		}

		case 11: {
			control.setIcon(Constant.BACK_ICON_IMG.getImage());
			break;
		}

		case 19:
		case 20:
		case 21: {
			control.setIcon(Constant.HOME_BUTTON.getImage());
			break;
		}

		case 14: {
			if (!Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN) {
				control.setIcon(Constant.BACK_ICON_IMG.getImage());
			} else {

				if (!Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
					control.setIcon(Constant.BACK_ICON_IMG.getImage());
				} else if (Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
					control.setIcon(Constant.HOME_BUTTON.getImage());
				}
			}
			break;
		}
		case 15: {
			if (!Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN) {
				control.setIcon(Constant.BACK_ICON_IMG.getImage());
			} else {

				if (!Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
					control.setIcon(Constant.BACK_ICON_IMG.getImage());
				} else if (Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
					control.setIcon(Constant.HOME_BUTTON.getImage());
				}
			}
			break;
		}

		}

	}

	/**
	 * These four helpers forward to the canvas or to Constant so that onBackPress can load or drop
	 * the splash, menu background and inventory images around each state change.
	 */
	public void loadMenuBgAtReqd() {
		LegendVsZombiesCanvas.getInstance().loadMenuBgAtReqd();
	}

	public void loadSplashWhenReqd() {

		Constant.SPLASH_IMG.loadImage();
	}

	public void unloadMenuBgAtReqd() {
		LegendVsZombiesCanvas.getInstance().unloadMenuBgAtReqd();
	}

	public void unloadInventryReletedImges() {
		LegendVsZombiesCanvas.getInstance().unloadInventryReletedImges();
	}

	/**
	 * Ignored while the tutorial focuses a slot, the upgrade container or the play button. In the
	 * popup state, back closes the popup instead of leaving the screen.
	 */
	public void onBackPress() {
		if (otherThanPowerSlotClicked() && otherThanAlliesSlotClicked() && otherThanUpgradeSlotClicked()) {
			if (state == RECOMENDED_POPUP_STATE) {
				recomenderUpgrade.onBackOfSmallPopup();
			} else {
				cleanUPContainer();
				SoundController.playButttonSelectionSound();
				// The destination depends on the previous state. 4 goes back to 4 with the splash
				// loaded, 9 stops sound and goes to 3, and 11 returns to 11.
				switch (LegendVsZombiesCanvas.getPrevGameState()) {
				case 4: {

					loadSplashWhenReqd();
					unloadMenuBgAtReqd();
					LegendVsZombiesCanvas.setGameState(4);
					break;

				}

				case 9: {
					unloadInventryReletedImges();
					SoundController.soundStopController(1);
					LegendVsZombiesCanvas.setGameState(3);
					break;
				}

				case 11: {
					LegendVsZombiesCanvas.setGameState(11);
					break;
				}

				// Trace for previous state 20 with IS_MENU_LOADING_REQD_FROM_APU_SCREEN false: the
				// menu background is unloaded and state becomes 11. Execution then enters case 14,
				// which loads the splash, unloads again and sets state 4, so 4 is the final state.
				case 19:
				case 20:
				case 21: {
					unloadMenuBgAtReqd();
					LegendVsZombiesCanvas.setGameState(11);
				}
				// no break: continues with the handling of state 14

				case 14: {
					if (!Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN) {
						loadSplashWhenReqd();
						unloadMenuBgAtReqd();
						LegendVsZombiesCanvas.setGameState(4);
					} else {
						if (!Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
							LegendVsZombiesCanvas.setGameState(11);
						} else if (Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
							unloadInventryReletedImges();
							SoundController.soundStopController(1);
							LegendVsZombiesCanvas.setGameState(3);
						}
					}

					break;

				}

				case 15: {
					if (!Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN) {
						loadSplashWhenReqd();
						unloadMenuBgAtReqd();
						LegendVsZombiesCanvas.setGameState(4);
					} else {
						if (!Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
							LegendVsZombiesCanvas.setGameState(11);
						} else if (Constant.IS_APU_CHECK_FROM_APU_SCREEN) {
							unloadInventryReletedImges();
							SoundController.soundStopController(1);
							LegendVsZombiesCanvas.setGameState(3);
						}
					}
					break;
				}
				}
			}
		}

	}

	/**
	 * Only event id 4 is handled. The container's display is prepared before the source control id
	 * picks an action.
	 */
	public void event(Event event) {
		if (event.getEventId() == 4) {
			System.out.println("::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 7: {// Back,home button
				onBackPress();
				break;
			}
			case 8:
				// A second click once the game state is already 5 does nothing, so the save,
				// cleanup and logging happen once.
				if (LegendVsZombiesCanvas.getGameState() != 5) {
					LegendVsZombiesMidlet.getInstance().saveAll();
					cleanUPContainer();
					SoundController.playButttonSelectionSound();
					unloadMenuBgAtReqd();
					// The data is split over four events. Each repeats the user id and connection
					// string, and "Level" is reported as CURRENT_LEVEL_COUNT + 1.
					FlurryAnalyticsData.getInstance().calcConnectionString();
					Analytics.getInstance();
					Analytics.logEventWithData("Level Started", new String[] { "user id", "launch count", "Level", "gems", "Session Levels",
							"Health Level", "Arrow Damage Level", "Sword Damage Level", "Connection string" }, new String[] {
							FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + (Constant.CURRENT_LEVEL_COUNT + 1),
							"" + Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "" + Constant.SESSION_LEVELS_COMPLETED,
							"" + LegendVsZombiesCanvas.getInstance().heroUpgrade(), "" + LegendVsZombiesCanvas.getInstance().arrowUpgrade(), "" + LegendVsZombiesCanvas.getInstance().swordUpgrade(),
							FlurryAnalyticsData.getInstance().getConnectionStrin() });
					Analytics.getInstance();
					Analytics.logEventWithData("Level Started Part 2", new String[] { "user id", "Connection string", "Allies1", "Allies2", "Allies3", "Allies4", "Allies5", "Allies6", "Allies7", "Allies8" },
							new String[] { FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getConnectionStrin(), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(0),
									"" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(1), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(2), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(3),
									"" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(4), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(5), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(6),
									"" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(7) });
					Analytics.getInstance();
					Analytics.logEventWithData("Level Started Part 3", new String[] { "user id", "Connection string", "Allies9", "tower", "Powerup1", "Powerup2", "Powerup3", "Powerup4", "Powerup5", "Powerup6",
							"Powerup7" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getConnectionStrin(), "" + LegendVsZombiesCanvas.getInstance().alliesUpgrade(8),
							"" + LegendVsZombiesCanvas.getInstance().towreUpgrade(), "" + LegendVsZombiesCanvas.getInstance().powersUpgrade(0),
							"" + LegendVsZombiesCanvas.getInstance().powersUpgrade(1), "" + LegendVsZombiesCanvas.getInstance().powersUpgrade(2),
							"" + LegendVsZombiesCanvas.getInstance().powersUpgrade(3), "" + LegendVsZombiesCanvas.getInstance().powersUpgrade(4),
							"" + LegendVsZombiesCanvas.getInstance().powersUpgrade(5), "" + LegendVsZombiesCanvas.getInstance().powersUpgrade(6) });
					Analytics.getInstance();
					Analytics.logEventWithData("Level Started Part 4", new String[] { "user id", "Connection string", "Powerup8" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
							FlurryAnalyticsData.getInstance().getConnectionStrin(), "" + LegendVsZombiesCanvas.getInstance().powersUpgrade(7) });
					LegendVsZombiesCanvas.setGameState(5);
				}
				break;
			case 9:
				// The power slot opens only if the tutorial allows it and is not focusing the ally
				// slot or upgrade container. The listener then picks the next empty powerup, sets
				// the blink and help, and selection state 1 goes with game state 14.
				if (forPowerSlotClicked() && otherThanAlliesSlotClicked() && otherThanUpgradeSlotClicked()) {
					listener.checkOpenedInit();
					listener.setNextEmptySelectionPowerup();
					SoundController.playButttonSelectionSound();
					listener.checkSelectedAndSetBlinkAndUpperLastOpen();
					listener.checkFirstPowerSlotOpenAndNotUsedSetHelp();
					SelectedInventoryManager.setSelectionState(1);
					LegendVsZombiesCanvas.setGameState(14);
				}
				break;
			case 53:
				// The upgrade menu load failure is only printed; selection state 3 and game state
				// 14 are set anyway.
				if (otherThanPowerSlotClicked() && otherThanAlliesSlotClicked() && forUpgradeSlotClicked()) {
					listener.checkUpgradeNotDoneAndSetHelp();
					try {
						LegendVsZombiesCanvas.getInstance().loadUpgradeMenu();
					} catch (Exception e) {
						e.printStackTrace();
					}
					SoundController.playButttonSelectionSound();
					SelectedInventoryManager.setSelectionState(3);
					LegendVsZombiesCanvas.setGameState(14);
				}
				break;
			case 25:
				// Mirrors case 9 for allies, using selection state 2.
				if (otherThanPowerSlotClicked() && forAlliesSlotClicked() && otherThanUpgradeSlotClicked()) {
					listener.checkOpenedInit();
					listener.setNextEmptySelectionAllies();
					SoundController.playButttonSelectionSound();
					listener.checkSelectedAndSetBlinkAndUpperLastOpen();
					listener.checkFirstAlliceSlotOpenAndNotUsedSetHelp();
					SelectedInventoryManager.setSelectionState(2);
					LegendVsZombiesCanvas.setGameState(14);
				}
				break;

			case 72: {
				// The flag is raised only for the duration of the offer-wall call.
				if (!isTapjoyOpened) {
					isTapjoyOpened = true;
					SoundController.playButttonSelectionSound();
					GameActivity.showOfferWall();
					isTapjoyOpened = false;

				}
				break;
			}
			}
		}

	}

	/**
	 * False while the level 1 power slot tutorial is pending. Otherwise it is false only when
	 * level count is 1 and the help id is 9 or 11, the play-button step. The trailing slot check
	 * cannot be true here, because the first branch has already returned.
	 */
	private boolean otherThanPowerSlotClicked() {
		if (Constant.CURRENT_LEVEL_COUNT == 1 && listener.checkFirstSlotUnlockedAndNotUsed(1)) {
			return false;
		} else if ((!(Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 9 || helpListenr.getCurrentHelpId() == 11)) || (listener
				.checkFirstSlotUnlockedAndNotUsed(1)))) {
			return true;
		}

		return false;
	}

	/**
	 * Blocks the power slot only at level count 1 with help id 9 or 11 while the first slot is no
	 * longer pending.
	 */
	private boolean forPowerSlotClicked() {
		if (!(Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 9 || helpListenr.getCurrentHelpId() == 11))
				|| (listener.checkFirstSlotUnlockedAndNotUsed(1))) {
			return true;
		}

		return false;

	}

	/**
	 * Same rule as otherThanPowerSlotClicked for the ally slot, using level count 2 and help ids
	 * 10 or 12.
	 */
	private boolean otherThanAlliesSlotClicked() {
		if (listener.checkFirstSlotUnlockedAndNotUsed(2) && Constant.CURRENT_LEVEL_COUNT == 2) {
			return false;
		} else if ((!(Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 10 || helpListenr.getCurrentHelpId() == 12)) || (listener
				.checkFirstSlotUnlockedAndNotUsed(2)))) {
			return true;
		}
		return false;
	}

	/**
	 * Blocks the ally slot only at level count 2 with help id 10 or 12 once the first ally slot is
	 * no longer pending.
	 */
	private boolean forAlliesSlotClicked() {
		if (!(Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 10 || helpListenr.getCurrentHelpId() == 12))
				|| (listener.checkFirstSlotUnlockedAndNotUsed(2))) {
			return true;
		}

		return false;

	}

	/**
	 * False while the hero, power or ally upgrade tutorial at level counts 4, 6 or 7 is still
	 * pending. It is also false once that upgrade is done and the matching help id (17 or 18, 19,
	 * 20) points at the play button.
	 */
	private boolean otherThanUpgradeSlotClicked() {
		if (Constant.CURRENT_LEVEL_COUNT == 4 && !listener.checkHeroUpgradeDone() || (Constant.CURRENT_LEVEL_COUNT == 6 && !listener.checkPowerUpgradeDone()) || (Constant.CURRENT_LEVEL_COUNT == 7 && !listener.checkAlliesUpgradeDone())) {
			return false;
		}

		else if ((!(Constant.CURRENT_LEVEL_COUNT == 4 && (helpListenr.getCurrentHelpId() == 17 || helpListenr.getCurrentHelpId() == 18) && listener.checkHeroUpgradeDone())
				&& !(Constant.CURRENT_LEVEL_COUNT == 6 && helpListenr.getCurrentHelpId() == 19 && listener.checkPowerUpgradeDone()) && !(Constant.CURRENT_LEVEL_COUNT == 7
				&& helpListenr.getCurrentHelpId() == 20 && listener.checkAlliesUpgradeDone()))) {
			return true;
		}

		return false;
	}

	/**
	 * Blocks the upgrade container only during those play-button steps at level counts 4, 6 and 7.
	 */
	private boolean forUpgradeSlotClicked() {
		if (!(Constant.CURRENT_LEVEL_COUNT == 4 && (helpListenr.getCurrentHelpId() == 17 || helpListenr.getCurrentHelpId() == 18) && listener.checkHeroUpgradeDone())
				&& !(Constant.CURRENT_LEVEL_COUNT == 6 && helpListenr.getCurrentHelpId() == 19 && listener.checkPowerUpgradeDone()) && !(Constant.CURRENT_LEVEL_COUNT == 7
				&& helpListenr.getCurrentHelpId() == 20 && listener.checkAlliesUpgradeDone())) {
			return true;
		}
		return false;
	}

	/**
	 * Both level tests reduce to CURRENT_LEVEL_COUNT >= 8, whatever the challenge flag. For
	 * example, TOTAL_PLAYED_LEVEL 8 with CURRENT_LEVEL_COUNT 8 passes, and CURRENT_LEVEL_COUNT 7
	 * fails.
	 */
	private boolean forUpgradeRecommended() {
		System.out.println("forUpgradeRecommended======" + (SpecificationArrays.TOTAL_PLAYED_LEVEL + 1) + "===9===" + (Constant.CURRENT_LEVEL_COUNT + 1));
		if (SpecificationArrays.TOTAL_PLAYED_LEVEL + 1 >= 9 && ((Constant.IS_FROM_CHALLENGS && Constant.CURRENT_LEVEL_COUNT + 1 >= 9) || (!Constant.IS_FROM_CHALLENGS && Constant.CURRENT_LEVEL_COUNT >= 8))) {
			return true;
		}
		return false;
	}

	/**
	 * Does the same as the upgrade click in event, but with no tutorial gating and no click sound.
	 */
	public void atUpdrage() {
		listener.checkUpgradeNotDoneAndSetHelp();
		try {
			LegendVsZombiesCanvas.getInstance().loadUpgradeMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
		SelectedInventoryManager.setSelectionState(3);
		LegendVsZombiesCanvas.setGameState(14);

	}

	/**
	 * Starting from 0 the counter toggles isShown, draws during counts 0 to 4, and resets without
	 * drawing at 5. The badges are therefore visible for 5 of every 12 calls.
	 */
	public void paintNewIcon(Canvas canvas, Paint paint) {
		if (coinBlinkCounter == 0) {
			isShown = !isShown;
		}
		if (coinBlinkCounter < 5) {
			if (isShown) {
				for (int i = 0; i < newImageX.length; i++) {
					if (isNewImage[i]) {
						GraphicsUtil.drawBitmap(canvas, Constant.NEW_ICON_IMG.getImage(), newImageX[i], newImageY[i], 0);

					}

				}
			}
			coinBlinkCounter++;

		} else {
			coinBlinkCounter = 0;
		}

		// Same pattern with a limit of 20: the hand is shown for 20 of every 42 calls.
		if (blinkCounter == 0) {
			showHand = !showHand;
		}
		if (blinkCounter < 20) {
			if (showHand) {
				for (int i = 0; i < newImageX.length; i++) {
					if (isNewImage[i]) {
						// The hand is placed left of the first flagged container, offset by the
						// padding plus half the shape height, at the container's vertical middle.
						// The break keeps it to one hand.
						arrowEffect.paint(canvas, Util.getActualX(powerAlliceContainer[i]) - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1),
								Util.getActualY(powerAlliceContainer[i]) + (powerAlliceContainer[i].getHeight() >> 1), true, 270, 0, 0, 0, paint, true);
						break;

					}

				}
			}
			blinkCounter++;

		} else {
			blinkCounter = 0;
		}

	}

	/**
	 * Only the popup needs a per-frame update; the menu state has none.
	 */
	public void update() {
		if (state == RECOMENDED_POPUP_STATE) {
			recomenderUpgrade.update();
		}

	}

	/**
	 * Draws the background, then a light full-screen dim, then the controls. State-specific layers
	 * go on top of that.
	 */
	public void paintIntentoryApu(Canvas canvas, Paint paint) {
		Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
		paint.setColor(0x66000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(255);
		containr.paintUI(canvas, paint);
		paint.setAlpha(255);
		switch (state) {
		case INVENTRY_MENU_STATE: {
			cBox.paintCoin(canvas, paint);
			paint.setAlpha(255);

			checkGrayBoxForHelpCondi();
			paintArrowHelp(canvas, paint);
			// NEW badges and the roaming hand are skipped while a tutorial focus is active, so
			// they do not compete with the help arrow.
			if (!checkGrayBoxForHelpCondi()) {

				paintNewIcon(canvas, paint);
			}
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			paint.setAlpha(0xff);
			// The popup gets a darker dim, and the coin box is redrawn above it so it stays
			// readable.
			paint.setColor(0xaa000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
			paint.setAlpha(0xff);
			cBox.paintCoin(canvas, paint);
			paint.setAlpha(0xff);
			recomenderUpgrade.paintPopup(canvas, paint);
			paint.setAlpha(0xff);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Uses the rectangle cached by setValueForGrayForHelp together with the full-screen bounds. A
	 * stale or unset box is drawn as is, because nothing is recomputed here.
	 */
	private void paintGrayBoxForHelp(Canvas canvas, Paint paint) {
		paint.setAlpha(0xff);
		GraphicsUtil.drawReverseRectangles(canvas, helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth, helpGrayBoxHeight, 150, 0x90000000, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(0xff);
	}

	/**
	 * The four checks are separate ifs with the same conditions that setValueForGrayForHelp uses,
	 * so the cached box matches whichever branch draws.
	 */
	public void paintArrowHelp(Canvas canvas, Paint paint) {

		if (listener.checkFirstSlotUnlockedAndNotUsed(1) && Constant.CURRENT_LEVEL_COUNT == 1) {

			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, Util.getActualX(powerAlliceContainer[0]) - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1),
					Util.getActualY(powerAlliceContainer[0]) + (powerAlliceContainer[0].getHeight() >> 1), true, 270, 0, 0, 0, paint, true);
			paintBorder(canvas, Util.getActualX(powerAlliceContainer[0]), Util.getActualY(powerAlliceContainer[0]), powerAlliceContainer[0].getWidth(), powerAlliceContainer[0].getHeight(), paint);

		}
		if (listener.checkFirstSlotUnlockedAndNotUsed(2) && Constant.CURRENT_LEVEL_COUNT == 2) {
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, Util.getActualX(powerAlliceContainer[1]) - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1),
					Util.getActualY(powerAlliceContainer[1]) + (powerAlliceContainer[1].getHeight() >> 1), true, 270, 0, 0, 0, paint, true);
			paintBorder(canvas, Util.getActualX(powerAlliceContainer[1]), Util.getActualY(powerAlliceContainer[1]), powerAlliceContainer[1].getWidth(), powerAlliceContainer[1].getHeight(), paint);

		}

		if (Constant.CURRENT_LEVEL_COUNT == 4 && !listener.checkHeroUpgradeDone() || Constant.CURRENT_LEVEL_COUNT == 6 && !listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && !listener.checkAlliesUpgradeDone()) {
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, Util.getActualX(upgradeContainer) - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1),
					Util.getActualY(upgradeContainer) + (upgradeContainer.getHeight() >> 1), true, 270, 0, 0, 0, paint, true);
			paintBorder(canvas, Util.getActualX(upgradeContainer), Util.getActualY(upgradeContainer), upgradeContainer.getWidth(), upgradeContainer.getHeight(), paint);

		}

		if ((Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 12 || helpListenr.getCurrentHelpId() == 10)
				&& !listener.checkFirstSlotUnlockedAndNotUsed(2))
				|| (Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 11 || helpListenr.getCurrentHelpId() == 9)
						&& !listener.checkFirstSlotUnlockedAndNotUsed(1)) || Constant.CURRENT_LEVEL_COUNT == 4 && (helpListenr.getCurrentHelpId() == 17 || helpListenr.getCurrentHelpId() == 18)
				&& listener.checkHeroUpgradeDone() || Constant.CURRENT_LEVEL_COUNT == 6 && helpListenr.getCurrentHelpId() == 19 && listener.checkPowerUpgradeDone()
				|| Constant.CURRENT_LEVEL_COUNT == 7 && helpListenr.getCurrentHelpId() == 20 && listener.checkAlliesUpgradeDone()) {
			paintGrayBoxForHelp(canvas, paint);
			// For the play button, the hand sits above the control and is centred horizontally.
			arrowEffect.paint(canvas, Util.getActualX(playButton) + (playButton.getWidth() >> 1),
					Util.getActualY(playButton) - Constant.INVENTRY_HELP_PADDIND - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, paint, true);

		}

	}

	public void paintBorder(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		// Trace from 0: the counter goes 1, 2, 3 (drawn), then 4 (not drawn, since 4 % 4 is 0),
		// then 0 (not drawn), and repeats.
		if (borderBlinkCounter < borderBlinkFps) {
			borderBlinkCounter++;
		} else {
			borderBlinkCounter = 0;
		}
		if (borderBlinkCounter % borderBlinkMod != 0) {
			paint.setColor(0xfff3eb0a);
			for (int i = 0; i < 4; i++) {
				// Four outlines, each one pixel larger on every side, make a 4-pixel border that
				// grows outward.
				GraphicsUtil.drawRect(x - i, y - i, width + i * 2, height + i * 2, canvas, paint);
			}
		}

	}

	/**
	 * Key presses go to the container in the menu state and to the popup otherwise. Release and
	 * repeat below follow the same routing.
	 */
	public void keyPressInventoryApu(int keyCode, int gameAction) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			containr.keyPressed(keyCode, gameAction);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.keyPressPopup(keyCode, gameAction);
			break;

		}
		}
	}

	public void keyReleaseInventoryApu(int keyCode, int gameAction) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			containr.keyReleased(keyCode, gameAction);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.keyReleasePopup(keyCode, gameAction);
			break;

		}
		}
	}

	public void keyRepeatedInventoryApu(int keyCode, int gameAction) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			containr.keyRepeated(keyCode, gameAction);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.keyRepeatedPopup(keyCode, gameAction);
			break;

		}
		}
	}

	public void pointerPressInventoryApu(int x, int y) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			if (otherThanPowerSlotClicked() && otherThanAlliesSlotClicked() && otherThanUpgradeSlotClicked()) {
				// The coin box only receives presses while no tutorial step restricts input.
				// Release and drag still reach it, so a press started outside such a step can
				// still complete.
				cBox.pointerPressCoinBox(x, y);
			}
			containr.pointerPressed(x, y);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.pointerPressPopup(x, y);
			break;

		}
		}

	}

	public void pointerReleasedInventoryApu(int x, int y) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			cBox.pointerReleasedCoinBox(x, y);
			containr.pointerReleased(x, y);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.pointerReleasePopup(x, y);
			break;

		}
		}

	}

	public void pointerDraggedInventoryApu(int x, int y) {
		switch (state) {
		case INVENTRY_MENU_STATE: {
			cBox.pointerDraggedCoinBox(x, y);
			containr.pointerDragged(x, y);
			break;
		}
		case RECOMENDED_POPUP_STATE: {
			recomenderUpgrade.pointerDraggedPopup(x, y);
			break;

		}
		}

	}

	public Container getContainr() {
		return containr;
	}

	/**
	 * Must be set before initImageBgHomeBack, painting or event handling, because all of them call
	 * into it.
	 */
	public void setListener(SlotsListener listener) {
		this.listener = listener;

	}

	public HelpListener getHelpListenr() {
		return helpListenr;
	}

	public void setHelpListenr(HelpListener helpListenr) {
		this.helpListenr = helpListenr;
	}

	public static InventoryAPUSelectionUI getInstance() {
		return instance;
	}

	/**
	 * Replaces the shared instance that the constructor also sets.
	 */
	public static void setInstance(InventoryAPUSelectionUI instance) {
		InventoryAPUSelectionUI.instance = instance;
	}

	public static int getState() {
		return state;
	}

	/**
	 * Switching to 0 or 1 immediately redirects painting and all input routing for every object.
	 */
	public static void setState(int state) {
		InventoryAPUSelectionUI.state = state;
	}

}

/*
 * Shows a modal popup for buying one upgrade. popupModify records the chosen item, its images, its
 * cost and its stat values, and sets isInit. The next update() call reloads the layout from
 * "/popup.menuex", empties the stat rows that do not apply to the upgrade type and writes the
 * values into the rows that remain. Painting and input are skipped while isInit is true. The
 * button with id 45 spends gems, records the upgrade, logs analytics and saves the game, and
 * control 50 closes the popup. In some tutorial help steps a dark mask and a pointing hand are
 * drawn around the upgrade button.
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
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.UpgradeListener;
import com.garlevel.localization.LocalizationManager;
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

/**
 * Implements EventManager so that the loaded container sends its control events to event(); isInit
 * works as a pending-rebuild flag that gates painting, input and events.
 */
public class UpgradePopupUi implements EventManager {

	/**
	 * The root of the loaded layout. loadPopUp replaces it each time, so okContainer and
	 * bgContainer refer to the current layout only after removeContainerAtRuntimeOnUpgradeType has
	 * run.
	 */
	private ScrollableContainer popupContainr;
	/**
	 * True from popupModify until the next update() has rebuilt the layout; while it is set, the
	 * popup is neither drawn nor given input.
	 */
	private boolean isInit = false;
	private int discribtionMultiTextId = 35;

	/**
	 * Indexed by upgradeType. Each row holds pairs of arrays: the even entry lists containers
	 * whose children are removed, and the odd entry lists text controls that get valueArray
	 * entries in order. Rows 0 and 6 hold several pairs, and the checkAndSet methods pick one of
	 * them. For example, type 2 clears 64 and 88, then writes valueArray[0] into 100 and
	 * valueArray[1] into 102.
	 */
	private int romovingContainerAndRemainingValuesId[][][] = { { { 88 }, { 69, 71, 100, 102 }, { 88, 96 }, { 69, 71 } }, // 0
																														// for
																														// ALLIES
			{ { 88, 96 }, { 69, 71 } }, // 1 for HERO
			{ { 64, 88 }, { 100, 102 } }, // 2 for ARROW
			{ { 64, 88 }, { 100, 102 } }, // 3 for SWORD
			{ { 96 }, { 69, 71, 92, 94 } }, // 4 for ALLIES
			{ { 88 }, { 69, 71, 100, 102 } }, // 5 for TOWER
			{ { 64, 88 }, { 100, 102 }, { 64 }, { 100, 102 , 92, 94}, {64, 96}, {92,  94} } // 6for PowerUps

	};

	/**
	 * Control 45, the upgrade button; the tutorial mask and the hand arrow are placed from its
	 * bounds.
	 */
	private ScrollableContainer okContainer;
	private EShape arrowEffectRect;
	public ScrollableContainer bgContainer;
	private HelpListener helpListen;
	/**
	 * Bounds of the area left undimmed during help; set only when a matching help step is showing,
	 * otherwise the earlier values stay.
	 */
	private int helpGrayBoxX;
	private int helpGrayBoxY;
	private int helpGrayBoxWidth;
	private int helpGrayBoxHeight;

	/**
	 * The three containers that setAllImagesContainerSizeSame brings to one common width.
	 */
	private int iconImagesContainers[] = { 65, 73, 81

	};

	/**
	 * Indexed by upgradeType 0 to 6; names the container whose relative location control 6 copies,
	 * so type 2 uses 99 and type 0 uses 66.
	 */
	private int relativeContainers[] = { 66, 66, 99, 99, 66, 66, 99
	};

	/**
	 * Codes returned by checkAlliesWithNoDamage; each picks pair 0/1 or 2/3 of row 0.
	 */
	private static final int ALLIES_WITH_DAMAGE = 0;
	private static final int ALLIES_WITH_NO_DAMAGE = 1;

	/**
	 * Codes returned by checkPowerWithTimeOrDamage; code n picks pair 2n/2n+1 of row 6, so
	 * POWER_WITH_TIME uses entries 4 and 5.
	 */
	private static final int POWER_WITH_DAMAGE = 0;
	private static final int POWER_WITH_DAMAGE_TIME = 1;
	private static final int POWER_WITH_TIME = 2;

	public int coinsTextId = 47;
	/**
	 * Upgrade cost in gems; shown by coinsTextReset and compared in isAvailable.
	 */
	private int coins;
	/**
	 * Must hold at least as many entries as the chosen text row, and for POWER_WITH_TIME at least
	 * four, since that case reads from index 2.
	 */
	private int valueArray[];
	private ImageLoadInfo icon;
	private ImageLoadInfo bg_Image;
	/**
	 * Picks the allies sub-case (5) and the power sub-cases (2 and 3), and is passed to
	 * UpgradeManager and to the listener.
	 */
	private int alliceOrBuildingOrPowerId;
	private int upgradeType;
	/**
	 * Shown as-is in the description and in analytics; the recommended-done setters receive it
	 * minus one.
	 */
	private int currentUpgrade;

	private Effect arrowEffect;
	private UpgradeListener listenr;
	private UpgradeManager upgradeManager;
	/**
	 * Analytics values: the event name, the label of the item parameter, and the item name passed
	 * to popupModify.
	 */
	private String upgradeNameStringEvent, upgradeTypeStringEvent, upgradeNameTypeStringEvent;

	/**
	 * The manager kept here is used only by the check*UpgradeDone queries; setRecommendedeDone
	 * goes through UpgradeManager.getInstance().
	 */
	public UpgradePopupUi(UpgradeManager upgradeManager2) {
		upgradeManager = upgradeManager2;
	}

	/**
	 * Registers fonts, images and a corner box in numbered ResourceManager slots, which the layout
	 * refers to by index, and then loads the layout. Slot 13 is not filled. Afterwards it applies
	 * the stored images, the cost and the localized text, then realigns. Exceptions from loading
	 * the file reach the caller.
	 */
	public void loadPopUp() throws Exception {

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

		// Builds the rounded box from the four corner images, with the integer argument passed
		// between them, and stores it as box resource 0 for the layout.
		CornersPNGBox corner = new CornersPNGBox(ResourceManager.getInstance().getImageResource(10),
				ResourceManager.getInstance().getImageResource(11), ResourceManager.getInstance().getImageResource(12),
				12620069, ResourceManager.getInstance().getImageResource(14));
		ResourceManager.getInstance().setPNGBoxResource(0, corner);

		popupContainr = Util.loadContainer(
				GTantra.getFileByteData("/popup.menuex", LegendVsZombiesMidlet.getInstance()),

				360, 640, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);

		popupContainr.setEventManager(this);

		// The slots are cleared only after loadContainer, because the layout's resource indexes
		// are resolved against them during loading.
		ResourceManager.getInstance().clear();

		changeImage();

		coinsTextReset();
		localizeMainMenuText();
		Util.reallignContainer(popupContainr);
	}

	/**
	 * Each row of the two text tables is {control id, text index, kind}. Kind 1 marks a
	 * single-line TextControl, and any other value a MultilineTextControl. The first table uses
	 * palette 23 and the second palette 24. Control 5 is then given insets of half the title
	 * paddings and scroll type 2.
	 */
	public void localizeMainMenuText() {

		for (int i = 0; i < Constant.POPUP_MENU_TEXT_ID_ARR.length; i++) {
			if (Constant.POPUP_MENU_TEXT_ID_ARR[i][2] == 1) {
				TextControl txtControl = (TextControl) Util.findControl(popupContainr,
						Constant.POPUP_MENU_TEXT_ID_ARR[i][0]);

				txtControl.setText(LocalizationManager.getStringFromTextVector(Constant.POPUP_MENU_TEXT_ID_ARR[i][1]));
				txtControl.setPallate(23);

			} else {
				MultilineTextControl txtControl = (MultilineTextControl) Util.findControl(popupContainr,
						Constant.POPUP_MENU_TEXT_ID_ARR[i][0]);

				txtControl.setText(LocalizationManager.getStringFromTextVector(Constant.POPUP_MENU_TEXT_ID_ARR[i][1]));
				txtControl.setPallate(23);

			}
		}

		for (int i = 0; i < Constant.POPUP_MENU_TEXT_SECOND_ID_ARR.length; i++) {
			if (Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][2] == 1) {
				TextControl txtControl = (TextControl) Util.findControl(popupContainr,
						Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][0]);

				txtControl.setText(
						LocalizationManager.getStringFromTextVector(Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][1]));
				txtControl.setPallate(24);

			} else {
				MultilineTextControl txtControl = (MultilineTextControl) Util.findControl(popupContainr,
						Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][0]);
				txtControl.setText(
						LocalizationManager.getStringFromTextVector(Constant.POPUP_MENU_TEXT_SECOND_ID_ARR[i][1]));
				txtControl.setPallate(24);

			}
		}

		ScrollableContainer arrows = (ScrollableContainer) Util.findControl(popupContainr, 5);
		// Shifting right by one halves the padding, so a padding of 20 gives an inset of 10.
		arrows.setTopInBound(Constant.TITLE_PADDING_TOP >> 1);
		arrows.setBottomInBound(Constant.TITLE_PADDING_BOTTOM >> 1);
		arrows.setScrollType(2);
		arrows.setScrollBarVisabilityType(2);
	}

	/**
	 * Dims the whole screen except the stored help rectangle. The alpha is set to 255 before and
	 * after the call so that later painting starts from full opacity.
	 */
	private void paintGrayBoxForHelp(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth, helpGrayBoxHeight, 150,
				0x90000000, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);

		paint.setAlpha(255);
	}

	/**
	 * Creates the tutorial hand effect and looks up the shape whose height sets its vertical
	 * offset. paintArrow uses both whenever a help step matches, so this must run first. A failure
	 * is printed and the fields keep their earlier values.
	 */
	public void setArrowEffect() {
		try {

			arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
			arrowEffect.reset();

			arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP,
					Constant.TUTORIAL_HAND_EFFECT_RECT_ID);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Control 32 gets the background and control 34 the icon; a null image leaves what the layout
	 * already shows.
	 */
	public void changeImage() {

		ScrollableContainer bgCont = (ScrollableContainer) Util.findControl(popupContainr, 32);
		ImageControl imgControl = (ImageControl) Util.findControl(popupContainr, 34);
		if (bg_Image != null) {
			bgCont.setBgImage(bg_Image.getImage());
		}
		if (icon != null) {
			imgControl.setIcon(icon.getImage());
		}
	}

	/**
	 * Writes the cost as plain digits with palette 10 for both normal and selected states.
	 */
	public void coinsTextReset() {
		TextControl cionsText = (TextControl) Util.findControl(popupContainr, coinsTextId);

		cionsText.setText(coins + "");
		cionsText.setPallate(10);
		cionsText.setSelectionPallate(10);
		cionsText.setUseFontHeight(false);

	}

	/**
	 * Accepted only while the selection state is not 1, so a second request while a popup is
	 * pending or open is ignored. It only stores the data and sets isInit; the layout is rebuilt
	 * on the next update().
	 */
	public void popupModify(int id, int Type, ImageLoadInfo bg_Image, ImageLoadInfo icon, int coins, int[] valueArray,
			int currentUpgrade, String upgradeNameString) {
		if (UpgradesSelectionUi.getUpgradeState() != 1) {
			isInit = true;

			alliceOrBuildingOrPowerId = id;
			upgradeType = Type;
			this.bg_Image = bg_Image;
			this.icon = icon;
			this.coins = coins;

			this.valueArray = valueArray;
			this.currentUpgrade = currentUpgrade;
			upgradeNameTypeStringEvent = upgradeNameString;
			setValuesForEvent();

			UpgradesSelectionUi.setUpgradeState(1);
		}
	}

	/**
	 * Runs once per popupModify. The rebuild comes first because the help box reads okContainer
	 * from the rebuilt layout.
	 */
	private void loadAtUdate() {
		if (isInit) {
			removeContainerAtRuntimeOnUpgradeType();
			setValueForGrayForHelp();
			isInit = false;

		}

	}

	/**
	 * Records the recommended-done value for the current item at index currentUpgrade - 1. The
	 * allies and power types also pass the item id, and types without a case leave UpgradeManager
	 * unchanged.
	 */
	public void setRecommendedeDone(int recommendedDone) {

		switch (upgradeType) {
		case 0:
			UpgradeManager.getInstance().setAlliesRecomendedDone(alliceOrBuildingOrPowerId, currentUpgrade - 1,
					recommendedDone);
			break;
		case 1:
			UpgradeManager.getInstance().setHeroRecomendedDone(currentUpgrade - 1, recommendedDone);
			break;
		case 2:
			UpgradeManager.getInstance().setArrowRecomendedDone(currentUpgrade - 1, recommendedDone);
			break;
		case 3:
			UpgradeManager.getInstance().setSwordRecomendedDone(currentUpgrade - 1, recommendedDone);
			break;

		case 5:
			UpgradeManager.getInstance().setTowerRecomendedDone(currentUpgrade - 1, recommendedDone);
			break;
		case 6:
			UpgradeManager.getInstance().setpowerRecomendedDone(alliceOrBuildingOrPowerId, currentUpgrade - 1,
					recommendedDone);
			break;

		}
	}

	/**
	 * Meant to be called every frame; it applies a pending popup request.
	 */
	public void update() {
		loadAtUdate();
	}

	/**
	 * Types 0 and 4 share the same allies names; types without a case keep the previous strings.
	 */
	private void setValuesForEvent() {
		switch (upgradeType) {
		case 0:
			upgradeTypeStringEvent = "Allies Upgraded";
			upgradeNameStringEvent = "Allies Name";
			break;
		case 1:

			upgradeTypeStringEvent = "Hero Upgraded";
			upgradeNameStringEvent = "Upgrade item Name";

			break;
		case 2:

			upgradeTypeStringEvent = "Arrow Upgraded";
			upgradeNameStringEvent = "Upgrade item Name";

			break;
		case 3:

			upgradeTypeStringEvent = "Sword Upgraded";
			upgradeNameStringEvent = "Upgrade item Name";

			break;
		case 4:
			upgradeTypeStringEvent = "Allies Upgraded";
			upgradeNameStringEvent = "Allies Name";
			break;
		case 5:
			upgradeTypeStringEvent = "Tower Upgraded";
			upgradeNameStringEvent = "Upgrade item Name";

			break;
		case 6:
			upgradeTypeStringEvent = "Powerup Upgraded";
			upgradeNameStringEvent = "Power  Name";
			break;

		}

	}

	/**
	 * Two passes: the first finds the widest of the three containers, the second sets every one to
	 * that width. Widths 40, 55 and 48 all become 55.
	 */
	public void setAllImagesContainerSizeSame() {
		int widthmax = 0;
		for (int i = 0; i < iconImagesContainers.length; i++) {
			ScrollableContainer objiageCont = (ScrollableContainer) Util.findControl(popupContainr,
					iconImagesContainers[i]);
			if (objiageCont.getWidth() > widthmax) {
				widthmax = objiageCont.getWidth();
			}
		}

		for (int i = 0; i < iconImagesContainers.length; i++) {
			ScrollableContainer objiageCont = (ScrollableContainer) Util.findControl(popupContainr,
					iconImagesContainers[i]);
			objiageCont.setWidth(widthmax);

		}
	}

	/**
	 * Moves the icon background (control 6) to the location of the reference container for this
	 * type; the type must be 0 to 6 or the array index fails.
	 */
	public void setRelativeXY(int currentupgradeType) {
		ScrollableContainer iconBgCont = (ScrollableContainer) Util.findControl(popupContainr, 6);

		ScrollableContainer refernceCOnt = (ScrollableContainer) Util.findControl(popupContainr,
				relativeContainers[currentupgradeType]);

		iconBgCont.setRelativeLocation(refernceCOnt.getRelativeLocation());
	}

	/**
	 * Reloads a fresh layout every time, because removeAll empties containers and a new load
	 * brings back the rows removed for an earlier type. Then it prunes rows for the type, fills
	 * the cost label and description, realigns so the remaining rows reflow, and caches the OK and
	 * background containers.
	 */
	public void removeContainerAtRuntimeOnUpgradeType() {

		try {
			loadPopUp();
		} catch (Exception e) {
			e.printStackTrace();
		}

		setRelativeXY(upgradeType);

		switch (upgradeType) {
		case 0: // ALLIES ID
			alliesTypeCheckAndSet();
			break;
		case 1: // ID for HERO
		case 2: // ID for ARROW
		case 3: // ID for SWORD
		case 4: // ID for ALLIES
		case 5: // ID for TOWER

			// Types 1 to 5 use only the first pair of their row. For example, type 5 clears 88 and
			// writes valueArray[0..3] into 69, 71, 100 and 102.
			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][0].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][0][i])).removeAll();
			}

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][1].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][1][i]);
				damagCont.setText(valueArray[i] + "");
				damagCont.setPallate(0);

			}

			break;

		// For PowerUps
		case 6:
			powerTypeCheckAndSet();
			break;

		}

		TextControl costText = (TextControl) Util.findControl(popupContainr, 50);
		// Control 50 gets text entry 33, and event() treats the same id as the close action.
		costText.setText(LocalizationManager.getStringFromTextVector(33));
		costText.setPallate(10);
		costText.setSelectionPallate(10);
		costText.setUseFontHeight(false);

		MultilineTextControl discribtionTextCont = (MultilineTextControl) Util.findControl(popupContainr,
				discribtionMultiTextId);
		// With currentUpgrade 3 this reads text 30, then "3", then text 29, separated by spaces.
		discribtionTextCont.setText(LocalizationManager.getStringFromTextVector(30) + " " + currentUpgrade
				+ " " + LocalizationManager.getStringFromTextVector(29));
		discribtionTextCont.setPallate(22);

		okContainer = (ScrollableContainer) Util.findControl(popupContainr, 45);
		Util.reallignContainer(popupContainr);
		bgContainer = (ScrollableContainer) Util.findControl(popupContainr, 1);

	}

	public ScrollableContainer getBgContainter() {
		return bgContainer;
	}

	/**
	 * Picks a pair of row 6 from the power id. Id 3 clears 64 and writes valueArray[0..3] into
	 * 100, 102, 92 and 94; any id other than 2 or 3 clears 64 and 88 and fills 100 and 102.
	 */
	public void powerTypeCheckAndSet() {
		int cases = checkPowerWithTimeOrDamage();
		switch (cases) {
		case POWER_WITH_DAMAGE:

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][0].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][0][i])).removeAll();
			}

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][1].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][1][i]);
				damagCont.setText(valueArray[i] + "");
				damagCont.setPallate(0);

			}
			break;
		case POWER_WITH_DAMAGE_TIME:

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][2].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][2][i])).removeAll();
			}

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][3].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][3][i]);
				damagCont.setText(valueArray[i] + "");
				damagCont.setPallate(0);		

			}
			break;
		case POWER_WITH_TIME:
			
			// For id 2, containers 64 and 96 are cleared, and valueArray[2] goes to 92 and
			// valueArray[3] to 94.
			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][4].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][4][i])).removeAll();
			}

			// time-only powers keep their values from index 2 on
			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][5].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][5][i]);
				damagCont.setText(valueArray[i + 2] + "");
				damagCont.setPallate(0);		

			}

			break;
		}
	}

	/**
	 * Id 5 clears 88 and 96 and fills only 69 and 71; every other allies id clears 88 and fills
	 * 69, 71, 100 and 102 from valueArray[0..3].
	 */
	public void alliesTypeCheckAndSet() {

		int cases = checkAlliesWithNoDamage();

		switch (cases) {
		case ALLIES_WITH_DAMAGE:
			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][0].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][0][i])).removeAll();
			}

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][1].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][1][i]);
				damagCont.setText(valueArray[i] + "");
				damagCont.setPallate(0);

			}

			break;

		case ALLIES_WITH_NO_DAMAGE:
			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][2].length; i++) {
				((ScrollableContainer)Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][2][i])).removeAll();
			}

			for (int i = 0; i < romovingContainerAndRemainingValuesId[upgradeType][3].length; i++) {
				TextControl damagCont = (TextControl) Util.findControl(popupContainr,
						romovingContainerAndRemainingValuesId[upgradeType][3][i]);
				damagCont.setText(valueArray[i] + "");
				damagCont.setPallate(0);

			}
			break;

		}

	}

	/**
	 * Any id other than 3 or 2, negatives included, gives POWER_WITH_DAMAGE, so the -1 start value
	 * is never returned.
	 */
	public int checkPowerWithTimeOrDamage() {
		int caseL = -1;
		if (alliceOrBuildingOrPowerId == 3) {
			caseL = POWER_WITH_DAMAGE_TIME;
		} else if (alliceOrBuildingOrPowerId == 2) {
			caseL = POWER_WITH_TIME;

		} else {
			caseL = POWER_WITH_DAMAGE;

		}

		return caseL;
	}

	/**
	 * Only id 5 counts as an ally without damage; every other id falls into ALLIES_WITH_DAMAGE.
	 */
	public int checkAlliesWithNoDamage() {
		int caseL = -1;
		if (alliceOrBuildingOrPowerId == 5) {
			caseL = ALLIES_WITH_NO_DAMAGE;
		} else {
			caseL = ALLIES_WITH_DAMAGE;
		}

		return caseL;
	}

	public void callPrepareDisplay() {
		Util.prepareDisplay(popupContainr);
	}

	/**
	 * Drawing is held back until update() has rebuilt the layout, so an unpruned layout is never
	 * shown. The arrow is painted last so that it sits above the popup.
	 */
	public void paintUpgradePopup(Canvas c, Paint p) {
		if (!isInit) {
			p.setAlpha(255);

			popupContainr.paintUI(c, p);
			p.setAlpha(255);
			paintArrow(c, p);
		}
	}

	/**
	 * In three level and help-step pairs, it dims around the OK button and draws the hand centred
	 * on the button and raised by half the shape height. For a button at x 100, width 80, top 500
	 * and a shape height of 40, the hand is drawn at (140, 480). helpListen must be set before
	 * this runs.
	 */
	public void paintArrow(Canvas c, Paint p) {

		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId() == 18|| helpListen.getCurrentHelpId() == 17)) {
			paintGrayBoxForHelp(c, p);
			arrowEffect.paint(c, Util.getActualX(okContainer) + (okContainer.getWidth() >> 1),
						Util.getActualY(okContainer) - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, p,
						true);
			}
		
		if (Constant.CURRENT_LEVEL_COUNT == 6 && helpListen.isIsHelpShown() && ( helpListen.getCurrentHelpId() == 19)) {
			paintGrayBoxForHelp(c, p);
			arrowEffect.paint(c, Util.getActualX(okContainer) + (okContainer.getWidth() >> 1),
						Util.getActualY(okContainer) - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, p,
						true);
			}
		
		if (Constant.CURRENT_LEVEL_COUNT == 7 && helpListen.isIsHelpShown() && ( helpListen.getCurrentHelpId() == 20)) {
			paintGrayBoxForHelp(c, p);
			arrowEffect.paint(c, Util.getActualX(okContainer) + (okContainer.getWidth() >> 1),
						Util.getActualY(okContainer) - (arrowEffectRect.getHeight() >> 1), true, 0, 0, 0, 0, p,
						true);
			}
		
	
	
	}
	
	

	/**
	 * Captures the OK button bounds under the same level and help-step pairs as paintArrow, after
	 * the rebuild, so the undimmed area matches the current layout.
	 */
	private void setValueForGrayForHelp() {
		if (Constant.CURRENT_LEVEL_COUNT == 4) {
			if (helpListen.isIsHelpShown() && (helpListen.getCurrentHelpId() == 18 || helpListen.getCurrentHelpId() == 17)) {
				helpGrayBoxX = Util.getActualX(okContainer);
				helpGrayBoxY = Util.getActualY(okContainer);
				helpGrayBoxWidth = okContainer.getWidth();
				helpGrayBoxHeight = okContainer.getHeight();

			}
			
		}else if (Constant.CURRENT_LEVEL_COUNT == 6) {
			if (helpListen.isIsHelpShown() && ( helpListen.getCurrentHelpId() == 19)) {
				helpGrayBoxX = Util.getActualX(okContainer);
				helpGrayBoxY = Util.getActualY(okContainer);
				helpGrayBoxWidth = okContainer.getWidth();
				helpGrayBoxHeight = okContainer.getHeight();

			}
			
		}else if (Constant.CURRENT_LEVEL_COUNT == 7) {
			if (helpListen.isIsHelpShown() && ( helpListen.getCurrentHelpId() == 20)) {
				helpGrayBoxX = Util.getActualX(okContainer);
				helpGrayBoxY = Util.getActualY(okContainer);
				helpGrayBoxWidth = okContainer.getWidth();
				helpGrayBoxHeight = okContainer.getHeight();

			}
			
		}
		
	}
	
	/**
	 * Ends help step 17 or 18 once UpgradeManager reports the arrow upgrade as done.
	 */
	public void setUpgradeHeroHelpFinished() {
		if (helpListen.isIsHelpShown() && upgradeManager.checkArrowUpgradeDone()) {
			if (helpListen.getCurrentHelpId()  == 18 || helpListen.getCurrentHelpId()  == 17) {
				helpListen.setHelpShowingFinish();
			}

		}
	}
	/**
	 * Ends help step 19 once a power upgrade is reported done.
	 */
	public void setUpgradePowerHelpFinished() {
		if (helpListen.isIsHelpShown() && upgradeManager.checkPowerUpgradeDone()) {
			if (helpListen.getCurrentHelpId()  == 19 ) {
				helpListen.setHelpShowingFinish();
			}

		}
	}
	/**
	 * Ends help step 20 once an allies upgrade is reported done.
	 */
	public void setUpgradeAlliesHelpFinished() {
		if (helpListen.isIsHelpShown() && upgradeManager.checkAlliesUpgradeDone()) {
			if (helpListen.getCurrentHelpId()  == 20 ) {
				helpListen.setHelpShowingFinish();
			}

		}
	}


	/**
	 * Key and pointer input reach the container only after the rebuild, the same rule as painting.
	 */
	public void keyPressUpgradePopup(int key, int actionCode) {
		if (!isInit) {
			popupContainr.keyPressed(key, actionCode);
		}
	}

	public void keyReleaseUpgradePopup(int key, int actionCode) {
		if (!isInit) {
			popupContainr.keyReleased(key, actionCode);
		}
	}

	public void keyRepeatedUpgradePopup(int key, int actionCode) {
		if (!isInit) {
			popupContainr.keyRepeated(key, actionCode);
		}
	}

	public void pointerPressUpgradesPopup(int x, int y) {
		if (!isInit) {
			popupContainr.pointerPressed(x, y);
		}
	}

	public void pointerReleaseUpgradesPopup(int x, int y) {
		if (!isInit) {
			popupContainr.pointerReleased(x, y);
		}
	}

	public void pointerDraggedUpgradesPopup(int x, int y) {
		if (!isInit) {
			popupContainr.pointerDragged(x, y);
		}
	}

	/**
	 * A cost equal to the gems held counts as affordable, so a cost of 50 with 50 gems returns
	 * true.
	 */
	public boolean isAvailable() {

		return coins <= Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
	}

	/**
	 * Acts only on event id 4 from sources 50 (close) and 45 (upgrade), and prepares the display
	 * before dispatching.
	 */
	public void event(Event event) {
		if (!isInit) {

			if (event.getEventId() == 4) {
				System.out.println(" POPUP:::::::::event.getSource().getId(): " + event.getSource().getId());
				Util.prepareDisplay(popupContainr);
				switch (event.getSource().getId()) {

				case 50:
					onBackOfSmallPopup();
					break;

				case 45:
					// The container is cleaned up before the gem check and the game saved after the
					// upgrade is recorded, so both happen even when the player is sent to the shop.
					cleanUpContainer();
					// On success, the recommended flag is cleared, the listener refreshes the
					// menu, any matching help step ends, analytics are sent, and state 0 allows
					// the next popup. Without enough gems the shop opens and the selection state
					// is left unchanged.
					if (isAvailable()) {
						setRecommendedeDone(0);
						isInit = false;
						 listenr.afterUpgradeSetSomeValuesOfMenu(alliceOrBuildingOrPowerId,
						 upgradeType);
						
						setUpgradeHeroHelpFinished();
						setUpgradeAlliesHelpFinished();
						setUpgradePowerHelpFinished();
						
						Analytics.getInstance();
						// Parameter names and values pair by position, seven of each; the level is
						// sent as CURRENT_LEVEL_COUNT + 1.
						Analytics.logEventWithData(upgradeTypeStringEvent,
								new String[] { "user id", "launch count", "Level",
										upgradeNameStringEvent, "Upgrade Number",
										"Previous level won or lost?", "Current Gems" },
								new String[] {
										FlurryAnalyticsData.getInstance().getUserID(),
										FlurryAnalyticsData.getInstance()
												.getLaunchCounter() + "",
										(Constant.CURRENT_LEVEL_COUNT + 1) + "",
										upgradeNameTypeStringEvent,
										currentUpgrade + "",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER
												.getOriginal(SpecificationArrays.GEMS_COLLECTED)
												+ "" });

						Analytics.Fire_Event(upgradeTypeStringEvent,
								Constant.CURRENT_LEVEL_COUNT + 1, upgradeNameTypeStringEvent,
								currentUpgrade + "", Constant.LEVEL_WON_LOSE,
								Constant.CURRENCY_HELPER
										.getOriginal(SpecificationArrays.GEMS_COLLECTED));

						UpgradesSelectionUi.setUpgradeState(0);
					} else {

						try {
							LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					LegendVsZombiesMidlet.getInstance().saveAll();

					break;

				}
			}
		}
	}

	/**
	 * Closes the popup, plays the button sound and resets the selection state so that popupModify
	 * accepts a new request.
	 */
	public void onBackOfSmallPopup() {
		isInit = false;
		cleanUpContainer();
		SoundController.playButttonSelectionSound();
		UpgradesSelectionUi.setUpgradeState(0);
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

	/**
	 * Must be set before the upgrade button is pressed, since event() calls it without a null
	 * check.
	 */
	public void setListenr(UpgradeListener listenr) {
		this.listenr = listenr;
	}

	/**
	 * The null check covers a cleanup that runs before loadPopUp has created the container.
	 */
	public void cleanUpContainer() {
		if (popupContainr != null) {
			popupContainr.cleanup();
		}

	}
	
	public HelpListener getHelpListen() {
		return helpListen;
	}

	/**
	 * Must be set before update() or painting reach the help checks, which call it without a null
	 * check.
	 */
	public void setHelpListen(HelpListener helpListen) {
		this.helpListen = helpListen;
	}

}

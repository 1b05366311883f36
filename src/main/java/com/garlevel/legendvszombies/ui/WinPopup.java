/*
 * Runs the victory popup shown after a level is won. loadWinContainers registers images, builds
 * the layout from the "/win.menuex" data and decides which of the three unlock rows (power-up,
 * ally, slot) stay. resetWinPopup then feeds in the stars and coins, sends the level-won analytics
 * and checks the win achievement. Each frame, updateWinMenu steps a staged reveal in
 * checkVisibleCondi, where invisibleContainerCounter moves through 0..3 as the stars, coins and
 * each kept unlock row finish their effects, and only then shows the buttons. The static state
 * decides whether painting and input go to the win layout or to the rate-us popup drawn over a
 * dimmed screen, and the static instance lets loadOnWin run staged loading steps.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.facebook.personal.FbShear;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.socialnetwork.RateUs;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;

public class WinPopup implements EventManager {

	/**
	 * Corner frame built from image slots 8 to 11; it is painted at the bounds of parentContainer
	 * behind the layout.
	 */
	private CornersPNGBox box;
	/**
	 * Root of the layout loaded from "/win.menuex"; every control lookup by id goes through it, so
	 * most methods need loadWinContainers to have run first.
	 */
	private ScrollableContainer containr;
	/**
	 * Control id 2; it is hidden at load and shown only in reveal stage 3, and event() ignores
	 * presses until it is visible.
	 */
	private ScrollableContainer buttonContainer;
	private ScrollableContainer parentContainer;

	/**
	 * Localized names set by removeContainer and passed to the matching unlock controls' init.
	 */
	private String powerUpString; 
	private String alliceUpString;
	private String slotString;
	private boolean isSessionLevelIncreased;

	/**
	 * Set by removeContainer when the coming level opens a power-up, ally or slot; isShowFbCondi
	 * reads these to decide on the share button.
	 */
	private boolean isPowerSlotOpen;
	private boolean isAlliesSlotOpen;
	private boolean isCommonSlotOpen;
	
	public static final int STATE_WIN_POPUP = 1;
	public static final int STATE_RATE_US_POPUP = 2;

	/**
	 * Static, so getState and setState read and write it without an instance.
	 */
	private static int state;

	private int starsId[] = { 10, 11, 12 };
	
	/**
	 * Ids of controls inside containr, looked up by Util.findControl.
	 */
	private int coinsCustomId = 23;
	private int heroCustomId = 30;
	
	/**
	 * Ids of the three unlock row containers; a row is emptied with removeAll when nothing of its
	 * kind unlocks.
	 */
	private int unlockedContainerPower = 15;
	private int unlockedContainerAllice = 16;
	private int unlockedContainerSlot = 32;

	private CoinsBox cBox = new CoinsBox();
	
	private int powerCustomControlId = 60;
	private int alliceCustomControlId = 29;
	private int slotCustomControlId = 33;
	/**
	 * Reveal stage for checkVisibleCondi: 0 stars, 1 power row, 2 ally row, 3 slot row and
	 * buttons; it reaches 4 once the slot row starts, and then nothing more happens.
	 */
	private int invisibleContainerCounter = 0;
	/**
	 * Index 0 power, 1 ally, 2 slot; true means that row was emptied, so its stage advances
	 * without waiting on it.
	 */
	private boolean[] isPowerAlliceContainerRemove = new boolean[3];
	
	/**
	 * Star animation control (id 10), set in resetWinPopup; stage 0 and the button guard in
	 * event() wait on isAllStarsOver.
	 */
	private VictoryControl victoryControl;
	private ScrollableContainer winCoinsContainer;

	/**
	 * Coins won, shown when stage 0 ends and logged as "Gems won".
	 */
	private int currentCoins;
	private int starsCount;
	/**
	 * Set to true by the replay, home and next handlers, and cleared on each load.
	 */
	private boolean checker = false;
	
	private int fbShareId = 38;
	private int fbShareContainerId = 36;
	private int parentContainerId = 41;
	/**
	 * Set by setState from whether a rewarded video ad is available.
	 */
	private boolean isClicked = false;
	private RateUs rateUsPopup = new RateUs();

	private static WinPopup instance;

    /**
     * Each construction replaces the static instance used by loadOnWin and getInstance.
     */
    public WinPopup(){
    	instance = this;
 	}

	private boolean isVideoOpened = false;
	
	/**
	 * Loads the share icon and the TOPJAY image; unloadReqdImgs clears only the share icon.
	 */
	public void loadReqdImgs(){
    	Constant.FB_SHARE_ICON_IMG.loadImage();
    	Constant.TOPJAY_IMG.loadImage();
    }

	public void unloadReqdImgs()
	{
		Constant.FB_SHARE_ICON_IMG.clear();
	}
	/**
	 * Null check on containr lets this run before the layout is loaded; it hides control 51 and
	 * rebuilds the display.
	 */
	public void loadTagetAdsWinPop() {
		if (containr != null) {

			DummyControl targetAdsControl = (DummyControl) Util.findControl(containr, 51);
			if (targetAdsControl != null) {
				targetAdsControl.setVisible(false);
			}
			Util.prepareDisplay(containr);
		}
	}
	/**
	 * Hides control 51 the same way but realigns the layout instead of calling prepareDisplay.
	 */
	private void disableTargetAdsOnClick() {
		if (containr != null) {
			DummyControl targetAdsControl;
			targetAdsControl = (DummyControl) Util.findControl(containr, 51);
			targetAdsControl.setVisible(false);
			Util.reallignContainer(containr);
		}
	}
	/**
	 * Images go into numeric ResourceManager slots before Util.loadContainer and are cleared right
	 * after it, so the slots only need to hold for the load.
	 */
	public void loadWinContainers() throws Exception {

 		loadReqdImgs();
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);

		ResourceManager.getInstance().setImageResource(1, Constant.NEXT_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.HOME_BUTTON.getImage());


		 ResourceManager.getInstance().setImageResource(3,
		 Constant.BUTTON2_IMG.getImage());
		 ResourceManager.getInstance().setImageResource(4,
		 Constant.BUTTON2_SELECTION_IMG.getImage());
		
		ResourceManager.getInstance().setImageResource(5, Constant.HERO_INVENTORY_IMG.getImage());

		ResourceManager.getInstance().setImageResource(6, Constant.ICON_BG_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.REPLAY_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(8, Constant.BIG_CORNER_1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.BIG_CORNER_2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.BIG_CORNER_3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.BIG_CORNER_4_IMG.getImage());
		
		ResourceManager.getInstance().setImageResource(12, Constant.FB_SHARE_ICON_IMG.getImage());
		
		ResourceManager.getInstance().setImageResource(14, Constant.VIDEO_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(15, Constant.TARGET_ADS.getImage());
		// Built before ResourceManager.clear() because it reads slots 8 to 11.
		box = new CornersPNGBox(ResourceManager.getInstance().getImageResource(8), ResourceManager.getInstance().getImageResource(9), ResourceManager.getInstance().getImageResource(
		 10), 0, ResourceManager.getInstance().getImageResource(11));
		 
		byte[] data = GTantra.getFileByteData("/win.menuex",
				LegendVsZombiesMidlet.getInstance());
		containr = Util.loadContainer(data, 240, 320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		// Control events from the layout are delivered to event().
		containr.setEventManager(this);

		ResourceManager.getInstance().clear();
		Util.prepareDisplay(containr);

		rateUsPopup.loadRateUsPopupContainers();
		
		((WinCoinsControl)Util.findControl(containr, coinsCustomId)).initWinCoins();
		// Clears the reveal counter, the removal flags and the slot flags so a reused popup starts
		// from stage 0 with all three rows in play.
		invisibleContainerCounter = 0;
		for (int i = 0; i < isPowerAlliceContainerRemove.length; i++) {
			isPowerAlliceContainerRemove[i] = false;
		}
	
		isPowerSlotOpen = false;
		isAlliesSlotOpen = false;
		isCommonSlotOpen = false;
	
		// Must run before the init calls below, because it sets the removal flags and the name
		// strings those calls use.
		removeContainer();
		if (!isPowerAlliceContainerRemove[0])
			((UnlockedOnLevelControl) Util.findControl(containr, powerCustomControlId)).init(powerUpString);
		if (!isPowerAlliceContainerRemove[1])
 			((UnlockedOnLevelControl) Util.findControl(containr, alliceCustomControlId)).init(alliceUpString);
		if (!isPowerAlliceContainerRemove[2])
	 		((UnlockedOnLevelControl) Util.findControl(containr, slotCustomControlId)).init(slotString);

		
		
		
		buttonContainer = (ScrollableContainer) Util.findControl(containr, 2);
		buttonContainer.setVisible(false);
		
		Localize();
		parentContainer = ((ScrollableContainer) Util.findControl(containr, parentContainerId));
		Util.reallignContainer(containr);


		checker = false;
		// initState picks rate-us or win mode; checkFbShared hides the share container and sets
		// whether it keeps its space.
		initState();
			checkFbShared();
			
			cBox.initCoinBox(0, 0);

	}
	
	/**
	 * Sets ACHIEVEMENT_WIN_CHECK to 1 only while it is still 0 and the one-based level is at most
	 * 2 (CURRENT_LEVEL_COUNT 1 gives 2, so it is set; 2 gives 3, so it is not), then always hands
	 * off to the canvas check.
	 */
	private void checkCondiforAchievement() {
		
		if (Constant.ACHIEVEMENT_WIN_CHECK == 0 ) {
			if (Constant.CURRENT_LEVEL_COUNT+1  <= 2  ) {
				Constant.ACHIEVEMENT_WIN_CHECK = 1;
			}
		}
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementWin();
	
	}

	/**
	 * Every branch hides the share container. Only when not yet shared and isShowFbCondi holds
	 * does it stay in the parent's wrap size, unselectable, so stage 3 can show it; otherwise it
	 * is left out of the size.
	 */
	private void checkFbShared() {
		if (!Constant.IS_FB_SHARED) {
 			if (isShowFbCondi()) {
				ScrollableContainer buttonContainer = ((ScrollableContainer) Util.findControl(containr, fbShareContainerId));
				buttonContainer.setVisible(false);
				buttonContainer.setSelectable(false);
				buttonContainer.setSkipParentWrapSizeCalc(false);
				System.out.println("fb share 1111111111111111");
			} else {
				ScrollableContainer buttonContainer = ((ScrollableContainer) Util.findControl(containr, fbShareContainerId));
				buttonContainer.setVisible(false);
				buttonContainer.setSkipParentWrapSizeCalc(true);
				System.out.println("fb share 222222222");
			}

		} 
		else {
			ScrollableContainer buttonContainer = ((ScrollableContainer) Util.findControl(containr, fbShareContainerId));
			buttonContainer.setVisible(false);
			buttonContainer.setSkipParentWrapSizeCalc(true);
			System.out.println("fb share 222222222");
		} 
		Util.reallignContainer(containr);
	}

	/**
	 * The rate-us popup takes over when RateUs reports it as shown.
	 */
	public void initState() {
    	if(rateUsPopup.isRateUsShown()){
    		state = STATE_RATE_US_POPUP;
    	}else {
    		state = STATE_WIN_POPUP;
    	}
	}
	/**
	 * CURRENT_LEVEL_COUNT is zero-based, so with 30 levels index 29 or above hides both the next
	 * container (45) and its image (3).
	 */
	public void nextButtonInvisibleOnLast(){
		if(Constant.CURRENT_LEVEL_COUNT >= Constant.TOTAL_LEVELS_COUNT - 1){
			ScrollableContainer nextButton  = (ScrollableContainer) Util.findControl(containr, 45);
			nextButton.setVisible(false);
			ImageControl nextButtonImg  = (ImageControl) Util.findControl(containr, 3);
			nextButtonImg.setVisible(false);
		}	
	}
	/**
	 * Also called again at reveal stage 1, so the text is set again after the layout is rebuilt.
	 */
	public void Localize() {

		TextControl levelStringText = ((TextControl) Util.findControl(containr, 34));

		levelStringText.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(126));
		levelStringText.setPallate(13);
		levelStringText.setUseFontHeight(false);

	}

	


	/**
	 * In rate-us mode the win layout is still drawn underneath, then a 0xaa-alpha black rectangle
	 * dims the whole screen before the rate-us popup is drawn; the coin box is drawn only in win
	 * mode.
	 */
	public void paintWinMenu(Canvas canvas, Paint paint) {
        switch (state) {
		case STATE_WIN_POPUP:
			paint.setAlpha(255);
			box.paint(canvas, Util.getActualX(parentContainer), Util.getActualY(parentContainer), parentContainer.getWidth(), parentContainer.getHeight(), paint);
			containr.paintUI(canvas, paint);
			paint.setAlpha(255);
			cBox.paintCoin(canvas, paint);

			break;
		case STATE_RATE_US_POPUP:
			paint.setAlpha(255);
			box.paint(canvas, Util.getActualX(parentContainer), Util.getActualY(parentContainer), parentContainer.getWidth(), parentContainer.getHeight(), paint);
			containr.paintUI(canvas, paint);

			paint.setAlpha(255);
			paint.setColor(0xaa000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas , paint );
			rateUsPopup.paintRateUsPopup(canvas, paint);
			break;
		
		default: 
			break;
		}

	}

	/**
	 * Each category matches its open-on-level table against TOTAL_PLAYED_LEVEL + 1, and only when
	 * Constant.IS_UNLOCKED holds. Once isRemove is false the later entries are skipped, so the
	 * first match wins; e.g. table {3,5} with TOTAL_PLAYED_LEVEL 4 picks index 1 and its icon and
	 * name.
	 */
	public void removeContainer() {
		boolean isRemove = true;
		int index = -1;
		
		for (int i = 0; i < SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR.length; i++) {
			if (isRemove && Constant.IS_UNLOCKED){
				if(SpecificationArrays.TOTAL_PLAYED_LEVEL + 1 == SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[i]){
					isPowerSlotOpen = true;
					index = i;
					isRemove = false;
				}
			}
		}
		
		
		if (isRemove) {
			((ScrollableContainer) Util.findControl(containr, unlockedContainerPower)).removeAll();
			isPowerAlliceContainerRemove[0] = true;
		} else {
			((UnlockedOnLevelControl) Util.findControl(containr, powerCustomControlId)).setImg(Constant.POWER_TYPES_ICONS_IMG[index]);			
			powerUpString = LocalizationManager.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[index]);
		}

		isRemove = true;
		index = -1;

		// Starts at 1, so entry 0 of the ally table is never matched.
		for (int i = 1; i < SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR.length; i++) {
			if (isRemove && Constant.IS_UNLOCKED){
				if(SpecificationArrays.TOTAL_PLAYED_LEVEL + 1 == SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR[i]){
					isAlliesSlotOpen = true;/// for Fb condi
					index = i;
					isRemove = false;
				}
			}
		}

		if (isRemove) {
			((ScrollableContainer) Util.findControl(containr, unlockedContainerAllice)).removeAll();
			isPowerAlliceContainerRemove[1] = true;
		} else {
			((UnlockedOnLevelControl) Util.findControl(containr, alliceCustomControlId)).setImg(Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[index]);
			alliceUpString = LocalizationManager.getStringFromTextVector(SpecificationArrays.ALLICE_NAMES_TEXT_ID_ARR[index]);
		}

		// The slot row is shared: power-up slot levels are checked first, and isRemove carries
		// over, so ally slot levels are tested only when no power-up slot matched. Text 43 or 44
		// then names the kind.
		isRemove = true;
		String slotText = null;
		
		
		for (int i = 0; i < SpecificationArrays.POWER_UP_SLOTS_OPEN_ON_LEVEL.length; i++) {
			if (isRemove && Constant.IS_UNLOCKED){
				if(SpecificationArrays.TOTAL_PLAYED_LEVEL + 1 == SpecificationArrays.POWER_UP_SLOTS_OPEN_ON_LEVEL[i]){
					isCommonSlotOpen = true;
					slotText = LocalizationManager.getStringFromTextVector(43);
					
					isRemove = false;
				}
			}
		}

		
		for (int i = 0; i < SpecificationArrays.ALLIES_SLOTS_OPEN_ON_LEVEL.length; i++) {
			if (isRemove && Constant.IS_UNLOCKED){
				if(SpecificationArrays.TOTAL_PLAYED_LEVEL + 1 == SpecificationArrays.ALLIES_SLOTS_OPEN_ON_LEVEL[i]){
					isCommonSlotOpen = true;
					slotText = LocalizationManager.getStringFromTextVector(44);
					isRemove = false;
				}
			}
		}

		if (isRemove) {
			((ScrollableContainer) Util.findControl(containr, unlockedContainerSlot)).removeAll();
			isPowerAlliceContainerRemove[2] = true;
		} else {
			UnlockedOnLevelControl slotControl = (UnlockedOnLevelControl) Util.findControl(containr, slotCustomControlId);
			// A slot row uses the plain icon background and common text 80 in place of a per-item
			// icon.
			slotControl.setImg(Constant.ICON_BG_IMG);			
			slotControl.setStrCommon(LocalizationManager.getStringFromTextVector(80));
			slotString = slotText;
		}
	}

	/**
	 * Called every frame; in rate-us mode it calls rateusCall on each update.
	 */
	public void updateWinMenu() {

		switch (state) {
		case STATE_WIN_POPUP:
			checkVisibleCondi(invisibleContainerCounter);
			break;
		case STATE_RATE_US_POPUP:
			GameActivity.getInstance().rateusCall();
			break;
			
		}

	}
	/**
	 * Each stage waits for the control revealed before it. Trace with all rows kept: stage 0
	 * updates the stars until done, then sets the coins text; stage 1 waits on the coins and
	 * starts the power row; stage 2 waits on the power row; stage 3 waits on the ally row, starts
	 * the slot row and moves to 4 in the same call, so the button block below runs once.
	 */
	public void checkVisibleCondi(int invisibleCounter) {

		switch (invisibleCounter) {

		case 3:

			// With the slot row removed the counter stays at 3, and the isVisible check keeps the
			// button block from running again on later frames.
			if (!isPowerAlliceContainerRemove[2]) {
				// wait until the previously shown control finishes its effect
				if (!isPowerAlliceContainerRemove[1] ? !((UnlockedOnLevelControl) Util.findControl(containr, alliceCustomControlId)).isEffectOver()
						: (!isPowerAlliceContainerRemove[0] ? !((UnlockedOnLevelControl) Util.findControl(containr, powerCustomControlId)).isEffectOver()
								: !((WinCoinsControl) Util.findControl(containr, coinsCustomId)).isEffectOver())) {
					return;
				}
				invisibleContainerCounter++;
				((UnlockedOnLevelControl) Util.findControl(containr, slotCustomControlId)).reset(true);

			}

			if (!buttonContainer.isVisible()) {
				buttonContainer.setVisible(true);
				buttonContainer.setSelectable(true);
				if (!Constant.IS_FB_SHARED) {
					// The share button needs the account not to have shared yet, the unlock mix to
					// allow it, and the stars to be finished.
					if (isShowFbCondi() && isVictoryScaledAndCharacterShown()) {
						ScrollableContainer buttonContainer = ((ScrollableContainer) Util.findControl(containr, fbShareContainerId));
						buttonContainer.setVisible(true);
						buttonContainer.setSelectable(true);
						System.out.println("fb share 333333333333");
						ImageControl fbShareImgCtrl = ((ImageControl) Util.findControl(containr, fbShareId));
						fbShareImgCtrl.setSelectable(true);
					}

				}
				nextButtonInvisibleOnLast();
				Util.reallignContainer(containr);

			}
			break;

		case 2:

			// Waits on the power row if kept, otherwise on the coins; an emptied ally row advances
			// the stage at once.
			if (!isPowerAlliceContainerRemove[1]) {

				if (!isPowerAlliceContainerRemove[0] ? ((UnlockedOnLevelControl) Util.findControl(containr, powerCustomControlId)).isEffectOver()
						: ((WinCoinsControl) Util.findControl(containr, coinsCustomId)).isEffectOver()) {
					invisibleContainerCounter++;
					((UnlockedOnLevelControl) Util.findControl(containr, alliceCustomControlId)).reset(true);
				}
			} else {
				invisibleContainerCounter++;
			}
			break;

		case 1:
			Localize();
			// An emptied power row advances at once; otherwise the stage waits for the coins
			// effect.
			if (!isPowerAlliceContainerRemove[0]) {
				if (((WinCoinsControl) Util.findControl(containr, coinsCustomId)).isEffectOver()) {
					invisibleContainerCounter++;
					((UnlockedOnLevelControl) Util.findControl(containr, powerCustomControlId)).reset(true);
				}
			} else {

				invisibleContainerCounter++;
			}

			break;
		case 0:

			// Until every star is done the stars keep animating here; after that the coins control
			// is reset with currentCoins as its text.
			if (victoryControl.isAllStarsOver()) {
				invisibleContainerCounter++;
				((WinCoinsControl) Util.findControl(containr, coinsCustomId)).resetWithoutEffect(currentCoins + "", true);
			} else {
				victoryControl.update();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Returns false when two or more kinds unlock together: slot plus power or ally, or power plus
	 * ally. A single kind or none returns true.
	 */
	public boolean isShowFbCondi() {
		
		if (isCommonSlotOpen && (isPowerSlotOpen || isAlliesSlotOpen)) {
			return false;
		}
		if(isPowerSlotOpen  && isAlliesSlotOpen) {
			return false;
		}
		return true;
	}
/**
 * Needs containr from loadWinContainers. Stores the stars and coins, starts the star animation,
 * increments SESSION_LEVELS_COMPLETED once per call, and sends the level-won events.
 */
public void resetWinPopup(int currentStars, int currentCoins, int currentLevelPer) {
	isSessionLevelIncreased = false;
	this.currentCoins = currentCoins;
	this.starsCount = currentStars;

	for (int i = 0; i < starsId.length; i++) {

	}

	victoryControl = ((VictoryControl) Util.findControl(this.containr, 10));
	victoryControl.initForImage(starsCount, false, 0, 0);

	Util.reallignContainer(containr);

	winCoinsContainer = getCoinsShowingContainer();

if( !isSessionLevelIncreased ) {
	Constant.SESSION_LEVELS_COMPLETED ++;

}
isSessionLevelIncreased = true;
Constant.LEVEL_WON_LOSE = "Level Won";
// Run before the events so each part gets the current connection string.
FlurryAnalyticsData.getInstance().calcConnectionString();
Analytics.Fire_Event(CustomAnalytics.LEVEL_OVER_SCREEN_state, "",Constant.CURRENT_LEVEL_COUNT+1,currentCoins, Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1);
Analytics.Fire_Event_LOST_WIN("WIN", Constant.CURRENT_LEVEL_COUNT+1, Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));
// analytics event 1
Analytics.getInstance();
// The data is split over four events, each repeating the user id and connection string so the
// parts can be joined; keys and values line up by position.
Analytics.logEventWithData("Level Won",
		new String[] { "user id",
				"launch count",
				"Level",
				"gems",
				"Session Levels",
				"Health Level",
				"Arrow Damage Level",
				"Sword Damage Level",
				"Connection string" },
				new String[] {
				FlurryAnalyticsData.getInstance().getUserID(),
				FlurryAnalyticsData.getInstance().getLaunchCounter()+"",
				(Constant.CURRENT_LEVEL_COUNT+1)+"",
				Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+"",
				Constant.SESSION_LEVELS_COMPLETED+"",
				LegendVsZombiesCanvas.getInstance().heroUpgrade() + "",
				LegendVsZombiesCanvas.getInstance().arrowUpgrade() + "",
				LegendVsZombiesCanvas.getInstance().swordUpgrade()+"",
				FlurryAnalyticsData.getInstance().getConnectionStrin()});

// analytics event 2
Analytics.getInstance();
		Analytics.logEventWithData("Level Won Part 2",
				new String[] { "user id",
						"Connection string",
						"Allies1",
						"Allies2", "Allies3","Allies4","Allies5",
						"Allies6","Allies7","Allies8",
						},
						new String[] {
						FlurryAnalyticsData.getInstance().getUserID(),
						FlurryAnalyticsData.getInstance().getConnectionStrin(),
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(0) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(1) + "",					
						 LegendVsZombiesCanvas.getInstance().alliesUpgrade(2) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(3) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(4) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(5) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(6) + "",
						LegendVsZombiesCanvas.getInstance().alliesUpgrade(7) + "",
						});

		// analytics event 3
		Analytics.getInstance();
		Analytics.logEventWithData("Level Won Part 3",
				new String[] { "user id",
						"Connection string", 
						"Allies9",
						"tower",
						"Powerup1", "Powerup2", "Powerup3",
						"Powerup4", "Powerup5", "Powerup6", "Powerup7"},

				new String[] {
				FlurryAnalyticsData.getInstance().getUserID(),
				FlurryAnalyticsData.getInstance().getConnectionStrin(),
				LegendVsZombiesCanvas.getInstance().alliesUpgrade(8) + "",
				LegendVsZombiesCanvas.getInstance().towreUpgrade() + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(0) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(1) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(2) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(3) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(4) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(5) + "",
				LegendVsZombiesCanvas.getInstance().powersUpgrade(6)+"" });
				
				

		// analytics event 4
		Analytics.getInstance();
		// For "Allies selected", the first term adds 1 to an int before the string join, so
		// inventory types {0,2,4} log as "1 3 5"; "Base Health" is "% " followed by
		// currentLevelPer.
		Analytics.logEventWithData("Level Won Part 4", 
				new String[] { "user id",
						"Connection string",
						"Powerup8", "Gems won", "Base Health",
						"No. of power-ups used", "Allies selected","Current Gems",},

				new String[] {
				FlurryAnalyticsData.getInstance().getUserID(),
				FlurryAnalyticsData.getInstance().getConnectionStrin(),
				LegendVsZombiesCanvas.getInstance().powersUpgrade(7) + "",
				currentCoins + "",
				"% " + currentLevelPer,
				Constant.NUMBER_OF_POWERS_USED + "",
				Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[0]+1+" "
						+ (Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[1]+1)
						+ " "
						+ (Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[2]+1),
				Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED) +"",
				 });
		 
		checkCondiforAchievement();	
		

}

	/**
	 * True only when the star animation has finished.
	 */
	private boolean isVictoryScaledAndCharacterShown() {

		if (victoryControl.isAllStarsOver()) {
			return true;
		}
		return false;
	}

	public void loadMenuBgAtReqd() {

		LegendVsZombiesCanvas.getInstance().loadMenuBgAtReqd();
	}

	/**
	 * Requests garbage collection before the canvas loads the inventory images; any throwable from
	 * the request is swallowed.
	 */
	public void loadInventryReletedImges() {
		try {
			System.gc();
		
		} catch (Throwable e) {
		}LegendVsZombiesCanvas.getInstance().loadInventryReletedImges();
	}

	/**
	 * Runs one loading step per counter value, in the order chosen by the caller; cases 0, 1 and 2
	 * go through the static instance, so a WinPopup must have been constructed.
	 */
	public static void loadOnWin(int loadOnWinCounter) {

		switch (loadOnWinCounter) {
		case 0:
			instance.unloadReqdImgs();
			break;
		case 4:
			LegendVsZombiesEngin.getInstance().checkWinCondi();

			break;
		case 1:
			instance.loadInventryReletedImges();
			break;

		case 3:
			try {
				Constant.IS_FROM_CHALLENGS = false;
				LegendVsZombiesCanvas.getInstance().loadApuMenu();

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 2:
			instance.loadMenuBgAtReqd();
			break;

		default:
			break;
		}

	}

	/**
	 * Input is ignored until the buttons are visible and the stars are done, and only event id 4
	 * is handled; the display is rebuilt before the button switch.
	 */
	@Override
	public void event(Event event) {

		if (buttonContainer != null && isVictoryScaledAndCharacterShown() && buttonContainer.isVisible()) {
			if (event.getEventId() == 4) {
				
				System.out.println("win::::::::::EVENT::::::FIRE_PRESSED::::::::::::::::::::event.getSource().getId(): "+event.getSource().getId());
			
				
				Util.prepareDisplay(containr);
				switch (event.getSource().getId()) {

				case 43: //replay button
					LegendVsZombiesMidlet.getInstance().saveAll();
					SoundController.playButttonSelectionSound();
					unloadReqdImgs();
					// The retry analytics event takes the one-based level number.
					Analytics.retry(Constant.CURRENT_LEVEL_COUNT+1);

					System.out.println("////////////////////////replayyyyyyyyyyyyyyyyy");
					LegendVsZombiesEngin.getInstance().checkLoseCondi();

					this.checker = true;
					break;
				case 44: //home button 
					Constant.IS_HOME_BUTTON_PRESSED = true;
					LegendVsZombiesMidlet.getInstance().saveAll();
					SoundController.playButttonSelectionSound();
					unloadReqdImgs();
					loadMenuBgAtReqd();

					LegendVsZombiesCanvas.setGameState(3);
					this.checker = true;

					break;
				case 45: //next button 
					LegendVsZombiesMidlet.getInstance().saveAll();
					this.checker =true;
					SoundController.playButttonSelectionSound();

						// The level is raised before the switch to game state 19.
						LegendVsZombiesEngin.getInstance().increaseLevel();
						LegendVsZombiesCanvas.setGameState(19);

					break;
				case 38: // fb share
					SoundController.playButttonSelectionSound();

					// The share dialog opens only under the same conditions used to show the
					// button, and share exceptions are logged rather than thrown.
					if (!Constant.IS_FB_SHARED) {
						
						if (isShowFbCondi()) {
							try {
								FbShear.getIntance().newFBShare();
							} catch (Exception e) {
								Log.v("LVZ", "EXCEPTION: "+e.getMessage());
							}
						}
						
					
	
					}

					break; case 48: // video button
					if (isVideoOpened){
						return;
					}
					isVideoOpened = true;
					SoundController.playButttonSelectionSound();
					GameActivity.showOfferWall();
					isVideoOpened = false;
					break;
				
				}

			}

		}

	}

	/**
	 * Hides the share container and leaves it out of the wrap size, as checkFbShared does once the
	 * account has shared, then realigns.
	 */
	public void setInvisibleAfterShare() {

		ScrollableContainer buttonContainer = ((ScrollableContainer) Util.findControl(containr, fbShareContainerId));
		buttonContainer.setVisible(false);
		buttonContainer.setSkipParentWrapSizeCalc(true);

		Util.reallignContainer(containr);
	}

	/**
	 * Key and pointer input follow the same state switch as painting; in win mode the pointer
	 * handlers also pass the event to the coin box.
	 */
	public void keyPressWinMenu(int arg0, int arg1) {
       switch (state) {
	case STATE_WIN_POPUP:
		containr.keyPressed(arg0, arg1);

		break;
	case STATE_RATE_US_POPUP:
		rateUsPopup.keyPressRateUsPopup(arg0, arg1);
		break;
	
	default:
		break;
	}
		
	}

	public void keyReleaseWinMenu(int arg0, int arg1) {
		   switch (state) {
		case STATE_WIN_POPUP:
			containr.keyReleased(arg0, arg1);
			break;
		case STATE_RATE_US_POPUP:
			rateUsPopup.keyReleaseRateUsPopup(arg0, arg1);
			break;
		
		default:
			break;
		}
	}

	public void keyRepeatedWinMenu(int arg0, int arg1) {
		   switch (state) {
			case STATE_WIN_POPUP:
				containr.keyRepeated(arg0, arg1);
				break;
			case STATE_RATE_US_POPUP:
				rateUsPopup.keyRepeatedRateUsPopup(arg0, arg1);
				break;
			
			default:
				break;
			}
	}

	public void pointerPressWinMenu(int arg0, int arg1) {
		   switch (state) {
			case STATE_WIN_POPUP:
				containr.pointerPressed(arg0, arg1);
				cBox .pointerPressCoinBox(arg0, arg1);
				break;
			case STATE_RATE_US_POPUP:
				rateUsPopup.pointerPressRateUsPopup(arg0, arg1);
				break;
			
			default:
				break;
			}
	}

	public void pointerReleaseWinMenu(int arg0, int arg1) {
		   switch (state) {
			case STATE_WIN_POPUP:
				containr.pointerReleased(arg0, arg1);
				cBox .pointerReleasedCoinBox(arg0, arg1);

				break;
			case STATE_RATE_US_POPUP:
				rateUsPopup.pointerReleaseRateUsPopup(arg0, arg1);
				break;
			
			default:
				break;
			}

	}

	public void pointerDraggedWinMenu(int arg0, int arg1) {
		   switch (state) {
			case STATE_WIN_POPUP:
				containr.pointerDragged(arg0, arg1);
				cBox .pointerDraggedCoinBox(arg0, arg1);

				break;
			case STATE_RATE_US_POPUP:
				rateUsPopup.pointerDraggedRateUsPopup(arg0, arg1);
				break;
			
			default:
				break;
			}
	}
	
	 public void cleanupContainer() {
	    	if(containr != null)
	    		containr.cleanup();
	    	
	    }
	 /**
	  * Returns the same container (id 41) that loadWinContainers stores in parentContainer.
	  */
	 public ScrollableContainer getCoinsShowingContainer() {
			
			return ((ScrollableContainer) Util.findControl(containr, parentContainerId ));
		}

	 
	 public static int getState() {
			return state;
		}

		/**
		 * Sets isClicked on the popup held by the engine, which may not be the static instance:
		 * false when a rewarded video ad is available, true otherwise.
		 */
		public static void setState(int state) {
			if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
				LegendVsZombiesEngin.getInstance().getWinPopup().isClicked = false;
			}else{
				LegendVsZombiesEngin.getInstance().getWinPopup().isClicked = true;
			}
			WinPopup.state = state;
		}

	public static WinPopup getInstance() {
		return instance;
	}

	public static void setInstance(WinPopup instance) {
		WinPopup.instance = instance;
	}

}

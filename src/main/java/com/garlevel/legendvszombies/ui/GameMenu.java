/*
 * Drives the main menu screen: it loads menu images and unloads game assets in numbered steps,
 * builds the main menu container from a layout file, and sends painting, key and pointer input
 * either to that container or to one of three popups. The choice is made by the static gameState,
 * which is shared by every instance and read and set from outside through the static accessors.
 * Clicks on the container come back through event(), which maps control ids to actions such as
 * toggling sound, opening the shop, signing in, showing the leaderboard, or moving the canvas to
 * another game state. Stage 26 of loadMenu builds the container, and most images it registers are
 * loaded in stages 14 and 20 to 25, so those stages must run before it.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.dailyrewards.RewardUi;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;

public class GameMenu implements EventManager {

	/**
	 * Count of loading steps offered to callers; loadMenu itself handles stages 0 to 33, and any
	 * other value matches no case and does nothing.
	 */
	public static final int MAX_LOADING_STATES = 36;

	/**
	 * The four values below select which view paintGameMenu and the input methods serve; any other
	 * value makes all of them do nothing.
	 */
	public static final int STATE_MAIN_MENU = 0;
	public static final int STATE_EXIT_MENU = 1;
	public static final int STATE_REWARD_MENU = 2;
	public static final int STATE_LEADERBOARD_MENU = 3;

	/**
	 * Static, so every GameMenu instance and any class calling setGameState see and change the
	 * same screen state.
	 */
	private static int gameState;
	/**
	 * Null until loadMenuContainers runs; painting and input in the main and leaderboard states
	 * use it without a null check, so they must not run before stage 26.
	 */
	private ScrollableContainer containr;
	private ExitPopup exitPopup = new ExitPopup();
	private RewardUi rewardPopup = new RewardUi();
	private LeaderBoardUi leaderBoardUi = new LeaderBoardUi();

	public void onExitClick() {
	}

	
	/**
	 * Registers images under numeric resource ids so the layout file can refer to them, builds the
	 * container, then loads the popups and picks the starting state.
	 */
	public void loadMenuContainers() throws Exception {

		ResourceManager.getInstance().setImageResource(1,
				Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constant.EXIT_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(4,
				Constant.BUTTON1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constant.BUTTON1_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constant.CHALLENGES_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constant.SOUND_ON_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constant.SOUND_OF_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9,
				Constant.GIFTBOX_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constant.GIFTBOX_ICON_OPEN_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constant.PLAY_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constant.GOOGLE_PLUS_ICON_OPEN_IMG.getImage());
		ResourceManager.getInstance().setImageResource(13,
				Constant.GET_GEMS_IMG.getImage());
		
		// Ids 13 and 14 both point to the get-gems image, so two controls in the layout can show
		// it; id 15 is left unregistered.
		ResourceManager.getInstance().setImageResource(14,
				Constant.GET_GEMS_IMG.getImage());

		ResourceManager.getInstance().setImageResource(16,
				Constant.LANGUAGE_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(17,
				Constant.TARGET_ADS.getImage());

		// menu layout designed for 360x640, scaled to the actual screen
		containr = Util.loadContainer(GTantra.getFileByteData(
				"/mainmenu.menuex", LegendVsZombiesMidlet.getInstance()), 360,
				640, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);

		// Makes clicks on the container's controls arrive in event() below.
		containr.setEventManager(this);
		// The id-to-image table is only needed while the layout is being built, so it is emptied
		// right after loading.
		ResourceManager.getInstance().clear();
		localizeMainMenuText();
		Util.prepareDisplay(containr);

		exitPopup.loadExitPopupContainers();
		leaderBoardUi.loadPopupContainers();
		// The reward popup is built only when the reward condition holds; otherwise its containers
		// are never loaded and the menu opens in the main state.
		if (isRewadScreen()) {
			rewardPopup.loadRewardUiContainers();
			GameActivity.getInstance();
			GameActivity.disableAdvertise();
			setGameState(STATE_REWARD_MENU);
		}else {
			setGameState(STATE_MAIN_MENU);
		}
	}
	
	
	/**
	 * True only when the canvas is in game state 1 and a day count has been set (CURRENT_DAY_COUNT
	 * is not -1). unloadMenu checks it again, so the reward popup is cleaned only if the condition
	 * still holds then.
	 */
	public boolean isRewadScreen() {
		return (LegendVsZombiesCanvas.getGameState() == 1
				&& Constant.CURRENT_DAY_COUNT != -1);
	}

	/**
	 * Re-runs localization for the exit and leaderboard popups only; the main container and the
	 * reward popup keep their current text.
	 */
	public void setLocalizeAtLAnguageChangeButton() {
		exitPopup.localizeExitPopup();
		leaderBoardUi.localizeLeaderBoard();
	}

	/**
	 * Frees the canvas menu background and the images loaded by the icon, corner and button stages
	 * of loadMenu. It leaves the shop, challenge and gift images loaded.
	 */
	public void unloadOnExit() {

		LegendVsZombiesCanvas.getInstance().unloadMenuBgAtReqd();
		Constant.GEMS_IMG.clear();
		Constant.GOLD_COIN_IMG.clear();
		Constant.SELECT_ICON_IMG.clear();
		Constant.HERO_INVENTORY_IMG.clear();
		Constant.LOCK_ICON_IMG.clear();

		Constant.SELECTION_ICON_YELLOW_IMG.clear();
		Constant.OCCUPIED_ICON_IMG.clear();
		Constant.ICON_BG_IMG.clear();

		for (int i = 0; i < Constant.POWER_TYPES_ICONS_IMG.length; i++) {
			Constant.POWER_TYPES_ICONS_IMG[i].clear();

		}

		for (int i = 0; i < Constant.POWER_LOCK_TYPES_ICONS_IMG.length; i++) {
			Constant.POWER_LOCK_TYPES_ICONS_IMG[i].clear();

		}

		for (int i = 0; i < Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY.length; i++) {

			Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[i].clear();
		}
		for (int i = 0; i < Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG.length; i++) {

			Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[i].clear();

		}

		Constant.TOWER_ICON_IMG.clear();

		Constant.POPUP_ARROW_ICON_IMG.clear();
		Constant.RECOMMENDED_ICON_IMG.clear();

		Constant.BUTTON1_IMG.clear();
		Constant.BUTTON1_SELECTION_IMG.clear();
		Constant.BUTTON2_IMG.clear();
		Constant.BUTTON2_SELECTION_IMG.clear();

		Constant.SOUND_ON_ICON_IMG.clear();
		Constant.SOUND_OF_ICON_IMG.clear();

		Constant.PLAY_ICON_IMG.clear();

		Constant.YES_ICON_IMG.clear();
		Constant.NO_ICON_IMG.clear();
		Constant.UPGRADE_ICON_IMG.clear();
		Constant.BACK_ICON_IMG.clear();

		Constant.PLAY_SMALL_BUTTON.clear();
		Constant.HOME_BUTTON.clear();
		Constant.NEXT_BUTTON.clear();
		Constant.VIDEO_BUTTON.clear();

		Constant.ACHIEVE_ICON.clear();
		Constant.SIGNOUT_ICON.clear();
		Constant.LEADER_ICON.clear();

		Constant.INVENTORY_BUTTON_IMG.clear();
		Constant.INVENTORY_BUTTON_SELECT_IMG.clear();

		Constant.SMALL_CORNER_1_IMG.clear();
		Constant.SMALL_CORNER_2_IMG.clear();
		Constant.SMALL_CORNER_3_IMG.clear();
		Constant.SMALL_CORNER_4_IMG.clear();

		Constant.BIG_CORNER_1_IMG.clear();
		Constant.BIG_CORNER_2_IMG.clear();
		Constant.BIG_CORNER_3_IMG.clear();
		Constant.BIG_CORNER_4_IMG.clear();

	}

	/**
	 * Runs one loading step per call. Stages 0 to 9 unload enemy and player assets from the
	 * engine, stages 10 to 25 and 27 to 33 load groups of images, and stage 26 builds the menu
	 * containers.
	 */
	public void loadMenu(int stage) throws Exception {

		switch (stage) {

		case 0:
			LegendVsZombiesEngin.getInstance().unloadEnemy(0);

			break;

		case 1:
			LegendVsZombiesEngin.getInstance().unloadEnemy(1);

			break;
		// Frees two player slots in one step; for example, stage 2 releases players 0 and 1, and
		// stages 3 to 9 then cover indexes 2 to 10.
		case 2:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(0);
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(1);

			break;

		case 3:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(2);

			break;
		case 4:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(3);

			break;
		case 5:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(4);

			break;

		case 6:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(5);
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(6);
			break;

		case 7:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(7);
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(8);
			break;

		case 8:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(9);

			break;

		case 9:
			LegendVsZombiesEngin.getInstance().unloadPlayerGtAndImages(10);
			break;
			
			
		case 10:

			// From here on each stage loads a handful of images, so the cost of loading is spread
			// across several calls.
			Constant.GEMS_IMG.loadImage();
			Constant.GOLD_COIN_IMG.loadImage();
			Constant.SELECT_ICON_IMG.loadImage();
			Constant.HERO_INVENTORY_IMG.loadImage();
			Constant.LOCK_ICON_IMG.loadImage();

			break;

		case 11:

			Constant.SMALL_CORNER_1_IMG.loadImage();
			Constant.SMALL_CORNER_2_IMG.loadImage();
			Constant.SMALL_CORNER_3_IMG.loadImage();
			Constant.SMALL_CORNER_4_IMG.loadImage();

			break;
			

		case 12:

			Constant.CHALLENGES_BOX.loadImage();
			Constant.CHALLENGES_BOX_1.loadImage();
			Constant.CHALLENGES_BOX_2.loadImage();
			Constant.CHALLENGES_BOX_3.loadImage();
			Constant.CHALLENGES_DOT.loadImage();

			break;

		case 13:

			Constant.CHALLENGES_DOT_SELECT.loadImage();
			Constant.CHALLENGES_LOCK.loadImage();
			Constant.CHALLENGES_SELECT.loadImage();

			break;
			
		case 14:

			Constant.SELECTION_ICON_YELLOW_IMG.loadImage();
			Constant.OCCUPIED_ICON_IMG.loadImage();
			Constant.ICON_BG_IMG.loadImage();
			Constant.HOME_BUTTON.loadImage();
			Constant.NEXT_BUTTON.loadImage();
			Constant.VIDEO_BUTTON.loadImage();

			Constant.LANGUAGE_BUTTON.loadImage();
			
			
			break;

			
		case 15:

			Constant.BIG_CORNER_1_IMG.loadImage();
			Constant.BIG_CORNER_2_IMG.loadImage();
			Constant.BIG_CORNER_3_IMG.loadImage();
			Constant.BIG_CORNER_4_IMG.loadImage();
			break;	

		case 16:

			// Loops over the whole array, so adding an entry to it needs no change here.
			for (int i = 0; i < Constant.POWER_TYPES_ICONS_IMG.length; i++) {

				Constant.POWER_TYPES_ICONS_IMG[i].loadImage();

			}

			break;

		case 17:

			for (int i = 0; i < Constant.POWER_LOCK_TYPES_ICONS_IMG.length; i++) {

				Constant.POWER_LOCK_TYPES_ICONS_IMG[i].loadImage();

			}

			break;

		case 18:

			for (int i = 0; i < Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY.length; i++) {

				Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[i].loadImage();

			}
			break;

		case 19:

			for (int i = 0; i < Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG.length; i++) {

				Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[i].loadImage();

			}

			Constant.TOWER_ICON_IMG.loadImage();

			break;

		case 20:

			Constant.BUTTON1_IMG.loadImage();
			Constant.BUTTON1_SELECTION_IMG.loadImage();
			Constant.BUTTON2_IMG.loadImage();
			Constant.BUTTON2_SELECTION_IMG.loadImage();

			break;

			
			
		case 21:

			Constant.PLAY_ICON_IMG.loadImage();
			Constant.YES_ICON_IMG.loadImage();
			Constant.NO_ICON_IMG.loadImage();
			Constant.UPGRADE_ICON_IMG.loadImage();

			break;

		case 22:
			Constant.BACK_ICON_IMG.loadImage();
			Constant.PLAY_SMALL_BUTTON.loadImage();
			Constant.SOUND_ON_ICON_IMG.loadImage();
			Constant.SOUND_OF_ICON_IMG.loadImage();

			break;

		case 23:

			Constant.ACHIEVE_ICON.loadImage();
			Constant.SIGNOUT_ICON.loadImage();
			Constant.LEADER_ICON.loadImage();

			Constant.INVENTORY_BUTTON_IMG.loadImage();
			Constant.INVENTORY_BUTTON_SELECT_IMG.loadImage();

			break;

		case 24:
			Constant.UPGRADE_IMG.loadImage();
			Constant.NEW_ICON_IMG.loadImage();
			Constant.GET_GEMS_IMG.loadImage();
			Constant.FREE_GEMS_IMG.loadImage();
			Constant.FREE_GEMS_SELECTION_IMG.loadImage();
			Constant.POPUP_ARROW_ICON_IMG.loadImage();
			Constant.RECOMMENDED_ICON_IMG.loadImage();

			break;

		case 25:
			Constant.GIFTBOX_ICON_IMG.loadImage();
			Constant.GIFTBOX_ICON_OPEN_IMG.loadImage();
			Constant.GOOGLE_PLUS_ICON_OPEN_IMG.loadImage();
			Constant.EXIT_ICON_IMG.loadImage();
			Constant.CHALLENGES_ICON_IMG.loadImage();

			break;
		
			
			
		case 26:

			// Builds the menu from the images loaded in the earlier stages, then hides the
			// target-ads control.
			loadMenuContainers();// menu
			loadTargetAds();
			
			break;

		case 27:

			Constant.TAB_BLUE_IMG.loadImage();
			Constant.TAB_WHITE_IMG.loadImage();
			Constant.SHOP_BOX_IMG.loadImage();
			Constant.SHOP_LOCK_IMG.loadImage();
			Constant.LOCK_GEMS_IMG.loadImage();
			Constant.RECOMMENDED_I_IMG.loadImage();

			break;

		case 28:
			Constant.SHOP_BOX_LOCK_IMG.loadImage();
			Constant.ARROW1_ICON_IMG.loadImage();
				Constant.ARROW2_ICON_IMG.loadImage();
			Constant.ARROW3_ICON_IMG.loadImage();
			Constant.ARROW4_ICON_IMG.loadImage();

			break;

		case 29:

			
			
			Constant.ARROW5_ICON_IMG.loadImage();
			
			Constant.SWORD1_ICON_IMG.loadImage();
			Constant.SWORD2_ICON_IMG.loadImage();
			Constant.SWORD3_ICON_IMG.loadImage();
			Constant.SWORD4_ICON_IMG.loadImage();
			Constant.HERO_ICON_IMG.loadImage();
			
			break;

		case 30:

			
			Constant.HELTH_ICON_IMG.loadImage();
			Constant.DAMAGE_ICON_IMG.loadImage();
			Constant.TIMER_ICON_IMG.loadImage();
			Constant.HP_ICON_IMG.loadImage();
			Constant.CLOSE_IMG.loadImage();
			break;

		
			
			
			
		case 31:

			Constant.UPGRADE_BUTTON_IMG_FREE.loadImage();
			Constant.UPGRADE_SELECTION_BUTTON_IMG_FREE.loadImage();

			Constant.UPGRADE_BUTTON_IMG.loadImage();
			Constant.UPGRADE_BUTTON_LOCK_IMG.loadImage();
			Constant.UPGRADE_SELECTION_BUTTON_IMG.loadImage();
			
			Constant.GEMS_BAR_GOLD_IMG.loadImage();
			Constant.PLUS_ICON_SHOP_IMG.loadImage();
			
			break;

			
			
		case 32:

			Constant.FACEBOOK_LIKE.loadImage();
			Constant.FACEBOOK_IMG.loadImage();

			Constant.TOPJAY_IMG.loadImage();
			Constant.GIFT_BOX1_IMG.loadImage();
			
			
			break;

		case 33:

			Constant.GIFT_BOX2_IMG.loadImage();
			Constant.GIFT_BOX3_IMG.loadImage();
			Constant.NO_ADS_IMG.loadImage();
		
			Constant.TAPJOY_IMG.loadImage();
			
			break;

		}

	}

	private void disableTargetAdsOnClick() {
		if (containr != null) {
			// 15: target ads icon
			DummyControl targetAdsIcon = (DummyControl) Util.findControl(
					containr, 15);
			if (targetAdsIcon != null) {
				targetAdsIcon.setVisible(false);
			}
			Util.reallignContainer(containr);

		}
	}
	
	/**
	 * Hides control 15 if the layout has it, then calls prepareDisplay so the layout is redone
	 * without it.
	 */
	private void loadTargetAds() {
		if (containr != null) {
			// 15: target ads icon
			DummyControl targetAdsIcon = (DummyControl) Util.findControl(
					containr, 15);
			if (targetAdsIcon != null) {
				targetAdsIcon.setVisible(false);
			}
			Util.prepareDisplay(containr);

		}
	}

	

	/**
	 * Always dims the full screen first, then draws the view for the current state; the exit and
	 * reward states draw only their popup over the dim layer, without the main container.
	 */
	public void paintGameMenu(Canvas g, Paint p) {

		
		int alpha = 255;
		

		// ARGB 0x66000000 is black with alpha 0x66 = 102 out of 255, about 40 percent cover.
		p.setColor(0x66000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, g, p);

		switch (gameState) {
		case STATE_MAIN_MENU:
			p.setAlpha(255);
			containr.paintUI(g, p);
			p.setAlpha(255);

			
			break;

		case STATE_EXIT_MENU:
			exitPopup.paintExitPopup(g, p);
			break;

		case STATE_REWARD_MENU:
			rewardPopup.paintRewardUi(g, p);
			break;
		// The leaderboard popup is drawn over the main container, so the menu stays visible behind
		// it.
		case STATE_LEADERBOARD_MENU:
			
			
			p.setAlpha(alpha);
			containr.paintUI(g, p);
			p.setAlpha(alpha);

			
			
			// Alpha is reset to full opacity before the popup so it is not drawn faded.
			p.setAlpha(255);
			leaderBoardUi.paintPopup(g, p);
			break;
		}

	}

	/**
	 * Asks the JVM to collect garbage before the canvas loads the large menu background; any
	 * Throwable from the request is ignored so loading still goes ahead.
	 */
	public void loadMenuBgAtReqd() {

		try {
			System.gc();
		} catch (Throwable e) {

		}
		LegendVsZombiesCanvas.getInstance().loadMenuBgAtReqd();
	}

	public void unloadMenuBgAtReqd() {
		LegendVsZombiesCanvas.getInstance().unloadMenuBgAtReqd();
	}

	public void unloadSplashWhenReqd() {

		Constant.SPLASH_IMG.clear();

	}

	public void loadSplashWhenReqd() {

		Constant.SPLASH_IMG.loadImage();

	}

	public void unloadInventryReletedImges() {
		LegendVsZombiesCanvas.getInstance().unloadInventryReletedImges();

	}
	/**
	 * Frees the challenge and gift images, then the container and popup controls; the reward popup
	 * is cleaned only when isRewadScreen() is true at this moment.
	 */
	public void unloadMenu() {
		
		unloadInventryReletedImges();
		
		Constant.CHALLENGES_DOT.clear();
		Constant.CHALLENGES_DOT_SELECT.clear();

		Constant.CHALLENGES_BOX.clear();
		Constant.CHALLENGES_BOX_1.clear();
		Constant.CHALLENGES_BOX_2.clear();
		Constant.CHALLENGES_BOX_3.clear();

		Constant.CHALLENGES_LOCK.clear();
		Constant.CHALLENGES_SELECT.clear();
		
		Constant.EXIT_ICON_IMG.clear();
		Constant.GIFTBOX_ICON_IMG.clear();
		Constant.GIFTBOX_ICON_OPEN_IMG.clear();
		Constant.GOOGLE_PLUS_ICON_OPEN_IMG.clear();
		Constant.CHALLENGES_ICON_IMG.clear();
	
		cleanUp();
		exitPopup.cleanUp();
		leaderBoardUi.cleanUp();
		if (isRewadScreen()) {
			rewardPopup.cleanUp();
		}
		
	}


	public void cleanUp() {
		if (null != containr) {
			containr.cleanup();
		}
	}

	/**
	 * Sets the icon of control 7 to match the current SoundManager setting, so it can be called
	 * after sound is changed elsewhere; it needs containr to be loaded.
	 */
	public void setSoundImage() {
		// 7: sound toggle button
		ImageControl control = (ImageControl) Util.findControl(containr, 7);
		if (!SoundManager.getInstance().isSoundOff()) {
			control.setIcon(Constant.SOUND_ON_ICON_IMG.getImage());

		} else {
			control.setIcon(Constant.SOUND_OF_ICON_IMG.getImage());

		}
	}

	
	/**
	 * Handles only events with id 4; any other event id is ignored.
	 */
	@Override
	public void event(Event event) {
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): "+event.getSource().getId());
			// Redoes the container layout before acting on the control.
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 3: // exit button
				// Checking the state first means a second press while the exit popup is open plays
				// no sound and changes nothing.
				if (gameState != STATE_EXIT_MENU) {
					SoundController.playButttonSelectionSound();
					setGameState(STATE_EXIT_MENU);
				}
				break;

			case 7: // sound toggle
			    SoundController.playButttonSelectionSound();
				ImageControl control = (ImageControl) Util.findControl(containr, 7);
				// The toggle runs first and its new state is then read back, so the icon and
				// Constant.IS_SOUND_ON always show the state after the press. The splash sound
				// plays only when sound has just been switched on.
				SoundManager.getInstance().soundSwitchToggle();
				
				
				if (!SoundManager.getInstance().isSoundOff()) {
					Constant.IS_SOUND_ON = true;
					SoundController.playSplashSound();
					control.setIcon(Constant.SOUND_ON_ICON_IMG.getImage());

				} else {
					Constant.IS_SOUND_ON = false;
					control.setIcon(Constant.SOUND_OF_ICON_IMG.getImage());

				}

				break;

			case 8: // gift box
				SoundController.playButttonSelectionSound();
				DummyControl dummyControl = (DummyControl) Util.findControl(containr, 8);
				// The open-box image is shown during openApponGiftBox and then set back to the
				// closed image before prepareDisplay, so the closed box is what stays on screen.
				dummyControl.setBgImage(Constant.GIFTBOX_ICON_OPEN_IMG.getImage());
				GameActivity.getInstance().openApponGiftBox();
				dummyControl.setBgImage(Constant.GIFTBOX_ICON_IMG.getImage());
				Util.prepareDisplay(containr);
				break;

			case 12: // get gems
				// Does nothing while the canvas is in game state 15; otherwise it opens the shop,
				// and a failure is printed and the menu stays as it is.
				if (LegendVsZombiesCanvas.getGameState() != 15) {
					try {
						SoundController.playButttonSelectionSound();
						LegendVsZombiesCanvas.getInstance()
								.setShopOnNoGems();
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
				break;

		
			case 11: { // sign in / leaderboard
				SoundController.playButttonSelectionSound();
				
				
				// The first press starts sign-in if the user is not signed in, then sets the
				// sign-in flag on the midlet; once that flag reports disabled, later presses open
				// the leaderboard popup instead.
				if (!LegendVsZombiesMidlet.getInstance().isSignInDisable()) {

					if (!GameActivity.getInstance().isSignedIn()) {
						GameActivity.getInstance().beginUserInitiatedSignIn();

					}
					LegendVsZombiesMidlet.getInstance().setSignInDisable();
				} else {
					if (gameState != STATE_LEADERBOARD_MENU) {
						setGameState(STATE_LEADERBOARD_MENU);
					}
				
				

				}
				break;

			}
			case 14: // language
			{
				// Passes the language choice to the canvas state; unlike the other buttons, it
				// plays no click sound.
				LegendVsZombiesCanvas.setGameState(22);

				break;
			}
			case 5: // play
				
					SoundController.playButttonSelectionSound();
					try {
						System.gc();
					} catch (Throwable e) {

					}
					// Loads the menu background and frees the splash image before leaving the
					// menu, so both are not held in memory at once.
					loadMenuBgAtReqd();
					unloadSplashWhenReqd();
					Constant.IS_APU_CHECK_FROM_APU_SCREEN = true;
					Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN = false;
					
					Constant.IS_UPGRADE_SCREEN_FROM_INGAME = false;
					// The level to play is taken from the total played so far; for example, with 0
					// played the canvas goes to state 5, with 3 played the APU menu is loaded and
					// state 13 is set.
					Constant.CURRENT_LEVEL_COUNT = SpecificationArrays.TOTAL_PLAYED_LEVEL;
				
					if (Constant.CURRENT_LEVEL_COUNT == 0) {
						
						LegendVsZombiesCanvas.setGameState(5);
					} 
					else 
					{
					try {
						
						Constant.IS_FROM_CHALLENGS = true;
						LegendVsZombiesCanvas.getInstance().loadApuMenu();
					} catch (Exception exception) {
						exception.printStackTrace();
					}

					// State 13 is set even if loadApuMenu threw, because the exception is only
					// printed.
					LegendVsZombiesCanvas.setGameState(13);
				}

				break;

			case 6: // challenges
				SoundController.playButttonSelectionSound();
				try {
					System.gc();
				} catch (Throwable e) {
				}
				loadMenuBgAtReqd();
				unloadSplashWhenReqd();
				
				// These flags are set the opposite way from the play button, which tells later
				// screens which button led to them.
				Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN = true;
				Constant.IS_APU_CHECK_FROM_APU_SCREEN = false;
				
				
				Constant.IS_UPGRADE_SCREEN_FROM_INGAME = false;
				System.out.println("***************88challecngessssssssssss");
				LegendVsZombiesCanvas.setGameState(11);

				break;
			
			}
			
			
		}
	}

	/**
	 * In the main state, a right soft key press is first sent to the container as a soft key event
	 * on control 3, the exit button, and the key is then passed on to the container as usual.
	 */
	public void keyPressMenu(int keyCode, int gameAction) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			ImageControl control = (ImageControl) Util.findControl(containr, 3);
			if (com.garlevel.util.Util.isRightSoftkeyPressed(keyCode, gameAction)) {
				containr.addSoftKeyEvent(keyCode, control);
			}

			containr.keyPressed(keyCode, gameAction);
			break;

		
		case STATE_EXIT_MENU:
			exitPopup.keyPressExitPopup(keyCode, gameAction);
			break;
		case STATE_REWARD_MENU:
			rewardPopup.keyPressRewardUi(keyCode, gameAction);
			break;
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.keyPressPopup(keyCode, gameAction);
			break;
		
		}

	}

	public void keyReleaseMenu(int keyCode, int gameAction) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			containr.keyReleased(keyCode, gameAction);
			break;

		
		
		case STATE_EXIT_MENU:
			exitPopup.keyReleaseExitPopup(keyCode, gameAction);
			break;

		case STATE_REWARD_MENU:
			rewardPopup.keyReleaseRewardUi(keyCode, gameAction);
			break;
			
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.keyReleasePopup(keyCode, gameAction);
			break;
		
		}

	}

	public void keyRepeatedMenu(int keyCode, int gameAction) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			containr.keyRepeated(keyCode, gameAction);
			break;

		
		case STATE_EXIT_MENU:
			exitPopup.keyRepeatedExitPopup(keyCode, gameAction);
			break;

		case STATE_REWARD_MENU:
			rewardPopup.keyReleaseRewardUi(keyCode, gameAction);
			break;
			
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.keyRepeatedPopup(keyCode, gameAction);
			break;
		
		}

	}

	/**
	 * Each pointer method sends the touch to the view chosen by gameState, so only the visible
	 * view receives input.
	 */
	public void pointerPressMenu(int x, int y) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			containr.pointerPressed(x, y);
			break;

		
		case STATE_EXIT_MENU:
			exitPopup.pointerPressExitPopup(x, y);
			break;
		case STATE_REWARD_MENU:
			rewardPopup.pointerPressRewardUi(x, y);
			break;
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.pointerPressPopup(x, y);
			break;
		
		}

	}

	public void pointerReleaseMenu(int x, int y) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			containr.pointerReleased(x, y);
			break;

		
		case STATE_EXIT_MENU:
			exitPopup.pointerReleaseExitPopup(x, y);
			break;
		case STATE_REWARD_MENU:
			rewardPopup.pointerReleaseRewardUi(x, y);
			break;
			
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.pointerReleasePopup(x, y);
			break;
		
		}

	}

	public void pointerDraggedMenu(int x, int y) {

		switch (gameState) {
		case STATE_MAIN_MENU:
			containr.pointerDragged(x, y);
			break;

		
		case STATE_EXIT_MENU:
			exitPopup.pointerDraggedExitPopup(x, y);
			break;
		case STATE_REWARD_MENU:
			rewardPopup.pointerDraggedRewardUi(x, y);
			break;
			
		case STATE_LEADERBOARD_MENU:
			leaderBoardUi.pointerDraggedPopup(x, y);
			break;
		
		}

	}

	

	/**
	 * Returns null if loadMenuContainers has not run yet.
	 */
	public Container getContainr() {
		return containr;
	}


	public static int getGameState() {
		return gameState;
	}

	/**
	 * Stores any value without checking it; callers should pass one of the STATE_ constants.
	 */
	public static void  setGameState(int stateId) {
		gameState = stateId;

	}
	
	
	public void localizeMainMenuText() {
	}
	
}

/*
 * Builds and runs the Google Play Games popup. It loads a menu container from a layout file,
 * labels and hides some of its controls, and turns button events into achievements, leaderboard,
 * sign-out or close actions through the game activity. loadPopupContainers must run before
 * painting or forwarding input, because those calls use the container it creates. Achievements,
 * leaderboards and close set the game menu state to 0; sign-out does so only when it actually
 * signs out.
 */
package com.garlevel.legendvszombies.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;
import com.google.android.gms.games.Games;

public class LeaderBoardUi implements EventManager {
	private ScrollableContainer containr;

	private boolean isYesPressed;
	/**
	 * Passed to startActivityForResult to tag which screen returned a result.
	 */
	public static int REQUEST_CODE_ACHIEVEMENT = 6;
	public static int REQUEST_CODE_LEADERBOARD = 5;

	public void loadPopupContainers() throws Exception {

		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		// Both button images are scaled to 60 percent of the inventory button size, so a 200x80
		// image becomes 120x48.
		int width = Constant.INVENTORY_BUTTON_IMG.getWidth() * 60 / 100;
		int height = Constant.INVENTORY_BUTTON_IMG.getHeight() * 60 / 100;

		Bitmap image = Util.resizeImageWithTransperency(Constant.INVENTORY_BUTTON_IMG.getImage(), width, height);
		Bitmap imageSelect = Util.resizeImageWithTransperency(Constant.INVENTORY_BUTTON_SELECT_IMG.getImage(), width, height);

		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		// These font and image slots are filled just before loadContainer and cleared right after
		// it. Slots 0 and 1 share the normal button image, and slot 2 holds the selected one.
		ResourceManager.getInstance().setImageResource(0, image);
		ResourceManager.getInstance().setImageResource(1, image);
		ResourceManager.getInstance().setImageResource(2, imageSelect);

		ResourceManager.getInstance().setImageResource(3, Constant.ACHIEVE_ICON.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.LEADER_ICON.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.SIGNOUT_ICON.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.BACK_ICON_IMG.getImage());

		CornersPNGBox boxReplace = new CornersPNGBox(Constant.BIG_CORNER_1_IMG.getImage(),
				Constant.BIG_CORNER_2_IMG.getImage(), Constant.BIG_CORNER_3_IMG.getImage(), 0,
				Constant.BIG_CORNER_4_IMG.getImage());

		System.out.println("check menu seriaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		// container for achievements, leaderboards, sign out and back buttons
		byte[] aByte = GTantra.getFileByteData("/googlePlaySerivesMenu.menuex", LegendVsZombiesMidlet.getInstance());
		// Passed the 240x320 size together with the real screen size and the touch-device flag.
		containr = com.garlevel.miniframework.Util.loadContainer(aByte, 240,
				320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT,
				LegendVsZombiesCanvas.isTouchDevice);

		containr.setEventManager(this);

		ResourceManager.getInstance().clear();

		// Controls are looked up by numeric id: 2 is the title, and 7, 10 and 13 label the three
		// buttons. A cast fails if an id names a different control type.
		TextControl textCtrl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 2);
		textCtrl.setPallate(3);
		textCtrl.setText("Google Play Services");
		textCtrl.setUseFontHeight(false);

		textCtrl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 7);
		textCtrl.setPallate(1);
		textCtrl.setText("Achievements");
		textCtrl.setUseFontHeight(false);

		textCtrl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 10);
		textCtrl.setPallate(1);
		textCtrl.setText("Leaderboards");
		textCtrl.setUseFontHeight(false);

		textCtrl = (TextControl) com.garlevel.miniframework.Util.findControl(containr, 13);
		textCtrl.setPallate(1);
		textCtrl.setText("   Sign Out   ");
		textCtrl.setUseFontHeight(false);

		ImageControl backButton = (ImageControl) com.garlevel.miniframework.Util.findControl(containr, 12);
		backButton.setVisible(false);
		backButton.setSkipParentWrapSizeCalc(true);

		// Control 1 takes 80 percent height and 45 percent width, gets the corner-image frame
		// built above, and is offset by the leaderboard padding constants.
		ScrollableContainer scrollCtrl = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containr, 1);
		scrollCtrl.setHeightWeight(80);
		scrollCtrl.setWidthWeight(45);
		scrollCtrl.setCornerPngBg(boxReplace);
		scrollCtrl.setTopInBound(Constant.LEADERBOARD_TOP_PADDING_Y);
		scrollCtrl.getRelativeLocation().setAdditionalPaddingY(-Constant.LEADERBOARD_PADDING_Y);

		// Control 5 is hidden, made unselectable and excluded from its parent's wrap-size
		// calculation.
		scrollCtrl = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(containr, 5);
		scrollCtrl.setVisible(false);
		scrollCtrl.setSelectable(false);
		scrollCtrl.setSkipParentWrapSizeCalc(true);

		// The container is realigned after the size and visibility changes so that positions
		// reflect them.
		com.garlevel.miniframework.Util.reallignContainer(containr);

		isYesPressed = false;

	}

	/**
	 * Does nothing if the container was never loaded.
	 */
	public void cleanUp() {

		if (containr != null) {
			containr.cleanup();
		}

	}

	public void localizeLeaderBoard() {
	}

	public void paintPopup(Canvas canvas, Paint paint) {
		// Covers the whole screen with this fixed color behind the popup, then restores full alpha
		// so the container is not drawn faded.
		paint.setColor(-1442840576);
		GraphicsUtil.fillRectWithout(0.0F, 0.0F, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(255);

		containr.paintUI(canvas, paint);

		paint.setAlpha(255);

	}

	private void leaderBoardclick() {

		LegendVsZombiesCanvas.getInstance();
		// The flag is set whether or not the player is signed in. When not signed in, a
		// user-initiated sign-in is started instead of opening the board.
		LegendVsZombiesCanvas.showLeaderBoard = true;

		if (GameActivity.getInstance().isSignedIn()) {

			LegendVsZombiesCanvas.getInstance().showLeaderBoard();

		} else {

			GameActivity.getInstance().beginUserInitiatedSignIn();

		}
		SoundController.playButttonSelectionSound();
		GameMenu.setGameState(0);
	}

	@Override
	public void event(Event event) {
		// Only event id 4 is acted on. The source control id selects the action: 5 achievements, 8
		// leaderboards, 11 sign out, 14 close.
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): "
					+ event.getSource().getId());
			com.garlevel.miniframework.Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {

			case 5:
				achievement(REQUEST_CODE_ACHIEVEMENT);
				break;
			case 8:

				leaderBoardclick();
				break;

			case 11:
				SoundController.playButttonSelectionSound();
				if (GameActivity.getInstance().getApiClient() != null) {
					// Sign-out runs only with a connected client. It stores 0 for the
					// sign-in-disabled key and resets the cancelled-sign-in state. Otherwise
					// nothing changes, including the menu state.
					if (GameActivity.getInstance().getApiClient().isConnected()) {
						Constant.IS_DO_SIGNIN=false;
						GameActivity.getInstance().signOut();
						GlobalStorage.getInstance().addValue("KS_isSignInDisable", 0);
						LegendVsZombiesMidlet.getInstance().setSignInDisable(false);
						GameActivity.getInstance().resetForCancelledSignin();
						GameMenu.setGameState(0);
					}
				}
				break;

			case 14:
				SoundController.playButttonSelectionSound();
				GameMenu.setGameState(0);
				break;

			}
		}
	}

	/**
	 * With no connected client the achievements screen is not opened and a user sign-in starts
	 * instead. The menu state returns to 0 either way.
	 */
	private void achievement(int requestCode) { // opens the Play Games achievements screen
		SoundController.playButttonSelectionSound();
		System.out.println("achievement");
		if (GameActivity.getInstance().getApiClient() != null
				&& GameActivity.getInstance().getApiClient().isConnected()) {
			Intent intent = Games.Achievements.getAchievementsIntent(GameActivity.getInstance().getApiClient());
			intent.putExtra("achievement", true);
			GameActivity.getInstance().startActivityForResult(intent, requestCode);
		} else {
			GameActivity.getInstance().beginUserInitiatedSignIn();
		}
		GameMenu.setGameState(0);
	}

	/**
	 * Key and pointer input is passed unchanged to the container, whose event manager is this
	 * object.
	 */
	public void keyPressPopup(int keyCode, int gameAction) {
		containr.keyPressed(keyCode, gameAction);
	}

	public void keyReleasePopup(int keyCode, int gameAction) {
		containr.keyReleased(keyCode, gameAction);
	}

	public void keyRepeatedPopup(int keyCode, int gameAction) {
		containr.keyRepeated(keyCode, gameAction);
	}

	public void pointerPressPopup(int x, int y) {
		containr.pointerPressed(x, y);
	}

	public void pointerReleasePopup(int x, int y) {
		containr.pointerReleased(x, y);
	}

	public void pointerDraggedPopup(int x, int y) {
		containr.pointerDragged(x, y);
	}
}

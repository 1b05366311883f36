/*
 * Builds and drives the pause menu shown during play. loadIngameMenu fills resource slots, loads
 * the layout file into a container, clears the slots and registers this object to get its events;
 * the paint and input methods then forward to that container. event acts on event id 0 by source
 * control: 3 saves and resumes the previous in-game state, 6 saves, logs analytics and goes to
 * game state 3, 5 saves, logs and restarts through the engine, 4 toggles sound, and 10 opens the
 * shop. The home and restart paths read base and hero health from enginListenr, so setEnginListenr
 * must be called before those buttons are used.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;

public class IngameMenu implements EventManager {

	private Container ingameMenuContainer;

	private EnginListener enginListenr;

	public IngameMenu() {
	}

	/**
	 * Slots are filled before Util.loadContainer reads the layout and are cleared after it, so
	 * they serve only this load.
	 */
	public void loadIngameMenu() throws Exception {
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setImageResource(0, Constant.BUTTON1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(1, Constant.BUTTON1_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.SOUND_ON_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.HOME_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.REPLAY_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.PLAY_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.SHOP_BUTTON.getImage());
		ingameMenuContainer = Util.loadContainer(GTantra.getFileByteData("/ingame_menu.menuex", LegendVsZombiesMidlet.getInstance()), 360, 640,
				Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		ingameMenuContainer.setEventManager(this);
		ResourceManager.getInstance().clear();
		localizeIngameMenu();
	}

	/**
	 * Darkens the game behind the menu with a black rectangle at alpha 0xAA, then sets alpha back
	 * to full before the container draws.
	 */
	public void paintIngameMenu(Canvas canvas, Paint paint) {
		paint.setColor(0xAA000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(0xff);
		ingameMenuContainer.paintUI(canvas, paint);

		paint.setAlpha(0xff);
	}

	public void keyPressIngameMenu(int key, int action) {

		ingameMenuContainer.keyPressed(key, action);
	}

	public void localizeIngameMenu() {
	}

	public void keyReleaseIngameMenu(int key, int action) {

		ingameMenuContainer.keyReleased(key, action);
	}

	public void keyRepeatedIngameMenu(int key, int action) {
		ingameMenuContainer.keyRepeated(key, action);
	}

	public void pointerPressIngameMenu(int x, int y) {

		ingameMenuContainer.pointerPressed(x, y);
	}

	public void pointerReleaseIngameMenu(int x, int y) {
		ingameMenuContainer.pointerReleased(x, y);

	}

	public void pointerDraggedIngameMenu(int x, int y) {
		ingameMenuContainer.pointerDragged(x, y);

	}

	/**
	 * Reads the sound state after any toggle, so the icon on control 4 shows the current setting.
	 */
	public void setSoundImage() {
		ImageControl control = (ImageControl) Util.findControl(ingameMenuContainer, 4);
		if (!SoundManager.getInstance().isSoundOff()) {
			control.setIcon(Constant.SOUND_ON_ICON_IMG.getImage());

		} else {
			control.setIcon(Constant.SOUND_OF_ICON_IMG.getImage());

		}
	}

	public void loadMenuBgAtReqd() {
		LegendVsZombiesCanvas.getInstance().loadMenuBgAtReqd();
	}

	public void event(Event event) {
		if (event.getEventId() == 0) {
			System.out.println(" Ingame:::::::::event.getSource().getId(): " + event.getSource().getId());

			switch (event.getSource().getId()) {
			case 3: {
				// Saves before resuming; the engine goes back to the in-game state it holds as
				// previous, the one before the pause.
				LegendVsZombiesMidlet.getInstance().saveAll();
				SoundController.playButttonSelectionSound();
				SoundController.playBGSound();
				LegendVsZombiesEngin.setIngameState(LegendVsZombiesEngin.getIngameStatePrev());
				break;
			}

			case 6: {
				Constant.IS_HOME_BUTTON_PRESSED = true;
				LegendVsZombiesMidlet.getInstance().saveAll();
				Analytics.getInstance();
				// The level is logged one-based, so index 0 reports "1". Gems are converted
				// through CURRENCY_HELPER.getOriginal, and both health values get a percent sign
				// in front.
				Analytics.logEventWithData("Pause Menu - Home", new String[] { "user id", "launch count", "Level", "Current Gems", "Base Health", "hero Health",
						"No. of powerups used" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + (Constant.CURRENT_LEVEL_COUNT + 1),
						"" + Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%" + enginListenr.getBaseHealth(), "%" + enginListenr.getHeroHealth(),
						Constant.NUMBER_OF_POWERS_USED + "" });
				SoundController.playButttonSelectionSound();
				// The menu background is loaded before switching to game state 3.
				loadMenuBgAtReqd();
				LegendVsZombiesCanvas.setGameState(3);
				break;
			}

			case 5: {
				LegendVsZombiesMidlet.getInstance().saveAll();
				Analytics.getInstance();
				Analytics.logEventWithData("Pause Menu - Restart", new String[] { "user id", "launch count", "Level", "Current Gems", "Base Health", "hero Health",
						"No. of powerups used" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + (Constant.CURRENT_LEVEL_COUNT + 1),
						"" + Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%" + enginListenr.getBaseHealth(), "%" + enginListenr.getHeroHealth(),
						Constant.NUMBER_OF_POWERS_USED + "" });
				SoundController.playButttonSelectionSound();
				// The retry is logged with the one-based level, and the restart itself goes
				// through the engine's checkLoseCondi.
				Analytics.retry(Constant.CURRENT_LEVEL_COUNT + 1);
				SoundController.playBGSound();
				LegendVsZombiesEngin.getInstance().checkLoseCondi();
				break;
			}
			case 4: {

				SoundController.playButttonSelectionSound();
				// The toggle runs first, then both the icon and IS_SOUND_ON are set from the new
				// SoundManager state.
				SoundManager.getInstance().soundSwitchToggle();
				setSoundImage();
				if (!SoundManager.getInstance().isSoundOff())
					Constant.IS_SOUND_ON = true;
				else
					Constant.IS_SOUND_ON = false;
				break;
			}
			case 10: {
				SoundController.playButttonSelectionSound();
				// Stops sound channel 0 before opening the shop; if setShopOnNoGems throws, the
				// stack trace is printed and the event ends normally.
				SoundController.soundStopController(0);

				try {
					LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

			}
			// Runs after every event with id 0, matched or not. The cast needs the loaded
			// container to be a ScrollableContainer, or it throws ClassCastException.
			Util.prepareDisplay((ScrollableContainer) ingameMenuContainer);
		}

	}

	public void resetAnim() {
		// Applies the same display reset that event applies, callable on its own.
		Util.prepareDisplay((ScrollableContainer) ingameMenuContainer);

	}

	public void cleanUpContainer() {
		// Does nothing if the menu was never loaded.
		if (ingameMenuContainer != null) {
			ingameMenuContainer.cleanup();
		}
	}

	/**
	 * @return the enginListenr
	 */
	public EnginListener getEnginListenr() {
		return enginListenr;
	}

	/**
	 * @param enginListenr
	 *            the enginListenr to set
	 */
	public void setEnginListenr(EnginListener enginListenr) {
		this.enginListenr = enginListenr;
	}

}

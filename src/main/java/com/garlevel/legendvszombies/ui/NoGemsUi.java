/*
 * Shows the not-enough-gems popup. loadNoGemsUiContainer registers a font and corner images,
 * builds a ScrollableContainer from the not_enough_gems.menuex layout, then fills its texts from
 * localization. Paint, key and pointer calls pass unchanged to that container. As its
 * EventManager, the container reports control events back to event. Event id 4 on control 3 sets
 * the listener's state back to MAIN_POPUP. The container must be loaded before painting, input or
 * events reach it.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.ui.listeners.NotEnoughGemsListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.SoundController;

public class NoGemsUi implements EventManager {

	private static final int MAIN_POPUP = 0;
	private static final int NOT_ENOUGH_GEMS_POPUP = 1;
	private ScrollableContainer containr;
	private NoGemsUi instance = this;
	/**
	 * Holds the popup state outside this class; event reads and writes it only through this
	 * listener.
	 */
	private NotEnoughGemsListener notEnoughGemsListener;
	
	
	public NoGemsUi(NotEnoughGemsListener listenr) {
		notEnoughGemsListener = listenr;
	}
	
	public NoGemsUi getInstance() {
		return instance;
	}

	public void setInstance(NoGemsUi instance) {
		this.instance = instance;
	}
	
	/**
	 * Needs loadNoGemsUiContainer to have run first, or containr is still null.
	 */
	public void paintNoGemsUi(Canvas g, Paint paintObject) {
		containr.paintUI(g, paintObject);
	}
	
	public void loadNoGemsUiContainer() throws Exception {
		// These resource slots are filled before Util.loadContainer reads the layout and are
		// cleared right after it, so each load must register them again.
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setImageResource(8,
				Constant.SMALL_CORNER_1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9,
				Constant.SMALL_CORNER_2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10,
				Constant.SMALL_CORNER_3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constant.SMALL_CORNER_4_IMG.getImage());
		CornersPNGBox box = new CornersPNGBox(
				ResourceManager.getInstance().getImageResource(8),
				ResourceManager.getInstance().getImageResource(9),
				ResourceManager.getInstance().getImageResource(10), 0,
				ResourceManager.getInstance().getImageResource(11));
		ResourceManager.getInstance().setPNGBoxResource(0, box);
		// The layout is authored for 360x640 and is loaded against the real screen size.
		containr = Util.loadContainer(
				GTantra.getFileByteData("/not_enough_gems.menuex",
						LegendVsZombiesMidlet.getInstance_2()), 360, 640,
				Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT,
				LegendVsZombiesCanvas.isTouchDevice);
		containr.setEventManager(this);
		ResourceManager.getInstance().clear();
		// Runs last because it looks up controls 2 and 9 inside the container just built.
		localizNoGemsUi();
	}	
	
	public void localizNoGemsUi() {
		((MultilineTextControl) Util.findControl(containr, 2)).setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(161));
		((TextControl) Util.findControl(containr, 9)).setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(162));
	}
	
	
	public void keyPressNoGemsUi(int keycode, int gameKey) {
		containr.keyPressed(keycode, gameKey);
	}

	public void keyReleaseNoGemsUi(int keycode, int gameKey) {
		containr.keyReleased(keycode, gameKey);
	}

	public void keyRepeatedNoGemsUi(int keycode, int gameKey) {
		containr.keyRepeated(keycode, gameKey);
	}

	public void pointerPressNoGemsUi(int x, int y) {
		containr.pointerPressed(x, y);
	}

	public void pointerReleaseNoGemsUi(int x, int y) {
		containr.pointerReleased(x, y);
	}

	public void pointerDraggedNoGemsUi(int x, int y) {
		containr.pointerDragged(x, y);
	}
	
	/**
	 * Also works when called before loading, while containr is still null.
	 */
	public void cleanUp() {
		if (containr != null) {
			containr.cleanup();
		}
	}
	
	@Override
	public void event(Event event) {
		// A scroll backup is taken for every event, before any id check.
		containr.takeScrollBackup();
		
		// Events with any other id are ignored.
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 3: {
				// Sound and state change happen only when the state is not already MAIN_POPUP, so
				// repeated presses do nothing.
				if(notEnoughGemsListener.getState() != MAIN_POPUP) {
					SoundController.playButttonSelectionSound();
					notEnoughGemsListener.setState(MAIN_POPUP);
				}
			}
				break;
			}
		}
	}
}

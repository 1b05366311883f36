/*
 * Shows a tutorial image popup on chosen levels. Level index 0 gets a sword page followed by an
 * arrow page. Level index HEAL_POWER_HELP_SHOW_AT_LEVEL - 1 gets one heal page unless
 * Constant.IS_HEAL_HELP_SHOWN is set. init loads the first help image and picks the starting page;
 * setState records that page's images, stores the static state and builds the popup from a layout
 * file through loadImageHelpPopupContainers. Pressing control 10 sends an event back here, which
 * frees the current image and then either builds the arrow page or sets state to -1 and moves the
 * engine to in-game state 23. Because state is static and setState works through the static
 * instance, an ImageHelp must be constructed before setState is called.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.layout.RelativeLayout;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;

public class ImageHelp implements EventManager {

	/**
	 * Popup built from the layout file, replaced each time a page is built; the paint, localize
	 * and input methods need it to be loaded first.
	 */
	private ScrollableContainer containr;

	private boolean isSecond;
	private boolean isHelpSet;

	private HelpListener helpListenr;
	public final static int SWORD_ATTACK_SHOW = 1;
	public final static int ARROW_ATTACK_SHOW = 2;
	public final static int HEAL_POWER_SHOW = 3;
	/**
	 * Help picture and button icon for the page being built, set by initImageHelp and registered
	 * as image resources 12 and 5 when the popup is loaded.
	 */
	private ImageLoadInfo discribtionImage;
	private ImageLoadInfo buttonIcon;

	/**
	 * Current page id from the three constants above, or -1 when no help page is active; static
	 * and read through getState.
	 */
	private static int state;

	public static ImageHelp instance;

	public ImageHelp() {

		// Registers this object as the one the static setState works on; a later construction
		// replaces it.
		instance = this;

	}

	/**
	 * The image load comes first because initStateAtLevel leads to setState, which reads the
	 * loaded help image while building the popup.
	 */
	public void init() {
		isSecond = false;
		isHelpSet = false;
		loadHelpImagesAsLevel();
		initStateAtLevel();

	}

	/**
	 * Loads only the image of the first page, using the same level tests as initStateAtLevel;
	 * HELP_2_IMG is loaded later, when the sword page is left.
	 */
	public void loadHelpImagesAsLevel() {
		if (Constant.CURRENT_LEVEL_COUNT == 0) {
			Constant.HELP_1_IMG.loadImage();
		} else if (Constant.CURRENT_LEVEL_COUNT == Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL - 1) {
			if (!Constant.IS_HEAL_HELP_SHOWN) {
				Constant.HELP_3_IMG.loadImage();
			}
		}

	}

	/**
	 * Called by setState before the state field changes, so the parameter decides, not the field.
	 * The arrow page is not handled here because initAtEvent sets its images itself before calling
	 * setState, and any other value leaves the previous images in place.
	 */
	private void initImagesAsLevel(int state) {

		switch (state) {
		case SWORD_ATTACK_SHOW: {
			initImageHelp(Constant.HELP_1_IMG, Constant.NEXT_BUTTON);
			break;
		}
		case HEAL_POWER_SHOW: {
			initImageHelp(Constant.HELP_3_IMG, Constant.NEXT_BUTTON);
			break;
		}
		}

	}

	/**
	 * For example, with HEAL_POWER_HELP_SHOW_AT_LEVEL at 3, the heal page appears at level index 2
	 * only while IS_HEAL_HELP_SHOWN is false; every other level sets -1, which builds no popup.
	 */
	private void initStateAtLevel() {
		if (Constant.CURRENT_LEVEL_COUNT == 0) {
			setState(SWORD_ATTACK_SHOW);
		} else if (Constant.CURRENT_LEVEL_COUNT == Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL - 1) {
			if (!Constant.IS_HEAL_HELP_SHOWN) {
				setState(HEAL_POWER_SHOW);
			} else {
				setState(-1);
			}
		} else {
			setState(-1);
		}
	}

	/**
	 * Runs on the button press while state still names the page being left, so it frees that
	 * page's image; leaving the sword page also loads HELP_2_IMG so the arrow page can use it
	 * right away.
	 */
	private void loadUnloadHelpImagesAsLevel() {
		switch (state) {
		case SWORD_ATTACK_SHOW: {
			Constant.HELP_1_IMG.clear();
			Constant.HELP_2_IMG.loadImage();
			break;
		}
		case ARROW_ATTACK_SHOW: {
			Constant.HELP_2_IMG.clear();
			break;
		}
		case HEAL_POWER_SHOW: {
			Constant.HELP_3_IMG.clear();
			break;
		}
		}

	}

	/**
	 * The old container is cleaned up before a new page is built. Leaving the arrow or heal page
	 * writes -1 straight into state instead of calling setState, so no new popup is built, and
	 * then switches the engine to in-game state 23.
	 */
	private void initAtEvent() {
		switch (state) {
		case SWORD_ATTACK_SHOW: {
			cleanUp();
			initImageHelp(Constant.HELP_2_IMG, Constant.NEXT_BUTTON);
			setState(ARROW_ATTACK_SHOW);
			break;
		}
		case ARROW_ATTACK_SHOW: {
			ImageHelp.state = -1;
			cleanUp();
			LegendVsZombiesEngin.getInstance();
			LegendVsZombiesEngin.setIngameState(23);
			break;
		}
		case HEAL_POWER_SHOW: {
			// Setting the flag makes the level checks in this class skip the heal page from then
			// on.
			Constant.IS_HEAL_HELP_SHOWN = true;
			setHealHelpFirst();
			ImageHelp.state = -1;
			cleanUp();
			LegendVsZombiesEngin.getInstance();
			LegendVsZombiesEngin.setIngameState(23);
			break;
		}

		}

	}

	private void setHealHelpFirst() {

	}

	private void initImageHelp(ImageLoadInfo discribtionImage, ImageLoadInfo buttonIcon) {
		this.discribtionImage = discribtionImage;
		this.buttonIcon = buttonIcon;

	}

	/**
	 * True for level index 0, and for the heal level while its help is unshown; it tests only the
	 * level, so on level 0 it also passes when setState builds the arrow page.
	 */
	private boolean checkCondiForMenuLoad() {

		if (Constant.CURRENT_LEVEL_COUNT == 0) {
			return true;
		} else if (Constant.CURRENT_LEVEL_COUNT == Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL - 1) {
			if (!Constant.IS_HEAL_HELP_SHOWN) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resource slots are filled before Util.loadContainer reads the layout file and are cleared
	 * right after it; slot 5 takes the page's button icon and slot 12 its help picture.
	 */
	public void loadImageHelpPopupContainers() throws Exception {
		if (checkCondiForMenuLoad()) {
			ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
			ResourceManager.getInstance().setImageResource(5, buttonIcon.getImage());
			ResourceManager.getInstance().setImageResource(6, Constant.BUTTON2_IMG.getImage());
			ResourceManager.getInstance().setImageResource(7, Constant.BUTTON2_SELECTION_IMG.getImage());
			ResourceManager.getInstance().setImageResource(8, Constant.BIG_CORNER_1_IMG.getImage());
			ResourceManager.getInstance().setImageResource(9, Constant.BIG_CORNER_2_IMG.getImage());
			ResourceManager.getInstance().setImageResource(10, Constant.BIG_CORNER_3_IMG.getImage());
			ResourceManager.getInstance().setImageResource(11, Constant.BIG_CORNER_4_IMG.getImage());
			ResourceManager.getInstance().setImageResource(12, discribtionImage.getImage());
			ResourceManager.getInstance().setImageResource(13, Constant.POWER_ICON8_IMG.getImage());

			// Corner box built from slots 8 to 11, with null in its fourth position, and stored as
			// box resource 0.
			CornersPNGBox temp = new CornersPNGBox(ResourceManager.getInstance().getImageResource(8), ResourceManager.getInstance().getImageResource(9),
					ResourceManager.getInstance().getImageResource(10), null, ResourceManager.getInstance().getImageResource(11));
			ResourceManager.getInstance().setPNGBoxResource(0, temp);

			containr = Util.loadContainer(GTantra.getFileByteData("/img_help_box.menuex", LegendVsZombiesMidlet.getInstance()), 360, 640,
					Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
			containr.setEventManager(this);
			ResourceManager.getInstance().clear();

			Container mainContainer = (Container) Util.findControl(containr, 6);
			mainContainer.setSetAlphaToBackColor(true);
			// The alpha byte 0x80 makes this background about half transparent, given
			// setSetAlphaToBackColor above.
			mainContainer.setBgColor(0x80310000);
			mainContainer.setTopInBound(Constant.TOP_INBOUND_HELP);

			Container container = (Container) Util.findControl(containr, 1);
			// Sword and arrow pages size scrollable container 12 to the HELP_1_IMG height, set
			// container 1 to weight 60 by 60, remove image control 11 from container 6 and anchor
			// text control 2 with relation 7 on both axes. The heal page, and any other state,
			// gets side and top margins and width weight 70 instead.
			switch (state) {
			case SWORD_ATTACK_SHOW: {

				ScrollableContainer container2 = (ScrollableContainer) Util.findControl(containr, 12);
				container2.setSizeSettingY(2);
				container2.setHeight(Constant.HELP_1_IMG.getHeight());
				Util.reallignContainer(containr);
				MultilineTextControl textControl = (MultilineTextControl) Util.findControl(containr, 2);
				container.setWidthWeight(60);
				container.setHeightWeight(60);
				Container smallContainer = (Container) Util.findControl(containr, 6);
				smallContainer.removeChildren((ImageControl) Util.findControl(containr, 11));

				RelativeLayout relativeLayout = new RelativeLayout();
				relativeLayout.setRelativeRelationX(7);
				relativeLayout.setRelativeRelationY(7);
				textControl.setRelativeLocation(relativeLayout);
				break;
			}
			case ARROW_ATTACK_SHOW: {

				ScrollableContainer container2 = (ScrollableContainer) Util.findControl(containr, 12);
				container2.setSizeSettingY(2);
				container2.setHeight(Constant.HELP_1_IMG.getHeight());
				Util.reallignContainer(containr);
				MultilineTextControl textControl = (MultilineTextControl) Util.findControl(containr, 2);
				container.setWidthWeight(60);
				container.setHeightWeight(60);
				Container smallContainer = (Container) Util.findControl(containr, 6);
				smallContainer.removeChildren((ImageControl) Util.findControl(containr, 11));

				RelativeLayout relativeLayout = new RelativeLayout();
				relativeLayout.setRelativeRelationX(7);
				relativeLayout.setRelativeRelationY(7);
				textControl.setRelativeLocation(relativeLayout);
				break;
			}
			default: {
				container.setLeftInBound(Constant.LEFT_RIGHT_INBOUND_HELP);
				container.setRightInBound(Constant.LEFT_RIGHT_INBOUND_HELP);
				container.setTopInBound(Constant.TOP_HEAL_HELP_INBOUND_HELP);
				container.setWidthWeight(70);
				break;
			}
			}
			
			// The layout is realigned again after the text is set, so it reflects the new text.
			Util.reallignContainer(containr);
			localizeImageHelpPopup();
			Util.reallignContainer(containr);

		}
	}

	/**
	 * Fills text control 2 from the localization table. The sword and arrow pages join two entries
	 * with a space, and the heal page joins them with " : "; other states leave the text
	 * unchanged.
	 */
	public void localizeImageHelpPopup() {
		MultilineTextControl textControl = (MultilineTextControl) Util.findControl(containr, 2);
		switch (state) {
		case SWORD_ATTACK_SHOW: {
			textControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(135) + " "
					+ Constant.LOCALIZATION_MANAGER.getStringFromTextVector(136));
			textControl.setPallate(0);
			break;
		}

		case ARROW_ATTACK_SHOW: {
			textControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(137) + " "
					+ Constant.LOCALIZATION_MANAGER.getStringFromTextVector(138));
			textControl.setPallate(0);
			break;
		}

		case HEAL_POWER_SHOW: {
			textControl.setText(Constant.LOCALIZATION_MANAGER.getStringFromTextVector(69) + " : "
					+ Constant.LOCALIZATION_MANAGER.getStringFromTextVector(14));
			textControl.setPallate(0);
			break;
		}
		}
	}

	/**
	 * Does nothing when no popup has been built yet.
	 */
	public void cleanUp() {
		if (containr != null) {
			containr.cleanup();
		}
	}

	public void paintImageHelpPopup(Canvas canvas, Paint paint) {
		// The black overlay uses alpha 0xAA; alpha is set back to full before the container draws,
		// so the overlay's transparency does not carry into it.
		paint.setColor(0xAA000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(255);
		containr.paintUI(canvas, paint);
		paint.setAlpha(0xff);
	}

	/**
	 * Only event id 4 from control 10 is acted on: it sets isSecond, frees or swaps images for the
	 * page being left, then moves on via initAtEvent. prepareDisplay runs before the switch, so it
	 * applies to the container as it was before initAtEvent replaced it.
	 */
	public void event(Event event) {
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {

			case 10: {
				isSecond = true;
				loadUnloadHelpImagesAsLevel();
				initAtEvent();

				SoundController.playButttonSelectionSound();
				break;
			}

			}
		}

	}
	
	private boolean isHealPresent() {
		for (int i = 0; i < Constant.POWERS_TYPES_PER_LEVEL.length; i++) {
			if(Constant.POWERS_TYPES_PER_LEVEL[i] == 2)
				return true;
		}
		return false;
	}

	/**
	 * The input forwarders pass key and pointer events straight to the popup, which may answer
	 * through event().
	 */
	public void keyPressImageHelpPopup(int key, int action) {
		containr.keyPressed(key, action);
	}

	public void keyReleaseImageHelpPopup(int key, int action) {

		containr.keyReleased(key, action);
	}

	public void keyRepeatedImageHelpPopup(int key, int action) {
		containr.keyRepeated(key, action);
	}

	public void pointerPressImageHelpPopup(int x, int y) {

		containr.pointerPressed(x, y);
	}

	public void pointerReleaseImageHelpPopup(int x, int y) {
		containr.pointerReleased(x, y);
	}

	public void pointerDraggedImageHelpPopup(int x, int y) {
		containr.pointerDragged(x, y);
	}

	/**
	 * @return the state
	 */
	public static int getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public static void setState(int state) {

		// Images are chosen from the new value before state is stored, and the popup is built only
		// for the three page ids, so -1 just clears the active page.
		instance.initImagesAsLevel(state);
		ImageHelp.state = state;
		if (state == ARROW_ATTACK_SHOW || state == SWORD_ATTACK_SHOW || state == HEAL_POWER_SHOW) {
			try {
				instance.loadImageHelpPopupContainers();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * @return the isHelpSet
	 */
	public boolean getHelpSet() {
		return isHelpSet;
	}

	/**
	 * @param isHelpSet
	 *            the isHelpSet to set
	 */
	public void setIsHelpSet(boolean isHelpSet) {
		this.isHelpSet = isHelpSet;
	}

	/**
	 * @return the helpListenr
	 */
	public HelpListener getHelpListenr() {
		return helpListenr;
	}

	/**
	 * @param helpListenr
	 *            the helpListenr to set
	 */
	public void setHelpListenr(HelpListener helpListenr) {
		this.helpListenr = helpListenr;
	}

}

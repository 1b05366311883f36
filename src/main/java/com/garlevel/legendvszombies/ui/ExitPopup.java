/*
 * Builds and runs the exit-confirmation popup. loadExitPopupContainers registers the font and
 * images the layout needs, loads the container from /exitPopup.menuex, routes its events to
 * event() and fills in localized text. The owner then forwards painting and key and pointer input
 * to the container, and these calls assume loading has already happened. Choosing control 4
 * refreshes the in-game inventory arrays and shuts the app down through exit, while control 5 sets
 * the game menu state back to 0; cleanUp releases the container.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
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

public class ExitPopup implements EventManager {


	private ScrollableContainer containr;
	/**
	 * Set true by exit and cleared at the start of the control-4 branch, so that branch reaches
	 * exit on every press.
	 */
	private boolean  isYesPressed;

	public void loadExitPopupContainers() throws Exception {

		// The font and image slots are filled only for the duration of the load:
		// ResourceManager.clear() runs right after loadContainer.
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);

		ResourceManager.getInstance().setImageResource(4, Constant.YES_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.NO_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.BIG_CORNER_1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.BIG_CORNER_2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.BIG_CORNER_3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.BIG_CORNER_4_IMG.getImage());


		CornersPNGBox audioPNGBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(8), ResourceManager.getInstance().getImageResource(9), ResourceManager.getInstance().getImageResource(10), 0, ResourceManager.getInstance().getImageResource(11));
		ResourceManager.getInstance().setPNGBoxResource(0, audioPNGBox);
		
		containr = Util.loadContainer(GTantra.getFileByteData("/exitPopup.menuex",LegendVsZombiesMidlet.getInstance()), 360,640, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		containr.setEventManager(this);
		ResourceManager.getInstance().clear();
		// Localizing comes before reallignContainer, so the realignment runs on the final text.
		localizeExitPopup();
		Util.reallignContainer(containr);
		isYesPressed = false;

	}
	
	public void localizeExitPopup(){
		
		// Each row of EXIT_MENU_TEXT_ID_ARR holds a control id at [0], a text index at [1] and a
		// kind flag at [2]; flag 1 means a single-line TextControl and any other value a
		// MultilineTextControl, and both get palette 3.
		for(int i = 0 ; i < Constant.EXIT_MENU_TEXT_ID_ARR.length ; i++){
			
			if(Constant.EXIT_MENU_TEXT_ID_ARR[i][2] == 1){
			
				TextControl textControl = (TextControl) Util.findControl(containr, Constant.EXIT_MENU_TEXT_ID_ARR[i][0]);
				textControl.setText(LocalizationManager.getStringFromTextVector( Constant.EXIT_MENU_TEXT_ID_ARR[i][1]));
				textControl.setPallate(3);
			
			}else{
				
				MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(containr,  Constant.EXIT_MENU_TEXT_ID_ARR[i][0]);
				multilineTextControl.setText(LocalizationManager.getStringFromTextVector(Constant.EXIT_MENU_TEXT_ID_ARR[i][1]));
				multilineTextControl.setPallate(3);
				
			}
		}
		// Ids 6 and 1 must name ScrollableContainers in the loaded layout, or these casts throw
		// ClassCastException.
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(containr, 6);
		scrollableContainer.setTopInBound(Constant.TITLE_PADDING_TOP);
		scrollableContainer.setBottomInBound(Constant.TITLE_PADDING_BOTTOM);
		
		ScrollableContainer scrollableContainer2 = (ScrollableContainer) Util.findControl(containr, 1);
		scrollableContainer2.setWidthWeight(55);
	}
	
	public void cleanUp() {

		// The null check lets cleanUp run even when the popup was never loaded.
		if(containr != null) {
			containr.cleanup();
		}
	}

	public void paintExitPopup(Canvas canvas, Paint paint) {

		// Alpha is forced to 255 before drawing so the popup is opaque whatever the previous
		// painter left, and again after so later drawing is not affected by changes made inside
		// paintUI.
		paint.setAlpha(255);
		containr.paintUI(canvas, paint);
		paint.setAlpha(255);
	}

	@Override
	public void event(Event event) {
		
		// Only event id 4 is handled, and Util.prepareDisplay runs for it before the source id is
		// checked.
		if(event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): "+event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 4:

				if(isYesPressed){
					isYesPressed = false;
				}
				
				if(!isYesPressed){
					// The inventory arrays are refreshed before exit() tears the app down.
					LegendVsZombiesCanvas.getInstance().getSelectedInventryManager().fillAllArraysForIngame();
					SoundController.playButttonSelectionSound();
					exit();
				}
				break;
			case 5:
				// State 0 is set only when it differs, so the selection sound plays only on an
				// actual change.
				if(GameMenu.getGameState() != 0){
					SoundController.playButttonSelectionSound();
					GameMenu.setGameState(0);
				}
				break;
			default:
				break;
			}
		}
	}

	public void exit(){
		
		// Sound is stopped and the game menu unloaded before destroyApp(true) runs, and the flag
		// is set last.
		SoundController.soundStopController(1);
		LegendVsZombiesCanvas.getInstance().getGameMenu().unloadOnExit();
		LegendVsZombiesMidlet.getInstance().destroyApp(true);
		isYesPressed = true;
		
	}
	
	public void keyPressExitPopup(int keyCode, int type) {
		// Every input method forwards straight to the container; calling one before
		// loadExitPopupContainers throws NullPointerException because containr is still unset.
		containr.keyPressed(keyCode, type);
	}

	public void keyReleaseExitPopup(int keyCode, int type) {

		containr.keyReleased(keyCode, type);
	}

	public void keyRepeatedExitPopup(int keyCode, int type) {

		containr.keyRepeated(keyCode, type);
	}
	
	public void pointerPressExitPopup(int x, int y) {

		containr.pointerPressed(x, y);
	}

	public void pointerReleaseExitPopup(int x, int y) {

		containr.pointerReleased(x, y);
	}
	public void pointerDraggedExitPopup(int x, int y) {

		containr.pointerDragged(x, y);
	}

}

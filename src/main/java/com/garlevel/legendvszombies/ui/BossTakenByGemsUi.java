/*
 * Shows a confirmation popup offering an inventory item for a gem price, for either a power-up or
 * an ally. loadBossTakenByGemsUiContainers registers images and a font in ResourceManager slots,
 * builds the container from a menu layout file and fills its text. Painting and input are
 * forwarded to that container and do nothing while it is null. event receives the container's
 * button actions: confirming spends gems and hands the item to the owning
 * UpperSelectionInventoryBox, cancelling closes the popup by setting that box's state to 0, and a
 * short balance sends the player to the shop instead.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.util.SoundController;

public class BossTakenByGemsUi implements EventManager {
	private int reqdGems;
	/**
	 * Popup kinds passed as popType; each picks which name and description tables are indexed by
	 * the item type.
	 */
	public static final int POWER_TYPE_POPUP = 0,  ALLIES_TYPE_POPUP = 1;
	private int popup_type;
	private InventoryItem item;
	// Menu control
	private ScrollableContainer containr;
	/**
	 * Owning inventory box; a non-zero state is treated as the popup being open, and setting it to
	 * 0 closes it.
	 */
	private UpperSelectionInventoryBox upBoxRef;

	public BossTakenByGemsUi(UpperSelectionInventoryBox _upBoxRef) {
		upBoxRef = _upBoxRef;
	}

	public void loadBossTakenByGemsUiContainers(int reqdGemes, InventoryItem _item, int popType) throws Exception {

		// Dropped first, so if building the new container throws, the event and input methods find
		// no container and do nothing.
		containr = null;
		setReqdGems(reqdGemes);
		item = _item;
		popup_type = popType;
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);

		// Slots 4 to 12 and PNG box slot 0 are filled before the layout is loaded; slot 12 holds
		// this item's own image.
		ResourceManager.getInstance().setImageResource(4, Constant.YES_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.NO_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.BIG_CORNER_1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.BIG_CORNER_2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.BIG_CORNER_3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.BIG_CORNER_4_IMG.getImage());
		ResourceManager.getInstance().setImageResource(12, item.getImage().getImage());
		
		CornersPNGBox cornerPngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(8),ResourceManager.getInstance().getImageResource(9), ResourceManager.getInstance().getImageResource(10), 0, ResourceManager.getInstance().getImageResource(11));
		ResourceManager.getInstance().setPNGBoxResource(0, cornerPngBox);
		
		// The layout file is designed for 360 by 640 and loaded against the real screen size and
		// input type.
		containr = Util.loadContainer(GTantra.getFileByteData("/take_boss_by_gems.menuex", LegendVsZombiesMidlet.getInstance()), 360, 640, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		containr.setEventManager(this);
		// The slot registrations are cleared once the container is built; text is filled in and
		// the layout realigned after that.
		ResourceManager.getInstance().clear();
		localizeBossTakenByGemsUi();
		Util.reallignContainer(containr);
		

	}

	public void localizeBossTakenByGemsUi() {
		// Control 14 gets the price sentence built from localized pieces, the item name and the
		// gem count; control 11 gets the description. Power-ups prefix it with their name, allies
		// show the description alone, and an unknown popup type leaves both controls as loaded.
		switch (popup_type) {
		case POWER_TYPE_POPUP:
			MultilineTextControl multilineTextControl14 = (MultilineTextControl) Util.findControl(containr, 14);
			// E.g. a price of 50 puts " =50" between the second and third localized pieces.
			multilineTextControl14.setText(LocalizationManager.getStringFromTextVector(157)+" "+LocalizationManager.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[item.getType()])+" "+LocalizationManager.getStringFromTextVector(158)+" ="+getReqdGems()+" "+LocalizationManager.getStringFromTextVector(153));
			multilineTextControl14.setPallate(0);
			
			MultilineTextControl multilineTextControl11 = (MultilineTextControl) Util.findControl(containr, 11);
			multilineTextControl11.setText(LocalizationManager.getStringFromTextVector(SpecificationArrays.POWERUP_NAMES_TEXT_ID_ARR[item.getType()])+": "+LocalizationManager.getStringFromTextVector(SpecificationArrays.POWER_UP_DISCRIBTION_TETX_ID_ARR[item.getType()]));
			multilineTextControl11.setPallate(3);
			
			break;
		case ALLIES_TYPE_POPUP:
			MultilineTextControl multilineTextControl14B = (MultilineTextControl) Util.findControl(containr, 14);
			multilineTextControl14B.setText(LocalizationManager.getStringFromTextVector(157)+" "+LocalizationManager.getStringFromTextVector(SpecificationArrays.ALLICE_NAMES_TEXT_ID_ARR[item.getType()])+" "+LocalizationManager.getStringFromTextVector(158)+" ="+getReqdGems()+" "+LocalizationManager.getStringFromTextVector(153));
			multilineTextControl14B.setPallate(0);
			
			MultilineTextControl multilineTextControl11B = (MultilineTextControl) Util.findControl(containr, 11);
			multilineTextControl11B.setText(LocalizationManager.getStringFromTextVector(SpecificationArrays.ALLIES_DISCRIBTION_TEXT_ID_ARR[item.getType()]));
			multilineTextControl11B.setPallate(3);
			
			break;

		default:
			break;			}
		
	}	

	
	public void cleanUp() {
		// Cleans up the container but keeps the reference, so isContainerLoaded still reports true
		// afterwards until the next load replaces it.
		if(containr!=null)
		containr.cleanup();

	}

	public void paintBossTakenByGemsUi(Canvas c, Paint p) {
		
		p.setAlpha(255);
		if(containr!=null)
		containr.paintUI(c, p);
		p.setAlpha(255);
	}

	public void event(Event event) {
		if (containr == null) { return; }
		// Only event id 4 is handled; the source control id tells which button was used.
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			case 16:
				SoundController.playButttonSelectionSound();
                
				// The balance is read through CURRENCY_HELPER.getOriginal rather than compared
				// raw; e.g. with a price of 50, a balance of 80 buys the item and a balance of 30
				// takes the shop branch.
				if(Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED) >= reqdGems){
					// A zero state means the popup was already closed, so a repeated confirm
					// cannot charge twice.
					if (upBoxRef.getState() != 0) {
						// Gems are taken and saved before the box is told about the item, then the
						// popup is closed.
						subtractGems();
						upBoxRef.atItemTaken(item);
						upBoxRef.isItemTakenByGemsOnceSetNoMenu(item);
						upBoxRef.setState(0);
						cleanUp();
							
					}
				}
				
				else if(Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED) < reqdGems){
					// No shop switch happens in game state 15; if opening the shop throws, the
					// trace is printed and the popup stays open.
					if( LegendVsZombiesCanvas.getGameState() != 15){
						try {
							LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
						
						} catch (Exception e) { 
							e.printStackTrace();
						}
						
					}
					
				}
				
				
				
				break;
				 
			// Cancel closes the popup without touching gems, and only while it is still open.
			case 17:
				
					if (upBoxRef.getState() != 0) {
						SoundController.playButttonSelectionSound();
						upBoxRef.setState(0);
						cleanUp();
					}
				
				
				break;

		
			}
		}

	}

	public void subtractGems(){
		// The new stored balance comes from getGemsActualBySub applied to the current value and
		// the price, and saveAll writes it out at once.
		SpecificationArrays.GEMS_COLLECTED= Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, reqdGems);
		LegendVsZombiesMidlet.getInstance().saveAll();
	}
	public void keyPressBossTakenByGemsUi(int key, int key1) {
		// Each input method below does nothing until a container is loaded.
		if (containr == null) { return; }
		containr.keyPressed(key, key1);
	}

	public void keyReleaseBossTakenByGemsUi(int key, int key1) {
		if (containr == null) { return; }
		containr.keyReleased(key, key1);
	}

	public void keyRepeatedBossTakenByGemsUi(int key, int key1) {
		if (containr == null) { return; }
		containr.keyRepeated(key, key1);
	}

	public void pointerPressBossTakenByGemsUi(int x, int y) {

		if (containr == null) { return; }
		containr.pointerPressed(x, y);
		return;
	}

	public void pointerReleaseBossTakenByGemsUi(int x, int y) {
		if (containr == null) { return; }
		containr.pointerReleased(x, y);
		return;
	}

	public void pointerDraggedBossTakenByGemsUi(int x, int y) {
		if (containr == null) { return; }
		containr.pointerDragged(x, y);
	}

	public int getReqdGems() {
		return reqdGems;
	}

	public void setReqdGems(int reqdGems) {
		this.reqdGems = reqdGems;
	}
	public boolean isContainerLoaded() {
		if(containr == null)
			{return false;
			}
		return true;
	}
}

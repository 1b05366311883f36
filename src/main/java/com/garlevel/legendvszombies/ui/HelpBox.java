/*
 * Shows one tutorial text box during play on the early levels, and a heal hint on later levels,
 * and passes painting and input through to it only while it is active. loadHelpContainers builds
 * the box from a layout resource and must run before setHelp. setHelp picks a localized string for
 * a help id based on whether the device is touch or key driven, marks the box shown and then
 * repositions it through setAdditionalPadd. Whether the box is active at all depends on the level
 * count and on heal-hint flags kept in Constant, which initVariHealHelpAi updates as a side
 * effect. isHelpShown and currentHelpId are the state read by painting, input forwarding and
 * blinkBoxPaintCondiAtHelp, and setHelpShowingFinish or initHelpBox hides the box again.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.layout.RelativeLayout;
import com.garlevel.util.Resources;

public class HelpBox implements EventManager, HelpListener {

	/**
	 * Root container loaded from the layout resource; it stays null when loadHelpContainers finds
	 * the box inactive.
	 */
	private ScrollableContainer containr;
	private EnginListener eListener;
	private boolean isHelpShown;
	/**
	 * Levels with a count below this value get the tutorial box; for example, level count 5 shows
	 * it and level count 6 does not, unless the heal hint is active.
	 */
	private int helpCheckLevel = 6;
	/**
	 * -1 means no help is selected; otherwise it holds one of the help id constants below.
	 */
	private int currentHelpId = -1;
	// help box control ID==========
	public static final int MOVING_RIGHT_HELP_LEVEL1 = 0;
	public static final int MOVING_LEFT_HELP_LEVEL1 = 1;
	public static final int ATTACK_HELP_LEVEL1 = 2;
	public static final int POWER_USING_POINTER_HELP_LEVEL2 = 3;
	public static final int POWER_USING_KEY_DOWN_HELP_LEVEL2 = 4;
	public static final int POWER_USING_KEY_FIRE_HELP_LEVEL2 = 5;
	public static final int ALLICE_USING_POINTER_HELP_LEVEL3 = 6;
	public static final int ALLICE_USING_KEY_DOWN_HELP_LEVEL3 = 7;
	public static final int ALLICE_USING_KEY_FIRE_HELP_LEVEL3 = 8;
	public static final int POWER_SLOT_POINTER_HELP_LEVEL2 = 9;
	public static final int ALLICE_SLOT_POINTER_HELP_LEVEL3 = 10;
	public static final int POWER_SLOT_KEY_HELP_LEVEL2 = 11;
	public static final int ALLICE_SLOT_KEY_HELP_LEVEL3 = 12;
	public static final int BUILDING_GENERATION_SLOT_SELECT_KEY_HELP_LEVEL3 = 13;
	public static final int BUILDING_GENERATION_KEY_HELP_LEVEL3 = 14;
	public static final int BUILDING_GENERATION_SLOT_SELECT_POINTER_HELP_LEVEL3 = 15;
	public static final int HERO_CONTROL_REGAIN_KEY_HELP_LEVEL2 = 16;
	public static final int UPGRADE_HERO_SLOT_POINTER_HELP_LEVEL4 = 17;
	public static final int UPGRADE_HERO_SLOT_KEY_HELP_LEVEL4 = 18;
	public static final int UPGRADE_POWER_SLOT_POINTER_HELP_LEVEL5 = 19;
	public static final int UPGRADE_ALLIES_SLOT_POINTER_HELP_LEVEL6 = 20;
	public static final int REGAIN_HELTH_HELP_LEVEL1 = 21;
	public static final int TOWER_PLANT_HELP_LEVEL5 = 22;
	// help ai related===========
	private boolean isHealHelpAI;
	/**
	 * Heal hint ids follow straight after the tutorial ids 0 to 22, so they share the same switch
	 * statements.
	 */
	public static final int HEAL_POWER_HELP_AI_FIRST=23;
	public static final int HEAL_POWER_HELP_AI_SECOND=24;
	/**
	 * Indexes into Constant.IS_HEAL_HELP_AI.
	 */
	public static final int HEAL_POWER_TAKE =0;
	public static final int HEAL_ALLIES_TAKE =1;
	public static final int HEAL_ALLIES_TAKE_COUNT =2;
	/**
	 * Control with id 1 inside containr; it is the box that gets moved and resized for each help
	 * id.
	 */
	private ScrollableContainer mainContainer;

	/**
	 * Not a pure query: it first recomputes Constant.IS_HEAL_HELP_AI_SHOWN and may reset the hint
	 * counter.
	 */
	public boolean checkIsHealHelpAI(){
		initVariHealHelpAi();
		if(Constant.IS_HEAL_HELP_AI_SHOWN){
			return true;
		}else{
			return false;
		}
	}
	public void initVariHealHelpAi() {
		// The heal hint applies only from level count 3 upward, when the level offers the heal
		// power and at least one ally type, and when the heal power is still -1 in IS_HEAL_HELP_AI
		// or the allies entry is still below 1.
		if( Constant.CURRENT_LEVEL_COUNT != 0 &&
			Constant.CURRENT_LEVEL_COUNT != 1 &&	
			Constant.CURRENT_LEVEL_COUNT != 2 && 	
			isHealPresent() && 
			isAtleastOneAlliesPresent() && ((Constant.IS_HEAL_HELP_AI[HEAL_POWER_TAKE] == -1) || (Constant.IS_HEAL_HELP_AI[HEAL_ALLIES_TAKE] < 1 ))){
			Constant.IS_HEAL_HELP_AI_SHOWN = true;
			// Each time the hint qualifies, the counter starts again from zero.
			Constant.HEAL_HELP_AI_COUNTER = 0;
		}else{
			Constant.IS_HEAL_HELP_AI_SHOWN = false;
		}
		
	}
	
	public void loadHelpContainers() throws Exception {
		isHealHelpAI = checkIsHealHelpAI();
		if (isHelpTextBoxShow()) {
			// The font is registered in slot 0 before the layout is loaded, and the resource
			// manager is cleared once loading is done.
			ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);

			// The layout is authored for 360x640 and scaled to the actual screen size, using the
			// touch flag.
			containr = Util.loadContainer(GTantra.getFileByteData(
					"/helpBox.menuex", LegendVsZombiesMidlet.getInstance()),
					360, 640, Constant.SCREEN_WIDTH,
					Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
			// Events from the box's controls are routed to event() in this class.
			containr.setEventManager(this);

			ResourceManager.getInstance().clear();
			mainContainer = (ScrollableContainer) Util.findControl(containr, 1);
			// On this branch the radius padding is set to 3 and then scaled by yScale, which
			// replaces the value set on the line before.
			if(Resources.getResDirectory() == "lres"){
				Constant.ROUND_RECT_RADIUS_PADDING = 3;
				Constant.ROUND_RECT_RADIUS_PADDING = Util.getScaleValue(Constant.ROUND_RECT_RADIUS_PADDING, Constant.yScale);
			}
			mainContainer.setRoundRectValue(Constant.ROUND_RECT_RADIUS_PADDING, true);
			// A freshly loaded box starts hidden with no help id.
			initHelpBox();

		}
	}

	// Positions and sizes the help box for the current help id.
	private void setAdditionalPadd() {
		// Layout is only applied while a box is actually shown, so help ids that displayed nothing
		// leave the position unchanged.
		if (!isHelpTextBoxShow() || isHelpShown == false || containr == null) {
			return;
		}

		mainContainer.getRelativeLocation();

		// Each case gives the box a relative X and Y relation code, an extra pixel offset on one
		// axis and a width weight. The moving-right and moving-left cases mirror each other by
		// negating the X padding.
		switch (currentHelpId) {

		case MOVING_RIGHT_HELP_LEVEL1: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(5);
			relativeLocate.setRelativeRelationY(7);

			relativeLocate.setAdditionalPaddingY(0);
			relativeLocate
					.setAdditionalPaddingX(Constant.ADDITIONAL_HELP_X_PADDING);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(45);
		}
			break;
		case MOVING_LEFT_HELP_LEVEL1: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(6);
			relativeLocate.setRelativeRelationY(7);

			relativeLocate.setAdditionalPaddingY(0);
			relativeLocate
					.setAdditionalPaddingX(-Constant.ADDITIONAL_HELP_X_PADDING);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(45);
		}
			break;
		case ATTACK_HELP_LEVEL1: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);
			relativeLocate.setRelativeRelationY(5);

			relativeLocate
					.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(45);
		}
			break;
		case POWER_USING_POINTER_HELP_LEVEL2: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);
			relativeLocate.setRelativeRelationY(5);

			relativeLocate
					.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(50);
		}
			break;
		// These three ids share a wider box (weight 60) than the pointer power help (weight 50).
		case POWER_SLOT_POINTER_HELP_LEVEL2:
		case ALLICE_SLOT_POINTER_HELP_LEVEL3:
		case POWER_USING_KEY_DOWN_HELP_LEVEL2: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);
			relativeLocate.setRelativeRelationY(5);

			relativeLocate
					.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(60);
		}

			break;

		// Every remaining key, slot, upgrade and heal-hint id uses the same placement as the case
		// above.
		case BUILDING_GENERATION_SLOT_SELECT_POINTER_HELP_LEVEL3:
		case ALLICE_USING_POINTER_HELP_LEVEL3:
		case POWER_USING_KEY_FIRE_HELP_LEVEL2:
		case ALLICE_USING_KEY_DOWN_HELP_LEVEL3:
		case ALLICE_USING_KEY_FIRE_HELP_LEVEL3:
		case REGAIN_HELTH_HELP_LEVEL1:
		case POWER_SLOT_KEY_HELP_LEVEL2:
		case ALLICE_SLOT_KEY_HELP_LEVEL3:
		case BUILDING_GENERATION_SLOT_SELECT_KEY_HELP_LEVEL3:
		case BUILDING_GENERATION_KEY_HELP_LEVEL3:
		case UPGRADE_POWER_SLOT_POINTER_HELP_LEVEL5:
		case UPGRADE_ALLIES_SLOT_POINTER_HELP_LEVEL6:
		case UPGRADE_HERO_SLOT_KEY_HELP_LEVEL4:
		case UPGRADE_HERO_SLOT_POINTER_HELP_LEVEL4:
		case HEAL_POWER_HELP_AI_FIRST:
		case HEAL_POWER_HELP_AI_SECOND:
		{
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);

			relativeLocate.setRelativeRelationY(5);

			relativeLocate
					.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(60);
		}
			break;
		case HERO_CONTROL_REGAIN_KEY_HELP_LEVEL2:
		{
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);

			relativeLocate.setRelativeRelationY(5);

			relativeLocate
					.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(45);
		}
			break;

		case TOWER_PLANT_HELP_LEVEL5: {
			RelativeLayout relativeLocate = new RelativeLayout();
			relativeLocate.setRelativeRelationX(7);

			relativeLocate.setRelativeRelationY(5);

			// The Y padding is halved by the shift; for example, a padding of 20 becomes 10.
			relativeLocate.setAdditionalPaddingY(Constant.ADDITIONAL_HELP_Y_PADDING>>1);
			relativeLocate.setAdditionalPaddingX(0);
			mainContainer.setRelativeLocation(relativeLocate);
			mainContainer.setWidthWeight(60);
		}
			break;

		// For an unknown id the previous placement is kept, but the container is still realigned
		// below.
		default: {
		}
			break;
		}
		// Realigning recomputes child positions so that the new relative location and width take
		// effect.
		Util.reallignContainer(containr);

	}

	public boolean isHelpTextBoxShow() {
		// True on the tutorial levels, or when the heal hint was found active at load time.
		return Constant.CURRENT_LEVEL_COUNT < helpCheckLevel || isHealHelpAI;
	}
	public boolean isHealPresent(){
		for (int i = 0; i < Constant.POWERS_TYPES_PER_LEVEL.length; i++) {
			// A power type value of 2 is what this check looks for as the heal power.
			if(Constant.POWERS_TYPES_PER_LEVEL[i] == 2){
				return true;
			}
		}
		return false;
	}
	public boolean isAtleastOneAlliesPresent(){
		// Only the first slot is checked; -1 there means the level has no allies.
		if(Constant.PLAYER_TYPES_PER_LEVEL[0] == -1){
			return false;
		}else{
			return true;
		}
	}
	public void initHelpBox() {
		isHelpShown = false;
		currentHelpId = -1;
	}
	
	/**
	 * Control 287 is the multiline text inside the box. If it is not found, neither the text nor
	 * isHelpShown changes.
	 */
	public void setText(String value){
		MultilineTextControl helpTextControl = (MultilineTextControl) Util.findControl(containr,
				287);
		if (helpTextControl != null) {
			helpTextControl.setText(value);
			// Palette 1 is applied on every call, and the container is realigned because the new
			// text may change the box's height.
			helpTextControl.setPallate(1);
			Util.reallignContainer(containr);
			isHelpShown = true;
		}
	}

	public boolean blinkBoxPaintCondiAtHelp(){
		// Returns false only while a box is shown and the current id is one of these eight; in
		// every other case, including when no box is shown, it returns true.
		if((currentHelpId!= MOVING_LEFT_HELP_LEVEL1 && 
			currentHelpId!= MOVING_RIGHT_HELP_LEVEL1 && 
			currentHelpId!= ATTACK_HELP_LEVEL1&& 
			currentHelpId!= POWER_USING_POINTER_HELP_LEVEL2 && 
			currentHelpId!= ALLICE_USING_POINTER_HELP_LEVEL3 && 
			currentHelpId!= TOWER_PLANT_HELP_LEVEL5 && 
			currentHelpId!= HEAL_POWER_HELP_AI_FIRST && 
			currentHelpId!= HEAL_POWER_HELP_AI_SECOND)|| !isHelpShown){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public void setHelp(int helpId) {

		// The id is stored before the switch, so even ids that show nothing become current.
		currentHelpId = helpId;

		switch (helpId) {
		// The string index is chosen by device type. Touch devices get 89 and key devices get 91;
		// the moving-left case uses 90 and 92 the same way.
		case MOVING_RIGHT_HELP_LEVEL1: {
			if(LegendVsZombiesCanvas.isTouchDevice){
				setText(LocalizationManager.getStringFromTextVector(89));
			} else {
				setText(LocalizationManager.getStringFromTextVector(91));
			}
		}
			break;
		case MOVING_LEFT_HELP_LEVEL1: {
			if (LegendVsZombiesCanvas.isTouchDevice) {
				setText(LocalizationManager.getStringFromTextVector(90));
			} else {
				setText(LocalizationManager.getStringFromTextVector(92));
			}
		}
			break;
		case ATTACK_HELP_LEVEL1: {
			setText(LocalizationManager.getStringFromTextVector(49));
		}
			break;
		case POWER_USING_POINTER_HELP_LEVEL2: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(50));
			// eListener must already be set through setEnginListenr, because this call runs on
			// both touch and key devices.
			eListener.setValuesForUpgradeGray();
		}
			break;
		case POWER_USING_KEY_DOWN_HELP_LEVEL2: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(51));
		}
			break;
		case POWER_USING_KEY_FIRE_HELP_LEVEL2: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(52));
		}
			break;
		// Slot help ids only mark the box as shown without setting new text, so the box reappears
		// with whatever text it held last.
		case POWER_SLOT_POINTER_HELP_LEVEL2: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case POWER_SLOT_KEY_HELP_LEVEL2: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case ALLICE_SLOT_POINTER_HELP_LEVEL3: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;	
		case ALLICE_SLOT_KEY_HELP_LEVEL3: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;	
		case ALLICE_USING_POINTER_HELP_LEVEL3: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(53));
			eListener.setValuesForUpgradeGray();
		}
			break;
		case ALLICE_USING_KEY_DOWN_HELP_LEVEL3: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(54));
		}
			break;
		case ALLICE_USING_KEY_FIRE_HELP_LEVEL3: {
			// This id and a few others below set text on both device types without checking the
			// touch flag.
			setText(LocalizationManager.getStringFromTextVector(55));
		}
			break;
		case BUILDING_GENERATION_SLOT_SELECT_KEY_HELP_LEVEL3: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(56));
		}
			break;
		case BUILDING_GENERATION_KEY_HELP_LEVEL3: {
			setText(LocalizationManager.getStringFromTextVector(57));
		}
			break;
		case BUILDING_GENERATION_SLOT_SELECT_POINTER_HELP_LEVEL3: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(58));
		}
			break;
		case HERO_CONTROL_REGAIN_KEY_HELP_LEVEL2: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				setText(LocalizationManager.getStringFromTextVector(59));
		}
			break;
		case UPGRADE_HERO_SLOT_POINTER_HELP_LEVEL4: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case UPGRADE_HERO_SLOT_KEY_HELP_LEVEL4: {
			if(!LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case UPGRADE_POWER_SLOT_POINTER_HELP_LEVEL5: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case UPGRADE_ALLIES_SLOT_POINTER_HELP_LEVEL6: {
			if(LegendVsZombiesCanvas.isTouchDevice)
				isHelpShown =true;
		}
			break;
		case REGAIN_HELTH_HELP_LEVEL1: {
			setText(LocalizationManager.getStringFromTextVector(60));
				
		}
			break;
		case TOWER_PLANT_HELP_LEVEL5: {
			setText(LocalizationManager.getStringFromTextVector(61));
			eListener.setValuesForUpgradeGray();
		}
			break;
			
		// Both heal-hint ids show the same string, 160.
		case HEAL_POWER_HELP_AI_FIRST: {
			setText(LocalizationManager.getStringFromTextVector(160));
			eListener.setValuesForUpgradeGray();
		}
			break;
		case HEAL_POWER_HELP_AI_SECOND: {
			setText(LocalizationManager.getStringFromTextVector(160));
			eListener.setValuesForUpgradeGray();
		}
			break;
		default: {
		}
			break;
		}
		// Placement comes after the text is set, because setAdditionalPadd does nothing unless
		// isHelpShown is already true.
		setAdditionalPadd();
	}


	@Override
	public void setHelpShowingFinish() {
		// This hides the box but keeps currentHelpId, so getCurrentHelpId still reports the last
		// help.
		isHelpShown = false;
	}
	public void paintHelp(Canvas canvas,Paint paint){
  		if(isHelpTextBoxShow()){
			if(isHelpShown){
				// Alpha is forced to 255 before painting so the box is drawn opaque, and set again
				// afterwards so the shared Paint stays opaque for any later drawing.
				paint.setAlpha(255);
				containr.paintUI(canvas,paint);
				paint.setAlpha(255);
			}
  		}
	}
	@Override
	public void event(Event evt) {

		// When the box is inactive, events are ignored.
		if (!isHelpTextBoxShow()) {
			return;
		}
	}

	public void keyPressHelp(int keyCode, int gameAction) {
		// Key and pointer input reach the container only while the box is active and shown;
		// otherwise these handlers do nothing.
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.keyPressed(keyCode, gameAction);
	}

	public void keyReleaseHelp(int keyCode, int gameAction) {
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.keyReleased(keyCode, gameAction);
	}

	public void keyRepeatedHelp(int keyCode, int gameAction) {
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.keyRepeated(keyCode, gameAction);
	}

	public void pointerPressHelp(int x, int y) {
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.pointerPressed(x, y);
	}

	public void pointerReleaseHelp(int x, int y) {
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.pointerReleased(x, y);
	}

	public void pointerDraggedHelp(int x, int y) {
		if(isHelpTextBoxShow()&&isHelpShown)
			containr.pointerDragged(x, y);
	}
	public void setEnginListenr(EnginListener listener) {
		this.eListener=listener;
	}
	public Container getContainr() {
		return containr;
	}

	public void cleanUp() {
		 // Cleanup happens only while the box is active and a container was loaded.
		 if(isHelpTextBoxShow()){
			if (containr != null) {
				containr.cleanup();
			}
		}
	}
	@Override
	public boolean isIsHelpShown() {
		return isHelpShown;
	}

	/**
	 * Setting this directly bypasses setHelp, so neither the text nor the placement is updated.
	 */
	public void setIsHelpShown(boolean isHelpShown) {
		this.isHelpShown = isHelpShown;
	}

	@Override
	public int getCurrentHelpId() {
		return currentHelpId;
	}

	/**
	 * Setting this directly does not change the text or the placement; they are only updated
	 * through setHelp.
	 */
	public void setCurrentHelpId(int currentHelpId) {
		this.currentHelpId = currentHelpId;
	}

}

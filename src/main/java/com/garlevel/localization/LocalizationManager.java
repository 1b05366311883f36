/*
 * Runs the language-selection screen. The constructor loads the menu's own strings into langVector
 * in English and builds the selection font. The first update() builds the menu container and
 * switches state to SHOW_MENU. After that, painting and input are passed to the container only in
 * that state. A control event with id 4 maps the source control id to a language, reloads
 * TEXT_VECTOR, records Constant.LANGUAGE_SELECTION, advances Constant.LANGUAGE_SCREEN_AT_FIRST and
 * sets the canvas to game state 1 or 4. The static instance and TEXT_VECTOR are shared with the
 * rest of the game, so the constructor has to run before getInstance, clearAllFlgsImgs or
 * getStringFromTextVector is used.
 */
package com.garlevel.localization;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.PaintUtil;
import com.garlevel.util.Resources;

import java.util.Vector;

/**
 * Receives the menu container's control events through EventManager.event and turns a chosen
 * control into a loaded text set and a game-state change.
 */
public class LocalizationManager implements EventManager {

    /**
     * Values of state: update() moves from LOAD_MENU to SHOW_MENU once, after the menu has been
     * built.
     */
    public static final int LOAD_MENU = 0;
    public static final int SHOW_MENU = 1;

    private ScrollableContainer langMenuContainer;
    /**
     * Control ids of cells that get a highlight; with no entries, the loop in
     * paintColorsToSelected runs zero times and returns false.
     */
    private int arrOfContainers[] = {
    };
    
    /**
     * Values of languageSelected, passed to loadText; they differ from the
     * Constant.LANGUAGE_SELECTION codes set in setLanguageAllParameters, e.g. Thai is 2 here but
     * LANGUAGE_SELECTION 1.
     */
    public static final int      LANGUAGE_ENGLISH                    =0;
    public static final int      LANGUAGE_SPANISH_LATINAM            =1;
    public static final int      LANGUAGE_THAI                       =2;
    public static final int      LANGUAGE_RUSSIAN                    =3;
    public static final int      LANGUAGE_SPAIN                      =4;
    private int languageSelected=0;
    
    /**
     * The back button (control id 23); backPressFun acts only while this is non-null and visible,
     * and it stays null unless loadLocalizationMenu or setBack looked it up.
     */
    private ImageControl ic = null;
    
    /**
     * The same control ids that setLanguageAllParameters handles as language buttons; in this
     * class they are only read and replaced through geteId/seteId.
     */
    private int eId[]={2, 5, 19, 8, 11
    };
   
    /**
     * Game-wide text table read by getStringFromTextVector; each constructor call replaces it, and
     * languageSelected() fills it through loadText.
     */
    public static Vector TEXT_VECTOR; 
    /**
     * Strings for the language menu itself, loaded once in English by the constructor and read by
     * localizeMainMenuText.
     */
    private Vector langVector; 
    private LoadText loadText;
  
    
    public static LocalizationManager instance;

    int state;

    /**
     * Sets instance first so getInstance works at once; the menu container is not built here but
     * on the first update().
     */
    public LocalizationManager() {

        instance = this;
        state = LOAD_MENU;
        
        
        TEXT_VECTOR =new Vector();
        langVector= new Vector();
        loadText= new LoadText(); 
        loadText.loadText(langVector, "langselectn",LANGUAGE_ENGLISH );  
        
        // Font slot 0 of the menu, with font 1 attached as its palette font; loadLocalizationMenu
        // registers it with the ResourceManager.
        Constant.LANGUAGE_SELECTION_GFONT = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
        Constant.LANGUAGE_SELECTION_GFONT.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
    }
    
 
    
    public static LocalizationManager getInstance() {
        return instance;
    }
    

    /**
     * The flat background is filled on every call, so in LOAD_MENU only that colour shows; in
     * SHOW_MENU it is covered by a gradient, the selected-cell highlight and the container, and
     * alpha is reset to 255 afterwards so the shared Paint is left opaque.
     */
    public void paint(Canvas g,Paint p) {
        p.setColor(0xff530C08);
        GraphicsUtil.fillRect(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, g, p);
    	if (state == SHOW_MENU) {
    		p.setColor(0xff530C08);
    		GraphicsUtil.fillGradientRect(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, g, p, 0xff722326, 0xff42100F);
    		paintColorsToSelected(g,p);
    		p.setAlpha(255);
    		langMenuContainer.paintUI(g,p);
    		p.setAlpha(255);
    	}  
    }
    
   
    /**
     * Builds the menu on the first call only; state changes after setStateAtStart returns, so no
     * frame paints the container before it has been loaded.
     */
    public void update() {
    	if (state == LOAD_MENU) {
    		setStateAtStart(true);
    		this.state = SHOW_MENU; 
		}   
    }
    
    
    /**
     * Registers font slot 0 and the flag images in the ResourceManager before the menu description
     * is loaded; image slots 6, 7, 8 and 10 all receive the Russian flag. isCommonMenu is only
     * printed.
     */
    public void loadLocalizationMenu(boolean isCommonMenu) {
		try {
			
			ResourceManager.getInstance().setFontResource(0, Constant.LANGUAGE_SELECTION_GFONT);
			ResourceManager.getInstance().setImageResource(0, Constant.ENGLAND_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(1, Constant.THAI_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(2, Constant.SPAIN_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(3, Constant.SPANISH_AMERICAN_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(6, Constant.RUSSIAN_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(7, Constant.RUSSIAN_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(8, Constant.RUSSIAN_FLAG_IMG.getImage());
			ResourceManager.getInstance().setImageResource(10, Constant.RUSSIAN_FLAG_IMG.getImage());
			
			// The menu file is loaded with a 360x640 layout size alongside the real screen size
			// and the touch flag.
			langMenuContainer = Util.loadContainer(GTantra.getFileByteData("/language_menu.menuex", LegendVsZombiesMidlet.getInstance()), 360, 640, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
			// Routes control events from the container to event() below.
			langMenuContainer.setEventManager(this);
			// Needs the container loaded first, because it looks up controls by id inside it.
			localizeMainMenuText();
			
			System.out.println("loadLocalizationMenu======"+isCommonMenu);
			// A value of 0 means the screen is shown for the first time, so the back button is
			// hidden; otherwise setBack decides whether it appears.
			if(Constant.LANGUAGE_SCREEN_AT_FIRST==0){
				ic=(ImageControl) Util.findControl(langMenuContainer, 23);
				ic.setVisible(false);
			}else{
				setBack();
			}
			
			// Re-run after the back button's visibility or images change, so the layout reflects
			// them.
			Util.reallignContainer(langMenuContainer);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    
    /**
     * Null check covers a call made before the menu was ever loaded.
     */
    public void cleanUp() {
		if (langMenuContainer != null) {
			langMenuContainer.cleanup();
		}
    }
   
    /**
     * Loads the five flag images whose getImage results loadLocalizationMenu registers as
     * resources; clearAllFlgsImgs is the counterpart.
     */
    public static void loadAllFlgsImgs() {
    	Constant.ENGLAND_FLAG_IMG.loadImage();
    	Constant.THAI_FLAG_IMG.loadImage();
    	Constant.SPAIN_FLAG_IMG.loadImage();
    	Constant.SPANISH_AMERICAN_FLAG_IMG.loadImage();
    	Constant.RUSSIAN_FLAG_IMG.loadImage(); 
    	
	}
   
    public static void clearAllFlgsImgs() {
    	Constant.ENGLAND_FLAG_IMG.clear();
    	Constant.THAI_FLAG_IMG.clear();
    	Constant.SPAIN_FLAG_IMG.clear();
    	Constant.SPANISH_AMERICAN_FLAG_IMG.clear();
    	Constant.RUSSIAN_FLAG_IMG.clear(); 
    	// Dereferences the static instance, so a LocalizationManager must have been constructed
    	// before this is called.
    	instance.cleanUp();
	}
    
    
    /**
     * Advances the first-visit counter one step: 0 becomes 1 on the first pick, 1 becomes 2 on the
     * next, and 2 or any other value is left unchanged.
     */
    private void saveLanguage(){
    	System.out.println("loadLocalizationMenu===saveLanguage=="+Constant.LANGUAGE_SCREEN_AT_FIRST);
    	if(Constant.LANGUAGE_SCREEN_AT_FIRST==0){
    		Constant.LANGUAGE_SCREEN_AT_FIRST=1;
    	}else if(Constant.LANGUAGE_SCREEN_AT_FIRST==1){
    		Constant.LANGUAGE_SCREEN_AT_FIRST=2;
    	}
    }
    
    // true while the language menu is shown during the initial game setup
    private boolean checkCondiForMultiLangu(){
    	// && binds tighter than ||, so this is state 0, or previous state 0 with current state 22.
    	return LegendVsZombiesCanvas.getGameState() == 0||LegendVsZombiesCanvas.getPrevGameState() == 0 && LegendVsZombiesCanvas.getGameState() == 22;
    }

    /**
     * During initial setup the game moves to state 1; otherwise the canvas re-localizes its
     * screens first and the game moves to state 4.
     */
    private void setStateAtDiffCondi(){
    	if (checkCondiForMultiLangu()) {
			 LegendVsZombiesCanvas.setGameState(1);
        }else{
        	LegendVsZombiesCanvas.getInstance().setLocalizeAtLAnguageChangeButton();
        	System.out.println("setStateAtDiffCondi==========================");
        	LegendVsZombiesCanvas.setGameState(4);
        }
    }
    
    /**
     * Shows and styles the back button only when the previous game state is 4; in any other case
     * ic keeps its earlier value, possibly null.
     */
    public void setBack(){
    	if (LegendVsZombiesCanvas.getPrevGameState() == 4) {
    		System.out.println("loadLocalizationMenu======111");
    		ic=(ImageControl) Util.findControl(langMenuContainer, 23);
    		ic.setVisible(true);
		
    		ic.setIcon(Constant.BACK_ICON_IMG.getImage());
    		ic.setBgImage(Constant.BUTTON2_IMG.getImage());
    		ic.setSelectionBgImage(Constant.BUTTON2_SELECTION_IMG.getImage());
    		
    		Util.reallignContainer(langMenuContainer);
		} 
    }
    
    /**
     * Tinting objects are prepared before the menu is loaded.
     */
    public void setStateAtStart(boolean isCommonMenu){
    	PaintUtil.getInstance().initTintingObjects();
		loadLocalizationMenu(isCommonMenu); 
    }


	/**
	 * Maps a pressed control id to a language. For example, id 5 sets languageSelected to
	 * LANGUAGE_THAI (2) and LANGUAGE_SELECTION to 1. For Spain and Latin American Spanish,
	 * LANGUAGE_SELECTION is set before the text reload; for the other three it is set after. Id 23
	 * is the back button.
	 */
	public void setLanguageAllParameters(int id) {
		switch (id) {
		case 2:{
			languageSelected = LANGUAGE_ENGLISH;
			languageSelected();
			setStateAtDiffCondi();
			Analytics.languageSelected("English");
			Constant.LANGUAGE_SELECTION=0;
			saveLanguage();
		}break;
		case 5:{
			languageSelected = LANGUAGE_THAI;
			languageSelected();
			setStateAtDiffCondi();
			Analytics.languageSelected("Thai");
			Constant.LANGUAGE_SELECTION=1;
			saveLanguage();
		}break;
		case 8:{
			languageSelected = LANGUAGE_SPAIN;
			Constant.LANGUAGE_SELECTION=3;
			languageSelected();
			setStateAtDiffCondi();
			Analytics.languageSelected("Spanish");
			saveLanguage();
		}break;
		case 11:{
			languageSelected = LANGUAGE_SPANISH_LATINAM;
			Constant.LANGUAGE_SELECTION=4;
			languageSelected();
			setStateAtDiffCondi();
			Analytics.languageSelected("Spanish American");
			saveLanguage();
		}break;
		case 19:{
			languageSelected = LANGUAGE_RUSSIAN;
			languageSelected();
			setStateAtDiffCondi();
			Constant.LANGUAGE_SELECTION=2;
			Analytics.languageSelected("Russian");
			saveLanguage();
		}break;
		case 23:{
			backPressFun();
		}break;
		default:
			break;
		}
	}
	/**
	 * Reloads text for the current language and leaves the screen, without an analytics call or a
	 * saveLanguage step; it does nothing while the back button is hidden.
	 */
	public void backPressFun(){
		
		if(ic!=null&&ic.isVisible()){
			languageSelected = languageSelected;
			Constant.LANGUAGE_SELECTION=Constant.LANGUAGE_SELECTION;
			languageSelected();
			setStateAtDiffCondi();
			
			
		}
	}
	
	/**
	 * Only event id 4 is handled; the source control's id selects the language or the back action.
	 */
	@Override
	public void event(Event event) {
		if(event.getEventId()==4){
			Util.prepareDisplay(langMenuContainer);
			setLanguageAllParameters(event.getSource().getId());
		}
	}
	
	
	
	/**
	 * Paints a gradient behind the first selected cell listed in arrOfContainers and returns true,
	 * or returns false when no cell is selected.
	 */
	public boolean paintColorsToSelected(Canvas g,Paint p) {
		for(int i=0;i<arrOfContainers.length;i++){
			ScrollableContainer cellLC = (ScrollableContainer)Util.findControl(langMenuContainer, arrOfContainers[i]);
			if(cellLC.isSelected()) {
				GraphicsUtil.fillGradientRect(Util.getActualX(cellLC), Util.getActualY(cellLC), cellLC.getWidth(), cellLC.getHeight(), g, p, 0xffD5A302, 0xffB46A01);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Each row is {control id, langVector index, type}. Type 1 is a TextControl; any other type is
	 * a MultilineTextControl. Row 0 gets palette 5 and stops using the font height, and every
	 * other row gets palette 3. The strings come from Constant.LOCALIZATION_MANAGER's langVector,
	 * not necessarily this object's.
	 */
	public void localizeMainMenuText(){
		
				for (int i = 0; i < Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR.length; i++) {
					if (Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[i][2] == 1) {
						TextControl tc = (TextControl) Util.findControl(langMenuContainer, Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[i][0]);
						tc.setText(Constant.LOCALIZATION_MANAGER.getStringFromLangVector(Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[i][1]));
						if (i == 0) {
							tc.setPallate(5);
							tc.setUseFontHeight(false);
							
						} else {
							tc.setPallate(3);
						}
					} else {
						MultilineTextControl mtc = (MultilineTextControl) Util.findControl(langMenuContainer, Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[i][0]);
						mtc.setText(Constant.LOCALIZATION_MANAGER.getStringFromLangVector(Constant.LANGUAGE_SELECTION_MENU_TEXT_ID_ARR[i][1]));
						
						
						mtc.setPallate(3);
						
					}
				}
	
	}




	/**
	 * Loads the chosen language into TEXT_VECTOR; during initial setup it also rebuilds
	 * MENU_GFONT1 and opens the common loading menu.
	 */
	public void languageSelected(){
		// The table is cleared only outside initial setup; during setup loadText adds to whatever
		// TEXT_VECTOR already holds.
		if(!checkCondiForMultiLangu()){
			TEXT_VECTOR.removeAllElements();
		}
		
		System.out.println("languageSelected========="+languageSelected);
		switch (languageSelected) {
		case LANGUAGE_ENGLISH:{
			
			loadText.loadText(TEXT_VECTOR, "alltextfile", LANGUAGE_ENGLISH);

			if (checkCondiForMultiLangu()) {
				Constant.MENU_GFONT1 = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
				Constant.MENU_GFONT1.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
				// The third special bitmap is the gem image resized with arguments (height of "9"
				// − half the width of "9", height of "9"); e.g. a glyph 20 high and 10 wide gives
				// 15 and 20. The palette font receives the same set.
				Constant.MENU_GFONT1.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				Constant.MENU_GFONT1.getPalFont().setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				// Both branches assign empty arrays, so the resource directory makes no difference
				// here.
				if(Resources.getResDirectory()=="lres"){
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};					
				}else{
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};
				}
				
			}
			
			
		}break;
		case LANGUAGE_SPANISH_LATINAM:{
			
			loadText.loadText(TEXT_VECTOR, "alltextfile", LANGUAGE_SPANISH_LATINAM);
			
			if (checkCondiForMultiLangu()) {

				
				Constant.MENU_GFONT1 = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
				Constant.MENU_GFONT1.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
				Constant.MENU_GFONT1.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				Constant.MENU_GFONT1.getPalFont().setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				if(Resources.getResDirectory()=="lres"){
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};					
				}else{
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};
				}
			}
		}break;
		case LANGUAGE_THAI:{
		
			loadText.loadText(TEXT_VECTOR, "alltextfile", LANGUAGE_THAI);
			
			if (checkCondiForMultiLangu()) {
				// Thai text gets a word spacing of 3 on the lres and mres resource directories.
				if(Resources.getResDirectory()=="lres"||Resources.getResDirectory()=="mres"){
					Constant.WORD_SPACE=3;
				}
				
				Constant.MENU_GFONT1 = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
				Constant.MENU_GFONT1.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
				Constant.MENU_GFONT1.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				Constant.MENU_GFONT1.getPalFont().setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				if(Resources.getResDirectory()=="lres"){
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};					
				}else{
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};
				}
				// Extra vertical item-box padding for Thai on mres only.
				if(Resources.getResDirectory()=="mres"){
					Constant.ITEM_BOX_PADDING_Y=12;
				}
			}
		}break;
		case LANGUAGE_RUSSIAN:{
			
			loadText.loadText(TEXT_VECTOR, "alltextfile", LANGUAGE_RUSSIAN);
			
			if (checkCondiForMultiLangu()) {
				Constant.MENU_GFONT1 = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
				Constant.MENU_GFONT1.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
				Constant.MENU_GFONT1.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				Constant.MENU_GFONT1.getPalFont().setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				if(Resources.getResDirectory()=="lres"){
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};					
				}else{
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};
				}
			}
		}break;
		case LANGUAGE_SPAIN:{
			
			loadText.loadText(TEXT_VECTOR, "alltextfile", LANGUAGE_SPAIN);
			
			if (checkCondiForMultiLangu()) {
				Constant.MENU_GFONT1 = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
				Constant.MENU_GFONT1.setPalFont(new GFont(1, "ARIAL_0.TTF", GameActivity.getInstance()));
				Constant.MENU_GFONT1.setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				Constant.MENU_GFONT1.getPalFont().setSpecialCharactorsInfo(new char[]{},new Bitmap[]{Constant.GEMS_IMG.getImage(),Constant.GOLD_COIN_IMG.getImage(),com.garlevel.util.Util.resizeImageWithTransperency(Constant.GEMS_IMG.getImage(), 
						Constant.MENU_GFONT1.getStringHeight("9")-(Constant.MENU_GFONT1.getStringWidth("9")>>1), Constant.MENU_GFONT1.getStringHeight("9"))});
				
				if(Resources.getResDirectory()=="lres"){
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};					
				}else{
					Constant.ALLICE_DISCRIP_ALLIGN_SHORT=new int[] {};
					Constant.POWER_DISCRIP_ALLIGN_SHORT=new int[] {};
				}
				
			}
		}
		
		}
		// Exceptions from opening the loading menu are ignored, so a failure there does not undo
		// the language load.
		try {
			if (checkCondiForMultiLangu()) {
				LegendVsZombiesCanvas.getInstance().setcommonLoadingMenu();
			}
		} catch (Exception e) {
		}
	}

    
    
    /**
     * Input is forwarded to the container only in SHOW_MENU, when it has been built.
     */
    public void pointerPressed(int x, int y) {
    	if (state == SHOW_MENU) {
    		langMenuContainer.pointerPressed(x, y);
		} 
    }
    
    public void pointerReleased(int x, int y) {
    	if (state == SHOW_MENU) {
    		langMenuContainer.pointerReleased(x, y);
		} 
    }
    
    public void pointerDragged(int x, int y) {
        if (state == SHOW_MENU) {
    		langMenuContainer.pointerDragged(x, y);
		} 
    }
    

    public void keyPressed(int keyCode, int action) {
        if (state == SHOW_MENU) {
    		langMenuContainer.keyPressed(keyCode, action);
		} 
    }
  

    public void keyReleased(int keyCode, int action) {
        if (state == SHOW_MENU) {
    		langMenuContainer.keyReleased(keyCode, action);
		} 
    }
    public void keyRepeated(int keyCode, int action) {
        if (state == SHOW_MENU) {
    		langMenuContainer.keyRepeated(keyCode, action);
		} 
    }
    
    
    /**
     * Returns a line of the current language's text; an index outside TEXT_VECTOR makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public static String getStringFromTextVector(int index ) {
        return (String) TEXT_VECTOR.elementAt(index);
    }
    
    /**
     * Reads the menu's English strings by index; the index range is set by the langselectn file.
     */
    public String getStringFromLangVector(int index ) {
        return (String) langVector.elementAt(index);
    }
    
    
    public int getLanguageSelected() {
		return languageSelected;
	}
    
    /**
     * Changes only the stored language; the text is not reloaded until languageSelected() runs.
     */
    public void setLanguageSelected(int languageSelected) {
		this.languageSelected = languageSelected;
	}
    
    public ScrollableContainer getLangMenuContainer() {
		return langMenuContainer;
	}
    
    /**
     * Exposes the language button ids; seteId replaces the array reference without copying it.
     */
    public int[] geteId() {
		return eId;
	}
    
    public void seteId(int[] eId) {
		this.eId = eId;
	}
}

/*
 * Builds and runs one grid of inventory items, either powers or allies, from which the player
 * fills the current selection slot. initUpperSelectionInventoryBox centres the box between two
 * neighbouring boxes. It unlocks items by level reached, by upgrade or by an earlier choice,
 * writing to shared static arrays in Constant, and then creates one InventoryItem per cell. Key
 * and pointer input move the highlight, put the chosen item into the SelectionItem and notify the
 * lower box, description box and help listener. Tapping an item that still needs gems switches to
 * a popup state, whose BossTakenByGemsUi is loaded on the next update call and then gets drawing
 * and input.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.legendvszombies.model.SelectionItem;
import com.garlevel.legendvszombies.model.listeners.UpperSelectionInventryListener;
import com.garlevel.legendvszombies.ui.listeners.DiscribtionBoxListener;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.LowerSelectionInventryBoxListener;
import com.garlevel.legendvszombies.ui.listeners.SoftKeyBoxListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Serves as the upper-box listener and also as a soft-key listener. On the soft-key side several
 * methods are empty or return a constant, so the real soft-key state is read from softKeyListener.
 */
public class UpperSelectionInventoryBox implements UpperSelectionInventryListener,SoftKeyBoxListener {

    
    /**
     * The lock icon's size sets the cell size used for the whole box layout, even for unlocked
     * items.
     */
    private ImageLoadInfo bgIcon ;
    
    
    /**
     * Grid size; item index = column + row * column, so items are stored row by row.
     */
    private int column ;
    private int row ;
    
    // 1: powers box, 2: allies box
    private int boxIsOffType ; 
    /**
     * Bottom edge of this box, exposed so the description box can sit directly below it.
     */
    private int discribtionBoxY ;
    
    
    
    // -------------------------ui------------------------------------
    private int upperInventryBoxX ;
    private int upperInventryBoxY ;
    private int upperInventryBoxWidth ;
    private int upperInventryBoxHeight ;
    
    private int boxPaddingX ;
    private int boxPaddingY ;
    private int rowPadding ;
    
    /**
     * Title baseline, a quarter of the title height below the box top.
     */
    private int titleY ;
    
    
    /**
     * Shaded rectangle behind the last seperatedItemCounts cells, computed in initVect.
     */
    private int seperationBoxWidth ;
    private int seperationBoxHeight ;
    
    private int seperationBoxX ;
    private int seperationBoxY ;
    
    
    
    
    //-----------------------------model-----------------------------------
    private Vector inventryItemVect ;
    /**
     * Index into inventryItemVect of the highlighted item. It is not reset by init, so it must
     * stay below row * column.
     */
    private int selectedIndex ;
    
    private SelectionItem sItem ;
    private LowerSelectionInventryBoxListener lowerBoxListener ;
    
    /**
     * Set when a gem-locked item is tapped and cleared by updateGemsPopup once the popup has been
     * loaded; this defers the loading to update.
     */
    private boolean isContainerLoader ;
    /**
     * Item last examined by pointerRelease; it holds the tapped item when the popup opens, and
     * updateGemsPopup reads it.
     */
    private InventoryItem inventItem ;
    
    
    private DiscribtionBoxListener discribtionListener ;
    
    private HelpListener helpListen ; 
    /**
     * Number of trailing cells drawn on the shaded separation box.
     */
    private int seperatedItemCounts ;
    
    private SoftKeyBoxListener softKeyListener ;
    /**
     * False after focus has gone to the soft keys; the next key press then only sets it back
     * instead of acting.
     */
    private boolean isUpperBoxUsedAterSoftKey ; 
    
    private CornersPNGBox cBox ;
    
    
    private String title ;
    
    
    /**
     * SHOW_SCREEN routes input to the grid, SHOW_GEMS_POPUP routes it to bossTakenByGemsUi.
     */
    private int state ;
    public static final int SHOW_SCREEN = 0;
    public static final int SHOW_GEMS_POPUP = 1;
    
    private BossTakenByGemsUi bossTakenByGemsUi ;
    
    // -----------------------------------------------------------------------
   
    
    private int borderBlinkCounter;
    /**
     * The border blinks off on every sixth frame for the first borderBlinkFps frames (6 * 3 = 18),
     * then stays on.
     */
    private int borderBlinkMod = 6;
    private int borderBlinkFps = borderBlinkMod * 3;
    
   
    /**
     * The popup is made once with this box as its back reference, so it lives on across re-inits.
     */
    public UpperSelectionInventoryBox(){
      bossTakenByGemsUi = new BossTakenByGemsUi(this);
        
    }
    
    
    /**
     * Precondition: lowerBoxListener and discribtionListener must already be set, as this method
     * calls them. helpListen should be set too, since it is handed to each item. The order
     * matters: seperatedItemCounts must exist before initVect, and the items must exist before
     * setVectorItemSelected.
     */
    public void initUpperSelectionInventoryBox(int r , int col,int boxIsOffType  , int lower_BoxY , int upper_BoxY , String title){
        isContainerLoader = false;
        inventItem = null;
        this.title = title;
        bgIcon=Constant.LOCK_ICON_IMG ;
        this.row = r ; 
        this.column = col ;
        inventryItemVect = new Vector();
        this.boxIsOffType = boxIsOffType ;
        
        
        boxPaddingX = Constant.ITEM_BOX_PADDING_X ;
        boxPaddingY = Constant.ITEM_BOX_PADDING_Y ;
        rowPadding = Constant.ITEM_BOX_ROW_PADDING ;
        
        
        Constant.MENU_GFONT1.setColor(0);
        // Width covers column icons plus column + 3 horizontal paddings; e.g. icon 40, 4 columns,
        // padding 5 gives 160 + 35 = 195.
        upperInventryBoxWidth = bgIcon.getWidth()*column + boxPaddingX*(column+3) ;
        // Height adds, per row, the icon and one "Lev" text line, plus the gaps between rows and
        // one title line; e.g. icon 40, 2 rows, padY 4, rowPad 6, text 12 gives 80 + 4 + 6 + 24 +
        // 12 = 126.
        upperInventryBoxHeight = bgIcon.getHeight()*row + boxPaddingY*(row-1)+rowPadding*(row-1)  + Constant.MENU_GFONT1.getStringHeight("Lev")*row+Constant.MENU_GFONT1.getStringHeight(title) ;
        // Centred horizontally; e.g. screen 480 and width 195 gives x = 142.
        upperInventryBoxX = (Constant.SCREEN_WIDTH - upperInventryBoxWidth)>>1 ;
        // Free height between the upper area and the lower box; the box is centred vertically
        // inside it.
        int yt=Constant.SCREEN_HEIGHT -lower_BoxY - upper_BoxY ;
        
        upperInventryBoxY = upper_BoxY + ((( yt) - upperInventryBoxHeight)>>1);
        discribtionBoxY = upperInventryBoxY + upperInventryBoxHeight ;
        Constant.MENU_GFONT1.setColor(0);
        titleY = upperInventryBoxY + (Constant.MENU_GFONT1.getStringHeight(this.title)>>2) ; 
        
        setSeperatedItemCounts();
        
        
        initVect();
        
        setVectorItemSelected();
        // The lower box is deselected so that input starts in this grid.
        lowerBoxListener.setIsLowerBoxSelected(false);
        
        
        // Starts active, so the first key press acts on the grid.
        isUpperBoxUsedAterSoftKey = true ; 
        cBox = new CornersPNGBox(Constant.SMALL_CORNER_1_IMG.getImage(), Constant.SMALL_CORNER_2_IMG.getImage(), Constant.SMALL_CORNER_3_IMG.getImage(), 0xffbd8d24, Constant.SMALL_CORNER_4_IMG.getImage());
        setState(SHOW_SCREEN);
        
        
        
    }
    
    
    public void setSeperatedItemCounts(){
        // Both known box types shade the last three cells. Any other type leaves the previous
        // value, which is 0 on a new instance.
        switch (boxIsOffType) {
            case 1:{
                seperatedItemCounts = 3;
            }
                break;
                
            case 2:{
                seperatedItemCounts = 3;
            }
                break;
                
            
        }
    }
    
    public void initIsOpened(){
        // Re-runs the level unlock check against items that already exist, so each newly unlocked
        // item is also flagged as opened.
        for(int i=0 ; i <inventryItemVect.size() ;++i){
            checkOnceInNotOpenThenCondi(i, (InventoryItem)inventryItemVect.elementAt(i));
        }
    }
    
    
     private void initVect(){
         Constant.MENU_GFONT1.setColor(0);
        // The first column starts two paddings in from the box edge, and the first row starts
        // below the title.
        int x = upperInventryBoxX+ (boxPaddingX<<1); 
        int y = upperInventryBoxY+(boxPaddingY>>1)+Constant.MENU_GFONT1.getStringHeight(title);
        InventoryItem inventItem = null ;
        for(int j = 0 ; j < row ; ++j ){
            for(int i =0; i < column ; i++){
                int indexes = i+j*column;
                  // Unlock flags are updated before the item is built, so the new item is created
                  // from the updated arrays.
                  checkOnceOpenOrNotOnGems(indexes);
                  checkOnceInNotOpenThenCondi(indexes, null);
                 
                   inventItem = initByBoxType(indexes, x, y);
                   inventryItemVect.addElement(inventItem);
                   // The separation box is anchored at the first of the trailing cells; e.g. 2
                   // rows by 4 columns with 3 shaded cells gives index 5, covering items 5, 6 and
                   // 7.
                   if((row*column-seperatedItemCounts) == indexes){
                       seperationBoxX = x - (boxPaddingX>>1);
                       seperationBoxY = y - (rowPadding>>2) - (Constant.BG_POPUP_PADDING>>1);
                       // Spans seperatedItemCounts cells, each item width plus one padding.
                       seperationBoxWidth = (inventItem.getInventryItemWidth()+boxPaddingX)*seperatedItemCounts;
                       seperationBoxHeight = inventItem.getInventryItemHeight()+(rowPadding>>1) + Constant.BG_POPUP_PADDING;
                   }
                   x+=inventItem.getInventryItemWidth() + boxPaddingX ;
                    
               }
              x = upperInventryBoxX+ (boxPaddingX<<1) ;
            // The row step uses the height of the last item built in that row.
            y +=inventItem.getInventryItemHeight()+ rowPadding ;
        }
     }
     
        
     private boolean powerCheckIsOpenedByPrevLevels(int i ){
         // Both branches apply the same test, so the result is true whenever TOTAL_PLAYED_LEVEL +
         // 1 reaches POWER_OPEN_ON_LEVEL_PREV[i]; e.g. 3 levels played meets a threshold of 4.
         if(checkPowerDependOnGemsOrLevel(i) == 1){ //require gems
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1>= Constant.POWER_OPEN_ON_LEVEL_PREV[i]){
                 return true;
             }
         }else{
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1>= Constant.POWER_OPEN_ON_LEVEL_PREV[i]){
                 return true;
             }
         }

         return false;
     }
     
     private boolean alliesCheckIsOpenedByPrevLevels(int i){
         // Allies use grid index i + 1 into the arrays; both branches test TOTAL_PLAYED_LEVEL + 1
         // against ALLIES_OPEN_ON_LEVEL_PREV[i + 1].
         if(checkAlliesDependOnGemsOrLevel(i) == 1){ //require gems
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >= Constant.ALLIES_OPEN_ON_LEVEL_PREV[i+1]){
                 return true;
             }
         }else{
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >= Constant.ALLIES_OPEN_ON_LEVEL_PREV[i+1]){
                 return true;
             }
         }
         return false;
     }
     
    /**
     * Writes to static arrays in Constant, so the unlocks it sets are shared with any other code
     * that reads them. Allies use index i + 1 and powers use index i.
     */
    public void checkOnceOpenOrNotOnGems(int i ){
        switch (boxIsOffType) {
            case 2:{
                // An ally type already placed in a selection slot is marked as opened by gems, so
                // it will not ask for gems again.
                for(int p = 0 ; p < Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY.length ; ++p){
                    if(Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[p] == i+1 && Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1]==0){
                        Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1] = 1;
                    }
                }
                // An upgraded ally is unlocked and marked gem-opened at once, whatever its level
                // threshold.
                if(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE[i+1]>0){
                    if(Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] == 0){
                        Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] = 1 ;
                        if(Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1]==0){
                            Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1] = 1;
                        }
                    }
                }else {
                    // Without an upgrade, the ally unlocks by level only when
                    // TEST_START_FIRSTLY_AND_UNLOCKED is false and it is still locked.
                    if ((!Constant.TEST_START_FIRSTLY_AND_UNLOCKED) && Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] == 0 && alliesCheckIsOpenedByPrevLevels(i)) {
                        Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] = 1;
                        if(Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1]==0){
                            Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1] = 1;
                        }
                    }
                }
                
            }
                break;
            case 1:{
                    // Same three steps as the allies case, for powers and without the index
                    // offset.
                    for(int p = 0 ; p < Constant.POWERS_TYPES_TAKEN_IN_INVENTRY.length ; ++p){
                        if(Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[p] == i && Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i]==0){
                            Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i] = 1;
                        }
                    }
                    if(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP[i]>0){
                        if(Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] == 0){
                            Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] = 1 ;
                            if(Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i]==0){
                            Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i] = 1;
                        }
                        }
                    }else {
                        if((!Constant.TEST_START_FIRSTLY_AND_UNLOCKED)&& Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] == 0 &&  powerCheckIsOpenedByPrevLevels(i)){
                            Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] = 1 ;
                            if(Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i]==0){
                            Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i] = 1;
                        }
                        }
                    }
                
            }
                break;
                
            
        }
    }
    
    /**
     * A second level unlock path, using the thresholds in SpecificationArrays. When an item is
     * passed, it is also told that its opened state came from stored values; initVect passes null
     * because the item does not exist yet.
     */
    private void checkOnceInNotOpenThenCondi(int i , InventoryItem inItem ){
        switch (boxIsOffType) {
            case 2:{
                
                if(Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] == 0 && alliesCheckIsDependOnGems(i)){
                    Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1] = 1 ;
                    if(inItem != null){
                        inItem.setOpenedCheckedByValueFromRMS(true);
                    }
                }
            }
                break;
            case 1:{
                
                if(Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] == 0 && powerCheckIsDependOnGems(i)){
                    Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i] = 1 ;
                    if(inItem != null){
                        inItem.setOpenedCheckedByValueFromRMS(true);
                    }
                }
            }
                break;
                
            
        }
    }
    
    
    
     private boolean powerCheckIsDependOnGems(int i ){
         // As in powerCheckIsOpenedByPrevLevels, both branches share one test, here against
         // POWER_UP_OPEN_ON_LEVEL_ARR[i].
         if(checkPowerDependOnGemsOrLevel(i) == 1){ //require gems
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >=SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[i]){
                 return true;
             }
         }else{
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >=SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[i]){
                 return true;
             }
         }

         return false;
     }
     
     private boolean alliesCheckIsDependOnGems(int i){
         if(checkAlliesDependOnGemsOrLevel(i) == 1){ //require gems
             // Compares with ALLICE_OPEN_ON_LEVEL_ARR at the offset index i + 1.
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >= SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR[i+1]){
                 return true;
             }
         }else{
             if(SpecificationArrays.TOTAL_PLAYED_LEVEL +1 >= SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR[i+1]){
                 return true;
             }
         }
        return false;
     } 
     
     
     
      /**
       * Returns null for any box type other than 1 or 2. The ninth argument is the gems-required
       * flag (1 or 0), and the second to last is the box type (1 for powers, 2 for allies).
       */
      private InventoryItem initByBoxType (int i , int x , int y){
          InventoryItem invItem = null ;
        switch (boxIsOffType) {
            case 1:{
                    invItem = new InventoryItem();
                    
                if (checkPowerDependOnGemsOrLevel(i) == 1) { //require gems
                    invItem.initInventoryItem(x, y, SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[i], 0, Constant.POWER_TYPES_ICONS_IMG[i], Constant.POWER_LOCK_TYPES_ICONS_IMG[i], i, LocalizationManager.getStringFromTextVector(SpecificationArrays.POWER_UP_DISCRIBTION_TETX_ID_ARR[i]), 1, SpecificationArrays.POWER_UP_OPEN_ON_GEMS_ARR[i], Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i] , Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i], 1, helpListen);
                }else{
                    invItem.initInventoryItem(x, y, SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[i], 0, Constant.POWER_TYPES_ICONS_IMG[i], Constant.POWER_LOCK_TYPES_ICONS_IMG[i], i, LocalizationManager.getStringFromTextVector(SpecificationArrays.POWER_UP_DISCRIBTION_TETX_ID_ARR[i]), 0, SpecificationArrays.POWER_UP_OPEN_ON_GEMS_ARR[i], Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[i],Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY[i],1, helpListen);
                } 
                                
            }
                break;
                
            case 2:{
                    invItem = new InventoryItem();
                    
                if (checkAlliesDependOnGemsOrLevel(i) == 1) { //require Gems
                    // Allies pass i + 1 as the item type, so getType on an ally item matches the
                    // offset arrays used elsewhere.
                    invItem.initInventoryItem(x, y, SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR[i+1], 0, Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[i+1], Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[i+1], (i+1), LocalizationManager.getStringFromTextVector(SpecificationArrays.ALLIES_DISCRIBTION_TEXT_ID_ARR[i+1]), 1,SpecificationArrays.ALLICE_OPEN_ON_GEMS_ARR[i+1], Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1], Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1],2, helpListen);
                }else{
                    invItem.initInventoryItem(x,y,SpecificationArrays.ALLICE_OPEN_ON_LEVEL_ARR[i+1],0,Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[i+1], Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[i+1], (i+1),LocalizationManager.getStringFromTextVector(SpecificationArrays.ALLIES_DISCRIBTION_TEXT_ID_ARR[i+1]),0,SpecificationArrays.ALLICE_OPEN_ON_GEMS_ARR[i+1], Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[i+1], Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY[i+1],2, helpListen);
                    
                    
                }
                
            }
                break;
                
            
        }
        return invItem ;
    }
     
     // allies of types 6, 7 and 8 are opened with gems
     public int checkAlliesDependOnGemsOrLevel(int i){
         // Grid index i maps to ally type i + 1, so grid cells 5, 6 and 7 are the gem ones. The
         // method always returns 0 when this is a powers box.
         if(boxIsOffType == 2){
             if(i+1== 6 || i+1 == 7 || i+1 == 8){
                 return 1 ;
             }
         }
         return 0 ;
     }
     
     // powers 5, 6 and 7 are opened with gems
     public int checkPowerDependOnGemsOrLevel(int i){
         // Returns 0 for an allies box even for indexes 5 to 7.
         if(boxIsOffType == 1){
             if(i == 5 || i == 6 ||  i == 7){
                 return 1 ;
             }
         }
         return 0 ;
     }
    
    
    /**
     * Drawn after the background and before the items, so the items appear on top of the
     * translucent shade.
     */
    private void paintDiffBox(Canvas canvas,Paint paint){
        paint.setColor(0x77000000);
    	GraphicsUtil.fillRoundRect(seperationBoxX, seperationBoxY, seperationBoxWidth, seperationBoxHeight, Constant.BG_POPUP_ROUND_RECT_ARC, Constant.BG_POPUP_ROUND_RECT_ARC, canvas, paint);
    	
    }
    
    
    /**
     * Paint order is background, title, shade, items and then the popup overlay, each layer
     * covering the ones before it. While the popup is loading, only the full-screen dim is drawn.
     */
    public void paintUpperSelectionInventoryBox(Canvas canvas, boolean isFocused, Paint paint){
        paintBorderAndBGBox(canvas,isFocused,paint);
        paintTitle(canvas, paint);
        paintDiffBox(canvas, paint);
        paintVector(canvas,paint);
        
        if(state == SHOW_GEMS_POPUP){
        	paint.setColor(0xcc000000);
            GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
            if(bossTakenByGemsUi.isContainerLoaded()){
                bossTakenByGemsUi.paintBossTakenByGemsUi(canvas, paint);
            }
        }

        
    }
    
    
    private void paintTitle(Canvas canvas, Paint paint){
        Constant.MENU_GFONT1.setColor(11);
    	// Centred as boxX + (width - textWidth) / 2, at titleY.
    	Constant.MENU_GFONT1.drawString(canvas, title, upperInventryBoxX+((upperInventryBoxWidth- Constant.MENU_GFONT1.getStringWidth(title))>>1), titleY, 0, LegendVsZombiesCanvas.getInstance().getPaintDarkGreyTint());
    }
    
     
    private void paintBorderAndBGBox(Canvas canvas,boolean isFocused,Paint paint ){

        // The corner box extends UPPER_LEFT_RIGHT_PADDING beyond the grid on both sides.
        cBox.paint(canvas, upperInventryBoxX- Constant.UPPER_LEFT_RIGHT_PADDING, upperInventryBoxY, upperInventryBoxWidth + (Constant.UPPER_LEFT_RIGHT_PADDING<<1), upperInventryBoxHeight, paint);
    
    }
       public void paintBorder(Canvas canvas,boolean isFocused,Paint paint ){
        if(isUpperBoxUsedAterSoftKey){
	        
	        // The counter rises on each focused frame. Frames 6, 12 and 18 skip the border, giving
	        // three blinks before it becomes steady. resetBlink restarts the sequence.
	        if(borderBlinkCounter < borderBlinkFps && isFocused){
	            ++borderBlinkCounter;
	            if (borderBlinkCounter%borderBlinkMod != 0) {
	                paint.setColor(0xff00ff00);
	                paintBroadBorder(canvas,paint);
				}
	        }else if (borderBlinkCounter >= borderBlinkFps && isFocused) {
	        	paint.setColor(0xff00ff00);
				paintBroadBorder(canvas,paint);
			}else if (!isFocused) {
				paint.setColor(0xffffffff);
				paintBroadBorder(canvas,paint);
			}
        }else if(!isUpperBoxUsedAterSoftKey){
        	paint.setColor(0xffffffff);
			paintBroadBorder(canvas,paint);
        }
       }
    
    
    public void paintBroadBorder(Canvas canvas,Paint paint){
        int extraPix = 3 ;
    	// Three round rects grow outward by 1 pixel each, making a border 3 pixels thick.
    	for(int i = 0 ; i< extraPix ; i ++){
    		GraphicsUtil.drawRoundRect(upperInventryBoxX-i, upperInventryBoxY-i, upperInventryBoxWidth+(i<<1), upperInventryBoxHeight+(i<<1), 4, 4, canvas, paint);
    	}
    	
    }
    
    private void paintVector(Canvas canvas,Paint paint){
        for(int i =0 ; i < inventryItemVect.size();++i){
            ((InventoryItem)inventryItemVect.elementAt(i)).paintInventoryItem(canvas,paint);
        }
    }
    
    
    public void setLastOpenedSelected(){
    	// Scans from the end and selects the highest unlocked index. If nothing is unlocked, the
    	// selection and description stay unchanged.
    	for (int i = inventryItemVect.size()-1 ; i >=0  ; --i) {
			if(((InventoryItem)inventryItemVect.elementAt(i)).isUnlocked()){
				selectedIndex = i ; 
				setVectorItemSelected();
				return ; 
			}
		}
    }
    
    public boolean checkUnlockedUsed(){
        for(int i =0 ; i < inventryItemVect.size();++i){
            // Returns true as soon as any item's checkUnlockedNotUsed reports true; an empty grid
            // gives false.
            if(((InventoryItem)inventryItemVect.elementAt(i)).checkUnlockedNotUsed()){
                return true ; 
            }
        }
        return false ; 
    }
    
    public void keyPressUpperSelectionInventoryBox(int key,int gameAction,boolean isFocused){
        switch(state){
            case SHOW_SCREEN:
                // On the grid screen, keys are ignored unless the box is focused. In the popup
                // state, keys go to the popup only after it has loaded.
                if(isFocused){
                    keyMapping(key, gameAction);
                }
                break;
            case SHOW_GEMS_POPUP:
            if(bossTakenByGemsUi.isContainerLoaded()){
                bossTakenByGemsUi.keyPressBossTakenByGemsUi(key, gameAction);
            }
            break;
        }
        
    }
    
    
    @Override
    public void findNextEmptySetSelected(){
    	// Picks the first unlocked item that is not in use; if there is none, the selection stays
    	// as it was.
    	for (int i = 0 ; i < inventryItemVect.size() ; i++) {
			InventoryItem inventItem = (InventoryItem)inventryItemVect.elementAt(i);
			if(inventItem.isUnlocked() && !inventItem.isIsUsed()){
				selectedIndex = i ; 
				setVectorItemSelected();
				return ;
			}
		}
    }
    
    private void keyMapping(int key , int gameAction){
        // Splits the index into column and row; e.g. with 4 columns, index 6 is column 2, row 1.
        int tempColumn = selectedIndex%column;
        int tempRow = selectedIndex/column ;
        InventoryItem intem = (InventoryItem)inventryItemVect.elementAt(selectedIndex);
        // Keys act only while the lower soft-key box is not selected and the box is active.
        // Otherwise tempColumn and tempRow are unchanged, so the selection is recomputed as it
        // was.
        if(!softKeyListener.isIsLowerSoftKeyBoxSelected() && isUpperBoxUsedAterSoftKey){
            if (Util.isFirePressed(gameAction) && !intem.isIsUsed() && intem.isUnlocked()) {
                    intem.keyInventoryItem();
                    // Frees whichever item had the slot's previous type, then puts the new item's
                    // image and type into the slot.
                    unselectPrev(sItem.getType());
                    sItem.setSelectedImage(intem.getImage(),intem.getType());
                    lowerBoxListener.findNextEmptySetSelected();
                    lowerBoxListener.setItemToListener();
                    setHelpFinish();
            } else if (Util.isLeftPressed(gameAction) && tempColumn>0) {
                    tempColumn-- ;
                    // A move is undone if the target cell is locked, so the highlight never lands
                    // on a locked item and never wraps.
                    if(!((InventoryItem)inventryItemVect.elementAt(tempColumn+tempRow*column)).isUnlocked()){
                        tempColumn++ ;
                    }
            } else if (Util.isRightPressed(gameAction) && tempColumn < column -1) {
                    tempColumn++ ;
                    if(!((InventoryItem)inventryItemVect.elementAt(tempColumn+tempRow*column)).isUnlocked()){
                        tempColumn-- ;
                    }
            } else if (Util.isUpPressed(gameAction)) {
                if(tempRow > 0){
                    tempRow-- ;
                    if(!((InventoryItem)inventryItemVect.elementAt(tempColumn+tempRow*column)).isUnlocked()){
                        tempRow++ ;
                    }
                }else{
                    // Up from the top row hands focus to the lower box.
                    lowerBoxListener.setIsLowerBoxSelected(true);
                }
            } else if (Util.isDownPressed(gameAction)) {
               if(tempRow < row-1){
                   tempRow++ ;
                    if(!((InventoryItem)inventryItemVect.elementAt(tempColumn+tempRow*column)).isUnlocked()){
                        tempRow-- ;
                    }
                }else if (tempRow == row-1) {
                    
                    // Down from the bottom row passes focus to the soft-key listener.
                    softKeyListener.setUpperBoxSelectedWithUpKey();
                }
                    
            }
        }
        
        // The first key after returning from the soft keys only reactivates the box.
        if(!isUpperBoxUsedAterSoftKey && !softKeyListener.isIsLowerSoftKeyBoxSelected()){
        	isUpperBoxUsedAterSoftKey = true ; 
        }
        
        
        selectedIndex = tempColumn + tempRow*column ;
        
        
        setVectorItemSelected();
        
    }
    
    /**
     * Exactly one item is marked current. Vector.elementAt throws if selectedIndex is out of
     * range, including when the grid is empty.
     */
    public void setVectorItemSelected(){
        for(int i =0 ; i < inventryItemVect.size() ; ++i){
            InventoryItem invItem = (InventoryItem)inventryItemVect.elementAt(i);
            if( i == selectedIndex ){
                invItem.setIsCurrSelected(true);
            }else{
                invItem.setIsCurrSelected(false);
            }
        }
        String disStr =((InventoryItem)inventryItemVect.elementAt(selectedIndex)).getDiscribtionStr();
        discribtionListener.setDiscribStr(disStr);
    }
    
    public void setHelpFinish(){
        // Ends the active help step when its id is one of the pair for this box type and the help
        // is on screen.
        switch(boxIsOffType){
            case 1:{
                if((helpListen.getCurrentHelpId()==11 || helpListen.getCurrentHelpId() == 9) && helpListen.isIsHelpShown()){
                    helpListen.setHelpShowingFinish();
                }
            }
                break;
            case 2:{
            	if((helpListen.getCurrentHelpId()==12 || helpListen.getCurrentHelpId() == 10) && helpListen.isIsHelpShown()){
            		   helpListen.setHelpShowingFinish();
                }
            }
                break;
            
            
            
        }
    }
    
    
	@Override
	public boolean checkMaxUnlockAndUsed() {
		// True when the used and unlocked counts match, meaning every unlocked item is already
		// placed; an empty grid gives 0 == 0, which is true.
		int countSelected = 0 ; 
		for (int i = 0 ; i < inventryItemVect.size() ; i ++) {
			if(((InventoryItem)(inventryItemVect.elementAt(i))).isIsUsed()){
				countSelected ++ ;
			}
		}
		int countUnlocked = 0 ; 
		for (int i = 0 ; i < inventryItemVect.size() ; i ++) {
			if(((InventoryItem)(inventryItemVect.elementAt(i))).isUnlocked()){
				countUnlocked ++ ;
			}
		}
		
		if(countSelected == countUnlocked){
			return true;
		}
		
		return false ; 
	}
    
    
    
    public void keyReleaseUpperSelectionInventoryBox(int key,int gameAction,boolean isFocused){
    	// Only the popup reacts to key release; the grid screen ignores it.
    	switch(state){
            case SHOW_SCREEN:{
            
            }
            break;
            case SHOW_GEMS_POPUP:{
	    		if(bossTakenByGemsUi.isContainerLoaded()){
					bossTakenByGemsUi.keyReleaseBossTakenByGemsUi(key, gameAction);
				}
    		}
			break;
    	}
    }
    
    
   public void keyRepeatedUpperSelectionInventoryBox(int key,int gameAction,boolean isFocused){
	   // As with release, key repeats go only to a loaded popup.
	   switch(state){
           case SHOW_SCREEN:{
           
           }
           break;
           case SHOW_GEMS_POPUP:{
	    		if(bossTakenByGemsUi.isContainerLoaded()){
					bossTakenByGemsUi.keyRepeatedBossTakenByGemsUi(key, gameAction);
				}
   		}
			break;
   	}
    
    }
    
   // while a tutorial help is active only the first item may be clicked
   public boolean helpLockOtherClick(int index){
	   // Index 0 is always allowed. Because the shown and not-shown tests come in pairs, help ids
	   // 9 or 11 on level 1 and 10 or 12 on level 2 block other indexes whether or not the help is
	   // visible.
	   if(index != 0){
	   if((helpListen.getCurrentHelpId() == 9|| helpListen.getCurrentHelpId() == 11 )&&Constant.CURRENT_LEVEL_COUNT == 1 && helpListen.isIsHelpShown()){
		   return false;
	   }
	   if((helpListen.getCurrentHelpId() == 9|| helpListen.getCurrentHelpId() == 11 )&&Constant.CURRENT_LEVEL_COUNT == 1 && !helpListen.isIsHelpShown()){
		   return false;
	   }
	   if((helpListen.getCurrentHelpId() == 10|| helpListen.getCurrentHelpId() == 12 )&&Constant.CURRENT_LEVEL_COUNT == 2 && helpListen.isIsHelpShown()){
		   return false;
	   }
	   if((helpListen.getCurrentHelpId() == 10|| helpListen.getCurrentHelpId() == 12 )&&Constant.CURRENT_LEVEL_COUNT == 2 && !helpListen.isIsHelpShown()){
		   return false;
	   }
	   }
	   
	   return true ;
   }
   
    
    public void pointerPressUpperSelectionInventoryBox(int x,int y){
    	switch(state){
            case SHOW_SCREEN:{
            
                // Clears any pending popup request at the start of each tap.
                isContainerLoader = false;
                inventItem = null;
                // Every unlocked item under the point is tested, so if several are hit the last
                // one wins. The description is refreshed even when nothing is hit.
                for(int i=0 ; i<inventryItemVect.size() ; ++i){
                    InventoryItem helpItem = (InventoryItem)inventryItemVect.elementAt(i);
                    if (helpLockOtherClick(i)) {
						if (helpItem.isUnlocked() && Util.isInRect(helpItem.getInventryItemX(), helpItem.getInventryItemY(), helpItem.getInventryItemWidth(), helpItem.getInventryItemHeight(), x, y)) {
							selectedIndex = i;
							SoundController.playButttonSelectionSound();
							lowerBoxListener.setIsLowerBoxSelected(false);
						}
                    }
                }
                setVectorItemSelected();
            }
            break;
            case SHOW_GEMS_POPUP:{
	    		if(bossTakenByGemsUi.isContainerLoaded()){
					bossTakenByGemsUi.pointerPressBossTakenByGemsUi(x, y);
				}
    		}
			break;
    	}
    	
    }
    
    
    
   public boolean isLskRskShowing(){
       if(state == SHOW_GEMS_POPUP){
    	   return false ; 
       }
       
	   return true;
   }
    
    
    public void pointerReleaseUpperSelectionInventoryBox(int x,int y){
   	switch(state){
           case SHOW_SCREEN:{
            // The slot contents are pushed to the lower box on every release, before any new
            // choice is made.
            lowerBoxListener.setItemToListener();
           if(!lowerBoxListener.isIsLowerBoxSelected()){
	           for(int j=0 ; j<inventryItemVect.size() ; ++j){
	               inventItem = (InventoryItem)inventryItemVect.elementAt(j);
					if (helpLockOtherClick(j)) {
						if (!isContainerLoader)
							if (sItem.checkIsSlotOpened()) {
								// The released item must already be the selection, usually set by
								// the matching pointer press, so a press on one item and a release
								// on another does nothing.
								if (j == selectedIndex) {
									if ((!inventItem.isIsUsed())) {
										if (inventItem.isUnlocked()) {
											if (Util.isInRect(inventItem.getInventryItemX(), inventItem.getInventryItemY(), inventItem.getInventryItemWidth(), inventItem.getInventryItemHeight(), x, y)) {
												// A gem-locked item opens the gems popup; otherwise
												// it is taken straight away. The break leaves
												// inventItem pointing at this item for
												// updateGemsPopup.
												if (!checkIsOpenOnGems(inventItem)) {
													atItemTaken(inventItem);
												} else {
													menuOpenAtClick(inventItem);
												}
												break;
											}
										}
				                   }
				               }
				           }
				   }
	           }
           	}
           }
           break;
           case SHOW_GEMS_POPUP:{
	    		if(bossTakenByGemsUi.isContainerLoaded()){
	    			bossTakenByGemsUi.pointerReleaseBossTakenByGemsUi(x, y);
				}
   		}
			break;
   	}
    }
    
    
    
    public void pointerDraggUpperSelectionInventoryBox(int x,int y){
    	switch(state){
            case SHOW_GEMS_POPUP:{
	    		if(bossTakenByGemsUi.isContainerLoaded()){
	    			bossTakenByGemsUi.pointerDraggedBossTakenByGemsUi(x, y);
				}
	    	}
	    	break;
    	}
    }
    
    /**
     * The argument is not used; the popup reads the inventItem field that pointerRelease set.
     * Loading is deferred: update sees isContainerLoader and loads the popup.
     */
    public void menuOpenAtClick(InventoryItem inventItem){
        try{
            isContainerLoader = true;
            setState(SHOW_GEMS_POPUP);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    public void atItemTaken( InventoryItem inventItem  ){
        // Saving happens first, before the item and slot change in this method.
        LegendVsZombiesMidlet.getInstance().saveAll();
        inventItem.pointerInventoryItem();
        unselectPrev(sItem.getType());
        sItem.setSelectedImage(inventItem.getImage(),inventItem.getType());
        
        // Focus moves to the lower box, which then moves to its next empty slot.
        lowerBoxListener.setIsLowerBoxSelected(true);
        lowerBoxListener.findNextEmptySetSelected();
        
        setInArray();
        setHelpFinish();
    }
    
    public void setInArray(){
        switch(boxIsOffType){
            case 1:{
                // Stores the slot's item type at the slot's position, so later checks can find
                // items that are already placed.
                Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[sItem.getNumInVect()] = sItem.getType() ;
            }
                break;
            
            case 2:{
                Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[sItem.getNumInVect()] = sItem.getType() ;
            }
                break;
                
            
        }
    }
    
    /**
     * Marks the item as opened with gems and records that in the matching array.
     */
    
    public void isItemTakenByGemsOnceSetNoMenu(InventoryItem inventItem1) {
        // getType is already offset for allies, so it indexes IS_ALLICE_OPENED_DEPEND_ON_GEMS in
        // the same way as checkOnceOpenOrNotOnGems.
        inventItem1.setOpenByGems(true);
        switch (boxIsOffType) {
            case 1:{
                    Constant.IS_POWER_OPENED_DEPEND_ON_GEMS[inventItem1.getType()] = 1;
            		}
            break;
            
            case 2:{
                Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS[inventItem1.getType()] = 1;
            }
            break;
            
            
        }
        
    }
    
    public boolean checkIsOpenOnGems( InventoryItem inItem  ){
        // True means the item still has to be bought with gems.
        if(!inItem.isOpenByGems() && inItem.getDependOnGemsOrLevel() == 1){
            return true ;
        }
        return false ;
    }
    
    
    public void unselectPrev( int selectedIndx ){
         for(int i=0 ; i<inventryItemVect.size() ; ++i){
             InventoryItem helpItem = (InventoryItem)inventryItemVect.elementAt(i);
             // Compares the argument with each item's type, not its index, and frees every item of
             // that type.
             if(helpItem.getType() == selectedIndx){
                 helpItem.setIsUsed(false);
             }
         }
    }
    
    
    public void update(){
    	
    	// Only the popup state needs per-frame work.
    	if(state == SHOW_GEMS_POPUP){
    		updateGemsPopup();
    	}
    	
    }
    
    
    public void backPress(){
    	switch(state){
            case SHOW_SCREEN:{
            	// On the grid screen, back leaves via game state 13; in the popup state it only
            	// closes the popup.
            	LegendVsZombiesCanvas.setGameState(13);
            }
            break;
            case SHOW_GEMS_POPUP:{
            	setState(SHOW_SCREEN);
        	}
        	break;
    	}
    }
    
    
    public void updateGemsPopup(){
    	
        // Loads only once per request. The last argument is 1 for allies and 0 for powers, and the
        // cost comes from the item's getOpenOnGems.
        if(isContainerLoader){
            try{
                switch(boxIsOffType){
                    case 2:{
                        bossTakenByGemsUi.loadBossTakenByGemsUiContainers(inventItem.getOpenOnGems(), inventItem, 1);
                    }
                        break;
                    case 1:{
                        bossTakenByGemsUi.loadBossTakenByGemsUiContainers(inventItem.getOpenOnGems(), inventItem,0);
                    }
                        break;
                
                
                
                }
            }catch(Exception e){
                
            }
            // Cleared even after an exception, so a failed load is not retried. The popup then
            // stays unloaded and only the dim overlay is drawn.
            isContainerLoader = false;
        } 
    	
    }


    
    
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    public int getUpperInventryBoxHeight() {
        return upperInventryBoxHeight;
    }

    public void setUpperInventryBoxHeight(int upperInventryBoxHeight) {
        this.upperInventryBoxHeight = upperInventryBoxHeight;
    }

    public int getUpperInventryBoxWidth() {
        return upperInventryBoxWidth;
    }

    public void setUpperInventryBoxWidth(int upperInventryBoxWidth) {
        this.upperInventryBoxWidth = upperInventryBoxWidth;
    }

    

    public SelectionItem getsItem() {
        return sItem;
    }

    @Override
    public void setsItem(SelectionItem sItem) {
        this.sItem = sItem;
    }
    
    public void setLowerBoxListener(LowerSelectionInventryBoxListener lListener){
        lowerBoxListener = lListener ; 
    }
    
    public Vector getInventryItemVect(){
        return  inventryItemVect;
    }

    public void setInventryItemVect(Vector inventryItemVect) {
        this.inventryItemVect = inventryItemVect;
    }
    
    /**
     * Restarts the border blink sequence in paintBorder.
     */
    @Override
    public void resetBlink(){
        borderBlinkCounter = 0;
    }
    
    /**
     * Makes the grid active again and deselects the lower soft-key box through softKeyListener.
     */
    public void resetLowerSoftAndUpper(){
        isUpperBoxUsedAterSoftKey = true  ;
        softKeyListener.setIsLowerSoftKeyBoxSelected(false);
    }

    public int getDiscribtionBoxY() {
        return discribtionBoxY;
    }

    public void setDiscribtionListener(DiscribtionBoxListener discribtionListener) {
        this.discribtionListener = discribtionListener;
    }

    public HelpListener getHelpListen() {
        return helpListen;
    }

    public void setHelpListen(HelpListener helpListen) {
        this.helpListen = helpListen;
    }

    public SoftKeyBoxListener getSoftKeyListener() {
        return softKeyListener;
    }

    public void setSoftKeyListener(SoftKeyBoxListener softKeyListener) {
        this.softKeyListener = softKeyListener;
    }

    
    
    /**
     * This box always reports false here; the soft-key selection itself is read from
     * softKeyListener.
     */
    @Override
    public boolean isIsLowerSoftKeyBoxSelected() {
        return false;
    }

    public boolean isIsUpperBoxUsedAterSoftKey() {
        return isUpperBoxUsedAterSoftKey;
    }

    
    /**
     * Ignored by this box.
     */
    @Override
    public void setIsLowerSoftKeyBoxSelected(boolean isLowerSoftKeyBoxSelected) {

    }
    @Override
    public void setIsUpperBoxUsedAterSoftKey(boolean isUpperBoxUsedAterSoftKey) {
        this.isUpperBoxUsedAterSoftKey = isUpperBoxUsedAterSoftKey;
    }

    
    
    
    public int getState() {
        return state;
    }

    /**
     * Only stores the value; loading the popup depends on isContainerLoader, not on this state.
     */
    public void setState(int state) {
        this.state = state;
    }



	@Override
	public void setUpperBoxSelectedWithUpKey() {
		
	}



	@Override
	public void setSoftKeyBoxSelectedWithLsk() {
		
	}
    
    
    
}

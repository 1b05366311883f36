/*
 * Builds a fixed table of FontStyle presets once and hands them out by integer id. The first
 * getInst call runs the constructor, which calls createFontStyle for every index from 0 to
 * MAX_STYLES - 1 and appends each result, so the list position equals the style id. getFontStyle
 * then only looks up that list. createFontStyle's switch turns each id into a size, weight, colour
 * and optional border, shadow and gradient, finishing with port. Because every style is built in
 * that one pass, Resources.getResDirectory() and Constant.SCREEN_HEIGHT are read only at
 * construction and stay fixed for the life of the instance.
 */
package com.garlevel.fontstyle;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.Resources;

import java.util.ArrayList;

public class FontStyleGenerator {
	
    /**
     * Stays null until the first getInst call, then holds the one generator every later call
     * returns.
     */
    private  static  FontStyleGenerator inst;
	/**
	 * Filled only by the constructor, in id order, so entry i is the style built for id i; it
	 * always holds MAX_STYLES entries afterwards.
	 */
	ArrayList<FontStyle>  fontStyles = new ArrayList<FontStyle>();

	  /**
	   * Each constant is both a switch case in createFontStyle and an index into fontStyles; the
	   * named ids run from 0 to 26 with no gaps.
	   */
	  public static final int  WHITE_MEDIUM = 0;
	  public static final int  BLACK_MEDIUM = 1;
	  public static final int  BLACK_BIG = 2;
	  public static final int  WHITE_BIG = 3;
	  public static final int  BLACK_SMALL_SHOP = 4;
	  public static final int  WHITE_BIG_LANGUAGE = 5;
	  public static final int  BLACK_SMALL_UPGRADE = 6;
	  public static final int  BLACK_UPGRADE_TAB = 7;
	  public static final int  WHITE_UPGRADE_TAB = 8;
	  public static final int  WHITE_SMALL_DISCRIBE = 9;
	  public static final int  WHITE_MEDIUM_GEMS= 10;
	  public static final int  WHITE_BIG_APU = 11;
	  public static final int  STYLISH_YELLOW_WIN = 12;
	  public static final int  STYLISH_YELLOW_WIN_GEMS = 13;
	  public static final int  WHITE_CHALLENGES = 14;
	  public static final int  BLACK_SHOP_SMALL = 15;
	  public static final int  WHITE_MEDIUM_GEMS_SHOP = 16;
	  public static final int  WHITE_SHOP_TITLE = 17;
	  public static final int  WHITE_UNLOCKED_WIN = 18;
	  public static final int  STYLISH_YELLOW_DAILY = 19;
	  public static final int  WHITE_DAILY = 20;
	  public static final int  YELLOW_UPGRADE_TAB =21;
	  public static final int  WHITE_UPGRADE_TITLE =22;
	  public static final int  WHITE_UPGRADE_TITLE_SMALL =23;
	  public static final int  WHITE_UPGRADE_TITLE_VSMALL =24;
	  public static final int  WHITE_UPGRADE_TITLE_BIG =25;
	  public static final int  STYLISH_YELLOW =26;

	  /**
	   * The constructor builds this many entries, so ids 27 to 31 exist but have no named constant
	   * and get the default style; an index of 32 or more, or a negative one, makes ArrayList.get
	   * throw IndexOutOfBoundsException.
	   */
	  public  static  final  int MAX_STYLES = 32;
	  
	
    private FontStyleGenerator(){
    	
    	// Appending in ascending order is what keeps list index and style id equal; building out
    	// of order would make getFontStyle return the wrong style.
    	for( int i = 0 ; i <MAX_STYLES ; i++ ){
    		fontStyles.add( createFontStyle( i ));
    	}
    }
    
    
    
    /**
     * The first call pays for building all 32 styles; each later call returns the same generator
     * and the same cached styles.
     */
    public static FontStyleGenerator getInst(){
    	
    	if(  inst  == null ){
    		
    		 inst  = new  FontStyleGenerator();
    		
    	}
    	
    	return  inst ;
    }
    
    /**
     * Returns the cached object itself, not a new one, so a setter called on the result changes
     * that style for every other caller using the same id.
     */
    public  FontStyle  getFontStyle( int index ){
    	return   fontStyles.get( index );
    	
    }
    
    
    // Font style values: 0 = plain, 1 = bold, 3 = bold italic
    private   FontStyle   createFontStyle( int style ){
    	
    	// Each case makes a fresh FontStyle, sets its fields, and calls port last before
    	// returning; port gets 240 for most styles and 800 for the five largest ones (sizes 30,
    	// 33, 40, 50 and 50).
    	switch ( style) {
		// The simplest pattern: size, weight 1 and colour only, with no border, shadow or
		// gradient. Many of the following cases differ from it in just the size or colour.
		case WHITE_MEDIUM :{
			FontStyle  fs =  new FontStyle();
    		fs.setFontSize(  10 );
    		fs.setFontStyle( 1 );
    		fs.setFontColor(0xFFFFFFFF);
    		fs.port( 240, Constant. SCREEN_HEIGHT );
    		return  fs ;
    		
    		
		}

			case BLACK_MEDIUM :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  10 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case BLACK_BIG :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  11 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case WHITE_BIG :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  11 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			
			case BLACK_SMALL_SHOP :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  8 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case WHITE_BIG_LANGUAGE :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  14 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case BLACK_SMALL_UPGRADE :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  9 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case BLACK_UPGRADE_TAB :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  12 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case WHITE_UPGRADE_TAB :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  12 );
	    		fs.setFontStyle( 1 );
	    		
	    		// The result depends on the resource directory at construction time. The first
	    		// branch gives white text with a black border of stroke 0 and a shadow offset by 1
	    		// and 3. The "lres" branch gives grey text only, with no border or shadow.
	    		if(Resources.getResDirectory()!="lres")
	    		{
	    		fs.setFontColor(0xffffffff);
	    		fs.setEnableBorder(true);
	    		fs.setBorderColor(0xff000000);			
	    		fs.setStrokeSize(0);
	    		
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1);
	    		fs.setShadowDx(1);
	    		fs.setShadowDy(3);
	    		fs.setShadowColor(0xAA000000);
	    		}
	    		else
	    		fs.setFontColor(0xff888888);
	    		
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		
	    		return  fs ;
			}
			
			case WHITE_SMALL_DISCRIBE :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  9 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			
			// Adds a semi-transparent shadow (radius 2, offset 2 by 3) to the white 10-size,
			// weight-1 text; WHITE_MEDIUM_GEMS_SHOP repeats this at size 9.
			case WHITE_MEDIUM_GEMS :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  10 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 2 );
	    		fs.setShadowDx( 2 );
	    		fs.setShadowDy( 3 );
	    		fs.setShadowColor( 0xAA000000 );
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// Uses weight 3 with the same shadow as WHITE_MEDIUM_GEMS; WHITE_CHALLENGES sets
			// exactly the same values.
			case WHITE_BIG_APU :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  11 );
	    		fs.setFontStyle( 3 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 2 );
	    		fs.setShadowDx( 2 );
	    		fs.setShadowDy( 3 );
	    		fs.setShadowColor( 0xAA000000 );
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// The full yellow preset: round joints, a brown border of stroke 2 drawn in reversed
			// sequence, a brown shadow and a gradient ending at 0xFFF4AD03. Ids 12, 13, 19 and 26
			// repeat it setter for setter and differ only in size: 50, 40, 33 and 50.
			case STYLISH_YELLOW :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  50 );
	    		fs.setFontStyle( 0 );
	    		fs.setFontColor(0xFFFBE813);
	    		
	    		fs.setRoundJoint(true);
	    		
	    		fs.setEnableBorder(true);
	    		fs.setStrokeSize(2);
	    		fs.setBorderColor(0xFF904138);	
	    		fs.setReverseBorderDrawSequence(true);
	    		
	    		//Shadow properties
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1f);
	    		fs.setShadowDx(1f);
	    		fs.setShadowDy(2f);
	    		fs.setShadowColor(0xFF904138);
	    		
	    		
	    		//Gradient color properties
	    		fs.setUseGradient(true);
	    		fs.setGradientEndColor(0xFFF4AD03);
	    		
	    		
	    		fs.port( 800, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// Identical to STYLISH_YELLOW but written out separately, so a change to one of these
			// blocks does not reach the other.
			case STYLISH_YELLOW_WIN :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  50 );
	    		fs.setFontStyle( 0 );
	    		fs.setFontColor(0xFFFBE813);
	    		
	    		fs.setRoundJoint(true);
	    		
	    		fs.setEnableBorder(true);
	    		fs.setStrokeSize(2);
	    		fs.setBorderColor(0xFF904138);	
	    		fs.setReverseBorderDrawSequence(true);
	    		
	    		//Shadow properties
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1f);
	    		fs.setShadowDx(1f);
	    		fs.setShadowDy(2f);
	    		fs.setShadowColor(0xFF904138);
	    		
	    		
	    		//Gradient color properties
	    		fs.setUseGradient(true);
	    		fs.setGradientEndColor(0xFFF4AD03);
	    		
	    		
	    		fs.port( 800, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			
			// Same yellow preset at size 40 instead of 50.
			case STYLISH_YELLOW_WIN_GEMS :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  40 );
	    		fs.setFontStyle( 0 );
	    		fs.setFontColor(0xFFFBE813);
	    		
	    		fs.setRoundJoint(true);
	    		
	    		fs.setEnableBorder(true);
	    		fs.setStrokeSize(2);
	    		fs.setBorderColor(0xFF904138);	
	    		fs.setReverseBorderDrawSequence(true);
	    		
	    		//Shadow properties
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1f);
	    		fs.setShadowDx(1f);
	    		fs.setShadowDy(2f);
	    		fs.setShadowColor(0xFF904138);
	    		
	    		
	    		//Gradient color properties
	    		fs.setUseGradient(true);
	    		fs.setGradientEndColor(0xFFF4AD03);
	    		
	    		
	    		fs.port( 800, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// A separate copy of the WHITE_BIG_APU settings: size 11, weight 3, white, with the
			// same shadow.
			case WHITE_CHALLENGES :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  11 );
	    		fs.setFontStyle( 3 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 2 );
	    		fs.setShadowDx( 2 );
	    		fs.setShadowDy( 3 );
	    		fs.setShadowColor( 0xAA000000 );
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// The size depends on the resource directory: 8 normally and 10 under "lres". The rest
			// is black text with a small shadow of radius 1 and offset 1 by 1, unlike
			// BLACK_SMALL_SHOP (id 4), which is size 8 with no shadow.
			case BLACK_SHOP_SMALL :{
				FontStyle  fs =  new FontStyle();
				if(Resources.getResDirectory()!="lres"){
		    		fs.setFontSize(  8 );
				}else{				
				fs.setFontSize(10);
				}
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFF000000);
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 1 );
	    		fs.setShadowDx( 1 );
	    		fs.setShadowDy( 1 );
	    		fs.setShadowColor( 0xAA000000 );
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			case WHITE_MEDIUM_GEMS_SHOP :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  9 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 2 );
	    		fs.setShadowDx( 2 );
	    		fs.setShadowDy( 3 );
	    		fs.setShadowColor( 0xAA000000 );
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			
			
			// WHITE_SHOP_TITLE and WHITE_UNLOCKED_WIN below set the same values (size 9, weight 1,
			// white) as WHITE_SMALL_DISCRIBE.
			case WHITE_SHOP_TITLE :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  9 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			
			
			case WHITE_UNLOCKED_WIN :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  9 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// The smallest of the yellow presets at size 33; it still calls port with 800.
			case STYLISH_YELLOW_DAILY :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  33 );
	    		fs.setFontStyle( 0 );
	    		fs.setFontColor(0xFFFBE813);
	    		
	    		fs.setRoundJoint(true);
	    		
	    		fs.setEnableBorder(true);
	    		fs.setStrokeSize(2);
	    		fs.setBorderColor(0xFF904138);	
	    		fs.setReverseBorderDrawSequence(true);
	    		
	    		//Shadow properties
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1f);
	    		fs.setShadowDx(1f);
	    		fs.setShadowDy(2f);
	    		fs.setShadowColor(0xFF904138);
	    		
	    		
	    		//Gradient color properties
	    		fs.setUseGradient(true);
	    		fs.setGradientEndColor(0xFFF4AD03);
	    		
	    		
	    		fs.port( 800, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
	    		
			}
			
			// Same resource-directory split as WHITE_UPGRADE_TAB, but at size 11 instead of 12.
			case WHITE_DAILY :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  11 );
	    		fs.setFontStyle( 1 );
	    		
	    		if(Resources.getResDirectory()!="lres")
	    		{
	    		fs.setFontColor(0xffffffff);
	    		fs.setEnableBorder(true);
	    		fs.setBorderColor(0xff000000);			
	    		fs.setStrokeSize(0);
	    		
	    		fs.setUseShadow(true);
	    		fs.setShadowRadious(1);
	    		fs.setShadowDx(1);
	    		fs.setShadowDy(3);
	    		fs.setShadowColor(0xAA000000);
	    		}
	    		else
	    		fs.setFontColor(0xff888888);
	    		
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		
	    		return  fs ;
			}
			
			// Keeps the 12-size bold pattern of the upgrade tabs with colour 0xFFBA7E14 and no
			// effects.
			case YELLOW_UPGRADE_TAB : {
			    FontStyle fs = new FontStyle();			    
			    fs.setFontSize( 12 );
			    fs.setFontStyle( 1 );
			    fs.setFontColor(0xFFBA7E14);
			    fs.port( 240, Constant.SCREEN_HEIGHT );
			    return fs;
			}
			
			
			// Despite the name, the colour set here is 0xFFF8DB00, not white.
			case WHITE_UPGRADE_TITLE_SMALL:{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  10 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFF8DB00);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
			}
			
			case WHITE_UPGRADE_TITLE_VSMALL:{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(8);
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
			}
			
			// The only non-yellow style passed 800 to port, at size 30.
			case WHITE_UPGRADE_TITLE_BIG:{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  30 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 800, Constant. SCREEN_HEIGHT );
	    		return  fs ;
			}
			
			// Largest of the 240-port styles at size 13, with weight 3 and the same shadow as
			// WHITE_MEDIUM_GEMS.
			case WHITE_UPGRADE_TITLE :{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  13 );
	    		fs.setFontStyle( 3 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		
	    		fs.setUseShadow( true );
	    		fs.setShadowRadious( 2 );
	    		fs.setShadowDx( 2 );
	    		fs.setShadowDy( 3 );
	    		fs.setShadowColor( 0xAA000000 );
	    		
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
			}
			// No named id reaches this case. Only ids 27 to 31, produced by the constructor loop,
			// land here, each getting its own 12-size, weight-1 white style.
			default:{
				FontStyle  fs =  new FontStyle();
	    		fs.setFontSize(  12 );
	    		fs.setFontStyle( 1 );
	    		fs.setFontColor(0xFFFFFFFF);
	    		fs.port( 240, Constant. SCREEN_HEIGHT );
	    		return  fs ;
	    		
			}

		
		}
    }
    

}

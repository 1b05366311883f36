package com.garlevel.legendvszombies;

import android.os.Bundle;
import android.util.Log;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.ScoreSerialize;
import com.garlevel.legendvszombies.controller.ScoreStore;
import com.garlevel.legendvszombies.controller.SelectedInventoryManager;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UpgradeManager;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.GameMenu;
import com.garlevel.legendvszombies.ui.InventoryAPUSelectionUI;
import com.garlevel.legendvszombies.ui.ShopUi;
import com.garlevel.legendvszombies.ui.UpgradesSelectionUi;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Serilize;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class LegendVsZombiesMidlet extends GameActivity {

	private static LegendVsZombiesMidlet instance;
	
	
	// set once the sign-in dialog has been disabled often enough
	private boolean isSignInDisable  = false;
	
	private final int SignInMaxCount = 1;
	
	private int SignInCount = 0; // number of times the sign-in dialog has been disabled
	public static int typeOfPurchase;
	final public static int ADDREE_ITEM = 0;
	final public static int PACK1_BUY_ITEM = 1;
	final public static int PACK2_BUY_ITEM = 2;
	final public static int PACK3_BUY_ITEM = 3;

	public LegendVsZombiesMidlet() {
		super();
		// getInstance returns the most recently constructed activity and is null before the first
		// one is created.
		instance = this;
	}
	public static LegendVsZombiesMidlet getInstance() {
		return instance;
	}
	public static LegendVsZombiesMidlet getInstance_2() {
		return instance;
	}
	
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Saved progress is loaded before the analytics counters, both straight after the base
    	// class is set up.
    	super.onCreate(savedInstanceState);
    	loadRMSData();
    	loadAnalytics();
	}
	
	@Override
	public void nothingRetured() {
	}
	/**
	 * Progress is saved and the app finishes only when unconditional is true; otherwise nothing
	 * happens.
	 */
	public void destroyApp(boolean unconditional) {
		if (unconditional) {	
			saveAll();
			notifyDestroyed();
		}
	}

	public void pauseApp() {
	}
	/**
	 * Each call raises the counter by one until it reaches SignInMaxCount and stores it under
	 * KS_isSignInDisable, the key loadRMSData reads back. With a maximum of 1, the first call
	 * already disables the dialog.
	 */
	public void setSignInDisable(){
		if(SignInCount < SignInMaxCount){
			SignInCount++;
			GlobalStorage.getInstance().addValue("KS_isSignInDisable",SignInCount);
		}
		
		if(SignInCount >= SignInMaxCount){
			isSignInDisable = true;
		}else{
			isSignInDisable = false;
		}
		
	}
	public boolean isSignInDisable(){
		return isSignInDisable;
	}
	/**
	 * Sets the flag only; the stored counter is not changed, so loadRMSData restores the state
	 * worked out from the counter.
	 */
	public void setSignInDisable(boolean isSignInDisable){
		this.isSignInDisable =  isSignInDisable;
	}
	
	
	/**
	 * A missing record leaves the four analytics values unchanged; a failed read keeps any values
	 * already read.
	 */
	public void loadAnalytics(){
		ByteArrayInputStream bais = null;
		try{
			byte[] b = Util.getRmsData("RMS_ANALYTICS");
			if (b != null) {
				bais = new ByteArrayInputStream(b);
				Constant.replay_win_count = (int[])Serilize.deserialize(bais, null);
				Constant.replay_lose_count = (int[])Serilize.deserialize(bais, null);
				Constant.TOTAL_PURCHASE_VALUE = (Integer)Serilize.deserialize(bais, null);
				Constant.TOTAL_PURCHASE_COUNT = (Integer)Serilize.deserialize(bais, null);
			}
		}catch(Exception e){
			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e1) {e1.printStackTrace();
				}
			}
			e.printStackTrace();
		}
	}
	
	/**
	 * The write order must match loadAnalytics, which casts each value by position.
	 */
	public void saveAnalytics(){
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Serilize.serialize(Constant.replay_win_count, baos);
			Serilize.serialize(Constant.replay_lose_count, baos);
			Serilize.serialize(Constant.TOTAL_PURCHASE_VALUE, baos);
			Serilize.serialize(Constant.TOTAL_PURCHASE_COUNT, baos);
			baos.flush();
			Util.updateRecord("RMS_ANALYTICS",baos.toByteArray());
			baos.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void loadRMSData() {
		
		// With no stored counter, SignInCount and isSignInDisable keep their initial values.
		Object tempVal = GlobalStorage.getInstance().getValue("KS_isSignInDisable");
		int playedLevelCount = 0;
		if(tempVal != null){
			SignInCount= (Integer)GlobalStorage.getInstance().getValue("KS_isSignInDisable");
			if(SignInCount>=SignInMaxCount){
				isSignInDisable = true;
			}else{
				isSignInDisable = false;
			}
		}
		Constant.STARS_OF_LEVEL_VECT = new Vector<ScoreStore>();
		byte[] b = Util.getRmsData("gamerms");
		ByteArrayInputStream bais = null;
		if (b == null) {
			// With no saved game, one empty ScoreStore is created for each of the
			// TOTAL_LEVELS_COUNT levels.
			for (int i = 0; i < Constant.TOTAL_LEVELS_COUNT; i++) {
				Constant.STARS_OF_LEVEL_VECT.addElement(new ScoreStore());
			}
		} else {
			try {
				bais = new ByteArrayInputStream(b);
			} catch (Exception e) {
			}
			if (bais != null) {
				try {
					// If the record exists but this first read fails, STARS_OF_LEVEL_VECT stays
					// the empty vector created above rather than one filled per level.
					Constant.STARS_OF_LEVEL_VECT = (Vector<ScoreStore>) ScoreSerialize.deserialize(bais, ScoreSerialize.getInstance());
					Constant.POWERS_TYPES_TAKEN_IN_INVENTRY = (int[]) Serilize.deserialize(bais, null);
					Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY = (int[]) Serilize.deserialize(bais, null);
					SpecificationArrays.TOTAL_PLAYED_LEVEL = (Integer) Serilize.deserialize(bais, null);
					playedLevelCount=SpecificationArrays.TOTAL_PLAYED_LEVEL;
					// the remaining values are only read when the header above was read completely
					try {
						SpecificationArrays.GEMS_COLLECTED = (Integer) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE = (int[]) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_FOR_HERO_HELTH_HP = (Integer) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD = (int[]) Serilize.deserialize(bais, null);
						Constant.HERO_CURRENT_ARROW_LAYER_ID = (Integer) Serilize.deserialize(bais, null);
						Constant.HERO_CURRENT_SWORD_EFFECT_COLOR = (Integer) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING = (int[]) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_TOWER = (Integer) Serilize.deserialize(bais, null);
						Constant.CURRENT_LEVEL_COUNT = (Integer) Serilize.deserialize(bais, null);
						UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP = (int[]) Serilize.deserialize(bais, null);
						Constant.GOOGLE_PLUS_SCORE = (Integer) Serilize.deserialize(bais, null);
						
						Constant.IS_RATED = (Boolean) Serilize.deserialize(bais, null);
						Constant.IS_CONVERTED = (Boolean) Serilize.deserialize(bais, null);
						
						Constant.IS_FB_SHARED = (Boolean) Serilize.deserialize(bais, null);
						// The stored value is still read so the stream stays aligned with the
						// following fields, then it is overridden to true.
						Constant.IS_FB_SHARED = true;
						
						Constant.IS_INAPP_PURCHASE_DONE_PACK1 = (Boolean) Serilize.deserialize(bais, null);
						Constant.IS_INAPP_PURCHASE_DONE_PACK2 = (Boolean) Serilize.deserialize(bais, null);
						Constant.IS_INAPP_PURCHASE_DONE_PACK3 = (Boolean) Serilize.deserialize(bais, null);
						Constant.IS_HEAL_HELP_SHOWN = (Boolean) Serilize.deserialize(bais, null);
						Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS = (int[])Serilize.deserialize(bais, null);
						Constant.IS_POWER_OPENED_DEPEND_ON_GEMS = (int[])Serilize.deserialize(bais, null);
						
						Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY=(int[])Serilize.deserialize(bais, null);
						Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY=(int[])Serilize.deserialize(bais, null);
						Constant.IS_HEAL_HELP_AI=(int[])Serilize.deserialize(bais, null);

						Constant.TEST_START_FIRSTLY_AND_UNLOCKED = (Boolean) Serilize.deserialize(bais, null);
						Constant.ACHIEVEMENT_ACQUIRE_ARRAY=(boolean[])Serilize.deserialize(bais, null);
						Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500=(Integer)Serilize.deserialize(bais, null);
						Constant.ACHIEVEMENT_WIN_CHECK=(Integer) Serilize.deserialize(bais, null);
						Constant.IS_DO_SIGNIN=(Boolean)Serilize.deserialize(bais, null);
						
						Constant.IS_SOUND_ON=(Boolean)Serilize.deserialize(bais, null);
						Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_10 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_1 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_500 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_50 =(Integer)Serilize.deserialize(bais, null);
						Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_2222 =(Integer)Serilize.deserialize(bais, null);
						Constant.GEMS_ADDED_AT_FIRST_GOOGLE = (Boolean)Serilize.deserialize(bais, null);
						
						Constant.LANGUAGE_SCREEN_AT_FIRST=(Integer) Serilize.deserialize(bais, null);
						Constant.LANGUAGE_SELECTION=(Integer) Serilize.deserialize(bais, null);
						
						UpgradeManager.HERO_UPGRADE_RECOMMENDED_SHOWN =(int[]) Serilize.deserialize(bais, null);
						UpgradeManager.ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN =(int[][]) Serilize.deserialize(bais, null);
						UpgradeManager.TOWER_UPGRADE_RECOMMENDED_SHOWN =(int[]) Serilize.deserialize(bais, null);
						UpgradeManager.ALLIES_UPGRADE_RECOMMENDED_SHOWN =(int[][]) Serilize.deserialize(bais, null);
						UpgradeManager.POWER_UPGRADE_RECOMMENDED_SHOWN =(int[][]) Serilize.deserialize(bais, null);
					
						Constant.RATE_COUNTER = (Integer)Serilize.deserialize(bais, null);
					} catch (Exception ex) {

					}
				} catch (Exception ex) {

				}
			}
			try {
				if (bais != null) {
					bais.close();
				}
			} catch (Exception e) {

			}
		}
		// The currency conversion runs when the record lacks the flag or holds false; the flag
		// only reaches storage on the next saveAll.
		if (!Constant.IS_CONVERTED) {
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.setAtStart(SpecificationArrays.GEMS_COLLECTED);
			Constant.IS_CONVERTED = true;
			System.out.println("/////////////load rms=========="+SpecificationArrays.GEMS_COLLECTED);
		}
		// playedLevelCount stays 0 when there is no record or the header read fails, as well as
		// when zero levels have been played.
		if(playedLevelCount==0){
			Constant.TEST_START_FIRSTLY_AND_UNLOCKED = true;
		}
		System.out.println("/////////////////loadRMSData////////============"+playedLevelCount);
		
	}	
		

	/**
	 * The write order here is the on-disk format: loadRMSData reads the same values in the same
	 * sequence and casts each by position, so adding, removing or reordering a value must be done
	 * in both methods, with new values appended after RATE_COUNTER. Any exception skips the
	 * updateRecord call, and nothing is reported.
	 */
	public void saveAll() {

		try {
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ScoreSerialize.serialize(Constant.STARS_OF_LEVEL_VECT, baos);
			Serilize.serialize(Constant.POWERS_TYPES_TAKEN_IN_INVENTRY, baos);
			Serilize.serialize(Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY, baos);
			Serilize.serialize(new Integer(SpecificationArrays.TOTAL_PLAYED_LEVEL), baos);
			Serilize.serialize(new Integer(SpecificationArrays.GEMS_COLLECTED), baos);
			Serilize.serialize(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_ALLICE, baos);
			Serilize.serialize(new Integer(UpgradeManager.CURRENT_UPGRADE_FOR_HERO_HELTH_HP), baos);
			Serilize.serialize(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_ARROW_SWORD, baos);
			Serilize.serialize(new Integer(Constant.HERO_CURRENT_ARROW_LAYER_ID), baos);
			Serilize.serialize(new Integer(Constant.HERO_CURRENT_SWORD_EFFECT_COLOR), baos);
			Serilize.serialize(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_BUILDING, baos);
			Serilize.serialize(new Integer(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_TOWER), baos);
			Serilize.serialize(new Integer(Constant.CURRENT_LEVEL_COUNT), baos);
			Serilize.serialize(UpgradeManager.CURRENT_UPGRADE_COUNT_FOR_EACH_POWERUP, baos);
			Serilize.serialize(Constant.GOOGLE_PLUS_SCORE, baos);
			
			Serilize.serialize(Constant.IS_RATED, baos);
			Serilize.serialize(Constant.IS_CONVERTED, baos);
			Serilize.serialize(Constant.IS_FB_SHARED, baos);
			
			Serilize.serialize(Constant.IS_INAPP_PURCHASE_DONE_PACK1, baos);
			Serilize.serialize(Constant.IS_INAPP_PURCHASE_DONE_PACK2, baos);
			Serilize.serialize(Constant.IS_INAPP_PURCHASE_DONE_PACK3, baos);
			
			Serilize.serialize(Constant.IS_HEAL_HELP_SHOWN, baos);
			Serilize.serialize(Constant.IS_ALLICE_OPENED_DEPEND_ON_GEMS, baos);
			Serilize.serialize(Constant.IS_POWER_OPENED_DEPEND_ON_GEMS, baos);
			
			Serilize.serialize(Constant.POWERS_TYPES_LOCK_OR_UNLOCK_IN_INVENTRY, baos);
			Serilize.serialize(Constant.ALLIES_LOCK_OR_UNLOCK_IN_INVENTRY, baos);
			
			Serilize.serialize(Constant.IS_HEAL_HELP_AI, baos);
			
			Serilize.serialize(Constant.TEST_START_FIRSTLY_AND_UNLOCKED, baos);
			Serilize.serialize(Constant.ACHIEVEMENT_ACQUIRE_ARRAY, baos);
			Serilize.serialize(Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50,baos);
			Serilize.serialize(Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50,baos);
			Serilize.serialize(Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500,baos);
			Serilize.serialize(new Integer(Constant.ACHIEVEMENT_WIN_CHECK),baos);
			Serilize.serialize(Constant.IS_DO_SIGNIN,baos);
			
			Serilize.serialize(Constant.IS_SOUND_ON,baos);
			Serilize.serialize(Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_10,baos);
			
			Serilize.serialize(Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_1,baos);
			Serilize.serialize(Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_500,baos);
			
			Serilize.serialize(Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_50,baos);
			Serilize.serialize(Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_2222,baos);
			
			Serilize.serialize(Constant.GEMS_ADDED_AT_FIRST_GOOGLE,baos);
			Serilize.serialize(Constant.LANGUAGE_SCREEN_AT_FIRST,baos);
			Serilize.serialize(Constant.LANGUAGE_SELECTION,baos);
			
			Serilize.serialize(UpgradeManager.HERO_UPGRADE_RECOMMENDED_SHOWN,baos);
			Serilize.serialize(UpgradeManager.ARROW_SWORD_UPGRADE_RECOMMENDED_SHOWN,baos);
			Serilize.serialize(UpgradeManager.TOWER_UPGRADE_RECOMMENDED_SHOWN,baos);
			Serilize.serialize(UpgradeManager.ALLIES_UPGRADE_RECOMMENDED_SHOWN,baos);
			Serilize.serialize(UpgradeManager.POWER_UPGRADE_RECOMMENDED_SHOWN,baos);
			
			Serilize.serialize(Constant.RATE_COUNTER,baos);
			baos.flush();
			Util.updateRecord("gamerms", baos.toByteArray());
			baos.close();
		} catch (Exception e) {
		}

	}
	@Override
	public void onBackPressed() {
		int gameStateCurr = LegendVsZombiesCanvas.getGameState();
		 switch(gameStateCurr){
		 	// Game menu states other than 0, 1 and 3 ignore the back key.
		 	case 4:
			 	if(GameMenu.getGameState() == 0){
				    Log.d("TAG", "onBackPressed...");
					GameMenu.setGameState(1);
				}
			 	else if(GameMenu.getGameState() == 1){
					GameMenu.setGameState(0);
				}else if(GameMenu.getGameState() == 3){
					GameMenu.setGameState(0);
				}
			break;
		 	case 15:
		 		ShopUi.getInstance().backPress();
		 		break;
		 	case 9:
		 		
		 		// Any in-game state outside this list is paused: progress is saved first, then
		 		// state 27 is entered.
		 		if(LegendVsZombiesEngin.getIngameState() != 27 && LegendVsZombiesEngin.getIngameState() != 28
		 				&& LegendVsZombiesEngin.getIngameState() != 29 && LegendVsZombiesEngin.getIngameState() != 24
		 				&& LegendVsZombiesEngin.getIngameState() != 37 && LegendVsZombiesEngin.getIngameState() != 25
		 				&& LegendVsZombiesEngin.getIngameState() != 26 && LegendVsZombiesEngin.getIngameState() != 30
		 				&& LegendVsZombiesEngin.getIngameState() != 31 && LegendVsZombiesEngin.getIngameState() != 32
		 				&& LegendVsZombiesEngin.getIngameState() != 35 && LegendVsZombiesEngin.getIngameState() != 33
		 				&& LegendVsZombiesEngin.getIngameState() != 34 && LegendVsZombiesEngin.getIngameState() != 40
		 				&& LegendVsZombiesEngin.getIngameState() != 41 && LegendVsZombiesEngin.getIngameState() != 43
		 				&& LegendVsZombiesEngin.getIngameState() != 36
		 						){
			 			getInstance().saveAll();
						LegendVsZombiesEngin.setIngameState(27);
					}else
						
					if(LegendVsZombiesEngin.getIngameState() == 27){
						SoundController.playBGSound();
						LegendVsZombiesEngin.setIngameState(LegendVsZombiesEngin.getIngameStatePrev());
					}else
					
					if(LegendVsZombiesEngin.getIngameState() == 29){
						CoinsConvertPopup.getInstance().onNoClick();
					}
		 		
		 		break;
		 	case 11:
		 		LegendVsZombiesCanvas.setGameState(4);
		 		break;
			case 13:
				InventoryAPUSelectionUI.getInstance().onBackPress();
				break;
			case 14:
				// The two upgrade checks run one after the other, so the second sees the state
				// left by the first backPress.
				if(SelectedInventoryManager.getSelectionState() == 3){
					if(UpgradesSelectionUi.getUpgradeState() == 0){
						UpgradesSelectionUi.getInstance().backPress();
					}
					if(UpgradesSelectionUi.getUpgradeState() == 1){
						UpgradesSelectionUi.getInstance().onBackOfSmallPopup();
					}
				}
				else{
					SelectedInventoryManager.getInstance().backPress();
				}
				break;
		 	case 22:
		 		Constant.LOCALIZATION_MANAGER.backPressFun();
		 		break;
		 }
		
	}
	@Override
	public void showReward(int day) {
		Constant.CURRENT_DAY_COUNT = day;
	}
	@Override
	public void onSignInSucceeded() {
		Constant.IS_DO_SIGNIN = true;
		
		// The 50-gem bonus is granted once; the flag is set before the gems are added and saveAll
		// stores both together.
		if(!Constant.GEMS_ADDED_AT_FIRST_GOOGLE) {
			Constant.GEMS_ADDED_AT_FIRST_GOOGLE = true;
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, 50);
			saveAll();
			Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT + 1, 50, 
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "GOOGLE_SIGN");
		}
		
	}
	@Override
	public void onSignInFailed() {
	}
	@Override
	public void currencyReceived(int amount) {
		try{
			// Gems go through CURRENCY_HELPER both ways: getGemsActualByAdd stores the sum and
			// getOriginal turns the stored value back for analytics.
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED, amount);
			saveAll();
				// The upgrade controls are refreshed only when the purchase started from game
				// state 14.
				if(UpgradesSelectionUi.getInstance()!=null&&LegendVsZombiesCanvas.getPrevGameState()==14){
					UpgradesSelectionUi.getInstance().setUpgradeControlsAtPurchase();
				}
				setAnalyticEvent(amount);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Only 1000, 3500 and 7500 change typeOfPurchase; any other amount keeps the previous value,
	 * and ADDREE_ITEM matches no case, so then no event is sent.
	 */
	private void setAnalyticEvent(int amount){
		if(amount == 1000){
			typeOfPurchase = PACK1_BUY_ITEM; 
		}else if(amount == 3500){
			typeOfPurchase = PACK2_BUY_ITEM; 
		}else if(amount == 7500){
			typeOfPurchase = PACK3_BUY_ITEM; 
		}
		
		switch(typeOfPurchase){
		case LegendVsZombiesMidlet.PACK1_BUY_ITEM:
				Analytics.purchaseTypeAndOnWhichLevelAndGems("Value pack", Constant.CURRENT_LEVEL_COUNT+1, amount);
				Analytics.Fire_Event(CustomAnalytics.inapp_state, "Value pack", Constant.CURRENT_LEVEL_COUNT+1, amount, 
						Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
			break;
		case LegendVsZombiesMidlet.PACK2_BUY_ITEM:
				Analytics.purchaseTypeAndOnWhichLevelAndGems("Super Pack", Constant.CURRENT_LEVEL_COUNT+1, amount);
				Analytics.Fire_Event(CustomAnalytics.inapp_state, "Super Pack", Constant.CURRENT_LEVEL_COUNT+1, amount, 
						Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
			break;
		case LegendVsZombiesMidlet.PACK3_BUY_ITEM:
				Analytics.purchaseTypeAndOnWhichLevelAndGems("Premium Pack", Constant.CURRENT_LEVEL_COUNT+1, amount);
				Analytics.Fire_Event(CustomAnalytics.inapp_state, "Premium Pack", Constant.CURRENT_LEVEL_COUNT+1, amount, 
						Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
			break;
		}
	}
	@Override
	public void itemPurchaseSuccess(String sku) {
		// ADDREE_ITEM records the purchase and switches on the premium version without adding
		// gems.
		if(getSKUIndex(sku) == ADDREE_ITEM){
			typeOfPurchase = ADDREE_ITEM;
			showToast("Thanks for purchasing.");
			Constant.TOTAL_PURCHASE_VALUE += 1;
			Constant.TOTAL_PURCHASE_COUNT += 1;
			getInstance().saveAnalytics();
			Analytics.purchase_Made("Purchase Made", 1, Constant.TOTAL_PURCHASE_VALUE, Constant.CURRENT_LEVEL_COUNT+1, 
					Constant.TOTAL_PURCHASE_COUNT, "AD_FREE");
			ShopUi.setPremiumVersion();
			typeOfPurchase = ADDREE_ITEM;
		}
		if(getSKUIndex(sku) == PACK1_BUY_ITEM){
			typeOfPurchase = PACK1_BUY_ITEM;
			showToast("Thanks for purchasing.");
			currencyReceived(1000);
			// Set after currencyReceived has already called saveAll, so this flag is stored on the
			// next save.
			Constant.IS_INAPP_PURCHASE_DONE_PACK1 = true;
			typeOfPurchase = PACK1_BUY_ITEM;
			Constant.TOTAL_PURCHASE_VALUE += 1;
			Constant.TOTAL_PURCHASE_COUNT += 1;
			getInstance().saveAnalytics();
			Analytics.purchase_Made("Purchase Made", 1, Constant.TOTAL_PURCHASE_VALUE, Constant.CURRENT_LEVEL_COUNT+1, 
					Constant.TOTAL_PURCHASE_COUNT, "VALUE_PACK");
			Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT+1, 1000, 
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "VALUE_PACK_PURCHASED");
		}
		else if(getSKUIndex(sku) == PACK2_BUY_ITEM){
			typeOfPurchase = PACK2_BUY_ITEM;
			showToast("Thanks for purchasing.");
			// TOTAL_PURCHASE_VALUE grows by 1, 3 or 6 depending on the pack, while
			// TOTAL_PURCHASE_COUNT always grows by 1.
			Constant.TOTAL_PURCHASE_VALUE += 3;
			Constant.TOTAL_PURCHASE_COUNT += 1;
			getInstance().saveAnalytics();
			Analytics.purchase_Made("Purchase Made", 3, Constant.TOTAL_PURCHASE_VALUE, Constant.CURRENT_LEVEL_COUNT+1, 
					Constant.TOTAL_PURCHASE_COUNT, "SUPER_PACK");
			Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT+1, 3500, 
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "SUPER_PACK_PURCHASED");
			// Unlike packs 1 and 3, the analytics above run before the gems are added, so they
			// report the total without these 3500.
			currencyReceived(3500);
			Constant.IS_INAPP_PURCHASE_DONE_PACK2 = true;
			typeOfPurchase = PACK2_BUY_ITEM;
		}
		else if(getSKUIndex(sku) == PACK3_BUY_ITEM){
			typeOfPurchase = PACK3_BUY_ITEM;
			showToast("Thanks for purchasing.");
			currencyReceived(7500);
			Constant.IS_INAPP_PURCHASE_DONE_PACK3 = true;
			Constant.TOTAL_PURCHASE_VALUE += 6;
			Constant.TOTAL_PURCHASE_COUNT += 1;
			getInstance().saveAnalytics();
			Analytics.purchase_Made("Purchase Made", 6, Constant.TOTAL_PURCHASE_VALUE, Constant.CURRENT_LEVEL_COUNT+1, 
					Constant.TOTAL_PURCHASE_COUNT, "PREMIUM_PACK");
			Analytics.source_Gems("Source Gems", Constant.CURRENT_LEVEL_COUNT+1, 7500, 
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "PREMIUM_PACK_PURCHASED");
		}
		
	}
	@Override
	public void itemPurchaseFailed() {
		showToast("Purchase failed.");
		
	}
	@Override
	public AppOnBillingActivity.CatalogEntry[] initCatalog() {
		System.out.println("intiCatloggggggggggggggggggggggggggggggggggggg");
		// itemPurchaseSuccess compares getSKUIndex(sku) with ADDREE_ITEM to PACK3_BUY_ITEM (0 to
		// 3), and the entries are listed in that same order. The gem counts in the texts match the
		// amounts passed to currencyReceived.
		AppOnBillingActivity.CatalogEntry[] CATALOG = new AppOnBillingActivity.CatalogEntry[] {
				new AppOnBillingActivity.CatalogEntry("com.garlevel.legendvszombies.adfree", "Go Ad Free", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.legendvszombies.pack1", "Get 1000 Gems for .99$ only.", AppOnBillingActivity.Managed.UNMANAGED),
			    new AppOnBillingActivity.CatalogEntry("com.garlevel.legendvszombies.pack2", "Get 3500 Gems for 2.99$ only.", AppOnBillingActivity.Managed.UNMANAGED),
			    new AppOnBillingActivity.CatalogEntry("com.garlevel.legendvszombies.pack3", "Get 7500 Gems for 5.99$ only.", AppOnBillingActivity.Managed.UNMANAGED)
		};
		return CATALOG;
	}
}

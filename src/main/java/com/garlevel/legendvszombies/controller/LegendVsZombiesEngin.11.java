package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.Cart;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.OnEarthEffect;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.ImageHelp;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.util.GameActivity;
import java.util.Vector;

/**
 * Routes key and pointer input to whichever popup, HUD or hero owns the current ingameState. It
 * also hands shared character, power, cart and effect vectors to model listeners. States without a
 * case ignore the input.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener, HeroLockedListener, EnginListener {

    private BottomHudListener bottomHud;
    private UpperHud upperHud;
    private Hero heroRef;
    private boolean isGeneratedOrReplaced;

    private Vector playersCharactersVect;
    private Vector opponentsCharactersVect;

    private IngameMenu ingame_menu;
    private WinPopup winPopup;
    private LosePopup losePopup;
    private ReviewUI revivePopup;
    private HelpBox helpBox;

    private Vector cartPowerVect;
    private CoinsConvertPopup coinsConvertPopup;

    private ImageHelp imgHelp;
    private ManageBuildingBlocksSelection buildingBlocks;
    private LevelGeneretor levelGnrator;
	private Vector powersVector;
	public  void keyReleasedEngin(int keyEvent, int screenAction){
		// State 23 is play: input goes to the bottom HUD when it is open, otherwise to the hero
		// unless the ally-power help is showing.
		switch (ingameState) {
		case 23:
			if (!isLoseByAny() && !isLevelFinished()) {
				if(ingameState==40 ||ingameState==35 || ingameState==36 || ingameState == 32){
					return;
				}
				
				if (!bottomHud.isIsActive() ) {
					if (!isPowerAlliceHelpShown()) {
						heroRef.keyReleasedHero(screenAction);
					}
				} else{
					bottomHud.keyReleasedBottomHud(screenAction);
				}
			}
			break;
		case 37:
			revivePopup.keyReleaseRevievMenu(keyEvent, screenAction);
		break;
		case 24:
			losePopup.keyReleaseLoseMenu(keyEvent, screenAction);
		break;
		case 25:
			winPopup.keyReleaseWinMenu(keyEvent, screenAction);
		break;
		case 26:
			buildingBlocks.buildingBlocksKeyReleased(screenAction);
		break;
		case 27:
			ingame_menu.keyReleaseIngameMenu(keyEvent, screenAction);
		break;
		case 33:
			buildingBlocks.buildingBlocksKeyReleased(screenAction);
			break;
			
		case 29:{
			coinsConvertPopup.keyReleaseCoinsConvertPopup(keyEvent, screenAction);
		}break;
		case 43:{
			heroRef.keyReleasedHero(screenAction);
		}
		}
	}
	public void  keyRepeatedEngin(int keyEvent, int screenAction){
		switch (ingameState) {
		case 23:
			if (!isLoseByAny() && !isLevelFinished()) {
				if(ingameState==40 ||ingameState==35|| ingameState==36 || ingameState == 32){
					return;
				}
				bottomHud.isIsActive();
			}
			break;
			
		case 37:
			revivePopup.keyRepeatedRevievMenu(keyEvent, screenAction);
		break;
		case 24:
			losePopup.keyRepeatedLoseMenu(keyEvent, screenAction);
		break;
		case 25:
			winPopup.keyRepeatedWinMenu(keyEvent, screenAction);
		break;
		case 26:
			buildingBlocks.buildingBlocksKeyRepeated(screenAction);
		break;
		case 27:
			ingame_menu.keyRepeatedIngameMenu(keyEvent, screenAction);
		break;
		case 33:
			buildingBlocks.buildingBlocksKeyRepeated(screenAction);
		break;
		case  29:
			coinsConvertPopup.keyRepeatedCoinsConvertPopup(keyEvent, screenAction);
		}
	}
	
	public void ucCheck() {
	}
	
	public void ucCheckmethod() {
	}
	
	private  boolean isAdShownForPause = false;
    
    private void setPauseAds() {
        GameActivity.getInstance().loadAd(1);
        isAdShownForPause = false;
    }

    public boolean isAdsAtPause() {
        return isAdShownForPause;
        }
	
	public boolean pointerPressedEngin(int xPointer, int yPointer) {
		// pause button, only while no popup, tutorial or video is shown
		if(getIngameState()!=27 &&  getIngameState()!=29 && getIngameState()!=43 && getIngameState()!=24 &&
				getIngameState()!=37 && getIngameState()!=25 && getIngameState()!=26 &&
				getIngameState()!=30 && getIngameState()!=31 && getIngameState()!=32
				 &&getIngameState()!=35 && getIngameState()!=36 && getIngameState()!=33
				&&  getIngameState()!=34 && getIngameState()!=40 && getIngameState()!=41 ) {
			// The hit area is anchored to the right screen edge, just below the upper HUD. For
			// example, with a screen width of 800, a button width of 60 and an X padding of 10, it
			// spans x 730 to 800. The padding widens the area and adds no gap.
			if (com.garlevel.util.Util.isInRect(Constant.SCREEN_WIDTH - Constant.PAUSE_BUTTON.getWidth() - Constant.INGAME_ARROW_X_PADDING, upperHud.getUpperHudTotalHeight(), Constant.PAUSE_BUTTON.getWidth() + Constant.INGAME_ARROW_X_PADDING, Constant.PAUSE_BUTTON.getHeight() + Constant.INGAME_ARROW_Y_PADDING, xPointer, yPointer)) {

				// Progress is saved before the state switches to the in-game menu (27), so leaving
				// the app from the pause menu keeps the current run.
				LegendVsZombiesMidlet.getInstance().saveAll();
                // setPauseAds() clears this flag again once loadAd(1) returns, so isAdsAtPause()
                // reads true only during that call.
                isAdShownForPause = true;
                LegendVsZombiesEngin.getInstance().setPauseAds();
				setIngameState(27);
				return true;
			}
		}
		
		// This gate differs from the pause gate above: states 28 and 29 are not excluded here, so
		// the upper HUD still gets presses while those are shown.
		if(getIngameState()!=27 && getIngameState()!=43 && getIngameState()!=24 && getIngameState()!=37
				&& getIngameState()!=25 && getIngameState()!=26 && getIngameState()!=30 && getIngameState()!=31
				&& getIngameState()!=32 && getIngameState()!=35 && getIngameState()!=36 && getIngameState()!=33
				&& getIngameState()!=34 && getIngameState()!=40 && getIngameState()!=41	){
			if( upperHud.pointerPresUpperHud(xPointer, yPointer)){
				return true;
			}
		}
		

		switch (ingameState) {

		case 23:
			
			if (!isLoseByAny() && !isLevelFinished()) {
				if(ingameState==40|| ingameState==35|| ingameState==32){
					return false;
				}
				
				boolean bottomHudPressed = false;

				if (!heroRef.isHeroMoving()) {
					bottomHudPressed = bottomHud.handlePointerPressedBHud(xPointer, yPointer);
				}

				// A press inside the bottom HUD opens it only if the HUD has at least one button
				// and the hero is standing still. A press outside an open HUD closes it, and that
				// same press then falls through to the hero below.
				if (bottomHudPressed && !bottomHud.isIsActive() && (!heroRef.isHeroMoving()) && bottomHud.CountOfTotalButtons() != 0) {
					bottomHud.setIsActive(true);
				} else if (!bottomHudPressed && bottomHud.isIsActive()) {
					bottomHud.setIsActive(false);
				}

				if (!bottomHud.isIsActive() && !isPowerAlliceHelpShown()) {
					heroRef.pointerPressedHero(xPointer, yPointer, bottomHud.getBottomHudStartingY());
					} 

			}
			

			break;

		case 26:
			buildingBlocks.pointerPressedBuildingBlocks(xPointer, yPointer);
			break;
		case 33:
			buildingBlocks.pointerPressedBuildingBlocks(xPointer, yPointer);
			break;
			
		case 37:
			revivePopup.pointerPressRevievMenu(xPointer, yPointer);
			break;
		case 29:
			coinsConvertPopup.pointerPressCoinsConvertPopup(xPointer, yPointer);
		break;
		case 24:
			losePopup.pointerPressLoseMenu(xPointer, yPointer);
		break;
		case 25:
			winPopup.pointerPressWinMenu(xPointer, yPointer);
		break;
		case 27:
			ingame_menu.pointerPressIngameMenu(xPointer, yPointer);
			break;
		case 28:
			 imgHelp.pointerPressImageHelpPopup(xPointer, yPointer);
		break;
		case 43:{
			heroRef.pointerPressedHero(xPointer, yPointer, bottomHud.getBottomHudStartingY());
		}
		
		}

		
		return false;
	}
	
	public void softKeyPress(int id) {
		
	}
	public boolean pointerReleasedEngin(int xPointer, int yPointer) {
		// Unlike the press path, the upper HUD sees every release whatever the state. A consumed
		// release never reaches the active popup or the hero.
		if(upperHud.pointerReleasedUpperHud(xPointer, yPointer)){
			return true;
		}
		

		switch (ingameState) {
		case 23:
			if (!isLoseByAny() && !isLevelFinished()) {
				if(ingameState==40||ingameState==35|| ingameState==36|| ingameState == 32){
					return false;
				}
				if (bottomHud.isIsActive() ) {
					bottomHud.handlePointerReleasedBHud(xPointer, yPointer);
				} else {
					if (!isPowerAlliceHelpShown()) {
						heroRef.pointerReleasedHero(xPointer, yPointer);
					}
				}

			}

			break;

		case 37:
			revivePopup.pointerReleaseRevievMenu(xPointer, yPointer);
			break;

		case 26:
			buildingBlocks.pointerReleasedBuildingBlocks(xPointer, yPointer);
			break;
		case 33:
			buildingBlocks.pointerReleasedBuildingBlocks(xPointer, yPointer);
			break;
		case 29:
				coinsConvertPopup.pointerReleaseCoinsConvertPopup(xPointer, yPointer);
				break;
		case 24:
			losePopup.pointerReleaseLoseMenu(xPointer, yPointer);
		break;
		case 25:
			winPopup.pointerReleaseWinMenu(xPointer, yPointer);
		break;
		case 27:
			ingame_menu.pointerReleaseIngameMenu(xPointer, yPointer);
			break;
		case 43:{
			heroRef.pointerReleasedHero(xPointer, yPointer);
		}
		break;
		case 28:
			 imgHelp.pointerReleaseImageHelpPopup(xPointer, yPointer);
		break;
		}
		return false;
	}
	
	public void pointerDraggedEngin(int xPointer, int yPointer) {
// Drags reach the upper HUD in every state and do not stop the state dispatch that follows.
upperHud.pointerDraggedUpperHud(xPointer, yPointer);
		switch (ingameState) {

		case 23:
			if (!isLoseByAny() && !isLevelFinished()) {
				if(ingameState==40||ingameState==35|| ingameState==36|| ingameState == 32){
					return ;
				}
				if (bottomHud.isIsActive() ) {
					bottomHud.handlePointerDraggedBHud(xPointer, yPointer);
				} else {
					if (!isPowerAlliceHelpShown()) {
						heroRef.pointerDraggedHero(xPointer, yPointer, bottomHud.getBottomHudStartingY());
					}
				}

			}
			
			
			break;

		case 37:
			revivePopup.pointerDraggedRevievMenu(xPointer, yPointer);
			break;

		case 26:
			buildingBlocks.pointerDraggedBuildingBlocks(xPointer, yPointer);
			break;
		case 33:
			buildingBlocks.pointerDraggedBuildingBlocks(xPointer, yPointer);
			break;
		case 29:
				coinsConvertPopup.pointerDraggedCoinsConvertPopup(xPointer, yPointer);
				break;
		case 24:
			losePopup.pointerDraggedLoseMenu(xPointer, yPointer);
		break;
		case 25:
			winPopup.pointerDraggedWinMenu(xPointer, yPointer);
		break;
		case 27:
			ingame_menu.pointerDraggedIngameMenu(xPointer, yPointer);
			break;
		case 28:
			 imgHelp.pointerDraggedImageHelpPopup(xPointer, yPointer);
		break;
		}

	}
	
	public static int getIngameState() {
		return ingameState;
	}

	public static int getIngameStatePrev() {
		return ingameStatePrev;
	}

	public static void setIngameStatePrev(int ingameStatePrev) {
		LegendVsZombiesEngin.ingameStatePrev = ingameStatePrev;
	}

	/** The instance. */
	private static LegendVsZombiesEngin instance;

	/**
	 * This returns null until setInstance has been called.
	 */
	public static LegendVsZombiesEngin getInstance() {
		return instance;
	}

	public static void setInstance(LegendVsZombiesEngin instance) {
		LegendVsZombiesEngin.instance = instance;
	}

	@Override
	public Vector getPowerVect() {
		return powersVector;
	}
	

	@Override
	public Vector getPlayersCharactersVect() {
		return playersCharactersVect;
	}

	@Override
	public Vector getEnemyCharactersVect() {
		return opponentsCharactersVect;
	}

	/**
	 * These are static, so every engine instance shares one state and one previous state.
	 */
	private static int ingameState;
	private static int ingameStatePrev;
	
	public void pauseIngameEngin(){
 
	}
	/**
	 * This switches to the in-game menu only from states that are not already a popup, tutorial or
	 * video. Calling it repeatedly never replaces an open popup's state.
	 */
	public void pauseGameEngin() {
		if(getIngameState()!= 27 && getIngameState() != 28  && getIngameState()!=29 
				&&  getIngameState()!=24 && getIngameState()!=37 && getIngameState()!=25 && getIngameState()!=26 &&
				getIngameState()!=30 && getIngameState()!=31 && getIngameState()!=32 && getIngameState()!=35 && getIngameState()!=36	
				 &&getIngameState()!=33 && getIngameState()!=34 && getIngameState()!=40 && getIngameState()!=41 &&
				 getIngameState()!=43 
				)
		setIngameState(27);
	}

	@Override
	public void addCartRef( Cart cartRef ){	//CartVect(Instances) of respective players
		// Duplicates are not filtered; the same cart can be added twice.
		cartPowerVect.addElement(cartRef);
	}	
	

	@Override
	public int getCartVectSize(){
		// This is one more than the number of stored carts: an empty vector gives 1 and two carts
		// give 3.
		return cartPowerVect.size() + 1;
	}

	
	@Override
	public boolean isCartVectEmpty(){
		if(cartPowerVect.isEmpty())
			return true;
		
		return false;
	}

	public boolean isIsGeneratedOrReplaced() {
		return isGeneratedOrReplaced;
	}

	public void setIsGeneratedOrReplaced(boolean isGeneratedOrReplaced) {
		this.isGeneratedOrReplaced = isGeneratedOrReplaced;
	}
	
	public HelpBox getHelpBox(){
		return helpBox;
	}

	private Vector onEarthEffectVect;
	public Vector getEffectVect(){
		return onEarthEffectVect;
	}
	
	public void setEffectVect(Vector onEarthEffectVect){
		// This keeps the caller's vector itself, so addIntoEffectVect adds to that vector. It must
		// be set before any effect is added.
		this.onEarthEffectVect = onEarthEffectVect;
	}
	
	@Override
	public void addIntoEffectVect(OnEarthEffect onEarthEffectRef ){
		onEarthEffectVect.addElement(onEarthEffectRef);
	}
	
	public void increaseLevel(){
		// This advances only while a next level exists. With 20 levels, level index 18 moves on
		// and 19, the last, stays.
		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT-1){
			levelGnrator.increaseLevelAfterWin();
		}
	}
	
	/**
	 * This always returns true. It frees enemy slots 0 to 1 and player slots 0 to 10 before
	 * switching the canvas to state 13.
	 */
	public boolean checkWinCondi(){
		
		unloadEnemy(0);
		unloadEnemy(1);
		unloadPlayerGtAndImages(0);
		unloadPlayerGtAndImages(1);
		unloadPlayerGtAndImages(2);
		unloadPlayerGtAndImages(3);
		unloadPlayerGtAndImages(4);
		unloadPlayerGtAndImages(5);
		unloadPlayerGtAndImages(6);
		unloadPlayerGtAndImages(7);
		unloadPlayerGtAndImages(8);
		unloadPlayerGtAndImages(9);
		unloadPlayerGtAndImages(10);
		LegendVsZombiesCanvas.setGameState(13);
		return true;
		
	}
	
	/**
	 * This rebuilds the current level and the engine, then switches to canvas state 9. An
	 * exception from initEngin is swallowed, so state 9 is set even after a failed init. It always
	 * returns false.
	 */
	public boolean checkLoseCondi(){
		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT){
			levelGnrator.initLevelCurr(Constant.CURRENT_LEVEL_COUNT);
			try {
				initEngin();
			} catch (Exception e) {

			}
			LegendVsZombiesCanvas.setGameState(9);
		}
		return false;
		
	}
	
	
	/**
	 * Like the lose path, but the level is not regenerated: only initAtRevive runs before canvas
	 * state 9. It always returns false.
	 */
	public boolean checkReviewCondi(){
		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT){
			
			try {
				initAtRevive();
			} catch (Exception e) {

			}
			LegendVsZombiesCanvas.setGameState(9);
		}
		return false;

		
	}
	
	
	/**
	 * This runs only when a next level exists (below TOTAL_LEVELS_COUNT - 1), a stricter bound
	 * than OnUpgrade uses. The level is regenerated before the assets are unloaded.
	 */
	public void OnShop() {		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT-1){
			levelGnrator.initLevelCurr(Constant.CURRENT_LEVEL_COUNT);
		unloadEnemy(0);
		unloadEnemy(1);
		unloadPlayerGtAndImages(0);
		unloadPlayerGtAndImages(1);
		unloadPlayerGtAndImages(2);
		unloadPlayerGtAndImages(3);
		unloadPlayerGtAndImages(4);
		unloadPlayerGtAndImages(5);
		unloadPlayerGtAndImages(6);
		unloadPlayerGtAndImages(7);
		unloadPlayerGtAndImages(8);
		unloadPlayerGtAndImages(9);
		unloadPlayerGtAndImages(10);
			LegendVsZombiesCanvas.setGameState(13);
		}

	}
	public void OnUpgrade() {		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT){
	
		unloadEnemy(0);
		unloadEnemy(1);
		unloadPlayerGtAndImages(0);
		unloadPlayerGtAndImages(1);
		unloadPlayerGtAndImages(2);
		unloadPlayerGtAndImages(3);
		unloadPlayerGtAndImages(4);
		unloadPlayerGtAndImages(5);
		unloadPlayerGtAndImages(6);
		unloadPlayerGtAndImages(7);
		unloadPlayerGtAndImages(8);
		unloadPlayerGtAndImages(9);
		unloadPlayerGtAndImages(10);
		// A failure in atUpgrade is printed and not rethrown, so the caller continues with the
		// assets already unloaded.
		try {
			LegendVsZombiesCanvas.getInstance().atUpgrade();
		} catch (Exception e) {
			e.printStackTrace();
		}

		}

	}

	@Override
	public Vector playersSoldierVector() {
		return playersCharactersVect;
	}

	public void afterWinLoseSoundCompleteAgainSetSound() {
		
	}
	public void paintBloodNotificationAtHero(Canvas graphicsInstance, Paint pt) {
		
	} 
}

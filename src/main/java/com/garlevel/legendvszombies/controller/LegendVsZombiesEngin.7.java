package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.effectengine.Effect;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.RevivePowerEffect;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.Background;
import com.garlevel.legendvszombies.ui.BlinkingMessenger;
import com.garlevel.legendvszombies.ui.CutScanBlackBox;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.VictoryControl;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;
import java.util.Vector;

public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener,HeroLockedListener, EnginListener{
	private BottomHudListener bottomHud;
	private UpperHud upperHud;
	private RevivePowerEffect revivePowerEff;
	private boolean isAdShown = false;
	private  ScrollableContainer winCoinsContainer;
	private Hero heroRef; 
	private ManageBuildingBlocksSelection buildingBlocks;
	
	private boolean isGeneratedOrReplaced;
	private CutScanBlackBox cutScanBlackBox;
	private CutScanCameraLeft cutScanLeftAtLose;
	private int cutScanStartFps = Constant.CUT_SCAN_START_FPS; 
	
	private BuildingTowerGenerationFactory playerBaseGeneranFactory;
	private int patchCounter, patchCheck = 60;
	private int cutScanStartCounter;
	private LevelGeneretor levelGnrator;
	private boolean reviveByBase;
	private boolean isloseUp;

	private Vector playersCharactersVect;
	private Vector opponentsCharactersVect;
	private Vector enemyCharactersGenerationVect;
	private Vector opponentsTowersVect;
	private Vector coinsVector;
	private Vector weaponVect;
	private Vector powersVector;
	private BuildingTowerGenerationFactory currentGeneratedRef;
	private static int ingameState;
	private boolean isVectoryUp = false, isscaleLose = false;
			
    private int currCoinsCollectedOnLose; 
    
    private HelpBox helpBox;
    
    private Effect arrowEffectFirstTuto;
    
    private Background bg;
    private int scalePercentLose , loseY;
    private int scaleLoseCounter;
    
    private VictoryControl victoryControl;
    
    private WinPopup winPopup ;
    
    
    /**
	 * engine listener
	 */
	@Override
	public int getBaseHealth(){
		
		// Multiplying by 100L widens to long before dividing, so large health values cannot
		// overflow int. For example, health 150 of 200 gives 75. Original health must be nonzero.
		return (int) ( (playerBaseGeneranFactory.getHelth() * 100L)/ playerBaseGeneranFactory.getOriginalHelth());
		
	}
	@Override
	public int getHeroHealth(){
		
		return  (int) ((heroRef.getHelth() * 100L)/ heroRef.getOriginalHelth());
		
	}

	
	public void patchFunForWinScreen() {
		
		// Counts frames where no opponent is alive or queued and all waves are done. The frames
		// need not be consecutive, so the same conditions are checked again below.
		if(opponentsCharactersVect.isEmpty() && enemyCharactersGenerationVect.isEmpty() && levelGnrator.isAllCharacterWavesFinished()){
			patchCounter++;
		}
		
		// With patchCheck at 60, the win sequence starts once 60 such frames have built up.
		if(patchCounter >= patchCheck){
			// State 32, set at the end of this block, is in the excluded list, so the sequence
			// runs only once per win.
			if (ingameState != 24 && ingameState != 37
					&& ingameState != 40
					&& ingameState != 35
					&& ingameState != 36
					&& ingameState != 27
					&& ingameState != 28
					&& ingameState != 29	&& ingameState != 32 && ingameState != 25
					&& opponentsCharactersVect.isEmpty() && enemyCharactersGenerationVect.isEmpty()
					&& levelGnrator.isAllCharacterWavesFinished()
				) {
				// Base health as a whole percentage, computed the same way as getBaseHealth. It
				// feeds the coin reward and the win popup.
				int currentPlayerBaseHelth = (int) ((playerBaseGeneranFactory.getHelth() * 100L) / playerBaseGeneranFactory.getOriginalHelth());
				heroRef.setWinAnim();

				goldCoinsAddedAtWin(currentPlayerBaseHelth);

				increaseTotalPlayedLevels();
				int stars = findStarsCount();
				ScoreStore score = ((ScoreStore) (Constant.STARS_OF_LEVEL_VECT.elementAt(Constant.CURRENT_LEVEL_COUNT)));
				// The stored star count only ever rises, so replaying a level never lowers its
				// best.
				if (stars > score.getPerLevelStarsCollected()) {
					score.setPerLevelStarsCollected(stars);
				}
				// Progress is saved before the popup is built, so a failure while loading the
				// popup cannot lose it.
				saveRMSData();
				try
				{
					winPopup.loadWinContainers();
					winPopup.loadTagetAdsWinPop();
					}catch (Exception e) {
					}
				winPopup.resetWinPopup(stars, currCoinsCollectedOnLose, currentPlayerBaseHelth);
				winCoinsContainer = winPopup.getCoinsShowingContainer();
				winSoundSet();
				
				heroForceFullOnEarth();
				setIngameState(32);
			}
			
		}
		
	}
	public void initAlliceHelpAt2Level() {
		// Shown only on level 2 when no help is active or already shown. Touch devices get help 6
		// and others get help 7.
		if(Constant.CURRENT_LEVEL_COUNT == 2 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()){
			if(LegendVsZombiesCanvas.isTouchDevice){
				helpBox.setHelp(6);
			}else{
				helpBox.setHelp(7);
			}
		}
	}
	public void paintArrowAtHelthBarForHelth(Canvas g, Paint paint) {
		// The health-bar arrow is drawn only while help 21 is showing on level 0.
		if(Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()){
			arrowEffectFirstTuto.paint(g, upperHud.getHelpArrowOfHelthX(), upperHud.getHelpArrowOfHelthY(), true, 220, -20 , 0, 0, paint, true);
		}
	}
	public void updateHeroOnlyAtFirstLevelHeroHelp() {
		
		// Only the element at index 0 is updated. An empty vector updates nothing.
		for(int i = 0; i < playersCharactersVect.size(); i++){
			if(i == 0){
				((Characters)playersCharactersVect.elementAt(i)).update(heroRef.isHeroMoving(), weaponVect, powersVector, opponentsCharactersVect, opponentsTowersVect , coinsVector);
			
			}
		}
		
		
	}
	
	/**
	 * Acts only when sound is on and the game is in one of the listed win, lose or revive states.
	 * Each sound is stopped only if it is playing.
	 */
	public void stopAllSoundsAtWinLoseRevive() {
		if(!SoundManager.getInstance().isSoundOff() && (getIngameState() == 40 ||getIngameState() == 35 ||getIngameState() == 36 ||
				
				getIngameState() == 32 ||getIngameState() == 24 ||getIngameState() == 25 ||
				
				
				getIngameState() == 27||getIngameState() == 28||getIngameState() == 29) ){
			
			if(SoundManager.getInstance().isPlaying(18)){
				SoundController.soundStopController(18);
			}
			if(SoundManager.getInstance().isPlaying(17)){
				SoundController.soundStopController(17);
			}
			if(SoundManager.getInstance().isPlaying(19)){
				SoundController.soundStopController(19);
			}
			if(SoundManager.getInstance().isPlaying(30)){
				SoundController.soundStopController(30);
			}
			if(SoundManager.getInstance().isPlaying(39)){
				SoundController.soundStopController(39);
			}
			
			
		}
		
		
	}
	public void stopAllSoundsAtInit() {
			
			if(SoundManager.getInstance().isPlaying(18)){
				 SoundController.soundStopController(18);
			}
			if(SoundManager.getInstance().isPlaying(17)){
				SoundController.soundStopController(17);
			}
			if(SoundManager.getInstance().isPlaying(19)){
				SoundController.soundStopController(19);
			}
			if(SoundManager.getInstance().isPlaying(30)){
				SoundController.soundStopController(30);
			}
			if(SoundManager.getInstance().isPlaying(39)){
				SoundController.soundStopController(39);
			}
		
	}
	
	public void updateEngin()throws Exception {
		// Runs first each frame, so sounds from the finished round stop before the state switch.
		stopAllSoundsAtWinLoseRevive();
		// The camera stays frozen in states 24, 25 and 37.
		if(ingameState != 25 && ingameState != 24 && ingameState != 37){
			Constant.CAMERA.update();
		}
		addIntoPaintingVector();
		CheckIsVectEmpty();
		switch (ingameState) {
			
				case 23:
				
				// While the power or allies help is up, the world pauses and only the bottom HUD
				// effects animate.
				if(!isPowerAlliceHelpShown()){
				
				
					if(helpBox.blinkBoxPaintCondiAtHelp()){
						
						BlinkingMessenger.getInstance().update(); // for hud blinking effects
						
					}
					
					bg.update(heroRef.checkLeftRightEnd(), heroRef.getMovingDir(), heroRef.isLifeIncrease());
					bottomHud.updateBottomHud();
					autoGenerateByUnitsType();
					addOpponentSoldiersByWave();
					removeAfterLifeEnd();
					updateAll();
					checkDamageOfWeapon();
					isAttackingOnBaseOrHeroEnding();
					checkLevelWin();
				
					
				}else{
					bottomHud.updateOnlyEffectAtHelpPowerAllies();
				}
				bottomHud.alliceKeyHelpUpdated();
				
				helpUpdate();
				
				isHeroLocked();
				break;
				
			case 24:
			
				afterWinLoseSoundCompleteAgainSetSound();
				
				break;
				
			case 25:
				
				coinsCollectAtwin();
			
				updatevictoryTimeFrameRotatingAngle();
				winPopup.updateWinMenu();
				afterWinLoseSoundCompleteAgainSetSound();
				
				break;
				
			case 30: 
				
				
				// Generation is tried only before the build counter starts. The result is kept
				// until the counter finishes.
				if (!buildingBlocks.isIsCounterStarted()) {
					isGeneratedOrReplaced = generateReplaceBuildingTowerByHud(
							bottomHud.checkBuildingOrTowerSelected(),
							buildingBlocks.getGenerationIndex());
					unsetAlliceLastHelp();
					
				}
		
				if(buildingBlocks.checkCounterFinished()){
					// A successful build pans the camera right and resumes play. A failed one goes
					// to state 26.
					if(isGeneratedOrReplaced){
						Constant.CUT_SCAN_RIGHT.initCutScanRight(heroRef, Constant.SCREEN_WIDTH >> 2);
						Constant.CAMERA.lockObject(Constant.CUT_SCAN_RIGHT);
						setIngameState(23);
					}else{
						setIngameState(26);
					}
				}
				
				if(currentGeneratedRef != null && currentGeneratedRef instanceof UnitsGenerationForPlayerBuilding){
					((UnitsGenerationForPlayerBuilding)currentGeneratedRef).updatePlayergenerationEffect();
				}
				break;
			case 31:
				Constant.CUT_SCAN_RIGHT.initCutScanRight(heroRef, Constant.SCREEN_WIDTH >> 2);
				Constant.CAMERA.lockObject(Constant.CUT_SCAN_RIGHT);
				setIngameState(23);
				break;
				
			case 32:
				
				coinsCollectAtwin();
				updatevictoryTimeFrameRotatingAngle();
				try{
					// The victory panel starts only after the hero's win animation ends.
					if(heroRef.isWinAnimComplete()){
						setads();
						victoryControl.update();
						updateVictoryY();
					}
					// This block moves to state 25 straight after, so the win count for the level
					// goes up by one per win.
					if(isVectoryUp){
						System.out.println("DebugTag Constant.CURRENT_LEVEL_COUNT: " + Constant.CURRENT_LEVEL_COUNT);
						System.out.println("DebugTag Constant.Constant.replay_lose_count: " + Constant.replay_win_count[Constant.CURRENT_LEVEL_COUNT]);
						Constant.replay_win_count[Constant.CURRENT_LEVEL_COUNT]++;
						System.out.println("DebugTag Constant.Constant.replay_lose_count: " + Constant.replay_win_count[Constant.CURRENT_LEVEL_COUNT]);
						LegendVsZombiesMidlet.getInstance().saveAnalytics();
						Analytics.won("Level Won", Constant.CURRENT_LEVEL_COUNT + 1, Constant.replay_win_count[Constant.CURRENT_LEVEL_COUNT],
								Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL),
								Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));
						heroForceFullOnEarthAtWin();
						setIngameState(25);
					}
				}catch (Exception e) {
				}
				break;
				
			case 34:
				
				if (!buildingBlocks.isIsCounterStarted()) {
					deleteBuildingTowerByHud();
				}
				if (buildingBlocks.checkCounterFinished()) {
					 
					Constant.CUT_SCAN_RIGHT.initCutScanRight(heroRef, Constant.SCREEN_WIDTH >> 2);
					Constant.CAMERA.lockObject(Constant.CUT_SCAN_RIGHT);
					setIngameState(23);
				}
				break;
				
		case 35:
			
			if(heroRef.isOverEffectsCompletedComplete()){
			 setads();
			 if(!isloseUp){
				 
					updateLostY();
					
			 }
				else {
					
					resetGameOverPopup();
				}
				
			}
			break;
			
		case 36:
			
			// When revived by the base, the base is marked broken once the camera reaches
			// CameraStart. The loss follows after both its blinking and the hero's tired animation
			// end.
			if(reviveByBase){
				setCameraOnLoseByBase();

				UnitsGenerationForPlayerBase playerBeseCast = (UnitsGenerationForPlayerBase)playerBaseGeneranFactory;
			
				if(Constant.CAMERA.getLockObject() instanceof CameraStart && !playerBeseCast.isIsBaseBroken()){
					
					playerBeseCast.setIsBaseBroken(true);
					
				}
				if(playerBeseCast.checkBlinkingOver() && heroRef.checkTiredAnimFinished()){
					notRevive();
				}
			}else{
				
				if(heroRef.checkTiredAnimFinished()){
					
					Analytics.getInstance();
					Analytics.logEventWithData("Hero Revived", new String[]{"user id","launch count", "Level","Current Gems", "Base Health"}, new String[]{FlurryAnalyticsData.getInstance().getUserID(), ""+FlurryAnalyticsData.getInstance().getLaunchCounter(),""+(Constant.CURRENT_LEVEL_COUNT + 1) , 
								""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%"+getBaseHealth()});
					
					Analytics.Fire_Event_Hero_revived("Hero Revived", Constant.CURRENT_LEVEL_COUNT + 1,
							Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%"+getBaseHealth());
			setIngameState(37);
		}
				}
		
			break;
			
			case 38:
				
				revivePowerEff.updatePowerEffect(opponentsCharactersVect, opponentsTowersVect);
				// The hero uses state 15 during the effect's visible frames and returns to state 2
				// when the effect ends.
				if(revivePowerEff.isHeroVisibleFrameOfEffect()){
					heroRef.setCharacterState(15);
				}
				if(revivePowerEff.checkCondiForEffectFinished()){
					if(reviveByBase){
						Constant.CUT_SCAN_RIGHT.initCutScanRight(heroRef, Constant.SCREEN_WIDTH >> 2);
						Constant.CAMERA.lockObject(Constant.CUT_SCAN_RIGHT);
					}
					
					heroRef.setCharacterState(2);
					setIngameState(23);
					
				}
				
				// Unlike state 23, the world keeps updating while the revive effect plays.
				if(!isPowerAlliceHelpShown()){
					bg.update(heroRef.checkLeftRightEnd(), heroRef.getMovingDir(), heroRef.isLifeIncrease());
					autoGenerateByUnitsType();
					addOpponentSoldiersByWave();
					removeAfterLifeEnd();
					updateAll();
					checkDamageOfWeapon();
					isAttackingOnBaseOrHeroEnding();
					checkLevelWin();
				}
				isHeroLocked();
				break;
				
			case 40:
					
			setads();
				
			if(!isloseUp){
							 
						updateLostY();
						
			}else{
					resetGameOverPopup();
			}
					
				break;
				
			case 41:
			
			// At CameraEnd the counter runs up to cutScanStartFps. It then switches the camera to
			// the left cut scene and resets to 0.
			if(Constant.CAMERA.getLockObject() instanceof CameraEnd){
				cutScanStartCounter++;
				if(cutScanStartCounter == cutScanStartFps){
					cutScanLeftAtLose.initCutScanLeft(Constant.CAMERA_END.getLockedX());
					Constant.CAMERA.forceLockObject(cutScanLeftAtLose);
						
					cutScanStartCounter = 0;
		
				}
				
			}
			if(Constant.CAMERA.getLockObject() instanceof CameraStart){
				
				cutScanStartCounter++;
				
			}
			// At CameraStart the counter keeps rising, so the black box starts moving
			// cutScanStartFps + 1 frames after arrival.
			if(Constant.CAMERA.getLockObject() instanceof CameraStart && cutScanStartCounter > cutScanStartFps){
				
				cutScanBlackBox.update();
				
			}
			
				// When the box leaves the screen, the first help (0) starts and the game enters
				// state 43.
				if(cutScanBlackBox.checkCutScanBoxOutOfScreen()){
					
					resetMovingBorderBlinkCounter();
					setAlphaForHelp();					
					helpBox.setHelp(0);
					setIngameState(43);
				
				
				}
		
		break;
		
			case 43:
				
				if(!isPowerAlliceHelpShown()){
					bg.update(heroRef.checkLeftRightEnd(), heroRef.getMovingDir(), heroRef.isLifeIncrease());
					updateHeroOnlyAtFirstLevelHeroHelp();
				}
				helpUpdate();
				if(isMovingHelpFinished()){
					setIngameState(23);
				}
				break;
				
			default:
				break;
	
		}
		// Kills are total enemies minus remaining ones, where remaining counts both alive and
		// still-queued opponents.
		upperHud
		.updateUpperHud(levelGnrator.totalEnemysOfLevel()
				,	 levelGnrator.totalEnemysOfLevel() - levelGnrator.totalEnemyRemain( opponentsCharactersVect.size() + enemyCharactersGenerationVect.size()));
		setHealTimeToBaseAfterHealHelpShown();
		patchFunForWinScreen();
			heroDamageSoundPlayingCondi();
			coinsSoundPlayingCondi();
			enemyDieSoundPlayingCondi();
			playerDieSoundPlayingCondi();
			dholakpurHittedSoundPlayingCondi();
			rajuHittedSoundPlayingCondi();
			dholuHittedSoundPlayingCondi();
			kaliaHittedSoundPlayingCondi();
			chutkiHittedSoundPlayingCondi();
			induHittedSoundPlayingCondi();
			ganeshHittedSoundPlayingCondi();
			hanumanHittedSoundPlayingCondi();
			krishnaHittedSoundPlayingCondi();
			freezerSoundPlayingCondi();
			towerHittedSoundPlayingCondi();
			zimbaraHittedSoundPlayingCondi();
			damyaanHittedSoundPlayingCondi();
			girlHittedSoundPlayingCondi();
			dakuHittedSoundPlayingCondi();
			bombHittedSoundPlayingCondi();
			coinsTakeSoundPlayingCondi();
	}
	
	private void setads() {
		// The ad loads only while the flag is set, and clearing it stops a reload on the next
		// frame.
		if(isAdShown){
			GameActivity.getInstance().loadAd(1);
		isAdShown = false;
		}
		
	}

	
	private void updateLostY() {
	
		
		
// Second phase: the panel moves up by LOST_Y_PADDING per frame. It then clamps to LOST_Y1_PADDING
// and sets isloseUp.
if(isscaleLose){
			
			
			if(loseY-Constant.LOST_Y_PADDING > Constant.LOST_Y1_PADDING ){
				
				loseY = loseY - Constant.LOST_Y_PADDING;
				}
			else{
			loseY = Constant.LOST_Y1_PADDING;
				isloseUp	 = true;
				
				}
			
			}
			// First phase: the scale drops 25 per frame, so 200 reaches 100 in four frames. It
			// then holds until scaleLoseCounter passes 10. The move up begins on the next call.
			if(!isscaleLose){
				if(scalePercentLose>100){
					scalePercentLose=scalePercentLose-25;
					}
				else{
					scalePercentLose = 100;
					
					if(scaleLoseCounter>10){
						if(!isscaleLose){
							isscaleLose = true;
							}
					}else{
						scaleLoseCounter++;
					}
				}
			}
	}

	public void dholakpurHittedSoundPlayingCondi() {
		if(Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED){
			// Clears the flag once SOLDIER_ATTACK_SOUND_PLAY_TIME ms have passed since the stored
			// start time, allowing the sound to play again.
			if((System.currentTimeMillis() - Constant.SOLDIER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.SOLDIER_ATTACK_SOUND_PLAY_TIME){
				Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	public void rajuHittedSoundPlayingCondi() {
		if(Constant.IS_ARCHER_ATTACK_SOUND_PLAYED){
			// Same cooldown rule as above, using the archer time and counter.
			if((System.currentTimeMillis() - Constant.ARCHER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.ARCHER_ATTACK_SOUND_PLAY_TIME){
				Constant.IS_ARCHER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
}

package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.OnEarthEffect;
import com.garlevel.legendvszombies.model.Weapons;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.BinaryInsertionSort;
import com.garlevel.util.SoundController;
import java.util.Vector;

/**
 * Engine class that controls a level. Covers per-sound cooldown resets,
 * game over and revive handling, star counting, rewards, and the drawing
 * and unit generation passes for the battlefield.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener,
		CartPowerListener, OnEarthEffectListener, HeroLockedListener,
		EnginListener {

	private static int ingameState;
	private boolean isCamSetForHeroBaseLose = false;
	private int currCoinsCollectedOnLose;
	private boolean isGeneratedOrReplaced =false;
	private boolean isDiamondsAdded=false;
	private CutScanCameraLeft cutScanLeftAtLose;
	private boolean reviveByBase = false;
	
	private UpperHud upperHud;
	private BottomHudListener bottomHud;
	private Vector weaponVect;
	
	private LevelGeneretor levelGnrator;
	
	private ScrollableContainer loseCoinsContainer;
	
	private BuildingTowerGenerationFactory enemyBaseGeneranFactory;
	private BuildingTowerGenerationFactory playerBaseGeneranFactory;
	private ManageBuildingBlocksSelection buildingBlocks;
	
	private Vector playersBuildingsTowerVect;
	private Vector opponentsTowersVect;
	private Vector playersCharactersVect;
	private Vector opponentsCharactersVect;
	private Vector powersVector;
	
	private LosePopup losePopup;
	private ReviewUI revivePopup;
	private Hero heroRef;

	/**
	 * Each *SoundPlayingCondi method follows this pattern. The played flag stays true until at
	 * least the configured time has passed since its counter, then clears so the sound can play
	 * again.
	 */
	public void dholuHittedSoundPlayingCondi() {
		if (Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.SPEARMAN_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.SPEARMAN_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void kaliaHittedSoundPlayingCondi() {
		if (Constant.IS_HORSE_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.HORSE_SOUND_PLAY_TIME_COUNTER) >= Constant.HORSE_SOUND_PLAY_TIME) {
				Constant.IS_HORSE_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void chutkiHittedSoundPlayingCondi() {
		if (Constant.IS_HUNTER_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.HUNTER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.HUNTER_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_HUNTER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void induHittedSoundPlayingCondi() {
		if (Constant.IS_FREEZER_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.INDU_FREEZER_SOUND_PLAY_TIME_COUNTER) >= Constant.FREEZER_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_FREEZER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void ganeshHittedSoundPlayingCondi() {
		if (Constant.IS_WHIP_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.WHIP_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.WHIP_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_WHIP_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void hanumanHittedSoundPlayingCondi() {
		if (Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.GROUNDSHAKER_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void krishnaHittedSoundPlayingCondi() {
		if (Constant.IS_PUSHER_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.PUSHER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.PUSHER_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_PUSHER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}
	
	public void freezerSoundPlayingCondi() {
		if (Constant.IS_FREEZER_SECOND_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.FREEZER_SECOND_SOUND_PLAY_TIME_COUNTER) >= Constant.FREEZER_SECOND_SOUND_PLAY_TIME) {
				Constant.IS_FREEZER_SECOND_SOUND_PLAYED = false;
			}
		}
	}
	
	public void towerHittedSoundPlayingCondi() {
		if (Constant.IS_TOWER_HITTED_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.TOWER_HITTED_SOUND_PLAY_TIME_COUNTER) >= Constant.TOWER_HITTED_SOUND_PLAY_TIME) {
				Constant.IS_TOWER_HITTED_SOUND_PLAYED = false;
			}
		}
	}
	
	public void zimbaraHittedSoundPlayingCondi() {
		if (Constant.IS_BUTCHER_HITTED_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.BUTCHER_HITTED_SOUND_PLAY_TIME_COUNTER) >= Constant.BUTCHER_HITTED_SOUND_PLAY_TIME) {
				Constant.IS_BUTCHER_HITTED_SOUND_PLAYED = false;
			}
		}
	}
	
	public void damyaanHittedSoundPlayingCondi() {
		if (Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.CYCLOPD_HITTED_SOUND_PLAY_TIME_COUNTER) >= Constant.CYCLOPD_HITTED_SOUND_PLAY_TIME) {
				Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED = false;
			}
		}
	}
	
	public void girlHittedSoundPlayingCondi() {
		if (Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.GIRL_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER) >= Constant.GIRL_ENEMY_HITTED_SOUND_PLAY_TIME) {
				Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED = false;
			}
		}
	}
	
	public void dakuHittedSoundPlayingCondi() {
		if (Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME_COUNTER) >= Constant.ARCHER_ENEMY_HITTED_SOUND_PLAY_TIME) {
				Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED = false;
			}
		}
	}
	
	public void coinsTakeSoundPlayingCondi() {
		if (Constant.IS_TAKE_COINS_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.COINS_TAKE_SOUND_PLAY_TIME_COUNTER) >= Constant.COINS_TAKE_SOUND_PLAY_TIME) {
				Constant.IS_TAKE_COINS_SOUND_PLAYED = false;
			}
		}
	}
	
	public void bombHittedSoundPlayingCondi() {
		if (Constant.IS_BOMB_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.BOMB_SOUND_PLAY_TIME_COUNTER) >= Constant.BOMB_SOUND_PLAY_TIME) {
				Constant.IS_BOMB_SOUND_PLAYED = false;
			}
		}
	}
	
	public void heroDamageSoundPlayingCondi() {
		if (Constant.IS_HERO_DAMAGE_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.HERO_DAMAGE_SOUND_PLAY_TIME_COUNTER) >= Constant.HERO_DAMAGE_SOUND_PLAY_TIME) {
				Constant.IS_HERO_DAMAGE_SOUND_PLAYED = false;
			}
		}
	}
	
	public void coinsSoundPlayingCondi() {
		if (Constant.IS_COINS_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.COINS_SOUND_PLAY_TIME_COUNTER) >= Constant.COINS_SOUND_PLAY_TIME) {
				Constant.IS_COINS_SOUND_PLAYED = false;
			}
		}
	}
	
	public void enemyDieSoundPlayingCondi() {
		if (Constant.IS_ENEMY_DIE_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.ENEMY_DIE_SOUND_PLAY_TIME_COUNTER) >= Constant.ENEMY_DIE_SOUND_PLAY_TIME) {
				Constant.IS_ENEMY_DIE_SOUND_PLAYED = false;
			}
		}
	}
	
	public void playerDieSoundPlayingCondi() {
		if (Constant.IS_ALLIES_DIE_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.ALLIES_DIE_SOUND_PLAY_TIME_COUNTER) >= Constant.ALLIES_DIE_SOUND_PLAY_TIME) {
				Constant.IS_ALLIES_DIE_SOUND_PLAYED = false;
			}
		}
	}

	public void resetGameOverPopup(){
		loseCoinsContainer = losePopup.getCoinsShowingContainer();
		
		
		System.out.println("FFDebug Constant.CURRENT_LEVEL_COUNT: "+Constant.CURRENT_LEVEL_COUNT);
		System.out.println("FFDebug Constant.Constant.replay_lose_count: "+Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT]);
		// The counter is incremented before saveAnalytics and Analytics.lost, so the reported
		// count includes this loss. The level is reported 1-based as CURRENT_LEVEL_COUNT+1.
		++Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT];
		
		
		
		System.out.println("FFDebug Constant.Constant.replay_lose_count: "+Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT]);
		System.out.println("FFDebug upperHud.getPercentGameCompleted(): "+upperHud.getPercentGameCompleted());
		LegendVsZombiesMidlet.getInstance().saveAnalytics();
		Analytics.lost("Level Lost", Constant.CURRENT_LEVEL_COUNT+1, Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT], Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL), Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), upperHud.getPercentGameCompleted());
		
		// The hero is snapped back to base Y before switching to state 24.
		heroForceFullOnEarth();
		setIngameState(24);
	}

	public void heroForceFullOnEarth() {
		heroRef.setPowerShowingCharY(heroRef.getBaseY());
	}
	
	public void heroForceFullOnEarthAtWin() {
		heroRef.setPowerShowingCharY(heroRef.getBaseY());
		// State 2 is applied only on the win path. The lose path only resets Y.
		heroRef.setCharacterState(2);
	}

	public void setCameraOnLoseByBase(){
		// The flag makes the camera initialise and lock only once, even if this is called every
		// frame.
		if(!isCamSetForHeroBaseLose){
			cutScanLeftAtLose.initCutScanLeft(heroRef.getX());
			Constant.CAMERA.lockObject(cutScanLeftAtLose);
			isCamSetForHeroBaseLose = true;
		}
	}
	
	// Stars by the remaining health percent of the player's base
	public int findStarsCount() {
		// Multiplying by 100L makes the product a long, so large health values cannot overflow int
		// before the division. For example, 600 of 800 health gives 75, which is 3 stars; 599
		// gives 74, which is 2 stars.
		int levelGoalStars =((int) (   playerBaseGeneranFactory.getHelth()*100L/ playerBaseGeneranFactory.getOriginalHelth()));
		
		if (levelGoalStars >= 75 ) {
			return  3;
		}else if(levelGoalStars >= 50){
			return  2;
		}else if (levelGoalStars >= 25) {
			
			return  1;
		}
		return   0;
	}

	
	public void goldCoinsAddedAtWin(int rewardFactoe){
		currCoinsCollectedOnLose = levelGnrator.getWinGoldCoinsOnCastle(rewardFactoe);
		// The amount is recomputed on every call, but it is added to GEMS_COLLECTED and saved only
		// on the first call, because nothing shown clears isDiamondsAdded.
		if(!isDiamondsAdded){
			SpecificationArrays.GEMS_COLLECTED =Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED,currCoinsCollectedOnLose);
			LegendVsZombiesMidlet.getInstance().saveAll();
			isDiamondsAdded =true;
		}
	}
	
	public void goldCoinsAddedAtLose(){
		// This is the same reward lookup as the win path, but it uses the percent completed
		// instead of a reward factor.
		currCoinsCollectedOnLose = levelGnrator.getWinGoldCoinsOnCastle(upperHud.getPercentGameCompleted());
		if(!isDiamondsAdded){
			SpecificationArrays.GEMS_COLLECTED =Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED,currCoinsCollectedOnLose);
			LegendVsZombiesMidlet.getInstance().saveAll();
			isDiamondsAdded =true;
		}
	}
	
	public void increaseTotalPlayedLevels() {
		// The count only advances when the level just played is the furthest reached and not the
		// last one. With TOTAL_LEVELS_COUNT 10, TOTAL_PLAYED_LEVEL stops at 9. Replaying an
		// earlier level leaves IS_UNLOCKED false.
		if(SpecificationArrays.TOTAL_PLAYED_LEVEL == Constant.CURRENT_LEVEL_COUNT) {
			if(SpecificationArrays.TOTAL_PLAYED_LEVEL < Constant.TOTAL_LEVELS_COUNT - 1) {
				SpecificationArrays.TOTAL_PLAYED_LEVEL ++;
				Constant.IS_UNLOCKED  = true;
			}else {
				Constant.IS_UNLOCKED  = false;
			}
			
		}else {
			Constant.IS_UNLOCKED  = false;
		}
		
		
	}
	
	
	public void saveRMSData(){
		LegendVsZombiesMidlet.getInstance().saveAll();
	}
	
	public void paintAllCharacters(Canvas canvas, Paint paint){
		// Paint order sets layering: opponent towers, then the enemy base, then player buildings,
		// so each group draws over the previous one.
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			((BuildingTowerGenerationFactory) opponentsTowersVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		enemyBaseGeneranFactory.paintBuildingOrTower(canvas, paint);
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			((BuildingTowerGenerationFactory) playersBuildingsTowerVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		// && binds tighter than ||, so isGeneratedOrReplaced only gates state 30. States 26 and 33
		// always paint the building blocks.
		if(ingameState==26 ||
				ingameState==33 ||
				ingameState==30 && !isGeneratedOrReplaced){
			buildingBlocks.paintBuildingBlocks(canvas, paint);
		}
		// Items are drawn in sorted order, so later entries overlap earlier ones. OnEarthEffect
		// items are hidden in states 35, 40, 25, 32 and 24. All other items are always drawn.
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
			YPositionar yPositionar = (YPositionar) BinaryInsertionSort.getvSortedEmoticons().elementAt(i);
			if(yPositionar instanceof OnEarthEffect){
				if(ingameState!=35 &&
						ingameState!=40 &&
						ingameState!=25 &&
						ingameState!=32 &&
						ingameState!=24){
					yPositionar.paint(canvas, paint);
				}
			}else{
				yPositionar.paint(canvas, paint);
			}
		}
		// Drawn after the sorted list so the fire effect sits above every sorted item, and before
		// weapons so weapons overlap it.
		heroRef.fireEffectSeperatePainted(canvas, paint);
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapons = (Weapons) weaponVect.elementAt(i);
			// Weapons are hidden in the same five states as OnEarthEffect items.
			if(ingameState!=35  &&
				    	ingameState!=40 &&
						ingameState!=25 &&
						ingameState!=32 &&
						ingameState!=24){
				weapons.paintWeapon(canvas, paint);
			}
		}
		paintBloodNotificationAtBase(canvas,paint);
	}
	
	public void paintAllCharactersAtRevive(Canvas canvas, Paint paint){
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			((BuildingTowerGenerationFactory) opponentsTowersVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		enemyBaseGeneranFactory.paintBuildingOrTower(canvas, paint);
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			((BuildingTowerGenerationFactory) playersBuildingsTowerVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
			// Index 0 of the sorted list is never painted during revive. Every other sorted item
			// is painted regardless of state.
			if(i!=0){
				YPositionar yPositionar = (YPositionar) BinaryInsertionSort.getvSortedEmoticons().elementAt(i);
				yPositionar.paint(canvas, paint);
			}
		}
		heroRef.fireEffectSeperatePainted(canvas, paint);
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapons = (Weapons) weaponVect.elementAt(i);
			weapons.paintWeapon(canvas, paint);
		}
	}
	
	/**
	 * Player buildings spawn into playersCharactersVect using the building index from the bottom
	 * HUD. Opponent towers pass -1, and the enemy base gets a null list and -1.
	 */
	public void autoGenerateByUnitsType(){
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory factory = (BuildingTowerGenerationFactory)playersBuildingsTowerVect.elementAt(i);
			factory.generateCharacterByUnitsGeneranType(playersCharactersVect , bottomHud.getBuildingIndex());
		}
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			((BuildingTowerGenerationFactory)opponentsTowersVect.elementAt(i)).generateCharacterByUnitsGeneranType(opponentsCharactersVect , -1);
		}
		enemyBaseGeneranFactory.generateCharacterByUnitsGeneranType(null , -1);
		
	}
	
	public boolean checkHeroUsingPower(){
		// This returns true while any power remains in powersVector.
		if(powersVector.isEmpty()){
			return false;
		}else {
			return true;
		}
	}
	
	public void loseSoundSet(){
		// Channel 0 is stopped first so the result sound does not overlap the current one.
		SoundController.soundStopController(0);
		SoundController.playLoseSound();
	}
	public void ReviveSoundSet(){
		SoundController.soundStopController(0);
		SoundController.playHeroDieSound();
	}
	public void winSoundSet(){
		SoundController.soundStopController(0);
		SoundController.playWinSound();
	}

	public void notRevive(){
		// This is the same base health percentage as findStarsCount, passed to the lose popup.
		int percent=((int) (   playerBaseGeneranFactory.getHelth()*100L/ playerBaseGeneranFactory.getOriginalHelth()));
		// reviveByBase picks both the message and the next state: 35 after the hero dies, 40 after
		// the base is destroyed.
		if(!reviveByBase){
			losePopup.resetLose(currCoinsCollectedOnLose, 2 , percent,"Hero died");
			heroRef.setGameOverEffectByHero();
			loseSoundSet();
			setIngameState(35);
		}else {
			losePopup.resetLose(currCoinsCollectedOnLose, 2, percent,"Base destroyed.");
			heroRef.setGameOverEffectByHero();
			loseSoundSet();
			setIngameState(40);
		}
	}

	public void checkReviveCondiAndRevive() {
		// The lose count lives in the level's ScoreStore. It is read, incremented and written
		// back, and the copy in Constant ends up holding the new value.
		ScoreStore score = (ScoreStore) Constant.STARS_OF_LEVEL_VECT.elementAt(Constant.CURRENT_LEVEL_COUNT);
		Constant.GAME_LOSE_COUNT_CURRENT_LEVEL = score.getPerLevelLoseCount();
		++Constant.GAME_LOSE_COUNT_CURRENT_LEVEL;
		score.setPerLevelLoseCount(Constant.GAME_LOSE_COUNT_CURRENT_LEVEL);
		
		// The price is derived from the percent completed. checkGemsForRevive uses the same call,
		// so the price shown matches the price checked while that percent is unchanged.
		int revivePrice = levelGnrator.getGemsAtReviveForCurrentLevel(upperHud.getPercentGameCompleted());
		heroForceFullOnEarth();
		revivePopup.initReviev(revivePrice);
		ReviveSoundSet();
		heroRef.setCharacterState(14);
		setIngameState(36);
	}
	
	public boolean checkGemsForRevive(){
		int revivePrice = levelGnrator.getGemsAtReviveForCurrentLevel(upperHud.getPercentGameCompleted());
		// The stored gem value is read through getOriginal before comparing. Having exactly the
		// price is enough.
		if(Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)>=revivePrice){
			return true;
		}else {
			return false;
		}
	}
	
	
	
}

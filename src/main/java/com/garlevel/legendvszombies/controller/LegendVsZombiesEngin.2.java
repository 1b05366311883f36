package com.garlevel.legendvszombies.controller;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.effectengine.TimeFrame;
import com.garlevel.legendvszombies.model.BombEffectEnemyForBomberProjectile;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Coins;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.Power;
import com.garlevel.legendvszombies.model.RevivePowerEffect;
import com.garlevel.legendvszombies.model.Weapons;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.Background;
import com.garlevel.legendvszombies.ui.BlinkingMessenger;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.CutScanBlackBox;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.ImageHelp;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.VictoryControl;
import com.garlevel.legendvszombies.ui.camera.Camera;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.util.BinaryInsertionSort;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;
import java.util.Vector;

/**
 * Ingame engine. It implements the power, heal, cart, on-earth effect, hero-locked and engine
 * listeners, and passes itself to the HUD, powers and characters.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener, HeroLockedListener, EnginListener{

	
	/**
	 * The single engine instance used by the static setIngameState. The state fields are also
	 * static, so they are shared rather than held per object.
	 */
	private static LegendVsZombiesEngin  instance; 
	private static int 					ingameState;

	private BuildingTowerGenerationFactory    playerBaseGeneranFactory;
	private EnemyWaveGeneration    		wavegenerate;
	
	private ManageBuildingBlocksSelection    buildingBlocks;
	private Background    				bg;
	
	private Hero      					 heroRef;
	private Vector  						 playersCharactersVect;   
	private Vector  						 opponentsCharactersVect;  
	private Vector  						 playersBuildingsTowerVect;
	private Vector  						 opponentsTowersVect;
	private Vector  						 coinsVector;
	private Vector  						 weaponVect;  
	private Vector  						 onEarthEffectVect;  
	private Vector  						 powersVector;
	
	private BinaryInsertionSort   		 BinaryInsertn;	
	private BottomHudListener			 bottomHud;
	private UpperHud 					 upperHud;

	private VictoryControl     			victoryControl;
	
	private int soundCounter;
	private int patchCounter;
	private boolean isAdShown = false;
	private boolean isAdShownForPause = false;

	private boolean reviveByBase;
	private boolean isDiamondsAdded;
	private boolean isGeneratedOrReplaced;
	
	private static int ingameStatePrev;
	
	private Effect victoryEffect;
	
	private EffectLayer loseEffectLayer;
	private Effect loseEffect;
	
	private TimeFrame victoryTimeFrame;
	private int victoryTimeFrameRotatingAngle;
	
	private EShape victoryEffectCollisionRect;
	private EShape loseEffectCollisionRect;
			
	private int victoryY;
	private int loseY;
	
	private boolean isVectoryUp;
	private boolean isloseUp;
	
	private int scalePercentLose;
	private boolean isscaleLose;
	
	private int scaleLoseCounter;
	private ScrollableContainer loseCoinsContainer;
	private int currCoinsCollectedOnLose;
	
	private boolean isIncreaseAlpha = true;
	
	private ImageHelp   				imgHelp;
	
	private HelpBox   					helpBox;
	private IngameMenu   				ingame_menu;
	
	private Effect arrowEffect;
	private EShape arrowEffectRect;
	
	private Effect arrowEffectFirstTuto;
	private Effect arrowEffectFirstTuto2;

	private CutScanCameraLeft cutScanLeftAtLose;
	private CutScanBlackBox cutScanBlackBox;
	private int cutScanStartCounter;
	private boolean isCamSetForHeroBaseLose;
	
	private RevivePowerEffect revivePowerEff;
	
    private int  startGanerationFps;
    private int  startGanerationFpsCounter;
	
    private CoinsConvertPopup   coinsConvertPopup;
    
    /**
     * Rebuilds the level for a revive. Waves, coins, weapons, effects and powers start empty,
     * while the existing characters and towers are reset in place.
     */
    public void initAtRevive() throws Exception {
		Constant.CAMERA = new Camera();
		
		// The sorted list is static, so it would keep draw entries from before the revive unless
		// cleared here.
		if (!BinaryInsertionSort.getvSortedEmoticons().isEmpty()) {
			BinaryInsertionSort.getvSortedEmoticons().removeAllElements();
		}
		
		wavegenerate 					  = new EnemyWaveGeneration();
		coinsVector 					  = new Vector();
		BinaryInsertn					  = new BinaryInsertionSort();
		weaponVect 						  = new Vector();
		onEarthEffectVect 				  = new Vector();
		powersVector 				      = new Vector();
		   
		initAllPlayerCharactersAtRevive();
		initAllEnemyCharactersAtRevive();
		initAllBuildingTowerAtRevive();
		Constant.IS_HOME_BUTTON_PRESSED=false;
		
		isAdShown = true;
		
		isAdShownForPause = false;
		
		Constant.IS_ENDING=false;
		Constant.IS_ATTACKING_BASE=false;
		// bg must be initialised before the walking-path constants below are read from it.
		bg.initBg(Constant.PATH1_BG_IMG.getWidth());
		
		Constant.WALKING_PATH_Y 				= bg.geWalkPathBgY();
		Constant.WALKING_PATH_Y_END				= bg.geWalkPathBgEndY();
		Constant.WALKING_PATH_HEIGHT 			= bg.getWalkPathBgHeight();
		Constant.WALKING_PATH_RIGHT_LIMIT       = bg.getWalkPathBgWidth();                 //Max width of background
		// The enemy area is the part of the path left of the enemy path width. For example, a
		// right limit of 2000 and an enemy path width of 300 give 1700.
		Constant.ENEMY_AREA                     = Constant.WALKING_PATH_RIGHT_LIMIT-bg.getEnemyPathWidth()    ;//area on which enemy gonna attack
	
		Constant.CHECK_ATTACK_RANGE_Y           = bg.geWalkPathBgY()  + bg.getWalkPathBgHeight()  ;
		Constant.TOWER_WIDTH                    = Constant.PLAYER_TOWER_IMG.getWidth();
		Constant.TOWER_HEIGHT                   = Constant.PLAYER_TOWER_IMG.getHeight();
		Constant.PLAYER_BASE_START_X			= (Constant.PLAYER_BASE_IMG.getWidth() >> 1 );
		// Centres the enemy base half its width in from the right edge. For example, a limit of
		// 2000 and a base width of 200 give 1900.
		Constant.EMENY_BASE_X                   = Constant.WALKING_PATH_RIGHT_LIMIT - ( Constant.ENEMY_BASE_IMG.getWidth() >> 1);
		fillEnemyTowersXYArray();
		fillPlayerBuildingsXYArray();
		
	    Constant.CAMERA_END.reset(Constant.WALKING_PATH_RIGHT_LIMIT);
		// Starts the camera just past the player base plus padding, shifted left by half the
		// screen space left over after five towers and four paddings. For example, base width 200,
		// padding 10, tower width 100 and screen width 800 give 100 + 100 + 10 - ((800 - 540) >>
		// 1) = 80.
		Constant.BUILDING_BLOCK_START_CAMERA.initCamBuildBlockstart( Constant.PLAYER_BASE_START_X + (Constant.PLAYER_BASE_IMG.getWidth() >> 1) +Constant.TOWERS_PADDING - ((Constant.SCREEN_WIDTH - ((Constant.TOWERS_PADDING*4) + (Constant.TOWER_WIDTH*5)))>>1));
	    
	    
	    heroRef.setHelth(heroRef.getLifeAtGeneratn());
	    
	    if(reviveByBase){
	    // Base health is the first step value shifted left 14 bits, that is, multiplied by 16384.
	    playerBaseGeneranFactory.initUnitsAutoGenerationFactory(
	    		 Constant.PLAYERS_BASE_UNITS_GT,Constant.PLAYERS_BASE_UNITS_EFFECTGROUP,
	    		 Constant.PLAYER_BASE_START_X,Constant.WALKING_PATH_Y+Constant.PLAYER_BASE_UP_PADDING ,Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[0], 0,-1,
	    		 Constant.BUILDINGS_HELTH_STEP_UP_ARR[0] << 14 , -1);
	    }

	    Characters.setHealerListener(heroRef);
	    Weapons.setHeroListener(heroRef);
	    BombEffectEnemyForBomberProjectile.setHeroListener(heroRef);
	    
	    Power.setListener(heroRef);
		Power.setHealListener(this);
		Power.setCartListener(this);
		
		Characters.setBombFreezerThrownEffectListener(this);
		Weapons.setBombFreezerThrownEffectListener(this);
		
		 bottomHud.setHelpListenr(helpBox);
		 
		 // buildingBlocks and upperHud are created fresh here, so every listener that refers to
		 // them must be wired after this point.
		 buildingBlocks          			= new ManageBuildingBlocksSelection(  heroRef   );
		 buildingBlocks.setHelpListenr(helpBox);
		 upperHud                          = new UpperHud();
		 upperHud.init( this);
		 Coins.setUpperHudListen(upperHud);
		 bottomHud.setBBlockListener( buildingBlocks );
		 bottomHud.setPowerAddListener( this );
		 bottomHud.setUpperHudListen( upperHud );
		 bottomHud.setEnginListenr(this);
		 bottomHud.setBuildingTowerListenr(playerBaseGeneranFactory);
		 
		 ingame_menu.setEnginListenr(this);
			
			
		victoryEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.WIN_VICTORY_EFFECT_ID);
		victoryEffect.reset();
		victoryTimeFrame = ((EffectLayer) victoryEffect.getEffectLayers().elementAt(0)).getTimeFrame(0);
		victoryTimeFrameRotatingAngle = 0;
	
		victoryEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.VICTORY_EFFECT_COLLISION_ID);
		
		
		loseEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.LOSE_EFFECT_ID);
		loseEffect.reset();
		loseEffectLayer = (EffectLayer) loseEffect.getEffectLayers().elementAt(0);
		
		loseEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.LOSE_EFFECT_COLLISION_ID);
	
		currCoinsCollectedOnLose =0;
		
		isIncreaseAlpha = true;
	
		cutScanStartCounter = 0; 
				
		cutScanLeftAtLose = new CutScanCameraLeft();
		cutScanBlackBox = new CutScanBlackBox();
		
		
		
		this.arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
		arrowEffect.reset();
		arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);
		
		
		arrowEffectFirstTuto = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.HELP_ARROW_EFFECT_ID);
		arrowEffectFirstTuto.reset();
		
		this.arrowEffectFirstTuto2 = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT2_ID);
		arrowEffectFirstTuto2.reset();
		
		isCamSetForHeroBaseLose = false;
		
		Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN              = true;
		Constant.IS_APU_CHECK_FROM_APU_SCREEN               	   = true;
		Constant.IS_UPGRADE_SCREEN_FROM_INGAME                     = false;
		
	    soundCounter=0;
		 
	    patchCounter=0;
	    
	    isDiamondsAdded = false;
	    
	    // The revive effect plays at the base when reviving by base, and at the hero otherwise.
	    if(reviveByBase){
		revivePowerEff = new RevivePowerEffect(Constant.HERO_EFFECTS_GROUP, Constant.REVIVE_POWER_EFFECT_ID, playerBaseGeneranFactory.getX(), playerBaseGeneranFactory.getY());
	    }else{
	    	  revivePowerEff = new RevivePowerEffect(Constant.HERO_EFFECTS_GROUP, Constant.REVIVE_POWER_EFFECT_ID, heroRef.getX(), heroRef.getY());	
	    }
	    BlinkingMessenger.init();
	    

	    
	    stopAllSoundsAtInit();
	    
	    startGanerationFps = Constant.WAVE_START_GENERATION_FPS; 
	    startGanerationFpsCounter=0;
	    
	    Constant.IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN=true;
	    
	    coinsConvertPopup.initCoinsConvert();
	    
	    imgHelp.setHelpListenr(helpBox);
	    helpBox.setEnginListenr(this);
	    
	    Constant.IS_HERO_DAMAGE_SOUND_PLAYED=false;
	    Constant.IS_COINS_SOUND_PLAYED=false;
	    Constant.IS_ENEMY_DIE_SOUND_PLAYED=false;
	    Constant.IS_ALLIES_DIE_SOUND_PLAYED=false;
	    Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_ARCHER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_HORSE_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_HUNTER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_FREEZER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_WHIP_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_PUSHER_ATTACK_SOUND_PLAYED=false;
	    Constant.IS_FREEZER_SECOND_SOUND_PLAYED=false;
	    Constant.IS_TOWER_HITTED_SOUND_PLAYED=false;
	    Constant.IS_BUTCHER_HITTED_SOUND_PLAYED=false;
	    Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED=false;
	    Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED=false;
	    Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED=false;
	    Constant.IS_BOMB_SOUND_PLAYED=false;
	    Constant.IS_TAKE_COINS_SOUND_PLAYED=false;
		// The camera follows the same choice: it locks on the camera start point for a base
		// revive, otherwise on the hero.
		if(reviveByBase){
			Constant.CAMERA.forceLockObject(Constant.CAMERA_START); 
		}else{
			Constant.CAMERA.forceLockObject(heroRef); 
		}
		// Called last, because setIngameState reads fields such as ingame_menu, loseCoinsContainer
		// and victoryControl.
		setIngameState(38);
	}
	// TO add other than first level help for heal
	public boolean helpShowOtherThanFirstLvl(){
       // True only at the level set for heal help, when heal is among this level's powers and that
       // help has not been shown yet.
       if(Constant.CURRENT_LEVEL_COUNT == Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL-1 && isHealPresent() && !Constant.IS_HEAL_HELP_SHOWN)
    		   return true;
       else
    	   return false;
		
	}
	
	public boolean isHealPresent(){
		for (int i = 0; i < Constant.POWERS_TYPES_PER_LEVEL.length; i++) {
			// Power type 2 is what this method treats as heal. setHealFPSForHealAI clears cooldown
			// slot 2 for the same reason.
			if(Constant.POWERS_TYPES_PER_LEVEL[i] == 2){
				return true;
			}
		}
		return false;
	}
	public void initAllBuildingTowerAtRevive(){
		
		// Each element is cast to BuildingTowerGenerationFactory, so these vectors must hold only
		// that type. An empty vector does nothing.
		for(int i=0; i<playersBuildingsTowerVect.size(); i++){
    		
    		((BuildingTowerGenerationFactory)playersBuildingsTowerVect.elementAt(i)).initAtRevive();
    	}
		
		for(int i=0; i<opponentsTowersVect.size(); i++){
			
			((BuildingTowerGenerationFactory)opponentsTowersVect.elementAt(i)).initAtRevive();
    	}
		
	}
	
	public void initAllPlayerCharactersAtRevive(){
		for(int i=0; i<playersCharactersVect.size(); i++){
    		
    		((Characters)playersCharactersVect.elementAt(i)).initAtRevive();
    	}
	}
    
	public void initAllEnemyCharactersAtRevive(){
		for(int i=0; i<opponentsCharactersVect.size(); i++){
    		
    		((Characters)opponentsCharactersVect.elementAt(i)).initAtRevive();
    	}
	}
	
	
	
	public void fillBasicCoinsPerAlliesOrPowerFps(){
		
		// Copies the base specification values into the working arrays, so any changes made to the
		// working arrays during a level start from fresh values.
		for(int i=0; i<Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR.length;i++){
	   		 Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[i] =  SpecificationArrays.COINS_USED_PER_PLAYER_TYPE_ARR[i];
	   	 }
		
		// On level 2 the first player type costs nothing. A value of -1 means there is no type in
		// that slot, so it is skipped.
		if(Constant.CURRENT_LEVEL_COUNT == 2 && Constant.PLAYER_TYPES_PER_LEVEL[0]!=-1)
			Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]]=0;
		
		Constant.BASIC_COINS_USED_PER_TOWER = SpecificationArrays.PLAYER_TOWERS_COINS_USED;
			
  	 for(int i=0; i<Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR.length; i++){
  		
  		Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[i]=SpecificationArrays.HERO_POWER_UP_COOL_DOWN_FPS_ARR[i];
  		
  	}
  	 
  	 // This loop is bounded by the source length, so ALLIES_COOL_DOWN_FPS_BASIC_ARR must be at
  	 // least as long as the source array or an index exception is thrown.
  	 for(int i=0; i<SpecificationArrays.ALLIES_COOL_DOWN_FPS_ARR.length; i++){
  		
  		Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[i]= SpecificationArrays.ALLIES_COOL_DOWN_FPS_ARR[i];
  		
  	}
	
	}
	
	

	public void setHealFPSForHealAI(){
		
		if(Constant.IS_HEAL_HELP_AI_SHOWN){
		  	 // Heal cooldown becomes zero only once the heal help AI has been shown.
		  	 Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[2] = 0;
		  	 
		  	bottomHud.healCooldownHpsMadeLessForHelp();
	   
		}
		
	}
	public void setAlliesFPSAndCoinsForHealAI(){
		
		if(Constant.IS_HEAL_HELP_AI_SHOWN){
			// The -1 check keeps the array from being indexed with -1.
			if(Constant.PLAYER_TYPES_PER_LEVEL[0]!=-1){
		   	 Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]] = 0;
			bottomHud.allAlliesCoolDownMadeLess();
		   
		  	 }
	   
		}
		
	}
	
 	
	private void setAdsForStateEngin(){
		// With the "lres" or "mres" resource directory, ads are always disabled. Otherwise an ad
		// is shown at bottom centre only in state 27.
		if(Resources.getResDirectory()=="lres" || Resources.getResDirectory()=="mres")
			GameActivity.disableAdvertise();
		else{
			if(ingameState==27){	
				GameActivity.getInstance().setAdMobCenterBottom();
				GameActivity.enableAdvertise();
			}
		else	
				GameActivity.disableAdvertise();
		}
	 }
	
	
	/**
	 * Records the outgoing state in ingameStatePrev before storing the new one, then refreshes ads
	 * and resets the state's display values. Uses the static instance, so it must not be called
	 * before instance is assigned.
	 */
	public static void setIngameState(int ingameState) {
		
		ingameStatePrev = LegendVsZombiesEngin.ingameState;
		
		LegendVsZombiesEngin.ingameState = ingameState;
		
		// Runs after the new state is stored, because the ad choice reads ingameState.
		instance.setAdsForStateEngin();
		
		if(LegendVsZombiesEngin.ingameState == 27 || LegendVsZombiesEngin.ingameState == 29){
			
			SoundController.soundStopController(0);
			instance.ingame_menu.setSoundImage();
		}else if(LegendVsZombiesEngin.ingameState == 30){
			instance.isGeneratedOrReplaced = false;
		}else if(LegendVsZombiesEngin.ingameState == 27){
			instance.ingame_menu.resetAnim();
		}else if(LegendVsZombiesEngin.ingameState == 35 || LegendVsZombiesEngin.ingameState == 40){
		    
			// States 35 and 40 start the lose banner at mid-screen, drawn at 250 percent scale
			// with scaling not yet begun.
			instance.loseY 					= Constant.SCREEN_HEIGHT>>1;
			instance.isloseUp 				= false;
			instance.scalePercentLose		= 250;
			instance.isscaleLose			= false;
			instance.scaleLoseCounter		= 0;	
		}else if(LegendVsZombiesEngin.ingameState == 24){
			
			// State 24 puts the lose banner directly above the coins container, one LOST_IMG
			// height above it, at normal 100 percent scale.
			instance.loseY = Util.getActualY(instance.loseCoinsContainer) - Constant.LOST_IMG.getHeight();
			instance.isloseUp 				= false;
			instance.scalePercentLose		= 100;
			instance.isscaleLose			= false;
			instance.scaleLoseCounter		= 0;
			
		}else if(LegendVsZombiesEngin.ingameState == 32){
		    
			// Centres the victory image. For example, a screen height of 480 and an image height
			// of 100 give (480 - 100) >> 1 = 190.
			instance.victoryY = (Constant.SCREEN_HEIGHT - Constant.VICTORY_IMG.getHeight()) >> 1;
			instance.victoryControl.initForImage( instance.findStarsCount() ,  true,
												 (Constant.SCREEN_WIDTH - Constant.VICTORY_IMG.getWidth())>>1, instance.victoryY);
			instance.isVectoryUp = false; 
		}
	}

}

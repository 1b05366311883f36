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
import com.garlevel.legendvszombies.ui.BaseAttackHand;
import com.garlevel.legendvszombies.ui.BlinkingMessenger;
import com.garlevel.legendvszombies.ui.BottomHudLandscape;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.CutScanBlackBox;
import com.garlevel.legendvszombies.ui.GreenBoxOnGame;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.ImageHelp;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.VictoryControl;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.camera.Camera;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.util.BinaryInsertionSort;
import java.util.Vector;

/**
 * Each frame's game state is held here. Listener roles are passed to the hero, HUDs, help box and
 * the static hooks on units, weapons and powers during initEngin.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener,
		OnEarthEffectListener, HeroLockedListener, EnginListener {

	/**
	 * Static, so the state is shared by every engine instance and outlives a new initEngin until
	 * setIngameState is called.
	 */
	private static int ingameState;
	private static int ingameStatePrev;

	private static LegendVsZombiesEngin instance;

	private Background bg;

	private BaseAttackHand baseShowingHand;
	
	private BottomHudListener bottomHud;

	private ManageBuildingBlocksSelection buildingBlocks;

	private UpperHud upperHud;

	private GreenBoxOnGame greenBoxUi;
	private Vector playersCharactersVect;
	private Vector opponentsCharactersVect;
	private Vector enemyCharactersGenerationVect;
	private Vector playersBuildingsTowerVect;
	private Vector opponentsTowersVect;
	private Vector coinsVector;
	private Vector weaponVect;
	private Vector onEarthEffectVect;
	private Vector powersVector;
	private Vector cartPowerVect;

	private IngameMenu ingame_menu;
	private WinPopup winPopup;
	private LosePopup losePopup;
	private ReviewUI revivePopup;
	private HelpBox helpBox;

	private ScrollableContainer winCoinsContainer;
	private ScrollableContainer loseCoinsContainer;

	private LevelGeneretor levelGnrator;
	private EnemyWaveGeneration wavegenerate;

	private BuildingTowerGenerationFactory playerBaseGeneranFactory;
	private BuildingTowerGenerationFactory enemyBaseGeneranFactory;
	private BuildingTowerGenerationFactory currentGeneratedRef;

	private Hero heroRef;

	private Effect victoryEffect;
	private TimeFrame victoryTimeFrame;
	private int victoryTimeFrameRotatingAngle;
	private EShape victoryEffectCollisionRect;
	private int victoryY;

	private Effect loseEffect;
	private EffectLayer loseEffectLayer;
	private EShape loseEffectCollisionRect;
	private int loseY;

	private int alphaFactor = 0;
	private boolean isIncreaseAlpha = true;

	private boolean isGeneratedOrReplaced;
	private boolean isVectoryUp;
	private boolean isloseUp;
	private boolean isscaleLose;
	private int scalePercentLose;
	private int scaleLoseCounter;

	private int startGanerationFps;
	private int startGanerationFpsCounter;
	private int enemyGenerationFps;
	private int enemyGenerationFpsCounter;
	private int enemyGenerationContinueFps;
	private int enemyGenerationContinueFpsCounter;

	private int currCoinsCollectedOnLose;

	private CutScanCameraLeft cutScanLeftAtLose;
	private CutScanBlackBox cutScanBlackBox;

	private boolean isGameOver;

	private Effect arrowEffect;
	private Effect arrowEffectFirstTuto;
	private Effect arrowEffectFirstTuto2;
	private EShape arrowEffectRect;

	private int helpShowingCounter;
	private boolean isCamSetForHeroBaseLose;

	private int rightLeftMovingBlinkShowCounter;
	private boolean isRightLeftMovingBlinkShown = true;

	private int soundCounter;

	private boolean isDiamondsAdded;

	private int patchCheck = 60;
	private int patchCounter;
	private long soundTime;

	private boolean reviveByBase;
	private RevivePowerEffect revivePowerEff;
	private BinaryInsertionSort BinaryInsertn;

	private boolean isAdShown = false;
	private boolean isAdShownForPause = false;

	private int alliceLoadingCounter;

	private int zombiesGtLoadingCountPerTime = 2;
	private int zombiesGtLoadCheckCount;

	private int cutScanStartCounter;
	private int cutScanStartFps = Constant.CUT_SCAN_START_FPS;

	private int helpShowingFps = Constant.HELP_SHOWING_FPS;

	private int helpGrayBoxX;
	private int helpGrayBoxY;
	private int helpGrayBoxWidth;
	private int helpGrayBoxHeight;
	
	 private ImageHelp imgHelp;
	
	

	private CoinsConvertPopup coinsConvertPopup;
	
	private VictoryControl victoryControl;
	
	public WinPopup getWinPopup() {
		return winPopup;
	}

	public LegendVsZombiesEngin() {
		// The static instance always points at the most recently constructed engine.
		instance = this;
		levelGnrator = new LevelGeneretor();
		wavegenerate = new EnemyWaveGeneration();
		bg = new Background();

		greenBoxUi = new GreenBoxOnGame();
		baseShowingHand = new BaseAttackHand();
		playersCharactersVect = new Vector();
		opponentsCharactersVect = new Vector();
		enemyCharactersGenerationVect = new Vector();
		playersBuildingsTowerVect = new Vector();
		opponentsTowersVect = new Vector();
		coinsVector = new Vector();
		BinaryInsertn = new BinaryInsertionSort();
		weaponVect = new Vector();
		onEarthEffectVect = new Vector();
		powersVector = new Vector();
		cartPowerVect = new Vector();
		ingame_menu = new IngameMenu();
		winPopup = new WinPopup();
		losePopup = new LosePopup();
		revivePopup = new ReviewUI();
		helpBox = new HelpBox();
		
		imgHelp = new ImageHelp();
		
		coinsConvertPopup = new CoinsConvertPopup();
		
		victoryControl = new VictoryControl();
	}

	public void fillEnemyTowersXYArray() {
		// fill positions of towers
		int xTemp = Constant.EMENY_BASE_X - (Constant.ENEMY_BASE_IMG.getWidth() >> 1) - Constant.TOWERS_PADDING - Constant.TOWER_WIDTH;
		// Towers are laid out leftwards from the enemy base. Each x is a tower's left edge. With
		// base x 2000, base width 200, padding 10 and tower width 50, the x values run 1840, 1780,
		// 1720, and so on.
		for (int i = 0; i < Constant.ENEMY_TOWERS_XY.length; i++) {
			Constant.ENEMY_TOWERS_XY[i][0] = xTemp;
			Constant.ENEMY_TOWERS_XY[i][1] = Constant.WALKING_PATH_Y + (Constant.WALKING_PATH_HEIGHT >> 2);
			xTemp -= Constant.TOWER_WIDTH + Constant.TOWERS_PADDING;

		}

	}

	public void fillPlayerBuildingsXYArray() {
		// Player towers run rightwards from the base's right edge. Each x is a tower's centre,
		// because only half a tower width is added. With base x 100, base width 200, padding 10
		// and tower width 50: 100 + 100 + 10 + 25 = 235, then 295.
		int xTemp = Constant.PLAYER_BASE_START_X + (Constant.PLAYER_BASE_IMG.getWidth() >> 1) + Constant.TOWERS_PADDING + (Constant.TOWER_WIDTH >> 1);
		int travellingYForPath = Constant.WALKING_PATH_Y;
		int travellingHForPath = Constant.WALKING_PATH_HEIGHT;
		for (int i = 0; i < Constant.PLAYER_TOWER_XY.length; i++) {
			Constant.PLAYER_TOWER_XY[i][0] = xTemp;
			Constant.PLAYER_TOWER_XY[i][1] = Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA;
			xTemp += Constant.TOWER_WIDTH + Constant.TOWERS_PADDING;

		}
	}

	/**
	 * Resets the per-level static flags and counters, lays out the path, towers and bases, and
	 * creates the hero and base factories. It ends by picking the opening state and camera target.
	 */
	public void initEngin() throws Exception {
		Constant.NUMBER_OF_POWERS_USED = 0;
		Constant.LEVEL_WON_LOSE = "Nothing";
		Constant.CAMERA = new Camera();
		helpBox.initVariHealHelpAi();
		
		helpBox.initHelpBox();
		helpBox.setEnginListenr(this);
		// Runs before the hero is added, so the new hero is not cleared along with the previous
		// level's units.
		removeAllBeforeLevelInit();
		fillBasicCoinsPerAlliesOrPowerFps();
		Constant.IS_HOME_BUTTON_PRESSED = false;
		isAdShown = true;
		isAdShownForPause = false;
		Constant.IS_ENDING = false;
		Constant.IS_ATTACKING_BASE = false;

		// The background must be set up first: every walking-path value below is read from it, and
		// the tower and base positions are built from those values.
		bg.initBg(Constant.PATH1_BG_IMG.getWidth());
		Constant.WALKING_PATH_Y = bg.geWalkPathBgY();
		Constant.WALKING_PATH_Y_END = bg.geWalkPathBgEndY();
		Constant.WALKING_PATH_HEIGHT = bg.getWalkPathBgHeight();
		Constant.WALKING_PATH_RIGHT_LIMIT = bg.getWalkPathBgWidth();
		Constant.ENEMY_AREA = Constant.WALKING_PATH_RIGHT_LIMIT - bg.getEnemyPathWidth();
		Constant.CHECK_ATTACK_RANGE_Y = bg.geWalkPathBgY() + bg.getWalkPathBgHeight();

		Constant.TOWER_WIDTH = Constant.PLAYER_TOWER_IMG.getWidth();
		Constant.TOWER_HEIGHT = Constant.PLAYER_TOWER_IMG.getHeight();

		// Half the base width, so the player base's left edge sits at x = 0.
		Constant.PLAYER_BASE_START_X = (Constant.PLAYER_BASE_IMG.getWidth() >> 1);

		// Keeps the enemy base's right edge on the path's right limit.
		Constant.EMENY_BASE_X = Constant.WALKING_PATH_RIGHT_LIMIT - (Constant.ENEMY_BASE_IMG.getWidth() >> 1);

		// Both fill methods read WALKING_PATH_Y, TOWER_WIDTH, EMENY_BASE_X and
		// PLAYER_BASE_START_X, so they only work after the lines above have set them.
		fillEnemyTowersXYArray();
		fillPlayerBuildingsXYArray();

		Constant.CAMERA_END.reset(Constant.WALKING_PATH_RIGHT_LIMIT);
		// Centres the five-tower row on screen: the row spans 5 tower widths plus 4 paddings, and
		// half of the leftover screen width is taken off the first tower's left edge. With a base
		// right edge of 200, padding 10, screen 800 and towers 100 wide: 210 - ((800 - 540) >> 1)
		// = 80.
		Constant.BUILDING_BLOCK_START_CAMERA.initCamBuildBlockstart((Constant.PLAYER_BASE_START_X + (Constant.PLAYER_BASE_IMG.getWidth() >> 1)
				+ Constant.TOWERS_PADDING)
				- ((Constant.SCREEN_WIDTH - (Constant.TOWERS_PADDING * 4 + Constant.TOWER_WIDTH * 5)) >> 1));

		Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER.setAtStart(levelGnrator.getGoldCoinsAtStartPerLevel());
		
		calculateHelthBarShow();

		Hero hero = new Hero(Constant.HERO_CURRENT_ARROW_LAYER_ID, Constant.HERO_CURRENT_SWORD_EFFECT_COLOR);
		// The hero starts a quarter of the screen in from the left, three quarters down the path.
		// With a path height of 200 that is WALKING_PATH_Y + 150.
		hero.init(Constant.HERO_GT, Constant.HERO_EFFECTS_GROUP, Constant.SCREEN_WIDTH >> 2, Constant.WALKING_PATH_Y + (Constant.WALKING_PATH_HEIGHT * 3 / 4),
				Constant.HERO_MOVING_SPEED);
		// opaque blue (0xFF0000FF)
		hero.setColorforPainting(-16776961);
		playersCharactersVect.addElement(hero);

		playerBaseGeneranFactory = new UnitsGenerationForPlayerBase();
		playerBaseGeneranFactory
				.initUnitsAutoGenerationFactory(Constant.PLAYERS_BASE_UNITS_GT, Constant.PLAYERS_BASE_UNITS_EFFECTGROUP, Constant.PLAYER_BASE_START_X,
						Constant.WALKING_PATH_Y + Constant.PLAYER_BASE_UP_PADDING,
						Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[0], 0,
						-1, Constant.BUILDINGS_HELTH_STEP_UP_ARR[0] << 14, -1);
		playersBuildingsTowerVect.addElement(playerBaseGeneranFactory);

		enemyBaseGeneranFactory = new UnitsGenerationForEnemyBase();
		// The enemy base factory gets no graphics or effect group, only its x, the path y and
		// scaled health. It is not added to playersBuildingsTowerVect.
		enemyBaseGeneranFactory.initUnitsAutoGenerationFactory(null, null, Constant.EMENY_BASE_X, Constant.WALKING_PATH_Y, -1, -1, -1, Constant.ENEMY_BASE_HELTH << 14, -1);
		this.heroRef = hero;
		hero.setHelpListener(this.helpBox);
		this.heroRef.setHerolockedCkechListener(this);
		this.heroRef.setHealListener(this);
		// These setters are called on the classes themselves. Each initEngin therefore repoints
		// them at this level's hero.
		Characters.setHealerListener(this.heroRef);
		Weapons.setHeroListener(this.heroRef);
		BombEffectEnemyForBomberProjectile.setHeroListener(this.heroRef);
		Power.setListener(this.heroRef);
		Power.setHealListener(this);
		Power.setCartListener(this);
		Characters.setBombFreezerThrownEffectListener(this);
		Weapons.setBombFreezerThrownEffectListener(this);

		bottomHud = new BottomHudLandscape(this.heroRef);
		bottomHud.setBuildingTowerListenr(playerBaseGeneranFactory);
		ingame_menu.setEnginListenr(this);
		bottomHud.setHelpListenr(helpBox);
		buildingBlocks = new ManageBuildingBlocksSelection(this.heroRef);
		buildingBlocks.setHelpListenr(helpBox);

		upperHud = new UpperHud();
		upperHud.init(this);
		Coins.setUpperHudListen(upperHud);

		bottomHud.setBBlockListener(buildingBlocks);
		bottomHud.setPowerAddListener(this);
		bottomHud.setUpperHudListen(upperHud);
		bottomHud.setEnginListenr(this);

		victoryEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.WIN_VICTORY_EFFECT_ID);
		victoryEffect.reset();
		// Assumes the victory effect has at least one layer; elementAt(0) throws on an empty layer
		// list.
		victoryTimeFrame = ((EffectLayer) victoryEffect.getEffectLayers().elementAt(0)).getTimeFrame(0);
		victoryTimeFrameRotatingAngle = 0;
		victoryEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.VICTORY_EFFECT_COLLISION_ID);

		loseEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.LOSE_EFFECT_ID);
		loseEffect.reset();
		loseEffectLayer = (EffectLayer) loseEffect.getEffectLayers().elementAt(0);
		loseEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.LOSE_EFFECT_COLLISION_ID);
		currCoinsCollectedOnLose = 0;

		cutScanStartCounter = 0;
		cutScanLeftAtLose = new CutScanCameraLeft();
		cutScanBlackBox = new CutScanBlackBox();

		arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
		arrowEffect.reset();
		arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);

		arrowEffectFirstTuto = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.HELP_ARROW_EFFECT_ID);
		arrowEffectFirstTuto.reset();

		arrowEffectFirstTuto2 = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT2_ID);
		arrowEffectFirstTuto2.reset();

		helpShowingCounter = 0;

		isCamSetForHeroBaseLose = false;

		Constant.IS_MENU_LOADING_REQD_FROM_APU_SCREEN = true;
		Constant.IS_APU_CHECK_FROM_APU_SCREEN = true;
		Constant.IS_UPGRADE_SCREEN_FROM_INGAME = false;
		isIncreaseAlpha = true;
		soundCounter = 0;
		patchCounter = 0;
		isDiamondsAdded = false;

		// If the heal help has not been shown and heal is present, it is scheduled for the next
		// level. In every other case the level comes from the third entry of
		// POWER_UP_OPEN_ON_LEVEL_ARR.
		if (!Constant.IS_HEAL_HELP_SHOWN) {
			if (isHealPresent()) {
				Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = Constant.CURRENT_LEVEL_COUNT + 1;
			} else {
				Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
			}

		} else {
			Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
		}

		initAlliceHelpAt2Level();
		imgHelp.init();
		imgHelp.setHelpListenr(helpBox);

		// These sound flags are static and would otherwise keep their values from the previous
		// level, so each one is cleared here.
		Constant.IS_HERO_DAMAGE_SOUND_PLAYED = false;
		Constant.IS_COINS_SOUND_PLAYED = false;
		Constant.IS_ENEMY_DIE_SOUND_PLAYED = false;
		Constant.IS_ALLIES_DIE_SOUND_PLAYED = false;
		Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_ARCHER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED = false;
		Constant.IS_HORSE_ATTACK_SOUND_PLAYED = false;
		Constant.IS_HUNTER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_FREEZER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_WHIP_ATTACK_SOUND_PLAYED = false;
		Constant.IS_GROUNDSHAKER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_PUSHER_ATTACK_SOUND_PLAYED = false;
		Constant.IS_FREEZER_SECOND_SOUND_PLAYED = false;
		Constant.IS_TOWER_HITTED_SOUND_PLAYED = false;
		Constant.IS_BUTCHER_HITTED_SOUND_PLAYED = false;
		Constant.IS_CYCLOPD_HITTED_SOUND_PLAYED = false;
		Constant.IS_GIRL_ENEMY_HITTED_SOUND_PLAYED = false;
		Constant.IS_ARCHER_ENEMY_HITTED_SOUND_PLAYED = false;
		Constant.IS_BOMB_SOUND_PLAYED = false;
		Constant.IS_TAKE_COINS_SOUND_PLAYED = false;

		// Built after the hero exists, using the hero's position at this moment.
		revivePowerEff = new RevivePowerEffect(Constant.HERO_EFFECTS_GROUP, Constant.REVIVE_POWER_EFFECT_ID, heroRef.getX(), heroRef.getY());
		BlinkingMessenger.init();
		stopAllSoundsAtInit();

		startGanerationFps = Constant.WAVE_START_GENERATION_FPS;
		startGanerationFpsCounter = 0;

		Constant.IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN = true;

		coinsConvertPopup.initCoinsConvert();

		// The three branches are exclusive. The first branch wins even on level 0, when its check
		// holds.
		if (helpShowOtherThanFirstLvl()) {

			Constant.CAMERA.lockObject(heroRef);
			imgHelp.setIsHelpSet(true);
			setIngameState(28);

		} else if (Constant.CURRENT_LEVEL_COUNT == 0) {
			// first level starts with the camera at the far end
			Constant.CAMERA.forceLockObject(Constant.CAMERA_END);
			setIngameState(41);
		} else {
			Constant.CAMERA.lockObject(heroRef);
			setIngameState(23);
		}

	}

}

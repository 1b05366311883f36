/*
 * Runs one level of a lane battle. It owns every unit, tower, weapon, coin and effect list,
 * advances them once per frame in updateEngin, draws them in paintEngin and routes key and pointer
 * input, and all of these switch on the static ingameState number. A level starts through
 * initEngin, or after a loss through initAtRevive, but only after loadIngameImages, loadAllEnemyGt
 * and loadAllPlayerGtAndEffects have filled the shared Constant tables step by step. Units,
 * powers, carts and HUD parts call back through the listener interfaces this class implements, and
 * setIngameState needs the static instance to exist. Win, lose and revive paths end in popups
 * whose callbacks (checkWinCondi, checkLoseCondi, checkReviewCondi, OnShop, OnUpgrade) unload
 * resources or restart the level.
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.effectengine.TimeFrame;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.BombEffectEnemy;
import com.garlevel.legendvszombies.model.BombEffectEnemyForBomberProjectile;
import com.garlevel.legendvszombies.model.BombMassDamageByParabolaHtWeapon;
import com.garlevel.legendvszombies.model.Cart;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Coins;
import com.garlevel.legendvszombies.model.FlyFireWeapon;
import com.garlevel.legendvszombies.model.FreezEffect;
import com.garlevel.legendvszombies.model.FreezerMassFreezeByEffectWeapon;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.OnEarthEffect;
import com.garlevel.legendvszombies.model.Power;
import com.garlevel.legendvszombies.model.RevivePowerEffect;
import com.garlevel.legendvszombies.model.RotatedByEffectWeapon;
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
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.util.BinaryInsertionSort;
import com.garlevel.util.GameActivity;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;
import java.util.Vector;

/**
 * Implements the listener interfaces so heroes, powers, carts, help boxes and HUD parts can reach
 * the engine's lists and state. One object is kept in the static instance field, and static
 * setters elsewhere are pointed back at it on every level start.
 */
public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener,
		OnEarthEffectListener, HeroLockedListener, EnginListener {

	/**
	 * Current in-game state number. It is static so setIngameState and getIngameState work without
	 * a reference. Every update, paint and input method switches on it, and many conditions list
	 * the states in which a step is skipped.
	 */
	private static int ingameState;
	/**
	 * State that was current before the last setIngameState call. Each call overwrites it, so it
	 * remembers only one step back. Calling setIngameState with the current state makes it equal
	 * ingameState.
	 */
	private static int ingameStatePrev;

	/**
	 * Set by the constructor. setIngameState dereferences it, so an engine must be constructed
	 * before any state change, or that call throws.
	 */
	private static LegendVsZombiesEngin instance;

	private Background bg;

	private BaseAttackHand baseShowingHand;
	
	private BottomHudListener bottomHud;

	private ManageBuildingBlocksSelection buildingBlocks;

	private UpperHud upperHud;

	private GreenBoxOnGame greenBoxUi;
	/**
	 * Player-side units. initEngin adds the hero first, so index 0 is the hero, which
	 * updateHeroOnlyAtFirstLevelHeroHelp relies on. removeAfterLifeEnd skips removal for the hero,
	 * so it stays in this list after dying.
	 */
	private Vector playersCharactersVect;
	/**
	 * Enemy units on the field that are updated and painted. addOpponentSoldiersByWave moves them
	 * here one at a time from the staging list.
	 */
	private Vector opponentsCharactersVect;
	/**
	 * Staging queue that holds a whole generated wave. It is drained from index 0, one unit each
	 * time that unit's own generation frame count has elapsed.
	 */
	private Vector enemyCharactersGenerationVect;
	/**
	 * Player base plus placed buildings and towers. initEngin adds the base first, so isLoseByAny
	 * reads index 0 as the base and getNextIndexWithDiffBOrTType starts its scan at index 1.
	 */
	private Vector playersBuildingsTowerVect;
	/**
	 * Enemy towers of the current tower wave. addOpponentTowersByWave refills it only once it is
	 * empty. The enemy base is kept apart in enemyBaseGeneranFactory and is never in this list.
	 */
	private Vector opponentsTowersVect;
	/**
	 * Coins dropped by dead enemies. addCoinInVect adds them, and removeAfterLifeEnd drops each
	 * once it reports isCoinRemovedFromVect.
	 */
	private Vector coinsVector;
	private Vector weaponVect;
	private Vector onEarthEffectVect;
	private Vector powersVector;
	/**
	 * Carts registered through addCartRef. Each is updated with its list index and removed once it
	 * reports reaching its end.
	 */
	private Vector cartPowerVect;

	private IngameMenu ingame_menu;
	private WinPopup winPopup;
	private LosePopup losePopup;
	private ReviewUI revivePopup;
	private HelpBox helpBox;

	/**
	 * Coin container of the win popup, taken after the win path. Its on-screen y anchors the
	 * rotating victory frame painted in state 25.
	 */
	private ScrollableContainer winCoinsContainer;
	/**
	 * Coin container of the lose popup. resetGameOverPopup sets it before entering state 24,
	 * because setIngameState(24) positions the lose image just above it.
	 */
	private ScrollableContainer loseCoinsContainer;

	private LevelGeneretor levelGnrator;
	private EnemyWaveGeneration wavegenerate;

	private BuildingTowerGenerationFactory playerBaseGeneranFactory;
	private BuildingTowerGenerationFactory enemyBaseGeneranFactory;
	/**
	 * Last building or tower built by generateReplaceBuildingTowerByHud, even when it was not
	 * placed. State 30 keeps updating its generation effect while it is a player building.
	 */
	private BuildingTowerGenerationFactory currentGeneratedRef;

	private Hero heroRef;

	private Effect victoryEffect;
	private TimeFrame victoryTimeFrame;
	/**
	 * Rotation of the victory time frame in degrees. It is stepped by 15 each frame and wrapped to
	 * 0 instead of reaching 360.
	 */
	private int victoryTimeFrameRotatingAngle;
	private EShape victoryEffectCollisionRect;
	/**
	 * Top y of the victory image while state 32 slides it upward. The slide stops at 0.
	 */
	private int victoryY;

	private Effect loseEffect;
	private EffectLayer loseEffectLayer;
	private EShape loseEffectCollisionRect;
	private int loseY;

	/**
	 * Pulsing value between 0 and 150 in steps of 10 during the first two level-0 helps. Border
	 * outlines use alpha 255 minus this value, so their alpha swings between 255 and 105.
	 */
	private int alphaFactor = 0;
	private boolean isIncreaseAlpha = true;

	/**
	 * Result of the last placement attempt. Entering state 30 clears it. While it is false, the
	 * paint code shows the building blocks and cancel box in place of the bottom HUD.
	 */
	private boolean isGeneratedOrReplaced;
	/**
	 * Set once the victory image has slid up to y 0. State 32 then logs the win and moves to state
	 * 25.
	 */
	private boolean isVectoryUp;
	/**
	 * Set when the lose image has finished moving up. States 35 and 40 then open the lose popup
	 * through resetGameOverPopup.
	 */
	private boolean isloseUp;
	/**
	 * Becomes true once the lose image has shrunk to 100 percent and held there for more than 10
	 * frames. Only then does updateLostY move it upward.
	 */
	private boolean isscaleLose;
	/**
	 * Draw scale of the lose image in percent. States 35 and 40 start it at 250, and updateLostY
	 * lowers it by 25 per frame to 100.
	 */
	private int scalePercentLose;
	private int scaleLoseCounter;

	/**
	 * Frames the first wave must wait before it may be generated. startGanerationFpsCounter counts
	 * up to this value and then stops, so later waves are not delayed.
	 */
	private int startGanerationFps;
	private int startGanerationFpsCounter;
	/**
	 * Frame count before the next staged enemy is released. addOpponentSoldiersByWave overwrites
	 * it from the staged unit's getGenerationFps before comparing.
	 */
	private int enemyGenerationFps;
	private int enemyGenerationFpsCounter;
	private int enemyGenerationContinueFps;
	private int enemyGenerationContinueFpsCounter;

	/**
	 * Reward computed by goldCoinsAddedAtWin or goldCoinsAddedAtLose. Despite the name it also
	 * holds the win reward, and it is passed to both the win and the lose popups.
	 */
	private int currCoinsCollectedOnLose;

	private CutScanCameraLeft cutScanLeftAtLose;
	private CutScanBlackBox cutScanBlackBox;

	private boolean isGameOver;

	private Effect arrowEffect;
	private Effect arrowEffectFirstTuto;
	private Effect arrowEffectFirstTuto2;
	private EShape arrowEffectRect;

	/**
	 * Counts update frames while a timed level-0 help (id 2 or 21) is shown. helpUpdate finishes
	 * that help and resets the counter when it reaches helpShowingFps.
	 */
	private int helpShowingCounter;
	private boolean isCamSetForHeroBaseLose;

	/**
	 * Frame counter for the moving-border blink. The paint methods flip
	 * isRightLeftMovingBlinkShown whenever it is a multiple of 3, then restart it.
	 */
	private int rightLeftMovingBlinkShowCounter;
	private boolean isRightLeftMovingBlinkShown = true;

	private int soundCounter;

	/**
	 * Guard so gems are added at most once between resets in initEngin and initAtRevive.
	 * checkLevelWin and patchFunForWinScreen can both reach the win path.
	 */
	private boolean isDiamondsAdded;

	/**
	 * Frames the field must stay empty, with all waves finished, before patchFunForWinScreen
	 * forces the win path. At 60, that is 60 update calls.
	 */
	private int patchCheck = 60;
	/**
	 * Counts frames with an empty field and finished waves. It is reset only by initEngin and
	 * initAtRevive.
	 */
	private int patchCounter;
	private long soundTime;

	/**
	 * True when the loss came from the player base reaching zero health, false when the hero died.
	 * It chooses the lose message, the revive camera target, the revive effect position, and
	 * whether the base is rebuilt in initAtRevive.
	 */
	private boolean reviveByBase;
	private RevivePowerEffect revivePowerEff;
	private BinaryInsertionSort BinaryInsertn;

	/**
	 * Allows setads to request one ad. initEngin and initAtRevive set it, and the first setads
	 * call clears it, so each run loads at most one end-screen ad.
	 */
	private boolean isAdShown = false;
	/**
	 * Set when the pause button is pressed. isAdsAtPause exposes it, and setPauseAds clears it
	 * right after loading the ad.
	 */
	private boolean isAdShownForPause = false;

	/**
	 * Cursor for loadAllPlayerGtAndEffects steps 3 to 5. Each of those steps loads at most one
	 * ally GT, so no more than three ally GTs are loaded this way.
	 */
	private int alliceLoadingCounter;

	/**
	 * Upper bound on enemy GTs loaded by each of loadAllEnemyGt steps 1 to 3.
	 */
	private int zombiesGtLoadingCountPerTime = 2;
	/**
	 * Cursor shared by the loadAllEnemyGt steps. It advances only when an entry is actually
	 * loaded, so a later step retries the same index with a wider type bound.
	 */
	private int zombiesGtLoadCheckCount;

	/**
	 * Frames counted while the intro camera rests on its end or start target in state 41. Each
	 * count is compared with cutScanStartFps.
	 */
	private int cutScanStartCounter;
	private int cutScanStartFps = Constant.CUT_SCAN_START_FPS;

	private int helpShowingFps = Constant.HELP_SHOWING_FPS;

	// Powers Help Arrow And Gray Box
	private int helpGrayBoxX;
	/**
	 * Filled by setValuesForUpgradeGray for the current help id and read by paintGrayBoxForHelp.
	 * paintGrayBoxForHelpTower takes its own x and y but still uses the width and height stored
	 * here.
	 */
	private int helpGrayBoxY;
	private int helpGrayBoxWidth;
	private int helpGrayBoxHeight;
	
	 private ImageHelp imgHelp;
	
	

	private CoinsConvertPopup coinsConvertPopup;
	
	private VictoryControl victoryControl;
	
	public WinPopup getWinPopup() {
		return winPopup;
	}

	/**
	 * Creates the list containers and UI parts once and publishes this object as the static
	 * instance. Level data such as the hero, bases, HUD and effects is built later by initEngin.
	 */
	public LegendVsZombiesEngin() {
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

	/**
	 * Lays out enemy tower slots leftwards from the enemy base. Every slot shares one y, a quarter
	 * of the path height below the path top. Needs EMENY_BASE_X, TOWER_WIDTH and the path values
	 * set first. Example with base x 1000, base width 200, padding 10 and tower width 50: the
	 * first x is 1000 - 100 - 10 - 50 = 840, then 780, then 720.
	 */
	public void fillEnemyTowersXYArray() {
		// fill positions of towers
		int xTemp = Constant.EMENY_BASE_X - (Constant.ENEMY_BASE_IMG.getWidth() >> 1) - Constant.TOWERS_PADDING - Constant.TOWER_WIDTH;
		for (int i = 0; i < Constant.ENEMY_TOWERS_XY.length; i++) {
			Constant.ENEMY_TOWERS_XY[i][0] = xTemp;
			Constant.ENEMY_TOWERS_XY[i][1] = Constant.WALKING_PATH_Y + (Constant.WALKING_PATH_HEIGHT >> 2);
			xTemp -= Constant.TOWER_WIDTH + Constant.TOWERS_PADDING;

		}

	}

	/**
	 * Lays out player tower slots rightwards from the player base, storing each by its centre. The
	 * first x is the base's right edge plus padding plus half a tower width. Example with base x
	 * 100, base width 200, padding 10 and tower width 50: 100 + 100 + 10 + 25 = 235, then 295 and
	 * 355. Every slot's y is the path top plus WALKING_PATH_LEAVE_AREA.
	 */
	public void fillPlayerBuildingsXYArray() {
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
	 * Sets up a level from scratch. Order matters: the old lists are cleared before new objects
	 * are built, the background is initialised before path values are read from it, and tower and
	 * base sizes are set before the slot arrays and camera limits computed from them. It then
	 * builds the hero and both bases, points the static listeners at the new hero, HUD and engine,
	 * reloads the end-screen and tutorial effects, clears every sound-played flag and picks the
	 * first state.
	 */
	public void initEngin() throws Exception {
		Constant.NUMBER_OF_POWERS_USED = 0;
		Constant.LEVEL_WON_LOSE = "Nothing";
		Constant.CAMERA = new Camera();
		helpBox.initVariHealHelpAi();
		
		helpBox.initHelpBox();
		helpBox.setEnginListenr(this);
		// Clears the lists left by any earlier run and nulls enemyBaseGeneranFactory, which is
		// rebuilt further down. bottomHud is still null on the very first call, and that method
		// checks for it.
		removeAllBeforeLevelInit();
		fillBasicCoinsPerAlliesOrPowerFps();
		Constant.IS_HOME_BUTTON_PRESSED = false;
		// Allows setads to request one ad on this run's first end screen.
		isAdShown = true;
		isAdShownForPause = false;
		Constant.IS_ENDING = false;
		Constant.IS_ATTACKING_BASE = false;

		// The background must be initialised here, because the walking path geometry below is read
		// back from it.
		bg.initBg(Constant.PATH1_BG_IMG.getWidth());
		Constant.WALKING_PATH_Y = bg.geWalkPathBgY();
		Constant.WALKING_PATH_Y_END = bg.geWalkPathBgEndY();
		Constant.WALKING_PATH_HEIGHT = bg.getWalkPathBgHeight();
		Constant.WALKING_PATH_RIGHT_LIMIT = bg.getWalkPathBgWidth();
		// The stretch at the right end of the path, as wide as the background's enemy path, is
		// counted as enemy area.
		Constant.ENEMY_AREA = Constant.WALKING_PATH_RIGHT_LIMIT - bg.getEnemyPathWidth();
		Constant.CHECK_ATTACK_RANGE_Y = bg.geWalkPathBgY() + bg.getWalkPathBgHeight();

		Constant.TOWER_WIDTH = Constant.PLAYER_TOWER_IMG.getWidth();
		Constant.TOWER_HEIGHT = Constant.PLAYER_TOWER_IMG.getHeight();

		// Half the base width, so a base centred on this x starts at the world's left edge.
		// fillPlayerBuildingsXYArray adds another half width to reach the base's right edge.
		Constant.PLAYER_BASE_START_X = (Constant.PLAYER_BASE_IMG.getWidth() >> 1);

		// Centres the enemy base half its width inside the right path limit.
		Constant.EMENY_BASE_X = Constant.WALKING_PATH_RIGHT_LIMIT - (Constant.ENEMY_BASE_IMG.getWidth() >> 1);

		// Both slot arrays are computed from the tower, base and path values set just above, so
		// they must come after them.
		fillEnemyTowersXYArray();
		fillPlayerBuildingsXYArray();

		Constant.CAMERA_END.reset(Constant.WALKING_PATH_RIGHT_LIMIT);
		// Places the building-block camera so a row of five tower slots appears centred. Example
		// with screen width 800, tower width 100 and padding 10: the row is 540 wide and leaves
		// 130 on each side, so the camera x is the base's right edge + 10 - 130.
		Constant.BUILDING_BLOCK_START_CAMERA.initCamBuildBlockstart((Constant.PLAYER_BASE_START_X + (Constant.PLAYER_BASE_IMG.getWidth() >> 1)
				+ Constant.TOWERS_PADDING)
				- ((Constant.SCREEN_WIDTH - (Constant.TOWERS_PADDING * 4 + Constant.TOWER_WIDTH * 5)) >> 1));

		// The level's starting gold comes from the level generator and is stored through
		// CURRENCY_HELPER.
		Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER.setAtStart(levelGnrator.getGoldCoinsAtStartPerLevel());
		
		// Reads the health bar size from PLAYER_HELTH_BAR_IMG, so that image must already be
		// loaded by loadIngameImages step 3.
		calculateHelthBarShow();

		Hero hero = new Hero(Constant.HERO_CURRENT_ARROW_LAYER_ID, Constant.HERO_CURRENT_SWORD_EFFECT_COLOR);
		// The hero starts a quarter of the screen width in, three quarters of the way down the
		// walking path.
		hero.init(Constant.HERO_GT, Constant.HERO_EFFECTS_GROUP, Constant.SCREEN_WIDTH >> 2, Constant.WALKING_PATH_Y + (Constant.WALKING_PATH_HEIGHT * 3 / 4),
				Constant.HERO_MOVING_SPEED);
		// opaque blue (0xFF0000FF)
		hero.setColorforPainting(-16776961);
		playersCharactersVect.addElement(hero);

		playerBaseGeneranFactory = new UnitsGenerationForPlayerBase();
		// The base's health is the first BUILDINGS_HELTH_STEP_UP_ARR value shifted left by 14
		// bits, that is multiplied by 16384. Health percentages elsewhere divide getHelth by
		// getOriginalHelth, so this scale cancels out.
		playerBaseGeneranFactory
				.initUnitsAutoGenerationFactory(Constant.PLAYERS_BASE_UNITS_GT, Constant.PLAYERS_BASE_UNITS_EFFECTGROUP, Constant.PLAYER_BASE_START_X,
						Constant.WALKING_PATH_Y + Constant.PLAYER_BASE_UP_PADDING,
						Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[0], 0,
						-1, Constant.BUILDINGS_HELTH_STEP_UP_ARR[0] << 14, -1);
		// Added first, so the base stays at index 0 of playersBuildingsTowerVect.
		playersBuildingsTowerVect.addElement(playerBaseGeneranFactory);

		enemyBaseGeneranFactory = new UnitsGenerationForEnemyBase();
		// The enemy base gets no GT or effect group and is not put into opponentsTowersVect.
		// paintAllCharacters, autoGenerateByUnitsType and updateAll handle it separately.
		enemyBaseGeneranFactory.initUnitsAutoGenerationFactory(null, null, Constant.EMENY_BASE_X, Constant.WALKING_PATH_Y, -1, -1, -1, Constant.ENEMY_BASE_HELTH << 14, -1);
		this.heroRef = hero;
		// Help, lock and heal callbacks of the new hero are routed to the help box and this
		// engine.
		hero.setHelpListener(this.helpBox);
		this.heroRef.setHerolockedCkechListener(this);
		this.heroRef.setHealListener(this);
		// These are static setters, so each run points Characters, Weapons, the bomber projectile
		// and Power at the hero and engine of the current level.
		Characters.setHealerListener(this.heroRef);
		Weapons.setHeroListener(this.heroRef);
		BombEffectEnemyForBomberProjectile.setHeroListener(this.heroRef);
		Power.setListener(this.heroRef);
		Power.setHealListener(this);
		Power.setCartListener(this);
		Characters.setBombFreezerThrownEffectListener(this);
		Weapons.setBombFreezerThrownEffectListener(this);

		// The bottom HUD gets the player base as its building listener. It is rebuilt on every
		// initEngin but not in initAtRevive, which only rewires it.
		bottomHud = new BottomHudLandscape(this.heroRef);
		bottomHud.setBuildingTowerListenr(playerBaseGeneranFactory);
		ingame_menu.setEnginListenr(this);
		bottomHud.setHelpListenr(helpBox);
		buildingBlocks = new ManageBuildingBlocksSelection(this.heroRef);
		buildingBlocks.setHelpListenr(helpBox);

		upperHud = new UpperHud();
		// Coins report to the new upper HUD through a static setter, so coins created afterwards
		// update this HUD.
		upperHud.init(this);
		Coins.setUpperHudListen(upperHud);

		bottomHud.setBBlockListener(buildingBlocks);
		bottomHud.setPowerAddListener(this);
		bottomHud.setUpperHudListen(upperHud);
		bottomHud.setEnginListenr(this);

		// The first layer's frame 0 of the victory effect is kept separately, because state 25
		// paints that single frame rotated by victoryTimeFrameRotatingAngle.
		victoryEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.WIN_VICTORY_EFFECT_ID);
		victoryEffect.reset();
		victoryTimeFrame = ((EffectLayer) victoryEffect.getEffectLayers().elementAt(0)).getTimeFrame(0);
		victoryTimeFrameRotatingAngle = 0;
		victoryEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.VICTORY_EFFECT_COLLISION_ID);

		// The lose effect and its first layer are fetched from the same effect group as the
		// victory effect.
		loseEffect = Constant.WIN_EFFECTS_GROUP.getEffect(Constant.LOSE_EFFECT_ID);
		loseEffect.reset();
		loseEffectLayer = (EffectLayer) loseEffect.getEffectLayers().elementAt(0);
		loseEffectCollisionRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.LOSE_EFFECT_COLLISION_ID);
		currCoinsCollectedOnLose = 0;

		cutScanStartCounter = 0;
		cutScanLeftAtLose = new CutScanCameraLeft();
		cutScanBlackBox = new CutScanBlackBox();

		// Tutorial arrows are created from the effect group. arrowEffectRect supplies the size
		// used to offset them from their targets.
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

		// Chooses the level at which the heal help appears. If that help has not been shown and a
		// type-2 power is carried, it becomes the next level, so helpShowOtherThanFirstLvl passes
		// at once. Example: on level 3 it is set to 4, and 3 == 4 - 1. Otherwise the level comes
		// from POWER_UP_OPEN_ON_LEVEL_ARR[2].
		if (!Constant.IS_HEAL_HELP_SHOWN) {
			if (isHealPresent()) {
				Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = Constant.CURRENT_LEVEL_COUNT + 1;
			} else {
				Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
			}

		} else {
			Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL = SpecificationArrays.POWER_UP_OPEN_ON_LEVEL_ARR[2];
		}

		// Starts the level-2 ally help when its conditions hold. It needs bottomHud, which is
		// built above.
		initAlliceHelpAt2Level();
		imgHelp.init();
		imgHelp.setHelpListenr(helpBox);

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

		// The revive effect is created at the hero's start position on every level start.
		// initAtRevive replaces it with one at the base or the hero.
		revivePowerEff = new RevivePowerEffect(Constant.HERO_EFFECTS_GROUP, Constant.REVIVE_POWER_EFFECT_ID, heroRef.getX(), heroRef.getY());
		BlinkingMessenger.init();
		stopAllSoundsAtInit();

		// The first wave waits WAVE_START_GENERATION_FPS frames, counted from zero again here.
		startGanerationFps = Constant.WAVE_START_GENERATION_FPS;
		startGanerationFpsCounter = 0;

		Constant.IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN = true;

		coinsConvertPopup.initCoinsConvert();

		// Chooses the start. If the heal help is due, the camera follows the hero and the image
		// help opens in state 28. Level 0 starts the intro in state 41 with the camera forced onto
		// the end of the path. Any other level goes straight to play in state 23.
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

    /**
     * Restarts the fight after a revive without a full reload. The wave generator and the weapon,
     * coin, power and effect lists are replaced, while units and towers on the field are kept and
     * reset through their own initAtRevive. Path geometry and camera limits are recomputed as in
     * initEngin, and the hero's health is refilled. The base factory is re-initialised only for a
     * base loss. It ends in state 38, where the revive effect plays.
     */
    public void initAtRevive() throws Exception {
		Constant.CAMERA = new Camera();
		
		// Empties the shared depth-sorted paint list, so addIntoPaintingVector re-adds everything
		// on screen during the next update.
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
		bg.initBg(Constant.PATH1_BG_IMG.getWidth());
		
		Constant.WALKING_PATH_Y 				= bg.geWalkPathBgY();
		Constant.WALKING_PATH_Y_END				= bg.geWalkPathBgEndY();
		Constant.WALKING_PATH_HEIGHT 			= bg.getWalkPathBgHeight();
		Constant.WALKING_PATH_RIGHT_LIMIT       = bg.getWalkPathBgWidth();                 //Max width of background
		Constant.ENEMY_AREA                     = Constant.WALKING_PATH_RIGHT_LIMIT-bg.getEnemyPathWidth()    ;//area on which enemy gonna attack
	
		Constant.CHECK_ATTACK_RANGE_Y           = bg.geWalkPathBgY()  + bg.getWalkPathBgHeight()  ;
		Constant.TOWER_WIDTH                    = Constant.PLAYER_TOWER_IMG.getWidth();
		Constant.TOWER_HEIGHT                   = Constant.PLAYER_TOWER_IMG.getHeight();
		Constant.PLAYER_BASE_START_X			= (Constant.PLAYER_BASE_IMG.getWidth() >> 1 );
		Constant.EMENY_BASE_X                   = Constant.WALKING_PATH_RIGHT_LIMIT - ( Constant.ENEMY_BASE_IMG.getWidth() >> 1);
		fillEnemyTowersXYArray();
		fillPlayerBuildingsXYArray();
		
	    Constant.CAMERA_END.reset(Constant.WALKING_PATH_RIGHT_LIMIT);
		Constant.BUILDING_BLOCK_START_CAMERA.initCamBuildBlockstart( Constant.PLAYER_BASE_START_X + (Constant.PLAYER_BASE_IMG.getWidth() >> 1) +Constant.TOWERS_PADDING - ((Constant.SCREEN_WIDTH - ((Constant.TOWERS_PADDING*4) + (Constant.TOWER_WIDTH*5)))>>1));
	    
	    
	    // Refills the hero to the health it had when generated.
	    heroRef.setHelth(heroRef.getLifeAtGeneratn());
	    
	    // After a base loss, the same player base object is re-initialised with the full starting
	    // health, so its position in playersBuildingsTowerVect is unchanged.
	    if(reviveByBase){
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
		 
		 // The building-block selector and upper HUD are rebuilt for the restarted fight, and the
		 // bottom HUD is rewired to them.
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
	    
	    // The revive effect plays at the base after a base loss and at the hero's current spot
	    // after a hero death.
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
		// The camera jumps straight to the base start or to the hero. State 38 later cuts the
		// camera back to the hero with CUT_SCAN_RIGHT for a base revive.
		if(reviveByBase){
			Constant.CAMERA.forceLockObject(Constant.CAMERA_START); 
		}else{
			Constant.CAMERA.forceLockObject(heroRef); 
		}
		setIngameState(38);
	}

	// TO add other than first level help for heal
	public boolean helpShowOtherThanFirstLvl(){
       // True only on the level just before HEAL_POWER_HELP_SHOW_AT_LEVEL, when a type-2 power is
       // carried and the heal help has not been shown yet.
       if(Constant.CURRENT_LEVEL_COUNT == Constant.HEAL_POWER_HELP_SHOW_AT_LEVEL-1 && isHealPresent() && !Constant.IS_HEAL_HELP_SHOWN)
    		   return true;
       else
    	   return false;
		
	}

	/**
	 * Scans the carried power types for type 2. POWERS_TYPES_PER_LEVEL is filled by
	 * countUnitTypesPowersCarriedPerLevel, and this scan runs over the whole array length.
	 */
	public boolean isHealPresent(){
		for (int i = 0; i < Constant.POWERS_TYPES_PER_LEVEL.length; i++) {
			if(Constant.POWERS_TYPES_PER_LEVEL[i] == 2){
				return true;
			}
		}
		return false;
	}

	/**
	 * Resets the player buildings and the enemy towers for a revive. The enemy base factory is not
	 * in either list and is not reset here.
	 */
	public void initAllBuildingTowerAtRevive(){
		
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

	/**
	 * Copies base coin costs and cooldown frame counts from SpecificationArrays into the working
	 * Constant arrays. Help code can then zero entries for one level without changing the source
	 * tables, and every level start restores them.
	 */
	public void fillBasicCoinsPerAlliesOrPowerFps(){
		
		for(int i=0; i<Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR.length;i++){
	   		 Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[i] =  SpecificationArrays.COINS_USED_PER_PLAYER_TYPE_ARR[i];
	   	 }
		
		// On level 2 the first carried ally type is made free, but only when one is carried (not
		// -1).
		if(Constant.CURRENT_LEVEL_COUNT == 2 && Constant.PLAYER_TYPES_PER_LEVEL[0]!=-1)
			Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]]=0;
		
		Constant.BASIC_COINS_USED_PER_TOWER = SpecificationArrays.PLAYER_TOWERS_COINS_USED;
			
  	 for(int i=0; i<Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR.length; i++){
  		
  		Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[i]=SpecificationArrays.HERO_POWER_UP_COOL_DOWN_FPS_ARR[i];
  		
  	}
  	 
  	 for(int i=0; i<SpecificationArrays.ALLIES_COOL_DOWN_FPS_ARR.length; i++){
  		
  		Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[i]= SpecificationArrays.ALLIES_COOL_DOWN_FPS_ARR[i];
  		
  	}
	
	}

	/**
	 * Once the heal help has been shown, power slot 2's cooldown is set to 0 and the HUD shortens
	 * its current heal cooldown. checkHealHelpAIFPSCounter calls this on one exact frame.
	 */
	public void setHealFPSForHealAI(){
		
		if(Constant.IS_HEAL_HELP_AI_SHOWN){
		  	 Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[2] = 0;
		  	 
		  	bottomHud.healCooldownHpsMadeLessForHelp();
	   
		}
		
	}

	/**
	 * Once the heal help has been shown, the first carried ally type becomes free and all ally
	 * cooldowns in the HUD are shortened. It does nothing when no ally type is carried.
	 */
	public void setAlliesFPSAndCoinsForHealAI(){
		
		if(Constant.IS_HEAL_HELP_AI_SHOWN){
			if(Constant.PLAYER_TYPES_PER_LEVEL[0]!=-1){
		   	 Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]] = 0;
			bottomHud.allAlliesCoolDownMadeLess();
		   
		  	 }
	   
		}
		
	}

	/**
	 * Shows the ad only in state 27, and never for the lres or mres resource directories. Every
	 * other state hides it. Runs on every setIngameState.
	 */
	private void setAdsForStateEngin(){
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
	 * Records the previous state, updates the ad for the new state, then runs the entry setup for
	 * a few states. It uses the static instance, so the engine must be constructed first. Calling
	 * it with the current state reruns the setup.
	 */
	public static void setIngameState(int ingameState) {
		
		ingameStatePrev = LegendVsZombiesEngin.ingameState;
		
		LegendVsZombiesEngin.ingameState = ingameState;
		
		instance.setAdsForStateEngin();
		
		if(LegendVsZombiesEngin.ingameState == 27 || LegendVsZombiesEngin.ingameState == 29){
			
			// States 27 and 29 stop sound 0 and refresh the menu's sound icon. Only state 27
			// restarts the menu animation.
			SoundController.soundStopController(0);
			instance.ingame_menu.setSoundImage();
			if(LegendVsZombiesEngin.ingameState == 27){
				instance.ingame_menu.resetAnim();
			}
		}else if(LegendVsZombiesEngin.ingameState == 30){
			// Entering state 30 marks nothing as placed yet, so the paint code shows the building
			// blocks until generateReplaceBuildingTowerByHud reports a result.
			instance.isGeneratedOrReplaced = false;
		}else if(LegendVsZombiesEngin.ingameState == 35 || LegendVsZombiesEngin.ingameState == 40){
		    
			// States 35 and 40 start the lose image centred vertically at 250 percent scale.
			// updateLostY then shrinks it and slides it up.
			instance.loseY 					= Constant.SCREEN_HEIGHT>>1;
			instance.isloseUp 				= false;
			instance.scalePercentLose		= 250;
			instance.isscaleLose			= false;
			instance.scaleLoseCounter		= 0;	
		}else if(LegendVsZombiesEngin.ingameState == 24){
			
			// State 24 puts the lose image one image height above the lose coin container, at full
			// size. loseCoinsContainer must be set before this state is entered.
			instance.loseY = Util.getActualY(instance.loseCoinsContainer) - Constant.LOST_IMG.getHeight();
			instance.isloseUp 				= false;
			instance.scalePercentLose		= 100;
			instance.isscaleLose			= false;
			instance.scaleLoseCounter		= 0;
			
		}else if(LegendVsZombiesEngin.ingameState == 32){
		    
			// State 32 centres the victory image, and victoryControl starts its star display for
			// the star count found now.
			instance.victoryY = (Constant.SCREEN_HEIGHT - Constant.VICTORY_IMG.getHeight()) >> 1;
			instance.victoryControl.initForImage( instance.findStarsCount() ,  true,
												 (Constant.SCREEN_WIDTH - Constant.VICTORY_IMG.getWidth())>>1, instance.victoryY);
			instance.isVectoryUp = false; 
		}
	}

	/** Loads the enemy GTs and effect groups of the current level, one step per call **/
	public void loadAllEnemyGt(int index) {

		// Callers step the index from 0 upward. Step 0 must come first, since it picks the level's
		// enemy types and creates the empty GT and effect arrays. Steps 1 to 3 load up to two
		// entries each with type bounds of 2, 4 and 6. Steps 4 to 8 each load one entry of type 6
		// or more at the cursor. Example for types {0, 3, 7}: step 1 loads index 0, step 2 loads
		// index 1 and skips 7, step 3 loads nothing, step 4 loads index 2.
		switch (index) {
		
		case 0:
			levelGnrator.initLevelCurr(Constant.CURRENT_LEVEL_COUNT);
			levelGnrator.getAllEnemyTypesPerLevel();
			EnemyUnitGtEffectGroupArrfillRuntime();
			break;
			
		case 1:
			// Step 1 resets the cursor, so it must run before steps 2 to 8.
			zombiesGtLoadCheckCount = 0;
			for (int i = 0; i <zombiesGtLoadingCountPerTime ; i++) {
				// Indices past the array or without a placeholder are skipped, so levels with few
				// enemy types simply load less.
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 2) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
		case 2:
			// Steps 2 and 3 resume at the cursor and try up to zombiesGtLoadingCountPerTime more
			// entries.
			for (int i = zombiesGtLoadCheckCount; i < zombiesGtLoadCheckCount+zombiesGtLoadingCountPerTime; i++) {
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 4) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
		case 3:
			for (int i = zombiesGtLoadCheckCount; i < zombiesGtLoadCheckCount+zombiesGtLoadingCountPerTime; i++) {
				if (i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
					if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[i] < 6) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[i]], LegendVsZombiesMidlet.getInstance()), true, true);
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[i], Constant.ENEMY_UNITS_GT_PER_LEVEL[i]);
						zombiesGtLoadCheckCount ++;
					}
				}
			}
			break;
			
		case 4:
			// Steps 4 to 8 handle only the entry at the cursor, so at most five types of 6 or more
			// are loaded this way.
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 5:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 6:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 7:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		case 8:
			if (zombiesGtLoadCheckCount < Constant.ENEMY_UNITS_GT_PER_LEVEL.length && Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount] != null) {
				if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount] >= 6) {
					Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount].Load(GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_GT_NAMES_ARR[Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount]], LegendVsZombiesMidlet.getInstance()), true, true);
					Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[zombiesGtLoadCheckCount] = loadingEnemyEffectGroup(Constant.ALL_ENEMY_TYPES_PER_LEVEL[zombiesGtLoadCheckCount], Constant.ENEMY_UNITS_GT_PER_LEVEL[zombiesGtLoadCheckCount]);
					zombiesGtLoadCheckCount ++;
				}
			}
			break;
		}
	}

	/**
	 * Steps run in index order. Step 0 needs TOTAL_PLAYERS_CARRIED_PER_LEVEL, which
	 * imgArrfillRuntime computes in loadIngameImages step 2. Steps 3 to 5 load ally GTs, step 6
	 * builds effect groups for the loaded allies, step 7 loads the hero effects, step 8 the power
	 * effects, step 9 the die effects and step 10 the two archer GTs.
	 */
	public void loadAllPlayerGtAndEffects(int index) {

		switch (index) {
		case 0:
			playerUnitGtEffectGroupArrfillRuntime();
			break;
		case 1:
			System.out.println("added");
			// A failure loading the hero GT is printed and swallowed, so the coin GT below still
			// loads. Step 7 still registers HERO_GT for the hero effects.
			try {
				Constant.HERO_GT.Load(GTantra.getFileByteData("/hero.GT", LegendVsZombiesMidlet.getInstance()), true, true);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			Constant.COINS_GT.Load(GTantra.getFileByteData("/coin_ani.GT", LegendVsZombiesMidlet.getInstance()), true, true);
			break;
		case 2:
			Constant.PLAYERS_BASE_UNITS_GT.Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[0], LegendVsZombiesMidlet.getInstance()), true, true);
			// Effect groups are parsed after their GT is loaded, because loadingAllicesEffectGroup
			// registers that GT while parsing.
			Constant.PLAYERS_BASE_UNITS_EFFECTGROUP = loadingAllicesEffectGroup(0, Constant.PLAYERS_BASE_UNITS_GT);
			break;
		case 3:
			// Step 3 resets the ally cursor, so it must precede steps 4 and 5.
			alliceLoadingCounter = 0;
			// The length check guards a level with no carried ally types, where the array has zero
			// length.
			if (Constant.PLAYER_UNITS_GT_PER_LEVEL.length > 0 && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;
		case 4:
			if (alliceLoadingCounter < Constant.PLAYER_UNITS_GT_PER_LEVEL.length && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;
		case 5:
			if (alliceLoadingCounter < Constant.PLAYER_UNITS_GT_PER_LEVEL.length && Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter] != null) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[alliceLoadingCounter].Load(GTantra.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_GT_NAMES_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliceLoadingCounter]], LegendVsZombiesMidlet.getInstance()), true, true);
				alliceLoadingCounter++;
			}
			break;	
		case 6:	
			for (int i = 0; i < Constant.PLAYER_UNITS_GT_PER_LEVEL.length; i++) {
				if (Constant.PLAYER_UNITS_GT_PER_LEVEL[i] != null) {
					// An ally effect group is only loaded for slots that got a GT placeholder, so
					// step 6 must follow steps 3 to 5.
					Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[i] = loadingAllicesEffectGroup(Constant.PLAYER_TYPES_PER_LEVEL[i], Constant.PLAYER_UNITS_GT_PER_LEVEL[i]);
				}
			}
			
			break;
		case 7:
			try{
				// The hero GT sits in resource slot 0 while the hero effect file is parsed, and
				// the slot is cleared afterwards. If parsing throws, clear is skipped.
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				Constant.HERO_EFFECTS_GROUP = EffectUtil.loadEffect(GTantra.getFileByteData("/hero.effect", LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		
		case 8:
			for (int i = 0; i < Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL.length; i++) {
				// Only slots that hold a placeholder created by imgArrfillRuntime are replaced
				// with a loaded group. Empty slots stay null.
				if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[i] != null) {
					Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[i] = loadingPowerEffectGroup(Constant.POWERS_TYPES_PER_LEVEL[i], Constant.HERO_GT);
				}
			}
			
			break;
		case 9:
			try{
				// The resource manager is cleared after each die effect, so the second load starts
				// empty.
				Constant.ALLICES_DIE_EFFECTGP =EffectUtil.loadEffect(GTantra.getFileByteData("/allices_die.effect", LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();
				Constant.ENEMY_DIE_EFFECTGP = EffectUtil.loadEffect(GTantra.getFileByteData("/zombies_die.effect", LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 10:
			Constant.PLAYER_TOWER_ARCHER_GT.Load(GTantra.getFileByteData("/new_archer.GT", LegendVsZombiesMidlet.getInstance()), true, true) ;
			Constant.ENEMY_TOWER_ARCHER_GT.Load(GTantra.getFileByteData("/zoombie_archer.GT", LegendVsZombiesMidlet.getInstance()), true, true) ;
			break;
		}
	}

	/**
	 * Step 0 unloads and nulls each enemy GT, and step 1 only drops the effect group references.
	 * Both steps check the arrays for null, so they work even before any level was loaded.
	 */
	public void unloadEnemy(int index) {

		switch (index) {
		case 0:
			if (Constant.ENEMY_UNITS_GT_PER_LEVEL != null) {
				for (int i = 0; i < Constant.ENEMY_UNITS_GT_PER_LEVEL.length; i++) {
					if (Constant.ENEMY_UNITS_GT_PER_LEVEL[i] != null) {
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i].unload();
						Constant.ENEMY_UNITS_GT_PER_LEVEL[i] = null;
					}
				}
			}
			break;
		case 1:
			if (Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL != null) {
				for (int i = 0; i < Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL.length; i++) {
					if (Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] != null) {
						Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[i] = null;
					}
				}
			}
			break;
		}
	}

	/**
	 * Each step releases one group of images, GTs, effect groups or popup containers.
	 * checkWinCondi, OnShop and OnUpgrade run all eleven steps in order. Step 5 unloads HERO_GT,
	 * PLAYERS_BASE_UNITS_GT and COINS_GT without null checks.
	 */
	public void unloadPlayerGtAndImages(int startWith) {
		switch (startWith) {
		case 0:
			Constant.BLOOD_BG1_IMG.clear();
			Constant.BLOOD_BG3_IMG.clear();
			break;
		case 1:
			Constant.PAUSE_BUTTON.clear();
			Constant.REPLAY_BUTTON.clear();
			Constant.SHOP_BUTTON.clear();
			Constant.STAR_V_BUTTON.clear();
			Constant.STAR_G_BUTTON.clear();
			Constant.CROSS_BUTTON.clear();
			break;
		case 2:
			Constant.UPPER_BG_IMG.clear();
			Constant.TREES_BG_IMG.clear();
			Constant.DANGER_IMG.clear();
			Constant.VICTORY_IMG.clear();
			Constant.LOST_IMG.clear();
			break;
		case 3:
			Constant.CLOUD_IMG.clear();
			Constant.PATH1_BG_IMG.clear();
			Constant.PATH2_BG_IMG.clear();
			Constant.PATH3_BG_IMG.clear();			
			Constant.BASE1_BG_IMG.clear();
			Constant.BASE2_BG_IMG.clear();
			Constant.BASE3_BG_IMG.clear();
			break;
		case 4:
			Constant.TOWER_BORDER_IMG.clear();
			Constant.PLAYER_TOWER_IMG.clear();
			Constant.ENEMY_TOWER_IMG.clear();
			Constant.PLAYER_BASE_IMG.clear();
			Constant.ENEMY_BASE_IMG.clear();
			Constant.COOLDOWN_ICON_IMG.clear();
			break;
		case 5:
			Constant.HERO_GT.unload();
			Constant.PLAYERS_BASE_UNITS_GT.unload();
			Constant.COINS_GT.unload();
			Constant.PLAYERS_BASE_UNITS_EFFECTGROUP = null;

			break;
		case 6:
			// Ally GTs are unloaded and nulled slot by slot. The effect group array is indexed by
			// the same positions, since both arrays are sized by TOTAL_PLAYERS_CARRIED_PER_LEVEL.
			if (Constant.PLAYER_UNITS_GT_PER_LEVEL != null) {
				for (int index = 0; index < Constant.PLAYER_UNITS_GT_PER_LEVEL.length; index++) {
					if (Constant.PLAYER_UNITS_GT_PER_LEVEL[index] != null) {
						Constant.PLAYER_UNITS_GT_PER_LEVEL[index].unload();
						Constant.PLAYER_UNITS_GT_PER_LEVEL[index] = null;
					}
					if (Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] != null) {
						Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] = null;
					}
				}
			}
			break;
		case 7:
			if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL != null) {
				for (int index = 0; index < Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL.length; index++) {
					if (Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] != null) {

						Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] = null;
					}
				}
			}
			break;
		case 8:
			Constant.HERO_EFFECTS_GROUP = null;
			Constant.ALLICES_DIE_EFFECTGP = null;
			Constant.ENEMY_DIE_EFFECTGP = null;

			break;
		case 9:
			ingame_menu.cleanUpContainer();
			coinsConvertPopup.cleanUp();
			winPopup.cleanupContainer();
			break;
		case 10:
			losePopup.cleanupContainer();
			revivePopup.cleanupContainer();
			helpBox.cleanUp();
			
			Constant.TOWER_LOCK_ICON_IMG.clear();
			Constant.PLAYER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_HELTH_BAR_IMG.clear();
			Constant.ENEMY_PLAYER_BASE_HELTH_BAR_IMG.clear();
			Constant.PLAYER_TOWER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_TOWER_HELTH_BAR_IMG.clear();
			Constant.ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG.clear();

			break;
		}
	}

	/**
	 * Copies the health bar image size into the constants used for unit health bars. The image
	 * must already be loaded.
	 */
	private void calculateHelthBarShow() {
		Constant.HELTH_BAR_CHARACTER_HEIGHT = Constant.PLAYER_HELTH_BAR_IMG.getHeight();
		Constant.CHARACTER_HELTH_BAR_WIDTH = Constant.PLAYER_HELTH_BAR_IMG.getWidth();

	}

	private void checkCondiforAchievementTower() {
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementTower50();
	}

	private void checkCondiforAchievementEnemy() {
		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementEnemy500();
	}

	/**
	 * Returns null when the type has no effect file name or when loading throws. For type numbers
	 * 0 to 10 the given GT is put in resource slot 0 while the effect file is parsed, and other
	 * numbers skip that step. The slot is cleared only when loading succeeds, because clear sits
	 * inside the try.
	 */
	public EffectGroup loadingEnemyEffectGroup(int prog, GTantra loadEnemyResourceGT) {
		EffectGroup enemyEffectGroup = null;
		if (SpecificationArrays.ENEMY_CHARACTER_EFFECT_NAMES_ARR[prog] != null) {
			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;

			case 1:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 2:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 8:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 9:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;
			case 10:
				ResourceManager.getInstance().setGTantraResource(0, loadEnemyResourceGT);
				break;

			default:
				break;
			}
			try {
				enemyEffectGroup = EffectUtil.loadEffect(
						GTantra.getFileByteData(SpecificationArrays.ENEMY_CHARACTER_EFFECT_NAMES_ARR[prog],LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();

			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		return enemyEffectGroup;
	}

	/**
	 * Same pattern as the enemy loader for ally types 0 to 8. It returns null for an ally with no
	 * effect file name or a failed load.
	 */
	public EffectGroup loadingAllicesEffectGroup(int prog, GTantra loadAllicesResourceGT) {
		EffectGroup playerEffectGroup = null;
		if (SpecificationArrays.PLAYER_CHARACTER_EFFECT_NAMES_ARR[prog] != null) {
			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 1:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 2:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;
			case 8:
				ResourceManager.getInstance().setGTantraResource(0, loadAllicesResourceGT);
				break;

			default:
				break;
			}
			try {
				playerEffectGroup = EffectUtil.loadEffect(GTantra
						.getFileByteData(SpecificationArrays.PLAYER_CHARACTER_EFFECT_NAMES_ARR[prog],LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return playerEffectGroup;

	}

	/**
	 * Same pattern for power types 0 to 7. The GT put in slot 0 is always Constant.HERO_GT, so
	 * power effects are parsed against the hero GT.
	 */
	public EffectGroup loadingPowerEffectGroup(int prog, GTantra HERO_GT) {
		EffectGroup powerEffectGroup = null;

		if (SpecificationArrays.POWERUP_EFFECT_NAMES[prog] != null) {

			switch (prog) {
			case 0:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			case 1:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			case 2:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 3:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 4:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 5:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 6:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;
			case 7:
				ResourceManager.getInstance().setGTantraResource(0, Constant.HERO_GT);
				break;

			default:
				break;
			}
			try {
				powerEffectGroup = EffectUtil
						.loadEffect(GTantra.getFileByteData(SpecificationArrays.POWERUP_EFFECT_NAMES[prog],LegendVsZombiesMidlet.getInstance()));
				ResourceManager.getInstance().clear();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		return powerEffectGroup;
	}

	/**
	 * Compacts the inventory arrays by dropping -1 entries and counting the rest. Example: power
	 * inventory {2, -1, 5} gives POWERS_TYPES_PER_LEVEL starting {2, 5} and
	 * TOTAL_POWER_CARRIED_PER_LEVEL 2. Entries after the count are left as they were.
	 */
	public void countUnitTypesPowersCarriedPerLevel() {
		Constant.TOTAL_POWER_CARRIED_PER_LEVEL = 0;
		for (int i = 0; i < Constant.POWERS_TYPES_TAKEN_IN_INVENTRY.length; i++) {
			if (Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
				Constant.POWERS_TYPES_PER_LEVEL[Constant.TOTAL_POWER_CARRIED_PER_LEVEL] = Constant.POWERS_TYPES_TAKEN_IN_INVENTRY[i];
				Constant.TOTAL_POWER_CARRIED_PER_LEVEL++;
			}
		}

		Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL = 0;
		for (int i = 0; i < Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY.length; i++) {
			if (Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i] != -1) {
				Constant.PLAYER_TYPES_PER_LEVEL[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL] = Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[i];
				Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL++;
			}
		}
		
		
		
	}

	/**
	 * Sizes the per-level icon arrays and power effect placeholders by the carried counts, picking
	 * each icon by type number. The null or non-null pattern of POWER_UP_EFFECTGROUPS_PER_LEVEL
	 * tells loadAllPlayerGtAndEffects step 8 which slots to load.
	 */
	public void imgArrfillRuntime() {
		countUnitTypesPowersCarriedPerLevel();

		Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.ALL_PLAYER_TYPES_ICONS_IMG_ARRAY[Constant.PLAYER_TYPES_PER_LEVEL[i]];

		}

		Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.BUILDINGS_LOCK_TYPES_ICONS_IMG[Constant.PLAYER_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.POWER_TYPES_ICONS_IMG[Constant.POWERS_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL = new ImageLoadInfo[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int i = 0; i < (Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL.length); i++) {
			Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i] = Constant.POWER_LOCK_TYPES_ICONS_IMG[Constant.POWERS_TYPES_PER_LEVEL[i]];

		}

		Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.TOTAL_POWER_CARRIED_PER_LEVEL];
		for (int index = 0; index < Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL.length; index++) {
			// The compacted list holds no -1 within the carried count, so every slot normally gets
			// a placeholder.
			if (Constant.POWERS_TYPES_PER_LEVEL[index] != -1) {
				Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	/**
	 * Creates an empty GT and effect group for each carried ally type. The loader steps fill them
	 * later.
	 */
	public void playerUnitGtEffectGroupArrfillRuntime() {
		Constant.PLAYER_UNITS_GT_PER_LEVEL = new GTantra[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL];
		for (int index = 0; index < Constant.PLAYER_UNITS_GT_PER_LEVEL.length; index++) {
			if (Constant.PLAYER_TYPES_PER_LEVEL[index] != -1) {
				Constant.PLAYER_UNITS_GT_PER_LEVEL[index] = new GTantra();
				Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	/**
	 * Counts the level's enemy types first, then creates an empty GT and effect group at the
	 * position of each type that is not -1. The loader steps use those placeholders as their
	 * "present" marks.
	 */
	public void EnemyUnitGtEffectGroupArrfillRuntime() {
		Constant.ENEMY_TYPE_COUNT_PER_LEVEL = findEnemyTypeCountPerLevel();
		Constant.ENEMY_UNITS_GT_PER_LEVEL = new GTantra[Constant.ENEMY_TYPE_COUNT_PER_LEVEL];
		Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL = new EffectGroup[Constant.ENEMY_TYPE_COUNT_PER_LEVEL];
		for (int index = 0; index < Constant.ALL_ENEMY_TYPES_PER_LEVEL.length; index++) {
			if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[index] != -1) {
				Constant.ENEMY_UNITS_GT_PER_LEVEL[index] = new GTantra();
				Constant.ENEMY_UNITS_EFFECTGROUPS_PER_LEVEL[index] = new EffectGroup();
			}
		}

	}

	/**
	 * Number of entries in ALL_ENEMY_TYPES_PER_LEVEL that are not -1.
	 */
	public int findEnemyTypeCountPerLevel() {
		int tmpCount=0;
		for (int index = 0; index < Constant.ALL_ENEMY_TYPES_PER_LEVEL.length; index++) {
			if (Constant.ALL_ENEMY_TYPES_PER_LEVEL[index] != -1) {

				tmpCount++;
			}
		}
		return tmpCount;

	}

	/**
	 * Example: levels 0 to 4 give round 1 and type 1, levels 5 to 9 give round 2 and type 0, and
	 * levels 10 to 14 give type 1 again.
	 */
	public int getBgType() {

		// background alternates every 5 levels
		int round = (Constant.CURRENT_LEVEL_COUNT / 5) + 1;
		if ((round % 2) == 0) {
			return 0;
		} else {
			return 1;
		}

	}

	/**
	 * Swaps every background reference to the set chosen by getBgType. It must run before those
	 * images are loaded, which is why loadIngameImages step 0 calls it first.
	 */
	public void bgTakeInRefForUse() {
		int bgType =getBgType();
		Constant.PATH1_BG_IMG = Constant.PATH1_BG_IMG_ARR[bgType];
		Constant.PATH2_BG_IMG = Constant.PATH2_BG_IMG_ARR[bgType];
		
		Constant.PATH3_BG_IMG = Constant.PATH3_BG_IMG_ARR[bgType];
		
		Constant.BASE1_BG_IMG = Constant.BASE1_BG_IMG_ARR[bgType];
		Constant.BASE2_BG_IMG = Constant.BASE2_BG_IMG_ARR[bgType];
				
		Constant.BASE3_BG_IMG = Constant.BASE3_BG_IMG_ARR[bgType];

		Constant.UPPER_BG_IMG = Constant.UPPER_BG_IMG_ARR[bgType];
		Constant.TREES_BG_IMG = Constant.TREES_BG_IMG_ARR[bgType];
		Constant.CLOUD_IMG = Constant.CLOUD_IMG_ARR[bgType];
		
	}

    // Loads the in-game resources step by step; each step number loads one group.
    public void loadIngameImages(int ingameStates) throws Exception {
        // Step 0 must run first, since it selects the background set. There is no step 4. Step 2
        // also runs imgArrfillRuntime, which computes the carried counts that the player GT loader
        // needs.
        switch (ingameStates) {
            case 0:
                bgTakeInRefForUse();
                Constant.UPPER_BG_IMG.loadImage();
                Constant.TREES_BG_IMG.loadImage();
                Constant.DANGER_IMG.loadImage();
                Constant.VICTORY_IMG.loadImage();
                Constant.HELTH_BAR_IMG.loadImage();
            	// The health bar image sits in resource slot 0 while the upper HUD effect is
            	// parsed, and the slot is cleared afterwards.
            	ResourceManager.getInstance().setImageResource(0, Constant.HELTH_BAR_IMG.getImage());
                Constant.HEALTHBAR_EFFECTS_GROUP = EffectUtil.loadEffectForBg(GTantra.getFileByteData("/upperHud.effect", LegendVsZombiesMidlet.getInstance()));
            	ResourceManager.getInstance().clear();
                break;
            case 1:
                Constant.CLOUD_IMG.loadImage();
                Constant.PATH1_BG_IMG.loadImage();
                Constant.PATH2_BG_IMG.loadImage();
                Constant.PATH3_BG_IMG.loadImage();
                Constant.BASE1_BG_IMG.loadImage();
                Constant.BASE2_BG_IMG.loadImage();
                Constant.BASE3_BG_IMG.loadImage();
                break;
            case 2:
                Constant.LOST_IMG.loadImage();
                Constant.PAUSE_BUTTON.loadImage();
                Constant.CROSS_BUTTON.loadImage();
                Constant.REPLAY_BUTTON.loadImage();
                Constant.SHOP_BUTTON.loadImage();
                ingame_menu.loadIngameMenu();
                coinsConvertPopup.loadCoinsConvertPopupContainers();
                imgArrfillRuntime();
                break;
            case 3:
                Constant.STAR_V_BUTTON.loadImage();
                Constant.STAR_G_BUTTON.loadImage();
                Constant.TOWER_LOCK_ICON_IMG.loadImage();
                Constant.PLAYER_HELTH_BAR_IMG.loadImage();
                Constant.ENEMY_HELTH_BAR_IMG.loadImage();
                Constant.ENEMY_PLAYER_BASE_HELTH_BAR_IMG.loadImage();
                Constant.PLAYER_TOWER_HELTH_BAR_IMG.loadImage();
                Constant.ENEMY_TOWER_HELTH_BAR_IMG.loadImage();
                Constant.ENEMY_PLAYER_TOWER_BASE_HELTH_BAR_IMG.loadImage();
                break;
            case 5:
                Constant.TOWER_BORDER_IMG.loadImage();
                Constant.PLAYER_TOWER_IMG.loadImage();
                Constant.ENEMY_TOWER_IMG.loadImage();
                Constant.PLAYER_BASE_IMG.loadImage();
                Constant.ENEMY_BASE_IMG.loadImage();
                break;
            case 6:
                Constant.COIN_BAR_IMG.loadImage();
                Constant.COOLDOWN_ICON_IMG.loadImage();
                Constant.PERCENT_BAR_IMG.loadImage();
                Constant.COINS_CONVERT_ICON_IMG.loadImage();
                break;
            case 7:
                losePopup.loadLoseContainers();
                revivePopup.loadRevievContainers();
                helpBox.loadHelpContainers();
                break;
            case 8:
                Constant.BLOOD_BG1_IMG.loadImage();
                Constant.BLOOD_BG3_IMG.loadImage();
                break;
        }

    }

    /**
     * Example: 330 steps to 345, and 345 + 15 = 360 fails the test, so the angle wraps to 0
     * without ever holding 360.
     */
    public void updatevictoryTimeFrameRotatingAngle() {
        if (victoryTimeFrameRotatingAngle + 15 < 360) {
            victoryTimeFrameRotatingAngle = victoryTimeFrameRotatingAngle + 15;
        } else {
            victoryTimeFrameRotatingAngle = 0;
        }
    }

    /**
     * Draws the background's blood notification only in states outside the list. Among the states
     * this class uses, that leaves 23, 26, 30, 31, 33, 34, 38, 41 and 43.
     */
    public void paintBloodNotificationAtBase(Canvas c, Paint paint) {
        if (getIngameState() != 27
                && getIngameState() != 28
                && getIngameState() != 29
                && getIngameState() != 35
                && getIngameState() != 40
                && getIngameState() != 24
                && getIngameState() != 25
                && getIngameState() != 32
                && getIngameState() != 36
                && getIngameState() != 37) {
            bg.paintNotification(c, paint);
        }
    }

    /**
     * Clears to black, draws the background, then the scene and any popup for the state. Last come
     * the layers on top, each filtered by a list of states: upper HUD, base hand, pause button,
     * help arrows, help box and building arrows.
     */
    public void paintEngin(Canvas c, Paint paint) {
        paint.setColor(Color.BLACK);
        GraphicsUtil.fillRect(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, c, paint);

        bg.paintBg(c, paint);

        paintBloodNotificationAtHero(c, paint);

        switch (ingameState) {
            case 23:
                paintAllCharacters(c, paint);
                bottomHud.painBottomHud(c, paint);
                paintBoarderForPowerAndAlliceAndTower(c, paint);
                if (helpBox.blinkBoxPaintCondiAtHelp()) {
                    BlinkingMessenger.getInstance().paint(c, paint);
                }
                break;
            case 24:
                paintAllCharacters(c, paint);
                losePopup.paintLoseMenu(c, paint);
                break;
            case 25:
                paintAllCharacters(c, paint);
                // State 25 darkens the field with translucent black before drawing the rotating
                // victory frame and the win popup.
                paint.setColor(0xaa000000);
                GraphicsUtil.fillRectWithout(0,0,Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT, c, paint);
                // The victory frame is centred horizontally, half an image height above the win
                // coin container, and rotated by victoryTimeFrameRotatingAngle.
                victoryTimeFrame.paint(c, Constant.SCREEN_WIDTH >> 1, (Util.getActualY(winCoinsContainer)) - (Constant.VICTORY_IMG.getHeight() >> 1), true, victoryTimeFrameRotatingAngle, 300, 0, 0, victoryEffect, paint, true);
                winPopup.paintWinMenu(c, paint);
                break;
            case 26:
                paintAllCharacters(c, paint);
                buildingBlocks.paintCancelBox(c, paint);
                break;
            case 27:
                paintAllCharacters(c, paint);
                ingame_menu.paintIngameMenu(c, paint);
                break;
            case 28:
                paintAllCharacters(c, paint);
                imgHelp.paintImageHelpPopup(c, paint);
                break;
            case 29:
                paintAllCharacters(c, paint);
                paint.setColor(0x55000000);
                GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, c, paint);
                coinsConvertPopup.paintCoinsConvertPopup(c, paint);
                break;
            case 30:
                paintAllCharacters(c, paint);
                // While placement has not happened, state 30 shows the cancel box. After placement
                // it shows the bottom HUD again.
                if (isGeneratedOrReplaced) {
                    bottomHud.painBottomHud(c, paint);
                } else {
                    buildingBlocks.paintCancelBox(c, paint);
                }
                break;
            case 31:
                paintAllCharacters(c, paint);
                bottomHud.painBottomHud(c, paint);
                break;
            case 32:
                paintAllCharacters(c, paint);
                bottomHud.painBottomHud(c, paint);
                // The dimmed victory overlay and stars appear only after the hero's win animation
                // completes.
                if(heroRef.isWinAnimComplete()){
                	paint.setColor(0xaa000000);
                    GraphicsUtil.fillRectWithout(0,0,Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT, c, paint);
                    victoryControl.paint(c, paint);
                }
                break;
            case 33:
                paintAllCharacters(c, paint);
                buildingBlocks.paintCancelBox(c, paint);
                break;
            case 34:
                paintAllCharacters(c, paint);
                bottomHud.painBottomHud(c, paint);
                break;
            case 35:
                paintAllCharacters(c, paint);
                if(heroRef.isOverEffectsCompletedComplete()){
                	  paint.setAlpha(255);
                      // The lose image is drawn at scalePercentLose and loseY, which updateLostY
                      // animates.
                      GraphicsUtil.drawBitmap(c, Constant.LOST_IMG.getImage(), ((Constant.SCREEN_WIDTH - Constant.LOST_IMG.getWidth()) >> 1), loseY, 0, true, scalePercentLose, paint);
                      paint.setAlpha(255);
                }
                break;
            case 36:
                paintAllCharacters(c, paint);
                break;
            case 37:
                paintAllCharacters(c, paint);
                revivePopup.paintRevievMenu(c, paint);
                break;
            case 38:
                paintAllCharacters(c, paint);
                paintBoarderForPowerAndAlliceAndTower(c, paint);
                revivePowerEff.paintPowerEffect(c, paint);
                break;
            case 40:
                paintAllCharacters(c, paint);
                paint.setAlpha(255);
                GraphicsUtil.drawBitmap(c, Constant.LOST_IMG.getImage(), ((Constant.SCREEN_WIDTH - Constant.LOST_IMG.getWidth()) >> 1), loseY, 0, true, scalePercentLose, paint);
                paint.setAlpha(255);
                break;
            case 41:
                paintAllCharacters(c, paint);
                cutScanBlackBox.paintCutScanBox(c, paint);
                // During the intro, each camera end shows an arrow and a localized line for the
                // first cutScanStartFps frames. The arrow points from the enemy base and from the
                // player base in turn.
                if (Constant.CAMERA.getLockObject() instanceof CameraEnd && cutScanStartCounter < cutScanStartFps) {
                    arrowEffectFirstTuto.paint(c, Constant.SCREEN_WIDTH - (Constant.ENEMY_BASE_IMG.getWidth()), Constant.SCREEN_HEIGHT >> 1, true, 270, 0, 0, 0, paint, true);
                    Constant.MENU_GFONT1.setColor(0);
                    Constant.MENU_GFONT1.drawString(c, LocalizationManager.getStringFromTextVector(41), Constant.SCREEN_WIDTH - (Constant.ENEMY_BASE_IMG.getWidth()) - Constant.CUT_SCAN_PADDING - Constant.MENU_GFONT1.getStringWidth("  " + LocalizationManager.getStringFromTextVector(41)), Constant.SCREEN_HEIGHT - Constant.MENU_GFONT1.getStringHeight(LocalizationManager.getStringFromTextVector(41)) >> 1, 0, paint);

                }
                if (Constant.CAMERA.getLockObject() instanceof CameraStart && cutScanStartCounter < cutScanStartFps) {
                    Constant.MENU_GFONT1.setColor(0);
                    arrowEffectFirstTuto.paint(c, Constant.PLAYER_BASE_IMG.getWidth(), Constant.SCREEN_HEIGHT >> 1, true, 90, 0, 0, 0, paint, true);
                    Constant.MENU_GFONT1.setColor(0);
                    Constant.MENU_GFONT1.drawString(c, LocalizationManager.getStringFromTextVector(42), Constant.PLAYER_BASE_IMG.getWidth() + Constant.CUT_SCAN_PADDING + Constant.MENU_GFONT1.getStringWidth("  "), Constant.SCREEN_HEIGHT - Constant.MENU_GFONT1.getStringHeight(LocalizationManager.getStringFromTextVector(42)) >> 1, 0, paint);
                }
                break;
            case 43:
                paintAllCharacters(c, paint);
                paintBoarderForPowerAndAlliceAndTower(c, paint);
                break;
        }
        // The upper HUD is hidden during the intro (41, 43), the win popup (25), the lose popup
        // (24) and the revive popup (37).
        if (getIngameState() != 41 && getIngameState() != 43 && getIngameState() != 25) {
            if(ingameState!=24 && ingameState !=37){
            upperHud.paintUpperHud(c, heroRef.getHelth(),heroRef.getLifeAtGeneratn(), paint);
            }
        }
        if (ingameState != 25 && ingameState != 24 && ingameState != 37 && ingameState != 38 && ingameState != 27 && ingameState != 28 && ingameState != 29 && getIngameState() != 41 && getIngameState() != 43) {
            baseShowingHand.paintHand(c, paint);
        }

        // Among the states used here, the pause button is drawn only in 23, 36 and 38.
        if (getIngameState() != 27 && getIngameState() != 28 && getIngameState() != 29 && getIngameState() != 24 && getIngameState() != 37 && getIngameState() != 25 && getIngameState() != 26 && getIngameState() != 30 && getIngameState() != 31 && getIngameState() != 32 && getIngameState() != 35 && getIngameState() != 33 && getIngameState() != 34 && getIngameState() != 40 && getIngameState() != 41 && getIngameState() != 43) {
            GraphicsUtil.drawBitmap(c, Constant.PAUSE_BUTTON.getImage(), Constant.SCREEN_WIDTH - Constant.PAUSE_BUTTON.getWidth(), upperHud.getUpperHudTotalHeight(), 5);
        }

        // Tutorial arrows and gray boxes are drawn only in normal play (23) and the level-0
        // movement help (43).
        if (ingameState == 23 || ingameState == 43) {
            paintArrowForPowerAndAlliceAndTower(c, paint);
        }
        // The help box is drawn only in states 23, 26, 30, 36 and 43.
        if (getIngameState() != 27 && getIngameState() != 28 && getIngameState() != 29 && getIngameState() != 24 && getIngameState() != 37 && getIngameState() != 38 && getIngameState() != 25 && getIngameState() != 31 && getIngameState() != 32 && getIngameState() != 35 && getIngameState() != 33 && getIngameState() != 34 && getIngameState() != 40 && getIngameState() != 41) {
            helpBox.paintHelp(c, paint);
        }
        if (ingameState == 23) {
            paintArrowAtHelthBarForHelth(c, paint);
        }
        if (ingameState == 26 || ingameState == 33 || ingameState == 30) {
            buildingBlocks.paintArrow(c, paint);
        }
    }

    /**
     * Waits until all stars are shown, then hands the current y to victoryControl and moves the
     * image up by VICTORY_Y_PADDING each frame. Example with y 200 and padding 60: 140, 80, 20,
     * then 20 - 60 is not above 0, so y clamps to 0 and isVectoryUp is set.
     */
    private void updateVictoryY() {
        if (victoryControl.isAllStarsOver()) {
            victoryControl.setVictoryY(victoryY);
            if (victoryY - Constant.VICTORY_Y_PADDING > 0) {

                victoryY -= Constant.VICTORY_Y_PADDING;
            } else {
                victoryY = 0;
                isVectoryUp = true;
            }
        }
    }

    /**
     * Publishes whether the staging queue is empty through Constant.IS_ENEMY_VECT_EMPTY, once per
     * update.
     */
    public void CheckIsVectEmpty() {
        if (enemyCharactersGenerationVect.isEmpty()) {
            Constant.IS_ENEMY_VECT_EMPTY = true;
        } else {
            Constant.IS_ENEMY_VECT_EMPTY = false;
        }
    }

    /**
     * Highlights the right half of the screen for the first level-0 help. It grays outside the
     * half, then draws the border with the pulsing alpha.
     */
    public void paintRightHalfBorder(Canvas c, Paint paint) {
        paintGrayBoxForHelp(c, paint, Constant.SCREEN_WIDTH >> 1, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT);
        paint.setAlpha(255);
        paint.setColor(0xffffea00);
        paint.setAlpha(255 - alphaFactor);
        // Five outlines, each inset one more pixel, form a five-pixel border.
        for (int i = 0; i < 5; i++) {
            GraphicsUtil.drawRect((Constant.SCREEN_WIDTH >> 1) + i, i, (Constant.SCREEN_WIDTH >> 1) - (i * 2), Constant.SCREEN_HEIGHT - (i * 2), c, paint);
        }
        paint.setAlpha(255);
        // The blink flag flips on the first call and then on every third call, because the counter
        // restarts at 0 and is incremented after the check.
        if (rightLeftMovingBlinkShowCounter % 3 == 0) {
            isRightLeftMovingBlinkShown = !isRightLeftMovingBlinkShown;
            rightLeftMovingBlinkShowCounter = 0;
        }
        rightLeftMovingBlinkShowCounter++;
    }

    /**
     * Pulses alphaFactor only while help 0 or 1 is shown. Example: 0, 10, ..., 150, then one frame
     * that only flips direction, then 140 down to 0, and so on.
     */
    private void updateBlinkForFirstHelp() {
        if (helpBox.getCurrentHelpId() == 0 || helpBox.getCurrentHelpId() == 1) {
            if (helpBox.isIsHelpShown()) {
                if (isIncreaseAlpha) {
                    if (alphaFactor < 150) {
                        alphaFactor += 10;
                    } else {
                        isIncreaseAlpha = false;
                    }
                } else {
                    if (alphaFactor > 0) {
                        alphaFactor -= 10;
                    } else {
                        isIncreaseAlpha = true;
                    }
                }
            }
        }
    }

    /**
     * Restarts the border pulse from fully opaque. helpUpdate calls it when moving from help 0 to
     * help 1.
     */
    public void setAlphaForHelp() {
        alphaFactor = 0;
        isIncreaseAlpha = true;
    }

	/**
	 * Mirror of paintRightHalfBorder for the left half, used by help 1 on level 0.
	 */
	public void paintLeftHalfBorder(Canvas canvas, Paint paint) {
		paintGrayBoxForHelp(canvas, paint, 0, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT);
		paint.setAlpha(255);
		paint.setColor(-5632);
		paint.setAlpha(255 - alphaFactor);
		// thick border drawn as nested rectangles
		for (int i = 0; i < 5; i++) {
			float offset = i;
			GraphicsUtil.drawRect(offset, offset, (Constant.SCREEN_WIDTH >> 1) - i * 2, Constant.SCREEN_HEIGHT - i * 2,
					canvas, paint);
		}
		paint.setAlpha(255);
		if (rightLeftMovingBlinkShowCounter % 3 == 0) {
			isRightLeftMovingBlinkShown ^= true;
			rightLeftMovingBlinkShowCounter = 0;
		}
		rightLeftMovingBlinkShowCounter++;
	}

	/**
	 * Passes the highlight rectangle together with the full screen bounds to
	 * drawReverseRectangles, with alpha reset to 255 before and after.
	 */
	private void paintGrayBoxForHelp(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, x, y, width, height, 150, -1879048192, 0, 0, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}

	/**
	 * Restarts the blink cycle visible, so each new border help starts the same way.
	 */
	public void resetMovingBorderBlinkCounter() {
		isRightLeftMovingBlinkShown = true;
		rightLeftMovingBlinkShowCounter = 0;
	}

	/**
	 * Draws the half-screen borders only on level 0: the right half for help 0, the left half for
	 * help 1.
	 */
	public void paintBoarderForPowerAndAlliceAndTower(Canvas canvas, Paint paint) {
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && helpBox.isIsHelpShown()) {
			paintRightHalfBorder(canvas, paint);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && helpBox.isIsHelpShown()) {
			paintLeftHalfBorder(canvas, paint);
		}
	}

	/**
	 * Like paintGrayBoxForHelp, but takes the x and y as parameters and reuses the stored width
	 * and height.
	 */
	private void paintGrayBoxForHelpTower(Canvas canvas, Paint paint, int helpGrayBoxX2, int helpGrayBoxY2) {
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, helpGrayBoxX2, helpGrayBoxY2, helpGrayBoxWidth, helpGrayBoxHeight,
				180, -1879048192, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}

	private void paintGrayBoxForHelp(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, helpGrayBoxX, helpGrayBoxY, helpGrayBoxWidth, helpGrayBoxHeight, 180,
				-1879048192, 0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}

	/**
	 * Stores the highlight rectangle for the current help: the first power icon for helps 3 to 5
	 * on level 1, the first ally icon for helps 6 to 8 on level 2 and help 24, the tower icon for
	 * help 22 on level 4, and the heal icon for help 23. It must run before
	 * paintArrowForPowerAndAlliceAndTower draws those gray boxes.
	 */
	@Override
	public void setValuesForUpgradeGray() {
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && helpBox.isIsHelpShown()) {
		}

		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && helpBox.isIsHelpShown()) {

		}

		if (Constant.CURRENT_LEVEL_COUNT == 1 && (helpBox.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
				|| helpBox.getCurrentHelpId() == 5) && helpBox.isIsHelpShown() && bottomHud.checkOnePowerOpen()) {
			helpGrayBoxX = bottomHud.firstPowerUpX();
			helpGrayBoxY = bottomHud.firstPowerUpY();
			helpGrayBoxWidth = bottomHud.getIconWidth();
			helpGrayBoxHeight = bottomHud.getIconHeight();

		}
		if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpBox.getCurrentHelpId() == 6 || helpBox.getCurrentHelpId() == 7
				|| helpBox.getCurrentHelpId() == 8) && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			// The ally box starts one icon width left of firstAlliceX, so its right edge is there.
			// The arrow for this help is drawn to the right of firstAlliceX.
			helpGrayBoxX = bottomHud.firstAlliceX() - bottomHud.getIconWidth();
			helpGrayBoxY = bottomHud.firstAlliceY();
			helpGrayBoxWidth = bottomHud.getIconWidth();
			helpGrayBoxHeight = bottomHud.getIconHeight();

		}
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpBox.getCurrentHelpId() == 22 && helpBox.isIsHelpShown()
				&& bottomHud.checkTowerOpen()) {
			helpGrayBoxX = bottomHud.towerX() - bottomHud.getIconWidth();
			helpGrayBoxY = bottomHud.towerY();
			helpGrayBoxWidth = bottomHud.getIconWidth();
			helpGrayBoxHeight = bottomHud.getIconHeight();

		}

		if (helpBox.getCurrentHelpId() == 23 && helpBox.isIsHelpShown()) {
			helpGrayBoxX = bottomHud.healPowerUpX();
			helpGrayBoxY = bottomHud.healPowerUpY();
			helpGrayBoxWidth = bottomHud.getIconWidth();
			helpGrayBoxHeight = bottomHud.getIconHeight();
		}

		if (helpBox.getCurrentHelpId() == 24 && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			helpGrayBoxX = bottomHud.firstAlliceX() - bottomHud.getIconWidth();
			helpGrayBoxY = bottomHud.firstAlliceY();
			helpGrayBoxWidth = bottomHud.getIconWidth();
			helpGrayBoxHeight = bottomHud.getIconHeight();
		}
	}

	/**
	 * Returns false under exactly the help conditions for which setValuesForUpgradeGray sets a
	 * highlight, and true otherwise.
	 */
	@Override
	public boolean checkHelpIngameAllAndCoinBoxNotClick() {
		if (Constant.CURRENT_LEVEL_COUNT == 1 && (helpBox.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
				|| helpBox.getCurrentHelpId() == 5) && helpBox.isIsHelpShown() && bottomHud.checkOnePowerOpen()) {
			return false;

		}
		if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpBox.getCurrentHelpId() == 6 || helpBox.getCurrentHelpId() == 7
				|| helpBox.getCurrentHelpId() == 8) && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			return false;

		}
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpBox.getCurrentHelpId() == 22 && helpBox.isIsHelpShown()
				&& bottomHud.checkTowerOpen()) {
			return false;

		}
		if (helpBox.getCurrentHelpId() == 23 && helpBox.isIsHelpShown()) {
			return false;
		}
		if (helpBox.getCurrentHelpId() == 24 && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			return false;
		}

		return true;
	}

	/**
	 * Draws the tutorial arrow for the current help, plus its gray box where one is used. The
	 * angle argument, such as 315 or 45, rotates the arrow toward its icon.
	 */
	public void paintArrowForPowerAndAlliceAndTower(Canvas canvas, Paint paint) {
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && helpBox.isIsHelpShown()) {
			arrowEffectFirstTuto2.paint(canvas,
					Constant.SCREEN_WIDTH - (Constant.SCREEN_WIDTH >> 4) - (arrowEffectRect.getWidth() >> 1),
					(Constant.SCREEN_HEIGHT >> 1) + (Constant.SCREEN_HEIGHT >> 2) - arrowEffectRect.getHeight() * 3 / 4,
					true, 0, 0, 0, 0, paint, true);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && helpBox.isIsHelpShown()) {
			arrowEffectFirstTuto2.paint(canvas, (Constant.SCREEN_WIDTH >> 4) + (arrowEffectRect.getWidth() >> 1),
					(Constant.SCREEN_HEIGHT >> 1) + (Constant.SCREEN_HEIGHT >> 2) - arrowEffectRect.getHeight() * 3 / 4,
					true, 0, 0, 0, 0, paint, true);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 1 && (helpBox.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
				|| helpBox.getCurrentHelpId() == 5) && helpBox.isIsHelpShown() && bottomHud.checkOnePowerOpen()) {
			// Uses the gray box stored by setValuesForUpgradeGray. If that was not called for this
			// help, the previous rectangle is used.
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, bottomHud.firstPowerUpX() - (arrowEffectRect.getWidth() >> 1),
					bottomHud.firstPowerUpY() - (arrowEffectRect.getHeight() >> 1), true, 315, 0, 0, 0, paint, true);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpBox.getCurrentHelpId() == 6 || helpBox.getCurrentHelpId() == 7
				|| helpBox.getCurrentHelpId() == 8) && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, bottomHud.firstAlliceX() + (arrowEffectRect.getWidth() >> 1),
					bottomHud.firstAlliceY() - (arrowEffectRect.getHeight() >> 1), true, 45, 0, 0, 0, paint, true);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpBox.getCurrentHelpId() == 22 && helpBox.isIsHelpShown()
				&& bottomHud.checkTowerOpen()) {
			paintGrayBoxForHelpTower(canvas, paint, bottomHud.towerX() - bottomHud.getIconWidth(), bottomHud.towerY());
			arrowEffect.paint(canvas, bottomHud.towerX() + (arrowEffectRect.getWidth() >> 1),
					bottomHud.towerY() - (arrowEffectRect.getHeight() >> 1), true, 45, 0, 0, 0, paint, true);
		}
		if (helpBox.getCurrentHelpId() == 23 && helpBox.isIsHelpShown()) {
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, bottomHud.healPowerUpX() - (arrowEffectRect.getWidth() >> 1),
					bottomHud.healPowerUpY() - (arrowEffectRect.getHeight() >> 1), true, 315, 0, 0, 0, paint, true);
		}
		if (helpBox.getCurrentHelpId() == 24 && helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()) {
			paintGrayBoxForHelp(canvas, paint);
			arrowEffect.paint(canvas, bottomHud.firstAlliceX() + (arrowEffectRect.getWidth() >> 1),
					bottomHud.firstAlliceY() - (arrowEffectRect.getHeight() >> 1), true, 45, 0, 0, 0, paint, true);
		}
	}

	/**
	 * By the operator order, helps 3 to 8 count only on levels 1, 2 and 4, while helps 22, 23 and
	 * 24 count on any level. All of them count only while the help is shown. While this is true,
	 * play updates pause and hero input is ignored.
	 */
	public boolean isPowerAlliceHelpShown() {
		return ((Constant.CURRENT_LEVEL_COUNT == 1 || Constant.CURRENT_LEVEL_COUNT == 2
				|| Constant.CURRENT_LEVEL_COUNT == 4)
				&& (helpBox.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
						|| helpBox.getCurrentHelpId() == 5 || helpBox.getCurrentHelpId() == 6
						|| helpBox.getCurrentHelpId() == 7 || helpBox.getCurrentHelpId() == 8)
				|| helpBox.getCurrentHelpId() == 23 || helpBox.getCurrentHelpId() == 24
				|| helpBox.getCurrentHelpId() == 22)
				&& helpBox.isIsHelpShown();
	}

	/**
	 * True while help 2, the timed level-0 help, is on screen. State 43 uses it to hand over to
	 * normal play.
	 */
	public boolean isMovingHelpFinished() {
		return Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown();
	}

	/**
	 * True on level 0 once help 2 has closed or while help 21 is shown. helpUpdate uses it to open
	 * the image help after the hero's first locked attack.
	 */
	public boolean isMovingAndAttackHelpFinished() {
		return Constant.CURRENT_LEVEL_COUNT == 0
				&& ((helpBox.getCurrentHelpId() == 2 && !helpBox.isIsHelpShown())
						|| (helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()));
	}

	/**
	 * Counts frames once the heal help has been shown and returns true after HEAL_HELP_AI_FPS is
	 * passed. Example with HEAL_HELP_AI_FPS 3: calls raise the counter to 1, 2, 3
	 * (setHealFPSForHealAI runs at 3), then 4 and true. The counter then stays 4 and every later
	 * call returns true.
	 */
	public boolean checkHealHelpAIFPSCounter() {
		if (Constant.IS_HEAL_HELP_AI_SHOWN) {

			if (Constant.HEAL_HELP_AI_COUNTER <= Constant.HEAL_HELP_AI_FPS) {
				Constant.HEAL_HELP_AI_COUNTER++;
			}
			if (Constant.HEAL_HELP_AI_COUNTER == Constant.HEAL_HELP_AI_FPS) {
				setHealFPSForHealAI();

			}
			if (Constant.HEAL_HELP_AI_COUNTER > Constant.HEAL_HELP_AI_FPS) {
				return true;
			}

		}
		return false;
	}

	/**
	 * True while the power or tower help (ids 3 to 5 or 22) is shown on level 1 or 4. helpUpdate
	 * then stops the hero from running.
	 */
	public boolean isPowerTowerHelpSettingHeroStop() {
		return (Constant.CURRENT_LEVEL_COUNT == 1 || Constant.CURRENT_LEVEL_COUNT == 4) && (helpBox
				.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
						|| helpBox.getCurrentHelpId() == 5 || helpBox.getCurrentHelpId() == 22)
				&& helpBox.isIsHelpShown();
	}

	/**
	 * Advances the tutorial once per frame. Each block checks the level, the current help id and
	 * whether a help is shown, and moves to the next help when those conditions hold. Block order
	 * matters within one frame, since setHelp changes what later blocks see.
	 */
	public void helpUpdate() {
		if (isPowerTowerHelpSettingHeroStop()) {
			heroRef.setStopRunAtPowerHelpSet();
		}
		updateBlinkForFirstHelp();

		// Opens the image help once the hero first locks on and attacks after the movement helps.
		// setIsHelpSet keeps it from opening again.
		if (!imgHelp.getHelpSet() && isMovingAndAttackHelpFinished() && ingameState != 28 && heroRef.isHeroLocksRefAndAttack()) {
			imgHelp.setIsHelpSet(true);
			LegendVsZombiesEngin.setIngameState(28);
		}

		// When help 0 closes, the border blink and pulse restart for help 1. Closing help 1 then
		// moves on to help 2.
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && !helpBox.isIsHelpShown()) {
			resetMovingBorderBlinkCounter();
			setAlphaForHelp();
			helpBox.setHelp(1);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && !helpBox.isIsHelpShown()) {
			helpBox.setHelp(2);
		}

		// Help 2 stays up while the counter counts to helpShowingFps and closes on the next frame.
		// Example with 3: three frames count 1 to 3, and the fourth closes it.
		if (helpShowingCounter < helpShowingFps && Constant.CURRENT_LEVEL_COUNT == 0
				&& helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown()) {
			helpShowingCounter++;
		} else if (helpShowingCounter == helpShowingFps && Constant.CURRENT_LEVEL_COUNT == 0
				&& helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown()) {
			helpBox.setHelpShowingFinish();
			helpShowingCounter = 0;
		}
		// On level 1 the power help opens only when an enemy is in range of the first carried
		// power: help 3 on touch devices, help 4 otherwise.
		if (Constant.CURRENT_LEVEL_COUNT == 1 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()
				&& bottomHud.checkOnePowerOpen()) {

			if (heroRef.checkEnemyInCurrentPowerRange(Constant.POWERS_TYPES_PER_LEVEL[0])) {
				if (LegendVsZombiesCanvas.isTouchDevice) {
					helpBox.setHelp(3);
				} else {
					helpBox.setHelp(4);
				}
			}
		}

		// Once the upper HUD has shown its health-regain help, level 0 opens help 21 after help 2
		// or 16 closes. Help 21 is then timed the same way as help 2.
		if (upperHud.isIsHelthRegainHelpShown() && Constant.CURRENT_LEVEL_COUNT == 0 && !helpBox.isIsHelpShown()
				&& (helpBox.getCurrentHelpId() == 2 || helpBox.getCurrentHelpId() == 16)) {
			helpBox.setHelp(21);
		}
		if (upperHud.isIsHelthRegainHelpShown() && helpShowingCounter < helpShowingFps
				&& Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()) {
			helpShowingCounter++;
		} else if (upperHud.isIsHelthRegainHelpShown() && helpShowingCounter == helpShowingFps
				&& Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()) {
			helpBox.setHelpShowingFinish();
			helpShowingCounter = 0;
		}
		// On level 4 the tower help opens when the first enemy enters the left half of the screen.
		// Towers are free from then until a tower is placed, when afterHelpSetValueTower restores
		// the price.
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()
				&& checkHandsInScreen()) {
			Constant.BASIC_COINS_USED_PER_TOWER = 0;
			helpBox.setHelp(22);
		}

		// Heal help 23 opens once the heal cooldown frames have passed and the hero stands still
		// with no other help active. Allies are made cheaper and faster, and the hero's heal
		// showing count is raised.
		boolean doHealHelpHasSingleIt = checkHealHelpAIFPSCounter();
		if (!heroRef.isHeroMoving() && doHealHelpHasSingleIt && Constant.IS_HEAL_HELP_SHOWN
				&& Constant.IS_HEAL_HELP_AI_SHOWN && helpBox.getCurrentHelpId() != 23
				&& helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()) {
			System.out.println("heal help allies set coins and fps");
			setAlliesFPSAndCoinsForHealAI();
			heroRef.setHealShowingCount(heroRef.getHealShowingCount() + Constant.HEAL_FPS_ADD_FACTOR);
			Constant.IS_HEAL_HELP_AI[1] = -1;
			Constant.IS_HEAL_HELP_AI[0] = 0;
			helpBox.setHelp(23);
		}
		// After help 23, or once after a first help 24, help 24 opens when an ally icon is
		// available. IS_HEAL_HELP_AI[1] counts these openings, so help 24 opens at most twice
		// through this block.
		if (!heroRef.isHeroMoving() && bottomHud.checkOneAlliceOpen()
				&& (helpBox.getCurrentHelpId() == 23 || (helpBox.getCurrentHelpId() == 24 && Constant.IS_HEAL_HELP_AI[1] < 1))
				&& !helpBox.isIsHelpShown()) {
			Constant.IS_HEAL_HELP_AI[1] = Constant.IS_HEAL_HELP_AI[1] + 1;
			helpBox.setHelp(24);
		}
	}

	/**
	 * True when the wave count reads 1 and the first enemy's left edge lies within the left half
	 * of the screen, in screen coordinates.
	 */
	private boolean checkHandsInScreen() {
		if (opponentsCharactersVect != null) {
			if (opponentsCharactersVect.size() > 0) {
				Characters opponent = (Characters) opponentsCharactersVect.elementAt(0);
				if (levelGnrator.getCurrentWaveCountPerLevel() == 1 && opponent.getX() - (opponent.getWidth() >> 1)
						- Constant.CAMERA.getCamX() >= 0
						&& opponent.getX() - (opponent.getWidth() >> 1) - Constant.CAMERA.getCamX() <= Constant.SCREEN_WIDTH >> 1) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Once help 24 has been shown a single time and closed, and the hero is not healing, the
	 * hero's heal showing count is put back to its base value.
	 */
	public void setHealTimeToBaseAfterHealHelpShown() {
		if (Constant.IS_HEAL_HELP_AI_SHOWN && helpBox.getCurrentHelpId() == 24 && Constant.IS_HEAL_HELP_AI[1] == 1
				&& !helpBox.isIsHelpShown() && !heroRef.isIsHealing()
				&& heroRef.getHealShowingCount() != heroRef.getBaseHealShowingCount()) {
			heroRef.setHealShowingCount(heroRef.getBaseHealShowingCount());
		}
	}

    /**
	 * engine listener
	 */
	@Override
	public int getBaseHealth(){
		
		// Health as a whole percent. The product is taken in long because health values shifted by
		// 14 bits, times 100, can overflow an int. Example: 8192 of 16384 gives 50.
		return (int) ( (playerBaseGeneranFactory.getHelth() * 100L)/ playerBaseGeneranFactory.getOriginalHelth());
		
	}

	@Override
	public int getHeroHealth(){
		
		// Same percent rule for the hero, also computed in long.
		return  (int) ((heroRef.getHelth() * 100L)/ heroRef.getOriginalHelth());
		
	}

	/**
	 * Fallback win check. The counter advances each frame the field is empty with all waves
	 * finished. After patchCheck frames, the same win steps as checkLevelWin run, unless a popup
	 * or end state is already active. State 32 is in that list, so the win path runs once even
	 * though the counter keeps growing.
	 */
	public void patchFunForWinScreen() {
		
		if(opponentsCharactersVect.isEmpty() && enemyCharactersGenerationVect.isEmpty() && levelGnrator.isAllCharacterWavesFinished()){
			patchCounter++;
		}
		
		if(patchCounter >= patchCheck){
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
				// The base health percent is both the reward factor and the star rule: 75 or more
				// gives 3 stars, 50 gives 2, 25 gives 1.
				int currentPlayerBaseHelth = (int) ((playerBaseGeneranFactory.getHelth() * 100L) / playerBaseGeneranFactory.getOriginalHelth());
				heroRef.setWinAnim();

				goldCoinsAddedAtWin(currentPlayerBaseHelth);

				increaseTotalPlayedLevels();
				int stars = findStarsCount();
				// The stored stars for this level are only ever raised, never lowered by a weaker
				// replay.
				ScoreStore score = ((ScoreStore) (Constant.STARS_OF_LEVEL_VECT.elementAt(Constant.CURRENT_LEVEL_COUNT)));
				if (stars > score.getPerLevelStarsCollected()) {
					score.setPerLevelStarsCollected(stars);
				}
				saveRMSData();
				// Failures loading the win popup's containers are swallowed, so the win path
				// continues to state 32.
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

	/**
	 * Opens the level-2 ally help once at level start when no help is active and an ally icon is
	 * open: help 6 on touch devices, help 7 otherwise.
	 */
	public void initAlliceHelpAt2Level() {
		if(Constant.CURRENT_LEVEL_COUNT == 2 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown() && bottomHud.checkOneAlliceOpen()){
			if(LegendVsZombiesCanvas.isTouchDevice){
				helpBox.setHelp(6);
			}else{
				helpBox.setHelp(7);
			}
		}
	}

	/**
	 * Points at the upper HUD health bar while help 21 is shown on level 0.
	 */
	public void paintArrowAtHelthBarForHelth(Canvas g, Paint paint) {
		if(Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()){
			arrowEffectFirstTuto.paint(g, upperHud.getHelpArrowOfHelthX(), upperHud.getHelpArrowOfHelthY(), true, 220, -20 , 0, 0, paint, true);
		}
	}

	/**
	 * Updates only the hero, which sits at index 0, during the level-0 movement help. Enemies and
	 * buildings stay frozen.
	 */
	public void updateHeroOnlyAtFirstLevelHeroHelp() {
		
		for(int i = 0; i < playersCharactersVect.size(); i++){
			if(i == 0){
				((Characters)playersCharactersVect.elementAt(i)).update(heroRef.isHeroMoving(), weaponVect, powersVector, opponentsCharactersVect, opponentsTowersVect , coinsVector);
			
			}
		}
		
		
	}

	/**
	 * Stops sounds 17, 18, 19, 30 and 39 while an end, popup or help state (24, 25, 27, 28, 29,
	 * 32, 35, 36, 40) is active and sound is on. It runs at the top of every update.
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

	/**
	 * Stops the same five sounds without any state or sound-off check. Both level start methods
	 * call it.
	 */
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

	/**
	 * One frame: stop end-state sounds, move the camera, refresh the depth-sorted paint list, then
	 * run the state's logic. The upper HUD, the heal timing, the fallback win check and the
	 * sound-flag timers run afterwards in every state.
	 */
	public void updateEngin()throws Exception {
		stopAllSoundsAtWinLoseRevive();
		// The camera is frozen while the win, lose or revive popup is up.
		if(ingameState != 25 && ingameState != 24 && ingameState != 37){
			Constant.CAMERA.update();
		}
		addIntoPaintingVector();
		CheckIsVectEmpty();
		switch (ingameState) {
			
				case 23:
				
				// While a power, ally or tower help is shown, play stops and only the HUD effects
				// run. The help and lock checks below still run every frame.
				if(!isPowerAlliceHelpShown()){
				
				
					if(helpBox.blinkBoxPaintCondiAtHelp()){
						
						BlinkingMessenger.getInstance().update(); // for hud blinking effects
						
					}
					
					// Play order per frame: spawn from buildings, release or generate enemy waves,
					// remove the dead, update everything, apply weapon damage, set the ending
					// flags, then test for a win.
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
				
			// State 30 places the selected building or tower once, before the building-block
			// counter starts. When the counter finishes, success cuts the camera back to the hero
			// and resumes play in state 23, and failure returns to block selection in state 26.
			case 30: 
				
				
				if (!buildingBlocks.isIsCounterStarted()) {
					isGeneratedOrReplaced = generateReplaceBuildingTowerByHud(
							bottomHud.checkBuildingOrTowerSelected(),
							buildingBlocks.getGenerationIndex());
					unsetAlliceLastHelp();
					
				}
		
				if(buildingBlocks.checkCounterFinished()){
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
			// State 31 returns to play at once, with the camera cutting back toward the hero.
			case 31:
				Constant.CUT_SCAN_RIGHT.initCutScanRight(heroRef, Constant.SCREEN_WIDTH >> 2);
				Constant.CAMERA.lockObject(Constant.CUT_SCAN_RIGHT);
				setIngameState(23);
				break;
				
			// State 32 shows the victory: coins fly in and the frame rotates. After the hero's win
			// animation, the ad loads and the stars play, and once the image is up the win is
			// counted and logged and state 25 opens. Exceptions here are swallowed.
			case 32:
				
				coinsCollectAtwin();
				updatevictoryTimeFrameRotatingAngle();
				try{
					if(heroRef.isWinAnimComplete()){
						setads();
						victoryControl.update();
						updateVictoryY();
					}
					if(isVectoryUp){
						System.out.println("DebugTag Constant.CURRENT_LEVEL_COUNT: " + Constant.CURRENT_LEVEL_COUNT);
						System.out.println("DebugTag Constant.Constant.replay_lose_count: " + Constant.replay_win_count[Constant.CURRENT_LEVEL_COUNT]);
						// The per-level win replay counter is raised once, on the frame the
						// victory image reaches the top.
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
				
			// State 34 deletes the building in the selected block once, then returns to play when
			// the counter finishes.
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
				
		// State 35 waits for the hero's game-over effects, then animates the lose image. When it
		// is up, resetGameOverPopup opens the lose popup.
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
			
		// State 36 follows a loss. For a base loss the camera cuts left once, the base is marked
		// broken when the camera locks on the start, and notRevive ends the level when the
		// blinking and the hero's tired animation are done. For a hero death, the revive popup
		// opens in state 37 after the tired animation.
		case 36:
			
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
					// Logs the revive offer with the level number, the current gem count and the
					// base health percent.
					Analytics.logEventWithData("Hero Revived", new String[]{"user id","launch count", "Level","Current Gems", "Base Health"}, new String[]{FlurryAnalyticsData.getInstance().getUserID(), ""+FlurryAnalyticsData.getInstance().getLaunchCounter(),""+(Constant.CURRENT_LEVEL_COUNT + 1) , 
								""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%"+getBaseHealth()});
					
					Analytics.Fire_Event_Hero_revived("Hero Revived", Constant.CURRENT_LEVEL_COUNT + 1,
							Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), "%"+getBaseHealth());
			setIngameState(37);
		}
				}
		
			break;
			
			// State 38 plays the revive effect while the fight keeps running. The hero becomes
			// visible on the effect's marked frame (state 15), and at the end the hero returns to
			// state 2 and play resumes in state 23.
			case 38:
				
				revivePowerEff.updatePowerEffect(opponentsCharactersVect, opponentsTowersVect);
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
				
			// State 40, the base-loss screen, runs the same lose-image animation as state 35 but
			// does not wait for the hero's effects.
			case 40:
					
			setads();
				
			if(!isloseUp){
							 
						updateLostY();
						
			}else{
					resetGameOverPopup();
			}
					
				break;
				
			// State 41 is the level-0 intro. After cutScanStartFps frames on the path end, the
			// camera pans left from there. Once it locks on the start, a second count runs, after
			// which the black box moves. When the box leaves the screen, help 0 opens and state 43
			// begins.
			case 41:
			
			if(Constant.CAMERA.getLockObject() instanceof CameraEnd){
				cutScanStartCounter++;
				if(cutScanStartCounter == cutScanStartFps){
					cutScanLeftAtLose.initCutScanLeft(Constant.CAMERA_END.getLockedX());
					Constant.CAMERA.forceLockObject(cutScanLeftAtLose);
						
					// The counter restarts so the start-side count begins from zero.
					cutScanStartCounter = 0;
		
				}
				
			}
			if(Constant.CAMERA.getLockObject() instanceof CameraStart){
				
				cutScanStartCounter++;
				
			}
			if(Constant.CAMERA.getLockObject() instanceof CameraStart && cutScanStartCounter > cutScanStartFps){
				
				cutScanBlackBox.update();
				
			}
			
				if(cutScanBlackBox.checkCutScanBoxOutOfScreen()){
					
					resetMovingBorderBlinkCounter();
					setAlphaForHelp();					
					helpBox.setHelp(0);
					setIngameState(43);
				
				
				}
		
		break;
		
			// State 43 lets only the hero move until help 2 appears, then hands over to normal
			// play.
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
		// The upper HUD gets the level's total enemy count and the number already killed. The
		// remaining count is worked out from the active and staged enemies.
		upperHud
		.updateUpperHud(levelGnrator.totalEnemysOfLevel()
				,	 levelGnrator.totalEnemysOfLevel() - levelGnrator.totalEnemyRemain( opponentsCharactersVect.size() + enemyCharactersGenerationVect.size()));
		setHealTimeToBaseAfterHealHelpShown();
		patchFunForWinScreen();
			// Each call below clears one sound-played flag once its play time has passed, so that
			// sound can start again.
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

	/**
	 * Loads an ad at most once per run. isAdShown is set at level start and cleared here.
	 */
	private void setads() {
		if(isAdShown){
			GameActivity.getInstance().loadAd(1);
		isAdShown = false;
		}
		
	}

	/**
	 * Shrinks the lose image by 25 percent per frame to 100, holds it for 11 more frames, then
	 * moves it up by LOST_Y_PADDING per frame until it would reach LOST_Y1_PADDING. There it
	 * clamps and sets isloseUp. Example from 250: six frames reach 100, then the hold begins.
	 */
	private void updateLostY() {
	
		
		
if(isscaleLose){
			
			
			if(loseY-Constant.LOST_Y_PADDING > Constant.LOST_Y1_PADDING ){
				
				loseY = loseY - Constant.LOST_Y_PADDING;
				}
			else{
			loseY = Constant.LOST_Y1_PADDING;
				isloseUp	 = true;
				
				}
			
			}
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

	/**
	 * Clears IS_SOLDIER_ATTACK_SOUND_PLAYED once SOLDIER_ATTACK_SOUND_PLAY_TIME milliseconds have
	 * passed since the stored timestamp. Until then, code that checks the flag will not restart
	 * the sound.
	 */
	public void dholakpurHittedSoundPlayingCondi() {
		if(Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED){
			if((System.currentTimeMillis() - Constant.SOLDIER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.SOLDIER_ATTACK_SOUND_PLAY_TIME){
				Constant.IS_SOLDIER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}

	/**
	 * Same time check for the ally archer attack sound flag.
	 */
	public void rajuHittedSoundPlayingCondi() {
		if(Constant.IS_ARCHER_ATTACK_SOUND_PLAYED){
			if((System.currentTimeMillis() - Constant.ARCHER_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.ARCHER_ATTACK_SOUND_PLAY_TIME){
				Constant.IS_ARCHER_ATTACK_SOUND_PLAYED = false;
			}
		}
	}

	public void dholuHittedSoundPlayingCondi() {
		if (Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED) {
			if ((System.currentTimeMillis()-Constant.SPEARMAN_ATTACK_SOUND_PLAY_TIME_COUNTER) >= Constant.SPEARMAN_ATTACK_SOUND_PLAY_TIME) {
				Constant.IS_SPEARMAN_ATTACK_SOUND_PLAYED = false;
			}
		}
	}

	/**
	 * Same time check for the horse attack flag. The timestamp and length constants here are named
	 * HORSE_SOUND rather than HORSE_ATTACK_SOUND.
	 */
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

	/**
	 * Same time check for the freezer attack flag. Its timestamp comes from
	 * INDU_FREEZER_SOUND_PLAY_TIME_COUNTER.
	 */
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

	/**
	 * Same time check for the tower-hit sound flag.
	 */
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

	/**
	 * Same time check for the coin pickup sound flag.
	 */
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

	/**
	 * Same time check for the hero damage sound flag. initEngin and initAtRevive also clear it
	 * directly.
	 */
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

	/**
	 * Opens the lose popup. The lose container is fetched first because state 24 positions the
	 * lose image from it. The per-level lose replay count is raised and logged with the gold, gems
	 * and percent completed.
	 */
	public void resetGameOverPopup(){
		loseCoinsContainer = losePopup.getCoinsShowingContainer();
		
		
		System.out.println("FFDebug Constant.CURRENT_LEVEL_COUNT: "+Constant.CURRENT_LEVEL_COUNT);
		System.out.println("FFDebug Constant.Constant.replay_lose_count: "+Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT]);
		++Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT];
		
		
		
		System.out.println("FFDebug Constant.Constant.replay_lose_count: "+Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT]);
		System.out.println("FFDebug upperHud.getPercentGameCompleted(): "+upperHud.getPercentGameCompleted());
		LegendVsZombiesMidlet.getInstance().saveAnalytics();
		Analytics.lost("Level Lost", Constant.CURRENT_LEVEL_COUNT+1, Constant.replay_lose_count[Constant.CURRENT_LEVEL_COUNT], Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL), Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), upperHud.getPercentGameCompleted());
		
		heroForceFullOnEarth();
		setIngameState(24);
	}

	/**
	 * Puts the hero back on the ground by setting its power-showing y to its base y, so a popup
	 * never shows it raised.
	 */
	public void heroForceFullOnEarth() {
		heroRef.setPowerShowingCharY(heroRef.getBaseY());
	}

	/**
	 * Same as heroForceFullOnEarth, and also sets the hero to character state 2 before the win
	 * popup.
	 */
	public void heroForceFullOnEarthAtWin() {
		heroRef.setPowerShowingCharY(heroRef.getBaseY());
		heroRef.setCharacterState(2);
	}

	/**
	 * Starts the left camera pan toward the hero only once per run. isCamSetForHeroBaseLose is
	 * cleared by initEngin and initAtRevive.
	 */
	public void setCameraOnLoseByBase(){
		if(!isCamSetForHeroBaseLose){
			cutScanLeftAtLose.initCutScanLeft(heroRef.getX());
			Constant.CAMERA.lockObject(cutScanLeftAtLose);
			isCamSetForHeroBaseLose = true;
		}
	}

	// Stars by the remaining health percent of the player's base
	public int findStarsCount() {
		// Example: a percent of 80 gives 3 stars, 60 gives 2, 30 gives 1 and 10 gives 0.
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

	/**
	 * The reward comes from the level generator for the given base health percent and is added to
	 * the gems once, with an immediate save.
	 */
	public void goldCoinsAddedAtWin(int rewardFactoe){
		currCoinsCollectedOnLose = levelGnrator.getWinGoldCoinsOnCastle(rewardFactoe);
		if(!isDiamondsAdded){
			SpecificationArrays.GEMS_COLLECTED =Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED,currCoinsCollectedOnLose);
			LegendVsZombiesMidlet.getInstance().saveAll();
			isDiamondsAdded =true;
		}
	}

	/**
	 * The lose reward uses the percent of the level completed in the upper HUD. It shares the
	 * isDiamondsAdded guard with the win path.
	 */
	public void goldCoinsAddedAtLose(){
		currCoinsCollectedOnLose = levelGnrator.getWinGoldCoinsOnCastle(upperHud.getPercentGameCompleted());
		if(!isDiamondsAdded){
			SpecificationArrays.GEMS_COLLECTED =Constant.CURRENCY_HELPER.getGemsActualByAdd(SpecificationArrays.GEMS_COLLECTED,currCoinsCollectedOnLose);
			LegendVsZombiesMidlet.getInstance().saveAll();
			isDiamondsAdded =true;
		}
	}

	/**
	 * Unlocks the next level only when the current one is the furthest played and is not the last.
	 * Example with 10 levels: a first win on level 3 raises the played level to 4 and sets
	 * IS_UNLOCKED. Replaying level 1 or winning level 9 sets it false.
	 */
	public void increaseTotalPlayedLevels() {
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

	/**
	 * Draw order: enemy towers, enemy base, player buildings, building blocks when selecting, then
	 * the depth-sorted units, coins, carts and ground effects, the hero's fire effect, the
	 * weapons, and the blood notification.
	 */
	public void paintAllCharacters(Canvas canvas, Paint paint){
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			((BuildingTowerGenerationFactory) opponentsTowersVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		enemyBaseGeneranFactory.paintBuildingOrTower(canvas, paint);
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			((BuildingTowerGenerationFactory) playersBuildingsTowerVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		// By operator order, blocks are drawn in states 26 and 33, and in 30 only while nothing
		// has been placed.
		if(ingameState==26 ||
				ingameState==33 ||
				ingameState==30 && !isGeneratedOrReplaced){
			buildingBlocks.paintBuildingBlocks(canvas, paint);
		}
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
			YPositionar yPositionar = (YPositionar) BinaryInsertionSort.getvSortedEmoticons().elementAt(i);
			// Ground effects and weapons are hidden during the win and lose states (24, 25, 32,
			// 35, 40).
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
		heroRef.fireEffectSeperatePainted(canvas, paint);
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapons = (Weapons) weaponVect.elementAt(i);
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

	/**
	 * Variant that skips index 0 of the sorted list and draws ground effects and weapons in every
	 * state.
	 */
	public void paintAllCharactersAtRevive(Canvas canvas, Paint paint){
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			((BuildingTowerGenerationFactory) opponentsTowersVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		enemyBaseGeneranFactory.paintBuildingOrTower(canvas, paint);
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			((BuildingTowerGenerationFactory) playersBuildingsTowerVect.elementAt(i)).paintBuildingOrTower(canvas, paint);
		}
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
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
	 * Each player building may spawn into playersCharactersVect using the HUD's selected index.
	 * Enemy towers spawn into the enemy list, and the enemy base is passed null.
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

	/**
	 * True while any hero power is active.
	 */
	public boolean checkHeroUsingPower(){
		if(powersVector.isEmpty()){
			return false;
		}else {
			return true;
		}
	}

	public void loseSoundSet(){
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

	/**
	 * Ends the level without revive and opens the lose screen. A hero death goes to state 35 with
	 * the "Hero died" message. A base loss goes to state 40 with "Base destroyed.".
	 */
	public void notRevive(){
		int percent=((int) (   playerBaseGeneranFactory.getHelth()*100L/ playerBaseGeneranFactory.getOriginalHelth()));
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

	/**
	 * Raises and stores this level's lose count, prices the revive in gems from the percent
	 * completed, and puts the hero into state 14 before entering state 36. The price is computed
	 * again in checkGemsForRevive.
	 */
	public void checkReviveCondiAndRevive() {
		ScoreStore score = (ScoreStore) Constant.STARS_OF_LEVEL_VECT.elementAt(Constant.CURRENT_LEVEL_COUNT);
		Constant.GAME_LOSE_COUNT_CURRENT_LEVEL = score.getPerLevelLoseCount();
		++Constant.GAME_LOSE_COUNT_CURRENT_LEVEL;
		score.setPerLevelLoseCount(Constant.GAME_LOSE_COUNT_CURRENT_LEVEL);
		
		int revivePrice = levelGnrator.getGemsAtReviveForCurrentLevel(upperHud.getPercentGameCompleted());
		heroForceFullOnEarth();
		revivePopup.initReviev(revivePrice);
		ReviveSoundSet();
		heroRef.setCharacterState(14);
		setIngameState(36);
	}

	/**
	 * True when the player's gems, read through CURRENCY_HELPER, cover the revive price for the
	 * current progress.
	 */
	public boolean checkGemsForRevive(){
		int revivePrice = levelGnrator.getGemsAtReviveForCurrentLevel(upperHud.getPercentGameCompleted());
		if(Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)>=revivePrice){
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Removes finished objects from every list and starts a loss when the hero or the base dies.
	 * Dead enemies drop one coin, play their die state and leave once removable. Dead buildings
	 * show a broken effect before removal. The sorted paint list is pruned to match.
	 */
	public void removeAfterLifeEnd() {

		for (int i = 0; i < playersCharactersVect.size(); i++) {
			Characters character = (Characters) playersCharactersVect
					.elementAt(i);

			if (character.getHelth() <= 0) {

				// A dead hero is never removed. Once its die effect condition holds, the revive
				// flow starts. The continue skips the removal code for the hero.
				if (character instanceof Hero
						&& ingameState != 40
						&& ingameState != 32) {
					if (character.checkCondiForDieEffect()) {
						reviveByBase = false;
						goldCoinsAddedAtLose();
						saveRMSData();
						checkReviveCondiAndRevive();

					}
					continue;
				}
				if (character.checkCondiForDieEffect()) {
					character.setCharacterState(5);

				}
				if (character.checkCondiForRemoving()) {

					playersCharactersVect.removeElement(character);

				}
			}
		}
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);

			if (character.getHelth() <= 0) {
				// isCoinsGenerated makes each enemy drop exactly one coin, even though this runs
				// every frame until it is removed.
				if (!character.isIsCoinsGenerated()) {
					character.setIsCoinsGenerated(true);
					addCoinInVect(character);
				}
				if (character.checkCondiForDieEffect()) {
					character.setCharacterState(5);

				}
				if (character.checkCondiForRemoving()) {
					checkCondiforAchievementEnemy();
					opponentsCharactersVect.removeElement(character);
				}
			}
		}
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory building = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);

			if (building.getHelth() <= 0) {
				// A base at zero health starts the revive flow at once, with no broken effect.
				// States 35, 36 and 32 are excluded, so it starts only once per loss and not after
				// a win.
				if (building instanceof UnitsGenerationForPlayerBase
						&& ingameState != 35
						&& ingameState != 36
						&& ingameState != 32) {
					reviveByBase = true;
					goldCoinsAddedAtLose();
					saveRMSData();
					checkReviveCondiAndRevive();

					continue;

				}

				if (!building.isIsBroken()) {
					building.setIsBroken(true);

				}

				if (building.checkBrokenEffectOver()) {

					playersBuildingsTowerVect.removeElement(building);

				}
			}
		}
		for (int i = 0; i < opponentsTowersVect.size(); i++) {
			BuildingTowerGenerationFactory tower = (BuildingTowerGenerationFactory) opponentsTowersVect
					.elementAt(i);
			if (tower.getHelth() <= 0) {
				// Enemy towers of the TowerGeneration type show their broken effect before
				// removal. Any other type is removed at once.
				if (tower instanceof TowerGeneration) {
					if (!tower.isIsBroken()) {
						tower.setIsBroken(true);

					}

					if (tower.checkBrokenEffectOver()) {

						opponentsTowersVect.removeElement(tower);

					}

				} else {
					opponentsTowersVect.removeElement(tower);

				}
			}
		}
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapon = (Weapons) weaponVect.elementAt(i);
			if (weapon.isIsRemoving()) {
				weaponVect.removeElement(weapon);

			}
		}
		if (!cartPowerVect.isEmpty()) {
			for (int i = 0; i < cartPowerVect.size(); i++) {
				Cart cart = (Cart) cartPowerVect.elementAt(i);
				if (cart.checkReachToEnd()) {

					cartPowerVect.removeElement(cart);
				}
			}
		}
		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			if (coin.isCoinRemovedFromVect()) {

				coinsVector.removeElement(coin);
			}
		}
		// The sorted paint list is pruned by the same rules as the source lists, and the hero is
		// always kept.
		for (int i = 0; i < BinaryInsertionSort.getvSortedEmoticons().size(); i++) {
			if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Characters) {
				Characters character = (Characters) BinaryInsertionSort
						.getvSortedEmoticons().elementAt(i);

				if (character.checkCondiForRemoving()
						&& character.getHelth() <= 0) {
					 if(!(character instanceof Hero)){
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							character);
					}
				}

			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Cart) {
				Cart cart = (Cart) BinaryInsertionSort.getvSortedEmoticons()
						.elementAt(i);
				if (cart.checkReachToEnd()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							cart);
				}

			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof OnEarthEffect) {
				OnEarthEffect onEarthEffect = (OnEarthEffect) BinaryInsertionSort
						.getvSortedEmoticons().elementAt(i);
				if (onEarthEffect.isEffectOver()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							onEarthEffect);

				}
			} else if (BinaryInsertionSort.getvSortedEmoticons().elementAt(i) instanceof Coins) {
				Coins coin = (Coins) BinaryInsertionSort.getvSortedEmoticons()
						.elementAt(i);
				if (coin.isCoinRemovedFromVect()) {
					BinaryInsertionSort.getvSortedEmoticons().removeElement(
							coin);

				}

			}
		}
		for (int i = 0; i < onEarthEffectVect.size(); i++) {
			OnEarthEffect onEarthEffect = (OnEarthEffect) onEarthEffectVect
					.elementAt(i);
			if (onEarthEffect.isEffectOver()) {
				onEarthEffectVect.removeElement(onEarthEffect);

			}
		}
	}

	/**
	 * The coin starts at the enemy's position and size. Its animation and value are looked up by
	 * the enemy's type.
	 */
	public void addCoinInVect(Characters character) {

		Coins coin = new Coins();
		coin.initCoin(character.getX(), character.getY(), character.getWidth(),
				character.getHeight(),
				SpecificationArrays.ENEMY_COINS_ANIM_ID[character
						.getCharType()],
				SpecificationArrays.COINS_GIVEN_PER_ENEMY_TYPE_ARR[character
						.getCharType()], character.getCharType());
		coinsVector.addElement(coin);
	}

	/**
	 * IS_ATTACKING_BASE is true while any enemy targets the player base. IS_ENDING is true while
	 * that holds or the upper HUD reports low health, and false only when neither does.
	 */
	public void isAttackingOnBaseOrHeroEnding() {

		boolean isAttackingonbase = false;
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);
			if (character.getAttackOnRef() instanceof UnitsGenerationForPlayerBase) {
				Constant.IS_ENDING = true;
				Constant.IS_ATTACKING_BASE = true;
				isAttackingonbase = true;
			}

		}
		if (!isAttackingonbase) {
			Constant.IS_ATTACKING_BASE = false;
		}
		if (upperHud.isIsHelthLow()) {
			Constant.IS_ENDING = true;
		}
		if (!isAttackingonbase && !upperHud.isIsHelthLow()) {
			Constant.IS_ENDING = false;
		}
	}

	/**
	 * Moves coins during the win states, while updateAll is no longer called.
	 */
	private void coinsCollectAtwin() {
		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			coin.updateCoins(coinsVector);
		}

	}

	/**
	 * Skipped in the loss and win states (32, 35, 36, 40). Player units receive the weapons,
	 * powers, enemies, enemy towers and coins. Enemy units receive the players and player
	 * buildings. Each weapon and ground effect is given the target lists for its type.
	 */
	public void updateAll() {
		if (ingameState != 40
				&& ingameState != 35
				&& ingameState != 36
				&& ingameState != 32) {
			for (int i = 0; i < playersCharactersVect.size(); i++) {

				((Characters) playersCharactersVect.elementAt(i)).update(
						heroRef.isHeroMoving(), weaponVect, powersVector,
						opponentsCharactersVect, opponentsTowersVect,
						coinsVector);
			}
			// Enemy units get null for the power and coin lists.
			for (int i = 0; i < opponentsCharactersVect.size(); i++) {

				((Characters) opponentsCharactersVect.elementAt(i)).update(
						heroRef.isHeroMoving(), weaponVect, null,
						playersCharactersVect, playersBuildingsTowerVect, null);
			}
			for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {

				((BuildingTowerGenerationFactory) playersBuildingsTowerVect
						.elementAt(i)).updateBuildingOrTower(
						heroRef.isHeroMoving(), weaponVect,
						opponentsCharactersVect);
			}
			for (int i = 0; i < opponentsTowersVect.size(); i++) {

				((BuildingTowerGenerationFactory) opponentsTowersVect
						.elementAt(i)).updateBuildingOrTower(
						heroRef.isHeroMoving(), weaponVect,
						playersCharactersVect);
			}
			enemyBaseGeneranFactory.updateBuildingOrTower(false, null, null);

			for (int i = 0; i < coinsVector.size(); i++) {

				Coins coin = ((Coins) coinsVector.elementAt(i));
				coin.updateCoins(coinsVector);

			}
			for (int i = 0; i < weaponVect.size(); i++) {
				Weapons weapon = (Weapons) weaponVect.elementAt(i);
				// Projectile and bomb weapons choose their targets by thrown object type. Freezers
				// hit enemies, flying fire hits players, and others get no targets.
				if (weapon instanceof RotatedByEffectWeapon) {
					checkThrownObjectType(weapon);
				} else if (weapon instanceof BombMassDamageByParabolaHtWeapon) {
					checkThrownBombObjectByType(weapon);
				} else if (weapon instanceof FreezerMassFreezeByEffectWeapon) {
					weapon.updateWeapon(opponentsCharactersVect,
							opponentsTowersVect);
				} else if (weapon instanceof FlyFireWeapon) {
					weapon.updateWeapon(playersCharactersVect,
							playersBuildingsTowerVect);
				} else {
					weapon.updateWeapon(null, null);
				}

			}

			if (!cartPowerVect.isEmpty()) {
				for (int i = 0; i < cartPowerVect.size(); i++) {

					Cart cart = (Cart) cartPowerVect.elementAt(i);

					// Each cart is passed its index in cartPowerVect.
					cart.update(opponentsCharactersVect, opponentsTowersVect, i);

				}
			}

			for (int i = 0; i < onEarthEffectVect.size(); i++) {
				OnEarthEffect effect = (OnEarthEffect) onEarthEffectVect
						.elementAt(i);
				// Freeze effects act on enemies. Both bomb effect types act on the player side and
				// receive whether the hero is moving.
				if (effect instanceof FreezEffect) {

					effect.updateEffect(opponentsCharactersVect,
							opponentsTowersVect, false);
				} else if (effect instanceof BombEffectEnemy) {

					effect.updateEffect(playersCharactersVect,
							playersBuildingsTowerVect, heroRef.isHeroMoving());
				} else if (effect instanceof BombEffectEnemyForBomberProjectile) {

					effect.updateEffect(playersCharactersVect,
							playersBuildingsTowerVect, heroRef.isHeroMoving());
				}

				else {
					effect.updateEffect(null, null, false);
				}

			}

		}
	}

	/**
	 * True when any active weapon reports the hero as locked.
	 */
	@Override
	public boolean isHeroLocked() {
		for (int i = 0; i < weaponVect.size(); i++) {
			Weapons weapon = (Weapons) weaponVect.elementAt(i);
			if (weapon.checkHeroIsLocked()) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Bombs of thrown type 0 update against enemies, type 1 against the player side. Other types
	 * are not updated here.
	 */
	public void checkThrownBombObjectByType(Weapons weapon) {
		switch (weapon.getThrownObjectType()) {
		case 0:
			weapon.updateWeapon(opponentsCharactersVect, opponentsTowersVect);
			break;
		case 1:
			weapon.updateWeapon(playersCharactersVect, playersBuildingsTowerVect);
			break;
		}
	}

	/**
	 * Routes a rotating weapon to one target list by its thrown and attacked types. Thrown types 0
	 * and 2 hit enemy towers for attacked type 4 and enemy units for type 1. Type 1 hits player
	 * buildings for 3 or 5 and player units for 0 or 2. Types 3 and 4 go to enemy and player
	 * units. Other combinations get no update.
	 */
	public void checkThrownObjectType(Weapons weapon) {
		switch (weapon.getThrownObjectType()) {
		case 0:
			if (weapon.getAttackedObjectType() == 4) {
				weapon.updateWeapon(opponentsTowersVect, null);
			} else if (weapon.getAttackedObjectType() == 1) {
				weapon.updateWeapon(opponentsCharactersVect, null);
			}
			break;
		case 1:
			if (weapon.getAttackedObjectType() == 3
					|| weapon.getAttackedObjectType() == 5) {
				weapon.updateWeapon(playersBuildingsTowerVect, null);
			} else if (weapon.getAttackedObjectType() == 0
					|| weapon.getAttackedObjectType() == 2) {
				weapon.updateWeapon(playersCharactersVect, null);
			}
			break;

		case 2:
			if (weapon.getAttackedObjectType() == 4) {
				weapon.updateWeapon(opponentsTowersVect, null);
			} else if (weapon.getAttackedObjectType() == 1) {
				weapon.updateWeapon(opponentsCharactersVect, null);
			}
			break;
		case 3:
			weapon.updateWeapon(opponentsCharactersVect, null);
			break;

		case 4:
			weapon.updateWeapon(playersCharactersVect, null);
			break;
		}
	}

	/**
	 * Applies weapon damage after the update, skipped in the same states as updateAll. Only bombs
	 * receive target lists here, and others get null.
	 */
	public void checkDamageOfWeapon() {
		if (ingameState != 40
				&& ingameState != 35
				&& ingameState != 36
				&& ingameState != 32) {
			for (int i = 0; i < weaponVect.size(); i++) {
				Weapons weapon = (Weapons) weaponVect.elementAt(i);
				if (weapon instanceof BombMassDamageByParabolaHtWeapon) {
					checkDamangeOfThrownBombObjectByType(weapon);

				} else {
					weapon.damageObjAndCheckRemovingCondition(null, null);
				}
			}
		}
	}

	/**
	 * Bomb damage goes to enemies for thrown type 0 and to the player side for type 1.
	 */
	public void checkDamangeOfThrownBombObjectByType(Weapons weapon) {
		switch (weapon.getThrownObjectType()) {
		case 0:
			weapon.damageObjAndCheckRemovingCondition(opponentsCharactersVect,
					opponentsTowersVect);
			break;
		case 1:
			weapon.damageObjAndCheckRemovingCondition(playersCharactersVect,
					playersBuildingsTowerVect);
			break;
		}
	}

	/**
	 * Adds objects that are not yet in the sorted paint list once they come on screen. Units,
	 * carts and coins are added when either side edge and either the top or bottom falls inside
	 * the screen. Ground effects are added at once. Nothing is removed here when it leaves the
	 * screen.
	 */
	public void addIntoPaintingVector() {
		for (int i = 0; i < playersCharactersVect.size(); i++) {
			Characters character = (Characters) playersCharactersVect
					.elementAt(i);
			if (!BinaryInsertionSort.getvSortedEmoticons()
					.contains(character)) {
				// Example with camera x 100: a unit at x 90 and width 40 has its left edge at -30
				// on screen, which fails, but its right edge at 10, which passes, so it is added.
				if (((character.getX() - (character.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (character.getX()
						- (character.getWidth() >> 1) - Constant.CAMERA
						.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((character.getX() + (character.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (character
								.getX()
								+ (character.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					// A unit's y is treated as its foot, so the vertical test checks y - height
					// and y.
					if (((character.getY() - (character.getHeight()))
							- Constant.CAMERA.getCamY() >= 0 && (character
							.getY() - (character.getHeight()) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((character.getY() )
									- Constant.CAMERA.getCamY() >= 0 && (character
									.getY()
									- Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(character);
					}

				}
			}
		}
		for (int i = 0; i < opponentsCharactersVect.size(); i++) {
			Characters character = (Characters) opponentsCharactersVect
					.elementAt(i);
			if (!BinaryInsertionSort.getvSortedEmoticons()
					.contains(character)) {
				if (((character.getX() - (character.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (character.getX()
						- (character.getWidth() >> 1) - Constant.CAMERA
						.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((character.getX() + (character.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (character
								.getX()
								+ (character.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					if (((character.getY() - (character.getHeight()))
							- Constant.CAMERA.getCamY() >= 0 && (character
							.getY() - (character.getHeight()) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((character.getY() )
									- Constant.CAMERA.getCamY() >= 0 && (character
									.getY()
									- Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(character);
					}

				}
			}

		}

		if (!cartPowerVect.isEmpty()) {
			for (int i = 0; i < cartPowerVect.size(); i++) {
				Cart cart = (Cart) cartPowerVect.elementAt(i);
				if (!BinaryInsertionSort.getvSortedEmoticons().contains(cart)) {
					if (((cart.getX() - (cart.getWidth() >> 1))
							- Constant.CAMERA.getCamX() >= 0 && (cart.getX()
							- (cart.getWidth() >> 1) - Constant.CAMERA
							.getCamX()) <= Constant.SCREEN_WIDTH)
							|| ((cart.getX() + (cart.getWidth() >> 1))
									- Constant.CAMERA.getCamX() >= 0 && (cart
									.getX()
									+ (cart.getWidth() >> 1) - Constant.CAMERA
									.getCamX()) <= Constant.SCREEN_WIDTH)) {

						if (((cart.getY() - (cart.getHeight()))
								- Constant.CAMERA.getCamY() >= 0 && (cart
								.getY() - (cart.getHeight()) - Constant.CAMERA
								.getCamY()) <= Constant.SCREEN_HEIGHT)
								|| ((cart.getY() )
										- Constant.CAMERA.getCamY() >= 0 && (cart
										.getY()
										- Constant.CAMERA
										.getCamY()) <= Constant.SCREEN_HEIGHT)) {
							BinaryInsertionSort.binaryInsertion(cart);
						}

					}
				}
			}
		}
		if (!onEarthEffectVect.isEmpty()) {
			for (int i = 0; i < onEarthEffectVect.size(); i++) {
				OnEarthEffect onEarthEffect = (OnEarthEffect) onEarthEffectVect
						.elementAt(i);
				if (!BinaryInsertionSort.getvSortedEmoticons().contains(
						onEarthEffect)) {
					BinaryInsertionSort.binaryInsertion(onEarthEffect);
				}
			}
		}

		for (int i = 0; i < coinsVector.size(); i++) {
			Coins coin = (Coins) coinsVector.elementAt(i);
			if (!BinaryInsertionSort.getvSortedEmoticons().contains(coin)) {
				if (((coin.getCoinX() - (coin.getWidth() >> 1))
						- Constant.CAMERA.getCamX() >= 0 && (coin.getCoinX()
						- (coin.getWidth() >> 1) - Constant.CAMERA.getCamX()) <= Constant.SCREEN_WIDTH)
						|| ((coin.getCoinX() + (coin.getWidth() >> 1))
								- Constant.CAMERA.getCamX() >= 0 && (coin
								.getCoinX()
								+ (coin.getWidth() >> 1) - Constant.CAMERA
								.getCamX()) <= Constant.SCREEN_WIDTH)) {

					// Coins are tested around their centre, using half the height above and below.
					if (((coin.getCoiny() - (coin.getHeight() >> 1))
							- Constant.CAMERA.getCamY() >= 0 && (coin
							.getCoiny() - (coin.getHeight() >> 1) - Constant.CAMERA
							.getCamY()) <= Constant.SCREEN_HEIGHT)
							|| ((coin.getCoiny() + (coin.getHeight() >> 1))
									- Constant.CAMERA.getCamY() >= 0 && (coin
									.getCoiny()
									+ (coin.getHeight() >> 1) - Constant.CAMERA
									.getCamY()) <= Constant.SCREEN_HEIGHT)) {
						BinaryInsertionSort.binaryInsertion(coin);
					}

				}
			}
		}
	}

	/**
	 * The first wave waits until the start counter reaches startGanerationFps, and later waves
	 * start at once.
	 */
	public boolean checkStartGenraCondi() {
		if ((levelGnrator.getCurrentWaveCountPerLevel() == 0 && startGanerationFpsCounter >= startGanerationFps)
				|| levelGnrator.getCurrentWaveCountPerLevel() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * True while the wave counter points at the last wave.
	 */
	private boolean isLastWave() {
		if (levelGnrator.getCurrentWaveCountPerLevel() == (levelGnrator
				.getTotalWaveCountPerLevel() - 1)) {
			return true;
		}
		return false;
	}

	/**
	 * When the staging queue and the field are both empty and waves remain, the next wave is
	 * generated into staging. Its towers are added, the wave counter advances and a banner starts.
	 * Otherwise the front staged enemy is released after its own generation frame count. The start
	 * counter advances every call until it reaches its limit.
	 */
	public void addOpponentSoldiersByWave() {

		if (enemyCharactersGenerationVect.isEmpty()) {
			if (opponentsCharactersVect.isEmpty()
					&& !levelGnrator.isAllCharacterWavesFinished()) {
				if (checkStartGenraCondi()) {
					wavegenerate.generateCharacterWave(
							enemyCharactersGenerationVect,
							levelGnrator.getEnemyCountForWave(), levelGnrator
									.getEnemyTypeArrForWave(),
							levelGnrator.getEnemyHelthIncreaseArrForWave(),
							levelGnrator.getEnemyDamageIncreaseArrForWave(),
							levelGnrator.getEnemyGeneranFpsForWave(),
							isLastWave());
					addOpponentTowersByWave();
					levelGnrator.increaseWaveAfterWaveComplete();
					enemyGenerationFps = com.garlevel.util.Util.getRandomNumber(24, 36);
					enemyGenerationFpsCounter = 0;

					// Compared after the increment. Example with 3 waves: generating the third
					// raises the count to 3, which equals the total, so banner 3 is used, and any
					// earlier wave uses banner 4.
					if (levelGnrator.getCurrentWaveCountPerLevel() == levelGnrator
							.getTotalWaveCountPerLevel()) {
						BlinkingMessenger.getInstance().initBlinker(
								3,
								levelGnrator.getCurrentWaveCountPerLevel(),
								levelGnrator.getTotalWaveCountPerLevel());
					} else {
						BlinkingMessenger.getInstance().initBlinker(
								4,
								levelGnrator.getCurrentWaveCountPerLevel(),
								levelGnrator.getTotalWaveCountPerLevel());
					}
				}
			}
		} else {
			// Only the front staged unit is released, one per elapsed count, and the counter
			// restarts after each release.
			enemyGenerationFpsCounter++;

			Characters char_tmp = ((Characters) enemyCharactersGenerationVect
					.elementAt(0));
			enemyGenerationFps = char_tmp.getGenerationFps();
			if (enemyGenerationFpsCounter >= enemyGenerationFps) {

				opponentsCharactersVect.addElement(char_tmp);
				enemyCharactersGenerationVect.removeElement(char_tmp);
				enemyGenerationFpsCounter = 0;
			}
		}
		if (startGanerationFpsCounter < startGanerationFps) {
			startGanerationFpsCounter++;
		}
	}

	/**
	 * Wins when the field is empty, nothing is staged and every wave is done, outside the loss
	 * states. It rewards the gems, unlocks the next level, keeps the best stars, saves, loads the
	 * win popup and enters state 32. Any exception ends the attempt silently, and
	 * patchFunForWinScreen can still win later.
	 */
	public void checkLevelWin() {
		try {
			if (ingameState == 40
					|| ingameState == 35
					|| ingameState == 36)
				return;

			if (opponentsCharactersVect.isEmpty()
					&& enemyCharactersGenerationVect.isEmpty()
					&& levelGnrator.isAllCharacterWavesFinished()) {
				int healthPercent = (int) ((playerBaseGeneranFactory.getHelth() * 100L) / playerBaseGeneranFactory
						.getOriginalHelth());
				heroRef.setWinAnim();
				goldCoinsAddedAtWin(healthPercent);

				increaseTotalPlayedLevels();
				int tmp_findStars = findStarsCount();

				ScoreStore st = (ScoreStore) Constant.STARS_OF_LEVEL_VECT
						.elementAt((Constant.CURRENT_LEVEL_COUNT));

				if (tmp_findStars > st.getPerLevelStarsCollected()) {
					st.setPerLevelStarsCollected(tmp_findStars);
				}
				saveRMSData();
				winPopup.loadWinContainers();
				winPopup.loadTagetAdsWinPop();
				winPopup.resetWinPopup(tmp_findStars,
						currCoinsCollectedOnLose, healthPercent);
				winCoinsContainer = winPopup.getCoinsShowingContainer();
				winSoundSet();
				heroForceFullOnEarth();
				setIngameState(32);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * New enemy towers come only when none are left and tower waves remain.
	 */
	public void addOpponentTowersByWave() {
		if (opponentsTowersVect.isEmpty()
				&& !levelGnrator.isAllTowerWavesFinished()) {
			wavegenerate.generateTowersWave(opponentsTowersVect,
					levelGnrator.towersCountOfCurrLevel(),
					levelGnrator.towerPosinOfWave(),
					levelGnrator.getTowerHelthForCurrentLevel());
			levelGnrator.increaseTowerWaveAfterComplet();

		}
	}

	/**
	 * Empties every per-level list, the shared sorted paint list and the HUD cooldown lists, and
	 * drops the enemy base. Each list is only touched when not already empty.
	 */
	public void removeAllBeforeLevelInit() {
		if (!playersCharactersVect.isEmpty())
			playersCharactersVect.removeAllElements();
		if (!playersBuildingsTowerVect.isEmpty())
			playersBuildingsTowerVect.removeAllElements();

		if (!opponentsCharactersVect.isEmpty())
			opponentsCharactersVect.removeAllElements();
		if (!opponentsTowersVect.isEmpty())
			opponentsTowersVect.removeAllElements();
		enemyBaseGeneranFactory = null;

		if (!coinsVector.isEmpty())
			coinsVector.removeAllElements();
		if (!BinaryInsertionSort.getvSortedEmoticons()
				.isEmpty()) // First clear sorted object vector
			BinaryInsertionSort.getvSortedEmoticons()
					.removeAllElements();
		if (!weaponVect.isEmpty())
			weaponVect.removeAllElements();

		if (!onEarthEffectVect.isEmpty())
			onEarthEffectVect.removeAllElements();

		if (bottomHud != null) {
			if (!bottomHud.getPowerCoolDownVect().isEmpty())
				bottomHud.removeFromPowerCoolDownVect();
			if (!bottomHud.getAlliesCoolDownVect().isEmpty())
				bottomHud.removeFromAlliesCoolDownVect();
		}

		if (!powersVector.isEmpty())
			powersVector.removeAllElements();

		if (!cartPowerVect.isEmpty())
			cartPowerVect.removeAllElements();

		if (!enemyCharactersGenerationVect.isEmpty())
			enemyCharactersGenerationVect.removeAllElements();
	}

	/**
	 * Building costs coins on every level except 2. On level 2 it costs coins only after help 14
	 * or 15 has closed, so the guided first placement is free.
	 */
	public boolean checkCoinsNotSubtractAtAlliceHelpShowing() {
		if (Constant.CURRENT_LEVEL_COUNT == 2 && !helpBox.isIsHelpShown()
				&& (helpBox.getCurrentHelpId() == 15
						|| helpBox.getCurrentHelpId() == 14)) {
			return true;
		}
		if (Constant.CURRENT_LEVEL_COUNT != 2)
			return true;
		return false;
	}

	/**
	 * Resets the building blocks' coin value after a help, then marks whichever of helps 15, 14 or
	 * 13 is shown as finished.
	 */
	public void unsetAlliceLastHelp() {
		buildingBlocks.afterHelpSetValueOfCoins();
		if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 15) {
			buildingBlocks.setPointerHelpFinished();
		} else if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 14) {
			buildingBlocks.setKeyHelpFinished();
		} else if (helpBox.isIsHelpShown() && helpBox.getCurrentHelpId() == 13) {
			buildingBlocks.setExtraHelpFinished();

		}
	}

	/**
	 * Restores the tower price that the level-4 tower help set to 0.
	 */
	public void afterHelpSetValueTower() {
		Constant.BASIC_COINS_USED_PER_TOWER = SpecificationArrays.PLAYER_TOWERS_COINS_USED;
	}

	/**
	 * Builds a unit building or tower for slot index, and uses index + 255 as the block id stored
	 * on the factory. An empty block gets the new object. An occupied block is replaced only when
	 * its type differs. Coins are charged and the tower price restored in both cases when
	 * checkCoinsNotSubtractAtAlliceHelpShowing allows. Example: slot 2 has id 257, and a same-type
	 * building there returns false.
	 */
	public boolean generateReplaceBuildingTowerByHud(
			boolean isPlayerBuildingTower, int index) {
		boolean isFound = false;
		boolean isReplaced = false;
		int typeId = -1;
		BuildingTowerGenerationFactory building_tmp = null;
		if (isPlayerBuildingTower) {// Building in tower
			typeId = bottomHud.getBuildingIndex();
			building_tmp = new UnitsGenerationForPlayerBuilding(
					Constant.SELECT_ICON_IMG, Constant.PLAYER_TYPES_PER_LEVEL[typeId]);
			building_tmp.initUnitsAutoGenerationFactory(
					Constant.PLAYER_UNITS_GT_PER_LEVEL[typeId],
					Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[typeId],
					Constant.PLAYER_TOWER_XY[index][0],
					Constant.PLAYER_TOWER_XY[index][1],
					Constant.BUILDING_UNITS_GENERATION_FPS_REDUCE_ALL[Constant.PLAYER_TYPES_PER_LEVEL[typeId]], Constant.PLAYER_TYPES_PER_LEVEL[typeId],
							-1,
							(Constant.BUILDINGS_HELTH_STEP_UP_ARR[Constant.PLAYER_TYPES_PER_LEVEL[typeId]] << 14), -1);
			// typeId now holds the coin cost, the building type's basic price, and no longer the
			// ally index.
			typeId = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[typeId]];
		} else {// tower
			// A tower gets no GT and takes its health and damage from the tower step-up values,
			// each shifted left by 14 bits.
			building_tmp = new TowerGeneration(
					Constant.TOWER_WEAPON_ATTACK_RANGE,
					Constant.TOWER_WEAPON_ID,
					Constant.TOWER_CURRENT_ARROW_LAYER_ID,
					Constant.PLAYER_TOWER_IMG, 2);
			building_tmp.initUnitsAutoGenerationFactory(null,
					null,
					Constant.PLAYER_TOWER_XY[index][0],
					Constant.PLAYER_TOWER_XY[index][1],
					-1,
					-1,
					0,
					(Constant.PLAYER_TOWERS_HELTH_STEP_UP << 14),
					(Constant.PLAYER_TOWERS_DAMAGE_STEP_UP << 14));
			typeId = Constant.BASIC_COINS_USED_PER_TOWER;
			bottomHud.towersetEffectShowFalse();
		}

		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tower_tmp = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			// A matching block id means the slot is taken. Only a different unit generation type
			// is swapped in, at the same position in the list.
			if (tower_tmp.getGenerationBlockIndex() == (index + 255)) {
				isFound = true;
				if (tower_tmp.getUnitsGeneranType() != building_tmp
						.getUnitsGeneranType()) {
					building_tmp
							.setGenerationBlockIndex(index + 255);
					playersBuildingsTowerVect.setElementAt(building_tmp, i);
					upperHud.resetEffect();
					if (checkCoinsNotSubtractAtAlliceHelpShowing()) {
						Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER
								.getGoldCoinsActualBySub(
										Constant.TOTAL_COINS_COLLECTED_OF_LEVEL,
										typeId);
						checkCondiforAchievementTower();
						SoundController.playBuildingPlantSound();
						afterHelpSetValueTower();
					}
					isReplaced = true;
				}
			}
		}
		// A free slot takes the new object, and the selector records its id so state 34 can delete
		// it later.
		if (!isFound) {
			buildingBlocks
					.setTressingId(index + 255);
			building_tmp
					.setGenerationBlockIndex(index + 255);
			playersBuildingsTowerVect.addElement(building_tmp);
			upperHud.resetEffect();
			if (checkCoinsNotSubtractAtAlliceHelpShowing()) {
				Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER
						.getGoldCoinsActualBySub(
								Constant.TOTAL_COINS_COLLECTED_OF_LEVEL,
								typeId);
				checkCondiforAchievementTower();
				SoundController.playBuildingPlantSound();
				afterHelpSetValueTower();
			}
		}
		// a new block counts as placed; an occupied block only when its type was replaced
		boolean isPlaced = !isFound || isReplaced;
		// When nothing was placed and the selector's next empty index comes back 0, the selection
		// moves elsewhere.
		if (!isPlaced && buildingBlocks.resetNextEmptyIndex() == 0) {
			getNextIndexWithDiffBOrTType(building_tmp);
		}
		currentGeneratedRef = building_tmp;
		return isPlaced;
	}

	/**
	 * Selects the block before the first building, scanning from index 1 past the base, whose type
	 * differs from btf. Example: list [base, A, B] and btf of type A selects index 1, from B's
	 * position 2 minus 1. If none differs, the current generation index is kept. Returns true
	 * either way.
	 */
	public boolean getNextIndexWithDiffBOrTType(
			BuildingTowerGenerationFactory btf) {
		for (int i = 1; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tf = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			if (!(tf.getUnitsGeneranType() == btf.getUnitsGeneranType())) {
				buildingBlocks.setSelectedIndex(i - 1);
				return true;
			}
		}
		buildingBlocks.setSelectedIndex(buildingBlocks
				.getGenerationIndex());
		return true;
	}

	/**
	 * Removes every player building whose block id equals the id the selector recorded.
	 */
	public void deleteBuildingTowerByHud() {
		int trisingId = buildingBlocks.getTressingId();
		for (int i = 0; i < playersBuildingsTowerVect.size(); i++) {
			BuildingTowerGenerationFactory tower_tmp = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(i);
			if (tower_tmp.getGenerationBlockIndex() == trisingId) {
				playersBuildingsTowerVect.removeElement(tower_tmp);
			}
		}
	}

	/**
	 * On level 1, pressing down while help 4 is shown moves on to help 5.
	 */
	public void helpUpdatePowerHelpByKeyDown() {
		if (Constant.CURRENT_LEVEL_COUNT == 1
				&& helpBox.getCurrentHelpId() == 4 && helpBox.isIsHelpShown()) {
			helpBox.setHelp(5);
		}
	}

	/**
	 * On level 1, once help 3 or 5 has closed, help 16 opens.
	 */
	public void setKeyUpHelp() {
		if (Constant.CURRENT_LEVEL_COUNT == 1
				&& (helpBox.getCurrentHelpId() == 5 || helpBox
						.getCurrentHelpId() == 3) && !helpBox.isIsHelpShown()) {
			helpBox.setHelp(16);
		}
	}

	/**
	 * Lost when the hero is dead with its die effect condition met, or when index 0 of the
	 * building list is the player base at zero health.
	 */
	public boolean isLoseByAny() {
		if (heroRef.getHelth() <= 0
				&& heroRef.checkCondiForDieEffect()) {
			return true;
		}
		if (playersBuildingsTowerVect != null
				&& playersBuildingsTowerVect.size() > 0) {
			BuildingTowerGenerationFactory tf = (BuildingTowerGenerationFactory) playersBuildingsTowerVect
					.elementAt(0);
			if (tf.getHelth() <= 0
					&& tf instanceof UnitsGenerationForPlayerBase) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when no enemy is on the field or staged and every wave is done, the same test
	 * checkLevelWin uses.
	 */
	public boolean isLevelFinished() {
		if (opponentsCharactersVect.isEmpty()
				&& enemyCharactersGenerationVect.isEmpty()
				&& levelGnrator.isAllCharacterWavesFinished()) {
			return true;
		}
		return false;
	}

	/**
	 * The right soft key opens state 27 only from states 23 and 38. Other keys go to the handler
	 * of the current state.
	 */
	public void keyPressedEngin(int code, int keyState)
	{
		if (com.garlevel.util.Util.isRightSoftkeyPressed(code, code)
				&& getIngameState() != 27
				&& getIngameState() != 28
				&& getIngameState() != 29
				&& getIngameState() != 24
				&& getIngameState() != 37
				&& getIngameState() != 25
				&& getIngameState() != 26
				&& getIngameState() != 30
				&& getIngameState() != 31
				&& getIngameState() != 32
				&& getIngameState() != 35
				&& getIngameState() != 36
				&& getIngameState() != 33
				&& getIngameState() != 34
				&& getIngameState() != 40
				&& getIngameState() != 41
				&& getIngameState() != 43)
		{
			setIngameState(27);
			return;
		}
		switch (ingameState) {
		case 23: {

			// No hero or HUD input once the level is lost or finished.
			if (isLoseByAny() || isLevelFinished())
				return;

			if (ingameState == 40
					|| ingameState == 35
					|| ingameState == 32)
				return;

			// Down opens the bottom HUD when it is closed, the hero stands still and the HUD has
			// buttons. It also advances the level-1 power help.
			if (com.garlevel.util.Util.isDownPressed(keyState) && !bottomHud.isIsActive()
					&& !heroRef.isHeroMoving()
					&& bottomHud.CountOfTotalButtons() != 0) {
				helpUpdatePowerHelpByKeyDown();
				setKeyUpHelp();
				bottomHud.setIsActive(true);
				bottomHud.setIsKeyUsed(true);
				return;
			}

			if (!bottomHud.isIsActive()) {
				if (!isPowerAlliceHelpShown())
					heroRef.keyPressedHero(keyState);
			} else {
				bottomHud.keyPressedBottomHud(keyState);
			}
			break;
		}
		case 25:
			winPopup.keyPressWinMenu(code, keyState);
			break;
		case 24:
			losePopup.keyPressLoseMenu(code, keyState);
			break;

		case 27:
			ingame_menu.keyPressIngameMenu(code, keyState);
			break;
		case 43:
			heroRef.keyPressedHero(keyState);
			break;

		case 26:
			buildingBlocks.buildingBlocksKeyPressed(code, keyState);
			break;

		case 37:
			revivePopup.keyPressRevievMenu(code, keyState);
			break;
		case 33:
			buildingBlocks.buildingBlocksKeyPressed(code, keyState);
			break;
		case 29:
			coinsConvertPopup.keyPressCoinsConvertPopup(code, keyState);
			break;
		}
	}

	/**
	 * Routes key releases by state. In play, they go to the hero or to the open bottom HUD, and
	 * none are handled after a loss or win.
	 */
	public  void keyReleasedEngin(int keyEvent, int screenAction){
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

	/**
	 * Routes held keys to the popups and building blocks. Play state 23 does not use them.
	 */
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

    /**
     * Loads an ad for the pause screen and clears the pause flag straight away.
     */
    private void setPauseAds() {
        GameActivity.getInstance().loadAd(1);
        isAdShownForPause = false;
    }

    public boolean isAdsAtPause() {
        return isAdShownForPause;
        }

	/**
	 * Handles taps in priority order: the pause button, then the upper HUD, then the current
	 * state's handler. Returns true only when the pause button or the upper HUD took the tap.
	 */
	public boolean pointerPressedEngin(int xPointer, int yPointer) {
		// pause button, only while no popup, tutorial or video is shown
		if(getIngameState()!=27 &&  getIngameState()!=29 && getIngameState()!=43 && getIngameState()!=24 &&
				getIngameState()!=37 && getIngameState()!=25 && getIngameState()!=26 &&
				getIngameState()!=30 && getIngameState()!=31 && getIngameState()!=32
				 &&getIngameState()!=35 && getIngameState()!=36 && getIngameState()!=33
				&&  getIngameState()!=34 && getIngameState()!=40 && getIngameState()!=41 ) {
			// The pause hit area reaches INGAME_ARROW_X_PADDING further left and
			// INGAME_ARROW_Y_PADDING further down than the button image. Progress is saved before
			// pausing. Among the states used here, this test runs in 23, 28 and 38.
			if (com.garlevel.util.Util.isInRect(Constant.SCREEN_WIDTH - Constant.PAUSE_BUTTON.getWidth() - Constant.INGAME_ARROW_X_PADDING, upperHud.getUpperHudTotalHeight(), Constant.PAUSE_BUTTON.getWidth() + Constant.INGAME_ARROW_X_PADDING, Constant.PAUSE_BUTTON.getHeight() + Constant.INGAME_ARROW_Y_PADDING, xPointer, yPointer)) {

				LegendVsZombiesMidlet.getInstance().saveAll();
                isAdShownForPause = true;
                LegendVsZombiesEngin.getInstance().setPauseAds();
				setIngameState(27);
				return true;
			}
		}
		
		// Among the states used here, the upper HUD gets taps in 23, 28, 29 and 38.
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

				// The bottom HUD only takes taps while the hero stands still. A tap outside it
				// closes it, and a tap on it opens it when it has buttons.
				if (!heroRef.isHeroMoving()) {
					bottomHudPressed = bottomHud.handlePointerPressedBHud(xPointer, yPointer);
				}

				if (bottomHudPressed && !bottomHud.isIsActive() && (!heroRef.isHeroMoving()) && bottomHud.CountOfTotalButtons() != 0) {
					bottomHud.setIsActive(true);
				} else if (!bottomHudPressed && bottomHud.isIsActive()) {
					bottomHud.setIsActive(false);
				}

				// The hero gets the tap only with the HUD closed and no power, ally or tower help
				// shown.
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

	/**
	 * The upper HUD gets every release first, in all states, and a consumed release stops here.
	 */
	public boolean pointerReleasedEngin(int xPointer, int yPointer) {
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

	/**
	 * The upper HUD sees every drag, then the current state's handler runs too.
	 */
	public void pointerDraggedEngin(int xPointer, int yPointer) {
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

	public void pauseIngameEngin(){
 
	}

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
		cartPowerVect.addElement(cartRef);
	}	

	/**
	 * Returns one more than the number of carts held, so 1 when none is active.
	 */
	@Override
	public int getCartVectSize(){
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

	public Vector getEffectVect(){
		return onEarthEffectVect;
	}

	public void setEffectVect(Vector onEarthEffectVect){
		this.onEarthEffectVect = onEarthEffectVect;
	}

	@Override
	public void addIntoEffectVect(OnEarthEffect onEarthEffectRef ){
		onEarthEffectVect.addElement(onEarthEffectRef);
	}

	/**
	 * Moves to the next level unless the current one is the last.
	 */
	public void increaseLevel(){
		if(Constant.CURRENT_LEVEL_COUNT<Constant.TOTAL_LEVELS_COUNT-1){
			levelGnrator.increaseLevelAfterWin();
		}
	}

	/**
	 * Unloads every enemy and player resource group in step order and switches the canvas to game
	 * state 13. Always returns true.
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
	 * Restarts the current level through initEngin and switches the canvas to game state 9. Any
	 * exception from initEngin is swallowed. Always returns false.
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
	 * Resumes through initAtRevive and returns to game state 9. Any exception is swallowed, and it
	 * always returns false.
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
	 * Unloads everything and switches to game state 13, but only when the current level is not the
	 * last. Otherwise it does nothing.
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

	/**
	 * Unloads everything and asks the canvas to open the upgrade screen. Exceptions from that call
	 * are printed.
	 */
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

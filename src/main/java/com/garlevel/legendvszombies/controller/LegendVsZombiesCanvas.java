/*
 * Runs the game's top-level state machine on an Android canvas. A static gameState picks, on every
 * paint, which loader step or screen update runs and which screen is drawn, and touch, key and
 * lifecycle events go to the same screen. Loaders share the static loadingState counter and
 * usually advance one step per frame, so their work is spread over many frames and also drives a
 * progress bar in the shared loading container. setGameState records the previous state, refreshes
 * banner ads, starts or stops music unless the app is hidden, and resets the counter to 0. The
 * splash loader needs the loading shape and effect built in logo step 6 and the container from
 * setcommonLoadingMenu; the managers it builds are then used by every later screen.
 */
package com.garlevel.legendvszombies.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.common.ClientMetadata;
import com.garlevel.common.GpsHelper;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.ui.ChallengesMenu;
import com.garlevel.legendvszombies.ui.GameMenu;
import com.garlevel.legendvszombies.ui.InventoryAPUSelectionUI;
import com.garlevel.legendvszombies.ui.LeaderBoardUi;
import com.garlevel.legendvszombies.ui.LevelEnemiesUI;
import com.garlevel.legendvszombies.ui.LoadingEffect;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ShopUi;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ProgressBar;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.AchievementHelper;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.PaintUtil;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;
import com.google.android.gms.games.Games;
import com.server.ServerConstant;

import java.util.Locale;

/*
 * Canvas game states: 0 logo loading, 1 splash loading, 3 main menu loading,
 * 4 main menu, 5 level loading, 9 gameplay, 11 challenges, 13 inventory,
 * 14 upgrade selection, 15 shop, 19 win loading, 20 lose loading,
 * 21 replay loading, 22 language screen.
 */
public class LegendVsZombiesCanvas extends GameCanvas {

	/**
	 * Loaded in logo step 0 and drawn centred in state 0 only after isLogoImageLoaded is set.
	 */
	private ImageLoadInfo logo_Image;
	/**
	 * Guards the logo draw so state 0 never draws an image that is not loaded yet; it is cleared
	 * again when the logo sequence finishes at step 40.
	 */
	private boolean isLogoImageLoaded;
	/**
	 * Like timeChecker below, this is only read and written through its accessors in this class.
	 */
	private long timeTakenToRepaint;
	private long timeChecker;
	private ProgressBar logoProgressBar;
	/**
	 * Set by the constructor so that static methods such as setGameState can reach instance
	 * fields; calling them before a canvas exists throws a NullPointerException.
	 */
	private static LegendVsZombiesCanvas instance;
	/**
	 * Created in logo step 3; gameplay state 9 forwards update, paint and every input event to it,
	 * and the splash loader takes its help box.
	 */
	private LegendVsZombiesEngin heroEngin;

	/**
	 * Design size used by Util.loadContainer to scale menu layouts to the real screen size.
	 */
	public static final int MASTER_MENUCREATER_WIDTH = 360, MASTER_MENUCREATER_HEIGHT = 640;

	/**
	 * Becomes true on the first pointer press and is passed to Util.loadContainer when containers
	 * are built.
	 */
	public static boolean isTouchDevice;

	/**
	 * Stays -1 until the first setGameState call; static, so every part of the game reads the same
	 * value.
	 */
	private static int gameState = -1;
	/**
	 * True from hideNotify until showNotify; while it is true, setGameState skips its sound
	 * switch, so a state change made in the background does not restart music.
	 */
	private boolean checker;

	/**
	 * Step index of whichever loader is running, and also the value shown on the progress bar;
	 * setGameState resets it to 0.
	 */
	private static int loadingState;
	private LoadingEffect loadingEffect;
	/**
	 * loadingWidth is steps done times unitLoadingWidth, and unitLoadingWidth is bar width divided
	 * by max progress using integer division; with a 360 pixel bar and a maximum of 36, the unit
	 * is 10 and step 10 gives 100.
	 */
	private int loadingWidth;
	private int unitLoadingWidth;
	private GameMenu gameMenu;
	private LevelEnemiesUI levelEnemyUi;

	private PaintUtil paintObj;
	private Bitmap rotate_Img;

	/**
	 * Previous value of gameState; hideNotify and showNotify use it so the language screen 22
	 * handles music only when it was opened from the main menu.
	 */
	private static int gamePrevState;

	private ChallengesMenu challenges_Menu;

	/**
	 * Shape 44 of the loading effect group; setcommonLoadingMenu copies its height onto the
	 * progress bar.
	 */
	private EShape loadingRect;
	private InventoryAPUSelectionUI inventryAPUSelectn;

	private GpsHelper gpsHelper;
	public static boolean isHideNotifyCalled;
	/**
	 * Shared loading layout: control 0 is cast to a ScrollableContainer background, control 1 to
	 * the ProgressBar and control 2 to a TextControl label.
	 */
	private ScrollableContainer loadInGame;
	private SelectedInventoryManager selectedInventryManager;
	private UpgradeManager upgradeManager;
	private ShopUi shopPopup;
	/**
	 * Reused for every frame after the first one, so any colour or alpha left on it carries over
	 * into the next draw call.
	 */
	Paint paint=new Paint();
	private boolean isShown = true;
	private int fps = 6;
	private int fps1 = 18;
	/**
	 * Created once in logo step 2; the LightingColorFilter multiplies each colour channel by zero
	 * and adds 1 to blue, so anything drawn with it comes out almost black.
	 */
	Paint paintDarkGreyTint = null;
	/**
	 * False until the first frame has been drawn; that first frame paints without running any
	 * update.
	 */
	private boolean isPainted;

	private AchievementHelper achievements;

	/**
	 * Cleared by showLeaderBoard after the score has been submitted.
	 */
	public static boolean showLeaderBoard;

	/**
	 * Only records the logo image and resets the fields; the logo itself loads later, in logo step
	 * 0.
	 */
	public LegendVsZombiesCanvas(Context context) {
		super(context);
		logo_Image = new ImageLoadInfo("appon_logo.jpg", (byte) 0);
		isLogoImageLoaded = false;
		timeTakenToRepaint = 0;
		timeChecker = 0;
		logoProgressBar = null;
		checker = false;
		instance = this;
		isPainted = false;
	}

	/**
	 * Runs when the app goes to the background: saves everything, turns ads off, marks the canvas
	 * hidden and stops sound for the current state. Argument 0 is used for loading screens and
	 * gameplay, and 1 for menu screens. For the language screen, sound is stopped only if it was
	 * opened from the main menu. Gameplay is also paused, but only while the engine is in in-game
	 * state 23.
	 */
	@Override
	public void hideNotify() {
		isHideNotifyCalled=true;
		System.out.println("");
		LegendVsZombiesMidlet.getInstance().saveAll();
		GameActivity.disableAdvertise();
		checker = true;

		switch (gameState) {
		case 3:
		case 9:
		case 16:
		case 19:
		case 20:
		case 21:
			SoundController.soundStopController(0);
			break;
		case 22:
			if (gamePrevState == 4)
				SoundController.soundStopController(1);
			break;
		case 1:
		case 2:
		case 4:
		case 5:
		case 11:
		case 13:
		case 14:
		case 15:
			SoundController.soundStopController(1);
			break;
		default:
			break;
		}
		if (gameState == 9 && LegendVsZombiesEngin.getIngameState() == 23) {
			heroEngin.pauseGameEngin();
		}
	}
	
	/**
	 * Banner rules used on resume. On lres or mres resources ads are off. Otherwise the banner
	 * shows at the bottom centre in the main menu and in gameplay in-game state 27; every other
	 * state turns ads off.
	 */
	private void setAdsShowNotify() {
		
		if(Resources.getResDirectory()=="lres"||Resources.getResDirectory()=="mres"){
			GameActivity.disableAdvertise();
		}
		else{
		switch (gameState) {
		case 4:
		case 9:
		// Case 4 falls through to here; because gameState is 4, the test is false and the else
		// branch turns the banner on. In gameplay, only in-game state 27 reaches that branch.
		if(gameState == 9&&LegendVsZombiesEngin.getIngameState() != 27){
			GameActivity.disableAdvertise();
		}
		else{
			GameActivity.getInstance().setAdMobCenterBottom();
			GameActivity.enableAdvertise();
		}
			break;
		default:
			GameActivity.disableAdvertise();
			break;
		}
		}
		
	}
	/**
	 * Narrower version of setAdsShowNotify used on every state change: only the main menu gets a
	 * banner, even during gameplay.
	 */
	private void setAdsAtState() {
		
		if(Resources.getResDirectory()=="lres"||Resources.getResDirectory()=="mres"){
			GameActivity.disableAdvertise();
		}
		else{
		switch (gameState) {
		case 4:
			GameActivity.getInstance().setAdMobCenterBottom();
			GameActivity.enableAdvertise();
			break;
		default:
			GameActivity.disableAdvertise();
			break;
		}
		}
		
	}
	public boolean isIsHideNotifyCalled() {
		return isHideNotifyCalled;
	}

	/**
	 * Reverses hideNotify: it clears the hidden flags and restores ads. Menu screens restart the
	 * splash music. States 16 and 9 restart background music, but in gameplay only when the
	 * in-game state is none of those listed.
	 */
	@Override
	public void showNotify() {
		isHideNotifyCalled=false;
		System.out.println("");
		checker = false;
		setAdsShowNotify();
		switch (gameState) {
		case 2:
		case 4:
		case 11:
		case 13:
		case 14:
		case 15:
			SoundController.playSplashSound();
			break;
		case 22:
			if (gamePrevState == 4) {
				SoundController.playSplashSound();
			}
			break;
		case 16:
			SoundController.playBGSound();
			break;
		case 9:
			if (LegendVsZombiesEngin.getIngameState() != 27
					&& LegendVsZombiesEngin.getIngameState() != 29
					&& LegendVsZombiesEngin.getIngameState() != 35
					&& LegendVsZombiesEngin.getIngameState() != 40
					&& LegendVsZombiesEngin.getIngameState() != 24
					&& LegendVsZombiesEngin.getIngameState() != 25
					&& LegendVsZombiesEngin.getIngameState() != 32
					&& LegendVsZombiesEngin.getIngameState() != 36
					&& LegendVsZombiesEngin.getIngameState() != 37) {
				SoundController.playBGSound();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The first frame draws with a fresh Paint and skips the update, so the white logo screen
	 * appears before any loading work. Later frames update first and then draw. Exceptions are
	 * printed and swallowed, so the loop keeps running. A loader step that throws before its
	 * increment runs again on the next frame.
	 */
	@Override
	public void paint(Canvas g) {

		try {
			
			if (isPainted) {
				gameUpdate();
				gamePaint(g, paint);	
			} else {
				gamePaint(g, new Paint());
				isPainted = true;
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public int getSplashScreenId() {
		return 0;
	}

	public void keyPressed(int keyCode) {

	}

	public void keyReleased(int keyCode) {

	}

	public void keyRepeated(int keyCode) {

	}

	/**
	 * Raw screen coordinates are passed on; gamePointerPressed handles portrait rotation.
	 */
	@Override
	public void pointerPressed(int x, int y) {

		gamePointerPressed(x, y);
	}

	@Override
	public void pointerDragged(int x, int y) {
		gamePointerDragged(x, y);
	}

	@Override
	public void pointerReleased(int x, int y) {
		gamePointerReleased(x, y);
	}

	/**
	 * Central state switch, also used from inside loaders. It saves the old state, prepares the
	 * target screen, updates ads and sound, and finally sets loadingState to 0 so the new state's
	 * loader starts from step 0.
	 */
	public static void setGameState(int aGameState) {
		gamePrevState = gameState;
		gameState = aGameState;

		switch (gameState) {

		case 0:
			GameActivity.disableAdvertise();
			break;

		case 19:
		case 20:
		case 21:
			// For win, lose and replay loading the label gets its text and is then hidden, so only
			// the bar shows; gamePaint draws the loading text itself.
			ScrollableContainer scrollableControl = (ScrollableContainer) Util.findControl(
					instance.loadInGame, 0);
			scrollableControl.setBgColor(0xFFFFFFFF);
			scrollableControl.setBorderColor(0xFFFFFFFF);
			TextControl textControl = ((TextControl) Util.findControl(instance.loadInGame,
					2));
			textControl.setVisible(true);
			textControl.setText(LocalizationManager.getStringFromTextVector(37) + " ...");
			textControl.setVisible(false);
			break;

		case 5:

			scrollableControl = (ScrollableContainer) Util.findControl(
					instance.loadInGame, 0);
			scrollableControl.setBgColor(0xFFFFFFFF);
			scrollableControl.setBorderColor(0xFFFFFFFF);
			textControl = ((TextControl) Util.findControl(instance.loadInGame,
					2));
			// CURRENT_LEVEL_COUNT counts from zero, so a count of 0 shows level 1. The in-game
			// arrays are filled before the level loader starts at step 0.
			textControl.setText(LocalizationManager.getStringFromTextVector(87) + " "
					+ (Constant.CURRENT_LEVEL_COUNT + 1));
			instance.selectedInventryManager.fillAllArraysForIngame();
			break;
		case 3:

			scrollableControl = (ScrollableContainer) Util.findControl(
					instance.loadInGame, 0);
			scrollableControl.setBgColor(0xFFFFFFFF);
			scrollableControl.setBorderColor(0xFFFFFFFF);
			textControl = ((TextControl) Util.findControl(instance.loadInGame,
					2));
			textControl.setText((LocalizationManager.getStringFromTextVector(86)));

			break;
		case 1:

			scrollableControl = (ScrollableContainer) Util.findControl(
					instance.loadInGame, 0);
			scrollableControl.setBgColor(0xFFFFFFFF);
			scrollableControl.setBorderColor(0xFFFFFFFF);
			textControl = ((TextControl) Util.findControl(instance.loadInGame,
					2));
			textControl.setText(LocalizationManager.getStringFromTextVector(37));

			break;
		case 4:

			instance.gameMenu.setSoundImage();
			// Checked in order: server maintenance, then a server multiplayer version newer than
			// the client's, then the stored update flag. At most one dialog is shown per entry to
			// the main menu.
			if (ServerConstant.SERVER_MAINTAINCE) {
				showUserDialog("Maintenance Break",
						"Server under maintenance. Services will be resumed soon",
						2);
			} else if (ServerConstant.SERVER_MULTIPLAYER_VERSION > ServerConstant.CURRENT_MULTIPLAYER_VERSION) {
				showUserDialogUpdate(
						"Update required!",
						"Please update the game from Google Play store to access latest content.",
						1);
			} else if (GlobalStorage.getInstance().getValue("Legend_GAME_VERSION") != null
					&& ((Boolean) GlobalStorage.getInstance().getValue("Legend_GAME_VERSION"))) {
				showUserDialogUpdate("Update required!",
						"Please update the game from Google Play store to access latest content.",
						1);
			}
			
			break;
		case 13:
			instance.inventryAPUSelectn.initImageBgHomeBack();
			InventoryAPUSelectionUI.setState(InventoryAPUSelectionUI.getState());
			break;
		case 22:
			System.out.println("loadLocalizationMenu===" + Constant.LANGUAGE_SCREEN_AT_FIRST);
			// Set by the logo sequence only when the language screen opens on first launch.
			if (Constant.LANGUAGE_SCREEN__BACKSET_FIRSTLY) {
				LocalizationManager.getInstance().setBack();
			}
			GameActivity.disableAdvertise();
			break;
		case 11:
			instance.challenges_Menu.reset();
			break;
		default:
			break;

		}
		instance.setAdsAtState();
		// Skipped while hidden, so a background state change does not start music; showNotify
		// handles sound on resume instead.
		if (!instance.checker) {
			System.out.println("on back pressssssssssssssssssssssssssssssssss=========canvas state===="+gameState);
			switch (gameState) {
			case 9:
				if (LegendVsZombiesEngin.getIngameState() != 27
						&& LegendVsZombiesEngin.getIngameState() != 29
						&& LegendVsZombiesEngin.getIngameState() != 35
						&& LegendVsZombiesEngin.getIngameState() != 40
						&& LegendVsZombiesEngin.getIngameState() != 24
						&& LegendVsZombiesEngin.getIngameState() != 25
						&& LegendVsZombiesEngin.getIngameState() != 32
						&& LegendVsZombiesEngin.getIngameState() != 36
						&& LegendVsZombiesEngin.getIngameState() != 37) {
					SoundController.playBGSound();
				}
				break;
			case 2:
			case 4:
			case 11:
			case 13:
			case 14:
			case 15:
				System.out.println("" + gameState);
				SoundController.playSplashSound();
				break;
			case 3:
				SoundController.soundStopController(0);
				break;
			case 1:
			case 5:
				SoundController.soundStopController(1);
				break;
			default:
				break;
			}
		}
		loadingState = 0;
	}

	

	/**
	 * Posted to the main-thread handler because Android dialogs must be built and shown on the UI
	 * thread. The dialog cannot be cancelled. Download first tries the store app link and, if
	 * starting that activity throws, opens the web page instead. Both buttons end by calling
	 * notifyDestroyed.
	 */
	private static void showUserDialogUpdate(final String title, final String msg, final int index) {
		GameActivity.getHandler().post(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg)
						.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								try {
									final Intent intent = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id=com.garlevel.legendvszombies"));
									GameActivity.getInstance().startActivity(intent);
								} catch (Exception anfe) {
									// Open it on Google Play instead.

									Intent intent = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.legendvszombies&hl=en_IN"));
									GameActivity.getInstance().startActivity(intent);
								}

								GameActivity.getInstance().notifyDestroyed();
							}
						}).setCancelable(false)
						.setNegativeButton("Close", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();

								try {
									dialog.dismiss();
									GameActivity.getInstance().notifyDestroyed();
								} catch (Throwable e) {

								}
							}
						});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/**
	 * Informational dialog posted to the UI thread; its only button dismisses it.
	 */
	private static void showUserDialog(final String title, final String msg, final int index) {
		GameActivity.getHandler().post(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg).setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								try {
									int selectedIndex = index;
								} catch (Throwable e) {

								}
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/**
	 * Starts sign-in on the handler after a 5 ms delay, so the call returns at once and always
	 * reports true. Errors while posting are ignored.
	 */
	public boolean signInForFirstTime() {

		try {
			GameActivity.getHandler().postDelayed(new Runnable() {

				@Override
				public void run() {
					GameActivity.getInstance().beginUserInitiatedSignIn();
				}
			}, 5);
		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public void update() {
	}

	/**
	 * Builds the number font with a palette font made from the same TTF. Both register the gem and
	 * gold-coin bitmaps as special characters, so those images must already be loaded; the splash
	 * loader calls this in step 3.
	 */
	public void loadGameGt() {
		Constant.NUMBER_GFONT = new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance());
		Constant.NUMBER_GFONT.setPalFont(new GFont(0, "ARIAL_0.TTF", GameActivity.getInstance()));
		Constant.NUMBER_GFONT.setSpecialCharactorsInfo(new char[] {}, new Bitmap[] { Constant.GEMS_IMG.getImage(), Constant.GOLD_COIN_IMG.getImage() });
		Constant.NUMBER_GFONT.getPalFont().setSpecialCharactorsInfo(new char[] {}, new Bitmap[] { Constant.GEMS_IMG.getImage(), Constant.GOLD_COIN_IMG.getImage() });

	}

	/**
	 * Releases the glyph data of the menu font and the number font.
	 */
	public void unloadGameGt() {
		Constant.MENU_GFONT1.getgTantra().unload();
		Constant.NUMBER_GFONT.getgTantra().unload();

	}

	/**
	 * Runs one step per frame while in state 0, so the logo stays on screen while loading happens.
	 * Step 0 records the screen size before anything else uses it. Step 1 sets up sound muted,
	 * localization and the saved profile, then starts an async advertising-ID fetch. Steps 7 to 39
	 * do no work and only advance. Exceptions thrown in step 6 are swallowed, and the step still
	 * advances.
	 */
	private void loadLogoState() throws Exception {

		switch (loadingState) {

		case 0:
			Constant.SCREEN_WIDTH = getWidth();
			Constant.SCREEN_HEIGHT = getHeight();
			System.out.println("check screen======="+Constant.SCREEN_WIDTH+"==="+Constant.SCREEN_HEIGHT);
			isLogoImageLoaded = false;
			logo_Image.loadImage();
			isLogoImageLoaded = true;
			break;
		case 1:
			SoundManager.getInstance().initSounds(context);
			SoundManager.getInstance().setSoundOff(true);
			Constant.LOCALIZATION_MANAGER = new LocalizationManager();
			ServerConstant.USER_PROFILE.loadRms();
			System.out.println("Advertising_ID: "+ServerConstant.USER_PROFILE.getAdvertising_ID());
			System.out.println("Advertising_ID: calling=====");
			gpsHelper = new GpsHelper();
			GpsHelper.fetchAdvertisingInfoAsync(GameActivity.getInstance(), new GpsHelper.GpsHelperListener() {
				
				@Override
				public void onFetchAdInfoCompleted() {
					// The callback may arrive frames later; the ID is stored and saved only when
					// client metadata and an ID exist.
					if(ClientMetadata.getInstance() != null && ClientMetadata.getInstance().getAdvertisingId()!= null)
					{
						
						ServerConstant.USER_PROFILE.setAdvertising_ID(ClientMetadata.getInstance().getmAdsID()
								.toString());
						ServerConstant.USER_PROFILE.saveRms();
					}
				}
			});
			break;
		case 2:
			if (paintDarkGreyTint == null) {
				paintDarkGreyTint = new Paint(0xff000000);

				LightingColorFilter paintColorFilter = new LightingColorFilter(
						0XFF000000, 1);
				paintDarkGreyTint.setColorFilter(paintColorFilter);
			}
			Analytics.getInstance().logScreenSize(Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT);
			System.out.println("==============width===" + Constant.SCREEN_WIDTH + "=======height===" + Constant.SCREEN_HEIGHT);
			break;
		case 3:
			// Constant.port() runs before the engine is built.
			Constant.port();
			heroEngin = new LegendVsZombiesEngin();

			break;
		case 4:
			paintObj = new PaintUtil();
			break;
		case 5:
				Constant.SPLASH_IMG.loadImage();
				Constant.SPLASH_HERO_IMG.loadImage();
			break;
		case 6:
			
			LocalizationManager.loadAllFlgsImgs();
			Constant.LOADING_EFFECTS_GROUP =EffectUtil
					.loadEffect(GTantra.getFileByteData("/loading.effect",
							LegendVsZombiesMidlet.getInstance()));
			// Clears shared resources after the effect is parsed, so later loads start with an
			// empty ResourceManager.
			ResourceManager.getInstance().clear();
			try{
			loadingRect = EffectUtil.findShape(
					Constant.LOADING_EFFECTS_GROUP, 44);
			loadingEffect = new LoadingEffect();
			}catch (Exception e) {
			}
			break;

	
		default:
			break;
		}
		// At step 40 the launch is logged and the logo hidden. The counter does not advance here,
		// so unless a state change resets it, this block runs again on the next frame. The res
		// value joins width and height with no separator, so 720 by 1280 is sent as 7201280. On
		// first launch (LANGUAGE_SCREEN_AT_FIRST 0) the language screen opens; otherwise the saved
		// language is applied.
		if(loadingState==40){
			
			Analytics.getInstance().logEventWithData(
					"Game started",
					new String[] { "user id", "game started date", "Physical day", "day gap", "launch count", "res" ,"Country","repeated"},
					new String[] { FlurryAnalyticsData.getInstance().getUserID(),
							FlurryAnalyticsData.getInstance().getgameStartingDate(),
							FlurryAnalyticsData.getInstance().getPhysicalDay()+"",
							FlurryAnalyticsData.getInstance().getPhysicalDayGap()+"",
							FlurryAnalyticsData.getInstance().getLaunchCounter()+"",
							Constant.SCREEN_WIDTH + ""+Constant.SCREEN_HEIGHT,getLocaleInformation(),getRepeatedStr() });
			isLogoImageLoaded = false;
			if (Constant.LANGUAGE_SCREEN_AT_FIRST == 0) {
				Constant.LANGUAGE_SCREEN__BACKSET_FIRSTLY = true;
				setGameState(22);
				
				
			} else {
				Constant.LANGUAGE_SCREEN__BACKSET_FIRSTLY= false;
				LocalizationManager.getInstance().setStateAtStart(false);
				LocalizationManager.getInstance().setLanguageAllParameters(
						Constant.LOCALIZATION_MANAGER.geteId()[Constant.LANGUAGE_SELECTION]);
				
			}
		}else{
		loadingState++;
		}
	}
	/**
	 * These upgrade queries pass straight to upgradeManager, which is created in splash step 4;
	 * calling them before that step throws a NullPointerException.
	 */
	public int alliesUpgrade(int index){
		
		return upgradeManager.alliesCurrentUpgradeCount(index);
	}
	public int powersUpgrade(int index){
		return upgradeManager.powerupCurrentUpgradeCount(index);
	}
	public int towreUpgrade(){
		return upgradeManager.towerUpgradeCount();
	}
	public int heroUpgrade(){
		return upgradeManager.heroUpgradeCount();
	}
	public int arrowUpgrade(){
		return upgradeManager.arrowUpgradeCount();
	}
	public int swordUpgrade(){
		return upgradeManager.swordUpgradeCount();
	}
	/**
	 * Gives "Yes" when the app has been launched more than once, otherwise an empty string.
	 */
	private String getRepeatedStr() {
		return FlurryAnalyticsData.getInstance().getLaunchCounter()>1?"Yes":"";
	}
	/**
	 * Uses the default locale's country code and falls back to "default" when the code is blank or
	 * reading it throws.
	 */
	private String getLocaleInformation() {
		String returnValue = "default";
		try {
			String countryCode = Locale.getDefault().getCountry();
			if (countryCode != null
					&& countryCode.trim().length() != 0) {
				returnValue = countryCode;
			}
		} catch (Exception e) {
		}
		return returnValue;

	}
	/**
	 * Builds the inventory selection container and then its targeted ads, in that order.
	 */
	public void loadApuMenu() throws Exception{
		
		inventryAPUSelectn.loadContainer();
		inventryAPUSelectn.loadTagetAds();
		
	}
	/**
	 * Same two loads as loadApuMenu, followed by the upgrade-specific setup.
	 */
	public void atUpgrade() throws Exception{
		   inventryAPUSelectn.loadContainer();
			inventryAPUSelectn.loadTagetAds();
			inventryAPUSelectn.atUpdrage();
	}
	public void loadUpgradeMenu() throws Exception{
	
		selectedInventryManager.loadAlContainerslSelectionUi();
	}
/**
 * Registers font 0 before loading the layout so its text controls can find it. It then scales the
 * layout from 360x640 to the screen, resets the progress bar and sets its height from loadingRect.
 * Last, it places the loading effect at the bar's on-screen position. loadingRect and
 * loadingEffect from logo step 6 must exist first.
 */
public void setcommonLoadingMenu()throws Exception{
	ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
			loadInGame = Util.loadContainer(
					(GTantra.getFileByteData("/menuLoading.menuex", LegendVsZombiesMidlet.getInstance())), MASTER_MENUCREATER_WIDTH,
					MASTER_MENUCREATER_HEIGHT, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, isTouchDevice);
			ProgressBar scrollableControl = (ProgressBar) Util.findControl(
					loadInGame, 1);
			scrollableControl.setCurrentProgress(0);
			scrollableControl.setHeight(loadingRect.getHeight());
			ResourceManager.getInstance().clear();
			loadingEffect.init(Util.getActualX(scrollableControl),
					scrollableControl.getWidth(), scrollableControl.getHeight(),
					Util.getActualY(scrollableControl));
}
	/**
	 * Splash loader with 36 progress steps. Step 0 loads the loading images and step 2 the hand
	 * and win effects. Step 3 builds the fonts and step 4 creates the menu, achievements, upgrade
	 * and inventory managers and the shop, and wires their listeners. Steps 5 to 28 load menus 10
	 * to 33, the menu id being the step plus 5. Steps 1 and 30 to 34 only advance.
	 */
	private void loadSplashState() throws Exception{
		ProgressBar scrollableControl = (ProgressBar) Util.findControl(
				loadInGame, 1);
		scrollableControl.setMaxProgress(36);
		scrollableControl.setCurrentProgress(loadingState);
		unitLoadingWidth = scrollableControl.getWidth()
				/ scrollableControl.getMaxProgress();
		loadingWidth = scrollableControl.getCurrentProgress()
				* unitLoadingWidth;
		switch (loadingState) {
		case 0:
			Constant.IMG_LOADING_0.loadImage();
			Constant.IMG_LOADING_1.loadImage();
			Constant.IMG_LOADING_2.loadImage();
					// Step 0 advances inside its own case, so the default branch is not reached
					// for it.
					loadingState++;
			break;
		case 2:
			Constant.HAND_EFFECT_IMG.loadImage();
			Constant.HAND_EFFECT2_IMG.loadImage();
			ResourceManager.getInstance().setImageResource(2, Constant.HAND_EFFECT_IMG.getImage());
			ResourceManager.getInstance().setImageResource(3, Constant.HAND_EFFECT2_IMG.getImage());
			
			Constant.WIN_EFFECTS_GROUP =EffectUtil
					.loadEffect(GTantra.getFileByteData("/winEffect.effect",
							LegendVsZombiesMidlet.getInstance()));
			ResourceManager.getInstance().clear();
			loadingState++;
			break;
		case 3:
			loadGameGt();
			loadingState++;
			break;
		case 4:
			gameMenu = new GameMenu();
			achievements = new AchievementHelper();
			Constant.LSK_HT = Constant.MENU_GFONT1
					.getStringHeight(LocalizationManager
							.getStringFromTextVector(4));
			// The soft-key bar sits at the bottom: its y is screen height minus the height of text
			// string 4 in the menu font.
			Constant.LSK_Y = Constant.SCREEN_HEIGHT - Constant.LSK_HT;
			levelEnemyUi = new LevelEnemiesUI();
			upgradeManager=new UpgradeManager();//create upgrade array
			// Managers created here share this single upgradeManager, so upgrade counts read by
			// the inventory, selection screens and accessors stay in step.
			upgradeManager.init(9, 8);
			 inventryAPUSelectn= new InventoryAPUSelectionUI(upgradeManager);
			 selectedInventryManager=new SelectedInventoryManager(upgradeManager);
			 // Needs heroEngin, so logo step 3 must have run before this step.
			 selectedInventryManager.setHelpListener(heroEngin.getHelpBox(),inventryAPUSelectn);
			  inventryAPUSelectn.setListener(selectedInventryManager);
			  
			  inventryAPUSelectn.setHelpListenr(heroEngin.getHelpBox());
			 shopPopup=new ShopUi();
			
			loadingState++;
			break;

		case 5:
			gameMenu.loadMenu(10);
			loadingState++;
			break;
		case 6:
			gameMenu.loadMenu(11);
			loadingState++;
			break;
		case 7:
			gameMenu.loadMenu(12);
			loadingState++;
			break;
		case 8:
			gameMenu.loadMenu(13);
			loadingState++;
			break;
		case 9:
			gameMenu.loadMenu(14);
			loadingState++;
			break;

		case 10:
			gameMenu.loadMenu(15);
			loadingState++;
			break;
		case 11:
			gameMenu.loadMenu(16);
			loadingState++;
			break;
		case 12:
			gameMenu.loadMenu(17);
			loadingState++;
			break;
		case 13:
			gameMenu.loadMenu(18);
			loadingState++;
			break;
		case 14:
			gameMenu.loadMenu(19);
			loadingState++;
			break;
		case 15:
			gameMenu.loadMenu(20);
			loadingState++;
			break;
		case 16:
			gameMenu.loadMenu(21);
			loadingState++;
			break;
		case 17:
			gameMenu.loadMenu(22);
			loadingState++;
			break;
		case 18:
			gameMenu.loadMenu(23);
			loadingState++;
			break;
		case 19:
			gameMenu.loadMenu(24);
			loadingState++;
			break;
		case 20:
			gameMenu.loadMenu(25);
			loadingState++;
			break;
		case 21:
			gameMenu.loadMenu(26);
			loadingState++;
			break;
		case 22:
			gameMenu.loadMenu(27);
			loadingState++;
			break;
		case 23:
			gameMenu.loadMenu(28);
			loadingState++;
			break;
		case 24:
			gameMenu.loadMenu(29);
			loadingState++;
			break;
		case 25:
			gameMenu.loadMenu(30);
			loadingState++;
			break;
		case 26:
			gameMenu.loadMenu(31);
			loadingState++;
			break;
		case 27:
			gameMenu.loadMenu(32);
			loadingState++;
			break;
		case 28:
			gameMenu.loadMenu(33);
			loadingState++;
			break;
		
		case 29:
			// Runs after all menus are loaded. Step 29 is reached only after steps 5 to 28, so the
			// selection data and the challenges screen can use them.
			selectedInventryManager.init();
			challenges_Menu = new ChallengesMenu();
			challenges_Menu.loadchallagesScreen();
			loadingState++;
			break;
		
		case 35:
			// Step 35 frees the splash hero image, applies the saved sound preference (both
			// branches end with a toggle), checks achievements and requests ad 0. It then sleeps
			// one second on the thread running the update, which holds up this frame.
			ResourceManager.getInstance().clear();
			System.out.println("");
			Constant.SPLASH_HERO_IMG.clear();
			if(Constant.IS_SOUND_ON){
				SoundManager.getInstance().setSoundOff(true);
				SoundManager.getInstance().soundSwitchToggle();
			}else{
				SoundManager.getInstance().setSoundOff(false);
				SoundManager.getInstance().soundSwitchToggle();
			}
			checkForAllAchievements();
			GameActivity.getInstance().isCancelledSignin();
			GameActivity.getInstance().loadAd(0);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			loadingState++;
			break;
		// Enters the main menu; setGameState also resets loadingState, so the step is not
		// incremented here.
		case 36:
			setGameState(4);
			scrollableControl.setCurrentProgress(0);
			break;
		default:
			loadingState++;
			break;
		}
		// Runs after every step, including the one that changes state, so the bar animation
		// matches the step just done.
		loadingEffect.update(loadingWidth, scrollableControl.getMaxProgress(),
				scrollableControl.getCurrentProgress());
	}
	/**
	 * Unlocks achievement index ei through the helper and returns its result.
	 */
	public boolean newAchievements(int ei){
	return	achievements.addNewAchievement(ei);
	}
	/**
	 * Each call below the threshold only adds to the kill counter. Once the counter reaches the
	 * threshold minus one, each call tries to unlock achievement 3 and the counter stops growing.
	 * With a threshold of 500, calls at counts 0 to 498 increment and the call at 499 tries the
	 * unlock.
	 */
	public boolean checkCondiforAchievementEnemy500(){
		if(Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500>=(Constant.ENEMY_COUNT_FOR_ACHIEVEMENT_500-1)){
			return newAchievements(3);
		}
		else{
			Constant.TOTAL_ENEMY_KILL_COUNT_FOR_ACHIEVEMENT_500++;
			return false;
		}
		
	}
	/**
	 * Same counting scheme as the enemy check, for tower events and achievement 2.
	 */
	public boolean checkCondiforAchievementTower50(){
		if(Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50>=(Constant.TOWER_COUNT_FOR_ACHIEVEMENT_50-1)){
			return newAchievements(2);
		}
		else{
			Constant.TOTAL_TOWER_COUNT_FOR_ACHIEVEMENT_50++;
			return false;
		}
		
	}
	/**
	 * True for the main menu while GameMenu is in its state 1, for splash loading, for main-menu
	 * loading after a home press, and in gameplay when the engine allows ads at pause or the
	 * in-game state is one of those listed.
	 */
	public boolean isFullScreenAdsCondi(){
		System.out.println("isFullScreenAdsCondi gameState==="+gameState);
	if((gameState == 4&&GameMenu.getGameState() == 1)||(gameState== 1)||(Constant.IS_HOME_BUTTON_PRESSED&&gameState== 3)
		||(gameState == 9&&(heroEngin.isAdsAtPause()||LegendVsZombiesEngin.getIngameState() == 25
				||(LegendVsZombiesEngin.getIngameState() == 32)
				||(LegendVsZombiesEngin.getIngameState() == 35)
				||(LegendVsZombiesEngin.getIngameState() == 40)
				||(LegendVsZombiesEngin.getIngameState() == 24))))
			{
		System.out.println("isFullScreenAdsCondi gameState===");
		return true;
			}
		else
			return false;
		
	}
	/**
	 * Same counting scheme as the enemy check, for allies and achievement 1.
	 */
	public boolean checkCondiforAchievementAllies50(){
		
		
		if(Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50>=(Constant.ALLIES_COUNT_FOR_ACHIEVEMENT_50-1)){
			System.out.println("check checkCondiforAchievement allies");
			return newAchievements(1);
		
		}
		else{
			Constant.TOTAL_ALLIES_COUNT_FOR_ACHIEVEMENT_50++;
			return false;
		}
		
	}
	
	/**
	 * Unlocks achievement 0 only while the win flag equals 1; it never changes the flag.
	 */
	public boolean checkCondiforAchievementWin(){
		if(Constant.ACHIEVEMENT_WIN_CHECK==1){
			return newAchievements(0);
		}
		
		return false;
	}
	
	private boolean lvlWinWith3Stars(int levelsRequired) {
		int levelsCompleted = 0;
		for (int i = 0; i < Constant.STARS_OF_LEVEL_VECT.size(); i++) {
			ScoreStore start = (ScoreStore) (Constant.STARS_OF_LEVEL_VECT
					.elementAt(i));
			if (start.getPerLevelStarsCollected() == 3) {
				levelsCompleted++;
			}
		}
		return levelsCompleted >= levelsRequired;
	}
	/**
	 * Every counting check adds one to its counter while below its threshold, so each call also
	 * advances the allies, tower and enemy counters; splash step 35 calls it once per launch.
	 */
	public void checkForAllAchievements(){
		checkCondiforAchievementWin();
		checkCondiforAchievementAllies50();
		checkCondiforAchievementTower50();
		checkCondiforAchievementEnemy500();
		checkCondiforAchievementUpgradeAllMax();
	}
	
	
	/**
	 * The && chain stops at the first upgrade group that is not finished, so achievement 4 is
	 * tried only when all six report done.
	 */
	public boolean checkCondiforAchievementUpgradeAllMax() {
		if (upgradeManager.isAllPowerDone()
				&& upgradeManager.isAllTowerDone()
				&& upgradeManager.isAllSwordDone()
				&& upgradeManager.isAllArrowDone()
				&& upgradeManager.isAllHeroDone()
				&& upgradeManager.isAllAlliesDone()) {
			return newAchievements(4);
		}
		return false;
	}
	
	/**
	 * Reloads menus when returning to the main menu, one menu per frame with the menu id equal to
	 * the step, over 36 steps. At step 36 it shows a pending home-button ad and prepares the menu
	 * container. It then reloads the splash image, frees the four menu background images and
	 * enters the main menu.
	 */
	private void loadMainMenu() throws Exception {
		ProgressBar scrollableControl = (ProgressBar) Util.findControl(
				loadInGame, 1);
		scrollableControl.setMaxProgress(36);
		scrollableControl.setCurrentProgress(loadingState);
		unitLoadingWidth = scrollableControl.getWidth()
				/ scrollableControl.getMaxProgress();
		loadingWidth = scrollableControl.getCurrentProgress()
				* unitLoadingWidth;
		if (loadingState < 36) {
			// these menus are not reloaded when returning to the main menu
			if ((loadingState == 10)
					|| (loadingState == 11)
					|| (loadingState == 14)
					|| (loadingState == 15)
					|| (loadingState == 16)
					|| (loadingState == 17)
					|| (loadingState == 18)
					|| (loadingState == 19)
					|| (loadingState == 20)
					|| (loadingState == 21)
					|| (loadingState == 22)) {

			} else {
				gameMenu.loadMenu(loadingState);
			}
			loadingState++;
		} else {
			setFullAdAtHomeButton();
			Util.prepareDisplay((ScrollableContainer) gameMenu.getContainr());
			loadSplashWhenReqd();
			unloadMenuBgAtReqd();
			
			System.out.println("");
			setGameState(4);
			scrollableControl.setCurrentProgress(0);
			loadingState=0;
		}
		loadingEffect.update(loadingWidth, scrollableControl.getMaxProgress(),
				scrollableControl.getCurrentProgress());
	}
	
	/**
	 * Runs only after a home-button press. It clears the flag so the full-screen ad is requested
	 * once per press, then sleeps 200 ms on the calling thread.
	 */
	private void setFullAdAtHomeButton() {
		if (Constant.IS_HOME_BUTTON_PRESSED) {
			System.out
					.println("setFullAdAtHomeButton end calledddddddddddd");
			GameActivity.getInstance().loadAd(
					1);
			Constant.IS_HOME_BUTTON_PRESSED = false;
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Draws the menu background, dims it with black at alpha 0x55 (about a third), then draws the
	 * shop on top.
	 */
	public void paintShop(Canvas canvas, Paint paint){
		Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
		paint.setColor(0x55000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);

		shopPopup.paintShopSelection(canvas, paint);
	}
	public void setShopOnNoGems()throws Exception{
		shopPopup.setShopOnNoGems();
		
}
	public ShopUi getShopScreen(){
		return shopPopup;
	}
public void pointerDraggedShopSelection(int x, int y){
	shopPopup.pointerDraggedShopSelection(x, y);
}

public void pointerPressShopSelection(int x, int y){

	shopPopup.pointerPressShopSelection(x, y);
}
public void pointerReleaseShopSelection(int x, int y){
	shopPopup.pointerReleaseShopSelection(x, y);
}
	/**
	 * Needed before state 4, whose paint draws SPLASH_IMG centred behind the menu.
	 */
	public void loadSplashWhenReqd(){
	

		Constant.SPLASH_IMG.loadImage();
		
	}
	public void unloadMenuBgAtReqd(){
		

		Constant.MENU_BG1_IMG.clear();
		Constant.MENU_BG2_IMG.clear();
		Constant.MENU_BG3_IMG.clear();
		Constant.MENU_BG4_IMG.clear();
		
	}
	/**
	 * Any load failure is swallowed, and the images after the failing one in the list stay
	 * unloaded.
	 */
	public void loadMenuBgAtReqd(){
	try{
		Constant.MENU_BG1_IMG.loadImage();
		Constant.MENU_BG2_IMG.loadImage();
		Constant.MENU_BG3_IMG.loadImage();
		Constant.MENU_BG4_IMG.loadImage();
	}catch (Throwable e) {
	}
	}
	/**
	 * Frees the inventory, shop and social button images that loadInventryReletedImges loads.
	 */
	public void unloadInventryReletedImges(){
		
		Constant.UPGRADE_IMG.clear();
		Constant.NEW_ICON_IMG.clear();
		Constant.GET_GEMS_IMG.clear();
		Constant.FREE_GEMS_IMG.clear();
		Constant.FREE_GEMS_SELECTION_IMG.clear();
		Constant.ACHIEVE_ICON.clear();
		Constant.SIGNOUT_ICON.clear();
		Constant.LEADER_ICON.clear();
		Constant.INVENTORY_BUTTON_IMG.clear();
		Constant.INVENTORY_BUTTON_SELECT_IMG.clear();
		Constant.UPGRADE_BUTTON_IMG.clear();
		Constant.UPGRADE_BUTTON_IMG_FREE.clear();
		Constant.UPGRADE_SELECTION_BUTTON_IMG_FREE.clear();
		Constant.UPGRADE_BUTTON_LOCK_IMG.clear();
		Constant.UPGRADE_SELECTION_BUTTON_IMG.clear();
		Constant.RECOMMENDED_I_IMG.clear();
		Constant.TAB_BLUE_IMG.clear();
		Constant.TAB_WHITE_IMG.clear();
		Constant.SHOP_BOX_IMG.clear();
		Constant.SHOP_LOCK_IMG.clear();
		Constant.LOCK_GEMS_IMG.clear();
		Constant.SHOP_BOX_LOCK_IMG.clear();
		Constant.HERO_ICON_IMG.clear();
		Constant.ARROW1_ICON_IMG.clear();
		Constant.ARROW2_ICON_IMG.clear();
		Constant.ARROW3_ICON_IMG.clear();
		Constant.ARROW4_ICON_IMG.clear();
		Constant.ARROW5_ICON_IMG.clear();
		Constant.SWORD1_ICON_IMG.clear();
		Constant.SWORD2_ICON_IMG.clear();
		Constant.SWORD3_ICON_IMG.clear();
		Constant.SWORD4_ICON_IMG.clear();
		Constant.RECOMMENDED_ICON_IMG.clear();
		Constant.POPUP_ARROW_ICON_IMG.clear();
		Constant.HELTH_ICON_IMG.clear();
		Constant.DAMAGE_ICON_IMG.clear();
		Constant.TIMER_ICON_IMG.clear();
		Constant.HP_ICON_IMG.clear();
		Constant.CLOSE_IMG.clear();
		Constant.FACEBOOK_LIKE.clear();
		Constant.FACEBOOK_IMG.clear();
		Constant.TOPJAY_IMG.clear();
		Constant.GIFT_BOX1_IMG.clear();
		Constant.GIFT_BOX2_IMG.clear();
		Constant.GIFT_BOX3_IMG.clear();
		Constant.NO_ADS_IMG.clear();
		Constant.TAPJOY_IMG.clear();
	}
	/**
	 * Loads in a single try block, so an error stops the rest of the list; the error is only
	 * printed.
	 */
	public void loadInventryReletedImges(){
		try{
			Constant.SHOP_BOX_LOCK_IMG.loadImage();
			Constant.SHOP_BOX_IMG.loadImage();
			Constant.SHOP_LOCK_IMG.loadImage();
			Constant.RECOMMENDED_ICON_IMG.loadImage();
			Constant.INVENTORY_BUTTON_IMG.loadImage();
			Constant.INVENTORY_BUTTON_SELECT_IMG.loadImage();
			Constant.UPGRADE_BUTTON_IMG.loadImage();
			Constant.UPGRADE_BUTTON_IMG_FREE.loadImage();
			Constant.UPGRADE_SELECTION_BUTTON_IMG_FREE.loadImage();
			Constant.UPGRADE_BUTTON_LOCK_IMG.loadImage();
			Constant.UPGRADE_SELECTION_BUTTON_IMG.loadImage();
			Constant.RECOMMENDED_I_IMG.loadImage();
			Constant.GEMS_BAR_GOLD_IMG.loadImage();
			Constant.PLUS_ICON_SHOP_IMG.loadImage();
			Constant.UPGRADE_IMG.loadImage();
			Constant.NEW_ICON_IMG.loadImage();
			Constant.GET_GEMS_IMG.loadImage();
			Constant.FREE_GEMS_IMG.loadImage();
			Constant.FREE_GEMS_SELECTION_IMG.loadImage();
			Constant.ACHIEVE_ICON.loadImage();
			Constant.SIGNOUT_ICON.loadImage();
			Constant.LEADER_ICON.loadImage();
			
			Constant.TAB_BLUE_IMG.loadImage();
			Constant.TAB_WHITE_IMG.loadImage();
			Constant.LOCK_GEMS_IMG.loadImage();
			Constant.HERO_ICON_IMG.loadImage();
			Constant.ARROW1_ICON_IMG.loadImage();
			Constant.ARROW2_ICON_IMG.loadImage();
			Constant.ARROW3_ICON_IMG.loadImage();
			Constant.ARROW4_ICON_IMG.loadImage();
			Constant.ARROW5_ICON_IMG.loadImage();
			Constant.SWORD1_ICON_IMG.loadImage();
			Constant.SWORD2_ICON_IMG.loadImage();
			Constant.SWORD3_ICON_IMG.loadImage();
			Constant.SWORD4_ICON_IMG.loadImage();
			Constant.POPUP_ARROW_ICON_IMG.loadImage();
			Constant.HELTH_ICON_IMG.loadImage();
			Constant.DAMAGE_ICON_IMG.loadImage();
			Constant.TIMER_ICON_IMG.loadImage();
			Constant.HP_ICON_IMG.loadImage();
			Constant.CLOSE_IMG.loadImage();
			Constant.FACEBOOK_LIKE.loadImage();
			Constant.FACEBOOK_IMG.loadImage();
			Constant.TOPJAY_IMG.loadImage();
			Constant.GIFT_BOX1_IMG.loadImage();
			Constant.GIFT_BOX2_IMG.loadImage();
			Constant.GIFT_BOX3_IMG.loadImage();
			Constant.NO_ADS_IMG.loadImage();
			Constant.TAPJOY_IMG.loadImage();
			}catch (Throwable e) {
e.printStackTrace();
			}
	}
	/**
	 * Level loader with 31 progress steps. Step 0 drops the menus and starts the enemy preview.
	 * Steps 0 to 8 load enemy set 0 to 8, steps 9 to 16 load in-game image groups 0 to 8 (step 16
	 * loads two), steps 17 to 26 load player set 0 to 9 and step 29 loads set 10. Steps 27 and 28
	 * only advance. Step 30 sets up the engine and step 31 starts gameplay.
	 */
	private void loadInGame() throws Exception {
		ProgressBar scrollableControl = (ProgressBar) Util.findControl(
				loadInGame, 1);
		scrollableControl
				.setMaxProgress(31);
		scrollableControl.setCurrentProgress(loadingState);
		// With a 310 pixel bar the unit is 310 / 31 = 10, so after step 20 the bar is 200 pixels
		// wide.
		unitLoadingWidth = scrollableControl.getWidth()
				/ scrollableControl.getMaxProgress();
		loadingWidth = scrollableControl.getCurrentProgress()
				* unitLoadingWidth;

		switch (loadingState) {
		case 0:
			gameMenu.unloadMenu();
			heroEngin.loadAllEnemyGt(0);
			levelEnemyUi.initLevelEnemyUI();

			loadingState++;
			break;

		case 1:
			heroEngin.loadAllEnemyGt(1);
			loadingState++;
			break;
		case 2:
			heroEngin.loadAllEnemyGt(2);
			loadingState++;
			break;
		case 3:
			heroEngin.loadAllEnemyGt(3);
			loadingState++;
			break;
		case 4:
			heroEngin.loadAllEnemyGt(4);
			loadingState++;
			break;
		case 5:
			heroEngin.loadAllEnemyGt(5);
			loadingState++;
			break;
		case 6:
			heroEngin.loadAllEnemyGt(6);
			loadingState++;
			break;
		case 7:
			heroEngin.loadAllEnemyGt(7);
			loadingState++;
			break;
		case 8:
			heroEngin.loadAllEnemyGt(8);
			loadingState++;
			break;
		case 9:
			heroEngin.loadIngameImages(0);
			loadingState++;
			break;

		case 10:
			heroEngin.loadIngameImages(1);
			loadingState++;
			break;
		case 11:
			heroEngin.loadIngameImages(2);
			loadingState++;
			break;
		case 12:
			heroEngin.loadIngameImages(3);
			loadingState++;
			break;
		case 13:
			heroEngin.loadIngameImages(4);
			loadingState++;
			break;
		case 14:
			heroEngin.loadIngameImages(5);
			loadingState++;
			break;
		case 15:
			heroEngin.loadIngameImages(6);
			loadingState++;
			break;

		case 16:
			heroEngin.loadIngameImages(7);
			heroEngin.loadIngameImages(8);
			loadingState++;
			break;
		case 17:
			heroEngin.loadAllPlayerGtAndEffects(0);
			loadingState++;
			break;
		case 18:
			heroEngin.loadAllPlayerGtAndEffects(1);
			loadingState++;
			break;
		case 19:
			heroEngin.loadAllPlayerGtAndEffects(2);
			loadingState++;
			break;
		case 20:
			heroEngin.loadAllPlayerGtAndEffects(3);
			loadingState++;
			break;
		case 21:
			heroEngin.loadAllPlayerGtAndEffects(4);
			loadingState++;
			break;
		case 22:
			heroEngin.loadAllPlayerGtAndEffects(5);
			loadingState++;
			break;
		case 23:
			heroEngin.loadAllPlayerGtAndEffects(6);
			loadingState++;
			break;
		case 24:
			heroEngin.loadAllPlayerGtAndEffects(7);
			loadingState++;
			break;
		case 25:
			heroEngin.loadAllPlayerGtAndEffects(8);
			loadingState++;
			break;
		case 26:
			heroEngin.loadAllPlayerGtAndEffects(9);
			loadingState++;
			break;
		case 29:

			heroEngin.loadAllPlayerGtAndEffects(10);

			loadingState++;
			break;
		case 30:
			heroEngin.initEngin();
			loadingState++;
			break;
		case 31:
			setGameState(9);
			scrollableControl.setCurrentProgress(0);
			break;
		default:
			loadingState++;
			break;
		}
		loadingEffect.update(loadingWidth, scrollableControl.getMaxProgress(),
				scrollableControl.getCurrentProgress());
	}

	/**
	 * Loader and screen updates run only while the screen is on and the app is not hidden, but
	 * paint still draws each frame. In level loading the enemy preview is updated only when
	 * loadingState is non-zero, so on the frame where step 31 resets the counter the preview is
	 * not updated.
	 */
	public void gameUpdate() throws Exception {
		if(GameActivity.wasScreenOn && !isHideNotifyCalled){
		
		switch (gameState) {
		case 0:
			loadLogoState();

			break;
		case 1:
			loadSplashState();

			break;
		case 3:
			loadMainMenu();

			break;
		case 5:
			loadInGame();
			if (loadingState != 0) {
				levelEnemyUi.updateAllEnemiesShowing();
			}

			break;
		case 9:
			heroEngin.updateEngin();

			break;
			case 13:
				inventryAPUSelectn.update();
				break;
			case 14:
				selectedInventryManager.update();
				break;
				
			case 15: 
				shopPopup.update();
				break;
		case 19:
			loadOnWinState();

			break;
		case 20:
			loadOnLoseState();

			break;
		case 21:
			loadOnReplayState();

			break;
		case 22:
			
			Constant.LOCALIZATION_MANAGER.update();
			break;
		default:
			break;
		}
	}
	}
	/**
	 * Win loader with 10 progress steps. Steps 0 to 3 call loadOnWin 0 to 3 and steps 4 to 7 only
	 * advance. Step 8 calls loadOnWin(4) without advancing, so it repeats every frame until a
	 * state change resets the counter.
	 */
	private void loadOnWinState() throws Exception{
		ProgressBar scrollableControl = (ProgressBar) Util.findControl(
				loadInGame, 1);
		scrollableControl
				.setMaxProgress(10);
		scrollableControl.setCurrentProgress(loadingState);
		unitLoadingWidth = scrollableControl.getWidth()
				/ scrollableControl.getMaxProgress();
		loadingWidth = scrollableControl.getCurrentProgress()
				* unitLoadingWidth;

		switch (loadingState) {
		case 0:
			WinPopup.loadOnWin(0);
			loadingState++;
			break;
		case 1:
			WinPopup.loadOnWin(1);
			loadingState++;
			break;
		case 2:
			WinPopup.loadOnWin(2);
			loadingState++;
			break;
		case 3:
			WinPopup.loadOnWin(3);
			loadingState++;
			break;
		case 8:
			WinPopup.loadOnWin(4);
			break;
		
		default:
			loadingState++;
			break;
		}
		loadingEffect.update(loadingWidth, scrollableControl.getMaxProgress(),
				scrollableControl.getCurrentProgress());
	}
	
	/**
	 * Lose loader: steps 0 to 2 call loadOnLose 0 to 2, steps 3 to 7 only advance, and step 8
	 * repeats loadOnLose(3) every frame until the state changes.
	 */
	private void loadOnLoseState() throws Exception{
		ProgressBar scrollableControl = (ProgressBar) Util.findControl(
				loadInGame, 1);
		scrollableControl
				.setMaxProgress(10);
		scrollableControl.setCurrentProgress(loadingState);
		unitLoadingWidth = scrollableControl.getWidth()
				/ scrollableControl.getMaxProgress();
		loadingWidth = scrollableControl.getCurrentProgress()
				* unitLoadingWidth;

		switch (loadingState) {
		case 0:
			LosePopup.loadOnLose(0);
			loadingState++;
			break;
		case 1:
			LosePopup.loadOnLose(1);
			loadingState++;
			break;
		case 2:
			LosePopup.loadOnLose(2);
			loadingState++;
			break;
		case 8:
			LosePopup.loadOnLose(3);
			break;
		
		default:
			loadingState++;
			break;
		}
		loadingEffect.update(loadingWidth, scrollableControl.getMaxProgress(),
				scrollableControl.getCurrentProgress());
	}
	private void loadOnReplayState() throws Exception{
		
	}
	/**
	 * After a language change, rebuilds the localized menu text and the selection data, and
	 * replaces the challenges screen so its text uses the new language.
	 */
	public void setLocalizeAtLAnguageChangeButton() {
		gameMenu.setLocalizeAtLAnguageChangeButton();
		selectedInventryManager.init();
		challenges_Menu = new ChallengesMenu();
		challenges_Menu.loadchallagesScreen();
		
	}
	/**
	 * Draws the screen for the current state. Overlays set a translucent colour on the shared
	 * paint, and alpha is then reset to 255 so the bars and text drawn next are opaque. Centring
	 * uses (screen size minus image size) >> 1: a 640 pixel image on a 720 pixel screen is drawn
	 * at 40.
	 */
	public void gamePaint(Canvas canvas, Paint paint) throws Exception {
		
		switch (gameState) {
		case 19:
		case 20:
		case 21:
			Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
			paint.setColor(0x99000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
					Constant.SCREEN_HEIGHT, canvas, paint);
			paint.setAlpha(255);
			 loadingEffect.paintLoadBar(canvas, paint, LocalizationManager
					 .getStringFromTextVector(37)+" ...");
			break;
		case 9:
			heroEngin.paintEngin(canvas, paint);
		
			break;
		case 4:
			GraphicsUtil.drawBitmap(canvas, Constant.SPLASH_IMG.getImage(), (Constant.SCREEN_WIDTH-Constant.SPLASH_IMG.getWidth())>>1, (Constant.SCREEN_HEIGHT-Constant.SPLASH_IMG.getHeight())>>1, 0, paint);
			gameMenu.paintGameMenu(canvas,paint);
			break;
		case 0:
			
			// -0x1 is 0xFFFFFFFF, opaque white.
			paint.setColor(-0x1);
			GraphicsUtil.fillRect(0, 0, getWidth(),
					getHeight(), canvas, paint);
			
			
			if (isLogoImageLoaded) {
				GraphicsUtil.drawBitmap(canvas, logo_Image.getImage(), (Constant.SCREEN_WIDTH-logo_Image.getWidth())>>1, (Constant.SCREEN_HEIGHT-logo_Image.getHeight())>>1, 0, paint);
			}
			
			break;
		case 1:
			paint.setColor(0x99000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
					Constant.SCREEN_HEIGHT, canvas, paint);
			GraphicsUtil.drawBitmap(canvas, Constant.SPLASH_IMG.getImage(), (Constant.SCREEN_WIDTH-Constant.SPLASH_IMG.getWidth())>>1, (Constant.SCREEN_HEIGHT-Constant.SPLASH_IMG.getHeight())>>1, 0, paint);
			// The hero image is centred across the screen and placed at the top edge.
			GraphicsUtil.drawBitmap(canvas, Constant.SPLASH_HERO_IMG.getImage(), (Constant.SCREEN_WIDTH-Constant.SPLASH_HERO_IMG.getWidth())>>1, 0, 0);
			paint.setAlpha(255);
			loadingEffect.paintLoadBarForSplash(canvas, paint);
			break;
		case 13:
			inventryAPUSelectn.paintIntentoryApu(canvas, paint);
			break;
		case 22:
			
			Constant.LOCALIZATION_MANAGER.paint(canvas, paint);

			break;
			case 11:
				challenges_Menu.paint(canvas, paint);
					break;
			case 14:
				selectedInventryManager.paintSelectedInventoryManager(canvas, paint);
				break;
			case 15:
				paintShop(canvas,paint);
				break;
		case 5:
			Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
			paint.setColor(0x99000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
					Constant.SCREEN_HEIGHT, canvas, paint);
			paint.setAlpha(255);
			loadingEffect.paintLoadBarLoadingDown(canvas, paint, LocalizationManager
					 .getStringFromTextVector(87)+"  "+(Constant.CURRENT_LEVEL_COUNT+1)+" ...");

			// The enemy preview is drawn at the y the loading effect reports, so it stays aligned
			// with the bar.
			levelEnemyUi.paintAllEnemiesShowing(canvas, paint,
					loadingEffect.getEnemyPaintY());
			break;

		case 3:
			Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
			paint.setColor(0x99000000);
			GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH,
					Constant.SCREEN_HEIGHT, canvas, paint);
			paint.setAlpha(255);
			loadingEffect.paintLoadBar(canvas, paint, LocalizationManager
					 .getStringFromTextVector(86)+" ...");
			break;
		default:
			break;
		}
	}

	/**
	 * Key presses go only to screens that take keys; loading screens and the challenges screen
	 * ignore them.
	 */
	public void gameKeyPressd(int keyCode, int keyAction) {
		switch (gameState) {
		case 4:
			gameMenu.keyPressMenu(keyCode, keyAction);
			break;
		case 9:
			heroEngin.keyPressedEngin(keyCode, keyAction);
			break;

		case 13:
			inventryAPUSelectn.keyPressInventoryApu(keyCode,keyAction);
			break;
		case 15:
			shopPopup.keyPressShopSelection(keyCode, keyAction);
			break;
		case 14:
			selectedInventryManager.keyPressSelectedInventoryManager(keyCode, keyAction);
			break;
		case 22:
			Constant.LOCALIZATION_MANAGER.keyPressed(keyCode, keyAction);
			break;
		default:
			break;
		}
	}

	/**
	 * Same routing as gameKeyPressd, for key releases.
	 */
	public void gameKeyReleased(int keyCode, int keyAction) {
		switch (gameState) {
		case 4:
			gameMenu.keyReleaseMenu(keyCode, keyAction);
			break;
		case 13:
			inventryAPUSelectn.keyReleaseInventoryApu(keyCode,keyAction);
			break;
		case 15:
			shopPopup.keyReleaseShopSelection(keyCode, keyAction);
			break;
		case 14:
			selectedInventryManager.keyReleaseSelectedInventoryManager(keyCode, keyAction);
			break;
		case 22:
			Constant.LOCALIZATION_MANAGER.keyReleased(keyCode, keyAction);
			break;
		case 9:
			heroEngin.keyReleasedEngin(keyCode, keyAction);
			break;
		default:
			break;
		}
	}

	/**
	 * Same routing as gameKeyPressd, for repeated keys.
	 */
	public void gameKeyRepeated(int keyCode, int keyAction) {
		switch (gameState) {
		case 4:
			gameMenu.keyRepeatedMenu(keyCode, keyAction);
			break;
		case 13:
			inventryAPUSelectn.keyRepeatedInventoryApu(keyCode,keyAction);
			break;
		case 15:
			shopPopup.keyRepeatedShopSelection(keyCode, keyAction);
			break;
		case 14:
			selectedInventryManager.keyRepeatedSelectedInventoryManager(keyCode, keyAction);
			break;
		case 22:
			Constant.LOCALIZATION_MANAGER.keyRepeated(keyCode, keyAction);
			break;
		case 9:
			heroEngin.keyRepeatedEngin(keyCode, keyAction);
			break;
		default:
			break;
		}
	}

	/**
	 * Converts the touch point to game coordinates and passes it to the current screen. Loading
	 * states and the logo ignore touches.
	 */
	public void gamePointerPressed(int x, int y) {
	
			if (!isTouchDevice) {
				isTouchDevice = true;
			}
			// in portrait mode the touch coordinates are rotated
			x= com.garlevel.util.Util.isPortraitMode ?(Constant.SCREEN_HEIGHT-x):x;
			// With SCREEN_HEIGHT 640, a touch at (100, 300) gives x = 540, kept in temp, then x =
			// 300 and y = 540, so game x is the raw y and game y is 640 minus the raw x.
			int temp=x;
			x= com.garlevel.util.Util.isPortraitMode ?y:x;
			y= com.garlevel.util.Util.isPortraitMode ?temp:y;
			switch (gameState) {
			case 4:
				gameMenu.pointerPressMenu(x, y);
				break;
			case 9:
				heroEngin.pointerPressedEngin(x, y);
					break;
				case 11 :
					challenges_Menu.handlePointerPressed(x, y);
						break;
			case 13:
				inventryAPUSelectn.pointerPressInventoryApu(x,y);
				break;
			case 15:
				shopPopup.pointerPressShopSelection(x, y);
				break;
			case 14: 
				selectedInventryManager.pointerPressSelectedInventoryManager(x, y);
				break;
				
			case 22:
				Constant.LOCALIZATION_MANAGER.pointerPressed(x, y);
				break;
			default:
				break;
			}
	}

	/**
	 * Same portrait rotation as gamePointerPressed, so press, drag and release points match.
	 */
	public void gamePointerReleased(int x, int y) {

		x= com.garlevel.util.Util.isPortraitMode ?(Constant.SCREEN_HEIGHT-x):x;
		int temp=x;
		x= com.garlevel.util.Util.isPortraitMode ?y:x;
		y= com.garlevel.util.Util.isPortraitMode ?temp:y;
		
		switch (gameState) {
		case 4:
			gameMenu.pointerReleaseMenu(x, y);
			break;
		case 9:
			heroEngin.pointerReleasedEngin(x, y);
			break;
		case 13:
			inventryAPUSelectn.pointerReleasedInventoryApu(x,y);
			break;
			case 22:
				
				Constant.LOCALIZATION_MANAGER.pointerReleased(x, y);
				break;
			case 11 :
				challenges_Menu.pointerReleased(x, y);
					break;
			case 15:
				shopPopup.pointerReleaseShopSelection(x, y);
				break;
			case 14:
				selectedInventryManager.pointerReleasedSelectedInventoryManager(x, y);
				break;
			default:
			break;
		}
	
		
	}

	/**
	 * Same rotation and routing as pointer releases, for drag events.
	 */
	public void gamePointerDragged(int x, int y) {

		x= com.garlevel.util.Util.isPortraitMode ?(Constant.SCREEN_HEIGHT-x):x;
		int temp=x;
		x= com.garlevel.util.Util.isPortraitMode ?y:x;
		y= com.garlevel.util.Util.isPortraitMode ?temp:y;
		switch (gameState) {
		case 4:
			gameMenu.pointerDraggedMenu(x, y);
			break;
		case 9:
			heroEngin.pointerDraggedEngin(x, y);
			break;
		case 13:
			inventryAPUSelectn.pointerDraggedInventoryApu(x,y);
			break;
		case 22:
			Constant.LOCALIZATION_MANAGER.pointerDragged(x, y);
			break;
		case 11 :
			challenges_Menu.pointerDragged(x, y);
				break;
		case 15:
			shopPopup.pointerDraggedShopSelection(x, y);
			break;
		case 14:
			
			selectedInventryManager.pointerDraggedSelectedInventoryManager(x, y);
			break;
			
		default:
			break;
		}

	}


	public static LegendVsZombiesCanvas getInstance() {
		return instance;
	}

	public static void setInstance(LegendVsZombiesCanvas instance) {
		LegendVsZombiesCanvas.instance = instance;
	}

	/**
	 * Gives the gameplay engine held in heroEngin.
	 */
	public LegendVsZombiesEngin getPoolEngin() {
		return heroEngin;
	}

	public void setPoolEngin(LegendVsZombiesEngin poolEngin) {
		this.heroEngin = poolEngin;
	}

	public static int getGameState() {
		return gameState;
	}

	public static int getPrevGameState() {
		return gamePrevState;
	}

	public Bitmap getRotate_Img() {
		return rotate_Img;
	}

	public void setRotate_Img(Bitmap rotateImg) {
		rotate_Img = rotateImg;
	}

	public long getTimeTakenToRepaint() {
		return timeTakenToRepaint;
	}

	public void setTimeTakenToRepaint(long timeTakenToRepaint) {
		this.timeTakenToRepaint = timeTakenToRepaint;
	}

	public long getTimeChecker() {
		return timeChecker;
	}

	public void setTimeChecker(long timeChecker) {
		this.timeChecker = timeChecker;
	}

	public static boolean isIsTouchDevice() {
		return isTouchDevice;
	}

	public static void setIsTouchDevice(boolean isTouch) {
		isTouchDevice = isTouch;
	}

	public static int getLoadingState() {
		return loadingState;
	}

	public static void setLoadingState(int loadingState) {
		LegendVsZombiesCanvas.loadingState = loadingState;
	}

	public GameMenu getGameMenu() {
		return gameMenu;
	}
	
	
	public void cleanUpAPUMenu(){
		inventryAPUSelectn.cleanUPContainer();
		
	}
	public void cleanUpUpgradeMenu(){
		selectedInventryManager.cleanupContainer();
		
	}
	public SelectedInventoryManager getSelectedInventryManager() {
		return selectedInventryManager;
	}

	/**
	 * Runs only when the player is signed in to the games service. It submits GOOGLE_PLUS_SCORE,
	 * saves everything, clears the showLeaderBoard flag and opens the leaderboard screen with
	 * LeaderBoardUi's request code. Any exception is swallowed, and the flag then stays set.
	 */
	public void showLeaderBoard() {
			try {
				if (GameActivity.getInstance().isSignedIn()) {
				 if (Games.Leaderboards != null) {
						Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(),
											"", Constant.GOOGLE_PLUS_SCORE);

					}
					LegendVsZombiesMidlet.getInstance().saveAll();
					showLeaderBoard = false;
					
					GameActivity.getInstance().startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(GameActivity.getInstance().getApiClient(),
					""), LeaderBoardUi.REQUEST_CODE_LEADERBOARD);
				}
			} catch (Exception e) {

			}
	}

	/**
	 * Null until logo step 2 creates it.
	 */
	public Paint getPaintDarkGreyTint() {
		return paintDarkGreyTint;
	}

	
}

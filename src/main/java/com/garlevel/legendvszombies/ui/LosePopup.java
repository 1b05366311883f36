/*
 * Builds and runs the level-lost popup: loadLoseContainers fills ResourceManager slots, loads the
 * "/lose.menuex" layout into containr, then clears the slots, localizes text and caches the
 * upgrade button. Each time a level is lost, resetLose logs the loss to analytics, picks the loss
 * animation through initLose, shows the gem count and restarts the hint-arrow blink. Every frame
 * paintLoseMenu draws a dim overlay, the layout, the coin box and the arrow. Key and pointer input
 * goes to the layout, and pointer input also goes to the coin box. Button presses come back
 * through event(), while the static loadOnLose reaches the popup through the instance saved by the
 * constructor.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundController;

public class LosePopup implements EventManager {
	
	/**
	 * Set by the constructor to the latest LosePopup. The static loadOnLose dereferences it, so a
	 * popup must be constructed before that call.
	 */
	private static LosePopup instance;
	
	/**
	 * Coin box drawn above the layout; it receives the same pointer events as containr.
	 */
	private CoinsBox cBox;

	public LosePopup() {
		instance = this;
		cBox = new CoinsBox();

	}

	/**
	 * The slots are filled before Util.loadContainer and cleared right after it, so the loaded
	 * controls must pick up the images, font and corner box during loading. The slot numbers are
	 * the ones the layout expects; slots 5 and 6 are not set here.
	 */
	public void loadLoseContainers() throws Exception {

		// load all images used in the lose screen

		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);

		ResourceManager.getInstance().setImageResource(1, Constant.REPLAY_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(2, Constant.HOME_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(3, Constant.BUTTON2_IMG.getImage());

		ResourceManager.getInstance().setImageResource(4, Constant.BUTTON2_SELECTION_IMG.getImage());

		ResourceManager.getInstance().setImageResource(7, Constant.GEMS_IMG.getImage());

		ResourceManager.getInstance().setImageResource(8, Constant.UPGRADE_ICON_IMG.getImage());

		ResourceManager.getInstance().setImageResource(9, Constant.BIG_CORNER_1_IMG.getImage());

		ResourceManager.getInstance().setImageResource(10, Constant.BIG_CORNER_2_IMG.getImage());

		ResourceManager.getInstance().setImageResource(11, Constant.BIG_CORNER_3_IMG.getImage());

		ResourceManager.getInstance().setImageResource(12, Constant.BIG_CORNER_4_IMG.getImage());
		
		ResourceManager.getInstance().setImageResource(13, Constant.VIDEO_BUTTON.getImage());


		// The four corner images come from slots 9 to 12, with 0 as the fourth argument, and the
		// box goes into PNG-box slot 0.
		CornersPNGBox topCornerPngBox = new CornersPNGBox(ResourceManager.getInstance().getImageResource(9), ResourceManager.getInstance().getImageResource(10), ResourceManager.getInstance().getImageResource(11), 0, ResourceManager.getInstance().getImageResource(12));

		ResourceManager.getInstance().setPNGBoxResource(0, topCornerPngBox);

		// The layout is authored for 240x320 and loaded at the real screen size, with the touch
		// flag choosing touch or key behaviour.
		containr = Util.loadContainer(GTantra.getFileByteData("/lose.menuex", LegendVsZombiesMidlet.getInstance()), 240, 320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);

		containr.setEventManager(this);

		ResourceManager.getInstance().clear();
		// localizeOther looks controls up in containr, so it has to run after the load.
		localizeOther();
		// Control 31 is both the anchor for the blinking arrow in paintArrow and the button
		// handled by case 31 in event().
		upgradeHelpButton = (ImageControl) Util.findControl(containr, 31);
		
		cBox.initCoinBox(0, 0);

	}

	/**
	 * Null until loadLoseContainers runs. cleanupContainer checks for null, but the other methods
	 * use it directly.
	 */
	private ScrollableContainer containr;

	/**
	 * Called from resetLose on every loss: text control 33 gets string 126 with palette 13, and
	 * the container is realigned so the layout follows the new text.
	 */
	public void localizeEarned() {
		TextControl controlContainer = (TextControl) Util.findControl(containr, 33);
		controlContainer.setText(LocalizationManager.getStringFromTextVector(126));
		controlContainer.setPallate(13);
		controlContainer.setUseFontHeight(false);
		Util.reallignContainer(containr);

	}

	/**
	 * Sets multiline control 34 to string 139 and gives inner container 14 the revive top and
	 * bottom padding, then realigns the layout.
	 */
	public void localizeOther() {
		MultilineTextControl controlContainer = (MultilineTextControl) Util.findControl(containr, 34);
		controlContainer.setText(LocalizationManager.getStringFromTextVector(139));
		controlContainer.setPallate(0);
		
		ScrollableContainer sc = (ScrollableContainer) Util.findControl(containr, 14);
		sc.setTopInBound(Constant.TITLE_PADDING_REVIVE_TOP);
		sc.setBottomInBound(Constant.TITLE_PADDING_REVIVE_BOTTOM);
		
		Util.reallignContainer(containr);

	}

	/**
	 * Both are set in resetLose and sent again with the restart and home analytics events in
	 * event().
	 */
	private String baseHealthString;
	private String resonString;

	/**
	 * Types 0, 1 and 2 each start a different animation on control 28; any other type leaves it as
	 * it was but still realigns. If creating the arrow effect throws, the stack trace is printed
	 * and arrowEffect keeps its previous value.
	 */
	public void initLose(int type) {
		try {
			arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
			arrowEffect.reset();
			arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		EffectAnimControl effectAnimContainer = (EffectAnimControl) Util.findControl(containr, 28);
		switch (type) {
		case 0:
			effectAnimContainer.init(true, 4,type, null);
			effectAnimContainer.reset();
			break;
		case 1:
			effectAnimContainer.init(true, Constant.HERO_TIRED_ANIM_ID,type, Constant.HERO_GT);
			effectAnimContainer.reset();
			break;
		case 2:
			effectAnimContainer.init(true, 0,type, null);
			effectAnimContainer.reset();
			break;

		
		}
		Util.reallignContainer(containr);

	}
	private Effect arrowEffect;
	private EShape arrowEffectRect;
	/**
	 * Blink counters: arrowShowCnt counts frames drawn up to arrowShowFps, and arrowNotShowCounter
	 * counts hidden frames up to arrowNotShowFps.
	 */
	private int arrowShowFps;
	private int arrowShowCnt;
	private int arrowNotShowFps;
	private int arrowNotShowCounter;
	/**
	 * Order matters: the analytics events read resonString, so it is stored first, and the coin
	 * control and earned label are reset only after initLose has realigned the layout. For
	 * example, baseHealth 40 becomes baseHealthString "% 40".
	 */
	public void resetLose(int gems,int type,  int baseHealth, String restionString) {
		this.resonString=restionString;
		this.baseHealthString="% "+baseHealth;
		Constant.LEVEL_WON_LOSE = "Level Lost";

		// Recomputes the connection string before the events below read it through
		// getConnectionStrin.
		FlurryAnalyticsData.getInstance().calcConnectionString();
		Analytics.Fire_Event(CustomAnalytics.LEVEL_OVER_SCREEN_state, "", (Constant.CURRENT_LEVEL_COUNT + 1), gems, Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), -1, -1, -1, -1, -1, -1, -1,
				-1, -1, -1, -1);

		Analytics.Fire_Event_LOST_WIN("Lost", (Constant.CURRENT_LEVEL_COUNT + 1), Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));
		// The loss data is split over four events, and each one repeats the user id and connection
		// string. Allies 0 to 7 go in part 2; ally 8, the tower and power-ups 0 to 6 go in part 3.
		Analytics.getInstance().logEventWithData("Level Lost", new String[] { "user id","launch count" , "Level","gems","Session Levels","Health Level","Arrow Damage Level","Sword Damage Level","Connection string"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),""+FlurryAnalyticsData.getInstance().getLaunchCounter(),""+(Constant.CURRENT_LEVEL_COUNT + 1),""+ Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),""+Constant.SESSION_LEVELS_COMPLETED,""+LegendVsZombiesCanvas.getInstance().heroUpgrade(), ""+LegendVsZombiesCanvas.getInstance().arrowUpgrade() , ""+LegendVsZombiesCanvas.getInstance().swordUpgrade(),FlurryAnalyticsData.getInstance().getConnectionStrin() });
		
		Analytics.getInstance().logEventWithData("Level Lost Part 2", new String[] { "user id", "Connection string","Allies1","Allies2","Allies3","Allies4","Allies5","Allies6","Allies7","Allies8"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),FlurryAnalyticsData.getInstance().getConnectionStrin(), ""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(0), ""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(1),""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(2),""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(3) ,""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(4) ,""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(5) ,""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(6) ,""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(7) });
		Analytics.getInstance().logEventWithData("Level Lost Part 3", new String[] { "user id", "Connection string","Allies9","tower","Powerup1","Powerup2","Powerup3","Powerup4","Powerup5","Powerup6","Powerup7"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),FlurryAnalyticsData.getInstance().getConnectionStrin(), ""+LegendVsZombiesCanvas.getInstance().alliesUpgrade(8), ""+LegendVsZombiesCanvas.getInstance().towreUpgrade(),""+LegendVsZombiesCanvas.getInstance().powersUpgrade(0),""+LegendVsZombiesCanvas.getInstance().powersUpgrade(1), ""+LegendVsZombiesCanvas.getInstance().powersUpgrade(2),""+LegendVsZombiesCanvas.getInstance().powersUpgrade(3),""+LegendVsZombiesCanvas.getInstance().powersUpgrade(4) ,""+LegendVsZombiesCanvas.getInstance().powersUpgrade(5) ,""+LegendVsZombiesCanvas.getInstance().powersUpgrade(6) });
		// In "Allies selected" the first term is added as int before joining the string, so every
		// entry is raised by one: {2, 0, 5} gives "3 1 6".
		Analytics.getInstance().logEventWithData("Level Lost Part 4", new String[] { "user id", "Connection string","Powerup8","Reason?","Base Health","No. of power-ups used","Allies selected","Current Gems"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),FlurryAnalyticsData.getInstance().getConnectionStrin(),  ""+LegendVsZombiesCanvas.getInstance().powersUpgrade(7),resonString,""+ "% " + baseHealth,""+Constant.NUMBER_OF_POWERS_USED,Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[0]+1+" "+(Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[1] + 1)+" "+(Constant.BUILDINGS_GENERATION_TYPES_TAKEN_IN_INVENTRY[2] + 1),""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)});
		initLose(type);
		// Control 30 shows the gems as text.
		WinCoinsControl coinsCustomControl = (WinCoinsControl) Util.findControl(containr, coinsCustomControlId);
		coinsCustomControl.reset("" +gems, true);
		localizeEarned();
		// With 50 and 30 the arrow cycle is 51 drawn frames and then 31 hidden frames, as traced
		// in paintArrow.
		arrowShowFps = 50;
		arrowShowCnt = 0;
		
		arrowNotShowFps = 30;
		arrowNotShowCounter = 0;
	}

	public void paintLoseMenu(Canvas canvas, Paint paint) {
		// A colour with alpha 0xaa also sets the paint alpha, so it is put back to 255 before the
		// layout is drawn.
		paint.setColor(0xaa000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);
		paint.setAlpha(255);
		containr.paintUI(canvas, paint);

		paint.setAlpha(255);
		cBox.paintCoin(canvas, paint);
		paintArrow(canvas, paint);
	}
	
	// The hint arrow beside the upgrade button blinks: shown for arrowShowFps frames, hidden for arrowNotShowFps frames.
	public void paintArrow(Canvas canvas, Paint paint) {

		// Trace: arrowShowCnt draws for counts 0 to 50, which is 51 frames. Then
		// arrowNotShowCounter rises from 0 to 30 over 30 frames, and on the next frame both
		// counters reset without drawing.
		if (arrowShowCnt <= arrowShowFps) {

			// The arrow is placed half the effect rectangle's height to the right of the upgrade
			// button's right edge, level with the button's vertical centre.
			arrowEffect.paint(canvas,
					Util.getActualX(upgradeHelpButton) + upgradeHelpButton.getWidth() + (arrowEffectRect.getHeight() >> 1),
					 Util.getActualY(upgradeHelpButton) + (upgradeHelpButton.getHeight() >> 1), true, 90, 0, 0, 0, paint,
					true);

			arrowShowCnt++;
		} else if (arrowNotShowCounter >= arrowNotShowFps) {
			arrowShowCnt = 0;
			arrowNotShowCounter = 0;
		} else {
			arrowNotShowCounter++;
		}

	}

	public void loadMenuBgAtReqd() {
		LegendVsZombiesCanvas.getInstance().loadMenuBgAtReqd();
	}

	public void loadInventryReletedImges() {
		try {
			// Memory is collected before the inventory images are loaded, and any Throwable from
			// the call is ignored.
			System.gc();
		} catch (Throwable e) {
		}
		LegendVsZombiesCanvas.getInstance().loadInventryReletedImges();
	}

	/**
	 * Dispatches deferred loss work by type 0 to 3 through the static instance; other types do
	 * nothing.
	 */
	public static void loadOnLose(int type) {
		switch (type) {
		case 0:
			instance.loadInventryReletedImges();
			break;
		case 1:
			instance.loadMenuBgAtReqd();
			break;
		case 2:
			instance.cleanupContainer();
			break;
		case 3:
			// The flag is set before OnUpgrade is called.
			Constant.IS_UPGRADE_SCREEN_FROM_INGAME = true;
			LegendVsZombiesEngin.getInstance().OnUpgrade();
			break;

		}
	}

	/**
	 * Set and reset inside one call of case 40, so it blocks only a re-entrant press made while
	 * showOfferWall is running.
	 */
	private boolean isVideoOpened = false;
	
	private ImageControl upgradeHelpButton;
	private int coinsCustomControlId = 30;
	public void event(Event event) {

		// Only event id 4 is handled, and Util.prepareDisplay runs on the layout before the source
		// control id selects the action.
		if (event.getEventId() == 4) {
			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			switch (event.getSource().getId()) {
			
			// Restart: progress is saved, the retry and restart analytics are logged, then the
			// engine's checkLoseCondi is called.
			case 38:

				LegendVsZombiesMidlet.getInstance().saveAll();
				SoundController.playButttonSelectionSound();
				Analytics.retry(Constant.CURRENT_LEVEL_COUNT + 1);
				
				Analytics.getInstance().logEventWithData("Lose Screen - Restart", new String[] { "user id","launch count" ,"Level","Reason?","No. of power-ups used","Current Gems","Base Health"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),""+FlurryAnalyticsData.getInstance().getLaunchCounter(),""+(Constant.CURRENT_LEVEL_COUNT + 1),resonString,""+Constant.NUMBER_OF_POWERS_USED,""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),baseHealthString});
				LegendVsZombiesEngin.getInstance().checkLoseCondi();
				break;

			
			// Home: the menu background is loaded and the layout cleaned up before the game state
			// becomes 3.
			case 39:
				LegendVsZombiesMidlet.getInstance().saveAll();
				SoundController.playButttonSelectionSound();
				Analytics.getInstance().logEventWithData("Lose Screen - home", new String[] { "user id","launch count" ,"Level","Reason?","No. of power-ups used","Current Gems","Base Health"}, new String[] { FlurryAnalyticsData.getInstance().getUserID(),""+FlurryAnalyticsData.getInstance().getLaunchCounter(),""+(Constant.CURRENT_LEVEL_COUNT + 1),resonString,""+Constant.NUMBER_OF_POWERS_USED,""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),baseHealthString});
				loadMenuBgAtReqd();
				cleanupContainer();
				LegendVsZombiesCanvas.setGameState(3);
				break;
			// The upgrade button saves progress and switches the game state to 20.
			case 	31:{
				LegendVsZombiesMidlet.getInstance().saveAll();
				SoundController.playButttonSelectionSound();
				LegendVsZombiesCanvas.setGameState(20);
				break;
			}
			case 40:
				if(!isVideoOpened)
				{
					isVideoOpened = true;
					SoundController.playButttonSelectionSound();
					
					GameActivity.showOfferWall();
					
					isVideoOpened = false;
				}
				
				break;
			default:
				break;
			}

		}

	}

	/**
	 * Key events go only to the layout; the pointer handlers below also pass each event to the
	 * coin box after the layout.
	 */
	public void keyPressLoseMenu(int keyCode, int gameAction) {
		containr.keyPressed(keyCode, gameAction);
	}

	public void keyReleaseLoseMenu(int keyCode, int gameAction) {
			containr.keyReleased(keyCode, gameAction);

	}

	public void keyRepeatedLoseMenu(int keyCode, int gameAction) {
		containr.keyRepeated(keyCode, gameAction);
	}

	public void pointerPressLoseMenu(int x, int y) {

		containr.pointerPressed(x, y);
		cBox.pointerPressCoinBox(x, y);
		
	}

	public void pointerReleaseLoseMenu(int x, int y) {
		containr.pointerReleased(x, y);
		this.cBox.pointerReleasedCoinBox(x, y);


	}

	public void pointerDraggedLoseMenu(int x, int y) {

		containr.pointerDragged(x, y);
		this.cBox.pointerDraggedCoinBox(x, y);
	}

	/**
	 * The null check lets this run before loadLoseContainers, for example through loadOnLose type
	 * 2.
	 */
	public void cleanupContainer() {

		if (containr != null) {
			containr.cleanup();
		}
	}

	/**
	 * Looks up control 1 in the layout and casts it to ScrollableContainer.
	 */
	public ScrollableContainer getCoinsShowingContainer() {
		return (ScrollableContainer) Util.findControl(containr, 1);

	}

}

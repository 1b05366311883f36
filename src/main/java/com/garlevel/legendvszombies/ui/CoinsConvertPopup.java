/*
 * Shows a popup that trades gems for gold coins in one of three packs, with the gem count drawn on
 * top. loadCoinsConvertPopupContainers must run first: it registers resources, builds containr
 * from earn_gems.menuex, fills in the pack labels and places the coin box. Paint, key and pointer
 * calls all act on that containr. Button events come back through event(). A pack button calls
 * okPress, which either spends gems and returns to the previous in-game state or, when gems are
 * short, opens the shop.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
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
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundController;

public class CoinsConvertPopup implements EventManager {
	/**
	 * Shows the gem count without the shop plus icon; its pointer handlers have empty bodies.
	 */
	private CoinBoxWithoutMark cBox = new CoinBoxWithoutMark();
	private ScrollableContainer containr, bgContainer;
	private CornersPNGBox bgCorner;
	/**
	 * Guard for convertCoinsToGems; initCoinsConvert, okPress and onNoClick set it back to false.
	 */
	public boolean idGemsAdded;
	private int roundContainer[] = { 25, 32, 38 };
	private int additionalPading = 6;
	private static CoinsConvertPopup instance;

	
	/**
	 * Indices into REQD_GEMS and CONVERTED_COINS: pack n costs REQD_GEMS[n] gems and adds
	 * CONVERTED_COINS[n] coins.
	 */
	private static final int GOLD_COINS_PACK1 = 0;
	private static final int GOLD_COINS_PACK2 = 1;
	private static final int GOLD_COINS_PACK3 = 2;
	

	/**
	 * Each new popup replaces the static instance returned by getInstance.
	 */
	public CoinsConvertPopup() {
		 instance = this;
	}

	public void initCoinsConvert() {
		idGemsAdded = false;
	}

	public void loadCoinsConvertPopupContainers() throws Exception {
		// The slots are filled before loadContainer so the menu data can refer to fonts and images
		// by these ids; ResourceManager.clear() runs once the container is built.
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setFontResource(1, Constant.NUMBER_GFONT);

		ResourceManager.getInstance().setImageResource(5, Constant.BACK_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.SMALL_CORNER_1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.SMALL_CORNER_2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.SMALL_CORNER_3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.SMALL_CORNER_4_IMG.getImage());
		ResourceManager.getInstance().setImageResource(12, Constant.GOLD_COIN_IMG.getImage());
		ResourceManager.getInstance().setImageResource(13, Constant.GEMS_IMG.getImage());

		ResourceManager.getInstance().setImageResource(17, Constant.UPGRADE_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(18, Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(25, Constant.CROSS_BUTTON.getImage());

		// Reads slots 8 to 11 while they are still set, ahead of the clear() call below.
		bgCorner = new CornersPNGBox(ResourceManager.getInstance().getImageResource(8), ResourceManager.getInstance().getImageResource(9), ResourceManager.getInstance().getImageResource(10), 0, ResourceManager.getInstance().getImageResource(11));

		byte[] menu = GTantra.getFileByteData("/earn_gems.menuex", LegendVsZombiesMidlet.getInstance());
		containr = Util.loadContainer(menu, 240, 320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, LegendVsZombiesCanvas.isTouchDevice);
		containr.setEventManager(this);
		ResourceManager.getInstance().clear();

		// Must follow loading, since it looks up labels by id inside containr.
		localizeExitPopup();

		bgContainer = (ScrollableContainer) Util.findControl(containr, 24);
		// Realigning before reading bgContainer's actual position places the coin box on the final
		// layout, offset additionalPading (6) up and left of the panel.
		Util.reallignContainer(containr);
		cBox.initCoinBox(Util.getActualX(bgContainer)-additionalPading,Util.getActualY(bgContainer)-additionalPading, false);

	}

	public void localizeExitPopup() {
		// Controls 29, 36 and 42 show the coin amounts of packs 0, 1 and 2 after text 157;
		// controls 45, 49 and 52 show their gem costs.
		TextControl control = (TextControl) Util.findControl(containr, 29);
		control.setText(LocalizationManager.getStringFromTextVector(157)+ " "+ SpecificationArrays.CONVERTED_COINS[0]);
		
		control.setPallate(3);
		control.setUseFontHeight(false);
		
		control = (TextControl) Util.findControl(containr, 36);
		control.setText(LocalizationManager.getStringFromTextVector(157)+ " "+ SpecificationArrays.CONVERTED_COINS[1]);
		control.setPallate(3);
		control.setUseFontHeight(false);
		control = (TextControl) Util.findControl(containr, 42);
		control.setText(LocalizationManager.getStringFromTextVector(157)+ " "+ SpecificationArrays.CONVERTED_COINS[2]);
		control.setPallate(3);
		control.setUseFontHeight(false);
		
		control = (TextControl) Util.findControl(containr, 45);
		control.setText("" + SpecificationArrays.REQD_GEMS[0]);
		control.setPallate(10);
		control.setSelectionPallate(10);
		control.setUseFontHeight(false);
		
		control = (TextControl) Util.findControl(containr, 49);
		control.setText("" +  SpecificationArrays.REQD_GEMS[1] );
		control.setPallate(10);
		control.setSelectionPallate(10);
		control.setUseFontHeight(false);
		
		control = (TextControl) Util.findControl(containr, 52);
		control.setText("" + SpecificationArrays.REQD_GEMS[2]);
		control.setPallate(10);
		control.setSelectionPallate(10);
		control.setUseFontHeight(false);

		for (int index = 0; index < roundContainer.length; index++) {
			ScrollableContainer scrlCont = (ScrollableContainer) Util.findControl(containr, roundContainer[index]);
			// Setting the radius to 3 before scaling it on each pass stops the value from being
			// scaled again by every pass or reload. The result stays in the shared Constant for
			// other screens.
			if (Resources.getResDirectory() == "lres") {
				Constant.ROUND_RECT_RADIUS_PADDING = 3;
				Constant.ROUND_RECT_RADIUS_PADDING = Util.getScaleValue(Constant.ROUND_RECT_RADIUS_PADDING, Constant.yScale);
			}
			scrlCont.setRoundRectValue(Constant.ROUND_RECT_RADIUS_PADDING, true);
		}
		
	}

	public void cleanUp() {
		if (containr != null) {
			containr.cleanup();
		}
	}

	public void paintCoinsConvertPopup(Canvas c, Paint p) {
		// Full opacity is restored before each layer so an alpha left on the shared Paint does not
		// carry over. Layers are drawn in order: panel corners, then the menu, then the gem count
		// on top.
		p.setAlpha(255);
		bgCorner.paint(c, Util.getActualX(bgContainer), Util.getActualY(bgContainer), bgContainer.getWidth(), bgContainer.getHeight(), p);
		
		p.setAlpha(255);
		containr.paintUI(c, p);
		p.setAlpha(255);
		cBox.paintCoin(c, p);
	}

	@Override
	public void event(Event event) {
		if (event.getEventId() == 4) {

			System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): " + event.getSource().getId());
			Util.prepareDisplay(containr);
			// Ids 44, 47 and 50 are the three pack buttons, mapped to packs 0, 1 and 2; id 59
			// closes the popup.
			switch (event.getSource().getId()) {

			case 44: {
				okPress( SpecificationArrays.REQD_GEMS[GOLD_COINS_PACK1], SpecificationArrays.CONVERTED_COINS[GOLD_COINS_PACK1]);
				break;
			}
			case 47: {
				okPress( SpecificationArrays.REQD_GEMS[GOLD_COINS_PACK2], SpecificationArrays.CONVERTED_COINS[GOLD_COINS_PACK2]);
				break;
			}
			case 50: {
				okPress( SpecificationArrays.REQD_GEMS[GOLD_COINS_PACK3], SpecificationArrays.CONVERTED_COINS[GOLD_COINS_PACK3]);
				break;
			}
			

			case 59: {
				SoundController.playButttonSelectionSound();
				onNoClick();
				break;
			}

			}
		}
	}
	
	/**
	 * With 30 gems and a cost of 25 the trade goes through, leaving 5 gems and restoring the
	 * previous in-game state. With 20 gems, soundStopController(0) runs and the canvas opens the
	 * shop instead, and the in-game state is left unchanged.
	 */
	public void okPress(int gemsRequired, int coinsAdded) {
		SoundController.playButttonSelectionSound();
		int collectedGems = Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED);
		if (collectedGems >= gemsRequired) {
			SoundController.playBGSound();
			convertCoinsToGems(gemsRequired,coinsAdded);	//pass here gold coins which needs to be add
			// Resetting the guard right after the trade lets the next pack press convert again.
			idGemsAdded = false;
			LegendVsZombiesEngin.setIngameState(LegendVsZombiesEngin.getIngameStatePrev());
			
		} else if (collectedGems < gemsRequired) {
			Constant.IS_SOUNDON_AT_INGAME_PURCHASE_SCREEN = false;
			SoundController.soundStopController(0);
			
			// Exceptions thrown while opening the shop are printed and swallowed.
			try {
				LegendVsZombiesCanvas.getInstance().setShopOnNoGems();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	

	public void onNoClick() {
		SoundController.playBGSound();
		idGemsAdded = false;
		LegendVsZombiesEngin.setIngameState(LegendVsZombiesEngin.getIngameStatePrev());
	}

	/**
	 * Subtracts gemsRequired from GEMS_COLLECTED through the currency helper, saves the game, and
	 * reports the sink with level CURRENT_LEVEL_COUNT+1 and the remaining gems. It then adds
	 * coinsAdded to TOTAL_COINS_COLLECTED_OF_LEVEL. idGemsAdded makes any further call a no-op
	 * until something resets it.
	 */
	public void convertCoinsToGems(int gemsRequired, int coinsAdded) {
		if (!idGemsAdded) {
			idGemsAdded = true;
			
			// okPress has already checked that the balance read through getOriginal covers
			// gemsRequired.
			SpecificationArrays.GEMS_COLLECTED = Constant.CURRENCY_HELPER.getGemsActualBySub(SpecificationArrays.GEMS_COLLECTED, gemsRequired);
			LegendVsZombiesMidlet.getInstance().saveAll();
			int totalSinkGems = gemsRequired;
			String sinkSource = "COINS_CONVERT";
			Analytics.sink_Gems("Sink Gems", Constant.CURRENT_LEVEL_COUNT+1, totalSinkGems, Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED), sinkSource);
			Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = Constant.CURRENCY_HELPER.getGoldCoinsActualByAdd(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL, coinsAdded);
		}
	}

	public void keyPressCoinsConvertPopup(int keyCode, int keyMode) {
		containr.keyPressed(keyCode, keyMode);
	}

	public void keyReleaseCoinsConvertPopup(int keyCode, int keyMode) {
		containr.keyReleased(keyCode, keyMode);
	}

	public void keyRepeatedCoinsConvertPopup(int keyCode, int keyMode) {
		containr.keyRepeated(keyCode, keyMode);
	}

	/**
	 * Each pointer event goes to the menu first, then to the coin box.
	 */
	public void pointerPressCoinsConvertPopup(int x, int y) {
		containr.pointerPressed(x, y);
		cBox.pointerPressCoinBox(x, y);
	}

	public void pointerReleaseCoinsConvertPopup(int x, int y) {
		containr.pointerReleased(x, y);
		cBox.pointerReleasedCoinBox(x, y);
	}

	public void pointerDraggedCoinsConvertPopup(int x, int y) {
		containr.pointerDragged(x, y);
		cBox.pointerDraggedCoinBox(x, y);
	}

	public static CoinsConvertPopup getInstance() {
		return instance;
	}

	public static void setInstance(CoinsConvertPopup instance) {
		CoinsConvertPopup.instance = instance;
	}

}

/*
 * Builds and runs the in-app shop screen. setShopOnNoGems only marks a load as pending and
 * switches the game state, and the next update() call runs loadShopContainer, which parses a menu
 * layout, fills in localized texts and prices, styles the buttons and locks the ones that no
 * longer apply. Key and pointer input goes to the loaded container, and pointer input also goes to
 * the coin box. The container reports taps back through event(), which starts purchases, offer
 * walls, the like action or going back by control id. A static instance lets setPremiumVersion
 * lock the ad-removal button on the most recently built screen, and a short frame counter blocks
 * repeated purchase taps.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundController;

public class ShopUi implements EventManager {

	/**
	 * Root of the parsed layout; stays null until loadShopContainer succeeds, which is why the
	 * input, paint and event methods check it first.
	 */
	private ScrollableContainer containr;
	/**
	 * Control 76 inside containr; used only to size and place the corner-box background in
	 * paintShopSelection.
	 */
	private ScrollableContainer bgContainer;
	private CornersPNGBox bgCorner;
	

	/**
	 * True means a load is pending: setShopOnNoGems sets it and loadContainer clears it after a
	 * successful load, so a successful load runs once per request.
	 */
	private boolean isContainerLoaded = false;
	
	/**
	 * Paid buttons; event() maps 10, 70, 74 and 46 to doPurchase(1), (2), (3) and (0).
	 */
	private int[] buttonId = {10, 70, 74, 46};
	
	/**
	 * Free-reward buttons (two offer walls and the like button); they get the FREE button art
	 * instead of the paid art.
	 */
	private int[] buttonFreeId = {42, 106, 20};
	
	
	/**
	 * Parallel to giftPack: setCustom pairs control giftPackTextId[i] with text entry giftPack[i]
	 * and loops over this array's length, so giftPack must be at least as long.
	 */
	private int[] giftPackTextId = {51, 68, 72, 50, 47, 103, 19};

	private int[] giftPack = {117, 118, 119, 122, 132, 147, 148};
	
	private CoinBoxWithoutMark cBox = new CoinBoxWithoutMark();
	private int bgAdditionalPadding;
	/**
	 * Set while the like handler runs so a second event arriving during it is ignored; cleared at
	 * the end of that handler.
	 */
	private boolean isFbclicked = false;
	
	/**
	 * Each flag guards one offer-wall case in event(): it is set before the wall is opened and
	 * cleared right after the call returns.
	 */
	private boolean isTapjoyOpened = false,isTapjoyOpenedCheck = false;
	private boolean isEventCalled = false;
	private int counterForTouch = 0;
	/**
	 * Last constructed ShopUi; setPremiumVersion reads its containr directly, so a ShopUi must
	 * have been constructed before that call.
	 */
	private static ShopUi instance;
	
	public ShopUi(){
		super();
		instance = this;
	}
	/**
	 * Image and font slots must be filled before the layout parse and are cleared right after it,
	 * so slot numbers matter only while parsing. Texts are localized before the button art is
	 * applied and before locks are set, and the container is realigned after each phase because
	 * text and image sizes change control sizes.
	 */
	public void loadShopContainer() throws Exception {
		ResourceManager.getInstance().setFontResource(0, Constant.MENU_GFONT1);
		ResourceManager.getInstance().setImageResource(0, Constant.GEMS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(3, Constant.SHOP_BOX_IMG.getImage());
		ResourceManager.getInstance().setImageResource(4, Constant.GIFT_BOX1_IMG.getImage());
		ResourceManager.getInstance().setImageResource(5, Constant.UPGRADE_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(6, Constant.GIFT_BOX2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(7, Constant.GIFT_BOX3_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8, Constant.BUTTON2_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constant.BUTTON2_SELECTION_IMG.getImage());
		ResourceManager.getInstance().setImageResource(10, Constant.BACK_ICON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constant.FACEBOOK_LIKE.getImage());
		ResourceManager.getInstance().setImageResource(12, Constant.TOPJAY_IMG.getImage());
		ResourceManager.getInstance().setImageResource(13, Constant.NO_ADS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(14, Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(15, Constant.TAPJOY_IMG.getImage());
		
		
		containr = Util.loadContainer(GTantra
		        .getFileByteData("/inapppurchase.menuex",
					LegendVsZombiesMidlet.getInstance()),
				240, 320, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT,
				LegendVsZombiesCanvas.isTouchDevice);
		
		containr.setEventManager(this);
		ResourceManager.getInstance().clear();
		
		bgCorner = new CornersPNGBox(Constant.SMALL_CORNER_1_IMG.getImage(), 
				Constant.SMALL_CORNER_2_IMG.getImage(), Constant.SMALL_CORNER_3_IMG.getImage(), 0, Constant.SMALL_CORNER_4_IMG.getImage());
		
		// Cast to ScrollableContainer; the layout must give control 76 that type.
		bgContainer = (ScrollableContainer) Util.findControl(containr, 76);
		localizeShopPopup();
		Container bgCont = (Container) Util
				.findControl(containr, 102);
		// Hidden and excluded from the parent's wrap-size calculation, so it takes no space when
		// the container is realigned.
		bgCont.setVisible(false);
		bgCont.setSkipParentWrapSizeCalc(true);
		Util.reallignContainer(containr);
		setBgColorAlpha();
		
		
		setCustom();
		setImageToBtn();
		// Control 20 is the like button; once the activity reports a like it becomes unselectable
		// and shows the lock art.
		TextControl ti = (TextControl) Util.findControl(containr, 20);
		if (GameActivity.getInstance().isFBLiked()) {

			ti.setSelectable(false);
			ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
		}
		refreshPremimumItems();
		Util.reallignContainer(containr);
		// paintShopSelection draws the background box half of this to the left and the full amount
		// wider: with 20, x moves left by 10 and the width grows by 20, so it overhangs 10 pixels
		// on each side.
		bgAdditionalPadding = 20;
		cBox.initCoinBox(0, 0, true);
		// Cleared so a debounce window still running from before the reload does not block the
		// fresh buttons.
		isEventCalled = false;
	}
	/**
	 * Paid buttons get the normal and selected upgrade art, and free buttons get the FREE
	 * variants.
	 */
	private void setImageToBtn() {
		for(int i=0;i<buttonId.length;i++){
			TextControl ti = (TextControl) Util.findControl(containr, buttonId[i]);
			ti.setBgImage(Constant.UPGRADE_BUTTON_IMG.getImage());
			ti.setSelectionBgImage(Constant.UPGRADE_SELECTION_BUTTON_IMG.getImage());
		}
		
		for(int i=0;i<buttonFreeId.length;i++){
			TextControl ti = (TextControl) Util.findControl(containr, buttonFreeId[i]);
			ti.setBgImage(Constant.UPGRADE_BUTTON_IMG_FREE.getImage());
			ti.setSelectionBgImage(Constant.UPGRADE_SELECTION_BUTTON_IMG_FREE.getImage());
		}

	}

	/**
	 * Each looked-up control is cast to MultiCustom, so every id in giftPackTextId must be that
	 * type in the layout.
	 */
	private void setCustom() {

		for (int i = 0; i < giftPackTextId.length; i++) {

			MultiCustom tt = (MultiCustom) Util.findControl(containr,
					giftPackTextId[i]);
			tt.init(Constant.LOCALIZATION_MANAGER
					.getStringFromTextVector(giftPack[i]));

		}

	}
	
	/**
	 * Returns the greatest height among the listed controls, or 0 for an empty array; for heights
	 * 30, 45 and 20 it returns 45.
	 */
	public int checkGreaterTextByHeight(int[] layoutId) {
		int maxHeight = 0;
		for (int i = 0; i < layoutId.length; i++) {

			MultilineTextControl t = (MultilineTextControl) Util.findControl(containr,
					layoutId[i]);

			if (maxHeight < t.getHeight()) {
				maxHeight = t.getHeight();
			}
		}

		return maxHeight;
	}
	
	/**
	 * Builds each pack description from localized parts plus fixed amounts; for control 69 the
	 * text is entry 124, a space, "3500 #", a line break, then "(" + entry 149 + " 500 #)". The
	 * '#' is a literal character in the string.
	 */
	public void localizeShopPopup() {
		MultilineTextControl t;
		
		t = (MultilineTextControl) Util.findControl(containr, 66);
		t.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124)
				+ " "
				+ 1000 
				+ " #\n(" 
						+ Constant.LOCALIZATION_MANAGER
								.getStringFromTextVector(150)
						+ ")");

		t.setPallate(15);

		t = (MultilineTextControl) Util.findControl(containr, 69);
		t.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124)
				+ " "
				+ 3500 
				+ " #\n(" 
						+ Constant.LOCALIZATION_MANAGER
								.getStringFromTextVector(149)
						+ " " + 500 + " #)");

		t.setPallate(15);

		t = (MultilineTextControl) Util.findControl(containr, 73);
		t.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124)
				+ " " 
				+ 7500 
				+ " #\n(" 
						+ Constant.LOCALIZATION_MANAGER
								.getStringFromTextVector(149)
						+ " " + 1500 + " #)");

		t.setPallate(15);

		t = (MultilineTextControl) Util.findControl(containr, 75);
		t.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(123)
				+ "\n #"
				+  50);

		t.setPallate(15);
		// Only control 75 gets a width weight; the other descriptions keep their layout widths.
		t.setWidthWeight(95);
		
		
		
		TextControl btn = (TextControl) Util.findControl(containr, 37);
		btn.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(122));
		btn.setPallate(15);	
		// Controls 20, 42 and 106 all show text entry 124 and use palette 16 both normally and
		// when selected.
		btn = (TextControl) Util.findControl(containr, 20);
		btn.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124));
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);
		
		btn = (TextControl) Util.findControl(containr, 42);
		btn.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124));
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);
		
		btn = (TextControl) Util.findControl(containr, 106);
		btn.setText(Constant.LOCALIZATION_MANAGER
				.getStringFromTextVector(124));
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);	
		
		// Prices change button text widths, so the container is realigned after them.
		localizePrize();
		Util.reallignContainer(containr);
	}

	/**
	 * The store price of SKU 0 is read once, and whether it is null decides for all four buttons
	 * whether store prices or the default price list are shown. Buttons 10, 70 and 74 show indexes
	 * 1 to 3, and button 46 shows index 0, matching the doPurchase arguments in event().
	 */
	private void localizePrize() {
		
		String item0Value = GameActivity.getInstance().getSkuPrices().get(GameActivity.getInstance().getSKUName(0));
		
		String str1 = getStrValue(1,item0Value);
		TextControl btn = (TextControl) Util.findControl(containr, 10);
		btn.setText(str1);
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);	
		
		String str2 = getStrValue(2,item0Value);
		btn = (TextControl) Util.findControl(containr, 70);
		btn.setText(str2);
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);	

		String str3 = getStrValue(3,item0Value);
		btn = (TextControl) Util.findControl(containr, 74);
		btn.setText(str3);
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);
		
		String str4 = getStrValue(0,item0Value);
		btn = (TextControl) Util.findControl(containr, 46);
		btn.setText(str4);
		btn.setPallate(16);
		btn.setSelectionPallate(16);
		btn.setUseFontHeight(false);

	}

	// Uses the store price when store prices are available, otherwise the default price list.
	private String getStrValue(int i, String item1Value) {
	// For i from 0 to 3, a non-null argument is replaced by the store price of SKU i, and a null
	// one by "$ " plus INAPP_PURCHASEARR[i]; with i = 2 and null this returns "$ " +
	// INAPP_PURCHASEARR[2]. Any other i returns the argument unchanged.
	switch (i) {
				case 0:
					if(item1Value!=null)
					{
						item1Value = GameActivity.getInstance().getSkuPrices().get(
								GameActivity.getInstance().getSKUName(0));
					}
					else
					{
						item1Value = "$ "+ SpecificationArrays.INAPP_PURCHASEARR[0];
					}
					break;

				case 1:
					if(item1Value!=null)
					{
						item1Value = GameActivity.getInstance().getSkuPrices().get(
								GameActivity.getInstance().getSKUName(1));
					}
					else
					{
						item1Value = "$ "+ SpecificationArrays.INAPP_PURCHASEARR[1];
					}
					break;
				case 2:
					if(item1Value!=null)
					{
						item1Value = GameActivity.getInstance().getSkuPrices().get(
								GameActivity.getInstance().getSKUName(2));
					}
					else
					{
						item1Value = "$ "+ SpecificationArrays.INAPP_PURCHASEARR[2];
					}
					break;
				case 3:					
					if(item1Value!=null)
					{
						item1Value = GameActivity.getInstance().getSkuPrices().get(
								GameActivity.getInstance().getSKUName(3));
					}
					else
					{
						item1Value = "$ "+ SpecificationArrays.INAPP_PURCHASEARR[3];
					}
					break;
			
				default:
					break;
				}
	return item1Value;
	}

	/**
	 * Sets the in-memory premium flag and also stores "premium" = "true", so refreshPremimumItems
	 * still sees it when the flag is not set. It refreshes the canvas's shop screen, disables ads
	 * and locks button 46 on the static instance when that instance has a container.
	 */
	public static void setPremiumVersion() {
		GameActivity.premiumVesion = true;
		GlobalStorage.getInstance().addValue("premium", "true");

		ShopUi shopScreen = LegendVsZombiesCanvas.getInstance().getShopScreen();
		if(shopScreen!=null)
		shopScreen.refreshPremimumItems();
			
		GameActivity.disableAdvertise();
		ScrollableContainer containr = instance.containr;
		if (containr != null) {

			TextControl ti = (TextControl) Util.findControl(containr, 46);

			ti.setSelectable(false);
			ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());

		}

	}

	/**
	 * Locks button 46 when the stored "premium" value equals "true" or the in-memory flag is set;
	 * it never unlocks it and does nothing before the container exists.
	 */
	public void refreshPremimumItems() {
		if(containr!=null)
		{
			String str = (String) GlobalStorage.getInstance().getValue("premium");	
	
			if(containr!=null && ((str!=null && str.equals("true")) || GameActivity.premiumVesion )){
					
					 {
						TextControl ti = (TextControl) Util.findControl(containr, 46);
						ti.setSelectable(false);
						ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
					 }
	
				}
		}
		
	}

	/**
	 * Loading is deferred: this only marks it pending and changes state, and the next update()
	 * builds the container.
	 */
	public void setShopOnNoGems() throws Exception {
		
		
		isContainerLoaded = true;
		setState();
	
	}

	/**
	 * The pending flag is cleared only after loadShopContainer returns, so a load that throws is
	 * logged and tried again on every later update().
	 */
	private void loadContainer() {
		try{
			if(isContainerLoaded)
			{
				loadShopContainer();
				isContainerLoaded = false;
			}
			
		}catch (Exception e) {
			Log.v("shop ::", "shop :: "+e);
		}

	}

	public void update() {
		loadContainer();
		// Keeps purchase buttons blocked for a few frames after a tap.
		if(isEventCalled)
		{
			// Traced from setvalForEvent (counter 0): six updates raise the counter to 6, and the
			// seventh sees 6 > 5 and reopens the buttons.
			if(counterForTouch>5) isEventCalled = false;
			else counterForTouch++;
		}
	}
	
	/**
	 * Opens the debounce window that checkCondi checks in the purchase cases of event().
	 */
	private void setvalForEvent() {
		counterForTouch = 0;
		isEventCalled = true;
	}
	
	private boolean checkCondi() {
		return !isEventCalled;
	}
	
	/**
	 * The shop is shown by switching the canvas to game state 15.
	 */
	public void setState() {

		LegendVsZombiesCanvas.setGameState(15);
	}

	/**
	 * Draws the background box, then the container, then the coin box on top, resetting alpha to
	 * 255 before each. bgCorner and bgContainer are not null-checked, so loadShopContainer must
	 * have run first.
	 */
	public void paintShopSelection(Canvas g, Paint p) {

		 p.setAlpha(255);
		 
		bgCorner.paint(g, Util.getActualX(bgContainer) - bgAdditionalPadding / 2, Util.getActualY(bgContainer),
				 bgContainer.getWidth() + bgAdditionalPadding, bgContainer.getHeight(), p);
		p.setAlpha(255);
		
		if (containr != null) {

			containr.paintUI(g, p);
		}
		p.setAlpha(255);
		cBox.paintCoin(g, p);
	}

	public void findMaxAndSetHeightToAll() {
	}

	/**
	 * Empty, though loadShopContainer still calls it during loading.
	 */
	public void setBgColorAlpha() {
	}

	public void keyPressShopSelection(int i, int gameAction) {
		if (containr != null) {
			containr.keyPressed(i, gameAction);
		}
	}

	public void keyReleaseShopSelection(int i, int gameAction) {
		if (containr != null) {
			containr.keyReleased(i, gameAction);
		}
	}

	public void keyRepeatedShopSelection(int i, int gameAction) {
		if (containr != null) {
			containr.keyRepeated(i, gameAction);
		}
	}

	/**
	 * The coin box receives every pointer event even when no container is loaded.
	 */
	public void pointerPressShopSelection(int x, int y) {

		if (containr != null) {
			containr.pointerPressed(x, y);
		}
		cBox.pointerPressCoinBox(x, y);

	}

	public void pointerReleaseShopSelection(int x, int y) {

		if (containr != null) {
			containr.pointerReleased(x, y);
		}
		cBox.pointerReleasedCoinBox(x, y);
	}

	public void pointerDraggedShopSelection(int x, int y) {

		if (containr != null) {
			containr.pointerDragged(x, y);
		}
		cBox.pointerDraggedCoinBox(x, y);
	}

	/**
	 * Returns to the previous game state. Coming back to state 9 stops sound 1 first, and coming
	 * back to state 14 while the inventory selection state is 3 resets the upgrade screen to state
	 * 0.
	 */
	public void setStateOnBack() {
		if(LegendVsZombiesCanvas.getPrevGameState() == 9){
			SoundController
			.soundStopController(1);
		}
		if(LegendVsZombiesCanvas.getPrevGameState()==14){
			if(LegendVsZombiesCanvas.getInstance()
					.getSelectedInventryManager().getSelectionState()==3){
				UpgradesSelectionUi.setUpgradeState(0);
			}
		}


		LegendVsZombiesCanvas.setGameState(LegendVsZombiesCanvas.getPrevGameState());
	}
	
	/**
	 * The container is cleaned up before the state change; containr itself is kept, so later calls
	 * still reach the cleaned container.
	 */
	public void backPress() {
		cleanupContainer();
		setStateOnBack();
		
	}
	/**
	 * Only event id 4 is handled. The scroll position is backed up before the switch and restored
	 * after it, whatever the handler changed.
	 */
	@Override
	public void event(Event event) {

		if (containr != null) {

			containr.takeScrollBackup();
			if (event.getEventId() == 4) {

				System.out.println("main menu::::::::::::::::::::::::::::::::::::event.getSource().getId(): "
						+ event.getSource().getId());

				Util.prepareDisplay(containr);

				switch (event.getSource().getId()) {

				// Purchases are skipped while the canvas's hide-notify flag is set or a debounce
				// window is open. The window opens before anything else, and the game is saved
				// before the analytics event and the purchase request.
				case 10:
					if(!LegendVsZombiesCanvas.getInstance().isIsHideNotifyCalled() && checkCondi())
					{
						setvalForEvent();						
						LegendVsZombiesMidlet.getInstance().saveAll();
						Analytics.getInstance();
						// Keys and values are paired by index, so both arrays must stay the same
						// length and order.
						Analytics.logEventWithData("Gems Bought",
								new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
								new String[]{
										FlurryAnalyticsData.getInstance().getUserID(), 
										FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
										(Constant.CURRENT_LEVEL_COUNT+1)+"", 
										"Pack 1",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});
						
						
						SoundController
						.playButttonSelectionSound();
						GameActivity.getInstance().doPurchase(1);
					}


					break;

				case 70:
					if(!LegendVsZombiesCanvas.getInstance().isIsHideNotifyCalled() && checkCondi())
					{
						setvalForEvent();						
						LegendVsZombiesMidlet.getInstance().saveAll();
						Analytics.getInstance();
						Analytics.logEventWithData("Gems Bought",
								new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
								new String[]{
										FlurryAnalyticsData.getInstance().getUserID(), 
										FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
										(Constant.CURRENT_LEVEL_COUNT+1)+"", 
										"Pack 2",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});

						SoundController
						.playButttonSelectionSound();
						GameActivity.getInstance().doPurchase(2);
					}
					break;
				case 74:
					if(!LegendVsZombiesCanvas.getInstance().isIsHideNotifyCalled() && checkCondi())
					{
						setvalForEvent();						
						LegendVsZombiesMidlet.getInstance().saveAll();
						Analytics.getInstance();
						Analytics.logEventWithData("Gems Bought",
								new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
								new String[]{
										FlurryAnalyticsData.getInstance().getUserID(), 
										FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
										(Constant.CURRENT_LEVEL_COUNT+1)+"", 
										"Pack 3",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});

								SoundController
								.playButttonSelectionSound();
								GameActivity.getInstance().doPurchase(3);
					}
					break;
				case 30:
					SoundController
							.playButttonSelectionSound();
					backPress();

					break;
					
				// Unlike the paid cases, this has no debounce and saves even when the guard flag
				// skips the rest.
				case 42:
					{
						LegendVsZombiesMidlet.getInstance().saveAll();
						if(!isTapjoyOpened){
							Analytics.getInstance();
							Analytics.logEventWithData("SHOP - Watched Video",
								new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
								new String[]{
										FlurryAnalyticsData.getInstance().getUserID(), 
										FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
										(Constant.CURRENT_LEVEL_COUNT+1)+"", 
										"Watch video",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});
						isTapjoyOpened = true;
						SoundController.playButttonSelectionSound();
						GameActivity.showOfferWall();
						isTapjoyOpened = false;
					}
						
					}
						
					break;
				// Ad removal uses the same guards as the gem packs and requests SKU index 0.
				case 46:
					{
					if(!LegendVsZombiesCanvas.getInstance().isIsHideNotifyCalled() && checkCondi())
					{
						setvalForEvent();						
						System.out.println("removeeeeeeeeeeeeeeeeeeeeeee adssssssssssssss");
						LegendVsZombiesMidlet.getInstance().saveAll();
						Analytics.getInstance();
						Analytics.logEventWithData("Gems Bought",
								new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
								new String[]{
										FlurryAnalyticsData.getInstance().getUserID(), 
										FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
										(Constant.CURRENT_LEVEL_COUNT+1)+"", 
										"remove ads",
										Constant.LEVEL_WON_LOSE,
										Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});

						SoundController.playButttonSelectionSound();
						GameActivity.getInstance().doPurchase(0);
					}
					}
							
						break;
					
				// Saves on every tap, then logs and opens the second offer wall only when its
				// guard flag is clear.
				case 106:
					{
						LegendVsZombiesMidlet.getInstance().saveAll();
						if(!isTapjoyOpenedCheck ) {
							isTapjoyOpenedCheck = true;
						Analytics.getInstance();
						Analytics.logEventWithData("SHOP - Tapjoy",
							new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
							new String[]{
									FlurryAnalyticsData.getInstance().getUserID(), 
									FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
									(Constant.CURRENT_LEVEL_COUNT+1)+"", 
									"Tapjoy",
									Constant.LEVEL_WON_LOSE,
									Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});
					
						SoundController.playButttonSelectionSound();
						GameActivity.getInstance().showofferwallforTapjoy();
						isTapjoyOpenedCheck = false;
					}
						
					}
					break;
					
				// The source control is captured as final so the background Runnable can lock it;
				// that Runnable is started only when doFaceBookLike returns true.
				case 20:
					{
					if(!isFbclicked){
					isFbclicked = true;
					Analytics.getInstance();
					Analytics.logEventWithData("SHOP - facebook",
						new String[]{"user id", "launch count", "Level", "Gems pack id","Previous level won or lost?","Current Gems"},
						new String[]{
								FlurryAnalyticsData.getInstance().getUserID(), 
								FlurryAnalyticsData.getInstance().getLaunchCounter()+"", 
								(Constant.CURRENT_LEVEL_COUNT+1)+"", 
								"facebook like",
								Constant.LEVEL_WON_LOSE,
								Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED)+""});
					Analytics.Fire_Event_Facebook("FACEBOOK_LIKE",
					Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED));
					
					SoundController.playButttonSelectionSound();
					 
					boolean fbLike = GameActivity.getInstance().doFaceBookLike();
					final TextControl ti = (TextControl) event.getSource();
					if (fbLike) {
						System.out.println("==================ti.isDisabled()====");
						

						
						// Locks the like button after a short delay.
						Runnable t = new Runnable() {

							@Override
							public void run() {

								try {

									// A failed sleep is swallowed, so the button is still locked
									// and the like is still reported.
									Thread.sleep(2000);

								} catch (Exception e) {

								}
								ti.setSelectable(false);
								ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
								Analytics.facebookLike();
							}

						};

						new Thread(t).start();

					}
					// Cleared at once on the event thread, without waiting for the delayed lock
					// thread.
					isFbclicked = false;
				}

				}
					
					break;

				default:
					break;
				}

			}
			containr.restoreScrollBackup();

		}
	}

	/**
	 * Values 1 to 3 lock buttons 10, 70 and 74 when that pack's purchase-done flag is set; any
	 * other value does nothing. containr must already be loaded.
	 */
	public void setLockedInapp(int s) {

		switch (s) {
		case 1:
			if (Constant.IS_INAPP_PURCHASE_DONE_PACK1) {
				TextControl ti = (TextControl) Util.findControl(containr, 10);
				ti.setSelectable(false);
				ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
			}
			break;
		case 2:
			if (Constant.IS_INAPP_PURCHASE_DONE_PACK2) {
				TextControl ti = (TextControl) Util.findControl(containr, 70);
				ti.setSelectable(false);
				ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
			}
			break;
		case 3:
			if (Constant.IS_INAPP_PURCHASE_DONE_PACK3) {
				TextControl ti = (TextControl) Util.findControl(containr, 74);
				ti.setSelectable(false);
				ti.setBgImage(Constant.UPGRADE_BUTTON_LOCK_IMG.getImage());
			}
			break;

		default:
			break;
		}

	}

	public void cleanupContainer() {
		if(containr!=null){
			containr.cleanup();
			
		}
		
	}
	
	public static ShopUi getInstance() {
		return instance;
	}
	/**
	 * Replaces the reference that setPremiumVersion and getInstance use.
	 */
	public static void setInstance(ShopUi instance1) {
		ShopUi.instance = instance1;
	}

	/**
	 * Returns the pending-load flag, not whether a container exists.
	 */
	public boolean isContainerLoaded() {
		return isContainerLoaded;
	}
	public void setContainerLoaded(boolean isContainerLoaded) {
		this.isContainerLoaded = isContainerLoaded;
	}
}

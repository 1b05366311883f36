/*
 * Builds a selection-and-inventory screen from an upper inventory box, a lower selection-slot box,
 * a description box, a soft-key box and a coin box, and forwards updates, painting and input to
 * them. initOther registers the boxes as each other's listeners, so it must run after
 * setHelpListen, because it hands the help listener held at that moment to the upper box. Which
 * box receives an input event depends on two flags: whether the upper box shows its soft keys, and
 * whether the lower box holds the selection. Subclasses supply the setup, the help arrow, the slot
 * filling and the help-lock checks that gate back presses, coin presses and the first soft-key
 * action.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.model.InventoryItem;
import com.garlevel.legendvszombies.model.SelectionItem;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.InventoryAPUListener;
import com.garlevel.legendvszombies.ui.listeners.LowerBoxListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.util.ImageLoadInfo;

abstract public class SelectionInventoryUi implements LowerBoxListener {

	protected LowerSelectionInventoryBox lowerBox = new LowerSelectionInventoryBox();
	protected UpperSelectionInventoryBox upperBox = new UpperSelectionInventoryBox();
	protected DiscribtionBox discribtionBox = new DiscribtionBox();
	protected LowerBox lbox = new LowerBox();
	protected CoinsBox cBox = new CoinsBox();

	/**
	 * Tutorial-hand effect and a shape found in the same effect group; both stay null if loading
	 * them in initOther throws.
	 */
	protected Effect arrowEffect;
	protected EShape arrowEffectRect;

	protected HelpListener helpListen;
	private InventoryAPUListener apuListener;

	public SelectionInventoryUi() {
	}

	abstract public void initUi();

	public void initOther() {
		// Each box is registered as the other's listener, so a change in one can reach the other.
		lowerBox.setSiListener(upperBox);
		upperBox.setLowerBoxListener(lowerBox);

		lbox.initLowerBox(LocalizationManager.getStringFromTextVector(3), null, Constant.BACK_ICON_IMG, null, Constant.BUTTON2_IMG, Constant.BUTTON2_SELECTION_IMG, 14);
		// Soft-key actions come back to listen on this object.
		lbox.setListenr(this);
		upperBox.setDiscribtionListener(discribtionBox);
		// Passes the reference held now; a later setHelpListen changes only this object's field,
		// not the upper box's.
		upperBox.setHelpListen(helpListen);
		lbox.setUpperBoxKeyListener(upperBox);
		upperBox.setSoftKeyListener(lbox);
		cBox.initCoinBox(0, 0);
		try {
			arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
			arrowEffect.reset();
			arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update() {
		upperBox.update();
	}

	public void backPress() {
		// Back is ignored while the help lock returns false.
		if (helpLockClick()) {
			upperBox.backPress();
		}
	}

	abstract public void loadContainerSelectionInventoryUi();

	public void paintSelectionInventoryUi(Canvas canvas, Paint paint) {
		Constant.MENU_BG_CONNECTOR.paintBGPatchConnector(canvas, paint);
		// Setting this colour leaves the shared Paint at alpha 0x55, so alpha is set back to 255
		// before each box is painted.
		paint.setColor(0x55000000);
		GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, canvas, paint);

		paint.setAlpha(255);
		lowerBox.paint(canvas, paint);
		paint.setAlpha(255);
		// The upper box is painted as focused exactly when the lower box is not selected.
		upperBox.paintUpperSelectionInventoryBox(canvas, !lowerBox.isIsLowerBoxSelected(), paint);
		paint.setAlpha(255);

		// Description, soft-key box and help arrow appear only while the upper box shows its soft
		// keys; the coin box is painted in every case, between them.
		if (upperBox.isLskRskShowing()) {
			discribtionBox.paintDiscribtion(canvas, paint);
		}

		if (upperBox.isLskRskShowing()) {
			paintCancelBox(canvas, paint);
		}
		paintCoin(canvas, paint);

		if (upperBox.isLskRskShowing()) {
			paintArrowHelp(canvas, paint);
		}

	}

	/**
	 * Horizontal centre of the first inventory item, e.g. x 40 and width 60 give 40 + (60 >> 1) =
	 * 70. This and the other first-item getters throw if the item vector is empty.
	 */
	public int getFirstItemX() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemX() + (((InventoryItem) upperBox.getInventryItemVect().elementAt(0))
				.getInventryItemWidth() >> 1));
	}

	public int getFirstItemY() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemY() - Constant.INVENTRY_HELP_PADDIND);
	}

	public int getFirstItemXForGray() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemX());
	}

	public int getFirstItemYForGray() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemY());
	}

	public int getFirstItemWidht() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemWidth());
	}

	public int getFirstItemHeight() {
		return (((InventoryItem) upperBox.getInventryItemVect().elementAt(0)).getInventryItemHeightForHelp());
	}

	/**
	 * Acts only on level 1, and only if the first lower slot is unlocked but empty; the help id is
	 * 9 on touch devices and 11 otherwise. Throws if no help listener was set.
	 */
	public void checkFirstPowerSlotOpenAndNotUsedSetHelp() {
		if ((Constant.CURRENT_LEVEL_COUNT == 1) && lowerBox.checkFirstSlotUnlockedAndNotUsed()) {
			if (LegendVsZombiesCanvas.isTouchDevice) {
				helpListen.setHelp(9);
			} else {
				helpListen.setHelp(11);
			}
		}
	}

	/**
	 * Same check for level 2, with help ids 10 (touch) and 12 (keys).
	 */
	public void checkFirstAlliceSlotOpenAndNotUsedSetHelp() {
		if ((Constant.CURRENT_LEVEL_COUNT == 2) && lowerBox.checkFirstSlotUnlockedAndNotUsed()) {
			if (LegendVsZombiesCanvas.isTouchDevice) {
				helpListen.setHelp(10);
			} else {
				helpListen.setHelp(12);
			}
		}
	}

	public boolean checkFirstSlotUnlockedAndNotUsed() {
		return lowerBox.checkFirstSlotUnlockedAndNotUsed();
	}

	public void paintTexture(Canvas canvas, Paint paint) {
		paint.setColor(Color.BLACK);

		// Lines run from (0, i) to (i, 0) every 6 pixels up to twice the longer screen side, so
		// they reach the far corner, e.g. a 480x800 screen gives length 1600 and a last line at i
		// = 1596.
		int length = Math.max(Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT) << 1;

		paint.setColor(0xFF73110C);
		for (int i = 0; i < length; i += 6) {
			GraphicsUtil.drawLine(0, i, i, 0, canvas, paint);
		}
	}

	public void paintCancelBox(Canvas canvas, Paint paint) {
		lbox.paintLowerBox(canvas, paint);
	}

	abstract public void paintArrowHelp(Canvas canvas, Paint paint);

	public void paintCoin(Canvas canvas, Paint paint) {
		cBox.paintCoin(canvas, paint);
	}

	public void keyPressSelectionInventoryUi(int keyCode, int gameAction) {
		// The soft-key box gets the key first while soft keys show and keeps it when it returns
		// true; otherwise a selected lower box takes it. The upper box gets it only when the lower
		// box is not selected.
		if (upperBox.isLskRskShowing() && lbox.keyPressLowerBox(keyCode, gameAction)) {

		} else {
			if (upperBox.isLskRskShowing() && lowerBox.isIsLowerBoxSelected()) {
				lowerBox.keyPressLowerSelectionInventoryBox(keyCode, gameAction);
			} else {
				if (!lowerBox.isIsLowerBoxSelected()) {
					upperBox.keyPressUpperSelectionInventoryBox(keyCode, gameAction, !lowerBox.isIsLowerBoxSelected());
				}
			}
		}

	}

	public void keyReleaseSelectionInventoryUi(int keyCode, int gameAction) {
		// Release always reaches the upper box, but reaches the soft-key and lower boxes only
		// while soft keys show.
		if (upperBox.isLskRskShowing()) {
			lbox.keyReleaseLowerBox(keyCode, gameAction);
			lowerBox.keyReleaseLowerSelectionInventoryBox(keyCode, gameAction);
		}
		upperBox.keyReleaseUpperSelectionInventoryBox(keyCode, gameAction, !lowerBox.isIsLowerBoxSelected());
	}

	public void keyRepeatedSelectionInventoryUi(int keyCode, int gameAction) {
		upperBox.keyRepeatedUpperSelectionInventoryBox(keyCode, gameAction, !lowerBox.isIsLowerBoxSelected());
	}

	public void pointerPressSelectionInventoryUi(int x, int y) {
		// Nothing here consumes a press: the coin box gets it if the shop lock allows, the
		// soft-key and lower boxes get it while soft keys show, and the upper box always gets it.
		if (helpLockShopClick()) {
			cBox.pointerPressCoinBox(x, y);
		}
		if (upperBox.isLskRskShowing()) {
			lbox.pointerPress(x, y);
		}

		if (upperBox.isLskRskShowing()) {
			lowerBox.pointerPressLowerSelectionInventoryBox(x, y);
		}
		upperBox.pointerPressUpperSelectionInventoryBox(x, y);
	}

	abstract public boolean helpLockClick();

	abstract public boolean helpLockShopClick();

	public void pointerReleaseSelectionInventoryUi(int x, int y) {

		if (helpLockShopClick()) {
			cBox.pointerReleasedCoinBox(x, y);
		}

		// When the soft-key box reports the release as handled, the lower and upper boxes never
		// see it; the coin box has already been told.
		if (upperBox.isLskRskShowing() && lbox.pointerRelease(x, y)) {
			return;
		}

		if (upperBox.isLskRskShowing()) {
			lowerBox.pointerReleaseLowerSelectionInventoryBox(x, y);
		}
		upperBox.pointerReleaseUpperSelectionInventoryBox(x, y);
	}

	public void pointerDraggSelectionInventoryUi(int x, int y) {
		upperBox.pointerDraggUpperSelectionInventoryBox(x, y);
	}

	@Override
	public void listen(int stringID) {
		// Id 0 switches to game state 13 only if the help lock allows it, id 1 always switches to
		// state 5, and other ids are ignored.
		switch (stringID) {
		case 0:
			if (helpLockClick()) {
				LegendVsZombiesCanvas.setGameState(13);
			}
			break;
		case 1:
			LegendVsZombiesCanvas.setGameState(5);
			break;
		}
	}

	/**
	 * Throws if slotNumber is outside the lower box's item vector.
	 */
	public ImageLoadInfo getImageOfSlots(int slotNumber) {
		return ((SelectionItem) lowerBox.getSelectionItemVect().elementAt(slotNumber)).getCurrentImage();

	}

	public boolean getIsSlotOpened(int slotNumber) {
		if (((SelectionItem) lowerBox.getSelectionItemVect().elementAt(slotNumber)).getCurrentUnlocked()) {
			return true;
		}
		return false;
	}

	abstract public void fillSelectedItemAndInventryItem();

	abstract public void fillArrayForIngame();

	public boolean checkIsNewPowerUpUnlockedNotUsed() {
		return upperBox.checkUnlockedUsed();
	}

	public HelpListener getHelpListen() {
		return helpListen;
	}

	public void setHelpListen(HelpListener helpListen) {
		this.helpListen = helpListen;
	}

	public void setNextEmptySelection() {
		lowerBox.findNextEmptySetSelected();
	}

	public void checkSelectedAndSetBlinkAndUpperLastOpen() {
		// The upper box first selects its last opened item, then the lower box sets its blink from
		// its own selection flag, and last the upper box resets its soft-key and upper state.
		upperBox.setLastOpenedSelected();
		lowerBox.checkSelectedAndSetBlink(lowerBox.isIsLowerBoxSelected());
		upperBox.resetLowerSoftAndUpper();
	}

	public InventoryAPUListener getApuListener() {
		return apuListener;
	}

	public void setApuListener(InventoryAPUListener apuListener) {
		this.apuListener = apuListener;
	}

	public void initIsOpened() {
		upperBox.initIsOpened();
	}

}

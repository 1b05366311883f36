/*
 * Tracks which building-block slot is selected for placing a tower and which slots are taken, and
 * turns key and pointer input into selection moves, a confirm or a cancel. Left/right keys or a
 * tap inside a tower column set selectedIndex. Each confirm path marks that slot taken in
 * bPosStatus, copies it into generationIndex, clears the selection to -1 and switches the engine
 * to in-game state 30; cancel switches it to state 31. Painting draws guide lines at each tower
 * position, a blinking border on the selected slot, the two bottom buttons, and a tutorial hand
 * chosen by helpListenr's current help id. setHelpListenr, and setBoarderImage with 1 or 2, must
 * run before the paint and input methods use them.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.BuildingBlockListener;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

/**
 * Of the methods here, setBoarderImage, resetNextEmptyIndex, isAtleastOneSlotUsed and
 * isAllSlotsUsed are the four marked as BuildingBlockListener overrides.
 */
public class ManageBuildingBlocksSelection implements BuildingBlockListener {

	/**
	 * Becomes true on the first left or right move and is not cleared anywhere in this class. Once
	 * true, checkAllKeyHelpShown allows a confirm even while help 13 is shown.
	 */
	private boolean isKeyLeftRightPressed = false;
	/**
	 * paintBorder counts 1 to 5 and draws when the count is not a multiple of 5. With both values
	 * at 5, each 6-call cycle draws on counts 1-4 and skips count 5 and the reset call.
	 */
	private int borderBlinkMod = 5, borderBlinkCounter, borderBlinkFps = 5;
	/**
	 * With -1, paintBorder draws nothing and the confirm paths have no slot to mark, so a slot
	 * must be chosen first, for example through resetNextEmptyIndex.
	 */
	private int selectedIndex = -1;// For Normal highlighting cursor
	/**
	 * Moving right stops at totalCount - 1, and resetNextEmptyIndex scans indexes 0 to totalCount
	 * - 1.
	 */
	public int totalCount;
	private Hero hRef;
	/**
	 * Only the confirm paths write to it, setting entries to false; isAtleastOneSlotUsed and
	 * resetNextEmptyIndex read it.
	 */
	private boolean bPosStatus[]; // returns true if slot is free (no bulding
									// block there for tower or bosses)

	private int deletionIndex, generationIndex;

	/**
	 * Counts calls to checkCounterFinished and goes back to 0 when counterLim is passed.
	 */
	private int cnter;

	/**
	 * Holds one id per slot, -1 meaning none. setTressingId writes at generationIndex and
	 * getTressingId reads at deletionIndex.
	 */
	private int tressingIdArr[];

	private int counterLim;

	private boolean isCounterStarted;

	/**
	 * Top y of the bottom button row: screen height minus button height minus padding. It is also
	 * the top edge of the cancel and plant touch areas.
	 */
	private int lowerBoxY;

	/**
	 * Stays null until setBoarderImage receives 1 or 2; paintBorder and paintArrow read its size
	 * and image.
	 */
	private ImageLoadInfo borderImage;

	/**
	 * Starts at 0, so the first setBoarderImage call with 1 or 2 always assigns an image.
	 */
	private int BorderImgisOfType;

	/**
	 * Most painting and input methods dereference this without a null check.
	 */
	private HelpListener helpListenr;
	
	private Effect arrowEffect;
	private EShape arrowEffectRect; 

	/**
	 * Exceptions raised while setting up the tutorial hand effect propagate to the caller.
	 */
	public ManageBuildingBlocksSelection(Hero hRef) throws Exception {
		this.hRef = hRef;
		bPosStatus = new boolean[Constant.MAX_BUILDING_BLOCKS];
		// Every slot starts free.
		for (int i = 0; i < bPosStatus.length; i++) { // setting
														// all
														// building
														// block
														// free/unused
			bPosStatus[i] = true;
		}

		// Starts equal to the slot array length.
		totalCount = Constant.MAX_BUILDING_BLOCKS;

// set the tressing id of all blocks to -1 as all are free at first
		tressingIdArr = new int[bPosStatus.length];
		for (int i = 0; i < tressingIdArr.length; i++) {
			tressingIdArr[i] = -1;
		}

		counterLim = Constant.BUILDING_GENERAN_DELETN_COUNTER;

		isCounterStarted = false;

		// Example: screen height 480, button height 60 and padding 10 give 410, so the button ends
		// 10 pixels above the bottom edge.
		lowerBoxY = Constant.SCREEN_HEIGHT - Constant.BUTTON2_IMG.getHeight()
				- Constant.LSK_RSK_BOX_PADDING;
		
		arrowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.TUTORIAL_HAND_EFFECT_ID);
		arrowEffect.reset();
		// The height of this rect lifts the hand during help 22 in paintArrow.
		arrowEffectRect = EffectUtil.findShape(Constant.WIN_EFFECTS_GROUP, Constant.TUTORIAL_HAND_EFFECT_RECT_ID);
		
	}

	/**
	 * For each tower x, draws vertical lines from y 0 to WALKING_PATH_Y at x - 2 - width/2 and x +
	 * width/2. Example: x 100 and width 40 give lines at 78 and 120. The border is painted
	 * afterwards.
	 */
	public void paintBuildingBlocks(Canvas c, Paint p) {

// drawing the building line for all the towres

		for (int i = 0; i < Constant.PLAYER_TOWER_XY.length; i++) {
				
// Left Block Line
			DrawingFactory
					.drawBuildingBlockLines(
							c,
							Constant.PLAYER_TOWER_XY[i][0] - 2
									- (Constant.TOWER_WIDTH >> 1),
							0,
							Constant.PLAYER_TOWER_XY[i][0] - 2
									- (Constant.TOWER_WIDTH >> 1),
							Constant.WALKING_PATH_Y, 2, p);

// Right Block Line

			DrawingFactory
					.drawBuildingBlockLines(
							c,
							Constant.PLAYER_TOWER_XY[i][0]
									+ (Constant.TOWER_WIDTH >> 1),
							0,
							Constant.PLAYER_TOWER_XY[i][0]
									+ (Constant.TOWER_WIDTH >> 1),
							Constant.WALKING_PATH_Y, 2, p);

		}

		paintBorder(c, p);

	}

	public void paintBorder(Canvas c, Paint p) {

		if (borderBlinkCounter < borderBlinkFps) {
			borderBlinkCounter++;

			if (borderBlinkCounter % borderBlinkMod != 0 && selectedIndex != -1) {
				// During help 22 the border is drawn at slot 1 whatever slot is selected.
				if (helpListenr.isIsHelpShown()
						&& helpListenr.getCurrentHelpId() == 22) {
					DrawingFactory.drawBuildingOrTowerBoarder(c,
							borderImage.getImage(),

							Constant.PLAYER_TOWER_XY[1][0],
							Constant.PLAYER_TOWER_XY[1][1],
							borderImage.getWidth(), borderImage.getHeight(), p);
				} else {
					DrawingFactory.drawBuildingOrTowerBoarder(c,
							borderImage.getImage(),

							Constant.PLAYER_TOWER_XY[selectedIndex][0],
							Constant.PLAYER_TOWER_XY[selectedIndex][1],
							borderImage.getWidth(), borderImage.getHeight(), p);
				}

			}

		} else {
			borderBlinkCounter = 0;
		}

	}

	/**
	 * Draws the hand for help 13, 14, 15 or 22 only. It points right of slot 0 for 13, at the
	 * right button for 14, one border height above slot 1 for 15, and a further quarter of the
	 * rect height higher for 22.
	 */
	public void paintArrow(Canvas c, Paint p) {
		if (helpListenr.isIsHelpShown()
				&& helpListenr.getCurrentHelpId() == 13) {
			arrowEffect.paint(c, Constant.PLAYER_TOWER_XY[0][0]+(borderImage.getWidth()>>1)+Constant.CUT_SCAN_PADDING, Constant.PLAYER_TOWER_XY[0][1]-(borderImage.getHeight()>>1), true, 270, 0, 0, 0, p, true);
		} else if (helpListenr.isIsHelpShown()
				&& helpListenr.getCurrentHelpId() == 14) {
			arrowEffect.paint(c, Constant.SCREEN_WIDTH - (Constant.BUTTON2_IMG.getWidth()>>1) - Constant.LSK_RSK_BOX_PADDING, lowerBoxY, true, 0, 0, 0, 0, p, true);
		} else if (helpListenr.isIsHelpShown()
				&& helpListenr.getCurrentHelpId() == 15) {
			arrowEffect.paint(c, Constant.PLAYER_TOWER_XY[1][0], Constant.PLAYER_TOWER_XY[1][1]-borderImage.getHeight(), true, 0, 0, 0, 0, p, true);
		} else if (helpListenr.isIsHelpShown()
				&& helpListenr.getCurrentHelpId() == 22) {
			
			arrowEffect.paint(c, Constant.PLAYER_TOWER_XY[1][0], Constant.PLAYER_TOWER_XY[1][1]-borderImage.getHeight() - (arrowEffectRect.getHeight() >> 2), true, 0, 0, 0, 0, p, true);
		}
	}

	/**
	 * Every confirm path calls this. It ends help 22 only when the level count is 4.
	 */
	public void towerHelpFinish() {
		if (Constant.CURRENT_LEVEL_COUNT == 4
				&& helpListenr.getCurrentHelpId() == 22
				&& helpListenr.isIsHelpShown()) {
			helpListenr.setHelpShowingFinish();
		}
	}

	public boolean isCancelButtonShown() {

// hidden while help 13, 15 or 22 is shown
		if (!(helpListenr.getCurrentHelpId() == 15 && helpListenr.isIsHelpShown())
				&& !((helpListenr.getCurrentHelpId() == 13 && helpListenr
						.isIsHelpShown()) )
				&& !(helpListenr.getCurrentHelpId() == 22 && helpListenr
						.isIsHelpShown())) {
			// Both cancelPress and the left soft key check this, so cancel input is ignored while
			// the button is hidden.
			return true;
		}
		return false;
	}

	/**
	 * Called on a right move just before selectedIndex changes. It advances help 13 to help 14
	 * once a left or right move has happened.
	 */
	public void setBuildingGenerationKeyHelp() {

		if (isKeyLeftRightPressed
				&& helpListenr.isIsHelpShown()
				&& (helpListenr.getCurrentHelpId() == 13)) {

			helpListenr.setHelpShowingFinish();
			helpListenr.setHelp(14);

		}

	}

	public void setKeyHelpFinished() {
		if (helpListenr.isIsHelpShown()
				&& (helpListenr.getCurrentHelpId() == 14)) {

			helpListenr.setHelpShowingFinish();

		}
	}

	public void setExtraHelpFinished() {
		if (helpListenr.isIsHelpShown()
				&& (helpListenr.getCurrentHelpId() == 13)) {

			helpListenr.setHelpShowingFinish();

		}
	}

	/**
	 * Returns false only while help 13 is shown and no left or right move has happened yet. That
	 * holds back the fire and right-softkey confirms until the player has moved the cursor.
	 */
	public boolean checkAllKeyHelpShown() {
		if (isKeyLeftRightPressed || !helpListenr.isIsHelpShown()
				|| helpListenr.getCurrentHelpId() != 13) {
			return true;

		} else {

			return false;
		}

	}

	public void setPointerHelpFinished() {
		if (helpListenr.isIsHelpShown()
				&& (helpListenr.getCurrentHelpId() == 15)) {

			helpListenr.setHelpShowingFinish();

		}
	}

	/**
	 * While help 13, 14 or 15 is shown, copies the spec coin cost of the level's first player type
	 * into the shared basic cost array.
	 */
	public void afterHelpSetValueOfCoins() {
		if (helpListenr.isIsHelpShown()
				&& (helpListenr.getCurrentHelpId() == 15
						|| helpListenr.getCurrentHelpId() == 14 || helpListenr
						.getCurrentHelpId() == 13)) {

			Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]] = SpecificationArrays.COINS_USED_PER_PLAYER_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]];

		}
	}

	/**
	 * The left button and its NO icon appear only when isCancelButtonShown allows it; the right
	 * button and YES icon are always drawn. Icons are centred by offsetting (iconW - buttonW) / 2.
	 * Example: button 60 and icon 40 shift the icon 10 right.
	 */
	public void paintCancelBox(Canvas c, Paint p) {

		if (isCancelButtonShown()) {
			GraphicsUtil.drawBitmap(c, Constant.BUTTON2_IMG.getImage(),
					Constant.LSK_RSK_BOX_PADDING, lowerBoxY, 0);
			GraphicsUtil.drawBitmap(

			c, Constant.NO_ICON_IMG.getImage(),
					Constant.LSK_RSK_BOX_PADDING
							- ((Constant.NO_ICON_IMG.getWidth() - Constant.BUTTON2_IMG
									.getWidth()) >> 1),
					lowerBoxY
							- ((Constant.NO_ICON_IMG.getHeight() - Constant.BUTTON2_IMG
									.getHeight()) >> 1), 0);
		}
		GraphicsUtil.drawBitmap(c, Constant.BUTTON2_IMG.getImage(),
				Constant.SCREEN_WIDTH - Constant.BUTTON2_IMG.getWidth()
						- Constant.LSK_RSK_BOX_PADDING, lowerBoxY, 0);

		GraphicsUtil.drawBitmap(
				c,
				Constant.YES_ICON_IMG.getImage(),
				Constant.SCREEN_WIDTH
						- Constant.BUTTON2_IMG.getWidth()
						- Constant.LSK_RSK_BOX_PADDING
						- ((Constant.YES_ICON_IMG.getWidth() - Constant.BUTTON2_IMG
								.getWidth()) >> 1),

				lowerBoxY
						- ((Constant.YES_ICON_IMG.getHeight() - Constant.BUTTON2_IMG
								.getHeight()) >> 1), 0);
	}

	/**
	 * Types 1 and 2 both select TOWER_BORDER_IMG. Any other value leaves the image and the stored
	 * type unchanged.
	 */
	@Override
	public void setBoarderImage(int boarderImageType) {

		if (BorderImgisOfType != boarderImageType) {

			if (boarderImageType == 1) {

				borderImage = Constant.TOWER_BORDER_IMG;

				BorderImgisOfType = boarderImageType;

			} else if (boarderImageType == 2) {

				borderImage = Constant.TOWER_BORDER_IMG;

				BorderImgisOfType = boarderImageType;

			}

		}

	}

	public void buildingBlocksKeyPressed(int keyCode, int combinedState) {
		// checkCanKeyPress always returns true here, so every press reaches keyPressMapping.
		if (checkCanKeyPress()) {
			keyPressMapping(keyCode, combinedState);
		}
	}

	public void buildingBlocksKeyReleased(int keyCode) {

	}

	public void buildingBlocksKeyRepeated(int keyCode) {

	}

	/**
	 * Checks run in order: fire, left soft key, right soft key, then arrows, and only the first
	 * match acts. The confirm branches write bPosStatus at selectedIndex, so that index must be in
	 * range.
	 */
	public void keyPressMapping(int keyCode, int combinedState) {

		if (Util.isFirePressed(combinedState) && checkAllKeyHelpShown()) {
			// deploy tower

			bPosStatus[selectedIndex] = false;

			generationIndex = selectedIndex;

			selectedIndex = -1;
			towerHelpFinish();
			LegendVsZombiesEngin.setIngameState(30);

		} else if (Util.isLeftSoftkeyPressed(keyCode, combinedState)
				&& isCancelButtonShown()) {

			LegendVsZombiesEngin.setIngameState(31);

		} else if (Util.isRightSoftkeyPressed(keyCode, combinedState)
				&& checkAllKeyHelpShown()) {
			// deploy tower

			bPosStatus[selectedIndex] = false;

			generationIndex = selectedIndex;
			selectedIndex = -1;
			towerHelpFinish();
			LegendVsZombiesEngin.setIngameState(30);

		} else {

			// Left stops at 0 and returns, so one press never moves both ways. Unlike right, it
			// does not advance the help.
			if (Util.isLeftPressed(combinedState)
					&& (selectedIndex - 1 >= 0)) {
				isKeyLeftRightPressed = true;
				selectedIndex--;
				return;
			}
			if (Util.isRightPressed(combinedState)
					&& (selectedIndex + 1 <= totalCount - 1)) {
				isKeyLeftRightPressed = true;
				setBuildingGenerationKeyHelp();
				selectedIndex++;
			}

		}

	}

	/**
	 * Each call sets isCounterStarted. Calls return false while cnter is below counterLim; the
	 * next call resets and returns true. Example: limit 3 gives false, false, false, true.
	 */
	public boolean checkCounterFinished() {
		isCounterStarted = true;
		if (cnter < counterLim) {
			cnter++;
			return false;
		} else {

			isCounterStarted = false;
			cnter = 0;
			return true;
		}

	}

	/**
	 * Selects the first free slot from index 0, or slot 0 when none is free, and returns it.
	 * Example: {false, false, true} gives 2, and all false gives 0.
	 */
	@Override
	public int resetNextEmptyIndex() {

		boolean sloted = false;
		int i = -1;
		while (!sloted) {
			if ((i + 1 <= totalCount - 1)) { // check this statement for empty
											// space border pictures
				i++;
				if (bPosStatus[i]) {
					sloted = true;
					selectedIndex = i;
				}
			}
			if (!sloted && i == totalCount - 1) { // reached the right end
												// without a free block
				selectedIndex = 0;
				sloted = true;
			}
		}

		return selectedIndex;
	}

	/**
	 * Tries cancel, then the plant button, then a tower column, and returns true when one of them
	 * handled the press. A column hit in state 26 only selects that index. The column's x is
	 * shifted by the camera and it spans y 0 to WALKING_PATH_Y.
	 */
	public boolean pointerPressedBuildingBlocks(int x, int y) {

		if (checkCanPointerReleased()) {

			if (cancelPress(x, y)) {
				LegendVsZombiesEngin.setIngameState(31);

				return true;

			}

			if (plantPress(x, y)) {

				if (helpListenr.isIsHelpShown()
						&& helpListenr.getCurrentHelpId() == 22) {
					// During help 22, planting always uses slot 1.
					selectedIndex = 1;
				}

				bPosStatus[selectedIndex] = false;

				generationIndex = selectedIndex;
				selectedIndex = -1;
				towerHelpFinish();
				LegendVsZombiesEngin.setIngameState(30);

				return true;

			}

			for (int i = 0; i < Constant.PLAYER_TOWER_XY.length; i++) {

				if (LegendVsZombiesEngin.getIngameState() == 26
						&& Util.isInRect(Constant.PLAYER_TOWER_XY[i][0]
								- (Constant.TOWER_WIDTH >> 1)
								- Constant.CAMERA.getCamX(), 0,
								Constant.TOWER_WIDTH, Constant.WALKING_PATH_Y,
								x, y)) {

					selectedIndex = i;

					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The hit area runs from x 0 across padding plus button width, and from lowerBoxY to the
	 * bottom of the screen.
	 */
	public boolean cancelPress(int x, int y) {

		if (isCancelButtonShown()
				&& Util.isInRect(0, lowerBoxY,
						Constant.LSK_RSK_BOX_PADDING + Constant.BUTTON2_IMG.getWidth(),
						Constant.SCREEN_HEIGHT - lowerBoxY, x, y)) {

			return true;

		}
		return false;
	}

	/**
	 * Mirrors cancelPress on the right edge. It is not gated by the help state.
	 */
	public boolean plantPress(int x, int y) {
		if (Util.isInRect(Constant.SCREEN_WIDTH - Constant.BUTTON2_IMG.getWidth()
				- Constant.LSK_RSK_BOX_PADDING, lowerBoxY,
				Constant.LSK_RSK_BOX_PADDING + Constant.BUTTON2_IMG.getWidth(),
				Constant.SCREEN_HEIGHT - lowerBoxY, x, y)) {
			return true;
		}

		return false;

	}

	public void pointerDraggedBuildingBlocks(int x, int y) {

	}

	/**
	 * A release inside any tower column in state 26 confirms selectedIndex, not the column index.
	 * The press handler has already set selectedIndex to the pressed column, so pressing and
	 * releasing on the same column confirms that column.
	 */
	public boolean pointerReleasedBuildingBlocks(int x, int y) {

		if (checkCanPointerReleased()) {
			for (int i = 0; i < Constant.PLAYER_TOWER_XY.length; i++) {

				if (LegendVsZombiesEngin.getIngameState() == 26
						&& Util.isInRect(Constant.PLAYER_TOWER_XY[i][0]
								- (Constant.TOWER_WIDTH >> 1)
								- Constant.CAMERA.getCamX(), 0,
								Constant.TOWER_WIDTH, Constant.WALKING_PATH_Y,
								x, y)) {

					bPosStatus[selectedIndex] = false;

					generationIndex = selectedIndex;
					selectedIndex = -1;
					towerHelpFinish();
					LegendVsZombiesEngin.setIngameState(30);

					return true;
				}
			}
		}
		return false;
	}

	public boolean checkCanPointerReleased() {

		return true;
	}

	public boolean checkCanKeyPress() {

		return true;
	}

	public void findRightSideEmptyIndex() {

	}

	public void findRightSideUsedIndex() {

	}

	public void findLeftSideEmptyIndex() {

	}

	public void findLeftSideUsedIndex() {

	}

	public void resetNextUsedIndex() {

	}

	/**
	 * Returns true as soon as any slot is marked taken.
	 */
	@Override
	public boolean isAtleastOneSlotUsed() {

		for (int i = 0; i < bPosStatus.length; i++) {
			if (bPosStatus[i] == false) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean isAllSlotsUsed() {

		return false;
	}

	/**
	 * @return the selectedIndex
	 */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * @param selectedIndex
	 *            the selectedIndex to set
	 */
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	/**
	 * @return the generationIndex
	 */
	public int getGenerationIndex() {
		return generationIndex;
	}

	/**
	 * @return the deletionIndex
	 */
	public int getDeletionIndex() {
		return deletionIndex;
	}

	/**
	 * @return the tressing id at the deletion index
	 */
	public int getTressingId() {
		// Reads at deletionIndex, not at the generation index.
		return tressingIdArr[deletionIndex];
	}

	/**
	 * @param reverseIndex
	 *            the tressing id to set at the generation index
	 */
	public void setTressingId(int reverseIndex) {
		// Writes at generationIndex, the slot most recently confirmed.
		this.tressingIdArr[generationIndex] = reverseIndex;
	}

	/**
	 * @return the isCounterStarted
	 */
	public boolean isIsCounterStarted() {
		return isCounterStarted;
	}

	/**
	 * @return the cnter
	 */
	public int getCnter() {
		return cnter;
	}

	/**
	 * @return the helpListenr
	 */
	public HelpListener getHelpListenr() {
		return helpListenr;
	}

	/**
	 * @param helpListenr
	 *            the helpListenr to set
	 */
	public void setHelpListenr(HelpListener helpListenr) {
		this.helpListenr = helpListenr;
	}

}

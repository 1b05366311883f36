/*
 * Draws and drives a landscape bottom HUD for a level: ally slots run from the left edge, an
 * optional tower slot follows them, and power slots sit flush against the right edge. Each slot
 * shows a cooldown overlay, a coin price and a pulsing unlock effect. Each frame, updateBottomHud
 * ticks cooldowns and effects and painBottomHud draws. Touch and key input pick a slot through the
 * shared selectedIndex, and itemClicked spends it to spawn an ally, start tower placement or fire
 * a power. Help-listener state narrows which slots respond during tutorial steps, so the listener
 * setters must run before any update or input.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesCanvas;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.CoolDownHandler;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.PlayersSoldiers;
import com.garlevel.legendvszombies.model.Power;
import com.garlevel.legendvszombies.model.PowerWithGreatDamageOnce;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeArrows;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeDamageFireBomb;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeHealAll;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeKillAllCurrent;
import com.garlevel.legendvszombies.model.PowerWithGreatRangeKillAllRunningFire;
import com.garlevel.legendvszombies.model.PowerWithRunningMotorCart;
import com.garlevel.legendvszombies.model.listeners.BuildingBlockListener;
import com.garlevel.legendvszombies.model.listeners.BuildingTowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.camera.CutScanCameraLeft;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.legendvszombies.ui.listeners.UpperHudListener;
import com.garlevel.miniframework.Util;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.SoundController;

import java.util.Vector;

public class BottomHudLandscape implements BottomHudListener
{

	/**
	 * While false the HUD has no focus: no selection frame is drawn and itemClicked ignores every
	 * id. A pointer press or setIsActive(true) turns it on; a successful click or the Up key turns
	 * it off.
	 */
	private boolean isActive = false;

	private Hero hRef;
	/**
	 * Set from outside through setIsKeyUsed. While true, painBottomHud frames the whole band in
	 * green; clicks and the Up key clear it.
	 */
	private boolean isKeyUsed = false;

	/**
	 * Reused by setCamera, which restarts it at the hero's x before the shared camera locks onto
	 * it for tower placement.
	 */
	private CutScanCameraLeft cutScanLeft = new CutScanCameraLeft();
	/**
	 * Latch that lets powerHelpShown report true only once per HUD instance.
	 */
	private boolean isNewCoolDownSet = false;

	/**
	 * One numbering serves paint, touch and itemClicked: allies from maxCol upward, the tower at
	 * maxCol + maxBuildingColCount, and powers after that plus totOtherButtonsCount. Key
	 * navigation uses its own ranges built on maxPowerColCount.
	 */
	private int selectedIndex;
	private int buildingColCount;

	private int powerColCount;
	private int maxPowerColCount;

	private int maxBuildingColCount;

	/**
	 * Fixed at 1 and used only to offset power ids, so power ids stay the same whether or not this
	 * level has a tower slot.
	 */
	private int totOtherButtonsCount;
	/**
	 * Slot ids start here; at 7, ally ids line up with the literal cases in itemClicked.
	 */
	private int maxCol;
	/**
	 * Parallel to slot order, with one CoolDownHandler per power; the ally vector below is
	 * likewise one handler per ally slot.
	 */
	private Vector powerCoolDownVect;
	private Vector alliesCoolDownVect;
	/**
	 * One effect per ally, plus a final entry for the tower when maxOtherButtonsCount is 1; the
	 * tower code always addresses that last entry.
	 */
	private Vector alliesUnlockEffectVect;
	private Vector powerUnlockEffectVect;

	private int bottomPadding;
	private int bottomHudStartingX;
	private int bottomHudStartingY;
	private int bottomHudUpperY;
	private int hudPadding;
	private int borderStartX;
	/**
	 * Shifts each centred coin label and its backing box one scaled pixel to the left.
	 */
	private int XPadding = Util.getScaleValue(1, Constant.xScale);
	/**
	 * Number of tower slots, 0 or 1, set by otherButtonCount. It sizes the ally effect vector, so
	 * it must be set before fillEffectVector runs.
	 */
	private int maxOtherButtonsCount;

	private int middlePadding;
	private UpperHudListener upperHudListen;

	private HelpListener helpListenr;

	private EnginListener enginListenr;
	private BuildingBlockListener bBlockListener;
	private PowerListener powerAddListen;

	private BuildingTowerListener buildingTowerListenr;
	/**
	 * Left edge of the first power icon; the power row is right-aligned from here.
	 */
	private int powerUpStartX;
	/**
	 * Left x of the tower slot, recorded on each paint; towerX() reads it, so it is 0 until the
	 * first paint.
	 */
	private int towerX;
	/**
	 * x of the type-2 power slot, recorded on each paint and returned by healPowerUpX.
	 */
	private int healPowerX;

	/**
	 * Reads the level layout from Constant, so its per-level tables and images must already be
	 * loaded. Order matters: otherButtonCount must run before the effect vector is sized, and
	 * powerUpStartX must be set before fillEffectVector uses it.
	 */
	public BottomHudLandscape( Hero hero ) {
		this.hRef = hero;
		buildingColCount = Constant.TOTAL_PLAYERS_CARRIED_PER_LEVEL;
		powerColCount = Constant.TOTAL_POWER_CARRIED_PER_LEVEL;
		maxBuildingColCount = Constant.MAX_BUILDINGS_PER_LEVEL;
		maxPowerColCount = Constant.MAX_POWERS_PER_LEVEL;
		maxCol = 7;
		totOtherButtonsCount = 1;
		otherButtonCount();
		bottomPadding = Constant.HUD_BOTTOM_PADDING;
		bottomHudStartingX = bottomPadding;

		hudPadding = Constant.HUD_PADDING;

		// Bottom edge of the icon row; icons are drawn at this value minus the icon height.
		bottomHudStartingY = Constant.SCREEN_HEIGHT - (bottomPadding);
		// Top of the whole band. For example, a 480 screen, padding 10, icon height 60 and
		// hudPadding 8 give 480 - 78 = 402.
		bottomHudUpperY = Constant.SCREEN_HEIGHT - (bottomPadding + Constant.ICON_BG_IMG.getHeight() + hudPadding);
		powerCoolDownVect = new Vector( powerColCount );
		for ( int i = 0; i < powerColCount; i++ ) {
			// Cooldown length comes from the slot's power type in the mutable basic table, so
			// help-time edits to that table shape handlers built afterwards.
			int fps = Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[Constant.POWERS_TYPES_PER_LEVEL[i]];
			CoolDownHandler coolDown = new CoolDownHandler( fps );
			powerCoolDownVect.addElement( coolDown );
		}
		alliesCoolDownVect = new Vector( buildingColCount );
		for ( int i = 0; i < buildingColCount; i++ ) {
			int fps = Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]];
			CoolDownHandler coolDown = new CoolDownHandler( fps );

			/*
			 * start with a full counter so the ally is ready at once
			 */
			coolDown.setCounter( coolDown.getFps() );
			alliesCoolDownVect.addElement( coolDown );
		}

		borderStartX = (Constant.HUD_BOTTOM_PADDING >> 1);
		middlePadding = Constant.LANDSCAPE_BOTTOM_HUD_PADDING;

		// Right-aligns the power row: for example, an 800 screen with 3 powers, 60-pixel icons and
		// padding 8 gives 800 - 3 * 68 = 596.
		powerUpStartX = Constant.SCREEN_WIDTH - ( powerColCount * (Constant.ICON_BG_IMG.getWidth() + hudPadding));

		powerUnlockEffectVect = new Vector( powerColCount );
		alliesUnlockEffectVect = new Vector( buildingColCount + maxOtherButtonsCount);
		fillEffectVector();
	}


	/**
	 * Centres one effect on each ally slot, then the tower, then each power slot, all at the
	 * vertical middle of the icon row. For example, start x 10, width 60 and padding 8 put ally
	 * effects at x 40, 108 and 176.
	 */
	public void fillEffectVector() {
		int powerEffectX = bottomHudStartingX + (Constant.ICON_BG_IMG.getWidth() >> 1);
		int powerEffectY = bottomHudStartingY - Constant.ICON_BG_IMG.getHeight() + (Constant.ICON_BG_IMG.getHeight() >> 1);
		// The bound adds maxOtherButtonsCount, so the tower effect lands right after the allies,
		// one slot step further along.
		for ( int i = 0; i < buildingColCount  + maxOtherButtonsCount; i++ ) {

			ItemUnlockEffect itemUnlockEffect = new ItemUnlockEffect();
			itemUnlockEffect.init( powerEffectX, powerEffectY );
			alliesUnlockEffectVect.addElement( itemUnlockEffect );
			powerEffectX += Constant.ICON_BG_IMG.getWidth() + hudPadding;
		}

		// Power effects restart from powerUpStartX, matching where painBottomHud draws the power
		// row.
		powerEffectX = powerUpStartX + (Constant.ICON_BG_IMG.getWidth() >> 1);
		for ( int i = 0; i < powerColCount; i++ ) {

			ItemUnlockEffect itemUnlockEffect = new ItemUnlockEffect();
			itemUnlockEffect.init( powerEffectX, powerEffectY );
			powerUnlockEffectVect.addElement( itemUnlockEffect );
			powerEffectX += Constant.ICON_BG_IMG.getWidth() + hudPadding;
		}
	}

	/**
	 * Ally and tower effects are drawn first, then power effects. painBottomHud calls this last,
	 * so every effect sits over the icons.
	 */
	public void paintEffectVector( Paint p, Canvas c ) {
		for ( int i = 0; i < alliesUnlockEffectVect.size(); i++ ) {
			( (ItemUnlockEffect)alliesUnlockEffectVect.elementAt( i ) ).paintItemUnlockEffect( p, c );
		}

		for ( int i = 0; i < powerUnlockEffectVect.size(); i++ ) {
			( (ItemUnlockEffect)powerUnlockEffectVect.elementAt( i ) ).paintItemUnlockEffect( p, c );
		}
	}

	/**
	 * Advances every effect by one frame regardless of slot state; what each one shows is left to
	 * ItemUnlockEffect and its shown flag.
	 */
	public void updateEffectVector() {

		for ( int i = 0; i < alliesUnlockEffectVect.size(); i++ ) {
			( (ItemUnlockEffect)alliesUnlockEffectVect.elementAt( i ) ).updateItemUnlockEffect();

		}

		for ( int i = 0; i < powerUnlockEffectVect.size(); i++ ) {
			( (ItemUnlockEffect)powerUnlockEffectVect.elementAt( i ) ).updateItemUnlockEffect();
		}
	}

	/**
	 * Tutorial counterpart of updateEffectVector: only the effect tied to the current help step
	 * advances, so only that slot pulses while cooldowns stay frozen.
	 */
	public void updateEffectVectorForHelp() {

		for ( int i = 0; i < alliesUnlockEffectVect.size(); i++ ) {
			ItemUnlockEffect effect = ( (ItemUnlockEffect)alliesUnlockEffectVect.elementAt( i ) );
			// Level counts are compared raw; the analytics in itemClicked log CURRENT_LEVEL_COUNT
			// + 1, so 2 here is logged as level 3.
			if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 7 || helpListenr.getCurrentHelpId() == 8)
						&& helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {
					if (i==0) {
						if (buildingColCount != 0) {
							effect.updateItemUnlockEffect();
						}
					}
			}else if (Constant.CURRENT_LEVEL_COUNT == 4 && helpListenr.getCurrentHelpId() == 22 && helpListenr.isIsHelpShown() &&  checkTowerOpen() ){
				// The last entry is the tower effect only when maxOtherButtonsCount is 1; the
				// check below keeps the last ally's effect from being advanced when there is no
				// tower.
				if (i==alliesUnlockEffectVect.size()-1) {
					if (maxOtherButtonsCount != 0) {
						effect.updateItemUnlockEffect();
					}
				}

			}else if (helpListenr.getCurrentHelpId() == 24 && helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {
					if (i==0) {
						if (buildingColCount != 0) {
							effect.updateItemUnlockEffect();
						}
					}
				}
		}

		for ( int i = 0; i < powerUnlockEffectVect.size(); i++ ) {
			ItemUnlockEffect effect = ( (ItemUnlockEffect)powerUnlockEffectVect.elementAt( i ) );
			// Level 1, steps 3 to 5, pulse only the first power, and only once its cooldown is
			// complete.
			if (Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 4 || helpListenr.getCurrentHelpId() == 5)
						&& helpListenr.isIsHelpShown() &&checkOnePowerOpen() ){
				if (i==0) {
					effect.updateItemUnlockEffect();
				}
			}else if (helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()){
				// During help step 23, every power slot of type 2 pulses; initPower builds that
				// type as PowerWithGreatRangeHealAll.
				int powerType = Constant.POWERS_TYPES_PER_LEVEL[i];
				if(powerType == 2){
					effect.updateItemUnlockEffect();
				}
			}
		}
	}

	@Override
	public int CountOfTotalButtons() {

		return powerColCount + buildingColCount + maxOtherButtonsCount;
	}

	public void otherButtonCount() {
		// For example, if TOWER_OPENED_ON_LEVEL were 5, levels below 4 would get no tower slot and
		// level 4 onward would get one.
		maxOtherButtonsCount = (Constant.CURRENT_LEVEL_COUNT < (SpecificationArrays.TOWER_OPENED_ON_LEVEL-1)) ? 0 : 1;
	}

	/**
	 * Clearing the flag re-arms the effect: the next time its slot becomes ready, updateBottomHud
	 * resets the effect and shows it again.
	 */
	public void setEffectShowFalse( Vector vect, int index ) {
		( (ItemUnlockEffect)vect.elementAt( index ) ).setEffectShown( false );
	}

	@Override
	public void updateBottomHud() {

		for ( int i = 0; i < powerCoolDownVect.size(); i++ ) {
			CoolDownHandler coolDownHandler = ( (CoolDownHandler)powerCoolDownVect.elementAt( i ) );
			ItemUnlockEffect itemUnlockEffect = ( (ItemUnlockEffect)powerUnlockEffectVect.elementAt( i ) );
			// The effect fires once when the cooldown completes and then stays shown until
			// itemClicked re-arms it on use.
			coolDownHandler.updateCoolDown();
			if ( coolDownHandler.isCoolDownCompleted() ) {

				if ( !itemUnlockEffect.isEffectShown() ) {
					itemUnlockEffect.setEffectShown( true );
					itemUnlockEffect.resetUnlockEffect();

				}
			}

		}

		for ( int i = 0; i < alliesCoolDownVect.size(); i++ ) {

			CoolDownHandler coolDownHandler = ( (CoolDownHandler)alliesCoolDownVect.elementAt( i ) );
			// The price is read fresh each frame from the mutable basic table, so help-time price
			// changes show at once.
			int coinsNeeded = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]];
			if ( coolDownHandler.isCoolDownCompleted() ) {

				ItemUnlockEffect itemUnlockEffect = ( (ItemUnlockEffect)alliesUnlockEffectVect.elementAt( i ) );
				if ( coinsNeeded <= Constant.CURRENCY_HELPER.getOriginal( Constant.TOTAL_COINS_COLLECTED_OF_LEVEL ) ) {
					if ( !itemUnlockEffect.isEffectShown() ) {
						itemUnlockEffect.setEffectShown( true );
						itemUnlockEffect.resetUnlockEffect();
					}
				} else {
					// When the slot is ready but unaffordable, the counter is pinned at fps so the
					// slot stays ready, and the effect is re-armed so it pulses when coins reach
					// coinsNeeded.
					coolDownHandler.setCounter( coolDownHandler.getFps() );
					setEffectShowFalse( alliesUnlockEffectVect, i );
				}

			} else {
				// Ally cooldowns only tick while incomplete, so a ready ally never counts past
				// completion here.
				coolDownHandler.updateCoolDown();
			}

		}
		// The tower decision comes after the ally loop; then every effect advances, including any
		// just reset this frame.
		setEffectToTower();
		updateEffectVector();

	}

	@Override
	public void updateOnlyEffectAtHelpPowerAllies() {
		// Used instead of updateBottomHud during tutorial steps: cooldowns and coin checks do not
		// run, and only the step's highlighted effect moves.
		updateEffectVectorForHelp();
	}

	/**
	 * Arms the tower effect when a tower slot exists, the block has a free slot and coins cover
	 * the price, and clears it when coins run short. If every slot is used but coins suffice,
	 * neither branch runs and the flag keeps its value.
	 */
	public void setEffectToTower() {

		int coinsNeeded = Constant.BASIC_COINS_USED_PER_TOWER;
		int coinsHave = Constant.CURRENCY_HELPER.getOriginal( Constant.TOTAL_COINS_COLLECTED_OF_LEVEL );

		if (maxOtherButtonsCount != 0&& !bBlockListener.isAllSlotsUsed() && coinsNeeded <= coinsHave) {
			int index = alliesUnlockEffectVect.size() - 1; 
			ItemUnlockEffect itemUnlockEffect = ( (ItemUnlockEffect)alliesUnlockEffectVect.elementAt( index ) );
			if (!itemUnlockEffect.isEffectShown() ) {
				itemUnlockEffect.setEffectShown( true );
				itemUnlockEffect.resetUnlockEffect();
			}

		}else if (maxOtherButtonsCount != 0&& coinsNeeded > coinsHave) {

			towersetEffectShowFalse();

		}

	}

	@Override
	public void towersetEffectShowFalse() {
		// Targets the last effect entry. That entry is the tower's only when maxOtherButtonsCount
		// is 1; otherwise it is the last ally's.
		int index = alliesUnlockEffectVect.size() - 1; 
		setEffectShowFalse( alliesUnlockEffectVect, index );

	}

	@Override
	public void alliceKeyHelpUpdated() {
		// Acts only when the key selection sits on the first ally id of the key numbering, maxCol
		// + maxPowerColCount.
		if (selectedIndex==maxCol + maxPowerColCount) {
			 alliceHelpUpdateByKeyDown();
		}

	}
	@Override
	public void removeFromPowerCoolDownVect() {
		// Empties the vector in place; getPowerCoolDownVect returns this same object.
		powerCoolDownVect.removeAllElements();

	}

	@Override
	public void removeFromAlliesCoolDownVect() {
		alliesCoolDownVect.removeAllElements();

	}

	/**
	 * Returns true at most once per instance: the first time level 1 has at least one power, help
	 * step 3 or 5 is current but not showing. isNewCoolDownSet then latches it off.
	 */
	public boolean powerHelpShown() {
		if (!isNewCoolDownSet) {
			if (powerColCount >= 1) {
				if(Constant.CURRENT_LEVEL_COUNT==1 && (helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 5)){
					if (!helpListenr.isIsHelpShown()) {
						isNewCoolDownSet = true;
						return true;
					}
				}
			}

		}
		return false;
	}

	@Override
	public void painBottomHud( Canvas c, Paint p ) {

		int paintX = bottomHudStartingX;
		int paintY = bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
		for ( int i = maxCol; i < maxCol + buildingColCount; i++ ) {
			// Each painter returns the x for the next slot: icon width plus hudPadding, or the
			// background width when the slot has no icon.
			paintX = paintIconLockUnlockBuilding( c, Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[i - maxCol], Constant.PLAYERS_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i - maxCol], paintX, paintY, i, i - maxCol, p );
		}

		// Recorded on every paint for towerX(), so it follows the ally count actually drawn.
		towerX = paintX;
		if (maxOtherButtonsCount != 0) {
			paintIconLockUnlockTowerDelete( c, Constant.TOWER_ICON_IMG, Constant.TOWER_LOCK_ICON_IMG, paintX, paintY, maxCol + maxBuildingColCount, p );
			// Only the tower width is added, without hudPadding. The power row ignores it and
			// restarts at powerUpStartX, and the hit tests repeat this step.
			paintX += Constant.TOWER_ICON_IMG.getWidth();
		} 

		paintX = powerUpStartX;
		for ( int i = 0; i < powerColCount; i++ ) {
			// Power ids follow the tower id offset by totOtherButtonsCount, matching the ids used
			// in handlePointerPressedBHud and itemClicked.
			paintX = paintIconLockUnlockPower( c, Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[i], Constant.POWER_LOCK_TYPES_ICONS_IMG_PER_LEVEL[i], paintX, paintY, maxCol + maxBuildingColCount + totOtherButtonsCount + i, i, p );
		}

		if ( isKeyUsed ) {

			p.setColor( 0xff00ff00 );
			// Frame runs from borderStartX (half the bottom padding) to the mirrored right margin,
			// and from bottomHudUpperY down to half a hudPadding above the screen bottom.
			GraphicsUtil.drawRoundRect( borderStartX, bottomHudUpperY, Constant.SCREEN_WIDTH - 2 * borderStartX, Constant.SCREEN_HEIGHT - (bottomHudUpperY + (hudPadding >> 1)), c, p );
		}

		paintEffectVector( p, c );
	}

	/**
	 * Called on each successful ally spawn; the achievement test itself lives in the canvas
	 * singleton.
	 */
	private void checkCondiforAchievement() {

		LegendVsZombiesCanvas.getInstance().checkCondiforAchievementAllies50();
	}

	/**
	 * Draws one ally slot in one of four states: ready and affordable, ready but locked for coins,
	 * cooling and affordable, or cooling and locked. It adds a price label and the selection
	 * frame, then returns the next slot's x. A null icon falls back to an empty background.
	 */
	public int paintIconLockUnlockBuilding( Canvas c, ImageLoadInfo iconImage, ImageLoadInfo lockIconImage, int paintX, int paintY, int index, int alliesIndex, Paint p ) {

		int coins = Constant.CURRENCY_HELPER.getOriginal( Constant.TOTAL_COINS_COLLECTED_OF_LEVEL );
		if ( iconImage != null ) {
			CoolDownHandler coolDown = (CoolDownHandler)alliesCoolDownVect.elementAt( alliesIndex );
			int coinsNeeded = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[alliesIndex]];
			// Ready slots swap the plain icon for the lock icon while coins fall short of the
			// price.
			if ( coolDown.isCoolDownCompleted() ) {
				if ( coinsNeeded > coins ) {
					GraphicsUtil.drawBitmap( c, lockIconImage.getImage(), paintX, paintY, 0 );
				} else {
					GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0 );
				}
			} else {
				int clipHeight = 0;
				if ( coolDown.getFps() != 0 ) {
					// Overlay height shrinks as the counter rises toward fps: icon height 60,
					// counter 20 and fps 80 give 60 - 15 = 45 pixels covered from the top. An fps
					// of 0 leaves the height at 0, so no overlay is drawn.
					clipHeight = iconImage.getHeight() - (int)( ( iconImage.getHeight() * coolDown.getCounter() ) / coolDown.getFps() );
				}
				if ( coinsNeeded > coins ) {

					// Cooling and unaffordable: the plain icon, the lock and then the clipped
					// cooldown overlay are stacked in that order.
					GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0 );
					GraphicsUtil.drawBitmap( c, lockIconImage.getImage(), paintX, paintY, 0 );

					// save and restore scope the clip to this overlay, so later slots draw
					// unclipped.
					c.save();
					c.clipRect( paintX, paintY, iconImage.getWidth() + paintX, paintY + clipHeight );
					GraphicsUtil.drawBitmap( c, Constant.COOLDOWN_ICON_IMG.getImage(), paintX, paintY, 0 );
					c.restore();
				} else {
					// Cooling but affordable: the icon is drawn at alpha 150 under the clipped
					// overlay.
					p.setAlpha( 150 );
					GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0, p );
					c.save();
					c.clipRect( paintX, paintY, iconImage.getWidth() + paintX, paintY + clipHeight );
					GraphicsUtil.drawBitmap( c, Constant.COOLDOWN_ICON_IMG.getImage(), paintX, paintY, 0 );
					c.restore();
				}
			}

			// Free slots (price 0) get no label. Otherwise "*" plus the price is centred
			// horizontally and bottom-aligned BOTTOM_HUD_COINS_PADDING above the icon's bottom,
			// over a box of the same size in 0xCC-alpha black.
			if ( coinsNeeded != 0 ) {
				p.setAlpha( 255 );
				Constant.NUMBER_GFONT.setColor( 0x00000000 );
				p.setColor( 0xCC000000 );

				GraphicsUtil.fillRect(paintX + ( ( iconImage.getWidth() - (Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ) ) ) >> 1)-XPadding, paintY + iconImage.getHeight()- Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded )- Constant.BOTTOM_HUD_COINS_PADDING, Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ), Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded ), c, p );

				p.setAlpha( 255 );
				Constant.NUMBER_GFONT.drawString( c, "*" + coinsNeeded, paintX + ( ( iconImage.getWidth() - (Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ) ) ) >> 1)-XPadding, paintY + (iconImage.getHeight() - (Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded ) + Constant.BOTTOM_HUD_COINS_PADDING)), 0, p );
			}

			if ( index == selectedIndex && isActive ) {
				// Centres the larger selection image on the slot: a select image of 72 over a 60
				// background is drawn 6 pixels left and up.
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

			paintX += ( iconImage.getWidth() + hudPadding );
		} else {
			// A slot without an icon still draws, can be selected and advances x by the background
			// width.
			GraphicsUtil.drawBitmap( c, Constant.ICON_BG_IMG.getImage(), paintX, paintY, 0 );
			if ( index == selectedIndex && isActive ) {
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}
		return paintX;
	}

	/**
	 * Power slots have no price; only the cooldown overlay and the selection frame apply. The
	 * method also records the x of the type-2 slot.
	 */
	public int paintIconLockUnlockPower( Canvas c, ImageLoadInfo iconImage, ImageLoadInfo lockIconImage, int paintX, int paintY, int index, int powerIndex, Paint p ) {

		int powerType = Constant.POWERS_TYPES_PER_LEVEL[powerIndex];
		// Recorded before the null-icon check, so healPowerUpX gets the type-2 slot's x even when
		// that slot has no icon.
		if (powerType == 2) {
			this.healPowerX = paintX;
		}
		if ( iconImage != null ) {
			CoolDownHandler coolDownPower = (CoolDownHandler)powerCoolDownVect.elementAt( powerIndex );
			int clipHeight = 0;
			if ( coolDownPower.getFps() != 0 ) {
				// Same overlay formula as the ally painter, for example 60 - (60 * 40) / 80 = 30
				// covered pixels halfway through.
				clipHeight = iconImage.getHeight() - (int)( ( iconImage.getHeight() * coolDownPower.getCounter()) / coolDownPower.getFps());
			}
			if ( !coolDownPower.isCoolDownCompleted() ) {
				p.setAlpha( 150 );
				GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0, p );
				c.save();
				c.clipRect( paintX, paintY, iconImage.getWidth() + paintX, paintY + clipHeight );
				GraphicsUtil.drawBitmap( c, Constant.COOLDOWN_ICON_IMG.getImage(), paintX, paintY, 0 );
				c.restore();
			}else {
				GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0 );
			}
			if ( index == selectedIndex && isActive ) {
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

			paintX += ( iconImage.getWidth() + hudPadding );
		} else {
			GraphicsUtil.drawBitmap( c, Constant.ICON_BG_IMG.getImage(), paintX, paintY, 0 );
			if ( index == selectedIndex && isActive ) {
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}
		return paintX;
	}
	
	/**
	 * The tower slot has no cooldown: the icon is always drawn, with the lock on top while coins
	 * are short. It returns nothing, so the caller advances x itself.
	 */
	public void paintIconLockUnlockTowerDelete( Canvas c, ImageLoadInfo iconImage, ImageLoadInfo lockIconImage, int paintX, int paintY, int index, Paint p ) {

		int coins = Constant.CURRENCY_HELPER.getOriginal( Constant.TOTAL_COINS_COLLECTED_OF_LEVEL );

		if ( iconImage != null ) {

			int coinsNeeded = Constant.BASIC_COINS_USED_PER_TOWER;
			GraphicsUtil.drawBitmap( c, iconImage.getImage(), paintX, paintY, 0 );
			// The lock is drawn over the icon rather than replacing it, unlike ready ally slots.
			if ( coinsNeeded > coins ) {
				GraphicsUtil.drawBitmap( c, lockIconImage.getImage(), paintX, paintY, 0 );
			}

			if ( coinsNeeded != 0 ) {
				p.setAlpha( 255 );
				Constant.NUMBER_GFONT.setColor( 0x00000000 );
				p.setColor( 0xCC000000 );

				GraphicsUtil.fillRect(paintX + ( ( iconImage.getWidth() - (Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ) ) ) >> 1)-XPadding,
						paintY + (iconImage.getHeight() - (Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded ) + Constant.BOTTOM_HUD_COINS_PADDING)), Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ),
						Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded ), c, p );

				p.setAlpha( 255 );
				Constant.NUMBER_GFONT.drawString( c, "*" + coinsNeeded, paintX + ( ( iconImage.getWidth() - (Constant.NUMBER_GFONT.getStringWidth( "*" + coinsNeeded ) ) ) >> 1)-XPadding,
						paintY + ( iconImage.getHeight() - (Constant.NUMBER_GFONT.getStringHeight( "*" + coinsNeeded ) + Constant.BOTTOM_HUD_COINS_PADDING)), 0, p );
			}

			if ( index == selectedIndex && isActive ) {
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

		} else {
			GraphicsUtil.drawBitmap( c, Constant.ICON_BG_IMG.getImage(), paintX, paintY, 0 );
			if ( index == selectedIndex && isActive ) {
				GraphicsUtil.drawBitmap( c, Constant.SELECT_ICON_IMG.getImage(), paintX - ( ( Constant.SELECT_ICON_IMG.getWidth() - Constant.ICON_BG_IMG.getWidth() ) >> 1), paintY - ( ( Constant.SELECT_ICON_IMG.getHeight() - Constant.ICON_BG_IMG.getHeight() ) >> 1), 0 );
			}

		}
	}


	/**
	 * Ends help step 16 only while it is showing. Called on every successful click and every Up
	 * key, so any such action closes that step.
	 */
	public void unSetUpHelp() {
		if ( helpListenr.isIsHelpShown() ) {
			if (helpListenr.getCurrentHelpId() == 16) {
				helpListenr.setHelpShowingFinish();
			}
		}
	}

	@Override
	public void keyPressedBottomHud( int keyCode ) {
		if ( isActive ) {
			if ( com.garlevel.util.Util.isFirePressed( keyCode ) ) {
				itemClicked( selectedIndex );
			} else if ( selectedIndex < (maxCol + powerColCount) ) {
				changeSelectedIndexForPower( keyCode );
			} else if ( selectedIndex >= (maxCol + maxPowerColCount) && selectedIndex < (maxCol + maxPowerColCount + buildingColCount) ) {
				changeSelectedIndexForBuilding( keyCode );
			} else if ( selectedIndex >= (maxCol + maxPowerColCount + maxBuildingColCount) && selectedIndex < (maxCol + maxPowerColCount + maxBuildingColCount + this.maxOtherButtonsCount) && maxOtherButtonsCount != 0) {
				changeSelectedIndexOthers( keyCode );
			}
		}

	}
	
	public void alliceHelpUpdateByKeyDown(){
		// On level 2 this moves help step 7 to step 8 while it is showing, and does nothing
		// otherwise.
		if (Constant.CURRENT_LEVEL_COUNT == 2 && helpListenr.getCurrentHelpId() == 7 && helpListenr.isIsHelpShown()) {
			helpListenr.setHelp(8);
		}
	}

	/**
	 * Down is ignored, and Up releases focus and key mode. Left stops at maxCol. Right steps
	 * through the powers, then jumps to the first ally, or to the tower if there are no allies, or
	 * stays put.
	 */
	public void changeSelectedIndexForPower( int keyCode ) {
		if ( com.garlevel.util.Util.isDownPressed( keyCode ) ) {

		} else if ( com.garlevel.util.Util.isUpPressed( keyCode ) ) {

			unSetUpHelp();

			isKeyUsed = false;
			isActive = false;

		} else if ( com.garlevel.util.Util.isLeftPressed( keyCode ) ) {

			if ( ( selectedIndex - 1 ) >= (maxCol ) ) {
				selectedIndex = selectedIndex - 1;
			}

		} else if ( com.garlevel.util.Util.isRightPressed( keyCode ) ) {

			if ( ( selectedIndex + 1 ) < (powerColCount + maxCol) ) {
				selectedIndex = selectedIndex + 1;
			} else if ( buildingColCount != 0 ) {
				selectedIndex = maxCol + maxPowerColCount;
			} else if (maxOtherButtonsCount != 0 ) {
				selectedIndex = maxCol + maxPowerColCount + maxBuildingColCount;
			}

		}

	}

	public void changeSelectedIndexForBuilding( int keyCode ) {
		if ( com.garlevel.util.Util.isDownPressed( keyCode ) ) {

		} else if ( com.garlevel.util.Util.isUpPressed( keyCode ) ) {
			unSetUpHelp();

			isKeyUsed = false;
			isActive = false;

		} else if ( com.garlevel.util.Util.isLeftPressed( keyCode ) ) {

			// Left from the first ally wraps back to the last power.
			if ( ( selectedIndex - 1 ) >= (maxCol + maxPowerColCount) ) {
				selectedIndex = selectedIndex - 1;
			} else {
				selectedIndex = powerColCount + maxCol - 1;
			}

		} else if ( com.garlevel.util.Util.isRightPressed( keyCode ) ) {

			if ( ( selectedIndex + 1 ) < (maxCol + maxPowerColCount + buildingColCount) ) {
				selectedIndex = selectedIndex + 1;
			} else {
				// Right past the last ally moves to the tower id.
				selectedIndex = maxCol + maxPowerColCount + maxBuildingColCount;
			}

		}

	}

	public void changeSelectedIndexOthers( int keyCode ) {
		if ( com.garlevel.util.Util.isDownPressed( keyCode ) ) {

		} else if ( com.garlevel.util.Util.isUpPressed( keyCode ) ) {
			unSetUpHelp();

			isKeyUsed = false;
			isActive = false;

		} else if ( com.garlevel.util.Util.isLeftPressed( keyCode ) ) {

			// Strict comparison: from the first tower id, Left falls back to maxCol +
			// maxPowerColCount + maxBuildingColCount - 1.
			if ( ( selectedIndex - 1 ) > (maxCol + maxPowerColCount + maxBuildingColCount) ) {
				selectedIndex = selectedIndex - 1;
			} else {
				selectedIndex = maxCol + maxPowerColCount + maxBuildingColCount - 1;
			}

		} else if ( com.garlevel.util.Util.isRightPressed( keyCode ) ) {

			// Right stops at the last tower id; nothing lies beyond.
			if ( ( selectedIndex + 1 ) < (maxCol + maxPowerColCount + maxBuildingColCount + this.maxOtherButtonsCount) ) {
				selectedIndex = selectedIndex + 1;
			}

		}

	}

	@Override
	public boolean handlePointerPressedBHud( int x, int y ) {
		int paintX = bottomHudStartingX;
		int paintY = bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
		for ( int i = maxCol; i < maxCol + buildingColCount; i++ ) {
			if (checkHelpForAllies(i)) {
				if ( checkClickedSetSelectIndex( Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[i - maxCol], paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, i ) ) {
					return true;
				}
			}
			
			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}
		
		if (maxOtherButtonsCount != 0) {
			if (checkHelpForTower()) {
				// Uses the tower id maxCol + maxBuildingColCount, the same id painBottomHud passes
				// to the tower painter.
				if ( checkClickedSetSelectIndex( Constant.TOWER_ICON_IMG, paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, maxCol + maxBuildingColCount ) ) {
					return true;
				}
			}
			paintX += Constant.TOWER_ICON_IMG.getWidth();
		} 

		paintX = powerUpStartX;
		for ( int i = 0; i < powerColCount; i++ ) {
			if (checkHelpForPower(i)) {
				if ( checkClickedSetSelectIndex( Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[i], paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, maxCol + maxBuildingColCount + totOtherButtonsCount + i ) ) {
					return true;
				}
			}
			
			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}

		return false;
	}

	/**
	 * Returns false to block tower taps while a help step highlights another slot: level 1 steps 3
	 * to 5 with the first power ready, level 2 steps 6 to 8 with the first ally open, step 23, or
	 * step 24 with the first ally open.
	 */
	private boolean checkHelpForTower() {
		if (Constant.CURRENT_LEVEL_COUNT == 1 &&(helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 4 || helpListenr.getCurrentHelpId() == 5)
				&& helpListenr.isIsHelpShown()&& checkOnePowerOpen() ) {
			return false;
		}
		if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 7 || helpListenr.getCurrentHelpId() == 8)
				&& helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}if (helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {

			return false;
		}if (helpListenr.getCurrentHelpId() == 24 && helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}
		return true;
	}
	

	
	/**
	 * Like checkHelpForTower, but power 0 stays tappable in level 1 steps 3 to 5 and type-2 powers
	 * stay tappable in step 23. Powers are also blocked in level 4 step 22 once the tower is
	 * affordable.
	 */
	private boolean checkHelpForPower(int i) {
		if (i != 0 &&Constant.CURRENT_LEVEL_COUNT == 1 &&(helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 4 || helpListenr.getCurrentHelpId() == 5)
				&& helpListenr.isIsHelpShown()&& checkOnePowerOpen() ) {
			return false;
		}
		if (Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 7 || helpListenr.getCurrentHelpId() == 8)
				&& helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpListenr.getCurrentHelpId() == 22 && helpListenr.isIsHelpShown() &&  checkTowerOpen() ){

			return false;
		}
		int powerType = Constant.POWERS_TYPES_PER_LEVEL[i];
		if (powerType != 2 && helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {

			return false;
		}
		if (helpListenr.getCurrentHelpId() == 24 && helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}
		return true;
	}
	/**
	 * The first ally (id maxCol) stays tappable in level 2 steps 6 to 8 and in step 24. Every ally
	 * is blocked in step 23, in level 1 steps 3 to 5 and in level 4 step 22.
	 */
	private boolean checkHelpForAllies(int i) {
		if (Constant.CURRENT_LEVEL_COUNT == 1 && (helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 4 || helpListenr.getCurrentHelpId() == 5)
				&& helpListenr.isIsHelpShown() && checkOnePowerOpen() ) {
			return false;
		}
		if (i!=maxCol &&Constant.CURRENT_LEVEL_COUNT == 2 && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 7 || helpListenr.getCurrentHelpId() == 8)
				&& helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpListenr.getCurrentHelpId() == 22 && helpListenr.isIsHelpShown() &&  checkTowerOpen() ){

			return false;
		}
		if (helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {

			return false;
		}
		if (i!=maxCol && helpListenr.getCurrentHelpId() == 24 && helpListenr.isIsHelpShown() && checkOneAlliceOpen()) {

			return false;
		}
		return true;
	}

	/**
	 * A hit only grants focus and selection; the action fires later on release through
	 * callItemClicked. A null icon uses the background size for the rectangle.
	 */
	public boolean checkClickedSetSelectIndex( ImageLoadInfo iconImage, int paintX, int paintY, int x, int y, int index ) {
		if ( iconImage != null ) {
			if ( com.garlevel.util.Util.isInRect( paintX, paintY, iconImage.getWidth() + hudPadding, iconImage.getHeight() + hudPadding, x, y ) ) {
				isActive = true;
				selectedIndex = index;
				return true;
			}
		} else {
			if ( com.garlevel.util.Util.isInRect( paintX, paintY, Constant.ICON_BG_IMG.getWidth() + hudPadding, Constant.ICON_BG_IMG.getHeight() + hudPadding, x, y ) ) {
				isActive = true;
				selectedIndex = index;
				return true;
			}
		}
		return false;
	}

	@Override
	public void handlePointerDraggedBHud( int x, int y ) {

	}

	@Override
	public void handlePointerReleasedBHud( int x, int y ) {
		int paintX = bottomHudStartingX;
		int paintY = bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
		for ( int i = maxCol; i < maxCol + buildingColCount; i++ ) {

			callItemClicked( Constant.PLAYER_TYPES_ICONS_IMG_PER_LEVEL[i - maxCol], paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, i );

			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}
		
		if (maxOtherButtonsCount != 0) {
			callItemClicked( Constant.TOWER_ICON_IMG, paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, maxCol + maxBuildingColCount );
			paintX += Constant.TOWER_ICON_IMG.getWidth();
		} 

		paintX = powerUpStartX;
		for ( int i = 0; i < powerColCount; i++ ) {

			callItemClicked( Constant.POWER_TYPES_ICONS_IMG_PER_LEVEL[i], paintX - (hudPadding >> 1), paintY - (hudPadding >> 1), x, y, maxCol + maxBuildingColCount + totOtherButtonsCount + i );

			paintX += ( Constant.ICON_BG_IMG.getWidth() + hudPadding );
		}

	}

	/**
	 * The slot chosen by handlePointerPressedBHud fires only when the pointer is lifted inside it
	 * and its icon is not null, so a press is cancelled by dragging away. Clearing isActive
	 * afterwards means no later slot in the release loop can fire, because itemClicked ignores
	 * every call while isActive is false.
	 */
	public void callItemClicked( ImageLoadInfo iconImage, int paintX, int paintY, int x, int y, int index ) {
		if ( selectedIndex == index && iconImage != null
				&& com.garlevel.util.Util.isInRect( paintX, paintY, iconImage.getWidth() + hudPadding, iconImage.getHeight() + hudPadding, x, y ) ) {
			itemClicked( selectedIndex );
			isActive = false;
		}
	}

	@Override
	public boolean isIsActive() {
		return isActive;
	}

	@Override
	public Vector getPowerCoolDownVect() {
		return powerCoolDownVect;
	}

	@Override
	public Vector getAlliesCoolDownVect() {
		return alliesCoolDownVect;
	}

	@Override
	public void setIsActive( boolean isActive ) {
		if ( isActive ) {
			setSelectedIndexByAvailable();
		}
		this.isActive = isActive;
	}

	/**
	 * Picks the first slot present: the first ally, else the tower, else the first power. For
	 * example, with no allies, no tower and maxBuildingColCount 3, the result is 7 + 3 + 1 = 11.
	 */
	public void setSelectedIndexByAvailable() {
		if ( buildingColCount > 0 ) {
			selectedIndex = maxCol;
		} else if ( buildingColCount == 0 && (this.maxOtherButtonsCount) > 0 ) {
			selectedIndex = maxCol + maxBuildingColCount;
		} else if ( buildingColCount == 0 && this.maxOtherButtonsCount == 0 ) {
			selectedIndex = maxCol + maxBuildingColCount + this.totOtherButtonsCount;
		}
	}

	@Override
	public int getBottomHudStartingY() {
		// Returns the top of the band, bottomHudUpperY, not the icon row's bottom edge.
		return bottomHudUpperY;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public int getBuildingIndex() {
		// Offset into the per-level ally tables, for example 8 - 7 = 1. It is meaningful only
		// while an ally id is selected.
		return selectedIndex - maxCol;
	}

	public boolean powerHelpCheckCondi() {
		if (powerColCount >= 1) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean alliceHelpCheckCondi() {
		if (buildingColCount >= 1) {
			return true;
		}
		return false;
	}

	public void checkFirstPowerUsed() {
		// Ends help step 3 or 5 once a power is used while that step shows.
		if (powerHelpCheckCondi() &&(helpListenr.getCurrentHelpId() == 3 || helpListenr.getCurrentHelpId() == 5) && helpListenr.isIsHelpShown()) {
			helpListenr.setHelpShowingFinish();
		}
	}
	
	public void checkFirstAlliceUsed() {
		// Two separate checks. Steps 6 or 8 restore the first ally's price. Step 24 also restores
		// every ally cooldown, but only when IS_HEAL_HELP_AI[1] is 1.
		if (alliceHelpCheckCondi() && (helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 8) && helpListenr.isIsHelpShown()) {
			helpListenr.setHelpShowingFinish();
			afterHelpSetValueOfCoins();

		}if (alliceHelpCheckCondi() && (helpListenr.getCurrentHelpId() == 24) && helpListenr.isIsHelpShown()) {
			helpListenr.setHelpShowingFinish();
			if (Constant.IS_HEAL_HELP_AI[1] == 1) {
				afterHelpSetValueOfCoins();
				allAlliesCoolDownMadeOriginal();
			}
		}
	}

	public void checkHealPowerUsed(int powerType,CoolDownHandler coolDown) {
		// After a type-2 power is used during step 23, ends that step and restores the handler's
		// normal cooldown length.
		if (powerType == 2 && helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {
			helpListenr.setHelpShowingFinish();
			afterHelpSetValueOfPower(coolDown);
		}
	}

	/**
	 * Returns false to refuse a click during help step 23. With onlyForPower, only non-type-2
	 * powers are refused; otherwise every ally and tower click is refused.
	 */
	public boolean onlyClickOnHealAtHealFirstAIOrOtherCondi(int powerType ,boolean onlyForPower) {
		if (onlyForPower) {
			if (powerType != 2 && helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {
				return false;
			}
		}else {
			if (helpListenr.getCurrentHelpId() == 23 && helpListenr.isIsHelpShown()) {
				return false;
			}
		}
		
		
		return true;
	}
	
	/**
	 * Coins are read once at entry, and nothing happens unless the HUD has focus. Allies cost
	 * coins and need a finished cooldown, the tower needs coins and a free block slot, and powers
	 * need only a finished cooldown.
	 */
	public void itemClicked(int index) {
		int coins = Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);

		if (isActive) {

			// The cases are literal ids. They match slot ids only while maxCol is 7 and
			// maxBuildingColCount places the tower at 10; any other id does nothing.
			switch (index) {
			case 7:
			case 8:
			case 9: {
				int indexBuildingSelected = index - maxCol;
				int coinsNeeded = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[indexBuildingSelected]];
				CoolDownHandler coolDown = (CoolDownHandler) alliesCoolDownVect.elementAt(indexBuildingSelected);
				// An ally still cooling does nothing here, and does not trigger the coin blink
				// either.
				if (onlyClickOnHealAtHealFirstAIOrOtherCondi(-1, false) && coolDown.isCoolDownCompleted() ) {
					if (coinsNeeded <= coins) {


						Analytics.getInstance().logEventWithData("Allies Used",
								new String[] {"user id","launch count","Level","Current Gems","Base Health","hero Health"},
								new String[] {FlurryAnalyticsData.getInstance().getUserID(),""+FlurryAnalyticsData.getInstance().getLaunchCounter() ,""+(Constant.CURRENT_LEVEL_COUNT+1),""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"%"+enginListenr.getBaseHealth(),"%"+enginListenr.getHeroHealth()});
						checkCondiforAchievement();

						// Resetting the counter restarts the cooldown, so the slot greys out and
						// painBottomHud shows the overlay.
						coolDown.setCounter(0);//start to cool 
						isActive = false;
						isKeyUsed = false;

						setGenerationEffectAtBase();

						// getBuildingIndex still equals indexBuildingSelected, because itemClicked
						// receives selectedIndex and nothing above changes it.
						generatePlayerSoldierByBottomHud(getBuildingIndex());
						playPlayerCommingSoundByType(getBuildingIndex());
						checkFirstAlliceUsed();
						unSetUpHelp();
						// Hides the effect so updateBottomHud replays it when the slot is next
						// ready and affordable.
						setEffectShowFalse(alliesUnlockEffectVect, indexBuildingSelected);

					} else {
						// Shortage feedback goes to the upper HUD.
						upperHudListen.resetBlinkCounter();
					}
				}
				break;
			}
			case 10: {

				int coinsNeeded =  Constant.BASIC_COINS_USED_PER_TOWER;

				if (onlyClickOnHealAtHealFirstAIOrOtherCondi(-1, false) ) {


					// Needs a free block slot and enough coins. No coins are deducted here.
					if (!bBlockListener.isAllSlotsUsed() && coinsNeeded <= coins) {

						unSetUpHelp();
						bBlockListener.resetNextEmptyIndex();
						
						isActive = false;
						isKeyUsed = false;

						setCamera();
						// Passes 2 here, since the selected id is the tower, which lies outside
						// the ally range.
						bBlockListener.setBoarderImage(checkBuildingOrTowerBoarder());

						LegendVsZombiesEngin.setIngameState(26);
					}else {
						upperHudListen.resetBlinkCounter();
					}
				}
				break;
			}

			case 11:
			case 12:
			case 13: {
				// Turns the id back into a slot: with maxBuildingColCount 3, id 12 gives 12 - 7 -
				// 3 - 1 = 1.
				int indexPowerSelected = index - maxCol - maxBuildingColCount - this.totOtherButtonsCount;

				int powerType = Constant.POWERS_TYPES_PER_LEVEL[indexPowerSelected];
				if (onlyClickOnHealAtHealFirstAIOrOtherCondi(powerType, true) ) {

					CoolDownHandler coolDown = (CoolDownHandler) powerCoolDownVect.elementAt(indexPowerSelected);
					if (coolDown.isCoolDownCompleted() ) {

						checkFirstPowerUsed();
						unSetUpHelp();

						isKeyUsed = false;
						isActive = false;

								// Powers cost no coins; the cooldown restart is their only charge.
								coolDown.setCounter(0);//start to cool 
								addPowerToVect( Constant.POWERS_TYPES_PER_LEVEL[ indexPowerSelected ], indexPowerSelected );     
								Constant.NUMBER_OF_POWERS_USED++;

								Analytics.getInstance().logEventWithData("Power-up used",
										new String[] {"user id","launch count","Level","Current Gems","Base Health","hero Health"},
										new String[] {FlurryAnalyticsData.getInstance().getUserID() ,""+FlurryAnalyticsData.getInstance().getLaunchCounter() ,""+(Constant.CURRENT_LEVEL_COUNT+1),""+Constant.CURRENCY_HELPER.getOriginal(SpecificationArrays.GEMS_COLLECTED),"%"+enginListenr.getBaseHealth(),"%"+enginListenr.getHeroHealth()});

								// Runs after the cooldown restart, so an fps restored by
								// checkHealPowerUsed applies to the cooldown just begun.
								checkHealPowerUsed(powerType,coolDown);
								setEffectShowFalse(powerUnlockEffectVect, indexPowerSelected);

					}
				}

				break;
			}

			}
		}
	}

	public void setGenerationEffectAtBase() {

		buildingTowerListenr.setGenerationEffectStart();
	}

	/**
	 * Spawns the ally of the given slot and charges its coins.
	 * 
	 * @param indexBuildingSelected slot index of the ally
	 */
	public void generatePlayerSoldierByBottomHud( int indexBuildingSelected ) {
		// Places the new ally at the left start padding on a random row. For example, path y 300,
		// height 200 and leave area 10 give y between 310 and 440.
		Characters hero = new PlayersSoldiers( Constant.PLAYER_TYPES_PER_LEVEL[indexBuildingSelected] );
		int startX = Constant.PLAYER_START_PADDING;
		if (alliceHelpCheckCondi() && helpListenr.getCurrentHelpId() == 24 &&helpListenr.isIsHelpShown() ){
			// During help step 24 the spawn is shifted by the camera's x, so the ally appears in
			// the current view.
			startX = Constant.PLAYER_START_PADDING + Constant.CAMERA.getCamX();
		}
		hero.init( Constant.PLAYER_UNITS_GT_PER_LEVEL[indexBuildingSelected], Constant.PLAYER_UNITS_EFFECTGROUPS_PER_LEVEL[indexBuildingSelected], startX, com.garlevel.util.Util.getRandomNumber( Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA, Constant.WALKING_PATH_Y + ( ( Constant.WALKING_PATH_HEIGHT * 3 ) / 4 ) - Constant.WALKING_PATH_LEAVE_AREA ), SpecificationArrays.PLAYERS_SOLDIERS_MOVING_SPEED_ARR[Constant.PLAYER_TYPES_PER_LEVEL[indexBuildingSelected]] );
		hero.setColorforPainting( 0xff00ff00 );
		enginListenr.playersSoldierVector().addElement( hero );

		// Coins are charged only when checkCoinsNotSubtractAtAlliceHelpShowing allows it. The
		// price comes from the mutable table, and the result of getGoldCoinsActualBySub replaces
		// the stored total.
		if (checkCoinsNotSubtractAtAlliceHelpShowing()) {
			Constant.TOTAL_COINS_COLLECTED_OF_LEVEL = (Constant.CURRENCY_HELPER.getGoldCoinsActualBySub(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL, Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[indexBuildingSelected]]));
			SoundController.playBuildingPlantSound();
		}

	}


	public void playPlayerCommingSoundByType( int index ) {
		// Plays the arrival sound for ally types 1 to 8; any other type plays nothing.
		switch ( Constant.PLAYER_TYPES_PER_LEVEL[index] ) {

		case 1: {
			SoundController.playSpearManCommingSound();
			break;
		}
		case 2: {
			SoundController.playArcherCommingSound();
			break;
		}
		case 3: {
			SoundController.playHorseManCommingSound();
			break;
		}
		case 4: {
			SoundController.playHunterCommingSound();
			break;
		}
		case 5: {
			SoundController.playFreezerCommingSound();
			break;
		}
		case 6: {
			SoundController.playWhipCommingSound();
			break;
		}
		case 7: {
			SoundController.playShakerCommingSound();
			break;
		}
		case 8: {
			SoundController.playPusherCommingSound();
			break;
		}
		}
	}

	public boolean checkCoinsNotSubtractAtAlliceHelpShowing() {
		if (!helpListenr.isIsHelpShown()) {
			// Operator precedence groups this as (step 6 or 8, and level 2) or step 24, checked
			// only while no help shows. Any level other than 2 always charges, and level 2 while
			// help shows spawns for free.
			if ((helpListenr.getCurrentHelpId() == 6 || helpListenr.getCurrentHelpId() == 8) && Constant.CURRENT_LEVEL_COUNT == 2 || helpListenr.getCurrentHelpId() == 24) {
				return true;
			}
		}
		if (Constant.CURRENT_LEVEL_COUNT != 2) {
			return true;
		}
		return false;
	}
	
	public void afterHelpSetValueOfCoins() {
		// Writes the first ally type's normal price back into the shared Constant table. Every
		// later price check reads that table, for every slot of that type.
		Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]] = SpecificationArrays.COINS_USED_PER_PLAYER_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[0]];

	}
	public void allAlliesCoolDownMadeOriginal() {
		
		// Indexes alliesCoolDownVect with the same i as PLAYER_TYPES_PER_LEVEL, skipping -1
		// entries. The vector therefore needs an entry at each index whose type is not -1.
		for ( int i = 0; i < Constant.PLAYER_TYPES_PER_LEVEL.length ; i++ ) {
			if ( Constant.PLAYER_TYPES_PER_LEVEL[i] != -1 ) {
				Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]] = SpecificationArrays.ALLIES_COOL_DOWN_FPS_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]];
				CoolDownHandler coolDown = (CoolDownHandler) alliesCoolDownVect.elementAt(i);
				coolDown.setFPS(Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]]);
			}
		}
	}
	
	@Override
	public void allAlliesCoolDownMadeLess() {
		for ( int i = 0; i < Constant.PLAYER_TYPES_PER_LEVEL.length ; i++ ) {
			if ( Constant.PLAYER_TYPES_PER_LEVEL[i] != -1 ) {
				Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]] = Constant.ALLIES_COOL_DOWN_FPS_LESS_HOR_HELP[Constant.PLAYER_TYPES_PER_LEVEL[i]];
				CoolDownHandler coolDown = (CoolDownHandler) alliesCoolDownVect.elementAt(i);
				coolDown.setFPS(Constant.ALLIES_COOL_DOWN_FPS_BASIC_ARR[Constant.PLAYER_TYPES_PER_LEVEL[i]]);
			}
		}
	}
	
	

	@Override
	public void healCooldownHpsMadeLessForHelp() {
		for(int i=0;i<Constant.POWERS_TYPES_PER_LEVEL.length;i++){
			int powerType = Constant.POWERS_TYPES_PER_LEVEL[i];
			if(powerType == 2){
				CoolDownHandler coolDown = (CoolDownHandler) powerCoolDownVect.elementAt(i);
				// Takes whatever the basic table holds for type 2; afterHelpSetValueOfPower later
				// overwrites that entry with the normal length.
				coolDown.setFPS(Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[2]);
			}
		}

	}



	public void afterHelpSetValueOfPower(CoolDownHandler coolDown) {
		// Restores the shared table entry for type 2 and the given handler only; other type-2
		// handlers keep their current fps.
		Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[2] = SpecificationArrays.HERO_POWER_UP_COOL_DOWN_FPS_ARR[2];
		coolDown.setFPS(Constant.BASIC_HERO_POWER_UP_COOL_DOWN_FPS_ARR[2]);
	}

	@Override
	public void setBBlockListener( BuildingBlockListener bBlockListener ) {
		this.bBlockListener = bBlockListener;

	}	@Override
	public void setPowerAddListener( PowerListener powerAddListen ) {
		this.powerAddListen = powerAddListen;
	}

	@Override
	public boolean checkBuildingOrTowerSelected() {
		// True only for ally ids; the tower id maxCol + maxBuildingColCount falls outside this
		// range.
		if ( selectedIndex >= maxCol && selectedIndex < (maxCol + maxBuildingColCount) ) {
			return true;
		}

		return false;
	}
	
	public int checkBuildingOrTowerBoarder() {
		// 1 for ally ids and 2 for everything else; itemClicked passes the result to
		// setBoarderImage.
		if ( selectedIndex >= maxCol && selectedIndex < (maxCol + maxBuildingColCount) ) {
			return 1;
		}
		return 2;
	}

	public void setCamera() {
		// Restarts the cut-scene from the hero's current x each time a tower is chosen.
		cutScanLeft.initCutScanLeft( hRef.getX() );
		Constant.CAMERA.lockObject( cutScanLeft );
	}
	public void addPowerToVect( int powerID, int indexSelected ) {
		Power power = initPower( powerID, indexSelected );
		// Unknown power ids come back null and are dropped without effect, although the cooldown
		// has already restarted.
		if ( power != null ) {
			powerAddListen.getPowerVect().addElement( power );
		}
	}

	public Power initPower( int powerID, int indexSelected ) {
		Power power=null;
		// Ids 0 and 1 share PowerWithGreatDamageOnce and are told apart by the id passed to
		// initPower. The effect group comes from the slot index, not the type. Ids outside 0 to 7
		// return null.
		switch ( powerID ) {

		case 0: {
			power = new PowerWithGreatDamageOnce();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );
			break;
		}
		case 1: {
			power = new PowerWithGreatDamageOnce();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );
			break;
		}
		case 2: {

			power = new PowerWithGreatRangeHealAll();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );

			break;
		}
		case 3: {
			power = new PowerWithGreatRangeKillAllRunningFire();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );
			break;
		}
		case 4: {
			power = new PowerWithGreatRangeArrows();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );

			break;
		}
		case 5: {
			power = new PowerWithRunningMotorCart();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );
			break;
		}
		case 6: {
			power = new PowerWithGreatRangeKillAllCurrent();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );

			break;
		}
		case 7: {
			power = new PowerWithGreatRangeDamageFireBomb();
			power.initPower( powerID, Constant.POWER_UP_EFFECTGROUPS_PER_LEVEL[indexSelected] );
			break;
		}

		}
		return power;
	}

	@Override
	public boolean checkOneAlliceOpen() {
		int coins = Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
		if (alliceHelpCheckCondi()) {
			int indexBuildingSelected = 0;
			CoolDownHandler coolDown = (CoolDownHandler) alliesCoolDownVect.elementAt(indexBuildingSelected);
			int coinsNeeded = Constant.BASIC_COINS_USED_PER_BUILDING_TYPE_ARR[Constant.PLAYER_TYPES_PER_LEVEL[indexBuildingSelected]];
			if( coinsNeeded <= coins && coolDown.isCoolDownCompleted() ){
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	public boolean checkOnePowerOpen() {
		if (powerHelpCheckCondi()) {
			int indexPowerSelected = 0;
			CoolDownHandler  coolDown = (CoolDownHandler) powerCoolDownVect.elementAt(indexPowerSelected);
			if (coolDown.isCoolDownCompleted()) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean checkTowerOpen() {
		int coins = Constant.CURRENCY_HELPER.getOriginal(Constant.TOTAL_COINS_COLLECTED_OF_LEVEL);
		int coinsNeeded =  Constant.BASIC_COINS_USED_PER_TOWER;
		return coinsNeeded <= coins ;
	}



	@Override
	public int firstPowerUpX() {
		if (powerHelpCheckCondi()) {
			return powerUpStartX;
		}
		return -1;
	}

	@Override
	public int firstPowerUpY() {
		if (powerHelpCheckCondi()) {
			return bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
		}
		return -1;
	}
	

	@Override
	public int healPowerUpX() {
		return this.healPowerX;
	}

	@Override
	public int healPowerUpY() {
		return bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
	}

	@Override
	public int firstAlliceX() {
		if (alliceHelpCheckCondi()) {
			return bottomHudStartingX + Constant.ICON_BG_IMG.getWidth();
		} 
		return -1;
	}	
	@Override
	public int firstAlliceY() {
		if (alliceHelpCheckCondi()) {
			return bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
		} 
		return -1;
	}

	@Override
	public int getIconWidth() {
		return Constant.ICON_BG_IMG.getWidth();
	}

	@Override
	public int getIconHeight() {
		return Constant.ICON_BG_IMG.getHeight();
	}

	@Override
	public int towerX() {
		return towerX + (Constant.ICON_BG_IMG.getWidth());
	}

	@Override
	public int towerY() {
		return bottomHudStartingY - Constant.ICON_BG_IMG.getHeight();
	}
	

	public int getBorderStartX() {
		return borderStartX;
	}

	public boolean isIsKeyUsed() {
		return isKeyUsed;
	}

	@Override
	public void setIsKeyUsed( boolean isKeyUsed ) {
		this.isKeyUsed = isKeyUsed;
	}


	/**
	 * Always false; setIsPlayerGenerated ignores its argument.
	 */
	public boolean isPlayerGenerated() {
		return false;
	}

	public UpperHudListener getUpperHudListen() {
		return upperHudListen;
	}

	@Override
	public void setUpperHudListen( UpperHudListener upperHudListen ) {
		this.upperHudListen = upperHudListen;
	}

	public HelpListener getHelpListenr() {
		return helpListenr;
	}

	@Override
	public void setHelpListenr( HelpListener helpListenr ) {
		this.helpListenr = helpListenr;
	}

	public EnginListener getEnginListenr() {
		return enginListenr;
	}

	@Override
	public void setEnginListenr( EnginListener enginListenr ) {
		this.enginListenr = enginListenr;
	}

	public BuildingTowerListener getBuildingTowerListenr() {
		return buildingTowerListenr;
	}

	@Override
	public void setBuildingTowerListenr( BuildingTowerListener buildingTowerListenr ) {
		this.buildingTowerListenr = buildingTowerListenr;
	}

	@Override
	public void keyReleasedBottomHud( int keyCode ) {

	}

	public void keyRepeatedBottomHud( int keyCode ) {

	}

	public void setIsPlayerGenerated( boolean isPlayerGenerated ) {

	}


}

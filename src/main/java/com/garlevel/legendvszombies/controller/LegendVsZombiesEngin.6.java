package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.model.Characters;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.ImageHelp;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import java.util.Vector;

public class LegendVsZombiesEngin
		implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener, HeroLockedListener,
		EnginListener {

	private int alphaFactor = 0;
	private int rightLeftMovingBlinkShowCounter;
	private boolean isRightLeftMovingBlinkShown = true;

	// Powers Help Arrow And Gray Box
	private int helpGrayBoxX;
	private int helpGrayBoxY;
	private int helpGrayBoxHeight;
	private int helpGrayBoxWidth;
	private ImageHelp imgHelp;

	private int helpShowingCounter;
	private int helpShowingFps = Constant.HELP_SHOWING_FPS;

	/**
	 * Static, so the state is shared by every engine instance.
	 */
	private static int ingameState;
	private HelpBox helpBox;

	private Vector opponentsCharactersVect;
	private LevelGeneretor levelGnrator;
	private Hero heroRef;
	private BottomHudListener bottomHud;
	private EShape arrowEffectRect;
	private Effect arrowEffect;
	private Effect arrowEffectFirstTuto2;
	private UpperHud upperHud;

	public void paintLeftHalfBorder(Canvas canvas, Paint paint) {
		paintGrayBoxForHelp(canvas, paint, 0, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT);
		paint.setAlpha(255);
		paint.setColor(-5632);
		// The border fades as alphaFactor rises. Alpha is set back to 255 afterwards for later
		// drawing.
		paint.setAlpha(255 - alphaFactor);
		// thick border drawn as nested rectangles
		for (int i = 0; i < 5; i++) {
			float offset = i;
			GraphicsUtil.drawRect(offset, offset, (Constant.SCREEN_WIDTH >> 1) - i * 2, Constant.SCREEN_HEIGHT - i * 2,
					canvas, paint);
		}
		paint.setAlpha(255);
		// The counter is zeroed on a multiple of 3 and then incremented, so the flag flips every
		// third paint. After resetMovingBorderBlinkCounter, the very next paint flips it.
		if (rightLeftMovingBlinkShowCounter % 3 == 0) {
			isRightLeftMovingBlinkShown ^= true;
			rightLeftMovingBlinkShowCounter = 0;
		}
		rightLeftMovingBlinkShowCounter++;
	}

	private void paintGrayBoxForHelp(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		paint.setAlpha(255);
		GraphicsUtil.drawReverseRectangles(canvas, x, y, width, height, 150, -1879048192, 0, 0, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, paint);
		paint.setAlpha(255);
	}

	public void resetMovingBorderBlinkCounter() {
		isRightLeftMovingBlinkShown = true;
		rightLeftMovingBlinkShowCounter = 0;
	}

	public void paintBoarderForPowerAndAlliceAndTower(Canvas canvas, Paint paint) {
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && helpBox.isIsHelpShown()) {
			paintRightHalfBorder(canvas, paint);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && helpBox.isIsHelpShown()) {
			paintLeftHalfBorder(canvas, paint);
		}
	}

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
			// Ally and tower boxes start one icon width left of the reported X. Power and heal
			// boxes start at the X itself, matching how the arrows are offset.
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

		// Helps 23 and 24 are not tied to a level.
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

	public void paintArrowForPowerAndAlliceAndTower(Canvas canvas, Paint paint) {
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && helpBox.isIsHelpShown()) {
			// The arrow is placed one sixteenth of the width in from the right edge, centred on
			// its own width. Its height sits at three quarters of the screen, raised by three
			// quarters of the arrow height. On an 800x480 screen that is x = 750 - w/2 and y = 360
			// - 3h/4.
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
			paintGrayBoxForHelp(canvas, paint);
			// Power and heal arrows sit up and to the left of the icon at 315 degrees. Ally and
			// tower arrows sit to the right at 45 degrees.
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
			// The tower box is passed its position directly and uses the same one-icon-width shift
			// as setValuesForUpgradeGray. Only the width and height come from the fields.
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

	public boolean isPowerAlliceHelpShown() {
		// && binds tighter than ||, so the level check only limits ids 3 to 8. Ids 22, 23 and 24
		// pass on any level. The outer parentheses apply isIsHelpShown to every case.
		return ((Constant.CURRENT_LEVEL_COUNT == 1 || Constant.CURRENT_LEVEL_COUNT == 2
				|| Constant.CURRENT_LEVEL_COUNT == 4)
				&& (helpBox.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
						|| helpBox.getCurrentHelpId() == 5 || helpBox.getCurrentHelpId() == 6
						|| helpBox.getCurrentHelpId() == 7 || helpBox.getCurrentHelpId() == 8)
				|| helpBox.getCurrentHelpId() == 23 || helpBox.getCurrentHelpId() == 24
				|| helpBox.getCurrentHelpId() == 22)
				&& helpBox.isIsHelpShown();
	}

	public boolean isMovingHelpFinished() {
		return Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown();
	}

	/**
	 * True on level 0 once help 2 has been dismissed, or while help 21 is showing.
	 */
	public boolean isMovingAndAttackHelpFinished() {
		return Constant.CURRENT_LEVEL_COUNT == 0
				&& ((helpBox.getCurrentHelpId() == 2 && !helpBox.isIsHelpShown())
						|| (helpBox.getCurrentHelpId() == 21 && helpBox.isIsHelpShown()));
	}

	/**
	 * Example with HEAL_HELP_AI_FPS 3 and the counter at 0: calls one to three return false, and
	 * the third calls setHealFPSForHealAI. From the fourth call on, the counter stays at 4 and the
	 * result is always true.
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

	public boolean isPowerTowerHelpSettingHeroStop() {
		return (Constant.CURRENT_LEVEL_COUNT == 1 || Constant.CURRENT_LEVEL_COUNT == 4) && (helpBox
				.getCurrentHelpId() == 3 || helpBox.getCurrentHelpId() == 4
						|| helpBox.getCurrentHelpId() == 5 || helpBox.getCurrentHelpId() == 22)
				&& helpBox.isIsHelpShown();
	}

	public void helpUpdate() {
		if (isPowerTowerHelpSettingHeroStop()) {
			heroRef.setStopRunAtPowerHelpSet();
		}
		updateBlinkForFirstHelp();

		// imgHelp's flag and the state-28 check together make this switch happen once.
		if (!imgHelp.getHelpSet() && isMovingAndAttackHelpFinished() && ingameState != 28 && heroRef.isHeroLocksRefAndAttack()) {
			imgHelp.setIsHelpSet(true);
			LegendVsZombiesEngin.setIngameState(28);
		}

		// The first-level tutorial chains help 0, then 1, then 2, each time the previous one is
		// dismissed. The blink and alpha are reset before help 1 starts.
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 0 && !helpBox.isIsHelpShown()) {
			resetMovingBorderBlinkCounter();
			setAlphaForHelp();
			helpBox.setHelp(1);
		}
		if (Constant.CURRENT_LEVEL_COUNT == 0 && helpBox.getCurrentHelpId() == 1 && !helpBox.isIsHelpShown()) {
			helpBox.setHelp(2);
		}

		// Help 2 and help 21 share helpShowingCounter. With helpShowingFps N, the help stays up
		// for N frames of counting, finishes on frame N+1, and the counter goes back to 0.
		if (helpShowingCounter < helpShowingFps && Constant.CURRENT_LEVEL_COUNT == 0
				&& helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown()) {
			helpShowingCounter++;
		} else if (helpShowingCounter == helpShowingFps && Constant.CURRENT_LEVEL_COUNT == 0
				&& helpBox.getCurrentHelpId() == 2 && helpBox.isIsHelpShown()) {
			helpBox.setHelpShowingFinish();
			helpShowingCounter = 0;
		}
		if (Constant.CURRENT_LEVEL_COUNT == 1 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()
				&& bottomHud.checkOnePowerOpen()) {

			// Power help waits until an enemy is within range of the level's first power type.
			// Touch devices get help 3, others help 4.
			if (heroRef.checkEnemyInCurrentPowerRange(Constant.POWERS_TYPES_PER_LEVEL[0])) {
				if (LegendVsZombiesCanvas.isTouchDevice) {
					helpBox.setHelp(3);
				} else {
					helpBox.setHelp(4);
				}
			}
		}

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
		if (Constant.CURRENT_LEVEL_COUNT == 4 && helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()
				&& checkHandsInScreen()) {
			// Tower coin cost is zeroed before the tower help is shown.
			Constant.BASIC_COINS_USED_PER_TOWER = 0;
			helpBox.setHelp(22);
		}

		// The heal-help counter is read here, before the condition, so that it advances every
		// frame. Inside the && chain, short-circuiting would stop it whenever the hero moves.
		boolean doHealHelpHasSingleIt = checkHealHelpAIFPSCounter();
		if (!heroRef.isHeroMoving() && doHealHelpHasSingleIt && Constant.IS_HEAL_HELP_SHOWN
				&& Constant.IS_HEAL_HELP_AI_SHOWN && helpBox.getCurrentHelpId() != 23
				&& helpBox.getCurrentHelpId() == -1 && !helpBox.isIsHelpShown()) {
			System.out.println("heal help allies set coins and fps");
			setAlliesFPSAndCoinsForHealAI();
			heroRef.setHealShowingCount(heroRef.getHealShowingCount() + Constant.HEAL_FPS_ADD_FACTOR);
			// Slot 1 starts at -1 and goes up by one each time help 24 is set. Help 23 leads to 24
			// with slot 1 at 0, and the `< 1` guard allows one more repeat, to 1. So help 24
			// appears at most twice per heal help.
			Constant.IS_HEAL_HELP_AI[1] = -1;
			Constant.IS_HEAL_HELP_AI[0] = 0;
			helpBox.setHelp(23);
		}
		if (!heroRef.isHeroMoving() && bottomHud.checkOneAlliceOpen()
				&& (helpBox.getCurrentHelpId() == 23 || (helpBox.getCurrentHelpId() == 24 && Constant.IS_HEAL_HELP_AI[1] < 1))
				&& !helpBox.isIsHelpShown()) {
			Constant.IS_HEAL_HELP_AI[1] = Constant.IS_HEAL_HELP_AI[1] + 1;
			helpBox.setHelp(24);
		}
	}

	/**
	 * Only the first opponent is checked, and only in wave 1. Its left edge, x minus half width,
	 * must lie between the camera X and half a screen width past it.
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

	public void setHealTimeToBaseAfterHealHelpShown() {
		// The check for slot 1 equal to 1 means this only runs after the second showing of help
		// 24. It undoes the HEAL_FPS_ADD_FACTOR added when help 23 was set, and never while the
		// hero is healing.
		if (Constant.IS_HEAL_HELP_AI_SHOWN && helpBox.getCurrentHelpId() == 24 && Constant.IS_HEAL_HELP_AI[1] == 1
				&& !helpBox.isIsHelpShown() && !heroRef.isIsHealing()
				&& heroRef.getHealShowingCount() != heroRef.getBaseHealShowingCount()) {
			heroRef.setHealShowingCount(heroRef.getBaseHealShowingCount());
		}
	}

}

package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.effectengine.TimeFrame;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.LegendVsZombiesMidlet;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.ManageBuildingBlocksSelection;
import com.garlevel.legendvszombies.model.RevivePowerEffect;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.ui.Background;
import com.garlevel.legendvszombies.ui.BaseAttackHand;
import com.garlevel.legendvszombies.ui.BlinkingMessenger;
import com.garlevel.legendvszombies.ui.CoinsConvertPopup;
import com.garlevel.legendvszombies.ui.CutScanBlackBox;
import com.garlevel.legendvszombies.ui.HelpBox;
import com.garlevel.legendvszombies.ui.ImageHelp;
import com.garlevel.legendvszombies.ui.IngameMenu;
import com.garlevel.legendvszombies.ui.LosePopup;
import com.garlevel.legendvszombies.ui.ReviewUI;
import com.garlevel.legendvszombies.ui.UpperHud;
import com.garlevel.legendvszombies.ui.VictoryControl;
import com.garlevel.legendvszombies.ui.WinPopup;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.legendvszombies.ui.listeners.PowerListener;
import com.garlevel.localization.LocalizationManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import java.util.Vector;

public class LegendVsZombiesEngin implements PowerListener, PlayersHealListener, CartPowerListener, OnEarthEffectListener, HeroLockedListener, EnginListener {

    private int rightLeftMovingBlinkShowCounter;
    private boolean isRightLeftMovingBlinkShown = true;
    private ImageHelp imgHelp;
    private int alphaFactor = 0;
    private boolean isIncreaseAlpha = true;
    private CutScanBlackBox cutScanBlackBox;
    /**
     * The state is static, so every engine instance shares one in-game state.
     */
    private static int ingameState = 0;
    private Effect victoryEffect;
    private TimeFrame victoryTimeFrame;
    private int victoryTimeFrameRotatingAngle;
    private ScrollableContainer winCoinsContainer;
    private boolean isGeneratedOrReplaced;
    private RevivePowerEffect revivePowerEff;
    private CoinsConvertPopup coinsConvertPopup;
    private VictoryControl victoryControl;

    private BottomHudListener bottomHud;
    private int cutScanStartFps = Constant.CUT_SCAN_START_FPS;
    private int cutScanStartCounter;
    private Effect arrowEffectFirstTuto;

    private ManageBuildingBlocksSelection buildingBlocks;
    private Hero heroRef;
    private boolean isVectoryUp;
    private int loseY;
    private int scalePercentLose;
    private UpperHud upperHud;
    private int victoryY;
    private Background bg;
    private BaseAttackHand baseShowingHand;
    private Vector enemyCharactersGenerationVect;
    private IngameMenu ingame_menu;
    private WinPopup winPopup;
    private LosePopup losePopup;
    private ReviewUI revivePopup;
    private HelpBox helpBox;

    // Loads the in-game resources step by step; each step number loads one group.
    public void loadIngameImages(int ingameStates) throws Exception {
        // Each step value loads one group. A value with no case, such as 4, loads nothing.
        switch (ingameStates) {
            case 0:
                bgTakeInRefForUse();
                Constant.UPPER_BG_IMG.loadImage();
                Constant.TREES_BG_IMG.loadImage();
                Constant.DANGER_IMG.loadImage();
                Constant.VICTORY_IMG.loadImage();
                Constant.HELTH_BAR_IMG.loadImage();
            	// The health bar image is loaded before it is put into resource slot 0 for the
            	// effect load, and the resource manager is cleared right after the effect group is
            	// read.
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
                // ingame_menu, coinsConvertPopup, losePopup, revivePopup and helpBox must already
                // be assigned before steps 2 and 7 run, or these calls throw.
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

    public void updatevictoryTimeFrameRotatingAngle() {
        // The angle steps 15 degrees per call and wraps to 0 instead of reaching 360, so it cycles
        // through 0 to 345 in 24 steps.
        if (victoryTimeFrameRotatingAngle + 15 < 360) {
            victoryTimeFrameRotatingAngle = victoryTimeFrameRotatingAngle + 15;
        } else {
            victoryTimeFrameRotatingAngle = 0;
        }
    }

    public void paintBloodNotificationAtBase(Canvas c, Paint paint) {
        // The base blood notification is suppressed in menu, popup and end-of-level states.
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
     * Layers are painted in order, so later ones cover earlier ones: black clear, background, hero
     * blood notice, the state's own layer, then the HUD, hand, pause button, arrows and help.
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
                // An alpha of 0xaa (170 of 255) dims the scene behind the popup to about two
                // thirds black.
                paint.setColor(0xaa000000);
                GraphicsUtil.fillRectWithout(0,0,Constant.SCREEN_WIDTH,Constant.SCREEN_HEIGHT, c, paint);
                // The rotating victory frame is centred horizontally. Its y is the top of the win
                // coins container minus half the victory image height; a container at 400 with a
                // 120 px image gives 340.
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
                // An alpha of 0x55 (85 of 255) gives a lighter dim, about one third black.
                paint.setColor(0x55000000);
                GraphicsUtil.fillRectWithout(0, 0, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT, c, paint);
                coinsConvertPopup.paintCoinsConvertPopup(c, paint);
                break;
            case 30:
                paintAllCharacters(c, paint);
                // After a generate or replace the bottom HUD returns; otherwise the cancel box
                // stays up.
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
                // The dim overlay and victory control appear only after the hero's win animation
                // completes, so the animation stays visible until then.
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
                	  // Alpha is forced to full before the scaled lost image so an earlier
                	  // translucent draw does not fade it. It is reset after so later draws start
                	  // opaque.
                	  paint.setAlpha(255);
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
                // The cut scene hint shows only while cutScanStartCounter is below
                // cutScanStartFps. The camera lock object decides which base it points at.
                if (Constant.CAMERA.getLockObject() instanceof CameraEnd && cutScanStartCounter < cutScanStartFps) {
                    arrowEffectFirstTuto.paint(c, Constant.SCREEN_WIDTH - (Constant.ENEMY_BASE_IMG.getWidth()), Constant.SCREEN_HEIGHT >> 1, true, 270, 0, 0, 0, paint, true);
                    Constant.MENU_GFONT1.setColor(0);
                    // Shift binds looser than minus, so the y is (SCREEN_HEIGHT - text height) /
                    // 2, which centres the text vertically. With a 480 px screen and 30 px text it
                    // is 225.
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
        // The upper HUD is hidden during the cut scene (41), state 43, the victory screen (25) and
        // the lose and revive popups (24, 37).
        if (getIngameState() != 41 && getIngameState() != 43 && getIngameState() != 25) {
            if(ingameState!=24 && ingameState !=37){
            upperHud.paintUpperHud(c, heroRef.getHelth(),heroRef.getLifeAtGeneratn(), paint);
            }
        }
        if (ingameState != 25 && ingameState != 24 && ingameState != 37 && ingameState != 38 && ingameState != 27 && ingameState != 28 && ingameState != 29 && getIngameState() != 41 && getIngameState() != 43) {
            baseShowingHand.paintHand(c, paint);
        }

        // The pause button is drawn only in states not listed here, such as 23, 36 and 38.
        if (getIngameState() != 27 && getIngameState() != 28 && getIngameState() != 29 && getIngameState() != 24 && getIngameState() != 37 && getIngameState() != 25 && getIngameState() != 26 && getIngameState() != 30 && getIngameState() != 31 && getIngameState() != 32 && getIngameState() != 35 && getIngameState() != 33 && getIngameState() != 34 && getIngameState() != 40 && getIngameState() != 41 && getIngameState() != 43) {
            GraphicsUtil.drawBitmap(c, Constant.PAUSE_BUTTON.getImage(), Constant.SCREEN_WIDTH - Constant.PAUSE_BUTTON.getWidth(), upperHud.getUpperHudTotalHeight(), 5);
        }

        if (ingameState == 23 || ingameState == 43) {
            paintArrowForPowerAndAlliceAndTower(c, paint);
        }
        // Help is drawn in 23, 26, 30, 36 and 43, but not over popups or end-of-level states.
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
     * This does nothing until all stars are over. The control gets the y from before this step's
     * decrease, so it lags one step. Once the next step would not stay above 0, y is clamped to 0
     * and isVectoryUp is set. For example, 50 with padding 20 goes 30, 10, then 0.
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
     * This copies the emptiness of the generation vector into a global flag. The flag is current
     * only as of the last call.
     */
    public void CheckIsVectEmpty() {
        if (enemyCharactersGenerationVect.isEmpty()) {
            Constant.IS_ENEMY_VECT_EMPTY = true;
        } else {
            Constant.IS_ENEMY_VECT_EMPTY = false;
        }
    }

    public void paintRightHalfBorder(Canvas c, Paint paint) {
        paintGrayBoxForHelp(c, paint, Constant.SCREEN_WIDTH >> 1, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT);
        paint.setAlpha(255);
        paint.setColor(0xffffea00);
        // Border opacity is 255 - alphaFactor, so it pulses between 255 and 105 as alphaFactor
        // moves between 0 and 150.
        paint.setAlpha(255 - alphaFactor);
        // Five outlines are drawn, each inset one more pixel on every side, giving a 5 px thick
        // frame on the right half.
        for (int i = 0; i < 5; i++) {
            GraphicsUtil.drawRect((Constant.SCREEN_WIDTH >> 1) + i, i, (Constant.SCREEN_WIDTH >> 1) - (i * 2), Constant.SCREEN_HEIGHT - (i * 2), c, paint);
        }
        paint.setAlpha(255);
        // The flag flips when the counter is a multiple of 3, and the counter resets to 0 and then
        // increments to 1. So after the first call the blink state toggles once every three calls.
        if (rightLeftMovingBlinkShowCounter % 3 == 0) {
            isRightLeftMovingBlinkShown = !isRightLeftMovingBlinkShown;
            rightLeftMovingBlinkShowCounter = 0;
        }
        rightLeftMovingBlinkShowCounter++;
    }

    private void updateBlinkForFirstHelp() {
        if (helpBox.getCurrentHelpId() == 0 || helpBox.getCurrentHelpId() == 1) {
            if (helpBox.isIsHelpShown()) {
                // alphaFactor swings between 0 and 150 in steps of 10, and only while help 0 or 1
                // is shown. At each end one call only flips the direction, so the value holds for
                // a frame. It takes 15 steps from 0 to 150.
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
     * Restarts the help border pulse from fully opaque, rising.
     */
    public void setAlphaForHelp() {
        alphaFactor = 0;
        isIncreaseAlpha = true;
    }

}

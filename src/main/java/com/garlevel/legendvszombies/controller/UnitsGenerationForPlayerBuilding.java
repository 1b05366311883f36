/*
 * Draws a player building with its icon, a health bar, a countdown circle and a generation effect,
 * and makes it sink into the ground once it is marked broken. Each update call runs the
 * attack-range check, advances the sinking animation and updates the small blood effect. Each draw
 * call paints the building and then the collapse effect over it. setIsBroken switches both the
 * update and draw paths into collapse mode, and checkBrokenEffectOver reports when the building
 * has sunk by its full height. Position, size and health come from fields of the parent factory.
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;
import com.garlevel.util.ImageLoadInfo;

import java.util.Vector;

public class UnitsGenerationForPlayerBuilding extends BuildingTowerGenerationFactory {

    private boolean                isBroken;

    public ImageLoadInfo           buildingImg;
    public ImageLoadInfo           iconImg;

    private int                    brokenY;
    private int                    brokenHeight;

    public Effect                  playerGenerationEffect;
    private Effect                 buildingBrokenEffect;
    
    /**
     * Used for the tower timer bar *
     */
    private int countDownAngleFactor = 0;
    private int buildingBlinkCounter = 0;

    /**
     * The effect advances only while its frame id is below the maximum, so it stops on the last
     * frame; drawBTHelthBar applies the same test to stop drawing it.
     */
    public void updatePlayergenerationEffect() {

        if (playerGenerationEffect.getTimeFrameId() < playerGenerationEffect.getMaximamTimeFrame()) {

            playerGenerationEffect.updateEffect(false);
        }
    }

    public void paintBrokenEffect(Canvas g, Paint paint) {
        if (isBroken == true) {
            // The test uses <=, so the final frame is still drawn, unlike the generation effect,
            // which stops before its maximum.
            if (buildingBrokenEffect.getTimeFrameId() <= buildingBrokenEffect.getMaximamTimeFrame()) {
                DrawingFactory.drawOtherEffect(buildingBrokenEffect, g, factoryX - (0), factoryY - (0), false, false, paint);
            }
        }
    }

    /**
     * While the building is not broken, brokenY keeps following factoryY, so the sinking always
     * starts from the current position.
     */
    public void updateBrokenEffect() {
        if (isBroken == true) {
            buildingBrokenEffect.updateEffect(true);
            // Both values grow by the same step s, so after n broken updates brokenY is factoryY +
            // n*s and brokenHeight is n*s.
            brokenY += Constant.BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;
            brokenHeight += Constant.BUILDING_TOWER_BROKEN_HEIGHT_FACTOR;
        } else {
            brokenY = factoryY;
        }
    }

    /**
     * If effect creation throws, the exception is printed and construction still completes with
     * isBroken false.
     */
    public UnitsGenerationForPlayerBuilding(ImageLoadInfo iconImage, int index) {
        width = Constant.TOWER_WIDTH;
        height = Constant.TOWER_HEIGHT;
        brokenHeight = 0;
        buildingImg = Constant.PLAYER_TOWER_IMG;
        this.iconImg = iconImage;
        try {
            playerGenerationEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BUILDING_PLAYER_GENERATION_EFFECT_ID);
            playerGenerationEffect.reset();
            playerGenerationEffect.setBgColor(-394764);
            buildingBrokenEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BUILDING_TOWER_BROKEN_EFFECT_ID);
            buildingBrokenEffect.reset();
            buildingBrokenEffect.setBgColor(-394764);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isBroken = false;
    }

    /**
     * The building is sunk and the blood effect updated on every frame, after the attack-range
     * check.
     */
    @Override
    public void updateBuildingOrTower(boolean flag, Vector attackerContainer, Vector defeanderContainer) {
        checkIsInAttackRange(defeanderContainer, flag);
        updateBrokenEffect();
        updateBloodSmall();
    }

    @Override
    public void drawBuildingOrTower(Canvas g, Paint paint) {
        paintBuilding(g, paint);
        paintBrokenEffect(g, paint);
    }

    public void keyPressedBuilding(int keyCode) {
    }

    public void keyReleasedBuilding(int keyCode) {
    }

    public void pointerPressedBuilding(int x, int y) {
    }

    public void pointerDraggedBuilding(int x, int y) {
    }

    public void pointerReleasedBuilding(int x, int y) {
    }

    @Override
    public void drawBTHelthBar(Canvas g, Paint paint) {
        // The fill is the bar width scaled by current health over initial health, multiplied
        // before dividing in integers. For example, a width of 100 and health of 30 out of 120
        // gives 25. Negative health is clamped to an empty bar.
        int percentageHelth1 = ((int) ((Constant.BUILDING_HELTH_BAR_WIDTH * factoryHelth / helthAtGeneration)));

        if (percentageHelth1 < 0) {
            percentageHelth1 = 0;
        }
        DrawingFactory.drawBuildingOrTowerHelthBar(g, factoryX, factoryY - height - Constant.HELTH_BAR_SHOWING_PADDING, width, Constant.BUILDING_HELTH_BAR_WIDTH, percentageHelth1, Constant.HELTH_BAR_HEIGHT,
                0xff00ff00, Constant.BUILDING_HELTH_BAR_WIDTH >> 1, paint);
        // The circle's diameter is twice the radius. It is centred on factoryX and sits directly
        // above the health bar, whose top edge is reduced by the bar height and then by the
        // diameter.
        DrawingFactory.drawBuildingTimer(g, factoryX - Constant.BUILDING_TIMER_RADIUS,
                factoryY - height - Constant.HELTH_BAR_SHOWING_PADDING - Constant.HELTH_BAR_HEIGHT - (Constant.BUILDING_TIMER_RADIUS << 1), (Constant.BUILDING_TIMER_RADIUS << 1),
                (Constant.BUILDING_TIMER_RADIUS << 1), 360, countDownAngleFactor, paint);
        if (playerGenerationEffect.getTimeFrameId() < playerGenerationEffect.getMaximamTimeFrame()) {

            DrawingFactory.drawOtherEffect(playerGenerationEffect, g, factoryX - (0), factoryY - (0), false, false, paint);
        }
    }


    public void paintBuilding(Canvas g, Paint paint) {
        if (isBroken == true) {
         
            g.save();
            // The clip bottom is brokenY - brokenHeight, which always equals factoryY, because
            // both values grew by the same amount. The building is drawn lower each frame, and
            // anything below the original ground line is hidden. save and restore keep the clip
            // from affecting later drawing.
            g.clipRect(factoryX - (width >> 1) - Constant.CAMERA.getCamX(), brokenY - height, factoryX - (width >> 1) - Constant.CAMERA.getCamX() + width, brokenY - height + (height - brokenHeight));
            DrawingFactory.drawBuildingOrTower(g, buildingImg.getImage(), factoryX, brokenY, width, height, paint);
            DrawingFactory.drawBuildingAliceIcon(g, iconImg.getImage(), factoryX, brokenY, width, height, factoryX, brokenY - height, iconImg.getWidth(), iconImg.getHeight(), paint);
            g.restore();
        } else if (isBroken == false) {
            DrawingFactory.drawBuildingOrTower(g, buildingImg.getImage(), factoryX, factoryY, width, height, paint);
            DrawingFactory.drawBuildingAliceIcon(g, iconImg.getImage(), factoryX, factoryY, width, height, factoryX, factoryY - height, iconImg.getWidth(), iconImg.getHeight(), paint);
        }
        if(isBroken==true)
        buildingBlinkCounter++;
            
    }


    @Override
    public boolean isIsBroken() {
        return isBroken;
    }

    @Override
    public void setIsBroken(boolean isbroken) {
        // The collapse sound plays on every call, whatever value is passed.
        playCollapseSound();
        isBroken = isbroken;
    }

    @Override
    public boolean checkBrokenEffectOver() {

        // This becomes true after ceil(height / s) broken updates, once the sunk amount covers the
        // whole building.
        return (brokenHeight >= height);
    }

    @Override
    public void setEnginListenr(EnginListener enginListenr) {

    }

    @Override
    public void setGenerationEffectStart() {

    }

    @Override
    public boolean isOfFlyType() {

        return false;
    }

    @Override
    public boolean checkIsInAttackRange(Vector defenderContainer, boolean addVector) {

        return false;
    }

    @Override
    public void generateCharacterByUnitsGeneranType(Vector defeanderContainer, int attackerPlayerNumber) {

    }

    public void setBottomHudListenr(BottomHudListener listener) {

    }

    @Override
    public void initAtRevive() {

    }

    @Override
    public EnginListener getEnginListenr() {
        return null;
    }

}

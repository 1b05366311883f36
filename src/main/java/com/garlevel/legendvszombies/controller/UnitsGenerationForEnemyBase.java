/*
 * A stationary enemy base that only draws its image and runs the inherited small-blood update. It
 * never targets, attacks, generates units or shows a health bar.
 */
package com.garlevel.legendvszombies.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.model.listeners.EnginListener;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.BottomHudListener;

import java.util.Vector;

public class UnitsGenerationForEnemyBase extends BuildingTowerGenerationFactory {

    /**
     * Its size comes from the shared enemy base image.
     */
    public UnitsGenerationForEnemyBase() {
        this.width  = Constant.ENEMY_BASE_IMG.getWidth();
        this.height = Constant.ENEMY_BASE_IMG.getHeight();
    }

    @Override
    public void generateCharacterByUnitsGeneranType(Vector weaponsList, int unitsGenerationtType) {
    }

    @Override
    public void updateBuildingOrTower(boolean isEasySpeed, Vector weaponsList, Vector characterVector) {
        // The range check here always returns false and changes nothing.
        checkIsInAttackRange(characterVector, isEasySpeed);
        updateBloodSmall();
    }

    @Override
    public boolean checkIsInAttackRange(Vector characterVector, boolean isEasySpeed) {
        return false;
    }
    
    @Override
    public void initAtRevive(){
        
    }

    @Override
    public void setGenerationEffectStart() {
        
    }

    @Override
    public void drawBuildingOrTower(Canvas g, Paint p) {
        // The colour is set on the caller's Paint and stays set after this method returns.
        p.setColor(0xff006784);
        DrawingFactory.drawBuildingOrTower(g, Constant.ENEMY_BASE_IMG.getImage(), factoryX, factoryY, width, height, p);
    }

    @Override
    public void drawBTHelthBar(Canvas g, Paint p) {
    }

    /**
     * Always true, and isIsBroken is always true as well. Since setIsBroken does nothing, the base
     * never goes through a collapse.
     */
    @Override
    public boolean checkBrokenEffectOver(){
        return true;
    }


    @Override
    public void setEnginListenr(EnginListener enginListenr) {
    }
    @Override
    public EnginListener getEnginListenr() {
        return null;
    }

    public void setBottomHudListenr(BottomHudListener bottomHudListener) {
    }

    @Override
    public boolean isOfFlyType() {
        return false;
    }

    @Override
    public boolean isIsBroken() {
        return true;
    }

    @Override
    public void setIsBroken(boolean isBroken) {
    }

}

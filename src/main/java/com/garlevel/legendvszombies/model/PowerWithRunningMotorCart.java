/*
 * Runs a motor cart power. The effect plays over the showing character's box, and once its
 * timeline reaches timeFrameIdForDamage a single Cart carrying the power's damage is created and
 * handed to the cart listener. cartGenerated stops later updates from spawning more carts. The
 * power counts as finished when the effect reaches its last time frame.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.Util;

import java.util.Vector;

public class PowerWithRunningMotorCart extends Power {
	
	/**
	 * Set when the cart spawns, and nothing in this class resets it, so an instance spawns one
	 * cart here.
	 */
	public boolean cartGenerated = false;

	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint){
		DrawingFactory.drawCharacterEffect(powerEffect, canvas, POWER_LISTENER.getPowerShowingCharX(), POWER_LISTENER.getPowerShowingCharY(), POWER_LISTENER.getPowerShowingCharWidth(), POWER_LISTENER.getPowerShowingCharHeight(), false, false, paint);
	}
	
	@Override
	public void updatePowerEffect(){
		powerEffect.updateEffect(false);
	}

	@Override
	public void setAllEnemyNotAffectedPower(Vector enemyOnDifferentPath) {
		
	}
	@Override
	public boolean checkCondiForSetOriginalState() {
		boolean checkPowerFinishedProperly = true;
		
		checkPowerFinishedProperly = powerEffect.getTimeFrameId() >= powerEffect.getMaximamTimeFrame();
		return checkPowerFinishedProperly;
	}

	@Override
	public boolean  udateAndCheckIsInAttackRange(Vector enemyOnDifferentPath, Vector selfPlayerCharOnCurrPath) {
		
		if(powerEffect.getTimeFrameId()>=timeFrameIdForDamage && !cartGenerated){
			
			// The cart's index is the current cart count. Its y is random, from WALKING_PATH_Y
			// plus the leave area down to three quarters of the path height.
			Cart cart = new Cart(Util.getRandomNumber(0, 11), CART_LISTENER.getCartVectSize(), 
					Util.getRandomNumber(Constant.WALKING_PATH_Y + Constant.WALKING_PATH_LEAVE_AREA, Constant.WALKING_PATH_Y + (Constant.WALKING_PATH_HEIGHT*3)/4), 
					eGroup, Constant.POWER_CART_EFFECT_ID, newDamage);
			
			CART_LISTENER.addCartRef(cart);
			
			cartGenerated = true;
		}
		
		// Always false: this power reports no direct hit and deals its damage only through the
		// cart.
		return false;
	}

	@Override
	public boolean udateAndCheckIsInHealRange() {
		
		return false;
	}

	@Override
	public boolean isHeroSwordPowerUsing() {
		
		return false;
	}

	@Override
	public void initYRect() {
	
	}

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {
		
	}
}

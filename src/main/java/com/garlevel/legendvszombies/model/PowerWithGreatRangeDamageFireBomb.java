/*
 * Hands a bomb power over to the listener instead of drawing it or dealing damage itself. On each
 * update it looks up the bomb's shape once, then publishes that shape, its power effect and a
 * started flag to the listener, setting each only if it is not already set. Painting, range checks
 * and heal checks do nothing. checkCondiForSetOriginalState returns true, so the power reports
 * itself finished on its first check.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;

import java.util.Vector;

public class PowerWithGreatRangeDamageFireBomb extends Power {

	private Vector attackOnRefVect;
	private boolean isAttackRangeSet;
	private EShape rect;

	public PowerWithGreatRangeDamageFireBomb(){
		isAttackRangeSet = false;
	}
	
	@Override
	public void initYRect() {
	}

	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {
	}

	@Override
	public void updatePowerEffect() {
		// The flag is set even if findShape returns null, so a missing shape is never looked up
		// again and the listener rect stays unset.
		if (!isAttackRangeSet) {
			rect = EffectUtil.findShape(eGroup, Constant.BOOM_POWER_CRECT_ID);
			isAttackRangeSet = true;
		}
		
		// Values the listener already holds are not overwritten.
		if(rect != null && POWER_LISTENER.getRect() == null){
			POWER_LISTENER.setRect(rect);
		}
		if(POWER_LISTENER.getBombPowerEffect() == null){
			POWER_LISTENER.setBombPowerEffect(powerEffect);
		}
		if (!POWER_LISTENER.isIsBombStarted()) {
			POWER_LISTENER.setIsBombStarted(true);
		}
	}

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {
	}

	@Override
	public boolean isHeroSwordPowerUsing() {
		return false;
	}

	

	@Override
	public boolean checkCondiForSetOriginalState() {
		return true;
	}

	@Override
	public void setAllEnemyNotAffectedPower(Vector unitEnemy) {
		if (!unitEnemy.isEmpty()) {
			for (int p = 0; p < unitEnemy.size(); p++) {
				((Characters) unitEnemy.elementAt(p)).setIsPowerAffected(false);
			}
		}
		
	}

	@Override
	public boolean udateAndCheckIsInAttackRange(Vector unitEnemy, Vector herosUnit) {
		return false;
	}

	@Override
	public boolean udateAndCheckIsInHealRange() {
		return false;
	}
}

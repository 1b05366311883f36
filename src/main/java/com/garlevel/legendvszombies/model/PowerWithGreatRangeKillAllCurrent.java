/*
 * Hands a kill-all power over to the listener. On update it sets the listener's started flag and
 * power effect, each only if not already set. It draws nothing, has no range or heal checks, and
 * reports itself finished immediately through checkCondiForSetOriginalState.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public class PowerWithGreatRangeKillAllCurrent extends Power {

	private Vector attackOnRefVect;

	public PowerWithGreatRangeKillAllCurrent() {
		attackOnRefVect = new Vector();
	}

	@Override
	public void initYRect() {
	}

	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {
	}

	@Override
	public void updatePowerEffect() {
		if (!POWER_LISTENER.isIsCurrentStarted()) {
			POWER_LISTENER.setIsCurrentStarted(true);
		}
		if(POWER_LISTENER.getCurrentPowerEffect() == null){
			POWER_LISTENER.setCurrentPowerEffect(powerEffect);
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
		// Clears the power-affected flag on every enemy.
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

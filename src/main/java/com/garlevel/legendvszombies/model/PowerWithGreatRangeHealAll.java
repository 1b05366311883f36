/*
 * Runs a healing power. While its effect runs, the hero's power-using animation and the heal
 * effect are drawn at the listener's character position. Each update advances both, then marks
 * healing as started on the listener and hands it this power's effect group, re-arming after a
 * revive. From the damage frame onward, giveHeal attaches a heal effect to each listed character
 * that has no kill-or-heal effect yet and marks it healing. The power ends when its time frame
 * reaches the maximum.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;

import java.util.Vector;

public class PowerWithGreatRangeHealAll extends Power {

	private Vector healOnRefVect;

	public PowerWithGreatRangeHealAll() {
		healOnRefVect = new Vector();
		heroPowerUsingAnim = new GAnim(Constant.HERO_GT,Constant.HERO_POWER_USING_ANIM_ID);
	}

	@Override
	public void initYRect() {
	}

	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {
		DrawingFactory.drawCharacter(heroPowerUsingAnim, Constant.HERO_GT, canvas, POWER_LISTENER.getPowerShowingCharX(), POWER_LISTENER.getPowerShowingCharY(),
								POWER_LISTENER.getPowerShowingCharWidth(), POWER_LISTENER.getPowerShowingCharHeight(), paint);
		DrawingFactory.drawCharacterEffect(powerEffect, canvas, POWER_LISTENER.getPowerShowingCharX(), POWER_LISTENER.getPowerShowingCharY(),
				POWER_LISTENER.getPowerShowingCharWidth(), POWER_LISTENER.getPowerShowingCharHeight(), false, false, paint);
	}

	@Override
	public void updatePowerEffect() {
		heroPowerUsingAnim.updateFrame(true);
		powerEffect.updateEffect(false);
		setHealingToHero();
	}
	
	/**
	 * Sets the group only if the listener has none. After a revive, it reassigns the group even if
	 * one is set, restarts healing, clears the revive flag and resets HCount to 0, so the revived
	 * hero is healed again.
	 */
	public void setHealingToHero(){
		if(!POWER_LISTENER.isIsHealingPowerStarted()){
			POWER_LISTENER.setIsHealingPowerStarted(true);
		}
		if(POWER_LISTENER.getHealPowerEffectGroup() == null){
			POWER_LISTENER.setHealPowerEffectGroup(eGroup);
		}
		
		if (POWER_LISTENER.isRevivedForHeal()) {
			POWER_LISTENER.setHealPowerEffectGroup(eGroup);
			POWER_LISTENER.setIsHealingPowerStarted(true);
			POWER_LISTENER.setisRevivedForHeal(false);
			POWER_LISTENER.setHCount(0);
		}
	}

	@Override
	public boolean isHeroSwordPowerUsing() {
		return false;
	}

	public void update() {
	}


	@Override
	public boolean checkCondiForSetOriginalState() {
		return(powerEffect.getTimeFrameId() >= powerEffect.getMaximamTimeFrame());
	}


	@Override
	public boolean udateAndCheckIsInAttackRange(Vector unitEnemy, Vector herosUnit) {
		return false;
	}
	
	@Override
	public void setAllEnemyNotAffectedPower(Vector unitEnemy) {
	}

	
	@Override
	public boolean checkRangeInOneDirection(int px, int pw) {
		// Symmetric window around the character's X, ignoring pw. Example: X 200 and attackRange
		// 50 accept px from 150 to 250.
		return px >= POWER_LISTENER.getPowerShowingCharX() - attackRange && px <= POWER_LISTENER.getPowerShowingCharX() + attackRange;
	}
	
	
	public void giveHeal(){
		if (healOnRefVect.isEmpty() || powerEffect.getTimeFrameId() < timeFrameIdForDamage) {
			return;
		}
		
		for (int counter = 0; counter < healOnRefVect.size(); counter++) {
			Characters characters = (Characters) healOnRefVect.elementAt(counter);
			// A character that already carries a kill-or-heal effect is left alone, so each one
			// gets only one heal effect at a time.
			if (characters.getKillOrHealEffect() == null) {
				try {
					int effectId = Constant.POWER_HEAL_HELTH_EFFECT_ID;
					// Created from this power's own effect group rather than the shared hero
					// effects group.
					Effect effect = eGroup.createEffect(effectId);
					effect.reset();
					characters.setKillOrHealEffect(effect);
					characters.setKillOrHealEffectId(effectId);
					characters.setIsHealing(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {
		
	}

	@Override
	public boolean udateAndCheckIsInHealRange() {
		return false;
	}
	
}

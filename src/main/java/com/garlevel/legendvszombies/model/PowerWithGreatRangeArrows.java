/*
 * Runs an arrow power. The hero's power-using animation plays at the listener's position, while
 * the arrow effect is drawn from the hero position captured at construction plus
 * effectStartXPadding. attackRange is taken from the width of a shape found on the first range
 * check. Enemies between the captured hero X and the shape's far edge are collected. From the
 * damage frame onward, those inside the shape's own span, measured from the hero's current X, get
 * effects and damage once each while their kill-or-heal effect is unset.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.Util;

import java.util.Vector;

public class PowerWithGreatRangeArrows extends Power {
	private Vector attackOnRefVect;
	/**
	 * Latch that makes the shape lookup happen only once.
	 */
	private boolean isAttackRangeSet;
	private EShape rect;
	/**
	 * Captured once, so the arrow's origin and the collection range stay fixed even if the
	 * character moves afterward.
	 */
	private int heroX;
	private int heroY;

	public PowerWithGreatRangeArrows() {
		effectStartXPadding = Constant.ARROW_POWER_X_PADDING;
		attackOnRefVect = new Vector();
		heroPowerUsingAnim = new GAnim(Constant.HERO_GT,Constant.HERO_POWER_USING_ANIM_ID);
		isAttackRangeSet = false;
		
		
		heroX = POWER_LISTENER.getPowerShowingCharX();
		heroY = POWER_LISTENER.getPowerShowingCharY();
	}

	@Override
	public void initYRect() {
		
	}
	
	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {
		DrawingFactory.drawCharacter(heroPowerUsingAnim, Constant.HERO_GT, canvas, POWER_LISTENER.getPowerShowingCharX(), POWER_LISTENER.getPowerShowingCharY(),
								POWER_LISTENER.getPowerShowingCharWidth(), POWER_LISTENER.getPowerShowingCharHeight(), paint);
		DrawingFactory.drawArrowEffect(powerEffect, canvas, heroX + effectStartXPadding, heroY, attackRange, false, false, paint);
	}

	@Override
	public void updatePowerEffect() {
		heroPowerUsingAnim.updateFrame(true);
		powerEffect.updateEffect(false);
	}
	
	@Override
	public boolean isHeroSwordPowerUsing() {
		return false;
	}
	
	
	@Override
	public boolean checkCondiForSetOriginalState() {
		return(powerEffect.getTimeFrameId() >= powerEffect.getMaximamTimeFrame());
	}
	
	/**
	 * The first call takes the shape and uses its width as attackRange; later calls do nothing.
	 */
	public void update() {
		if(!isAttackRangeSet){
			rect = EffectUtil.findShape(eGroup, Constant.ARROW_POWER_CRECT_ID);
			attackRange = rect.getWidth();
			isAttackRangeSet = true;
		}
	}
	
	@Override
	public boolean udateAndCheckIsInAttackRange(Vector unitEnemy, Vector herosUnit) {
		// Must run first, since checkRangeInOneDirection reads rect.
		update();
		if (!unitEnemy.isEmpty()) {
			for (int i = 0; i < unitEnemy.size(); i++) {
				Characters characters = (Characters) unitEnemy.elementAt(i);
				if (characters.getHelth() > 0) {
					if (!(attackOnRefVect.contains(characters))) {
						if (isAffectedOnFly(characters)) {
							//as we need do damage if only enemy is in direction
							if (checkRangeInOneDirection(characters.getX(), characters.getWidth())) {
								attackOnRefVect.addElement(characters);
							}
						}
					}
				}
			}
		}
		giveDamage();
		return false;
	}

	@Override
	public boolean checkRangeInOneDirection(int px, int pw) {
		// Compares X only; pw is not used. Example: heroX 100, padding 40, rect x 10 and width 200
		// accept px from 100 to 350.
		return px >= heroX  && px <= (heroX + effectStartXPadding + rect.getX() + rect.getWidth());
	}
	
	public boolean checkAtDamageRangeInOneDirection(int px, int pw) {
		// Measured from the listener's current X. With the same numbers and a current X of 100,
		// this gives 150 to 350, so an enemy at 120 is collected but not damaged unless it moves
		// into that span.
		return px >= POWER_LISTENER.getPowerShowingCharX() + effectStartXPadding + rect.getX() && px <= (POWER_LISTENER.getPowerShowingCharX() + effectStartXPadding + rect.getX() + rect.getWidth());
	}
	
	/**
	 * Stores the blood effect as the character's kill-or-heal effect along with its id; giveDamage
	 * checks that slot to avoid hitting the same enemy again.
	 */
	private void setEffect(RangeLockable lockable) {
		try {
			if (lockable instanceof Characters) {
				int effectId = Constant.BLOOD_SMALL_EFFECT_ID;
				int charType = ((OpponentsSoldiers) lockable).getCharType();
				int theta = Util.getRandomNumber(Constant.POWER_DAMAGE_EFFECT_ROTATE_MIN, Constant.POWER_DAMAGE_EFFECT_ROTATE_MAX);
				theta = theta >= 0 ? theta : theta + 360;
				int scalePercent = SpecificationArrays.ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];
				effectId = Constant.getEnemyDamageEIdByPower(charType);
				Effect effect = Constant.HERO_EFFECTS_GROUP.createEffect(effectId);
				effect.reset();
				((Characters) lockable).setKillOrHealEffect(effect);
				((Characters) lockable).setKillOrHealEffectId(effectId);
				((Characters) lockable).setBloodEffectTheta(theta);
				((Characters) lockable).setBloodEffectScalePercent(scalePercent);
			}
		} catch (Exception e) {
		}
	}

	private void setDamageEffect(RangeLockable lockable) {
		try {
			if (lockable instanceof Characters) {
				int effectId = Constant.DANMAGE_SMALL_EFFECT_ID;
				int charType = ((OpponentsSoldiers) lockable).getCharType();
				int theta = Util.getRandomNumber(Constant.DAMAGE_POWER_EFFECT_ROTATE_MIN, Constant.DAMAGE_POWER_EFFECT_ROTATE_MAX);
				theta = theta >= 0 ? theta : theta + 360;
				int scalePercent = SpecificationArrays.DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];
				effectId = Constant.getDamageEIdEnemyDamagedByPower(charType);
				Effect effect = Constant.HERO_EFFECTS_GROUP.createEffect(effectId);
				effect.reset();
				lockable.setDamageByTypeEffect(effect);
				((Characters) lockable).setDamageEffectTheta(theta);
				((Characters) lockable).setDamageEffectScalePercent(scalePercent);
			}
		} catch (Exception e) {
		}
	}
	
	public void giveDamage() {
		if (attackOnRefVect.isEmpty() || powerEffect.getTimeFrameId() < timeFrameIdForDamage) {
			return;
		}
		for (int counter = 0; counter < attackOnRefVect.size(); counter++) {
			RangeLockable lockable = ((RangeLockable) attackOnRefVect.elementAt(counter));
			Characters characters = (Characters) lockable;
			
			// damage only within the particular range of the attack
			if(checkAtDamageRangeInOneDirection(lockable.getObjX(), lockable.getObjWidth())){
				if (lockable.getHelth() <= 0) {
					attackOnRefVect.removeElement(lockable);
					counter--;
				} else if (characters.getKillOrHealEffect() == null){
					try {
						setEffect(lockable);
						setDamageEffect(lockable);
						// Damage is handed to the character as a factor instead of being
						// subtracted here.
						characters.setHealOrDamageByFactor(newDamage);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			else{
				attackOnRefVect.removeElement(null);
			}
		}

	}


	@Override
	public void setAllEnemyNotAffectedPower(Vector unitEnemy) {	
	}

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {
	}

	@Override
	public boolean udateAndCheckIsInHealRange() {
		return false;
	}
	
}

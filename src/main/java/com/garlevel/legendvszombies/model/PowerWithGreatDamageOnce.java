/*
 * Runs a one-shot melee power that hits each enemy in reach a single time. Each update first moves
 * the showing character's Y by the Y of an effect shape picked by the current time frame, then
 * advances the effect. Each range check adds living, reachable enemies to a target list and calls
 * giveDamage. From timeFrameIdForDamage onward, giveDamage subtracts newDamage once per target and
 * attaches blood and damage effects to it. The one-hit rule rests on each Characters'
 * power-affected flag, which setAllEnemyNotAffectedPower clears. initYRect must run before
 * updatePowerEffect, because changeCharacterY reads yRect.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class PowerWithGreatDamageOnce extends Power {

	/**
	 * Enemies locked in as targets. Each is added once and is dropped during damage once its
	 * health is zero or below.
	 */
	private Vector attackOnRefVect;
	// pairs of {time frame id, shape id} whose shape Y offsets the character
	private int[][] yRect;
	private boolean isPowerDamaging = false;
	/**
	 * Character Y read from the listener at construction. Shape offsets are added to this base
	 * rather than to the current Y, so they don't build up from frame to frame.
	 */
	private int prevY;

	public PowerWithGreatDamageOnce() {
		attackOnRefVect = new Vector();
		prevY = POWER_LISTENER.getPowerShowingCharY();
	}

	@Override
	public void initYRect() {
		// For any other powerType, yRect is left unset.
		if(powerType == 0){
			yRect = new int[][]{{3,3232}, {4,3233}, {5,3234}, {6,3235}, {7,3236}, {8,3238}, {9,3239}, {10,3240},
				  {11,3241}, {12,3242}, {13,3243}, {14,3244}};
		}else if(powerType == 1){
			yRect = new int[][]{{11,3232}, {12,3233}, {13,3234}};
		}
		
	}
	
	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {

		// Drawn at the base prevY rather than the listener's moved Y, so the effect stays at its
		// starting height while the character is shifted.
		DrawingFactory.drawCharacterEffect(powerEffect, canvas, POWER_LISTENER.getPowerShowingCharX(), prevY,
				POWER_LISTENER.getPowerShowingCharWidth(), POWER_LISTENER.getPowerShowingCharHeight(), false, false, paint);
		
	}

	@Override
	public void updatePowerEffect() {
		// The Y is chosen from the current frame before the effect advances.
		changeCharacterY();
		powerEffect.updateEffect(false);
	}
	
	/**
	 * Scans yRect in order and uses the first row whose frame id matches the current time frame.
	 * For example, powerType 1 at frame 12 finds shape 3233; with a shape Y of -20 and prevY 300,
	 * the character Y becomes 280. At frame 14 no row matches, so the Y goes back to 300.
	 */
	public void changeCharacterY(){
		for(int i=0; i<yRect.length; i++){
			if(powerEffect.getTimeFrameId() == yRect[i][0]){
				EShape shape = EffectUtil.findShape(eGroup, yRect[i][1]);
				POWER_LISTENER.setPowerShowingCharY(prevY + shape.getY());
				return;
			}
		}
		POWER_LISTENER.setPowerShowingCharY(prevY);
	}

	@Override
	public boolean isHeroSwordPowerUsing() {
		// Both known power types count as a sword power; any other type returns false.
		if(getPowerType() == 0)
			return true;
		else if(getPowerType() == 1)
			return true;
		return false;
	}

	@Override
	public boolean checkCondiForSetOriginalState() {
		return(powerEffect.getTimeFrameId() >= powerEffect.getMaximamTimeFrame());
	}

	@Override
	public void setAllEnemyNotAffectedPower(Vector unitEnemy) {
		// Clears the hit flag on every enemy so the next use of the power can damage them again.
		if (!unitEnemy.isEmpty()) {
			for (int p = 0; p < unitEnemy.size(); p++) {
				((Characters) unitEnemy.elementAt(p)).setIsPowerAffected(false);
			}
		}
	}
	@Override
	public boolean udateAndCheckIsInAttackRange(Vector unitEnemy,
			Vector herosUnit) {
	    
		// An enemy is skipped if it is dead, already listed, not affected on fly, or outside
		// checkRangeInOneDirection; contains compares with equals.
		if(!unitEnemy.isEmpty()){
			for (int i = 0; i < unitEnemy.size(); i++) {
				Characters characters = (Characters) unitEnemy.elementAt(i);
				if (characters.getHelth() > 0) {
					if (!(attackOnRefVect.contains(characters))) {
						// adding if not in 
						if (isAffectedOnFly(characters)) {							
							if (checkRangeInOneDirection(characters.getX(), characters.getWidth())) {
								attackOnRefVect.addElement(characters);
							}
						}
					}
				}
			}
		}
		// Damage is attempted on every call, whether or not new targets were added, and the method
		// always returns false.
		giveDamage();
		return false;
	}
	
	public void soundForJumpPowerLast() {
		// Only for type 0, and only while the time frame equals the damage frame exactly, so the
		// sound plays on each call made during that frame.
		if(getPowerType() == 0)//jump's power last attack
			if (powerEffect.getTimeFrameId() == timeFrameIdForDamage)
				SoundController.playJumpPowerSecondSound();
	}

	public void giveDamage() {
		soundForJumpPowerLast();
		// Before the damage frame nothing is hit, although targets keep being collected.
		if (attackOnRefVect.isEmpty() || powerEffect.getTimeFrameId() < timeFrameIdForDamage) {
			return;
		}
		for (int counter = 0; counter < attackOnRefVect.size(); counter++) {
			RangeLockable lockable = ((RangeLockable) attackOnRefVect.elementAt(counter));
			Characters characters = (Characters) lockable;
			if (lockable.getHelth() <= 0) {
				// Removing an element shifts the later ones down one place, so the decrement makes
				// the next pass look at the same index again.
				attackOnRefVect.removeElement(lockable);
				counter--;
			} else if (!characters.isIsPowerAffected()) {
				characters.setIsPowerAffected(true);
				// Health is not clamped, so it can drop below zero.
				lockable.setHelth(lockable.getHelth() - newDamage);
				setEffect(lockable);
				setDamageEffect(lockable);
			}
				
		}

	}

	private void setEffect(RangeLockable lockable) {
		try {
			if (lockable instanceof Characters) {
				int effectId = Constant.BLOOD_SMALL_EFFECT_ID;
				// The cast needs an OpponentsSoldiers; if it fails, the catch below swallows the
				// error and the hit still stands but gets no blood effect.
				int charType = ((OpponentsSoldiers) lockable).getCharType();
				effectId = Constant.getEnemyDamageEIdByPower(charType);
				int theta = Util
						.getRandomNumber(	Constant.POWER_DAMAGE_EFFECT_ROTATE_MIN,
										Constant.POWER_DAMAGE_EFFECT_ROTATE_MAX);
				// Maps a negative angle into the positive range, for example -30 becomes 330.
				theta = theta >= 0 ? theta : theta + 360;
				int scalePercent = SpecificationArrays.ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];
				Effect effect = Constant.HERO_EFFECTS_GROUP.createEffect(effectId);
				effect.reset();
				lockable.setBloodSmallEffect(effect);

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
				int theta = Util.getRandomNumber(	Constant.DAMAGE_POWER_EFFECT_ROTATE_MIN,
										Constant.DAMAGE_POWER_EFFECT_ROTATE_MAX);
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
	
	
	
	

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {
		
	}
	
	@Override
	public boolean udateAndCheckIsInHealRange() {
		return false;
	}
}

/*
 * Base class for hero powers. initPower picks the effect id for a type, creates the effect, sets
 * damage, range and damage time frame, then calls the subclass's initYRect. Three static listeners
 * are shared by all powers and must be set through their setters. POWER_LISTENER supplies the hero
 * position for checkRangeInOneDirection. Subclasses implement updating, painting and the attack
 * and heal range checks.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.CartPowerListener;
import com.garlevel.legendvszombies.model.listeners.HeroListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;

import java.util.Vector;

public abstract class Power {
	
	protected int powerType;
	protected Effect powerEffect;
	protected int effectStartXPadding;
	protected int attackRange;
	protected int effectId;
	protected GAnim heroPowerUsingAnim;
	protected int timeFrameIdForDamage;
	
	protected long newDamage;
	protected EffectGroup eGroup;
	
	public static HeroListener POWER_LISTENER; 
	public static PlayersHealListener HEAL_VECT_LISTENER;
	public static CartPowerListener CART_LISTENER;
	
	
	public void initPower(int type ,EffectGroup eGroup){
		
		this.powerType = type;
		effectId = Constant.POWER_EFFECTS_INDEX_ALL[powerType] ;
		this.eGroup = eGroup;
		
		// A failure here is printed, and the rest of initialisation still runs.
		try {
			powerEffect = eGroup.createEffect(effectId);
			powerEffect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		

		// Shifting left 14 bits multiplies the damage step by 16384. Example: step 3 becomes
		// 49152.
		newDamage = Constant.POWERUP_DAMAGE_STEP_UP_ARR[powerType] << 14;
		attackRange = SpecificationArrays.POWER_EFFECTS_NEW_ATTACK_RANGE[powerType];
		// Power type 2 gets WALKING_PATH_RIGHT_LIMIT as its range instead of the spec value.
		if(powerType==2){
			attackRange = Constant.WALKING_PATH_RIGHT_LIMIT;
		}
		timeFrameIdForDamage = Constant.POWER_EFFECTS_ATTACK_TIME_FRAME[powerType];

		// Runs last so the subclass sees the type, effect and range already set.
		initYRect();
	}
	
	public static void setListener(HeroListener heroListenr){
		
		POWER_LISTENER = heroListenr;
	}
	
	public static void setHealListener(PlayersHealListener healVectListenr){
		
		HEAL_VECT_LISTENER = healVectListenr;
	}
	
	public static void setCartListener(CartPowerListener cartlistener){
		
		CART_LISTENER = cartlistener;
	}
	
	
	
	public abstract boolean isHeroSwordPowerUsing();
	
	public abstract void initYRect();
	
	public abstract void updatePowerEffect();
	
	public abstract void paintPowerEffect(Canvas c, Paint p);
	
	public abstract void fireEffectSeperatePainted(Canvas c, Paint p);
	
	public abstract boolean udateAndCheckIsInAttackRange(Vector eVect, Vector allyVect);
	
	public abstract boolean udateAndCheckIsInHealRange();
	
	public abstract boolean checkCondiForSetOriginalState();
	
	public abstract void setAllEnemyNotAffectedPower(Vector eVect);
	
	
	/**
	 * The range is one-sided, from the hero's x to x plus attackRange inclusive. Example: hero at
	 * 100 with range 50 accepts 100 through 150 and rejects 99 and 151.
	 */
	public boolean checkRangeInOneDirection(int xPosition, int yPosition){
		if(xPosition<POWER_LISTENER.getPowerShowingCharX()){
				return false;
			}else if(xPosition> POWER_LISTENER.getPowerShowingCharX()+ attackRange){
				return false;
			}
		return true;
	}
	
	public int getPowerType() {
		return powerType;
	}

	/**
	 * Only lockables that are Characters and report a fly type are filtered; any other lockable
	 * returns true.
	 */
	public boolean isAffectedOnFly(RangeLockable lockable) {
		if (lockable instanceof Characters) {
			if (lockable.isOfFlyType()) {
				// these power types do not reach flying characters
				if (this.powerType == 3
						|| this.powerType == 5
						|| this.powerType == 0
						|| this.powerType == 1) {
					return false;
				}
			}

		}
		return true;
	}

	/**
	 * @param powerType the powerType to set
	 */
	public void setPowerType(int powerType) {
		// Changes only the field. The effect, damage and range set by initPower keep the old
		// type's values.
		this.powerType = powerType;
	}
	
	/**
	 * @return the heroPowerUsingAnim
	 */
	public GAnim getHeroPowerUsingAnim() {
		return heroPowerUsingAnim;
	}
}

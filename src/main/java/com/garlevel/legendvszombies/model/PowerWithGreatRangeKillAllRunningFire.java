/*
 * Registers a fire power with the shared power listener instead of painting or damaging by itself.
 * Each updatePowerEffect call marks fire as in use and hands the listener three things: the effect
 * group, the up effect from the base class, and a down effect that is created once from the next
 * effect id. Painting and the attack and heal checks are empty here. A vector of locked targets is
 * pruned by the range test, which clears the power flag on any living target that has left the
 * range.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;

import java.util.Vector;

public class PowerWithGreatRangeKillAllRunningFire extends Power {
	private Effect powerEffectDown;
    private Vector attackOnRefVect  = new Vector();

    public PowerWithGreatRangeKillAllRunningFire(){
    	heroPowerUsingAnim = new GAnim(Constant.HERO_GT, Constant.HERO_POWER_USING_ANIM_ID);
	}


	@Override
	public void updatePowerEffect() {
        if(!POWER_LISTENER.isIsFireUsing()){
        	POWER_LISTENER.setIsFireUsing(true);
        }
        // Set only while the listener holds no group, so a group that is already registered is
        // kept.
        if(POWER_LISTENER.getFirePowerEffectGroup() == null){
        	POWER_LISTENER.setFirePowerEffectGroup(eGroup);
        }
        // Created lazily on the first update, using the effect id that follows this power's
        // effectId. If createEffect throws, the trace is printed and the field stays null, so the
        // next update tries again.
        if(powerEffectDown == null){
        	
	        try {
	        	powerEffectDown = eGroup.createEffect(effectId + 1); 
	        	powerEffectDown.reset();
	        	
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        if(POWER_LISTENER.getPowerEffectUp() == null && powerEffect != null){
        	POWER_LISTENER.setPowerEffectUp(powerEffect);
        }
        // The non-null guard keeps a failed creation from registering an empty down effect with
        // the listener.
        if(POWER_LISTENER.getPowerEffectDown() == null && powerEffectDown != null){
        	POWER_LISTENER.setPowerEffectDown(powerEffectDown);
        }
	}
	@Override
	public void paintPowerEffect(Canvas canvas, Paint paint) {
	}

	@Override
	public void setAllEnemyNotAffectedPower(Vector enemyOnDifferentPath) {

		// Clears the power-affected flag on every enemy passed in, without checking range.
		if(!enemyOnDifferentPath.isEmpty()){
			for(int i=0; i< enemyOnDifferentPath.size(); i++){
				Characters enemySoldiers = (Characters) enemyOnDifferentPath.elementAt(i);
				enemySoldiers.setIsPowerAffected(false);
			}
		}
		
		
	}
	@Override
	public boolean checkCondiForSetOriginalState() {
		// Always reports finished, so this power adds no end condition of its own.
		boolean checkPowerFinishedProperly = true;
		
		return checkPowerFinishedProperly;
	}
	@Override
	public boolean udateAndCheckIsInAttackRange(Vector enemyOnDifferentPath, Vector selfPlayerCharOnCurrPath) {

		return false;
	}
	@Override
	public boolean udateAndCheckIsInHealRange() {

		return false;
	}
	
	// The range is the power's own attackRange around the showing character; the width is not used.
	@Override
	public boolean checkRangeInOneDirection(int soldierX, int soldierWidth) {
		boolean isInRange=false;
		// Both ends are inclusive: with the showing character at x=200 and attackRange 50, any
		// soldierX from 150 to 250 is in range.
		if(soldierX >= POWER_LISTENER.getPowerShowingCharX() - attackRange && soldierX <= POWER_LISTENER.getPowerShowingCharX() + attackRange){
			isInRange=true;
		}
		return isInRange;
	}
	
    public void checkFireToAgainAffect() {
    
    	if(!attackOnRefVect.isEmpty()){
    		
    		for(int i=0; i< attackOnRefVect.size(); i++){
    			RangeLockable characters = (RangeLockable) attackOnRefVect.elementAt(i);
    			Characters soldiers = (Characters) characters;
    			// A target that has moved out of range is dropped from the vector. Its power flag
    			// is cleared only if it is still alive and currently flagged.
    			if(!checkRangeInOneDirection(characters.getObjX(), characters.getObjWidth())){
    				if(soldiers.getHelth() > 0 && soldiers.isIsPowerAffected()){
    					soldiers.setIsPowerAffected(false);
    				}
    				attackOnRefVect.removeElement(characters);
    			}
    		}
    		
    	}
    
    }


	@Override
	public boolean isHeroSwordPowerUsing() {
		return false;
	}


	@Override
	public void initYRect() {
	
	}

	public void update() {

	}

	@Override
	public void fireEffectSeperatePainted(Canvas canvas, Paint paint) {

	}
}

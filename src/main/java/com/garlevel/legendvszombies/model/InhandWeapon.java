/*
 * Single-target melee weapon: on the removal check it damages the inherited attackObjRef once
 * while the owner is attacking, then ends the attack and marks itself for removal. A target
 * already at zero health ends the attack without damage, and with no target the weapon just waits.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.util.SoundController;

import java.util.Vector;

public class InhandWeapon extends Weapons {

	public InhandWeapon( GTantra weaponGtt) {
		this.weaponGt = weaponGtt;

	}

	public void updateWeapon(Vector heroSoldierVect, Vector enemyVect) {

	}

	public void paintWeapon(Canvas g, Paint paint) {

	}

	public boolean checkAndSetIsRemoving() {
		if(weaponThrownByRef == null) {
			return true;
		} else if (weaponThrownByRef instanceof PlayersSoldiers || weaponThrownByRef instanceof Hero) {
			if(weaponThrownByRef.checkIsHealing()) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector attackerVectors, Vector attackedVectors) {
		if(weaponThrownByRef != null && weaponThrownByRef.getHelth()<=0) {
			if(checkAndSetIsRemoving()) {
				weaponThrownByRef = null;				
			}
		}

			if (attackObjRef != null) {
				// A dead target is released and the weapon removed before any damage is dealt.
				if(attackObjRef.getHelth()<=0) {					
					if(weaponThrownByRef != null) {
						weaponThrownByRef.setIsAttacking(false);
					}
					
					attackObjRef = null;
					isremoving = true;
					return true;
				}
				// Without an owner it returns true, setting isremoving only if
				// checkAndSetIsRemoving allows it.
				if (weaponThrownByRef == null) {
					if(checkAndSetIsRemoving()) {
						isremoving = true;
					}
					
					return true;
				}
				// While the owner is not attacking, the method returns false and the weapon stays.
				if (weaponThrownByRef.isIsAttacking()) {
					if (!checkIsSwordPowerUsing(attackObjRef, weaponThrownByRef)) {
						
						attackObjRef.setHelth(attackObjRef.getHelth() - damagedBy);
						
						// Unlike the mass weapon, blood and damage effects are set for any target;
						// only the small blood effect is limited to Characters.
						setBloodEffect(attackObjRef);
						setDamageEffect(attackObjRef);
						
						if(attackObjRef instanceof Characters){
							attackObjRef.setBloodSmallEffect(bloodSmallEffect);
						} 
						playHeroDamageSound(attackObjRef);
						
					}
					
					weaponThrownByRef.setIsAttacking(false);
					
					isremoving = true;
					return true;
				}

			}

		return false;
	}

	public void playHeroDamageSound(RangeLockable obj) {
		if(obj instanceof Hero){
			SoundController.playHeroDamageSound();
		}
		
		if(obj instanceof BuildingTowerGenerationFactory){
		}
	}
}

/*
 * Applies one round of melee damage to every object in the inherited attackObjRefVect and then
 * retires itself; it has no movement or drawing of its own. damageObjAndCheckRemovingCondition
 * waits while the target list is empty or the owner is not attacking. It then damages each target
 * once, ends the owner's attack and marks the weapon for removal.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.util.SoundController;

import java.util.Vector;

public class InhandMassDamageWeapon extends Weapons {

	public InhandMassDamageWeapon(GTantra weaponGtt) {
		this.weaponGt = weaponGtt;

	}

	public void updateWeapon(Vector heroSoldierVect, Vector enemyVect) {

	}

	public void paintWeapon(Canvas g, Paint paint) {

	}

	private boolean checkDamageAndIsBombThrowingNoDamage() {
		return true;
	}

	public boolean checkAndSetIsRemoving() {
		if (weaponThrownByRef == null) {
			return true;
		} else if (weaponThrownByRef instanceof PlayersSoldiers || weaponThrownByRef instanceof Hero) {
			if (weaponThrownByRef.checkIsHealing()) {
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
		// A dead owner is released unless it is a healing soldier or hero.
		if(weaponThrownByRef != null && weaponThrownByRef.getHelth()<=0) {
			if(checkAndSetIsRemoving()) {
				weaponThrownByRef = null;				
			}
		}

		if (checkDamageAndIsBombThrowingNoDamage()) {

			if (attackObjRefVect != null && !attackObjRefVect.isEmpty()) {
				// No owner left: returns true, but isremoving is set only when
				// checkAndSetIsRemoving allows it.
				if (weaponThrownByRef == null) {
					if(checkAndSetIsRemoving()) {
						isremoving = true;
					}
					
					return true;
				}
				if (weaponThrownByRef.isIsAttacking()) {
					for (int i = 0; i < attackObjRefVect.size(); i++) {
						RangeLockable obj = (RangeLockable) attackObjRefVect.elementAt(i);

						// Targets for which checkIsSwordPowerUsing reports true take no damage,
						// yet the attack still ends after the loop.
						if (!checkIsSwordPowerUsing(obj, weaponThrownByRef)) {
							// Health is not clamped and can go below zero; for example, 10 minus a
							// damagedBy of 25 leaves -15.
							obj.setHelth(obj.getHelth() - damagedBy);
							// only characters show blood and damage effects
							if (obj instanceof Characters) {
								setBloodEffect(obj);
								setDamageEffect(obj);
								
								obj.setBloodSmallEffect(bloodSmallEffect);
							}

							playHeroDamageSound(obj);
						}

					}

					// The attack ends after one pass, so each target is hit at most once per
					// attack.
					weaponThrownByRef.setIsAttacking(false);

					isremoving = true;
					return true;
				}
			}

		} else {
			if (weaponThrownByRef != null) {
				weaponThrownByRef.setIsAttacking(false);
				isremoving = true;
			}
			return true;
		}

		return false;
	}

	/**
	 * Only a Hero target triggers the damage sound.
	 */
	public void playHeroDamageSound(RangeLockable obj) {
		if(obj instanceof Hero){
			SoundController.playHeroDamageSound();
		}
		
		if(obj instanceof BuildingTowerGenerationFactory){
		}
	}

}

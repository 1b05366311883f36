/*
 * Throws a spear along the curve computed by a Spear helper, which starts at the launch point with
 * the given angle and velocity, and damages the target once the spear passes it. updateWeapon
 * steps the Spear and copies its position, and paintWeapon lets the Spear draw itself.
 * damageObjAndCheckRemovingCondition returns true when the spear should be removed. finalX is
 * stored but not read in this class; finalY is used only for a spear whose target has died.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.util.SoundController;
import com.garlevel.util.Spear;

import java.util.Vector;

public class SpearWeaponParabola extends Weapons {

	private Spear spearPath;

	public SpearWeaponParabola(int iX, int iY, int fX, int fY, int thetaInSpear, int velocity, GTantra gt) {

		initialX = iX;
		initialY = iY;
		finalX = fX;
		finalY = fY;
		weaponGt = gt;
		
		spearPath = new Spear();
		spearPath.initSpear(initialX, initialY, thetaInSpear, velocity, weaponGt);
	   
	}

	@Override
	public void updateWeapon(Vector attackedObjvect1, Vector attackedObjvect2) {
		spearPath.update();
		currentX = spearPath.getCurrentX();
		currentY = spearPath.getCurrentY();
	}

	@Override
	public void paintWeapon(Canvas g, Paint paintObject) {
		spearPath.paint(g, paintObject);

	}

	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector attackedObjvect1, Vector attackedObjvect2) {

		if (weaponThrownByRef != null && weaponThrownByRef.getHelth() <= 0) {
			weaponThrownByRef = null;
		}

		if (attackObjRef != null) {

			if (attackObjRef.getHelth() > 0) {
				// The hit test uses x alone: a target at x 300 is damaged on the first update
				// where currentX is 301 or more, so only a spear moving right can reach it.
				if (currentX > attackObjRef.getObjX()) {

					attackObjRef.setHelth(attackObjRef.getHelth() - damagedBy);

					if (attackObjRef instanceof Characters) {
						attackObjRef.setBloodSmallEffect(bloodSmallEffect);
					} else {
						attackObjRef.setBloodSmallEffect(smallAttackEffect);
					}

					playHeroDamageSound(attackObjRef);

					if (weaponThrownByRef != null) {
						weaponThrownByRef.setIsAttacking(false);
					}

					isremoving = true;

					return true;
				}

			}

			else {
				// With the target dead, the spear is removed once currentY is less than finalY,
				// that is, higher on the canvas; for example, finalY 400 and currentY 399.
				if (currentY < finalY) {
					if (weaponThrownByRef != null) {
						weaponThrownByRef.setIsAttacking(false);
					}
					attackObjRef = null;
					isremoving = true;
					return true;
				}
			}

		}

		return false;

	}

	public void playHeroDamageSound(RangeLockable r) {
		if (r instanceof Hero) {
			SoundController.playHeroDamageSound();
		}

	}

}

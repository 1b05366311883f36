/*
 * Moves an arrow in a straight line from its start point to its target point and deals damage when
 * the line ends. The constructor picks one of sixteen sprite frames by matching the line's angle
 * from Util.getSlope to the nearest entry in angles. On each frame, updateWeapon advances the
 * LineWalker by updateSpeed and copies its position, and paintWeapon draws the chosen frame there.
 * damageObjAndCheckRemovingCondition returns true once the arrow should be removed.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class ArrowWeaponOnAngle extends Weapons {

	private int arrowCurrFrameId;

	private LineWalker arrowPath;
	private int updateSpeed;
	private int currAngle;

	private int[] frameIdArray = new int[] {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 };
	/**
	 * Parallel to frameIdArray, so angles[i] is drawn with frame frameIdArray[i]; the 16 entries
	 * step by 22 or 23 degrees around the circle.
	 */
	private int[] angles = new int[] {0, 22,45,67,90,112,135,157,180,202,225,247,270, 292, 315, 337 };

	public ArrowWeaponOnAngle(int iX, int iY, int fX, int fY, int speed, GTantra gt) {

		initialX = iX;
		initialY = iY;
		finalX = fX;
		finalY = fY;
		updateSpeed = speed;
		weaponGt = gt;
		
		arrowPath = new LineWalker();
		arrowPath.init(initialX, initialY, finalX, finalY);
		currAngle = Util.getSlope(initialX, initialY, finalX, finalY);
		// For a slope of 100, the nearest angle is 90 (distance 10, against 12 for 112), so frame
		// 4 is used. The frame stays the same for the whole flight.
		arrowCurrFrameId = frameIdArray[getClosestAngleIndex(currAngle)];
		

	}

	@Override
	public void updateWeapon(Vector attackedObjvect1, Vector attackedObjvect2) {
		arrowPath.update(updateSpeed);
		currentX = arrowPath.getX();
		currentY = arrowPath.getY();
	}

	@Override
	public void paintWeapon(Canvas g, Paint paintObject) {
		DrawingFactory.drawWeapon(weaponGt, arrowCurrFrameId, g, currentX, currentY,
										weaponGt.getFrameWidth(arrowCurrFrameId), weaponGt.getFrameHeight(arrowCurrFrameId), paintObject);

	}

	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector attackedObjvect1, Vector attackedObjvect2) {

		// A thrower that has died is dropped, so it is not told to stop attacking.
		if (weaponThrownByRef != null && weaponThrownByRef.getHelth() <= 0) {
			weaponThrownByRef = null;
		}

		if (attackObjRef != null) {

			if (attackObjRef.getHelth() > 0) {
				// Damage lands only when the path is finished; the arrow's position is not tested
				// against the target.
				if (arrowPath.isOver()) {

					// With health 50 and damagedBy 20, health becomes 30; nothing stops it from
					// dropping below zero.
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

					// isremoving is set and true is returned together, which marks the arrow for
					// removal.
					isremoving = true;

					return true;
				}

			}

			else {
				// If the target died while the arrow was in flight, the arrow still travels to the
				// end of its path and is then removed without dealing damage.
				if (arrowPath.isOver()) {
					if (weaponThrownByRef != null) {
						weaponThrownByRef.setIsAttacking(false);
					}
					attackObjRef = null;
					isremoving = true;
					return true;
				}
			}

		}

		// This is also the result for an arrow with no target, because nothing above sets
		// isremoving for it.
		return false;

	}

	public void playHeroDamageSound(RangeLockable r) {
		if (r instanceof Hero) {
			SoundController.playHeroDamageSound();
		}

	}
	
	
	/**
	 * A linear scan where ties keep the lower index. The difference is wrapped around 360, so 350
	 * maps to 0 rather than 337, and -5 maps to 0.
	 */
	public int getClosestAngleIndex(int theta) {
		int min = Integer.MAX_VALUE;
		int closest = -1;

		for (int i = 0; i < angles.length; i++) {
				int distance = Math.abs(angles[i] - theta);
				distance = Math.min(distance, 360 - distance);
				if (min > distance) {
					min = distance;
					closest = i;
				}
		}
		return closest;
	}

}

/*
 * Runs a freeze effect anchored at mainX/mainY and turns it into a ground freeze once it touches a
 * unit or runs out. Each updateWeapon call advances the effect timeline and, through
 * checkCollisionOrEnd, collects every non-airborne unit of the first vector whose X span overlaps
 * the shape tied to the current frame. On a hit, findUpper spawns a FreezEffect at the collected
 * unit with the greatest Y; otherwise, reaching the last frame with an owner spawns one past the
 * right edge of the final shape. Either path sets isCollideAndEndEffect, which stops updating and
 * painting, and damageObjAndCheckRemovingCondition then decides when the weapon is removed.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.SoundController;

import java.util.Vector;

public class FreezerMassFreezeByEffectWeapon extends Weapons {

	private EffectGroup freezEffectGroup;
	private Effect freezEffect;

	/**
	 * Set once a unit is hit or the timeline ends; from then on updateWeapon and paintWeapon do
	 * nothing, so updateWeapon spawns the freeze only once.
	 */
	private boolean isCollideAndEndEffect = false;

	private int mainX;
	private int mainY;
	
	/**
	 * Units found in range; filled by checkCollisionOrEnd, read by findUpper and never cleared.
	 */
	private Vector inRangeVect;
	
	public FreezerMassFreezeByEffectWeapon(EffectGroup bombEffectGroup, Effect bombEffect, int mainX, int mainY) {
		this.freezEffect = bombEffect;
		this.freezEffectGroup = bombEffectGroup;
		this.mainX = mainX;
		this.mainY = mainY;

		this.inRangeVect = new Vector();
	}

	@Override
	public void updateWeapon(Vector heroSoldierVect, Vector enemyVect) {
		if (!isCollideAndEndEffect) {
			freezEffect.updateEffect(false);
			checkCollisionOrEnd(heroSoldierVect, enemyVect);
		}

	}

	@Override
	public void paintWeapon(Canvas canvas, Paint paint) {
		if (!isCollideAndEndEffect) {
			DrawingFactory.drawBombEffect(freezEffect, canvas, mainX, mainY, false, false, paint);
		}
	}

	/**
	 * Compares only X. Each row of FREEZER_GIRL_EFFECT_IDS_ARRAY pairs a time frame id with a
	 * shape id, and for a row matching the current frame the span objX to objX + collideCheckWidth
	 * is tested against mainX + shape x to that plus the shape width. The four clauses cover
	 * either edge of the unit inside the shape, or either edge of the shape inside the unit, so
	 * touching edges count. Example: mainX 100, shape x 20, width 50 gives 120..170; a unit at 160
	 * with check width 30 spans 160..190 and hits. Returns false when no row matches the current
	 * frame.
	 */
	public boolean checkInBombRange(int objX, int objWidth, int collideCheckWidth) {
		for (int i = 0; i < Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY.length; i++) {
			if (freezEffect.getTimeFrameId() == Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY[i][0]) {
				EShape shape = EffectUtil.findShape(freezEffectGroup, Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY[i][1]);

				if ((objX + collideCheckWidth >= (mainX + shape.getX())) && (objX + collideCheckWidth <= (mainX + shape.getX())+shape.getWidth()) ||
					(objX >= (mainX + shape.getX())) && (objX <= (mainX + shape.getX())+shape.getWidth()) ||
					((mainX + shape.getX())+shape.getWidth() >= objX) && ((mainX + shape.getX())+shape.getWidth() <= objX + collideCheckWidth) ||	
					((mainX + shape.getX()) >= objX) && ((mainX + shape.getX()) <= objX + collideCheckWidth)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean checkDamageAndIsBombThrowingNoDamage() {
		return true;
	}

	/**
	 * Returns false only while a PlayersSoldiers or Hero owner reports it is healing; a null owner
	 * or any other owner type yields true.
	 */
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
	
	/**
	 * Runs only after a hit with at least one collected unit. Picks the unit with the greatest Y,
	 * and the first one wins a tie because the test is strictly greater. It plays the second
	 * freezer sound and hands a FreezEffect at that unit's X and Y + 1 to the listener; returning
	 * true tells checkCollisionOrEnd to skip the timeout path.
	 */
	public boolean findUpper(){
		if(inRangeVect!=null && isCollideAndEndEffect && inRangeVect.size()!=0){
			RangeLockable uppermost = (RangeLockable) inRangeVect.elementAt(0);
			for(int i = 0 ; i < inRangeVect.size(); i++){
				RangeLockable enemy = (RangeLockable) inRangeVect.elementAt(i);
				if(enemy.getObjY() > uppermost.getObjY()){
					uppermost = enemy;
				}
			}
			
			SoundController.playFreezerAlliesSecondSound();
			OnEarthEffect effect = new FreezEffect();
			effect.initEffect(freezEffectGroup, uppermost.getObjX(),
					uppermost.getObjY()+1, 0L,
					weaponThrownByRef, mainX);
			bombFreezerThrownEffectListener.addIntoEffectVect(effect);
			return true;
		}
		return false;
	}

	/**
	 * Anything that is not a Characters passes; a Characters fails only for the airborne type.
	 */
	public boolean checkNotFly(RangeLockable enemy){
		 if(enemy instanceof Characters){
			 Characters ch = (Characters)enemy;

			 // character type 5 is airborne
			 if(ch.getCharType() == 5){
				 return false;
			 }
			 return true;
		 }
		return true;
	}
	/**
	 * Scans only attackerVectors, which updateWeapon fills with its first argument; every in-range
	 * ground unit is added, so several can be collected in one pass.
	 */
	public void checkCollisionOrEnd(Vector attackerVectors, Vector attackedVectors) {
		if (attackerVectors != null) {
			for (int i = 0; i < attackerVectors.size(); i++) {
				RangeLockable enemy = (RangeLockable) attackerVectors.elementAt(i);
				if(checkNotFly(enemy) &&
						checkInBombRange(enemy.getObjX(), enemy.getObjWidth(), enemy.getCollideCheckWidth())) {
					isCollideAndEndEffect = true;
					inRangeVect.addElement(enemy);
				}
			}
		}
		
		if(findUpper()){
			return;
		}
		
		// Timeout path, reached only when nothing was hit and only with a non-null owner; without
		// an owner no freeze is spawned and the weapon just expires in
		// damageObjAndCheckRemovingCondition.
		if (weaponThrownByRef != null && freezEffect.getTimeFrameId() >= freezEffect.getMaximamTimeFrame()) {
			isCollideAndEndEffect = true;

			SoundController.playFreezerAlliesSecondSound();
			
			OnEarthEffect effect = new FreezEffect();
			EShape shape = EffectUtil.findShape(freezEffectGroup, Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY[Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY.length - 1][1]);
			// The freeze lands just past the right edge of the last shape in the table, at the
			// bottom of the walking path.
			effect.initEffect(freezEffectGroup, mainX + shape.getX() + shape.getWidth(),
					Constant.WALKING_PATH_Y + Constant.WALKING_PATH_HEIGHT, 0L,
					weaponThrownByRef, mainX);
			bombFreezerThrownEffectListener.addIntoEffectVect(effect);
		}
	}

	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector attackerVectors, Vector attackedVectors) {
		// A dead owner is dropped unless it is a healing soldier or hero, so the branches below
		// then see null.
		if(weaponThrownByRef != null && weaponThrownByRef.getHelth()<=0) {
			if(checkAndSetIsRemoving()) {
				weaponThrownByRef = null;				
			}
		}
		
		if (isCollideAndEndEffect) {
			if (!checkDamageAndIsBombThrowingNoDamage()) {
				if (weaponThrownByRef != null) {
					weaponThrownByRef.setIsAttacking(false);
					isremoving = true;
				}

				return true;
			}
			// With no owner, any non-empty vector ends the check: it returns true but sets
			// isremoving only if checkAndSetIsRemoving allows it. With an attacking owner, the
			// first unit of the vector found in range ends the owner's attack and removes the
			// weapon; an owner that is not attacking falls through.
			if (attackerVectors != null && !attackerVectors.isEmpty()) {

				if (weaponThrownByRef == null) {
					if(checkAndSetIsRemoving()) {
						isremoving = true;
					}

					return true;
				}else{
					if (weaponThrownByRef.isIsAttacking()) {
						for (int i = 0; i < attackerVectors.size(); i++) {
							RangeLockable hero = (RangeLockable) attackerVectors.elementAt(i);

							if (checkInBombRange(hero.getObjX(), hero.getObjWidth(), hero.getCollideCheckWidth())) {
								weaponThrownByRef.setIsAttacking(false);
								isremoving = true;
								return true;
							}
						}
						
					}

				}
			}

			if (attackedVectors != null && !attackedVectors.isEmpty()) {

				if (weaponThrownByRef == null) {
					if(checkAndSetIsRemoving()) {
						isremoving = true;
					}

					return true;
				}
				else{
					if (weaponThrownByRef.isIsAttacking()) {
						for (int i = 0; i < attackedVectors.size(); i++) {
							RangeLockable enemy = (RangeLockable) attackedVectors.elementAt(i);

							if (checkInBombRange(enemy.getObjX(), enemy.getObjWidth(), enemy.getCollideCheckWidth())) {
								weaponThrownByRef.setIsAttacking(false);
								isremoving = true;
								return true;
							}
						}
					}
				}
			}
		}

		// The timeline has ended: the owner's attack, if any, ends and the weapon is
		// removed.
		if (freezEffect.getTimeFrameId() >= freezEffect.getMaximamTimeFrame()) {
			if (weaponThrownByRef != null) {
				weaponThrownByRef.setIsAttacking(false);
			}
			isremoving = true;
			return true;
		}

		return false;
	}

}

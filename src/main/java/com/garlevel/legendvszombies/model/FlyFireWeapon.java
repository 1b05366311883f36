/*
 * A projectile that flies along a parabola from its start point to its end point and checks its
 * collision box against each target on every update. updateWeapon moves it and records the first
 * target it hits. damageObjAndCheckRemovingCondition, called afterwards, then applies damage,
 * spawns a FlyCollideEffect, releases the thrower's attacking state, and marks the weapon for
 * removal. The weapon ends the same way when it reaches finalY without hitting anything.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.ParabolicPath;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class FlyFireWeapon extends Weapons{

	private int prevX;
	private int prevY;
	private int speed;

	private ParabolicPath path;
	private int theta;
	private Effect effect;
	private int arrowFrameId;
	private EShape collisionRect;
	private EffectLayer effectLayer;
	private boolean isArrowCollide = false;

	public FlyFireWeapon(int startX, int startY, int endX, int endY, int speed, Effect effect, EffectGroup effectGroup, int collisionId) {
		this.initialX = startX;
		this.initialY = startY;
		this.finalX = endX;
		this.finalY = endY;
		this.speed = speed;
		theta = Util.getSlope(initialX, initialY, finalX, finalY);
		path = new ParabolicPath();
		// The arc's peak height is set by FLY_THROW_PARABOLA_HIGHT.
		path.ballInit(initialX, initialY, finalX, finalY, Constant.FLY_THROW_PARABOLA_HIGHT , 0);
		currentX = initialX;
		currentY = initialY;
		prevX = currentX;
		prevY = currentY;
		this.effect = effect;
		// Only the first layer of the supplied effect is drawn for this projectile.
		effectLayer = (EffectLayer) effect.getEffectLayers().elementAt(0);
		// The collision shape is looked up by id, and its offsets are relative to the current
		// position.
		collisionRect = EffectUtil.findShape(effectGroup, collisionId);
	}

	@Override
	public void updateWeapon(Vector listenerVect, Vector tempCharVect) {
		// After a hit the projectile stops moving and stops checking for collisions.
		if (isArrowCollide) {return;}

		// It moves only while it is above finalY; once it reaches that y,
		// damageObjAndCheckRemovingCondition treats it as landed.
		if (currentY < finalY) {
			path.update(speed);
			prevX = currentX;
			prevY = currentY;
			currentX = path.getX();
			currentY = path.getY();
		}

		checkCollision(listenerVect);
	}

	public void checkCollision(Vector listenerVect) {

		for (int i = 0; i < listenerVect.size(); i++) {
			RangeLockable attackObjRef = (RangeLockable) listenerVect.elementAt(i);
			// Each target's box is centred on objX and has its bottom edge at objY; a target at x
			// 200 with width 40 spans 180 to 220. The first match in list order wins.
			if (Util.isRectCollision(currentX + collisionRect.getX(), currentY + collisionRect.getY(),
					collisionRect.getWidth(), collisionRect.getHeight(),
					attackObjRef.getObjX() - (attackObjRef.getObjWidth() >> 1),
					attackObjRef.getObjY() - attackObjRef.getObjHeight(), attackObjRef.getObjWidth(),
					attackObjRef.getObjHeight())) {

				this.attackObjRef = attackObjRef;
				isArrowCollide = true;
				return;
			}
		}
	}

	@Override
	public void paintWeapon(Canvas canvas, Paint paint) {
		paintWeaponByEffectLayer(canvas, paint);
	}

	public void paintByGt(Canvas canvas, Paint paint) {
		DrawingFactory.drawWeapon(weaponGt, arrowFrameId, canvas, currentX, currentY, weaponGt.getFrameWidth(arrowFrameId), weaponGt.getFrameHeight(arrowFrameId), paint);
	}

	public void paintWeaponByEffectLayer(Canvas canvas, Paint paint) {
		int fY = Math.abs(Util.getSlope(currentX, currentY, prevX, prevY) - 360);
		DrawingFactory.drawWeapon(effect, effectLayer, canvas, currentX, currentY, 0, 0, 0, paint);
	}

	public boolean checkAndSetIsRemoving() {
		// Returns false only when the thrower is a PlayersSoldiers or a Hero that reports it is
		// healing, so that thrower's reference is kept.
		if (weaponThrownByRef == null || !(weaponThrownByRef instanceof PlayersSoldiers || weaponThrownByRef instanceof Hero)
				|| !weaponThrownByRef.checkIsHealing() ){
			return true;
		}
		return false;
	}

	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector listenerVect, Vector targetVect) {

		if (weaponThrownByRef != null) {
			// A thrower with no health left is dropped unless it is a soldier or hero that is
			// healing.
			if (weaponThrownByRef.getHelth() <= 0
					&& checkAndSetIsRemoving()) {
				weaponThrownByRef = null;
			}
		}

		if (attackObjRef != null && isArrowCollide) {
			if(attackObjRef.getHelth() > 0) {
				// When checkIsSwordPowerUsing is true, no damage or blood is applied, but the
				// impact flash still appears and the weapon is still removed.
				if(!checkIsSwordPowerUsing(attackObjRef, weaponThrownByRef)){
					// Damage is subtracted without clamping, so health can drop below zero.
					attackObjRef.setHelth(attackObjRef.getHelth() - damagedBy);
					setBloodEffect(attackObjRef);
					setDamageEffect(attackObjRef);
					// Characters show bloodSmallEffect; any other target shows smallAttackEffect.
					if (attackObjRef instanceof Characters) {
						attackObjRef.setBloodSmallEffect(bloodSmallEffect);
					} else {
						attackObjRef.setBloodSmallEffect(smallAttackEffect);
					}
					playHeroDamageSound(attackObjRef);
				}
				if(weaponThrownByRef != null) {
					weaponThrownByRef.setIsAttacking(false);
				}
				OnEarthEffect flyCollideEffect = new FlyCollideEffect();
				// The flash is placed at the target's feet and raised by half its height; a target
				// 80 pixels tall, for example, gets its flash 40 pixels above its feet.
				flyCollideEffect.initEffect(Constant.HERO_EFFECTS_GROUP, attackObjRef.getObjX(), attackObjRef.getObjY() + 1, 0, null, attackObjRef.getObjHeight() >> 1);
				bombFreezerThrownEffectListener.addIntoEffectVect(flyCollideEffect);
				isremoving = true;
				return true;

			} else {
				if(weaponThrownByRef != null) {
					weaponThrownByRef.setIsAttacking(false);
				}
				OnEarthEffect flyCollideEffect = new FlyCollideEffect();
				// If the target is already dead, the flash y is shifted up by half the height
				// directly with no extra offset, and the target reference is cleared.
				flyCollideEffect.initEffect(Constant.HERO_EFFECTS_GROUP, attackObjRef.getObjX(),
						attackObjRef.getObjY() - (attackObjRef.getObjHeight() >> 1) + 1, 0, null, 0);
				bombFreezerThrownEffectListener.addIntoEffectVect(flyCollideEffect);
				attackObjRef = null;
				isremoving = true;
				return true;
			}

		}

		// The projectile reached its end point without hitting anything, so it flashes where it
		// landed.
		if (currentY >= finalY && !isArrowCollide) {
			if (weaponThrownByRef != null) {
				weaponThrownByRef.setIsAttacking(false);
			}
			OnEarthEffect flyCollideEffect = new FlyCollideEffect();
			flyCollideEffect.initEffect(Constant.HERO_EFFECTS_GROUP, currentX, currentY + 1, 0, null, 0);
			bombFreezerThrownEffectListener.addIntoEffectVect(flyCollideEffect);
			attackObjRef = null;
			isremoving = true;
			return true;
		}

		// Returning false keeps the weapon flying.
		return false;
	}

	public void playHeroDamageSound(RangeLockable targetObj){
		if (targetObj instanceof Hero) {
			SoundController.playHeroDamageSound();
		}
		// Heroes and towers each get their own hit sound.
		if (targetObj instanceof BuildingTowerGenerationFactory) {
			SoundController.playTowerHitSound();
		}
	}
	
}

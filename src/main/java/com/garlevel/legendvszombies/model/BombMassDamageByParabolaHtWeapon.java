/*
 * Flies a bomb along a projectile arc and detonates it on the first target it reaches or when it
 * drops to ground level. Each update advances the arc, then recomputes range as the horizontal gap
 * between the thrower and the bomb. It then tests target spans against the strip from the thrower
 * back to the bomb. On a hit, or on reaching ground level, it queues a
 * BombEffectEnemyForBomberProjectile through bombFreezerThrownEffectListener and sets
 * isCollideAndEndProjectile. That flag stops updating and painting.
 * damageObjAndCheckRemovingCondition reads the same flag, with weaponThrownByRef, to decide
 * removal.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.ProjectileMotion;

import java.util.Vector;

public class BombMassDamageByParabolaHtWeapon extends Weapons {

	/**
	 * Launch angle handed to ProjectileMotion.init; speed comes from the constructor argument.
	 */
	private int theta;
	
	/**
	 * Launch point: the given position shifted by the heightShape offset, so the arc starts at
	 * that shape rather than at x, y.
	 */
	private int intialX;
	private int intialY;
	
	private EShape heightShape ;
	private Effect bombEffect;
	private ProjectileMotion projectilePath;
	/**
	 * Width of the strip checked for hits, measured back from the thrower. Example: thrower at 300
	 * and bomb at 220 give range 80, so the strip is 220 to 300.
	 */
	private int range;
	private int bomBlastX;
	private int bomBlasty;

	/**
	 * Unshifted position. mainY is the ground line when there is no thrower, and mainX is passed
	 * to every queued effect.
	 */
	private int mainX;
	private int mainY;
	private boolean isCollideAndEndProjectile;
	
	public BombMassDamageByParabolaHtWeapon(int x, int y, int imageId, int theta, Effect bombEffect, EShape heightShape, int  projSpeed) {
		this.theta = theta;
		
		this.bombEffect = bombEffect;
		this.heightShape = heightShape;
		this.mainY = y;
		this.mainX = x;
		
		intialX = x + heightShape.getX();
		intialY = y + this.heightShape.getY();
		
		projectilePath = new ProjectileMotion();
		projectilePath.init(intialX, intialY, projSpeed, this.theta);
		
		isCollideAndEndProjectile = false;
	}

	@Override
	public void updateWeapon(Vector oppReference, Vector nonOpp) {
		// Once the flag is set, the arc and animation freeze, and no second effect can be queued.
		if(!isCollideAndEndProjectile ){
			
			projectilePath.update();
			
			bombEffect.updateEffect(true);
			
			// Without a thrower, range keeps its last value from an earlier frame.
			if(weaponThrownByRef != null ){
				range = weaponThrownByRef.getObjX() - projectilePath.getX();
			}
			
			checkCollisionOrEnd(oppReference, nonOpp);
		}
		
	}

	@Override
	public void paintWeapon(Canvas canvas, Paint paint) {
		if(!isCollideAndEndProjectile){
			
			DrawingFactory.drawBombEffect(bombEffect, canvas, projectilePath.getX(), projectilePath.getY(), true, false, paint);
		}
	}
	
	/**
	 * Returns true when the span targetx to targetx plus the collision width overlaps the strip
	 * thrower X minus range to thrower X; the four tests cover either end of one lying inside the
	 * other. Example: strip 220 to 300 and a target at 200 with width 30 give a span of 200 to
	 * 230; 230 falls inside, so true. With no thrower it is always false.
	 */
	public boolean  checkInBombRange(int targetx, int targetWidth, int targetCheckPointOfColldisn){
		if(weaponThrownByRef != null ){
			
			if( ((targetx + targetCheckPointOfColldisn >= (weaponThrownByRef.getObjX() - range)) &&( targetx + targetCheckPointOfColldisn <= weaponThrownByRef.getObjX())) ||
					((targetx >= (weaponThrownByRef.getObjX() - range)) &&( targetx <= weaponThrownByRef.getObjX())) ||
					((weaponThrownByRef.getObjX() - range) >=  targetx && (weaponThrownByRef.getObjX() - range) <= (targetx + targetCheckPointOfColldisn)) ||
					(weaponThrownByRef.getObjX() >=  targetx && weaponThrownByRef.getObjX() <= (targetx + targetCheckPointOfColldisn)) ){
				return true	;
			}
		}
		
		return false;
	}

	/**
	 * Returns false only for a PlayersSoldiers or Hero thrower that reports healing; every other
	 * case, including no thrower, yields true.
	 */
	public boolean checkAndSetIsRemoving() {
		if(weaponThrownByRef == null ){
			return true;
		}
		if( !(weaponThrownByRef instanceof PlayersSoldiers || weaponThrownByRef instanceof Hero) || !weaponThrownByRef.checkIsHealing()){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Opponents are scanned before non-opponents, and the first overlap returns at once, so one
	 * call queues at most one effect. A hit places the effect one pixel below the target's Y.
	 */
	public void checkCollisionOrEnd(Vector oppReference, Vector nonOppReference){
		
		OnEarthEffect onEartheff; 
		
		if(oppReference != null ){
			for (int i = 0; i < oppReference.size(); i++) {
				RangeLockable rangeLock = (RangeLockable)oppReference.elementAt(i);
				
				
				if(checkInBombRange(rangeLock.getObjX(), rangeLock.getObjWidth(), rangeLock.getCollideCheckWidth())){
					attackObjRef = rangeLock;
					isCollideAndEndProjectile = true;
					
					onEartheff = new BombEffectEnemyForBomberProjectile();
					onEartheff.initEffect(Constant.ENEMY_DIE_EFFECTGP, rangeLock.getObjX(), rangeLock.getObjY() + 1, damagedBy,weaponThrownByRef,mainX);
					
					bombFreezerThrownEffectListener.addIntoEffectVect(onEartheff);
					
					return	;
				}
			}
		}
		
		
		if(nonOppReference != null ){
			for (int i = 0; i < nonOppReference.size(); i++) {
				RangeLockable rangeLock = (RangeLockable)nonOppReference.elementAt(i);
				
					
				if(checkInBombRange(rangeLock.getObjX(), rangeLock.getObjWidth(), rangeLock.getCollideCheckWidth())){
					attackObjRef = rangeLock;
					isCollideAndEndProjectile = true;
					
					onEartheff = new BombEffectEnemyForBomberProjectile();
					onEartheff.initEffect(Constant.ENEMY_DIE_EFFECTGP, rangeLock.getObjX(), rangeLock.getObjY() + 1,damagedBy,weaponThrownByRef,mainX);
					
					bombFreezerThrownEffectListener.addIntoEffectVect(onEartheff);
					
					return	;
				}
			}
		}
		
		// No target was hit, so the bomb bursts where it is once it falls to the thrower's Y, or
		// to mainY when there is no thrower.
		if(weaponThrownByRef != null){
			if(projectilePath.getY() >= weaponThrownByRef.getObjY() ){
				isCollideAndEndProjectile = true;
				
				onEartheff = new BombEffectEnemyForBomberProjectile();
				onEartheff.initEffect(Constant.ENEMY_DIE_EFFECTGP, projectilePath.getX(), projectilePath.getY() + 1,damagedBy,weaponThrownByRef,mainX);
				
				bombFreezerThrownEffectListener.addIntoEffectVect(onEartheff);
			}
		}else{
			if(projectilePath.getY() >=  mainY){
				isCollideAndEndProjectile = true;
				
				onEartheff = new BombEffectEnemyForBomberProjectile();
				onEartheff.initEffect(Constant.ENEMY_DIE_EFFECTGP, projectilePath.getX(), (mainY + 1),damagedBy,weaponThrownByRef,mainX);
				
				bombFreezerThrownEffectListener.addIntoEffectVect(onEartheff);
			}
		}
	
	}

	
	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector oppReference,
			Vector nonOppReference) {

		// A dead thrower is dropped unless it is a healing soldier or hero; later checks then
		// treat the bomb as thrower-less.
		if(weaponThrownByRef != null && weaponThrownByRef.getHelth() <= 0  ){
			if(checkAndSetIsRemoving()){
				weaponThrownByRef = null;
			}
		}
		
		if(isCollideAndEndProjectile ){
			
			if(!checkDamageAndIsBombThrowingNoDamage()){
				
				if(weaponThrownByRef != null){
					isremoving = true;	
				}
				
				return true;
			}
			// Every branch below ends by returning true; what differs is whether isremoving is set
			// first.
			if(oppReference != null && !oppReference.isEmpty()){
				
				if(weaponThrownByRef == null ){
					if (checkAndSetIsRemoving()) {
						isremoving = true;
					}
					
					return true;
				}
				
				if(weaponThrownByRef.isIsAttacking()){
				for (int i = 0; i < oppReference.size(); i++) {
					RangeLockable rangeLock = (RangeLockable)oppReference.elementAt(i);
					
					if(checkInBombRange(rangeLock.getObjX(), rangeLock.getObjWidth(), rangeLock.getCollideCheckWidth())){
						isremoving = true;
						return true;
					}
				}
				}
				
			}
			if(nonOppReference != null&& !nonOppReference.isEmpty()){
				
				if(weaponThrownByRef == null){
					if(checkAndSetIsRemoving()){
						isremoving = true;
					}
					
					return true;
				}
				
				if(weaponThrownByRef.isIsAttacking()){
				
				for (int i = 0; i < nonOppReference.size(); i++) {
					RangeLockable rangeLock = (RangeLockable)nonOppReference.elementAt(i);
					
					if(checkInBombRange(rangeLock.getObjX(), rangeLock.getObjWidth(), rangeLock.getCollideCheckWidth())){
						isremoving = true;
						return true;
					}
				}
				}
				
			}
			isremoving = true;
			return true;
		}else{
			
			// A bomb that has not burst but has passed the thrower's Y also counts as done.
			if(weaponThrownByRef != null){
				if(projectilePath.getY() >= weaponThrownByRef.getObjY() ){
					isremoving = true;
					return true;
				}
			}
			
		}
		
		return false;
	}
	
	/**
	 * Returns true, so the exit at the start of the collision branch is never taken.
	 */
	private boolean checkDamageAndIsBombThrowingNoDamage() {
		return true;
	}

}

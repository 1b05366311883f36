/*
 * A projectile that flies in a straight line from its start point to its end point, drawn from an
 * effect layer rotated by the line's slope. Each updateWeapon step advances the LineWalker by
 * updateSpeed and tests the moved collision shape against the enemies; the first hit stores the
 * target and freezes the projectile. damageObjAndCheckRemovingCondition then settles the outcome.
 * A hit on a living target deals damagedBy, unless checkIsSwordPowerUsing returns true, and adds
 * blood, hit effects and sound. A hit, a dead target or a path that ends with no hit each mark the
 * weapon for removal and clear the thrower's attacking flag.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class RotatedByEffectWeapon extends Weapons {

    private LineWalker arrowPath;
    private boolean isArrowCollide = false;
    
    /**
     * Slope from Util.getSlope, computed once because the path never changes. It rotates the drawn
     * layer.
     */
    private int theta;
    
	private Effect effect;
	private EffectLayer effectLayer;
	private EShape collisionRect;
	
	private int arrowFrameId; 
    
    
    private int updateSpeed;
    
    
    
	public RotatedByEffectWeapon(int initialX, int initialY, int finalX, int finalY, int updateSpeed, Effect effect, EffectLayer effectLayer, int collisionRectId){
		
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		this.updateSpeed = updateSpeed;
		
		arrowPath= new LineWalker();
		arrowPath.init(this.initialX, this.initialY, this.finalX, this.finalY);
		theta = Util.getSlope(this.initialX, this.initialY, this.finalX, this.finalY);
		this.effect = effect;
		this.effectLayer = effectLayer;
		// The collision shape always comes from the hero effects group, whichever effect is drawn.
		collisionRect = EffectUtil.findShape(Constant.HERO_EFFECTS_GROUP, collisionRectId);
	}
	
	
	
	@Override
	public void updateWeapon(Vector enemyOnDifferentPath, Vector selfPlayerCharOnCurrPath) {

    	if(!isArrowCollide){
    		
			// Once the path is over the position stops moving, but collision is still tested on
			// every update until a hit.
			if(!arrowPath.isOver()){
				arrowPath.update(updateSpeed);
				currentX = arrowPath.getX();
				currentY = arrowPath.getY();
			}
			
			checkCollision(enemyOnDifferentPath);
    	}
	}
	

	public void checkCollision(Vector enemyOnDifferentPath){
		
		// Only the first colliding enemy in vector order is taken, because the loop returns at
		// once.
		for(int i=0; i< enemyOnDifferentPath.size(); i++){
			RangeLockable collidedObj = (RangeLockable) enemyOnDifferentPath.elementAt(i);

			// Target rect is anchored at the object's bottom centre.
			if(Util.isRectCollision(currentX  + collisionRect.getX(), currentY + collisionRect.getY() , collisionRect.getWidth(), collisionRect.getHeight(),
				  collidedObj.getObjX() - (collidedObj.getObjWidth() >> 1), collidedObj.getObjY() - collidedObj.getObjHeight(), collidedObj.getObjWidth(), collidedObj.getObjHeight())){
				attackObjRef = collidedObj;
				isArrowCollide =  true;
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
    	// Width and height are passed as zero, and theta rotates the layer.
    	DrawingFactory.drawWeapon(effect, effectLayer, canvas, currentX, currentY, 0  , 0, theta, paint);
    }
    
	
	/**
	 * Returns true when there is no thrower, or when the thrower is not a player soldier or hero
	 * that is healing. A healing thrower returns false so its reference is kept.
	 */
	public boolean checkAndSetIsRemoving(){
		boolean checkBoolean = true;
		
		if(weaponThrownByRef == null){
			return checkBoolean;
			
		}
		if(weaponThrownByRef instanceof PlayersSoldiers || weaponThrownByRef instanceof Hero){
			if(weaponThrownByRef.checkIsHealing()){
				checkBoolean = false;
			}
			
		}
		
		return checkBoolean;
		
	}
	
	/**
	 * Debug output: prints the collision flag when an opponent soldier whose char type is 3 threw
	 * this weapon.
	 */
	public void test(){
		if(weaponThrownByRef instanceof OpponentsSoldiers){
			
			if(this instanceof RotatedByEffectWeapon){
				if(((Characters)weaponThrownByRef).getCharType() == 3){

					if(weaponThrownByRef instanceof Hero){
						System.out.println("*****************update===hero===" + isArrowCollide);	
					}else{
						System.out.println("*****************update===other===" + isArrowCollide);
					}
					
				}
			}
			
		}
		
	}
    
    
	@Override
	public boolean damageObjAndCheckRemovingCondition(Vector powerItemVect, Vector toBeDamagedVect){

	// A dead thrower's reference is dropped unless that thrower is healing, so the branches below
	// skip setIsAttacking on it.
	if(weaponThrownByRef != null && weaponThrownByRef.getHelth() <= 0 && checkAndSetIsRemoving()){
		weaponThrownByRef = null;
	}
	if((attackObjRef != null) && (isArrowCollide)){
			if(attackObjRef.getHelth() > 0){
				if(!checkIsSwordPowerUsing(attackObjRef, weaponThrownByRef)){
					
					// Health can go below zero here. With health 30 and damagedBy 50 the target
					// ends at -20, which the greater-than-zero checks in this class read as dead.
					attackObjRef.setHelth(attackObjRef.getHelth() - damagedBy);
					setBloodEffect(attackObjRef);
					setDamageEffect(attackObjRef);
					// Characters get the blood splash; any other target gets the plain attack
					// effect.
					if(attackObjRef instanceof Characters){
						attackObjRef.setBloodSmallEffect(bloodSmallEffect);
					}else{
						attackObjRef.setBloodSmallEffect(smallAttackEffect);
					}
					playHeroDamageSound(attackObjRef);
				}
				
				if(weaponThrownByRef != null){
					weaponThrownByRef.setIsAttacking(false);
				}
				isremoving = true;
				return true;
			} else {
				// The target was already dead when hit, so no damage is dealt, but the weapon is
				// still removed.
				if(weaponThrownByRef != null){
					weaponThrownByRef.setIsAttacking(false);
				}
				attackObjRef = null;
				isremoving = true;
				return true;
			}
		} else if(arrowPath.isOver() && !isArrowCollide){
			// The line ran out without a hit, so the projectile is dropped as a miss.
			if(weaponThrownByRef != null){
				weaponThrownByRef.setIsAttacking(false);
			}
			attackObjRef = null;
			isremoving = true;
			return true;
		}
		// Returning false keeps the weapon alive while it is still in flight.
		return false;
	}

	public void playHeroDamageSound(RangeLockable attackObjRef)
	{
		// The sound is chosen by target type: the hero damage sound for a Hero, the tower hit
		// sound for a BuildingTowerGenerationFactory.
		if(attackObjRef instanceof Hero)
		{
			SoundController.playHeroDamageSound();
		}
		if(attackObjRef instanceof BuildingTowerGenerationFactory)
		{
			SoundController.playTowerHitSound();
		}
	}
	
	
}

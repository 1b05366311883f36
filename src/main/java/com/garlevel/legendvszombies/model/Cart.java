/*
 * Moves a cart power to the right each update until it reaches the walking path's right limit.
 * Opponent characters whose X falls inside its hit rectangle, and that are not flying or ended,
 * are gathered into attackOnRefVect. Gathered characters in range are damaged once per cart id:
 * they get the id stamped on them, blood and damage effects, the damage factor, and a lock
 * reference to this cart. It also implements RangeLockable, answering with fixed placeholder
 * values, and plays its sound until just before the end.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class Cart implements YPositionar, RangeLockable{

	private int _x;
	private int _y;
	private int width;
	private int height;
	private int movingSpeeed;
	private RangeLockable attackOnRef;
	/**
	 * Factor given to each struck character via setHealOrDamageByFactor.
	 */
	protected long newDamage;
	private long damagePowerByFactor;
	
	public static final int CART_STATE_MOVING = 1;
	public static final int CART_STATE_STAND_STEADY = 2;
	public static final int CART_STATE_ATTACKING = 3;
	
	private int cartrState;
	
	private EffectGroup effectGrp;
	private int effectId;
	private Effect cartEffect;
	
	private EShape Rect;
	
	/**
	 * Characters gathered for damage; an entry leaves only when its health is zero or below.
	 */
	private Vector attackOnRefVect;
		
	
	public Cart(int nuOfCharactor, int _x, int _y, EffectGroup effectGrp, int effectId, long newDamage) {
		this._x = _x;
		this._y = _y;
		
		cartrState = Cart.CART_STATE_MOVING;
		
		this.effectGrp = effectGrp;
		this.effectId = effectId;
		
		// A failed effect creation is only printed, leaving cartEffect null.
		try{
			cartEffect = effectGrp.createEffect(effectId);
			cartEffect.reset();  
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		// Hit rectangle: its X offset and width define the damage zone, and its size sets width
		// and height.
		Rect = EffectUtil.findShape(this.effectGrp, Constant.CART_POWER_CRECT_ID);
		
		attackOnRefVect = new Vector();
		this.newDamage = newDamage;
		
		
		width = Rect.getWidth();
		height = Rect.getHeight();
		movingSpeeed = Constant.CART_SPEED;
		
		
	
	}
	
	/**
	 * For a character, picks a random angle, folding negatives into 0 to 359 (for example, -30
	 * becomes 330). It takes a zoom percent from the per-type table by charType and installs a
	 * fresh kill effect. Any exception is ignored.
	 */
	private void setEffect(RangeLockable refLock){
		try {
			
		if (refLock instanceof Characters) {
			int bloodEffect = Constant.BLOOD_SMALL_EFFECT_ID;
			int charType = ((OpponentsSoldiers) refLock).getCharType();
			int angle = Util.getRandomNumber(Constant.POWER_DAMAGE_EFFECT_ROTATE_MIN, Constant.POWER_DAMAGE_EFFECT_ROTATE_MAX);
			if (angle < 0) {
				angle = 360 + angle;
			}
			int zoomPercent = SpecificationArrays.ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];

			int effectid = Constant.getEnemyDamageEIdByPower(charType);
			Effect effect = (Constant.HERO_EFFECTS_GROUP.createEffect(effectid));
			effect.reset();

			((Characters) refLock).setKillOrHealEffect(effect);
			((Characters) refLock).setKillOrHealEffectId(effectid);
			((Characters) refLock).setBloodEffectTheta(angle);
			((Characters) refLock).setBloodEffectScalePercent(zoomPercent);
		}
		}catch (Exception e) {}
	}
	
	/**
	 * Same pattern as setEffect, but installs the damage-by-type effect with its own angle range
	 * and zoom table.
	 */
	private void setDamageEffect(RangeLockable refLock){
		
		try{
			if (refLock instanceof Characters) {
			int damageEffectId = Constant.DANMAGE_SMALL_EFFECT_ID;
			int charType = ((OpponentsSoldiers) refLock).getCharType();
			int angle = Util.getRandomNumber(Constant.DAMAGE_POWER_EFFECT_ROTATE_MIN, Constant.DAMAGE_POWER_EFFECT_ROTATE_MAX);
			if (angle < 0) {
				angle = 360 + angle;
			}
			int zoomPercent = SpecificationArrays.DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];

			int effectid = Constant.getDamageEIdEnemyDamagedByPower(charType);
			Effect effect = (Constant.HERO_EFFECTS_GROUP.createEffect(effectid));
			effect.reset();

			refLock.setDamageByTypeEffect(effect);
			((Characters) refLock).setDamageEffectTheta(angle);
			((Characters) refLock).setDamageEffectScalePercent(zoomPercent);
		}
		}catch (Exception e) {
		}
	}
	
	public void paint(Canvas canvas, Paint paint){
		
		DrawingFactory.drawCartEffect(cartEffect, canvas, _x, _y, width, height, true, false, paint);
		
	}
	
	
	/**
	 * Stops the sound one step before the cart halts, because isReachToEnd fires earlier than
	 * checkReachToEnd.
	 */
	public void playCartSound(){
		if(!isReachToEnd()){
			SoundController.playCartPowerSound();
		}else{
			SoundController.soundStopController(19);
		}
	}
	
	/**
	 * Damage is applied before the move, so it uses the position from the previous step.
	 */
	public void update(Vector oppReference, Vector nonOppReference, int id){

		playCartSound();

		checkIsInAttackRange(oppReference, nonOppReference,id);
		
		if(cartrState == Cart.CART_STATE_MOVING){
			cartMoving();
		}
		
		cartEffect.updateEffect(true);
		
	}
	
	/**
	 * Only oppReference is scanned, and it must not be null. Candidates are added once each, then
	 * giveDamage runs; the result is always false.
	 */
	public boolean checkIsInAttackRange(Vector oppReference, Vector nonOppReference, int id){
		
		if(!oppReference.isEmpty()){
			for (int i = 0; i < oppReference.size(); i++) {
				Characters rl = (Characters)oppReference.elementAt(i);
				
				if(!rl.isEnded() && !attackOnRefVect.contains(rl)  && isAffectedOnFly(rl)){
					
					if(checkRangeInOneDirection(rl.getX(), rl.getWidth())){
						attackOnRefVect.addElement(rl);
					}
				}
			}
		}		
		giveDamage(id);
		return  false;
	}
	
	/**
	 * Flying characters are never gathered.
	 */
	public boolean isAffectedOnFly(RangeLockable rlock){
		if(rlock instanceof Characters && rlock.isOfFlyType()){
			return false;
		}
		return true;
	}
	
	/**
	 * Each gathered character still inside the rectangle is hit once per id. Example: id 5 and
	 * cartId -1 take damage and become 5; a later call with id 5 skips them. Leaving the rectangle
	 * resets cartId to -1.
	 */
	public void  giveDamage(int id){
		
		if(!attackOnRefVect.isEmpty()){
			for (int i = 0; i < attackOnRefVect.size(); i++) {
				RangeLockable rl = (RangeLockable)attackOnRefVect.elementAt(i);
				Characters crt = (Characters)rl;
				
				if(checkRangeInOneDirection(rl.getObjX(), rl.getObjWidth())){
					RangeLockable refLockedBy = ((Characters)rl).getRefLockedBy();
					boolean refLockedIsnotThisObj = true;
					
					if(refLockedBy != null && refLockedBy.equals(this)){
						refLockedIsnotThisObj = false;
					}
					
					// Skips dead characters, those already locked to this cart, and those with
					// cartId at or above id. Dead ones are removed, and i-- keeps the next element
					// from being skipped.
					if( !(rl.getHelth() > 0 && refLockedIsnotThisObj) || crt.getCartId() == id ||  crt.getCartId() >= id){
						if(rl.getHelth() <= 0){
							attackOnRefVect.removeElement(rl);
							i--;
						}
					}else{
						try {
							crt.setCartId(id);
							
							setEffect(rl);
							setDamageEffect(rl);
							
							crt.setHealOrDamageByFactor(newDamage);
							crt.setRefLockedBy(this);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				}else{
					crt.setCartId(-1);
				}
			}
		}
		
	}
	
	/**
	 * Clears the per-id stamp so these characters can be struck again by a later cart.
	 */
	public void setAllEnemyNotAffectedPower(Vector vect){
		if(!vect.isEmpty()){
			for (int i = 0; i < vect.size(); i++) {
				Characters crt = (Characters)vect.elementAt(i);
				
				crt.setCartId(-1);
			}
		}
	}
	
	/**
	 * Only the X point is tested, inclusively. Example: _x 100, rectangle X -20 and width 60 give
	 * the range 80 to 140.
	 */
	public boolean checkRangeInOneDirection(int oppCharX, int oppCharWidth){
		if( (oppCharX >= _x + Rect.getX()) && (oppCharX <= (_x + Rect.getX()) + Rect.getWidth())){
			return true;
		}
		else{
		return false;
		}
	}
	
	public void cartMoving(){
		if(!checkReachToEnd()){
		_x += movingSpeeed;
		}
		else{
			setCartState(Cart.CART_STATE_STAND_STEADY);
		}
	}
	
	/**
	 * True one step earlier than checkReachToEnd. Example: width 80, speed 5, limit 800 make this
	 * true from _x 830, and checkReachToEnd from 835.
	 */
	public boolean isReachToEnd(){
		if((_x - (width >> 1)) + movingSpeeed >= Constant.WALKING_PATH_RIGHT_LIMIT - movingSpeeed){
			return true;
		}
		
		return false ;
	}
	
	/**
	 * Besides answering, it clears cart ids on every gathered character each time the end is
	 * reached.
	 */
	public boolean checkReachToEnd(){
		if((_x - (width >> 1)) + movingSpeeed >= Constant.WALKING_PATH_RIGHT_LIMIT){
			setAllEnemyNotAffectedPower(attackOnRefVect);
			return true;
		}
		
		return false ;
	}
	
	
	public int getX() {
		return _x;
	}

	public void setX(int _x) {
		this._x = _x;
	}

	public int getY() {
		return _y;
	}

	public void setY(int _y) {
		this._y = _y;
	}
	
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getMovingSpeeed() {
		return movingSpeeed;
	}

	public void setMovingSpeeed(int movingSpeeed) {
		this.movingSpeeed = movingSpeeed;
	}

	public EffectGroup getEffectGrp() {
		return effectGrp;
	}

	public void setEffectGrp(EffectGroup effectGrp) {
		this.effectGrp = effectGrp;
	}

	public Effect getCartEffect() {
		return cartEffect;
	}

	public void setCartEffect(Effect cartEffect) {
		this.cartEffect = cartEffect;
	}

	public RangeLockable getAttackOnRef() {
		return attackOnRef;
	}

	public void setAttackOnRef(RangeLockable attackOnRef) {
		this.attackOnRef = attackOnRef;
	}

	public int getObjectPositionY() {
		return _y;
	}

	/**
	 * Placeholder RangeLockable answers: damage and health are -1, and the setters do nothing.
	 */
	public long getDamage() {
		return -1;
	}

	public void setDamage(long damage) {
		
	}
	/**
	 * Empty body, so cartrState stays CART_STATE_MOVING, and cartMoving keeps checking the end on
	 * every update.
	 */
	public void setCartState(int cartrState){
	}

	public long getHelth() {
		return -1;
	}

	public void setHelth(long helth) {
		
	}

	public boolean isIsAttacking() {
		return false;
	}

	public void setIsAttacking(boolean bool) {
	}

	public int getObjX() {
		return _x;
	}

	public int getObjY() {
		return _y;
	}

	public int getObjWidth() {
		return Rect.getWidth();
	}

	public int getObjHeight() {
		return Rect.getHeight();
	}

	public void setBloodSmallEffect(Effect bloodEffect) {
	}

	public void setDamageByTypeEffect(Effect bloodEffect) {
	}

	/**
	 * Half the cart width, as opposed to the rectangle width that getObjWidth reports.
	 */
	public int getCollideCheckWidth() {
		return width >> 1;
	}
	
	public boolean checkIsHealing() {
		return false;
	}
	
	public boolean isOfFlyType() {
		return false;
	}
	
	public boolean isEnded() {
		return false;
	}

	public long getOriginalHelth() {
		return 0;
	}



}

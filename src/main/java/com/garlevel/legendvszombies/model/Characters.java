/*
 * Abstract base for every fighting unit: it holds position, size, animation, health, damage, state
 * and target references, and leaves movement, painting, range tests and weapon setup to subclass
 * hooks. init must run before anything else, because it builds the animation, asks the subclass
 * for base and shadow Y, measures the frame and derives the walking limits from it. Each frame, a
 * subclass calls either the single-target range check, which locks one target into attackOnRef, or
 * the mass check, which gathers targets into massAttackRefVect. checkAndStateAttackStand then
 * picks standing or attacking through setCharacterState, and generateWeapon builds a weapon by
 * weaponId and hands it the locked target or targets.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.effectengine.TimeFrame;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.model.listeners.HealerListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Implements the camera, range-lock and Y-position interfaces, so a unit can be a camera focus, a
 * target and a depth-sorted drawable; most of those getters simply return _x, _y, width or height.
 */
public abstract class Characters implements CameraLockable,RangeLockable, YPositionar{
	
	/**
	 * The state values are distinct ints from 1 to 15 stored in characterState; this class only
	 * compares them for equality, so their order carries no meaning here.
	 */
	public static final int CHARACTER_STATE_AFTER_ATTACK = 4;
	public static final int CHARACTER_STATE_ATTACKING = 3;
	public static final int CHARACTER_STATE_DIE = 5;
	public static final int CHARACTER_STATE_MOVING = 1;
	public static final int CHARACTER_STATE_STAND_BETWEEN_AT_LOCK_ON_FLY = 12;
	public static final int CHARACTER_STATE_STAND_STEADY = 2;
	public static final int FLY_CHARACTER_STATE_MOVE_DOWN = 11;
	public static final int FLY_STATE_RETURNING_BACK = 9;
	public static final int HERO_STATE_POWER_USING = 6;
	public static final int HERO_STATE_REVIVE_ANIM = 15;
	public static final int HERO_STATE_TIRED = 14;
	public static final int OPPONENT_CHARACTER_STATE_FREEZ = 10;
	public static final int OPPONENT_CHARACTER_STATE_KILL_BY_POWER_CURRENT = 7;
	public static final int OPPONENT_CHARACTER_STATE_KILL_BY_POWER_MOVING_FIRE = 8;
	public static final int PLAYER_CHARACTER_FREEZER_STATE_ATTACK_STAND_BETWEEN = 13;
	
	/**
	 * Starts false and is only read or written through its accessors.
	 */
	private boolean  isCoinsGenerated = false;
	
	public abstract void characterMoving();
	
	public abstract void paintCharacterAtMoving(Canvas canvas,Paint paint);
	
	public abstract void update(boolean isBossLevel,Vector hero,Vector players, Vector opponents,Vector players2Soldiers,Vector opponentTwoSolders);
	
	public abstract void initWepon();
	
	public abstract Vector vectorWithoutFly();
	
	public abstract void updateCharacterAtAttacking();
	
	public abstract void paintCharacterAtAttacking(Canvas canvas,Paint paint);
	
	public abstract void paint(Canvas canvas,Paint paint);
	
	public abstract void paintAttackingRangeShowing(Canvas canvas,Paint paint);
	
	public abstract void paintHelthBar(Canvas canvas,Paint paint);

	public abstract boolean isEndedCharacter();
	
	/**
	 * Called by setCharacterState after the new state is stored, so the subclass sees the updated
	 * characterState.
	 */
	public abstract void reInitAnimAtStateChange(int characterState);
	
	public abstract void initOtherLimits();
	
	public abstract void initAtRevive();
	
	public abstract void initHeroStandingAnim();
	
	/**
	 * Both range checks call this with the candidate's x, width and collideCheckWidth; a true
	 * result means the candidate is reachable.
	 */
	public abstract boolean checkRangeInOneDirection(int objX,int objWidht, int collideCheckWidht);
	
	/**
	 * Gates each candidate before the range test in both range checks; a false result skips that
	 * candidate entirely.
	 */
	public abstract boolean checkCondiBeforeCheckAttackRange(boolean isBossLevel,RangeLockable rangeLockable);
	
	public abstract void initBaseY(int positionY);
	
	public abstract void initShadowY();

	public abstract boolean checkCondiForDieEffect();
	
	public abstract int getGenerationFps();
	
	/**
	 * In the single-target check, a true result skips that character and the search moves on to
	 * the next one.
	 */
	public abstract boolean checkStandByFly(RangeLockable rangeLockable);
	
	public abstract boolean checkCondiForRemoving();
	
	public  abstract boolean archerAttackFlyCondi(int mx, int myy,int mRange,RangeLockable rangeLockable);
	
	public abstract boolean checkIsCharacterThrowingBomb();
	
	/**
	 * Decides in checkAndStateAttackStand whether the unit stands steady instead of attacking,
	 * given the single target and the mass list.
	 */
	public abstract boolean isStopForFly(RangeLockable attackOnRef, Vector massAttackRefVect);
	
	public abstract void damagesRefCharacter(boolean isBossLevel, Vector charcaterRefTempVect);
	
	/**
	 * characterGT supplies frame sizes and images; characterAnim is built on it in init and
	 * measured by setWidthHeight.
	 */
	protected GTantra characterGT;
	protected GAnim characterAnim;
	
	/**
	 * Read by other units' range checks as this unit's collision width.
	 */
	protected int collideCheckWidth;
	/**
	 * init sets this to -1; it is otherwise only changed through setCartId.
	 */
	private int cartId;
	protected int _x;
	protected int _y;
	/**
	 * initialMovingSpeeed keeps the speed passed to init, while movingSpeeed starts equal to it
	 * and is the value that can vary.
	 */
	protected int initialMovingSpeeed;
	protected int movingSpeeed;
	protected int characterWalkingAnimID;
	protected int characterStandingAnimID;
	/**
	 * Written only through setCharacterState, which also copies the old value into
	 * prevCharacterState.
	 */
	protected int characterState;
	protected int characterAttackingAnimID;
	protected int characterDieAnimID;
	protected int height;
	protected int width;
	protected int attackRange;
	protected long characterDamage;
	protected long characterHelth;
	protected int color;
	protected RangeLockable RefLockedBy;
	/**
	 * The single locked target; null means no target, and checkIsInAttackRangeSingle only searches
	 * while it is null.
	 */
	protected RangeLockable attackOnRef;
	protected boolean isAttacking;
	/**
	 * Static, so one listener is shared by every unit.
	 */
	public static OnEarthEffectListener bombFreezerThrownEffectListener;
	protected OnEarthEffect bombFreezerThrownEffect;
	protected int isBombFreezerThrownEffectX,isBombFreezerThrownEffectY;
	protected Effect charEffect;
	protected Effect arrowEffect,shadowEffect;
	protected boolean isPowerAffected = false;
	protected int charType;
	protected int weaponId;
	protected int weaponSpeed;
	/**
	 * heroXStartLim and heroXEndLim are set in init as the walking path limits pulled inward by
	 * half the sprite width.
	 */
	protected int heroXStartLim;
	protected int heroXEndLim;
	protected int arrowLayerId;
	protected EffectLayer arrowEffectLayer;
	protected EffectGroup charEffectGroup;
	protected int archerHeight;
	protected boolean isFreezedByFreezer;
	protected int attackEffectId;
	protected int returningBackX;
	/**
	 * Holds the state before the most recent setCharacterState call, even when that call set the
	 * same value again.
	 */
	protected int prevCharacterState;
	protected int returningBackEndX;
	protected EShape bombStartRect;
	protected int bombFlyStartRectId;
	protected int bomberFlyVelo;
	protected int bombFreezFlyEffectId;
	protected int collisionRectId;
	protected int returningBackY;
	/**
	 * Targets gathered by checkIsInAttackRangeMass; this class only adds to it, skipping entries
	 * it already contains.
	 */
	protected Vector massAttackRefVect;
	
	/**
	 * Percentage handed to Util.getScaleValue to size the shadow width.
	 */
	protected int shadowZoomPercent;
	/**
	 * init sets this to Constant.HEAL_FACTOR shifted left 14 bits, which is HEAL_FACTOR multiplied
	 * by 16384.
	 */
	protected long healPowerOrDamagelPowerByFactor;
	
	/**
	 * Returned as the original health, and used by setHelth to restore a Hero's health in one game
	 * state.
	 */
	protected long lifeAtGeneratn;
	protected boolean isHealing ;
	protected Effect killOrHealEffect;
	/**
	 * -1 until a kill or heal effect id is set.
	 */
	protected int killOrHealEffectId = -1;
	
	/**
	 * Blood and damage effects start unrotated (theta 0) at full scale (100 percent).
	 */
	protected int bloodEffectTheta = 0;
    protected int bloodEffectScalePercent = 100;
	protected Effect bloodSmallEffect;
	
	
	protected int damageEffectTheta = 0;
	protected int damageEffectScalePercent = 100;
	protected Effect damageByTypeEffect;
	/**
	 * Does no setup; init supplies the animation data, position and speed.
	 */
	public Characters(){
		
	}
	
	/**
	 * The order of steps matters: characterAnim must exist before initHeroStandingAnim and
	 * setWidthHeight, and width must be measured before the limits are computed.
	 */
	public void init(GTantra characterGT,EffectGroup charEffectGroup, int x, int y, int speed){
		this.characterGT = characterGT;
		this.charEffectGroup = charEffectGroup;
		// Uses characterWalkingAnimID, so the subclass must assign it before calling init.
		characterAnim = new GAnim(this.characterGT, characterWalkingAnimID); 
		initHeroStandingAnim();
		_x = x;
		_y = y;
		initBaseY(y);
		setWidthHeight();
		// With a width of 60, the half width is 30: the start limit is the left path limit plus 30
		// and the end limit is the right path limit minus 30, so the whole sprite stays on the
		// path.
		heroXStartLim = Constant.WALKING_PATH_LEFT_LIMIT + (getWidth() >> 1);
		heroXEndLim = Constant.WALKING_PATH_RIGHT_LIMIT - (getWidth() >> 1);
		this.initialMovingSpeeed = speed;
		movingSpeeed = this.initialMovingSpeeed;
		healPowerOrDamagelPowerByFactor =(Constant.HEAL_FACTOR<<14); 
		massAttackRefVect = new Vector();
		// If the shadow effect cannot be created, the stack trace is printed and init continues.
		try {
			shadowEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.SHADOW_EFFECT_ID);
			shadowEffect.reset();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
        // Resets the cart id and the healing flag each time init runs.
        cartId =-1;
        isHealing = false;
	    initShadowY();
	
	}
	
	
	public void setWidthHeight() {
		// Sizes come from the current animation frame; with no animation, width and height keep
		// their old values.
		if (characterAnim != null) {
			width = characterGT.getFrameWidth(characterAnim.getCurrentFrame());
			height = characterGT.getFrameHeight(characterAnim.getCurrentFrame());
		}
	}
	
	/**
	 * Builds a weapon by weaponId: 0 and 4 make in-hand weapons, 1 an arrow, 5 a parabolic bomb, 6
	 * a freezer and 7 a fly-fire weapon, and the result is initialised with characterDamage and
	 * the target.
	 */
	public Weapons generateWeapon(){
				
		Weapons weapons =null;
		switch (weaponId) {
		
		case 0:{
			
			weapons =new InhandWeapon(null);
		}break;
		
		case 4:{
			
			weapons =new InhandMassDamageWeapon(null);
		}break;
		
		case 1:{
			
			// Needs a non-null attackOnRef. It fires from archerHeight above the unit toward the
			// target's mid-height, so a target at y 400 with height 80 is aimed at y 360.
			weapons =new RotatedByEffectWeapon(_x,_y-archerHeight,attackOnRef.getObjX(),attackOnRef.getObjY()-(attackOnRef.getObjHeight()>>1), weaponSpeed,arrowEffect,arrowEffectLayer,collisionRectId);

		}break;
		
		case 5:{
			
			// Looks up the start shape by id in the unit's effect group before the bomb is built.
			bombStartRect = EffectUtil.findShape(charEffectGroup, bombFlyStartRectId);
			Effect fly_fire =null;
			
			// A failure to create the effect is swallowed here and in cases 6 and 7, so the weapon
			// may receive a null effect.
			try {
				fly_fire = charEffectGroup.createEffect(bombFreezFlyEffectId);
				fly_fire.reset();
			} catch (Exception e) {
			}
			weapons =new BombMassDamageByParabolaHtWeapon(_x,_y, 10, 170, fly_fire, bombStartRect,bomberFlyVelo);
			
		}break;
		
		case 6:{
			
			Effect freezerEffect =null;
			
			try {
				freezerEffect = charEffectGroup.createEffect(bombFreezFlyEffectId);
				freezerEffect.reset();
			} catch (Exception e) {
			}
			
			weapons = new FreezerMassFreezeByEffectWeapon(charEffectGroup, freezerEffect, _x, _y);
			
		}break;
		case 7:{
			Effect bomb_fly_effect =null;
			
			try {
				bomb_fly_effect = charEffectGroup.createEffect(bombFreezFlyEffectId);
				bomb_fly_effect.reset();
			} catch (Exception e) {
			}
			// Starts at FLY_THROW_HIGHT above the unit and aims a quarter of the target's width to
			// its right, so an 80-wide target at x 200 gives x 220, at the target's mid-height.
			weapons =new FlyFireWeapon(_x,_y-Constant.FLY_THROW_HIGHT, attackOnRef.getObjX()+(attackOnRef.getObjWidth()>>2), attackOnRef.getObjY()-(attackOnRef.getObjHeight()>>1), bomberFlyVelo, bomb_fly_effect, charEffectGroup,bombFlyStartRectId);
		}break;
		}
		// Player soldiers pass the list from vectorWithoutFly(); every other unit passes its
		// gathered massAttackRefVect.
		if(this instanceof PlayersSoldiers){
			weapons.initWeapon(characterDamage, attackOnRef, vectorWithoutFly(), this);
		}else{
			weapons.initWeapon(characterDamage, attackOnRef, massAttackRefVect, this);
		}
		return weapons;
	}
	
	
	/**
	 * Drawn only while health is above zero. The base width comes from the first shape of the
	 * first time frame of the first layer of the shadow effect, and is scaled by
	 * shadowZoomPercent.
	 */
	public void paintShadowEffect(Canvas canvas, Paint paint){
		if(characterHelth>0){
			int sx =  ((EShape)((TimeFrame)((EffectLayer)shadowEffect.getEffectLayers().elementAt(0)).getTimeFrames().elementAt(0)).getShapes().elementAt(0)).getWidth();
			int scaleWidth = Util.getScaleValue(sx,shadowZoomPercent);
			DrawingFactory.drawShadowEffect(shadowEffect, canvas, _x,_y, scaleWidth, height, true, true,shadowZoomPercent, paint);
		}
	}
		
	public void paintCharacterAtSteady(Canvas canvas, Paint paint){
		DrawingFactory.drawCharacter(characterAnim,characterGT,canvas,_x,_y,width,height,paint);
	}

	/**
	 * The body is drawn until the die animation finishes; the kill or heal effect is drawn on
	 * every call.
	 */
	public void paintCharacterAtDie(Canvas canvas, Paint paint){
		if(!characterAnim.isAnimationOver()){
			DrawingFactory.drawCharacter(characterAnim,characterGT,canvas,_x,_y,width,height,paint);
		}
		DrawingFactory.drawCharacterEffect(killOrHealEffect, canvas, _x, _y, width, height, false,false, paint);
	}
	
	/**
	 * The steady update passes true to updateFrame and the die update passes false.
	 */
	public void updateCharacterAtSteade(){
		characterAnim.updateFrame(true);
	}
	
	public void updateCharacterAtDie(){
		characterAnim.updateFrame(false);
		if (killOrHealEffect != null) {
			killOrHealEffect.updateEffect(false);
		}
	}
	
	/**
	 * Drawn at the unit's mid-height with alpha reset to 255, and only until the effect reaches
	 * its last time frame.
	 */
	public void paintBloodSmall(Canvas canvas ,  Paint paint){
		
		if (bloodSmallEffect !=null&&bloodSmallEffect.getTimeFrameId() < bloodSmallEffect.getMaximamTimeFrame()) {
			
			paint.setAlpha(255);
			DrawingFactory.drawSmallBloodEffect(bloodSmallEffect, canvas, _x,_y-(height>>1), width, height, false, false, paint, bloodEffectTheta, bloodEffectScalePercent);
		}
	}
	
	
	public void paintDamageByTypeEffect(Canvas canvas ,  Paint paint){
		
		if (damageByTypeEffect !=null&&damageByTypeEffect.getTimeFrameId() < damageByTypeEffect.getMaximamTimeFrame()) {
			
			paint.setAlpha(255);
			DrawingFactory.drawSmallBloodEffect(damageByTypeEffect, canvas, _x,_y-(height>>1), width, height, false, false, paint, damageEffectTheta, damageEffectScalePercent);
		}
	}
	
	/**
	 * Advances only while frames remain, so a finished effect stops updating but stays stored.
	 */
	public void updateBloodSmall(){
		if (bloodSmallEffect !=null&&bloodSmallEffect.getTimeFrameId() < bloodSmallEffect.getMaximamTimeFrame()) {
			
			bloodSmallEffect.updateEffect(false);
		}
	}
	
	public void updateDamageByTypeEffect(){
		if (damageByTypeEffect !=null&&damageByTypeEffect.getTimeFrameId() < damageByTypeEffect.getMaximamTimeFrame()) {
			
			damageByTypeEffect.updateEffect(false);
		}
	}
	
	/**
	 * Prints the current state to standard output when charType is 2.
	 */
	public void test(){
		if(charType == 2){
			System.out.println("//////////////////========attackingggggggggggggggg====="+characterState);
		}
	}
	 

	/**
	 * Delegates to the subclass's isEndedCharacter.
	 */
	public boolean isEnded() {
		return isEndedCharacter();
	}

	

	/**
	 * Searches characters first and towers second; the first candidate that passes wins. It then
	 * locks the target, runs initWepon, sets the state and returns true. It returns false when
	 * nothing is locked, and also when attackOnRef was already set on entry.
	 */
	public boolean checkIsInAttackRangeSingle(Vector vector,Vector buildingTowerFactoryVector,boolean isbossLevel) {
		if (attackOnRef == null && !vector.isEmpty()) {
			Characters character = null;
			for (int i = 0; i < vector.size(); i++) {
				character  = (Characters) vector.elementAt(i);
				if (checkCondiBeforeCheckAttackRange(isbossLevel,character)) {
					if (!character.isEnded()&&checkRangeInOneDirection(character.getX(),
							character.getWidth(), character.getCollideCheckWidth())) {
						// A character that makes the unit stand by for a flyer is skipped, and the
						// loop keeps looking.
						if (!checkStandByFly(character)) {
							attackOnRef = character;
							initWepon();
							checkAndStateAttackStand();
							return true;

						}
					}
				}
			}
		}
		
		// Towers are searched only if the character loop locked nothing, because attackOnRef is
		// still null.
		if (attackOnRef == null && !buildingTowerFactoryVector.isEmpty()) {
			
			BuildingTowerGenerationFactory towerGenerationFactory = null;
			for (int i = 0; i < buildingTowerFactoryVector.size(); i++) {
				towerGenerationFactory = (BuildingTowerGenerationFactory) buildingTowerFactoryVector.elementAt(i);

				if (checkCondiBeforeCheckAttackRange(isbossLevel, towerGenerationFactory)) {
					if (!towerGenerationFactory.isEnded() && checkRangeInOneDirection(towerGenerationFactory.getX(),
							towerGenerationFactory.getWidth(), towerGenerationFactory.getCollideCheckWidth())) {
						attackOnRef = towerGenerationFactory;
						initWepon();
						checkAndStateAttackStand();
						return true;
					}
				}
			}
		
		}
		
		
	
		return false;
	}
	
	
	/**
	 * Adds every passing, not-yet-ended target that is in range and not already listed, from
	 * characters and then towers. It then updates weapon and state, and it returns false in every
	 * case.
	 */
	public boolean checkIsInAttackRangeMass(Vector vector ,Vector buildingTowerFactoryVector,boolean isbossLevel) {
		
		 if (!vector.isEmpty()) {
			Characters character = null;
			for (int i = 0; i < vector.size(); i++) {
				
				character = (Characters) vector.elementAt(i);

				if (checkCondiBeforeCheckAttackRange(isbossLevel,character)) {
					if (!character.isEnded()) {
						if (!massAttackRefVect.contains(character)&&checkRangeInOneDirection(character.getX(),
								character.getWidth(), character.getCollideCheckWidth())) {
							
							
							massAttackRefVect.addElement(character);
							
						}
					}
				}
			}
		}
		
		if (!buildingTowerFactoryVector.isEmpty()) {
			BuildingTowerGenerationFactory towerGenerationFactory = null;
			for (int i = 0; i < buildingTowerFactoryVector.size(); i++) {
				
				towerGenerationFactory = (BuildingTowerGenerationFactory) buildingTowerFactoryVector.elementAt(i);

				if (checkCondiBeforeCheckAttackRange(isbossLevel,towerGenerationFactory)) {
					if (!towerGenerationFactory.isEnded()) {
						if (!massAttackRefVect.contains(towerGenerationFactory)&&checkRangeInOneDirection(towerGenerationFactory.getX(),
								towerGenerationFactory.getWidth(), towerGenerationFactory.getCollideCheckWidth())) {
							
							massAttackRefVect.addElement(towerGenerationFactory);
							
							
						}
					}
				}
			}
		}
		
		
		if(this instanceof PlayersSoldiers){
			// the freezer stands still while only towers are in range
			if (charType == 5  ) {
				// Here the freezer stands steady rather than attacking, and it does not run
				// initWepon.
				if (isNoCharacterOnlyTowerLocked()) {
					if (characterState != CHARACTER_STATE_STAND_STEADY) {
						setCharacterState(CHARACTER_STATE_STAND_STEADY);
					}
				} else if (!massAttackRefVect.isEmpty()) {
					initWepon();
					checkAndStateAttackStand();
				}
			} else if (!massAttackRefVect.isEmpty()) {
				initWepon();
				checkAndStateAttackStand();
			}
			
		}else {
			// Non-player units attack whenever the list is non-empty.
			if (!massAttackRefVect.isEmpty()) {
				initWepon();
				checkAndStateAttackStand();	
			}
		}
		return false;
		
		
	}
	
	/**
	 * setCharacterState is called only when the state actually changes, so the animation is not
	 * reinitialised on every call.
	 */
	public void checkAndStateAttackStand(){
		if (isStopForFly(attackOnRef, massAttackRefVect)) {
			if (characterState != CHARACTER_STATE_STAND_STEADY) {
				setCharacterState(CHARACTER_STATE_STAND_STEADY);
			}
		} else if (characterState != CHARACTER_STATE_ATTACKING) {
			setCharacterState(CHARACTER_STATE_ATTACKING);
		}
	}
	
	/**
	 * Returns true only when the list holds at least one tower and no character. For the list
	 * [tower, zombie], the flag becomes true at the tower and false at the zombie, and the loop
	 * breaks, so the result is false; an empty list also gives false.
	 */
	public boolean isNoCharacterOnlyTowerLocked(){
		
		boolean isNoCharacterOnlyTowerLocked =false;
		if (!massAttackRefVect.isEmpty()) {
			
			for (int i = 0; i < massAttackRefVect.size(); i++) {
				
				RangeLockable lockedObject = (RangeLockable) massAttackRefVect.elementAt(i);
				
				if (lockedObject instanceof BuildingTowerGenerationFactory) {
				
					isNoCharacterOnlyTowerLocked =true;
				}else if (lockedObject instanceof  Characters) {
					isNoCharacterOnlyTowerLocked =false;
					break;
				}
			}
		}
		return isNoCharacterOnlyTowerLocked;
	}
	
	
	/**
	 * @return the _x
	 */
	public int getX() {
		return _x;
	}

	/**
	 * @return the _y
	 */
	public int getY() {
		return _y;
	}

	
	@Override
	public int getObjX() {
		return _x;
	}

	@Override
	public int getObjY() {
		return _y;
	}


	@Override
	public int getLockedX() {
		return _x;
	}
	
	@Override
	public int getLockedY() {
		// Targets the unit's mid-height: y 400 with height 80 gives 360.
		return _y-(height>>1);
	}
	
	@Override
	public int getCameraSpeedX() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}
	
	@Override
	public int getCameraSpeedY() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}

	/**
	 * @return the characterState
	 */
	public int getCharacterState() {
		return characterState;
	}

	/**
	 * @param characterState the characterState to set
	 */
	public void setCharacterState(int characterState) {
		// The previous state is saved before the new one is stored, and the animation hook runs
		// afterward.
		this.prevCharacterState = this.characterState;
		this.characterState = characterState;
		reInitAnimAtStateChange(this.characterState);
	}

	
	/**
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @return the attackRange
	 */
	public int getAttackRange() {
		return attackRange;
	}

	
	
	@Override
	public long getDamage() {
		
		
		return characterDamage;
	}
	@Override
	public void setDamage(long damage) {
		
		this.characterDamage = damage;
	}

	/**
	 * @return the helth
	 */
	public long getHelth() {
		return characterHelth;
	}

	/**
	 * @param helth the helth to set
	 */
	public void setHelth(long helth) {
		// For a Hero while the game state is 38, the argument is ignored and health is restored to
		// lifeAtGeneratn.
		if(this instanceof Hero && LegendVsZombiesEngin.getIngameState()== 38){
			this.characterHelth = lifeAtGeneratn;
		}else{
			this.characterHelth = helth;
		}
	}
	
	/**
	 * @return the color
	 */
	public int getColor() {
		return color;
	}
	
	
	
	/**
	 * @param color the color to set
	 */
	public void setColorforPainting(int color) {
		this.color = color;
	}

	/**
	 * @return the refLockedBy
	 */
	public RangeLockable getRefLockedBy() {
		return RefLockedBy;
	}

	/**
	 * @param refLockedBy the refLockedBy to set
	 */
	public void setRefLockedBy(RangeLockable refLockedBy) {
		this.RefLockedBy = refLockedBy;
	}
	
	/**
	 * @return the attackOnRef
	 */
	public RangeLockable getAttackOnRef() {
		return attackOnRef;
	}

	/**
	 * @param attackOnRef the attackOnRef to set
	 */
	public void setAttackOnRef(RangeLockable attackOnRef) {
		this.attackOnRef = attackOnRef;
	}

	
	public OnEarthEffect bombFreezerThrownEffect(){
		return bombFreezerThrownEffect;
	}


	public long getLifeAtGeneratn() {
		return lifeAtGeneratn;
	}

	@Override
	public int getObjectPositionY() {
		return _y;
	}

	@Override
	public int getObjWidth() {
		return width;
	}

	@Override
	public int getObjHeight() {
		return height;
	}

	@Override
	public int getAllignment() {
		// Always returns 0 for every unit.
		return 0;
	}

	@Override
	public boolean isIsAttacking() {
		return isAttacking;
	}

	@Override
	public void setIsAttacking(boolean isAttacking) {
		this.isAttacking = isAttacking;
		
	}

	public GAnim getCharacterAnim() {
		return characterAnim;
	}

	public void setCharacterAnim(GAnim characterAnim) {
		this.characterAnim = characterAnim;
	}

	public Effect getKillOrHealEffect() {
		return killOrHealEffect;
	}

	public void setKillOrHealEffect(Effect killOrHealEffect) {
		this.killOrHealEffect = killOrHealEffect;
	}

	public long getHealOrDamageByFactor() {
		return healPowerOrDamagelPowerByFactor;
	}
	
	public void setHealOrDamageByFactor(long healPowerOrDamagelPowerByFactor) {
		this.healPowerOrDamagelPowerByFactor = healPowerOrDamagelPowerByFactor;
	}

	public int getKillOrHealEffectId() {
		return killOrHealEffectId;
	}

	public void setKillOrHealEffectId(int killOrHealEffectId) {
		this.killOrHealEffectId = killOrHealEffectId;
	}
	
	public Effect getCharEffect() {
		return charEffect;
	}
	
	public void setCharEffect(Effect charEffect) {
		this.charEffect = charEffect;
	}

	public int getCharType() {
		return charType;
	}

	public boolean isIsPowerAffected() {
		return isPowerAffected;
	}

	public void setIsPowerAffected(boolean isPowerAffected) {
		this.isPowerAffected = isPowerAffected;
	}

	public int getCartId() {
		return cartId;
	}

	public void setCartId(int cartId) {
		this.cartId = cartId;
	}
	
	public static OnEarthEffectListener getBombFreezerThrownEffectListener() {
		return bombFreezerThrownEffectListener;
	}

	public static void setBombFreezerThrownEffectListener(
			OnEarthEffectListener bombFreezerThrownEffectListener) {
		// Static setter, so the listener replaces the one used by all units.
		Characters.bombFreezerThrownEffectListener = bombFreezerThrownEffectListener;
	}
	
	/**
	 * Static, so one healer listener is shared across all units.
	 */
	public static HealerListener healerListener;
	public static HealerListener getHealerListener() {
		return healerListener;
	}

	public static void setHealerListener(
			HealerListener healerListener) {
		Characters.healerListener = healerListener;
	}

	@Override
	public long getOriginalHelth() {
		return lifeAtGeneratn;
	}

	public boolean isIsCoinsGenerated() {
		return isCoinsGenerated;
	}

	public void setIsCoinsGenerated(boolean isCoinsGenerated) {
		this.isCoinsGenerated = isCoinsGenerated;
	}

	public Effect getBloodSmallEffect() {
		return bloodSmallEffect;
	}
	
	/**
	 * A new effect is accepted only when none is stored or the stored one has reached its last
	 * frame, so a running blood effect is never cut off and a new one arriving meanwhile is
	 * dropped.
	 */
	public void setBloodSmallEffect(Effect bloodSmallEffect) {
		if (this.bloodSmallEffect == null) {
			this.bloodSmallEffect = bloodSmallEffect;
		}else if (this.bloodSmallEffect.getTimeFrameId() >= this.bloodSmallEffect.getMaximamTimeFrame()) {
			this.bloodSmallEffect = bloodSmallEffect;
		}
	}

	public boolean isIsHealing() {
		return isHealing;
	}

	public void setIsHealing(boolean isHealing) {
		this.isHealing = isHealing;
	}

	public boolean isCheckAttacked() {
		return checkAttacked;
	}

	public void setCheckAttacked(boolean checkAttacked) {
		this.checkAttacked = checkAttacked;
	}

	/**
	 * Starts false and is changed only through setCheckAttacked.
	 */
	protected boolean checkAttacked =false;
	
	public int getCollideCheckWidth() {
		return collideCheckWidth;
	}

	public void setCollideCheckWidth(int collideCheckWidth) {
		this.collideCheckWidth = collideCheckWidth;
	}

	public boolean isIsFreezedByFreezer() {
		return isFreezedByFreezer;
	}

	public void setIsFreezedByFreezer(boolean isFreezedByFreezer) {
		this.isFreezedByFreezer = isFreezedByFreezer;
	}

	public int getBloodEffectTheta() {
		return bloodEffectTheta;
	}

	public void setBloodEffectTheta(int bloodEffectTheta) {
		this.bloodEffectTheta = bloodEffectTheta;
	}

	public int getBloodEffectScalePercent() {
		return bloodEffectScalePercent;
	}

	public void setBloodEffectScalePercent(int bloodEffectScalePercent) {
		this.bloodEffectScalePercent = bloodEffectScalePercent;
	}

	public Effect getDamageByTypeEffect() {
		return damageByTypeEffect;
	}

	/**
	 * Uses the same rule as setBloodSmallEffect: the stored damage effect is replaced only when
	 * absent or finished.
	 */
	public void setDamageByTypeEffect(Effect damageByTypeEffect) {
		if (this.damageByTypeEffect == null) {
			this.damageByTypeEffect = damageByTypeEffect;
		}else if(this.damageByTypeEffect.getTimeFrameId() >= this.damageByTypeEffect.getMaximamTimeFrame()){
			this.damageByTypeEffect = damageByTypeEffect;
		}
		
	}

	public int getDamageEffectTheta() {
		return damageEffectTheta;
	}

	public void setDamageEffectTheta(int damageEffectTheta) {
		this.damageEffectTheta = damageEffectTheta;
	}

	public int getDamageEffectScalePercent() {
		return damageEffectScalePercent;
	}

	public void setDamageEffectScalePercent(int damageEffectScalePercent) {
		this.damageEffectScalePercent = damageEffectScalePercent;
	}

}

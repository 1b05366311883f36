/*
 * Runs one player-side soldier as a per-frame state machine. update does the range checks, then
 * the step for the current characterState (1 walking, 3 attacking, 2 standing, 13 freezer pause, 5
 * dying). paint draws the matching body and then the overlays. charType indexes the
 * SpecificationArrays and Constant tables, and it decides two things: whether attacks play through
 * charEffect or characterAnim, and whether the unit locks one attackOnRef or a list in
 * massAttackRefVect. Each attack cycle adds at most one weapon to the caller's vector;
 * checkAttacked gates this and is cleared when the cycle ends. Flying opponents can halt a unit in
 * state 2 until they die or leave range.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.gtantra.GAnim;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.UnitsGenerationForEnemyBase;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class PlayersSoldiers extends Characters {

	/**
	 * Only reset by initAtRevive and read or written through gethCount and sethCount; no other
	 * method here uses it.
	 */
	private int hCount;
	/**
	 * Spacing of heal ticks in updateHealEffect, counted with healthIncreaseCheckCounter.
	 */
	private int healthIncreaseFps;
	private int healthIncreaseCheckCounter;
	/**
	 * Frame on which the single weapon of a cycle is emitted. Effect-based types compare it with
	 * the effect time frame; the others compare it with the animation cycle.
	 */
	private int attackingFrame;
	private int attackingSoundFrame;
	/**
	 * Set once the attack sound has played, so checkSoundPlayingCondi stays false until
	 * resetIsSoundPlayed runs.
	 */
	private boolean isSoundPlayed;
	
	/**
	 * Pause length in state 13. It is only assigned for type 5, so other types keep the int
	 * default 0 and their pause counts as finished at once.
	 */
	private int freezerStandingTime;
	private int freezerStandingCounter;
	
	/**
	 * Set by isStopForFly when a mass-attacking unit halted because every ranged ref was a flying
	 * opponent; afterLockOnFlyAgainMove reads it.
	 */
	private  boolean isMassPlayerStopedByFlyOnly;
	private  int archerAttackingAngleAnimID;
	/**
	 * Chosen by setArcherIsInAngle at each cycle end; true makes resetAttackingAnim replay the
	 * angle attack animation.
	 */
	private  boolean archerIsInAngle;
	
	/**
	 * Target remembered when a flier made this unit stand. checkStandByFly compares refs with it,
	 * and afterLockOnFlyAgainMove clears it once that flier is dead or out of range.
	 */
	private RangeLockable prevLockOnFly;

	/**
	 * charType must be a valid index into every per-type table read below, or a lookup throws.
	 */
	public PlayersSoldiers(int retype) {

		// Character Type :Types of Player Soldiers in their Specifications
		charType = retype;
		characterWalkingAnimID = SpecificationArrays.PLAYERS_WALKING_ANIM_ID_BY_TYPE[charType];
		characterAttackingAnimID = SpecificationArrays.PLAYERS_ATTACKING_ANIM_ID_BY_TYPE[charType];
		characterStandingAnimID = SpecificationArrays.PLAYERS_STANDING_ANIM_ID_BY_TYPE[charType];
		characterDieAnimID = SpecificationArrays.PLAYERS_DIE_ANIM_ID_BY_TYPE[charType];
		attackEffectId=SpecificationArrays.PLAYER_ATTACK_EFFECT_ID_BY_TYPE[charType];
		
		attackRange = SpecificationArrays.PLAYER_SOLDIER_RANGE_ARR[charType];
		
		// Health and damage use fixed point with 14 fractional bits: a table value of 100 becomes
		// 100 << 14 = 1638400. lifeAtGeneratn keeps the starting value as the healing cap and the
		// health bar denominator.
		characterHelth = Constant.PLAYER_CHARACTER_HELTH_STEP_UP_ARR[charType] << 14;
		lifeAtGeneratn = characterHelth;
		characterDamage = Constant.PLAYER_CHARACTER_DAMAGE_STEP_UP_ARR[charType] << 14;
		weaponId = SpecificationArrays.PLAYER_WEAPONS_TYPE_ARR[charType];
		weaponSpeed = Constant.ARROW_UPDATE_SPEED;
		 
		
		attackingFrame = SpecificationArrays.PLAYERS_ATTACK_FRAME_ID_BY_TYPE[charType];
		attackingSoundFrame=SpecificationArrays.PLAYERS_ATTACK_SOUND_PLAY_FRAME_ID_BY_TYPE[charType];
		collideCheckWidth = SpecificationArrays.PLAYER_COLLIDE_OTHER_BY_TYPE[charType];
		isSoundPlayed=false;
		characterState = 1;
		
		healthIncreaseFps  = 2;
		
		if (charType == 2) { // archer

			archerHeight = Constant.PLAYER_ARCHER_ARROW_START_Y;
			try {
				arrowEffect = Constant.HERO_EFFECTS_GROUP
						.createEffect(Constant.ARCHER_ARROW_EFFECT_INDEX);
			} catch (Exception e) {
			}
			arrowLayerId = Constant.ARCHER_CURRENT_ARROW_LAYER_ID;
			arrowEffectLayer = (EffectLayer) arrowEffect.getEffectLayers()
					.elementAt(arrowLayerId);
			collisionRectId = Constant.ARCHER_CURRENT_ARROW_CRECT_ID;

		}

		if(charType == 5){ // freezer girl
			bombFreezFlyEffectId = Constant.FREEZ_THROWN_EFFECT_ID;
			freezerStandingTime = Constant.FREEZ_STAND_BETWEEN_FPS;
		}
		freezerStandingCounter = 0; 
		shadowZoomPercent = SpecificationArrays.PLAYERS_SHADOW_ZOOM_PERCENT[charType];
		
		archerAttackingAngleAnimID = Constant.ARCHER_ATTACK_ANGLE_ANIM_ID;
		isMassPlayerStopedByFlyOnly = false;  
		// Called after charType and the type-specific fields are set, because the limit it picks
		// depends on charType.
		initOtherLimits();
	} 

	/**
	 * Clears per-life state so a reused object starts walking with no targets, effects, heal or
	 * freeze. The mass target list gets a new Vector rather than being emptied.
	 */
	@Override
	public void initAtRevive() {
		hCount = 0;
		healthIncreaseCheckCounter =  0;
		freezerStandingCounter = 0;
		characterAnim = new GAnim(characterGT, characterWalkingAnimID);
		isAttacking = false;
		attackOnRef = null;
		RefLockedBy = null;
		massAttackRefVect = new Vector();
		bombFreezerThrownEffect = null;
		
		isBombFreezerThrownEffectX = 0;
		isBombFreezerThrownEffectY = 0;
		
		returningBackX = 0;
		killOrHealEffect = null;
		killOrHealEffectId = -1;
		isPowerAffected =  false;
		setCartId(-1);
		bloodSmallEffect = null;
		damageByTypeEffect = null;
		isHealing=false;
		checkAttacked = false;
		bombStartRect = null;
		isFreezedByFreezer = false;		
	}
	
	@Override
	public  void initOtherLimits() {
		if (charType == 3) {  // Horse Man stops before the enemy base
		heroXEndLim = Constant.EMENY_BASE_X - Constant.ENEMY_BASE_IMG.getWidth();
		}else {
			// Example: with a right limit of 800 and width 60 this gives 770, and characterMoving
			// keeps stepping while _x + 30 + speed stays below 770.
			heroXEndLim = Constant.WALKING_PATH_RIGHT_LIMIT - (getWidth() >> 1);
		}
	}
	
	
	@Override
	public boolean checkStandByFly(RangeLockable ref) {
		if(prevLockOnFly!= null && prevLockOnFly.equals(ref)){
			return true;
		}
		prevLockOnFly = null;
		return false;
		
	}
	@Override
	public boolean isStopForFly(RangeLockable ref,Vector rangeedRefVect) {
		if(isOfMassAttackingBossType()) {
			int counter = 0;
			if(rangeedRefVect != null){
			for (int i = 0; i < rangeedRefVect.size(); i++) {
				RangeLockable refChar = (RangeLockable) rangeedRefVect.elementAt(i);
				if(refChar instanceof OpponentsSoldiers && refChar.isOfFlyType() ){
					counter++;
				}
			}
			// A non-null but empty vector also stops the unit, because counter 0 equals size 0.
			if(counter == rangeedRefVect.size() ){
				isMassPlayerStopedByFlyOnly = true;
				return true;
			}else {
				isMassPlayerStopedByFlyOnly = false;
				return false;
			}
			}else {
				return false;
			}
		}else if (charType == 2) {
			// Farther fliers fail archerAttackFlyCondi; the archer keeps attacking them with the
			// angle animation instead of stopping.
			if (ref!= null && ref instanceof OpponentsSoldiers && ref.isOfFlyType() && archerAttackFlyCondi(ref.getObjX(),ref.getObjWidth(),ref.getCollideCheckWidth(),ref)) {
				
					// Remembers the current attackOnRef, not ref, before dropping the target.
					prevLockOnFly = attackOnRef;
					attackOnRef  = null;
					return true;
			}
		}else if(ref!= null && ref instanceof OpponentsSoldiers && ref.isOfFlyType()){
				prevLockOnFly = attackOnRef;
				attackOnRef  = null;
				return true;
				
		}
		return false;
	}
	
	@Override
	public  boolean archerAttackFlyCondi(int objX,int width,int cName,RangeLockable ref) {
		if (ref != null && charType == 2 && ref.isOfFlyType() && ((objX - _x) < ((attackRange>>1) + (attackRange>>2)) )){
			return true;
		}
		return false;
	}
	@Override
	public void characterMoving() {
	
		if ((_x + (getWidth()>>1) + movingSpeeed) < heroXEndLim) {
			_x += movingSpeeed;
		} else { // reaching home base
			setCharacterState(2);
		}
			
	}
	
	// bomb thrower, freezer girl and ground shaker attack through an effect
	public boolean isOfType () {
		// These types attack, update and paint through charEffect; every other type uses
		// characterAnim.
		if (charType == 4 || charType == 5 || charType == 7 ) {
			return true;
		}
		return false;
	}
	
	public boolean isOfFreezerGirlType () {
		if (charType == 5) {
			return true;
		}
		return false;
	}
	public boolean isInFreezEffectRect() {  // Check Freezeing in Effect Rect
		// Y is rebuilt on each call, and X is the leftmost hit ref's position. Rows of
		// FREEZER_GIRL_EFFECT_IDS_ARRAY pair a time frame [0] with a shape id [1]. Refs outside
		// that shape on the matching frame, and refs that cannot be frozen, are removed from the
		// list.
		isBombFreezerThrownEffectY = 0;
		boolean isHit = false;
		if (charEffect != null) {
			if (!massAttackRefVect.isEmpty()) {
				// Seeded from the first ref so X holds a position even when nothing hits. The
				// isHit test below replaces it with the first real hit.
				isBombFreezerThrownEffectX = ((RangeLockable)(massAttackRefVect.elementAt(0))).getObjX(); 
			
			// Walks backwards so removeElement does not shift entries that are still to be
			// visited.
			for (int i = massAttackRefVect.size() - 1; i >= 0; i--) {
				RangeLockable ref =  (RangeLockable) massAttackRefVect.elementAt(i);
				if(isOtherThanFlyCharecterToFreez(ref)){
					for (int j = 0; j < Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY.length; j++) {
						int frame = Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY[j][0];
						// Only a row whose frame equals the current effect frame tests the shape.
						// On frames with no matching row, freezable refs stay in the list.
						if (charEffect.getTimeFrameId() == frame) {
							EShape freezEffectRect = EffectUtil.findShape(charEffectGroup, Constant.FREEZER_GIRL_EFFECT_IDS_ARRAY[j][1]);  
							if(ref.getObjX() >= (_x + freezEffectRect.getX()) && ref.getObjX()<= (_x + freezEffectRect.getX() + freezEffectRect.getWidth())) {
								if (!isHit || ref.getObjX() < isBombFreezerThrownEffectX) {  // keep the leftmost position
									isBombFreezerThrownEffectX = ref.getObjX();
								}
								// Y keeps the largest objY plus one: hits at Y 300 and 320 give
								// 321.
								if ((ref.getObjY() + 1) > isBombFreezerThrownEffectY) {
									isBombFreezerThrownEffectY = (ref.getObjY() + 1);
								}
								isHit = true;
							}else {
								massAttackRefVect.removeElement(ref);
							} 
						}
					}
				}else {
					massAttackRefVect.removeElement(ref);
				}
				
			} 
			}
		}
		return isHit;
	}

	/**
	 * Returns true only for Characters refs whose charType is not 5. Any other ref gives false,
	 * and the freezing code drops or skips it.
	 */
	public boolean isOtherThanFlyCharecterToFreez(RangeLockable ref) {
		if(ref  instanceof Characters) {
			if(((Characters)ref).getCharType() != 5){
				return true;
			}
		}
		return false;
	}
	/**
	 * Fires at most once per cycle. Effect types wait for the effect time frame; the others wait
	 * for an attack animation whose cycle equals attackingSoundFrame.
	 */
	public boolean checkSoundPlayingCondi() {
		if (!isSoundPlayed ) {
			if (isOfType()){
			if(charEffect != null && charEffect.getTimeFrameId() == attackingSoundFrame ){
				return true;
			}
			}else if(characterAnim != null&& soundPlayOnAnimFrameCondiOnArcher() && characterAnim.getAnimationCurrentCycle() == attackingSoundFrame){
				return true;
			}
		}
		return false;
	}
	
	public boolean soundPlayOnAnimFrameCondiOnArcher() {
		
		// The archer accepts both its normal and angle attack animations; other types accept only
		// the normal one.
		if (charType != 2 && characterAnim.getAnimId()== characterAttackingAnimID ){
		 return true;	
		}else if (charType == 2 && ( (characterAnim.getAnimId()== archerAttackingAngleAnimID ) || (characterAnim.getAnimId()== characterAttackingAnimID ) )){
			return true;
		}
		return false;
	}
	
	/**
	 * Stops sound 30 for type 6 only, and only while it is playing. It is called whenever the unit
	 * walks, stands, dies or loses its targets.
	 */
	public void loopAlliesSoundStopAtRelease() {
		if (charType == 6) {
			if (SoundManager.getInstance().isPlaying(30)) {
				SoundController.soundStopController(30);
			}
		}
	}
	public void playPlayerAttackSoundByType() {
		// Each case sets isSoundPlayed first so the same cycle cannot trigger the sound again.
		// Type 6 has no case here.
		if (checkSoundPlayingCondi()) {
			switch (charType) {
			case 0:
			{
					isSoundPlayed = true;
					SoundController.playAgetoAlliesSound();

				break;
			}
			case 1:
			{
				isSoundPlayed = true;
				SoundController.playSpearManAlliesSound();
			break;
			}
			case 2:
			{
				isSoundPlayed = true;
				SoundController.playArcherAlliesSound();
		
				break;
			}
			case 3:
				{
					isSoundPlayed = true;
					SoundController.playHorseManAlliesSound();
				

				break;
				}
			case 4:
			{
				isSoundPlayed = true;
				SoundController.playHunterAlliesSound();

				break;
			}
			case 5:
			{
				isSoundPlayed = true;
				SoundController.playFreezerAlliesSound();
				break;
			}
			case 8:
			{
				isSoundPlayed = true;
				SoundController.playPusherAlliesSound();
				break;
			}
			case 7:
			{
				isSoundPlayed = true;
				SoundController.playGroundShakerAlliesSound();
				break;
			}
			default:
				break;
			}
		}
			
		// Type 6 calls its whip sound on every attacking frame, without the checkSoundPlayingCondi
		// gate.
		if (charType == 6) {
			SoundController.playWhipAlliesSound();
		}
	}

	/**
	 * weaponVect must be non-null. checkAttacked blocks further weapons until
	 * resetAttackingAnimOrEffect clears it at effect end.
	 */
	public void callEffectAttackCheck(Vector  weaponVect) {
		if (charEffect != null ) {

			if (!checkAttacked && charEffect.getTimeFrameId() == attackingFrame) {
				checkAttacked = true;
				isAttacking = true;
				weaponVect.addElement(generateWeapon());

			}
		}
	}
	public boolean checkAnimIdCondi() {
		// For type 2, attackOnRef is dereferenced and must be non-null. A flying target needs the
		// angle animation and a ground target the normal one, so no shot leaves from a mismatched
		// animation.
		if (charType != 2 && characterAnim.getAnimId() == characterAttackingAnimID ) {
			return true;
		}else if (charType == 2) {
			if(attackOnRef.isOfFlyType() && characterAnim.getAnimId() == archerAttackingAngleAnimID){
				return true;
			}else if(!attackOnRef.isOfFlyType() && characterAnim.getAnimId() == characterAttackingAnimID){
				return true;
			}
		}
		return false;
	}
	public void callAnimAttackCheck(Vector  weaponVect) {
		// Same one-weapon-per-cycle rule as callEffectAttackCheck, keyed to the animation cycle.
		if (characterAnim != null && !checkAttacked && checkAnimIdCondi() && characterAnim.getAnimationCurrentCycle() == attackingFrame) {
			checkAttacked = true;
			isAttacking = true;
			weaponVect.addElement(generateWeapon());
		}
	}
	@Override
	public void damagesRefCharacter(boolean isReached,Vector weaponVect) {
		if (attackOnRef != null) {

			if(checkCondiBeforeCheckAttackRange(isReached, attackOnRef)){
			if (attackOnRef.getHelth() > 0 ) {

				if (isOfType()) {
					callEffectAttackCheck(weaponVect);
				} else {
					callAnimAttackCheck(weaponVect);
				}
			}
			if (attackOnRef!= null && attackOnRef.getHelth() <= 0 ) {
				attackOnRef = null;
			}
			}
			// For refs that fail checkCondiBeforeCheckAttackRange, the unit walks immediately
			// without waiting for the animation to end.
			if (attackOnRef!= null  && !checkCondiBeforeCheckAttackRange(isReached, attackOnRef)) {
				attackOnRef = null;
				loopAlliesSoundStopAtRelease(); 
				setCharacterState(1);
			}
			
			if (attackOnRef!= null && isOutOfRange(attackOnRef)) {
				attackOnRef = null;
			}
		}
		// Waits for the running animation or effect to finish, so the unit never walks off in the
		// middle of an attack cycle.
		if (attackOnRef == null &&  checkAnimOrEffectOver()) {
			loopAlliesSoundStopAtRelease();
			setCharacterState(1);
		}
		// At cycle end, an archer facing a flier nearer than three quarters of its range stands in
		// state 2 and remembers that flier.
		if(charType == 2 && attackOnRef != null  && checkAnimOrEffectOver() && characterState != 2 && archerAttackFlyCondi(attackOnRef.getObjX(),attackOnRef.getObjWidth(),attackOnRef.getCollideCheckWidth(),attackOnRef)){
				prevLockOnFly = attackOnRef;
				attackOnRef = null;
				archerIsInAngle = false;
				setCharacterState(2);
		}
	}
	public void resetIsSoundPlayed(){
		isSoundPlayed = false;
	}
	
	/**
	 * Type 8 is skipped, so its sound plays once per entry into state 3, where
	 * reInitAnimAtStateChange clears the flag.
	 */
	public void resetIsSoundPlayedAtEachAttack(){
		if (charType != 8 ) {
			resetIsSoundPlayed();
		}
		
	}
	/**
	 * Rewinds the attack at the end of each cycle and rearms checkAttacked. The freezer girl
	 * instead drops all targets and enters state 13.
	 */
	public void resetAttackingAnimOrEffect() {
		if (isOfType()) {
			if (charEffect != null && (charEffect.getTimeFrameId()) >= (charEffect.getMaximamTimeFrame())) {
			 if(isOfFreezerGirlType()){ 
				// The state guard keeps the targets from being cleared and the pause from
				// restarting while the ended effect stays on its last frame.
				if(characterState != 13){
				checkAttacked = false;
				removeAllRef() ;

				setCharacterState(13);
			}
			}else {
				resetIsSoundPlayedAtEachAttack();
				charEffect.reset();
				checkAttacked = false;
			}
			}
		} else {
			resetAttackingAnim();
		}

	}

	public void resetAttackingAnim() {
			// Rewinds only after the animation is over. The archer replays whichever animation
			// setArcherIsInAngle chose just before, in update.
			if (characterAnim != null ) {
			if (charType != 2 && characterAnim.getAnimId() == characterAttackingAnimID && characterAnim.isAnimationOver() ) {
				resetIsSoundPlayedAtEachAttack();
				characterAnim.reInit(characterAttackingAnimID);
				checkAttacked = false;
			}else if (charType == 2 && (characterAnim.getAnimId() == characterAttackingAnimID  || characterAnim.getAnimId() == archerAttackingAngleAnimID) && characterAnim.isAnimationOver()) {
				resetIsSoundPlayedAtEachAttack();
				if(!archerIsInAngle){
				characterAnim.reInit(characterAttackingAnimID);
				}else {
				characterAnim.reInit(archerAttackingAngleAnimID);
				}
				checkAttacked = false;
			}
		}
	}

	public boolean checkAnimOrEffectOver() {
		// Effect types need a non-null charEffect here and the other types a non-null
		// characterAnim; both are dereferenced without checks.
		if (isOfType()) {
			if ((charEffect.getTimeFrameId()) >= (charEffect.getMaximamTimeFrame())) {
				return true;
			}
		} else {
			if (characterAnim.isAnimationOver()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Vector vectorWithoutFly() {
		Vector vector = new Vector();
		if (!massAttackRefVect.isEmpty()) {
			for (int i = 0; i < massAttackRefVect.size(); i++) {
				
				RangeLockable ref = (RangeLockable) massAttackRefVect.elementAt(i);
				if( !(ref instanceof OpponentsSoldiers && ref.isOfFlyType() ) ){
					vector.addElement(ref);
				}
			}
		}
		return vector;
	}

	public void damagesMassRefCharacter(boolean isReached,Vector weaponVect) {
		if (!massAttackRefVect.isEmpty()) {
			// Walks backwards so removals do not skip entries. A ref failing several checks
			// reaches removeElement more than once; Vector.removeElement returns false when the
			// element is already gone.
			for (int i = massAttackRefVect.size() - 1; i >= 0; i--) {
				
				RangeLockable ref = (RangeLockable) massAttackRefVect.elementAt(i);
				if (checkCondiBeforeCheckAttackRange(isReached, ref)) {

					if (ref.getHelth() <= 0) {
						massAttackRefVect.removeElement(ref);
					}

				}
				if (!checkCondiBeforeCheckAttackRange(isReached, ref)) {
					massAttackRefVect.removeElement(ref);
				}
				if (isOutOfRange(ref)) {
					massAttackRefVect.removeElement(ref);
				}
			}
			// Fires once per call toward the whole group, after pruning.
			if (isOfType()) {
				callEffectAttackCheck(weaponVect);
			} else {
				callAnimAttackCheck(weaponVect);
			}

		} else if(checkAnimOrEffectOver()){
			loopAlliesSoundStopAtRelease();
			setCharacterState(1);
		}
	}

	/**
	 * A null ref counts as in range.
	 */
	public boolean isOutOfRange(RangeLockable ref) {
		if (ref != null ){
			if (!checkRangeInOneDirection(ref.getObjX(), ref.getObjWidth(), ref.getCollideCheckWidth()) ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void paintCharacterAtAttacking(Canvas g, Paint paint) {
		if (isOfType()) {
			DrawingFactory.drawCharacterEffect(charEffect, g, _x, _y, width,
					height, false, false, paint);
		} else {
			DrawingFactory.drawCharacter(characterAnim, characterGT, g, _x, _y,
					width, height, paint);
		}
	}

	@Override
	public void updateCharacterAtAttacking() {
		if (isOfType()) {
			charEffect.updateEffect(false);
		} else {
			characterAnim.updateFrame(false);
		}
	}


	public void healLife(long healLimit) {
		// Example in whole units: life 100, health 90, heal 20 gives 110, which is capped to 100.
		// A unit already at full health is not touched.
		long enrgChanger = ((characterHelth+healLimit)) ;

		if (characterHelth < getLifeAtGeneratn()) {

			if (enrgChanger <= getLifeAtGeneratn()) {
				setHelth(enrgChanger);
			} else {
				setHelth(getLifeAtGeneratn());
			}
		}
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		paintShadowEffect(g, paint);
		paint.setColor(color);
		switch (characterState) {

		case 1:
			paintCharacterAtMoving(g, paint);
			break;
		case 3:
			paintCharacterAtAttacking(g, paint);
			break;
		case 2:
			paintCharacterAtSteady(g, paint);
			break;
		case 13:
			paintFreezerBetnStandEffect(g, paint);
			break;
		case 5:
			paintCharacterAtDie(g, paint);
			break;
		}

		paintBloodSmall(g, paint);
		paintDamageByTypeEffect(g, paint);
		paintHealEffect(g, paint);
		paintAttackingRangeShowing(g, paint);
		paintHelthBar(g, paint);

	}

	public void paintHealEffect(Canvas g, Paint paint) {
		if (killOrHealEffect != null && isHealing) {
			DrawingFactory.drawCharacterEffect(killOrHealEffect, g, _x, _y,
					width, height, false, false, paint);
		}
	}
	
	@Override
	public boolean checkCondiForDieEffect() {

		if(killOrHealEffect == null &&  !isHealing){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean checkCondiForRemoving() {
		if (characterState == 5 ) {
			if (killOrHealEffect != null && killOrHealEffectId == Constant.ALLICES_DIE_EFFECT_ID && killOrHealEffect.getTimeFrameId() < killOrHealEffect.getMaximamTimeFrame()) {
				return false;
			}
		}else if (isHealing){
			return false;
		}
		return true;
	}
	public void ifHealingAndHealthZeroAdd() {
		if (characterHelth <= 0 ) { // keep a healing unit alive
			// 1 << 14 is exactly one whole health unit in the fixed-point scale.
			characterHelth = 1 << 14;
		}
	}
	/**
	 * Loops the heal effect while the healer power is active and drops it once that power stops.
	 * The counter makes heals land on the 3rd, 5th, 7th call and so on: 0, 1, then 2 heals and
	 * resets to 0, which the increment makes 1.
	 */
	public void updateHealEffect() {
		
		if (killOrHealEffect != null && isHealing) {
			ifHealingAndHealthZeroAdd();
			killOrHealEffect.updateEffect(false);
			if(killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame() && Characters.healerListener.isIsHealingPowerStarted()) {
				killOrHealEffect.reset();
			}
			
			if (!Characters.healerListener.isIsHealingPowerStarted()) {
				killOrHealEffect = null;
				isHealing=false;
			}
			if (healthIncreaseCheckCounter >= healthIncreaseFps ) {
			healLife(healPowerOrDamagelPowerByFactor);
			healthIncreaseCheckCounter = 0;
			}
			healthIncreaseCheckCounter++;
		}
	}

	@Override
	public void update(boolean isReached,Vector weaponVect,Vector rangeedRefVect,Vector woodenRefVect, Vector baseVector,Vector refs) {

		// Range checks are skipped while dying and during the freezer pause. Types whose pause
		// time is 0 are never blocked in state 13.
		if ( characterState != 5 && (characterState != 13 || (characterState == 13 && isFreezerStandBetweenTimeFinished())) ) {
			 if (isOfMassAttackingBossType()) {
				 checkIsInAttackRangeMass(woodenRefVect, baseVector, isReached);
			}else {
    			checkIsInAttackRangeSingle(woodenRefVect, baseVector, isReached);
			}
		}
		
		switch (characterState) {
		case 1:
		{
			updateCharacterAtMoving();
			characterMoving();
			break;
		}
		case 3:
		{
			// Order matters: advance the frame, attack, play the sound and pick the archer angle,
			// then rewind last, so the checks see the final frame before the cycle restarts.
			updateCharacterAtAttacking();
			if (isOfMassAttackingBossType()) {
				damagesMassRefCharacter(isReached,weaponVect);
			}else {
			damagesRefCharacter(isReached,weaponVect);
			}
			
			playPlayerAttackSoundByType();
			setArcherIsInAngle();
			resetAttackingAnimOrEffect();
			break;
		}
		case 2:
		{
			afterLockOnFlyAgainMove();
			updateCharacterAtSteade();
			break;
		}
		case 13:
		{
			updateFreezStandBetweenEffect();
		  break;
		}
		case 5:
		{
			updateCharacterAtDie();
			break;
		}
		}
		updateHealEffect();
		updateBloodSmall();
		updateDamageByTypeEffect();
	}
	
	public  void setArcherIsInAngle(){
		// Decides only at animation end, so a cycle is never switched mid-way. A flier beyond
		// three quarters of the range needs the angle animation.
		if (charType == 2 && attackOnRef !=  null && characterAnim.isAnimationOver()) {
			if (attackOnRef.isOfFlyType() && !archerAttackFlyCondi(attackOnRef.getObjX(), attackOnRef.getObjWidth(), attackOnRef.getCollideCheckWidth(),attackOnRef)) {
				archerIsInAngle = true;
			}else {
				archerIsInAngle = false;
			}
		}
	}
	
	public void afterLockOnFlyAgainMove(){
		// A single-target unit walks again once its remembered flier is dead or out of range. Mass
		// types instead prune their fly-only list.
		if(characterState == 2){
			if(prevLockOnFly != null){
				if((prevLockOnFly.getHelth() <= 0|| isOutOfRange(prevLockOnFly)) && prevLockOnFly.isOfFlyType()){
					prevLockOnFly = null;
					setCharacterState(1);
				}
			}else if(isMassPlayerStopedByFlyOnly && isOfMassAttackingBossType() && massAttackRefVect != null){
				isAllFlyLockedRemovedAtLifeEnd();
			}
		}
	}
	
	public void isAllFlyLockedRemovedAtLifeEnd() {
		// Removes dead or out-of-range flying opponents. The unit walks only on a later call that
		// finds the list empty.
		if (!massAttackRefVect.isEmpty()) {
			
			for (int i = massAttackRefVect.size() - 1; i >= 0; i--) {
				RangeLockable ref = (RangeLockable) massAttackRefVect.elementAt(i);
				if( ref instanceof OpponentsSoldiers && ref.isOfFlyType() && ( ref.getHelth() <= 0|| isOutOfRange(ref))){
					massAttackRefVect.removeElement(ref);
				}
			}
		}else {
			if(characterState != 1){
				setCharacterState(1);
			}
		}
	}
	
	public  boolean isAllFlyLocked() {
		// An empty list returns true (0 equals 0); a null list returns false.
		if(massAttackRefVect != null){
			int counter  = 0;
			for (int i = 0; i < massAttackRefVect.size(); i ++) {
				RangeLockable ref = (RangeLockable) massAttackRefVect.elementAt(i);
				if (ref instanceof OpponentsSoldiers && ref.isOfFlyType()) {
					counter++;
				}
			}
			if(counter == massAttackRefVect.size() ){
				return true;
			}else {
				return false;
			}
			
		}
		return false;
	}

	// freezer girl, ground shaker, allice and pusher attack several targets at once
	public boolean isOfMassAttackingBossType () {
		// These types fill massAttackRefVect and use damagesMassRefCharacter; the others lock a
		// single attackOnRef.
		if (charType == 5 ||charType == 7  ||charType == 6 ||charType == 8 ) {
			return true;
		}
		return false;
	}
	@Override
	public void paintCharacterAtMoving(Canvas g, Paint paint) {
		DrawingFactory.drawCharacter(characterAnim, characterGT, g, _x, _y,
				width, height, paint);
	}

	public void updateCharacterAtMoving() {
		characterAnim.updateFrame(true);
	}
	public void updateFreezStandBetweenEffect() {
		
		if (isFreezerStandBetweenTimeFinished()) {
			if (massAttackRefVect.isEmpty()) {
				setCharacterState(1);
			}
		}else {
			characterAnim.updateFrame(true);
			freezerStandingCounter++;
		}
	}
	
	public void updateBombFreezEffect() {
		// bombFreezerThrownEffect must be non-null; initAtRevive sets it to null.
		characterAnim.updateFrame(true);
		if (bombFreezerThrownEffect.isEffectOver()) {
			setCharacterState(1);
		}
	}
	
	public void removeAllRef() {
		if (!massAttackRefVect.isEmpty()) {
			massAttackRefVect.removeAllElements();
		}
		if (attackOnRef != null) {
			attackOnRef = null;
		}
	}
	
	public void freezAllRef() {
		// Locks each freezable ref and puts it in state 10 while the thrown effect runs, then
		// returns it to state 1 and drops it once the effect is over.
		if (!massAttackRefVect.isEmpty()) {
				for (int i = 0; i < massAttackRefVect.size(); i++) {
				if (isOtherThanFlyCharecterToFreez((RangeLockable) massAttackRefVect.elementAt(i))) {
					// The cast holds because isOtherThanFlyCharecterToFreez returns true only for
					// Characters.
					Characters ref = (Characters) (massAttackRefVect.elementAt(i));
					if (ref.getCharacterState() != 10 && !bombFreezerThrownEffect.isEffectOver()) {
						ref.setRefLockedBy(this);
						ref.setCharacterState(10);
					}else if(ref.getCharacterState() == 10 && bombFreezerThrownEffect.isEffectOver()){
						ref.setCharacterState(1);
						massAttackRefVect.removeElement(ref);
					}
					
				}
				
			}
		}
	}
	public boolean isFreezerStandBetweenTimeFinished(){
		if (freezerStandingCounter >= freezerStandingTime ) { 
		return true;
		}else {
			return false;
		}
	}
	public void paintFreezerBetnStandEffect(Canvas g, Paint paint) {
		DrawingFactory.drawCharacter(characterAnim, characterGT, g, _x, _y,
				width, height, paint);
	}
	public void paintBombFreezEffect(Canvas g, Paint paint) {
		DrawingFactory.drawCharacter(characterAnim, characterGT, g, _x, _y,
				width, height, paint);
	}
	
	
	@Override
	public boolean isOfFlyType() {
		return false;
	}
	@Override
	public void initWepon() {
		isAttacking = false;
	}
	@Override
	public boolean checkRangeInOneDirection(int objX, int objWidth,int collideWidth) {
	
		if ((((objX - collideWidth) >= _x) && ((objX - collideWidth) <= (_x + attackRange))) || ((objX >= _x) && (objX <= (_x + attackRange)))) {
			return true;
		}else if(((_x >= (objX - collideWidth)) && (_x <= objX)) || (((_x +  attackRange ) >= (objX - collideWidth)) && ((_x +  attackRange ) <= objX))){
			return true;
		}
		return false;
	}
	
	@Override
	public void paintHelthBar(Canvas g, Paint paint) {

		if (characterHelth > 0) {
			boolean heltConditn = (Constant.CHARACTER_HELTH_BAR_WIDTH
					* (characterHelth << 14) / getLifeAtGeneratn()) >> 14 < 0;
			int charHelthWidth = 0;
			if (heltConditn) {
				charHelthWidth = 0;

			} else {

				charHelthWidth = (int) ((Constant.CHARACTER_HELTH_BAR_WIDTH
						* (characterHelth << 14) / getLifeAtGeneratn()) >> 14);

			}

			DrawingFactory
					.drawCharacterHelthBar(
							g,
							_x,
							_y
									- height
									- Constant.HELTH_BAR_SHOWING_PADDING,
							width, Constant.CHARACTER_HELTH_BAR_WIDTH,
							charHelthWidth, Constant.HELTH_BAR_CHARACTER_HEIGHT,

							Constant.ENEMY_PLAYER_BASE_HELTH_BAR_IMG.getImage(),
							Constant.PLAYER_HELTH_BAR_IMG.getImage(), paint);

		}

	
}
	
	@Override
	public void initHeroStandingAnim() {
	
	}
	@Override
	public boolean isEndedCharacter() {
		if( isHealing  || characterHelth > 0){
			return false;
		}
		return true;
		
	}

	@Override
	public boolean checkCondiBeforeCheckAttackRange(boolean isReached, RangeLockable ref) {

		if (!(ref instanceof UnitsGenerationForEnemyBase)) {
			return true;
		}
		return false;
	}
	
	@Override
	public void reInitAnimAtStateChange(int state) {
		switch (state) {
		case 1:
			loopAlliesSoundStopAtRelease();
			characterAnim.reInit(characterWalkingAnimID);
			break;
		case 2:
			loopAlliesSoundStopAtRelease();
			characterAnim.reInit(characterStandingAnimID);
			break;
		case 3:
	      resetIsSoundPlayed();
		  if (isOfType()) {
			try {
				// Each attack start creates a fresh effect from attackEffectId and rewinds it; a
				// failure is only printed, leaving charEffect unchanged.
				charEffect = charEffectGroup.createEffect(attackEffectId);
				charEffect.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
			}else {
				// The archer's first animation follows the target: the angle animation for fliers,
				// the normal one otherwise.
				if(charType == 2 && attackOnRef != null){
					if(attackOnRef.isOfFlyType()){
						archerIsInAngle = true;
						characterAnim.reInit(archerAttackingAngleAnimID);
					}else {
						archerIsInAngle = false;
						characterAnim.reInit(characterAttackingAnimID);	
					}
				}else {
					characterAnim.reInit(characterAttackingAnimID);
				}
			}
			break;
		case 5:
			loopAlliesSoundStopAtRelease();
			SoundController.playAlliesDieSound();
			characterAnim.reInit(characterDieAnimID);
			
			// This id is the one checkCondiForRemoving tests, so removal waits for this effect to
			// finish.
			killOrHealEffectId = Constant.ALLICES_DIE_EFFECT_ID;
			try {
				killOrHealEffect = Constant.ALLICES_DIE_EFFECTGP.createEffect(killOrHealEffectId);
				killOrHealEffect.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 13:
				// Restarts the pause count that isFreezerStandBetweenTimeFinished compares with
				// freezerStandingTime.
				freezerStandingCounter = 0;
				characterAnim.reInit(characterStandingAnimID);
			break;
		}
	}

	@Override
	public boolean checkIsHealing() {
		if (isHealing) {
			return true;
		}
		return false;
	}
	@Override
	public boolean checkIsCharacterThrowingBomb() {
		return false;
	}

	@Override
	public void initBaseY(int baseY) {

	}

	@Override
	public void paintAttackingRangeShowing(Canvas g, Paint paint) {

	}

	@Override
	public void initShadowY() {

	}

	public boolean isHeroWin() {

		return false;
	}
	public boolean isHeroLifeOver() {
		
		return false;
	}

	@Override
	public int getGenerationFps() {
		return 0;
	}

	
	public int gethCount() {
		return hCount;
	}

	public void sethCount(int hCount) {
		this.hCount = hCount;
		
	}


}

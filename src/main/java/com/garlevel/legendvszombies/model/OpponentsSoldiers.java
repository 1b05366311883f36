/*
 * Models one enemy unit whose stats, animations and attack timing all come from per-type tables in
 * SpecificationArrays, indexed by charType. Each update call first handles the fly-type pause and
 * the target lookup. It then runs the handler for the current characterState code, and paint draws
 * the matching picture for the same code. Types 6 to 10 animate through charEffect, and the other
 * types through characterAnim. Types 7 to 10 hit every target held in massAttackRefVect, while the
 * others hit only attackOnRef. A hit adds one weapon to weaponsVect on the hit frame, and the
 * checkAttacked latch stops a second weapon before the cycle is reset.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.TowerGeneration;
import com.garlevel.legendvszombies.controller.UnitsGenerationForPlayerBuilding;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundController;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class OpponentsSoldiers extends Characters {
	/**
	 * Stored unchanged from the constructor and returned by getGenerationFps.
	 */
	private int generationFps;
	/**
	 * Frame of the attack animation or effect on which a weapon is released; type 8 also releases
	 * one at twice this frame.
	 */
	private int attackingFrame;
	/**
	 * Frame on which the attack sound is due; type 8 also has a second cue at twice this frame
	 * minus one.
	 */
	private int attackingSoundFrame;
	private Effect fireEffect;
	
	/**
	 * Chooses the vertical direction of the next state 9 flight: true adds FLY_RETURNING_DISTANCE
	 * to returningBackY, false subtracts it. It flips after each finished fly attack and is
	 * cleared on entering state 1.
	 */
	private boolean isFlyDown;
	private int dieEffectColor;
	/**
	 * Straight path walked during states 9 and 11; it is only created in reInitAnimAtStateChange,
	 * so those states assume it exists.
	 */
	private LineWalker lineDownBack;
	/**
	 * Number of update calls a fly unit waits in state 2 between attacks; it is set to 25 for the
	 * fly type only.
	 */
	private int flyStandFps;
	/**
	 * Counts the wait toward flyStandFps and goes back to zero when the wait ends or the target is
	 * dropped.
	 */
	private int flyStandCount;
	/**
	 * Cruising height of a fly unit; on entering state 1 after state 9, _y snaps back to this
	 * value.
	 */
	private int flyBaseY;
	
	/**
	 * Latch so that each attack cycle plays its sound at most once; it is cleared whenever the
	 * attack cycle or state 3 restarts.
	 */
	private boolean isSoundPlayed;
	/**
	 * Created on the first update of a type 0 unit; until it finishes, the body is neither drawn
	 * nor updated.
	 */
	private Effect handSpawnEffect;

	/**
	 * Health and damage are held in fixed point with 14 fractional bits: a table health of 10 plus
	 * a factor of 2 becomes 12 << 14 = 196608. The same value is kept in lifeAtGeneratn as the
	 * full-health reference for the health bar. The unit starts in state 1.
	 */
	public OpponentsSoldiers(int type, int factor, int damageFactor, int fps) {
		generationFps = fps;
		charType = type;
		characterWalkingAnimID = SpecificationArrays.ENEMY_WALKING_ANIM_ID_BY_TYPE[charType];
		characterAttackingAnimID =  SpecificationArrays.ENEMY_ATTACKING_ANIM_ID_BY_TYPE[charType];
		characterStandingAnimID = SpecificationArrays.ENEMY_STANDING_ANIM_ID_BY_TYPE[charType];
		characterDieAnimID = SpecificationArrays.ENEMY_DIE_ANIM_ID_BY_TYPE[charType];
		
		attackEffectId =  SpecificationArrays.ENEMY_ATTACK_EFFECT_ID_BY_TYPE[charType];
		attackingFrame = SpecificationArrays.ENEMY_ATTACK_FRAME_ID_BY_TYPE[charType];
		attackingSoundFrame = SpecificationArrays.ENEMY_ATTACK_SOUND_PLAY_FRAME_ID_BY_TYPE[charType];
		collideCheckWidth =  (SpecificationArrays.ENEMY_COLLIDE_OTHER_BY_TYPE[charType]);
		attackRange = SpecificationArrays.ENEMY_RANGE_ARR[charType];
		lifeAtGeneratn = characterHelth = (SpecificationArrays.ENEMY_HELTH_ARR[charType]+factor) << 14;
		characterDamage = (SpecificationArrays.ENEMY_DAMAGE_ARR[charType]+damageFactor) << 14;
		weaponId = SpecificationArrays.ENEMY_WEAPONS_TYPE_ARR[charType];
		weaponSpeed = Constant.ARROW_UPDATE_SPEED;
		characterState = 1;
		
		dieEffectColor = SpecificationArrays.ENEMY_DIE_EFFECT_COLOR_BY_TYPE[charType];
		// Only the fly type (5) gets a return distance and a stand wait; the other types keep the
		// inherited defaults.
		if(isOfFlyType()){
			returningBackEndX = Constant.FLY_RETURNING_DISTANCE;
			isFlyDown = false;
			flyStandFps = 25;
		}
     	shadowZoomPercent = SpecificationArrays.ENEMY_SHADOW_ZOOM_PERCENT[charType];
		// Type 3 fires an arrow taken from the hero effect group, and uses a fixed layer and
		// collision rect of that effect.
		if(charType == 3){
			archerHeight = Constant.ENEMY_ARCHER_ARROW_START_Y;
			try {
				arrowEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.ARCHER_ARROW_EFFECT_INDEX);
			} catch (final Exception e) {
			}
			arrowLayerId = Constant.ARCHER_CURRENT_ARROW_LAYER_ID;
			arrowEffectLayer = (EffectLayer) arrowEffect.getEffectLayers().elementAt(arrowLayerId);
			collisionRectId = Constant.ARCHER_CURRENT_ARROW_CRECT_ID;
		}
		// Types 7, 9 and 5 throw a projectile, each with its own effect id, start rect and speed.
		if (charType == 7) {
			bombFreezFlyEffectId = Constant.BOMBER_ENEMY_BOMB_EFFECT_ID;
			bombFlyStartRectId = Constant.BOMBER_ENEMY_HEIGHT_RECT_ID;
			bomberFlyVelo = Constant.BOMB_UPDATE_VELOCITY;
		} else if (charType == 9) {
			bombFreezFlyEffectId = Constant.CANAN_ENEMY_BOMB_EFFECT_ID;
			bombFlyStartRectId = Constant.CANAN_ENEMY_HEIGHT_RECT_ID;
			bomberFlyVelo = Constant.BOMB_UPDATE_VELOCITY;
		} else if (charType == 5) {
			bombFreezFlyEffectId = Constant.FLY_ENEMY_THROW_EFFECT_ID;
			bombFlyStartRectId = Constant.FLY_ENEMY_THROW_RECT_ID;
			bomberFlyVelo = Constant.FLY_THROW_UPDATE_VELOCITY;
		}
		
		isSoundPlayed = false;
		isFreezedByFreezer = false;
		initOtherLimits();
	}
	
	@Override
	public void initBaseY(int y){
		if(isOfFlyType()){
			flyBaseY = y;
		}
	}
	
	@Override
	public void initAtRevive() {
		
		fireEffect = null;
		isAttacking = false;
		attackOnRef = null;
		RefLockedBy = null;
		massAttackRefVect = new Vector<RangeLockable>();
		bombFreezerThrownEffect = null;
		isBombFreezerThrownEffectX = 0;
		isBombFreezerThrownEffectY = 0;
		returningBackX = 0;
		killOrHealEffect = null;
		killOrHealEffectId = -1;
		isPowerAffected = false;
		setCartId(-1);
		bloodSmallEffect = null;
		damageByTypeEffect = null;
		isHealing = false;
		checkAttacked = false;
		bombStartRect = null;
		isFreezedByFreezer = false;
	}
	
	
	/**
	 * Drawn only for type 0, and only while the spawn effect still has frames left.
	 */
	public void paintSpawnEffect(Canvas c, Paint p) {
		if (handSpawnEffect != null && charType == 0 && handSpawnEffect.getTimeFrameId() < handSpawnEffect.getMaximamTimeFrame()) {
			DrawingFactory.drawCharacterEffect(handSpawnEffect, c, _x, _y, width, height, false, false, p);
		}
	}
	
	
	public void paintFireEffect(Canvas c, Paint p) {
		if (fireEffect != null && fireEffect.getTimeFrameId() < fireEffect.getMaximamTimeFrame()) {
			DrawingFactory.drawCharacterEffect(fireEffect, c, _x, _y, width, height, false, false, p);
		}
	}

	
	/**
	 * Uses <=, so the effect is still advanced once on its last frame, after paintFireEffect has
	 * already stopped drawing it.
	 */
	public void updateFireEffect() {
		if (fireEffect != null && fireEffect.getTimeFrameId() <= fireEffect.getMaximamTimeFrame()) {
			fireEffect.updateEffect(false);
		}
	}
	
	/**
	 * Returns true for every type except 0; for type 0 it is false only while a spawn effect
	 * exists and has frames left.
	 */
	public boolean isSpawnEffectOver() {
		if (charType == 0) {
			if(handSpawnEffect!=null){
			  return handSpawnEffect.getTimeFrameId() < handSpawnEffect.getMaximamTimeFrame() ? false : true;
			}
		}
		return true;
	}
	
	/**
	 * On the first call for a type 0 unit, it creates the spawn effect, rewinds it and sets its
	 * background colour; later calls advance it. update skips this call while the unit is frozen,
	 * so freezing also pauses the spawn.
	 */
	public void updateSpawnEffect() {
		if (handSpawnEffect != null && charType == 0) {
			if (handSpawnEffect.getTimeFrameId() <= handSpawnEffect.getMaximamTimeFrame()) {
				handSpawnEffect.updateEffect(false);
			}

		} else if (handSpawnEffect == null && charType == 0) {
			try {
				handSpawnEffect = charEffectGroup.createEffect(SpecificationArrays.HAND_SPAWN_EFFECT_ID);
				handSpawnEffect.reset();
				handSpawnEffect.setBgColor(0xfff3deb5);
			} catch (Exception e) {
			  e.printStackTrace();
			}
		}
	}
	
	@Override
	public void paintCharacterAtAttacking(Canvas canvas, Paint paint) {
		if (isOfType()) {
			DrawingFactory.drawCharacterEffect(charEffect, canvas, _x, _y, width, height, false, false, paint);
		} else {
			DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		}
		paintBombEffect(canvas, paint);
	}
	
	@Override
	public void updateCharacterAtAttacking() {
		if (isOfType()) {
			charEffect.updateEffect(false);
		} else {
			characterAnim.updateFrame(false);
		}
		updatetBombEffect();
	}
	
	/**
	 * A unit frozen in the middle of an attack (previous state 3) keeps showing its attack
	 * picture. For the effect-driven types that picture is charEffect, and any other frozen unit
	 * shows characterAnim.
	 */
	private void paintCharacterFreezed(Canvas canvas, Paint paint) {
		if (prevCharacterState == 3) {
			if (isOfType() && charEffect!=null) {	
				DrawingFactory.drawCharacterEffect(charEffect, canvas, _x, _y, width, height, false, false, paint);
			} else if (!isOfType()  && characterAnim!= null) {
				DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
			}
		} else {
			if(characterAnim!=null){
				DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
			}
		}
	}
	
	
	private void updatetBombEffect() {
		if (checkIsCharacterThrowingBomb() && isOfType() &&  bombFreezerThrownEffect!=null && bombFreezerThrownEffect.isEffectOver()) {
			bombFreezerThrownEffect = null;
		}
	}
	
	
	private void paintBombEffect(Canvas canvas, Paint paint) {
		if (checkIsCharacterThrowingBomb() && isOfType() ) {
		}
	}
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
		paintSpawnEffect(canvas, paint);
		if (isSpawnEffectOver()) {
			paintShadowEffect(canvas, paint);
			paint.setColor(color);
			switch (characterState) {
			case 11:
			case 1:
			case 9:
				paintCharacterAtMoving(canvas, paint);
				break;
			case 2:
				paintCharacterAtSteady(canvas, paint);
				break;
			case 3:
				paintCharacterAtAttacking(canvas, paint);
				break;
			case 5:
				paintCharacterAtDie(canvas, paint);
				break;
			case 7:
				paintKillEffectByCurrent(canvas, paint);
				break;
			case 8:
				paintKillByRunningFire(canvas, paint);
				break;
			case 10:
				paintCharacterFreezed(canvas, paint);
				break;
			}
			paintHelthBar(canvas, paint);
		}
		// The damage effect is drawn half the unit's height above _y, once for each entry of
		// EMENY_DAMAGE_EFFECT_ID that matches killOrHealEffectId.
		if (killOrHealEffect != null) 
		for (int i = 0; i < Constant.EMENY_DAMAGE_EFFECT_ID.length; i++) {
			if(killOrHealEffectId == Constant.EMENY_DAMAGE_EFFECT_ID[i])
			DrawingFactory.drawCharacterEffect(killOrHealEffect, canvas, _x, _y-(height>>1), 2, 2, false, false, paint);
		}			
		paintKillDamageEffect(canvas,  paint);
		paintBloodSmall(canvas, paint);
		paintDamageByTypeEffect(canvas, paint);
		paintFireEffect(canvas, paint);
		paintAttackingRangeShowing(canvas, paint);	
	}
	
	
	@Override
	public void update(boolean moveMap, Vector weaponsVect, Vector attackableArrayVect, Vector npcVect, Vector freezedObjectVect, Vector massAttackVect) {
		checkFlyStandAndMove();
		if(!isFreezedByFreezer){
			updateSpawnEffect();
		}
		if (isSpawnEffectOver()) {

			// A new target is searched only in states 1, 2 and 3, and never for a fly unit resting
			// in state 2. The boss types fill massAttackRefVect, and the others set attackOnRef.
			if (!isFreezedByFreezer) {
				if (characterState != 8
						&& characterState != 7
						&& characterState != 5
						&& characterState != 9
						&& characterState != 11
						&& characterState != 10 
						&& checkBetnStand()) {
					if (isOfMassAttackingBossType()) {
						checkIsInAttackRangeMass(npcVect, freezedObjectVect, moveMap);
					} else {
						checkIsInAttackRangeSingle(npcVect, freezedObjectVect, moveMap);
					}
				}
			}

			switch (characterState) {
			case 1:
				if (!isFreezedByFreezer) {
					updateCharacterAtMoving();
					characterMoving();
				}
				break;

			case 2:
				if (!isFreezedByFreezer) {
					updateCharacterAtSteade();
				}
				break;

			case 3:

				if (!isFreezedByFreezer) {
					updateCharacterAtAttacking();
					if (isOfMassAttackingBossType()) {
						damagesMassRefCharacter(moveMap, weaponsVect);
					} else {
						damagesRefCharacter(moveMap, weaponsVect);
					}
					playEnemyAttackSoundByType();
					resetAttackingAnimOrEffect();
				}
				break;

			case 5:
				updateCharacterAtDie();
				break;

			case 7:
			case 8:
				if (characterState == 8){
					updateKillByRunningFire();
				} else if (characterState == 7){
					updateKillEffectByCurrent();
				}
				// A kill effect from a power that has run all its frames forces the health to 0.
				// The health > 0 test makes this happen only once.
				if (killOrHealEffect != null && killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame() && characterHelth > 0) {
					setHelth(0);
					killOrHealEffect = null;
				}

				break;

			case 9:
				updateCharacterAtMoving();
				characterReturningBack();
				break;

			case 10:
				// A frozen unit goes back to state 1 once the Characters that locked it has no
				// health left and that character's thrown bomb effect has ended.
				if (RefLockedBy != null && RefLockedBy instanceof Characters) {
					Characters ch = (Characters) RefLockedBy;
					if (ch.getHelth() <= 0 && ch.bombFreezerThrownEffect().isEffectOver()) {
						setCharacterState(1);
					}
				}
				break;
			case 11:
				updateCharacterAtMoving();
				characterMoveDown();
				break;
			}
		}
		updateDamageEffectOnCondi();
		updateBloodSmall();
		updateDamageByTypeEffect();
		updateFireEffect();
	}

	/**
	 * Returns false only for a fly unit in state 2, which keeps it from searching for a new target
	 * during its pause.
	 */
	public boolean checkBetnStand() {
		if (isOfFlyType() && characterState == 2) {
			return false;
		} else {
			return true;
		}

	}
	
	/**
	 * For a fly unit that has just left state 3 for state 2, each call adds one to flyStandCount.
	 * The call that finds the count at 25 resets it and re-enters state 3, so the pause lasts 26
	 * updates. For any type, a dead or out-of-range target is dropped and the unit walks on in
	 * state 1.
	 */
	public void checkFlyStandAndMove() {
		if (attackOnRef != null) {
			if (attackOnRef.getHelth() > 0 && isOfFlyType() && prevCharacterState == 3 && characterState == 2) {
				if (flyStandCount >= flyStandFps) {
					flyStandCount = 0;
					setCharacterState(3);
				} else if (flyStandCount < flyStandFps) {
					flyStandCount++;
				}
			}
			if (attackOnRef.getHelth() <= 0 || isOutOfRange(attackOnRef)) {
				flyStandCount = 0;
				attackOnRef = null;
				setCharacterState(1);		
			}
		}
	}
	
	/**
	 * Effect-driven types cue on the frame attackingSoundFrame; type 8 cues on attackingSoundFrame
	 * * 2 - 1 as well, so a value of 5 gives frames 5 and 9. Animation types cue on that cycle of
	 * the attack animation. Nothing is cued once isSoundPlayed is set.
	 */
	public boolean checkSoundPlayingCondi() {
		if (!isSoundPlayed) {
			if (isOfType()) {
				if (charEffect!=null) {
					if (charEffect.getTimeFrameId() == attackingSoundFrame){
					return true;
					} else if (charEffect.getTimeFrameId() == attackingSoundFrame*2-1 && charType == 8) {
					return true;
					}
				}
			} else {
				if (characterAnim!=null) {
					if (characterAnim.getAnimId() == characterAttackingAnimID && characterAnim.getAnimationCurrentCycle() == attackingSoundFrame) {
					return true;
					}
				}
			}
		}
		return false;
	}
	
	public void resetIsSoundPlayed() {
		isSoundPlayed = false;
	}
	
	public void loopAlliesSoundStopAtRelease() {
		if(charType == 6){
		if (SoundManager.getInstance().isPlaying(39)) {
			SoundController.soundStopController(39);
		}
		}	
	}
	
	/**
	 * Every listed type sets the latch, but only types 3, 8 and 10 play a sound here. Type 6 skips
	 * the frame check and calls playGirlEnemySound on every attacking update; sound 39 is stopped
	 * by loopAlliesSoundStopAtRelease when it leaves the attack.
	 */
	public void playEnemyAttackSoundByType() {
		if (checkSoundPlayingCondi()) {
			switch (charType) {
			case 0:
				isSoundPlayed = true;
				break;
			case 1:
				isSoundPlayed = true;
				break;
			case 2:
				isSoundPlayed = true;
				break;
			case 3:
				isSoundPlayed = true;
				SoundController.playZombieArcherEnemySound();
				break;
			case 4:
				isSoundPlayed = true;
				break;
			case 5:
				isSoundPlayed = true;
				break;
			case 7:
				isSoundPlayed = true;
				break;
			case 8:
				isSoundPlayed = true;
				SoundController.playBoss1EnemySound();
				break;
			case 9:
				isSoundPlayed = true;
				break;
			case 10:
				isSoundPlayed = true;
				SoundController.playBoss3EnemySound();
				break;
			}
		}
		if (charType == 6) {
			isSoundPlayed = true;
			SoundController.playGirlEnemySound();
		}
	}
	
	@Override
	public boolean checkCondiForDieEffect() {
		if (killOrHealEffectId != Constant.POWER_CURRENT_DIE_EFFECT_ID && killOrHealEffectId != Constant.POWER_RUNNING_FIRE_DIE_EFFECT_ID) {
			if (killOrHealEffect == null) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean checkCondiForRemoving() {
		if (characterState == 5 && killOrHealEffect != null && killOrHealEffectId == Constant.ENEMY_DIE_EFFECT_ID) {
			if (killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame()) {
				return true;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Advances a damage effect. When the effect has passed its last frame, its stored amount is
	 * taken from the health once and the effect is cleared, so the health drops when the effect
	 * ends, not when it starts.
	 */
	public void updateDamageEffectOnCondi() {
		if (killOrHealEffect != null) 
		for (int i = 0; i < Constant.EMENY_DAMAGE_EFFECT_ID.length; i++) {
		if (killOrHealEffectId == Constant.EMENY_DAMAGE_EFFECT_ID[i]) {
			killOrHealEffect.updateEffect(false);
		}
		if (killOrHealEffectId == Constant.EMENY_DAMAGE_EFFECT_ID[i] && killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame()) {
			characterHelth -= healPowerOrDamagelPowerByFactor;
			killOrHealEffect = null;
		}
		}
	}
	
	public void paintKillEffectByCurrent(Canvas c, Paint p) {
		DrawingFactory.drawCharacterEffect(killOrHealEffect, c, _x, _y, 2, 2, false, false, p);
	}
	
	public void updateKillEffectByCurrent() {
		if (killOrHealEffect != null) {
			killOrHealEffect.updateEffect(false);
		}
	}
	
	public void paintKillByRunningFire(Canvas c, Paint p) {
		DrawingFactory.drawCharacter(characterAnim, characterGT, c, _x, _y, width, height, p);
		DrawingFactory.drawCharacterEffect(killOrHealEffect, c, _x, _y, 2, 2, false, false, p);
	}

	
	public void paintKillDamageEffect(Canvas c, Paint p) {
		if (killOrHealEffect != null) {
			for (int i = 0; i < Constant.EMENY_DAMAGE_EFFECT_ID.length; i++) {
				if (killOrHealEffectId == Constant.EMENY_DAMAGE_EFFECT_ID[i]) {
					DrawingFactory.drawKillDamageEffect(killOrHealEffect, c, _x, _y - (height >> 1), 2, 2, false, false, p,bloodEffectTheta,bloodEffectScalePercent);
				}
				
			}
		}	
	}
	
	public void updateKillByRunningFire() {
		if (characterAnim != null) {
			characterAnim.updateFrame(true);
		}
		if (killOrHealEffect != null) {
			killOrHealEffect.updateEffect(false);
		}
	}
	
	@Override
	public void paintCharacterAtMoving(Canvas canvas, Paint paint) {
		DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
	}
	
	/**
	 * Plays the walking frames in a loop; characterAnim must already exist.
	 */
	public void updateCharacterAtMoving() {		
		characterAnim.updateFrame(true);	
	}
	
	@Override
	public void characterMoving() {
		if (_x - (getWidth()>>1) - movingSpeeed > Constant.PLAYER_BASE_START_X) {
			_x -= movingSpeeed;
		} else {
			setCharacterState(2);
		}
	}
	
	/**
	 * Moves a fly unit along lineDownBack at FLY_MOVE_UP_DOWN_SPEED and copies the path position
	 * onto _x and _y; at the end of the path it goes back to attacking. Ground types return at
	 * once.
	 */
	public void characterReturningBack() {
		if (!isOfFlyType()) {
			return;
		}
		lineDownBack.update(Constant.FLY_MOVE_UP_DOWN_SPEED);
		if (!lineDownBack.isOver()) {
			_x = lineDownBack.getX();
			_y = lineDownBack.getY();
		} else {
			if (characterState != 3) {
				setCharacterState(3);
			}
		}
	}
	
	/**
	 * The state 11 dive toward the target works the same way and always ends in state 3.
	 */
	public void characterMoveDown() {
		if (!isOfFlyType()) {
			return;
		}
		lineDownBack.update(Constant.FLY_MOVE_UP_DOWN_SPEED);
		if (!lineDownBack.isOver()) {
			_x = lineDownBack.getX();
			_y = lineDownBack.getY();
		} else {
			setCharacterState(3);
		}
	}

	/**
	 * Types 6 to 10 animate their attack through charEffect rather than characterAnim; painting,
	 * hit frames, sound cues and resets all branch on this check.
	 */
	public boolean isOfType() {
		if (charType == 6 || charType == 7 || charType == 8 || charType == 9 || charType == 10) {
			return true;
		}
		return false;
	}
	
	/**
	 * Types 7 to 10 hit every target in massAttackRefVect instead of only attackOnRef.
	 */
	public boolean isOfMassAttackingBossType(){
		if(charType == 8 || charType == 10 || charType == 7 || charType == 9){
			return true;
		}
		return false;
	}
	
	/**
	 * Adds one weapon when the attack animation reaches attackingFrame. checkAttacked blocks
	 * further weapons until resetAttackingAnimOrEffect clears it.
	 */
	public void callAnimAttackCheck(Vector weaponsVect) {
		if (characterAnim != null && checkAttacked == false) {
			if (characterAnim.getAnimId() == characterAttackingAnimID && characterAnim.getAnimationCurrentCycle() == attackingFrame) {
				checkAttacked = true;
				isAttacking = true;
				weaponsVect.addElement(generateWeapon());
			}
		}
	}
	
	/**
	 * Type 8 hits twice per effect cycle, at attackingFrame and at twice that frame; a value of 6
	 * gives frames 6 and 12. Every other type hits once.
	 */
	public boolean checkHittingFrame() {
		if (charEffect != null) {
			if (charType == 8 && (charEffect.getTimeFrameId() == attackingFrame || charEffect.getTimeFrameId() == attackingFrame*2)) {
				return true;
			} else if (charType != 8 && charEffect.getTimeFrameId() == attackingFrame) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Works the same way as callAnimAttackCheck, but for the effect-driven types, with
	 * checkHittingFrame giving the frames.
	 */
	public void callEffectAttackCheck(Vector weaponsVect) {
		if (charEffect != null && checkAttacked == false) {
			if (checkHittingFrame()) { 
				checkAttacked = true;
				isAttacking = true;
				weaponsVect.addElement(generateWeapon());
			}
		}
	}
	
	@Override
	public boolean isOfFlyType() {
		if (charType == 5) {
			return true;
		}
		return false;
		
	}
	
	/**
	 * When a cycle ends, the sound latch and the hit latch are cleared and the animation or effect
	 * restarts. Type 8 also clears both latches at frame attackingFrame * 2 - 2 (10 when
	 * attackingFrame is 6), so its second hit at 12 can fire.
	 */
	public void resetAttackingAnimOrEffect() {
		if (isOfType()) {
			if (charEffect != null ) {
				if(charEffect.getTimeFrameId() >= charEffect.getMaximamTimeFrame()){
					resetIsSoundPlayed();
					charEffect.reset();
					checkAttacked = false;
				} else if (charEffect.getTimeFrameId() == attackingFrame*2-2 && charType == 8) {
					resetIsSoundPlayed();
					checkAttacked = false;
				}
			}
		} else {
			if (characterAnim != null) {
				if(characterAnim.getAnimId() == characterAttackingAnimID && characterAnim.isAnimationOver()){
					resetIsSoundPlayed();
					characterAnim.reInit(characterAttackingAnimID);
					checkAttacked = false;
				}
			}
		}
	}
	
	@Override
	public void damagesRefCharacter(boolean movingMap, Vector weaponsVect) {
		if (attackOnRef != null) {
			if (checkCondiBeforeCheckAttackRange(movingMap, attackOnRef)) {

					if (attackOnRef.getHelth() > 0) {
						if (isOfType()) {
							callEffectAttackCheck(weaponsVect);
						} else {
							callAnimAttackCheck(weaponsVect);
						}
					}
				if (attackOnRef != null && attackOnRef.getHelth() <= 0) {
					attackOnRef = null;
				}
			}

			if (attackOnRef != null && !checkCondiBeforeCheckAttackRange(movingMap, attackOnRef)) {
				loopAlliesSoundStopAtRelease();
				attackOnRef = null;
				setCharacterState(1);
			}
			if (attackOnRef != null) {
				if (isOutOfRange(attackOnRef)) {
					attackOnRef = null;
				}
			}
		} else if (checkAnimOrEffectOver()) {
			loopAlliesSoundStopAtRelease();
			setCharacterState(1);
		}

		// After each full attack cycle, a fly unit records its position, flips isFlyDown and rests
		// in state 2. checkFlyStandAndMove then puts it back into state 3 after the pause.
		if (attackOnRef != null && isOfFlyType() && checkAnimOrEffectOver()) {
			if (characterState != 2 && characterState == 3) {
				loopAlliesSoundStopAtRelease();
				// fly type alternates its return direction after each attack
				isFlyDown = !isFlyDown;
				returningBackY = _y;
				returningBackX = _x;
				checkAttacked = false;
				setCharacterState(2);
			}
		}
	}
	
	/**
	 * Needs charEffect for the effect-driven types and characterAnim for the others, since neither
	 * is checked for null here.
	 */
	public boolean checkAnimOrEffectOver() {
		if (isOfType()) {
			if(charEffect.getTimeFrameId() >= charEffect.getMaximamTimeFrame()){
				return true;
			}
		} else {
			if (characterAnim.isAnimationOver()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Attacks the whole set at once after removing targets that are no longer allowed, are dead
	 * or, for ground units, are out of range. An empty set makes the unit walk on once its cycle
	 * ends.
	 */
	public void damagesMassRefCharacter(boolean movingMap, Vector weaponsVect) {
		if (!massAttackRefVect.isEmpty()) {
			// Walks from the end so that removing the current element does not shift entries still
			// to be visited. Removing an element that is already gone leaves the Vector unchanged.
			for (int i = massAttackRefVect.size() - 1; i >= 0; i--) {
				RangeLockable rLockable = (RangeLockable) massAttackRefVect.elementAt(i);
				if (!checkCondiBeforeCheckAttackRange(movingMap, rLockable) || rLockable.getHelth() <= 0) {
					massAttackRefVect.removeElement(rLockable);
				} 
				if (!checkCondiBeforeCheckAttackRange(movingMap, rLockable)) {
					massAttackRefVect.removeElement(rLockable);
				} 
				if (!isOfFlyType()) {
					if (isOutOfRange(rLockable)) {
						massAttackRefVect.removeElement(rLockable);
					}
				}
			}
			
			if (isOfType()) {
				callEffectAttackCheck(weaponsVect);
			} else {
				callAnimAttackCheck(weaponsVect);
			}
		} else if (checkAnimOrEffectOver()) {		
			loopAlliesSoundStopAtRelease();
			setCharacterState(1);
		}
	}
	
	
	
	/**
	 * A null reference counts as in range.
	 */
	public boolean isOutOfRange(RangeLockable ref) {
		if (ref != null) {
			if (!checkRangeInOneDirection(ref.getObjX(), ref.getObjWidth(), ref.getCollideCheckWidth())) {
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean checkIsHealing() {
		return false;
	}

	public boolean isHeroWin(){
		return false;
	}

	public boolean isHeroLifeOver(){	
		return false;
	}
	
	@Override
	public void initWepon() {
		isAttacking = false;		
	}

	@Override
	public void initHeroStandingAnim() {
		
	}

	@Override
	public void reInitAnimAtStateChange(int state) {	
		if (characterAnim != null) {
			switch (state) {
			case 1:
				isFlyDown = false;
					// A fly unit coming back from state 9 snaps to its recorded cruising height
					// before walking on.
					if (isOfFlyType() && prevCharacterState == 9) {
						_y = flyBaseY;
					}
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
						// Each attack gets a new effect instance from the group, rewound to its
						// first frame.
						charEffect = charEffectGroup.createEffect(attackEffectId);
						charEffect.reset();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					characterAnim.reInit(characterAttackingAnimID);
				}
				break;

			case 5:
				loopAlliesSoundStopAtRelease();
				playEnemyDieSoundDebendOnType();
				characterAnim.reInit(characterDieAnimID);
				// The die effect uses this unit type's die colour; checkCondiForRemoving keeps the
				// unit until this effect ends.
				killOrHealEffectId = Constant.ENEMY_DIE_EFFECT_ID;
				try {
					killOrHealEffect = Constant.ENEMY_DIE_EFFECTGP.createEffect(killOrHealEffectId);
					killOrHealEffect.reset();
					killOrHealEffect.setBgColor(dieEffectColor);
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			// Builds a vertical path from the current point to returningBackY plus or minus
			// FLY_RETURNING_DISTANCE, depending on isFlyDown.
			case 9:
				lineDownBack = new LineWalker();
				if (isFlyDown) {
					lineDownBack.init(_x, _y, _x, returningBackY + Constant.FLY_RETURNING_DISTANCE);
				} else {
					lineDownBack.init(_x, _y, _x, returningBackY - Constant.FLY_RETURNING_DISTANCE);
				}
				loopAlliesSoundStopAtRelease();
				characterAnim.reInit(characterWalkingAnimID);
				break;

			case 10:					
				loopAlliesSoundStopAtRelease();
				onFreezRemoveAllAttackRef();
				break;
			case 11:
				// Saves the start point, then aims the dive at a point three quarters of the
				// target's height above its y. A height of 40 gives 20 + 10 = 30. attackOnRef must
				// be set before entering state 11.
				returningBackX = _x+returningBackEndX;
				returningBackY = _y;

				lineDownBack = new LineWalker();
				lineDownBack.init(_x, _y, attackOnRef.getObjX(), attackOnRef.getObjY()-(((attackOnRef.getObjHeight()>>1))+(attackOnRef.getObjHeight()>>2)));
		
				characterAnim.reInit(characterWalkingAnimID);
				break;
			}
		}
	}
	
	/**
	 * Type 0 has its own death sound; every other type shares one.
	 */
	public void playEnemyDieSoundDebendOnType() {
		if (charType == 0) {
			SoundController.playHandDieEnemySound();
		} else {
			SoundController.playEnemyDieSound();
		}
	}
	
	/**
	 * Freezing drops every attack target, both the mass set and the single target, depending on
	 * the attack mode of the type.
	 */
	public void onFreezRemoveAllAttackRef() {
		if (isOfMassAttackingBossType()){
			massAttackRefVect.removeAllElements();
		} else {
			attackOnRef = null;
		}
	}

	public Effect getFireEffect() {
		return fireEffect;
	}

	public void setFireEffect(Effect fireEffect) {
		this.fireEffect = fireEffect;
	}
	
	@Override
	public void paintHelthBar(Canvas canvas, Paint paint) {
		if (characterHelth > 0) {
			int helthBarRate = (int)((((Constant.CHARACTER_HELTH_BAR_WIDTH * characterHelth)<<14) / getLifeAtGeneratn())>>14);			
			helthBarRate = (helthBarRate < 0) ? 0 : helthBarRate;
			
			DrawingFactory.drawCharacterHelthBar(canvas, _x, _y-height-Constant.HELTH_BAR_SHOWING_PADDING, width, Constant.CHARACTER_HELTH_BAR_WIDTH, helthBarRate, Constant.HELTH_BAR_CHARACTER_HEIGHT, Constant.ENEMY_PLAYER_BASE_HELTH_BAR_IMG.getImage(), Constant.ENEMY_HELTH_BAR_IMG.getImage(), paint);
		}
	}
	
	@Override
	public void paintAttackingRangeShowing(Canvas c, Paint p) {
	}
	
	@Override
	public void initOtherLimits() {

	}

	@Override
	public int getGenerationFps() {
		return generationFps;
	}

	public void setGenerationFps(int generationFps) {
		this.generationFps = generationFps;
	}

	@Override
	public Vector vectorWithoutFly() {
		return null;
	}

	@Override
	public void initShadowY() {
		
	}

	@Override
	public boolean isEndedCharacter() {
		if (characterHelth <= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean checkIsCharacterThrowingBomb() {
		return false;
	}

	@Override
	public boolean checkRangeInOneDirection(int targetX, int targetWidth, int targetCollideCheckWidth) {
		int otherX = targetX + targetCollideCheckWidth;
		if ((otherX >= (_x - attackRange) && (otherX <= _x)) || ((targetX >= _x-attackRange) && (targetX <= _x)) || _x-attackRange >= targetX && _x-attackRange <= otherX || _x >= targetX && _x <= otherX) {
			return true;
		}
		return false;
	}


	@Override
	public boolean checkCondiBeforeCheckAttackRange(boolean movingMap, RangeLockable attackableObj) {
		if (!(charType == 0 && (attackableObj instanceof UnitsGenerationForPlayerBuilding || attackableObj instanceof TowerGeneration || attackableObj instanceof Characters))) {
			return true;
		}
		return false;
	}

	@Override
	public boolean checkStandByFly(RangeLockable attackOnRef) {
		return false;
	}
	
	@Override
	public boolean archerAttackFlyCondi(int refObjX,int refObjY, int refObjRect, RangeLockable ref) {
		return false;
	}

	@Override
	public boolean isStopForFly(RangeLockable r, Vector vector) {
		return false;
	}

}

/*
 * Player-controlled hero that turns key and touch input into left and right movement between
 * heroXStartLim and heroXEndLim, moving the camera lock between the start, the hero and the end as
 * it goes. It fights its target in melee, using random sword effects, or with spear throws,
 * depending on distance. Each frame, update() collects touched coins, regenerates life, picks a
 * target or enters the power state, runs the work of the current characterState, and then advances
 * the heal, blood, damage, fire, bomb and lightning effects; paint() draws the same state in
 * matching order. isMiliAttack holds melee versus spear and decides whether charEffect or
 * characterAnim is played and drawn. The heal, hero-lock and help listeners are dereferenced from
 * update and input handling, so they must be set before those run.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.effectengine.TimeFrame;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.LegendVsZombiesEngin;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.CollisionCheckListener;
import com.garlevel.legendvszombies.model.listeners.HealerListener;
import com.garlevel.legendvszombies.model.listeners.HeroListener;
import com.garlevel.legendvszombies.model.listeners.HeroLockedListener;
import com.garlevel.legendvszombies.model.listeners.PlayersHealListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.legendvszombies.ui.camera.CameraEnd;
import com.garlevel.legendvszombies.ui.camera.CameraStart;
import com.garlevel.legendvszombies.ui.listeners.HelpListener;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Numbered character states used here: 1 moving, 2 steady, 3 attacking, 5 dying, 6 using a power,
 * 14 tired, 15 revived. Health values are fixed point, shifted left by 14 bits, so one unit of
 * health is 16384.
 */
public class Hero extends Characters implements HeroListener, HealerListener{
	
	/**
	 * Speed ramp: adjustMovingSpeedLessMore uses HERO_MOVING_SPEED_SLOW while the counter is below
	 * keyPressingFps (2) and initialMovingSpeeed after that. A key press resets the counter, so
	 * the first two moving frames after a key press are slow.
	 */
	private int keyPressingFps;
	private int keyPressingFpsCounter;
	
	/**
	 * Set to -1 by initAtRevive until a direction is chosen; otherwise HERO_MOVING_DIR_LEFT or
	 * HERO_MOVING_DIR_RIGHT, which also selects the turn or walk animation.
	 */
	private int movingDir;
	
	/**
	 * Set by the range checks: true when the target overlaps the short melee range, false when
	 * only the longer spear range reaches it. It decides whether attack update and paint use
	 * charEffect or characterAnim.
	 */
	private boolean isMiliAttack = false;
	/**
	 * Index of the melee effect now playing. It also selects the row of
	 * HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID, so it is changed together with charEffect.
	 */
	private int heroAttackingEffectArrIndex;
	private Effect[] heroAttackingEffectArr = new Effect[Constant.HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX.length];
	/**
	 * Background color applied through setEffectColor to whichever melee effect is picked.
	 */
	private int attackEffectColor;
	
	/**
	 * Dust drawn over the game-over effect once that effect reaches
	 * HERO_OVER_DUST_SHOW_TIMEFRAME_ID.
	 */
	private Effect overDustEffect;
	
	private int heroWalkingLefttAnimID;
	
	private int heroTurnLeftAnimID;
	
	private int attackMiliRange;
	
	
	private int heroUseSpearAnimID;
	
	private int overAnimShowingCounter;
	private int overAnimShowingMax;
	private boolean isOverEffectSet = false;
	
	/**
	 * Number of win-animation plays, picked at construction; isWinAnimComplete counts
	 * WinAnimationCount up to it.
	 */
	private int WinAnimationTotalCount;
	
	private int WinAnimationCount;
	
	private int winAnimId;
	
	/**
	 * Regeneration: reIncreaseHeroLife adds heroLifeupdateByFactor each time heroLifeReIncreseCnt
	 * reaches heroLifeReIncreaseFps.
	 */
	private int heroLifeReIncreseCnt;
	private int heroLifeReIncreaseFps;
	private int heroLifeupdateByFactor;
	
	/**
	 * Bomb and lightning power effects, used while isBombStarted or isCurrentStarted is set; each
	 * is set back to null when its run ends.
	 */
	private Effect bombPowerEffect;
	private Effect currentPowerEffect;

	
	private HeroLockedListener herolockedCkechListener;
	private PlayersHealListener healListener;
	
	
	/**
	 * Bomb run: bombEffectX is 0 while unset and is placed at _x + FIRE_BOMB_X_PADDING on the
	 * first update. It then moves bombEffectUpdatePadding further for each replay, up to
	 * bombEffectShowingCount plays.
	 */
	private int bombEffectX;
	private EShape bombRect;
	private int bombEffectShowingCount;
	private int bombCounter;
	private int bombEffectUpdatePadding;
	
	/**
	 * Lightning run, handled like the bomb run but hitting within CURRENT_EFFECT_RECT_RANGE of
	 * currentEffectX.
	 */
	private int currentEffectX;
	private int currentEffectRange;
	private int currentEffectShowingCount;
	private int currentCounter;
	private int currentEffectUpdatePadding;
	
	/**
	 * Power being played in state 6; set by CheckPowerPresentSetState and cleared by
	 * removeCurrentPowerAndSetState.
	 */
	private Power currentPowerObj = null;
	
	/**
	 * Last touch position, overwritten on each press and on each drag.
	 */
	private int pressedX;
	private int pressedY;
	
	/**
	 * True while user input is moving the hero; on release it triggers the tutorial step checks,
	 * and isHeroMoving reports it.
	 */
	private boolean isHeroMovingByUserWithFireOrNot = false;
	
	private HelpListener helpListener;
	
	/**
	 * Healing: isRevivedForHeal selects the hero-only revive heal instead of healing every player;
	 * hCount counts finished plays of the heal effect up to healShowingCount.
	 */
	private boolean isRevivedForHeal;
	private boolean isHealingPowerStarted;
	private int hCount;
	private int healShowingCount;

	private EffectGroup healPowerEffectGroup;
	/**
	 * healthIncreaseFps sets how many updates pass between healLife calls. baseHealShowingCount
	 * keeps the starting play count for callers that change healShowingCount.
	 */
	private int healthIncreaseFps;
	private int baseHealShowingCount;
	
	/**
	 * Fire power: paint draws the up part behind the hero, and fireEffectSeperatePainted draws the
	 * down part. fireCounter counts updates up to fireShowingCount.
	 */
	private Effect firePowerEffectUp;
	private Effect firePowerEffectDown;

	private EffectGroup firePowerEffectGroup;
	private int fireShowingCount;
	private int fireCounter;
	
	private boolean isBombStarted;
	private boolean isCurrentStarted;
	private boolean isFireUsing;
	
	/**
	 * The tired animation is replayed until it has finished tiredAnimCounterMax times.
	 */
	private int tiredAnimCounter;
	private int tiredAnimCounterMax;
	
	/**
	 * Ground y captured by initShadowY; the shadow, fire, bomb and lightning effects are drawn at
	 * it rather than at the current _y.
	 */
	private int shadowOrFireY;
	
	/**
	 * Returned as the power-showing y by getPowerShowingCharY.
	 */
	private int baseY;

	private int healthIncreaseCheckCounter;

	/**
	 * Latch that keeps isOverEffectsCompletedComplete returning true after the game-over effect
	 * has once reached its last frame.
	 */
	private boolean isGameOverEffectFirstFinished = false;

	
	/**
	 * Builds the hero from the Constant and SpecificationArrays tables. spearLayerID picks the
	 * arrow layer and its collision rectangle, and rgbColor tints every melee effect.
	 */
	public Hero(int spearLayerID, int rgbColor) {
		characterWalkingAnimID = Constant.HERO_WALKING_RIGHT_ANIM_ID;
		// A random melee effect id is taken as the initial attacking animation id.
		characterAttackingAnimID = Constant.HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX[Util.getRandomNumber(0, Constant.HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX.length)];
		characterStandingAnimID = Constant.HERO_STAND_RIGHT_ANIM_ID;
		collideCheckWidth = SpecificationArrays.HERO_COLLIDE_OTHER;
		attackRange = Constant.HERO_RANGE;
		// Starting health and maximum health are the same value; for example, a step-up of 10
		// gives 10 << 14 = 163840.
		lifeAtGeneratn = characterHelth = Constant.HERO_LIFE_STEP_UP<<14;
		characterDamage = Constant.HERO_DAMAGE_STEP_UP_BY_ARROW<<14;
		// weaponId -1 means no weapon has been chosen yet; damagesRefCharacter later sets 0 for
		// the sword and 1 for the spear. The hero starts in the steady state.
		weaponId = -1;
		characterState = 2;
		
		heroLifeReIncreaseFps = Constant.HERO_LIFE_COOL_DOWN_FPS;
		heroLifeupdateByFactor = Constant.HERO_LIFE_UPDATED_AT_COOLDOWN_STEP_UP<<14;
		heroWalkingLefttAnimID = Constant.HERO_WALKING_LEFT_ANIM_ID;
		attackMiliRange = Constant.HERO_MILI_RANGE;
		heroUseSpearAnimID = Constant.HERO_SPEAR_THROW_ANIM_ID;
		heroTurnLeftAnimID = Constant.HERO_TURN_LEFT_ANIM_ID;
		
		// One random index picks both how many times the win animation plays and which animation
		// it is. The clamp keeps the index inside the arrays if the random value reaches the
		// length.
		int animIndex = Util.getRandomNumber(0,Constant.HERO_WIN_ANIM_COUNT_ID.length);
		if(animIndex == Constant.HERO_WIN_ANIM_COUNT_ID.length){
			animIndex = Constant.HERO_WIN_ANIM_COUNT_ID.length-1;
		}
		System.out.println("winnnnnnnnnnnnnnnnnnnnnn=========" + animIndex);
		WinAnimationTotalCount = Constant.HERO_WIN_ANIM_COUNT_ID[animIndex];
		
		winAnimId = Constant.HERO_WIN_ANIM_ID[animIndex];
		
		keyPressingFps = 2;
		
		// The melee effects are taken from the shared hero group with getEffect and reset; the
		// range and reset methods then pick among them at random.
		for(int i = 0 ;i < heroAttackingEffectArr.length;i++){
			heroAttackingEffectArr[i] = Constant.HERO_EFFECTS_GROUP.getEffect(Constant.HERO_MILI_ATTACKING_RIGHT_EFFECT_INDEX[i]);
			heroAttackingEffectArr[i].reset();
		}
		
		try{
			arrowEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.HERO_ARROW_EFFECT_INDEX);
		}catch(Exception e){
			
		}
		// The same layer index must be valid both for the arrow effect's layers and for
		// HERO_ARROW_CRECT_ID.
		arrowLayerId = spearLayerID;
		arrowEffectLayer = (EffectLayer)arrowEffect.getEffectLayers().elementAt(arrowLayerId);
		collisionRectId = Constant.HERO_ARROW_CRECT_ID[arrowLayerId];
		
		overAnimShowingMax = 1;
		
		attackEffectColor = rgbColor;
		
		weaponSpeed = Constant.ARROW_UPDATE_SPEED;
		
		try{
			// An exception while creating the dust effect is caught and leaves overDustEffect
			// null; paintHeroOver and updateHeroOver test it for null. initAtRevive sets the same
			// background color again.
			overDustEffect  = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.HERO_OVER_DUST_EFFECT_ID);
			overDustEffect.reset();
			overDustEffect.setBgColor(-394764);
		} catch (Exception e) {
		}
		
		shadowZoomPercent = Constant.HERO_SHADOW_ZOOM_PERCENT;

		// Heal and fire durations come from slots 2 and 3 of POWERUP_TIME_STEP_UP_ARR.
		baseHealShowingCount = healShowingCount = Constant.POWERUP_TIME_STEP_UP_ARR[2];
		healthIncreaseFps = 2;
		
		 
		fireShowingCount = Constant.POWERUP_TIME_STEP_UP_ARR[3];
		isFireUsing = false;
		
		// Bomb and lightning each play three times and move by half their start padding between
		// plays. With FIRE_BOMB_X_PADDING at 200, the bomb plays at _x+200, _x+300 and _x+400, as
		// bombUpdate traces it.
		bombEffectShowingCount = 3;
		bombEffectUpdatePadding = Constant.FIRE_BOMB_X_PADDING>>1;
		isBombStarted = false;
		
		currentEffectShowingCount = 3;
		currentEffectUpdatePadding = Constant.CURRENT_EFFECT_X_PADDING>>1;
		isCurrentStarted = false;
		
		tiredAnimCounter = 0;
		tiredAnimCounterMax = 2;
		isRevivedForHeal = false;
		
		archerHeight = Constant.HERO_ARCHER_ARROW_START_Y;
		
		initOtherLimits();
	}
	
	@Override
	public int getGenerationFps() {
		return 0;
	}
	
	
	/**
	 * Clears every per-life flag, counter, effect and target so a revived hero carries over no
	 * power, lock or effect. It also starts a revive heal: with isRevivedForHeal and
	 * isHealingPowerStarted set, updateHealEffect gives the revive heal effect to the first player
	 * only. healPowerEffectGroup is set because that heal effect is created from it.
	 */
	@Override
	public void initAtRevive() {
		isHealingPowerStarted = true;
		isRevivedForHeal = true;
		healPowerEffectGroup = Constant.HERO_EFFECTS_GROUP;
		movingDir = -1;
		heroLifeReIncreseCnt = 0;
		isMiliAttack = false;
		WinAnimationCount = 0;
		keyPressingFpsCounter = 0;
		// Resetting the dust lets it play again at the next game over.
		overDustEffect.reset();
		overDustEffect.setBgColor(-394764);
		isGameOverEffectFirstFinished = false;
		currentPowerObj = null;
		overAnimShowingCounter = 0;
		isOverEffectSet = false;
		isHeroMovingByUserWithFireOrNot = false;
		firePowerEffectUp = null;
		firePowerEffectDown = null;
		fireCounter = 0;
		isFireUsing = false;
		firePowerEffectGroup = null;
		bombCounter = 0;
		
		bombPowerEffect = null;
		bombEffectX = 0;
		bombRect = null;
		isBombStarted = false;
		
		currentCounter = 0;
		isCurrentStarted = false;
		currentPowerEffect = null;
		currentEffectX = 0;
		tiredAnimCounter = 0;
		
		hCount = 0;
		healthIncreaseCheckCounter = 0;
		
		
		isAttacking = false;

		attackOnRef = null;
		RefLockedBy = null;
		// A new vector replaces the mass-attack list instead of clearing the old one.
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
		
	@Override
	public void initShadowY() {
		// Captures the current _y. Later changes to _y, such as setPowerShowingCharY, do not move
		// the shadow or the ground effects.
		shadowOrFireY = _y;
	}
	
	@Override
	public void initBaseY(int baseY) {
		this.baseY = baseY;
	}
	
	@Override
	public void initHeroStandingAnim() {
		characterAnim.reInit(characterStandingAnimID);
	}
	
	/**
	 * While isHealing is set, a hero at zero health is not ended; updateHealEffect also raises
	 * zero health to one unit during healing.
	 */
	@Override
	public boolean isEndedCharacter() {
		if(!isHealing && characterHelth <= 0){
			return true; 
		}
		return false;
	}
	
	/**
	 * A die effect may start only when no kill or heal effect is attached and no healing is
	 * running.
	 */
	@Override
	public boolean checkCondiForDieEffect() {
		if(killOrHealEffect == null && !isHealing){
			return true;
		}
		return false;
	}
	
	/**
	 * True when the melee target is a flying opponent, which makes whenChangeToMiliStand return
	 * the hero to steady. The vector argument is not part of the test.
	 */
	@Override
	public boolean isStopForFly(RangeLockable attackOnRef, Vector massAttackRefVect) {
		if(attackOnRef != null && isMiliAttack && attackOnRef instanceof OpponentsSoldiers && attackOnRef.isOfFlyType()){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false to keep the hero: in state 5 while the ally die effect still has frames left,
	 * and in any other state while healing. In state 5 with any other effect, or once the die
	 * effect ends, it returns true.
	 */
	@Override
	public boolean checkCondiForRemoving() {

		// state 5: dying, kept until the die effect has finished
		if(characterState == 5){
			if ((killOrHealEffect != null) && killOrHealEffectId == Constant.ALLICES_DIE_EFFECT_ID) {
				if (killOrHealEffect.getTimeFrameId() < killOrHealEffect.getMaximamTimeFrame()) {
					return false; 
				}
			}
				
		}
		else if(isHealing){
			return false;
		}
		return true;
	}
	
	/**
	 * Tutorial on level 0: help 0 asks for a move right and help 1 for a move left. This method
	 * ends help 0 after a move. helpListener is only touched when CURRENT_LEVEL_COUNT is 0,
	 * because that test is evaluated first.
	 */
	public void checkFirstlyHeroMovedRight(){
		if(Constant.CURRENT_LEVEL_COUNT == 0 &&  helpListener.getCurrentHelpId() == 0
				&& helpListener.isIsHelpShown()){
			helpListener.setHelpShowingFinish();
		}
	}
	
	/**
	 * Blocks right movement while help 1, the move-left step, is shown on level 0.
	 */
	public boolean checkFirstLevelHeroMoveRightOnlyForHelp(){
		if(Constant.CURRENT_LEVEL_COUNT == 0 &&  helpListener.getCurrentHelpId() == 1
				&& helpListener.isIsHelpShown()){
			return false;
		}
		return true;
	}
	
	/**
	 * Gives a damaged enemy a blood-style effect chosen by its character type, with a random
	 * rotation and a scale from ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT. Any exception while
	 * building or attaching it is caught and leaves the enemy as it was.
	 */
	private void setEffectForPower(RangeLockable attackObj){
		try {
			if (attackObj instanceof Characters) {
				int effectId = Constant.BLOOD_SMALL_EFFECT_ID;
				int effectAngle = 0;
				int effectBy = 100;
				int charType = ((OpponentsSoldiers) attackObj).getCharType();
				effectId = Constant.getEnemyDamageEIdByPower(charType);

				effectAngle = Util.getRandomNumber(Constant.POWER_DAMAGE_EFFECT_ROTATE_MIN, Constant.POWER_DAMAGE_EFFECT_ROTATE_MAX);
				// A negative angle is moved into the 0 to 359 range, so -30 becomes 330.
				if (effectAngle < 0) {
					effectAngle += 360;
				}
				effectBy = SpecificationArrays.ENEMY_DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];
				Effect smallEffect = Constant.HERO_EFFECTS_GROUP.createEffect(effectId);
				smallEffect.reset();
				attackObj.setBloodSmallEffect(smallEffect);
				((Characters) attackObj).setBloodEffectTheta(effectAngle);
				((Characters) attackObj).setBloodEffectScalePercent(effectBy);

			}

		} catch (Exception e) {
		}
	}
	
	/**
	 * Same scheme as setEffectForPower for a second hit effect, with its own rotation limits, zoom
	 * table and effect id lookup.
	 */
	private void setDamageEffect(RangeLockable attackPressedEnemy) {
		try {
			if (attackPressedEnemy instanceof Characters) {
				int damageBoomEffectID = Constant.DANMAGE_SMALL_EFFECT_ID;
				int effectforp = 0;
				int effectfordp = 100;
				int charType = ((OpponentsSoldiers) attackPressedEnemy).getCharType();

				effectforp = Util.getRandomNumber(Constant.DAMAGE_POWER_EFFECT_ROTATE_MIN, Constant.DAMAGE_POWER_EFFECT_ROTATE_MAX);
				if (effectforp < 0) {
					effectforp += 360;
				}
				effectfordp = SpecificationArrays.DAMAGE_EFFECT_BYPOWER_ZOOM_PERCENT[charType];
				int damageeffectid = Constant.getDamageEIdEnemyDamagedByPower(charType);
				Effect heroDamageEffectp = Constant.HERO_EFFECTS_GROUP.createEffect(damageeffectid);
				heroDamageEffectp.reset();
				attackPressedEnemy.setDamageByTypeEffect(heroDamageEffectp);
				((Characters) attackPressedEnemy).setDamageEffectTheta(effectforp);
				((Characters) attackPressedEnemy).setDamageEffectScalePercent(effectfordp);
			}

		} catch (Exception e) {
		}
	}
	
	/**
	 * Blocks left movement while help 0, the move-right step, is shown on level 0.
	 */
	public boolean checkFirstLevelHeroMoveLeftOnlyForHelp(){
		if(Constant.CURRENT_LEVEL_COUNT == 0 &&  helpListener.getCurrentHelpId() == 0
				&& helpListener.isIsHelpShown()){
			return false;
		}
		return true;
	}
	
	/**
	 * Ends help 1 once the hero has moved.
	 */
	public void checkFirstlyHeroMovedLeft(){
		if(Constant.CURRENT_LEVEL_COUNT == 0 &&  helpListener.getCurrentHelpId() == 1
				&& helpListener.isIsHelpShown()){
			helpListener.setHelpShowingFinish();
		}
	}
	
	/**
	 * Left and right keys start moving from states 1 to 4 unless the tutorial blocks that side;
	 * left is tested first. Each press drops the target and resets the speed ramp, so movement
	 * restarts slowly.
	 */
	public void keyPressedHero(int keyCode) {
		if (characterState == 1 || characterState == 2
				|| characterState == 3 || characterState == 4) {
			if (Util.isLeftPressed(keyCode) && checkFirstLevelHeroMoveLeftOnlyForHelp()) {
				movingDir = Constant.HERO_MOVING_DIR_LEFT;
				setAttackOnRef(null);
				setKeyPressingFpsCounter(0);
				isHeroMovingByUserWithFireOrNot = true;
				setCharacterState(1);
			} else if (Util.isRightPressed(keyCode) && checkFirstLevelHeroMoveRightOnlyForHelp()) {
				movingDir = Constant.HERO_MOVING_DIR_RIGHT;
				setAttackOnRef(null);
				setKeyPressingFpsCounter(0);
				isHeroMovingByUserWithFireOrNot = true;
				setCharacterState(1);
			}
		}
	}
	
	/**
	 * The target is dropped on every release, but only releasing the key for the current direction
	 * stops the hero. Letting go of the other key while still holding one keeps him moving.
	 */
	public void keyReleasedHero(int keyCode) {
		
		if(isHeroMovingByUserWithFireOrNot){
			if(Util.isRightPressed(keyCode)){
				checkFirstlyHeroMovedRight();
			}
			if(Util.isLeftPressed(keyCode)){
				checkFirstlyHeroMovedLeft();
			}
		}
		
		setAttackOnRef(null);
		if (this.characterState == 1 && checkCondiForRelease(keyCode)) {
			isHeroMovingByUserWithFireOrNot = false;
			setCharacterState(2);
		}
	}
	
	/**
	 * Ties the release to movingDir; for example, while moving right, releasing the left key
	 * returns false.
	 */
	public boolean checkCondiForRelease(int keyCode){
		if (this.movingDir == Constant.HERO_MOVING_DIR_LEFT && Util.isLeftPressed(keyCode)) {
			return true;
		}
		if (this.movingDir == Constant.HERO_MOVING_DIR_RIGHT && Util.isRightPressed(keyCode)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * A touch in the left half of the screen moves left and one in the right half moves right.
	 * Touches are handled only from states 2, 3 and 4, and unlike keys they do not reset the speed
	 * ramp. On an 800 px screen, a touch at x 100 goes left and one at x 600 goes right.
	 */
	public void pointerPressedHero(int x, int y, int id) {
		this.pressedX = x;
		this.pressedY = y;
		if (this.characterState == 2 || this.characterState == 3 || this.characterState == 4) {
			if (checkLeftPointerCondi(x, y, id) && checkFirstLevelHeroMoveLeftOnlyForHelp()) {
				isHeroMovingByUserWithFireOrNot = true;
				movingDir = Constant.HERO_MOVING_DIR_LEFT;
				setAttackOnRef(null);
				setCharacterState(1);
			} else if (checkRightPointerCondi(x, y, id) && checkFirstLevelHeroMoveRightOnlyForHelp()) {
				isHeroMovingByUserWithFireOrNot = true;
				movingDir = Constant.HERO_MOVING_DIR_RIGHT;
				setAttackOnRef(null);
				setCharacterState(1);
			}
		}
	}
	
	
	public void setStopRunAtPowerHelpSet() {
		if (this.characterState == 1) {
			setAttackOnRef(null);
			isHeroMovingByUserWithFireOrNot = false;
			setCharacterState(2);
		}
	}
	
	/**
	 * In states 1 to 4 drags steer the hero; during a power (state 6) they only record the
	 * position. pressedX already holds x when isDraggLeft and isDraggRight run, so those
	 * comparisons pass and the screen half alone sets the direction. The animation is switched
	 * before a hero that is not yet moving is put into state 1.
	 */
	public void pointerDraggedHero(int x ,int y ,int id ){
		if (this.characterState == 1 || this.characterState == 2
				|| this.characterState == 3 || this.characterState == 4) {
			this.pressedX = x;
			this.pressedY = y;
			if(checkLeftPointerDraggCondi(x, y, id)){
				if(isDraggLeft(x, y)){
					movingDir = Constant.HERO_MOVING_DIR_LEFT;
					setAttackOnRef(null);
				}
			}
			if(checkRightPointerDraggCondi(x, y, id)){
				if(isDraggRight(x, y)){
					movingDir = Constant.HERO_MOVING_DIR_RIGHT;
					setAttackOnRef(null);
				}
			}
			changeAnimInPointerDrag(x, y);
			if(this.characterState != 1){
				if(checkLeftPointerDraggCondi(x, y, id) || checkRightPointerDraggCondi(x, y, id)){
					isHeroMovingByUserWithFireOrNot = true;
					setCharacterState(1);
				}
			}
		} else if (this.characterState == 6) {
			this.pressedX = x;
			this.pressedY = y;
		}
	}
	
	public void pointerDragAtRegainAndRun(int x, int y) {
		
	}
	
	/**
	 * True when x is at or left of the last recorded press.
	 */
	public boolean isDraggLeft(int x, int y){
		if (x <= pressedX) {
			return true;
		}
		return false;
	}
	
	public boolean isDraggRight(int x, int y){
		if (x >= pressedX) {
			return true;
		}
		return false;
	}
	
	/**
	 * The left half runs from x 0 with width SCREEN_WIDTH/2 over the full height; the right-half
	 * checks start at SCREEN_WIDTH/2 with the same width. Whether the edges count is decided by
	 * Util.isInRect.
	 */
	public boolean checkLeftPointerCondi(int x, int y, int id) {
		if (Util.isInRect(0, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y)) {
			return true;
		}
		return false;
	}

	public boolean checkRightPointerCondi(int x, int y, int id) {
		if (Util.isInRect(Constant.SCREEN_WIDTH >> 1, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same screen areas as the press checks, used for drags.
	 */
	public boolean checkLeftPointerDraggCondi(int x, int y, int id) {
		if(Util.isInRect(0, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y)){
			return true;
		}
		return false;
	}

	public boolean checkRightPointerDraggCondi(int x, int y, int id) {
		if(Util.isInRect(Constant.SCREEN_WIDTH >> 1, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y)){
			return true;
		}
		return false;
	}
	
	/**
	 * Turning left plays the turn animation unless the hero is already turning or walking left;
	 * heroMovedBackSetLeftWalkingAnim switches to the left walk when the turn ends. Turning right
	 * goes straight to the right walk.
	 */
	public void changeAnimInPointerDrag(int x ,int y ){
		if(movingDir == Constant.HERO_MOVING_DIR_LEFT && characterAnim.getAnimId() != heroTurnLeftAnimID && characterAnim.getAnimId() != heroWalkingLefttAnimID){
			isHeroMovingByUserWithFireOrNot = true;
			characterAnim.reInit(heroTurnLeftAnimID);
		}
		if(movingDir == Constant.HERO_MOVING_DIR_RIGHT && characterAnim.getAnimId() != characterWalkingAnimID){
			isHeroMovingByUserWithFireOrNot = true;
			characterAnim.reInit(characterWalkingAnimID);
		}
	}
	
	/**
	 * A touch release carries no direction, so both tutorial steps are checked; each acts only
	 * while its own help id is shown.
	 */
	public void pointerReleasedHero(int x ,int y){
		
		if(isHeroMovingByUserWithFireOrNot){
			checkFirstlyHeroMovedRight();
			checkFirstlyHeroMovedLeft();
		}
		
		setAttackOnRef(null);
		if (this.characterState == 1) {
			isHeroMovingByUserWithFireOrNot = false;
			setCharacterState(2);
		}
	}
	
	
	/**
	 * A melee attack draws the current sword effect; a spear attack draws the character animation.
	 */
	@Override
	public void paintCharacterAtAttacking(Canvas canvas ,Paint paint ){
		if(isMiliAttack){
			DrawingFactory.drawCharacterEffect(charEffect, canvas, _x,_y , width, height, false, false, paint);
		}else{
			DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		}
	}
	
	@Override
	public void updateCharacterAtAttacking(){
		if(isMiliAttack){
			charEffect.updateEffect(false);
		}else{
			characterAnim.updateFrame(false);
		}
	}
	
	@Override
	public void paintCharacterAtMoving(Canvas canvas ,Paint paint){
		if(characterAnim.getAnimId() == heroTurnLeftAnimID){
			DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		}else{
			DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		}
	}
	
	/**
	 * The turn-left animation is advanced with a different updateFrame flag from the walk
	 * animations, and heroMovedBackSetLeftWalkingAnim waits for its end.
	 */
	public void updateCharacterAtMoving(){
		if(characterAnim.getAnimId() == heroTurnLeftAnimID){
			characterAnim.updateFrame(false);
		}else{
			characterAnim.updateFrame(true);
		}
	}
	
	public void paintCharacterAtRevive(Canvas canvas ,Paint paint){
		DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
	}
	
	/**
	 * The tired animation is advanced from paint, not from update, until it has finished
	 * tiredAnimCounterMax times.
	 */
	public void paintCharacterAtTired(Canvas canvas ,Paint paint){
		DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		if(tiredAnimCounter < tiredAnimCounterMax){
			updateCharacterAtTired();
		}
	}
	
	/**
	 * Drawn only while health is above zero. Its width is the first shape of the shadow effect's
	 * first layer and frame, scaled with shadowZoomPercent through Util.getScaleValue.
	 */
	@Override
	public void paintShadowEffect(Canvas canvas, Paint paint){
		
		if(characterHelth > 0){
			EShape shape = (EShape) (((TimeFrame) ((EffectLayer)shadowEffect.getEffectLayers().elementAt(0)).getTimeFrames().elementAt(0)).getShapes().elementAt(0));
			int shadowEffectWidth = Util.getScaleValue(shape.getWidth(), shadowZoomPercent);
			DrawingFactory.drawShadowEffect(shadowEffect, canvas, _x, shadowOrFireY, shadowEffectWidth, height, true ,true,shadowZoomPercent, paint);
		}
		
	}
	
	public boolean checkTiredAnimFinished(){
		if(tiredAnimCounter >= tiredAnimCounterMax){
			return true;
		}
		return false;
	}
		
	/**
	 * Draw order: the fire up effect first, so it lies behind the shadow and the hero, then the
	 * hero body, then blood, damage, heal, and finally the bomb and lightning effects on top. For
	 * the body, the win and game-over cases take precedence over characterState.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {
		paintPowerEffectUp(canvas , paint);
		paintShadowEffect(canvas,paint);
		
		paint.setColor(color);
		
		if (isHeroWin()) {
			paintHeroWin(canvas ,paint );
		} else if(isHeroLifeOver()){
			paintHeroOver(canvas ,paint);
		}else{
			switch (characterState) {

			case 2: // steady
				paintCharacterAtSteady(canvas ,paint);
				break;

			case 1: // moving
				paintCharacterAtMoving(canvas ,paint);
				break;

			case 3: // attacking
				paintCharacterAtAttacking(canvas ,paint);
				break;
				
			case 15: // revived
				paintCharacterAtRevive(canvas ,paint);
				break;
				
			case 14: // tired
				paintCharacterAtTired(canvas ,paint);
				break;
				
			// During a power the hero body is not drawn here; the power object draws its own
			// effect.
			case 6: // using a power
				if (currentPowerObj != null) {
					currentPowerObj.paintPowerEffect(canvas, paint);
				}
				break;
			default:
				break;
			}
		}
		paintBloodSmall(canvas, paint);
		paintDamageByTypeEffect(canvas,paint);
		
		paintHealEffect(canvas,paint);
		paintAttackingRangeShowing(canvas, paint);
		paintHelthBar(canvas, paint);
		
		bombPaint(canvas, paint);
		currentPaint(canvas, paint);
	}
	
	/**
	 * Keeps health at one unit (1 << 14) so a healing hero at zero health is not treated as ended.
	 */
	public void ifHealingAndHealthZeroAdd(){
		if(characterHelth <= 0){
			characterHelth = 1L<<14;
		}
	}
	
	/**
	 * The heal sound plays while heal plays remain and is stopped once hCount reaches
	 * healShowingCount.
	 */
	public void playHealSound(){
		if(checkIsHealing() && hCount < healShowingCount){
			SoundController.playHealPowerSound();
		}
		if(hCount >= healShowingCount){
			SoundController.soundStopController(17);
		}
	}

	/**
	 * Each update first hands out heal effects, to every player or to the hero alone after a
	 * revive, then plays the hero's own heal effect. Each time that effect finishes it restarts
	 * and hCount grows; once healShowingCount is reached, all heal state is cleared. Health grows
	 * by healPowerOrDamagelPowerByFactor through healLife.
	 */
	public void updateHealEffect(){
		playHealSound();
		if (!isRevivedForHeal) {
			giveHealToAllPlayersTillHealFPS();
		} else {
			giveHealToHeroOnlyTillHealFPS();
		}
		if (killOrHealEffect != null && isHealing) {
			ifHealingAndHealthZeroAdd();
			killOrHealEffect.updateEffect(false);
			if (killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame()
					&& hCount < healShowingCount) {
				killOrHealEffect.reset();
				hCount++;
			} else if (killOrHealEffect.getTimeFrameId() >= killOrHealEffect.getMaximamTimeFrame()
					&& hCount >= healShowingCount) {
				killOrHealEffect = null;
				hCount = 0;
				isHealing = false;
				healPowerEffectGroup = null;
				isHealingPowerStarted = false;
				isRevivedForHeal = false;
			}
			// With healthIncreaseFps at 2, the counter goes 0, 1, 2; at 2 it heals, is reset to 0
			// and then incremented to 1. The first heal therefore comes on the third update and
			// later heals every second update.
			if(healthIncreaseCheckCounter >= healthIncreaseFps){
				healLife(healPowerOrDamagelPowerByFactor);
				healthIncreaseCheckCounter = 0;
			}
			healthIncreaseCheckCounter++;
		}
	}
	
	/**
	 * The bomb sound is tied to one frame of the bomb effect and only plays while bomb plays
	 * remain.
	 */
	public void bombSoundPlay(){
		if(isBombStarted && bombPowerEffect != null){
			if(bombPowerEffect.getTimeFrameId() == Constant.BOOM_SOUND_PLAYING_EFFECT_FRAME_ID && bombCounter < bombEffectShowingCount){
				SoundController.playBombPowerSound();
			}
		}
	}
	
	/**
	 * Restarts the finished effect at the next x while plays remain, advances it, places it at _x
	 * + FIRE_BOMB_X_PADDING on first use, and clears the run once bombCounter reaches
	 * bombEffectShowingCount. Damage is then checked for the frame just reached.
	 */
	public void bombUpdate(){
		bombSoundPlay();
		if(isBombStarted){
			if(bombPowerEffect.getTimeFrameId() >= bombPowerEffect.getMaximamTimeFrame() 
					&& bombCounter < bombEffectShowingCount){
				bombPowerEffect.reset();
				setBombEffectX(getBombEffectX() + getBombEffectUpdatePadding());
				bombCounter ++;
			}
			if(bombPowerEffect.getTimeFrameId() < bombPowerEffect.getMaximamTimeFrame()){
				bombPowerEffect.updateEffect(false);
			}
			if(bombEffectX == 0){
				bombEffectX = _x + Constant.FIRE_BOMB_X_PADDING;
			}
			if(bombCounter >= bombEffectShowingCount){
				// Resetting bombEffectX to 0 makes the next bomb start again from the hero's x.
				// giveBombDamage tests isBombStarted, so it does nothing after this clear.
				bombEffectX = 0;
				isBombStarted = false;
				bombPowerEffect = null;
				bombCounter = 0;
				bombRect = null;
			}
			giveBombDamage();
		}
	}
	
	/**
	 * Drawn at the bomb x and the ground y.
	 */
	public void bombPaint(Canvas canvas ,Paint paint){
		if(isBombStarted){
			DrawingFactory.drawCharacterEffect(bombPowerEffect, canvas, getBombEffectX(), shadowOrFireY, width, height, false, false, paint);
		}
	}
	
	@Override
	public boolean isHeroSwordPowerUsing(){
		if(currentPowerObj != null){
			return currentPowerObj.isHeroSwordPowerUsing();
		}
		return false;
	}
	
	/**
	 * Deals damage only while the bomb effect shows frame POWER_EFFECTS_ATTACK_TIME_FRAME[7], and
	 * only to living enemies whose x lies in the bomb area. Each hit takes a third of the step-up:
	 * a step-up of 30 gives (30 << 14) / 3 = 163840 per hit, and three hits add up to 30 << 14.
	 */
	public void giveBombDamage(){
		Vector allEnemyVect = healListener.getEnemyCharactersVect();
		if(isBombStarted && !allEnemyVect.isEmpty()){
			if(bombPowerEffect.getTimeFrameId() == Constant.POWER_EFFECTS_ATTACK_TIME_FRAME[7]){
				for (int opp = 0; opp < allEnemyVect.size(); opp++) {
					RangeLockable enemy = (RangeLockable) allEnemyVect.elementAt(opp);
					Characters enemy1 = ((Characters) enemy);
					if(checkRangeAtBomb(enemy.getObjX()  , enemy.getObjWidth()) && enemy.getHelth() > 0){
						setEffectForPower(enemy);
						setDamageEffect(enemy);
						enemy.setHelth(enemy.getHelth() - (Constant.POWERUP_DAMAGE_STEP_UP_ARR[7]<<14)/3);
					}
				}
			}
			
		}
	}
	
	/**
	 * bombRect, set through setRect, gives the x offset and width of the hit area relative to
	 * bombEffectX, and only the enemy's x is tested. With a bomb x of 500, a rectangle x of -40
	 * and a width of 80, enemies from x 460 to 540 are hit.
	 */
	public boolean checkRangeAtBomb(int objX , int objWidth){
		if(objX >= getBombEffectX()+getRect().getX() && objX <= getBombEffectX()+getRect().getX()+getRect().getWidth()){
			return true;
		}
		return false;
	}
	
	/**
	 * Runs before currentUpdate restarts the effect, so it sees the finished frame. It plays on
	 * every restart except the last; with three plays, that means on the first two restarts.
	 */
	public void playCurrentSound(){
		if(isCurrentStarted){
			if(	currentPowerEffect.getTimeFrameId() >= currentPowerEffect.getMaximamTimeFrame() &&
					currentCounter < currentEffectShowingCount-1){
				SoundController.playLightningPowerSound();
			}
		}
	}	
	/**
	 * Same run as bombUpdate with its own counter and padding; currentEffectX starts at _x +
	 * CURRENT_EFFECT_X_PADDING.
	 */
	public void currentUpdate(){
		playCurrentSound();
		if(isCurrentStarted){
			if(currentPowerEffect.getTimeFrameId() >= currentPowerEffect.getMaximamTimeFrame() 
					&& currentCounter < currentEffectShowingCount){
				currentPowerEffect.reset();
				currentEffectX = currentEffectX + currentEffectUpdatePadding;
				currentCounter ++;
			}
			if(currentPowerEffect.getTimeFrameId() < currentPowerEffect.getMaximamTimeFrame()){
				currentPowerEffect.updateEffect(false);
			}
			if(currentEffectX == 0){
				currentEffectX = _x + Constant.CURRENT_EFFECT_X_PADDING;
			}
			if(currentCounter >= currentEffectShowingCount){
				currentEffectX = 0;
				isCurrentStarted = false;
				currentPowerEffect = null;
				currentCounter = 0;
			}
			givecurrentDamage();
		}
	}
	
	/**
	 * The hit area is CURRENT_EFFECT_RECT_RANGE on either side of currentEffectX; a range of 50 at
	 * x 400 covers 350 to 450.
	 */
	public boolean checkRangeAtCurrent(int objX , int objWidth){
		if(objX >= currentEffectX - Constant.CURRENT_EFFECT_RECT_RANGE && 
				objX <= currentEffectX + Constant.CURRENT_EFFECT_RECT_RANGE){
			return true;
		}
		return false;
	}
	
	public void currentPaint(Canvas canvas ,Paint paint){
		if(isCurrentStarted){
			DrawingFactory.drawCharacterEffect(currentPowerEffect, canvas, currentEffectX, shadowOrFireY, width, height, false, false, paint);
		}
	}
	
	/**
	 * Same as giveBombDamage, but on frame POWER_EFFECTS_ATTACK_TIME_FRAME[6] and with
	 * POWERUP_DAMAGE_STEP_UP_ARR[6].
	 */
	public void givecurrentDamage(){
		Vector allEnemyVect = healListener.getEnemyCharactersVect();
		if(isCurrentStarted && !allEnemyVect.isEmpty()){
			if(currentPowerEffect.getTimeFrameId() == Constant.POWER_EFFECTS_ATTACK_TIME_FRAME[6]){
				for (int opp = 0; opp < allEnemyVect.size(); opp++) {
					RangeLockable enemy = (RangeLockable) allEnemyVect.elementAt(opp);
					Characters enemy1 = ((Characters) enemy);
					if(enemy.getHelth() > 0  && checkRangeAtCurrent(enemy.getObjX() , enemy.getObjWidth())){
						setEffectForPower(enemy);
						setDamageEffect(enemy);
						enemy1.setHelth(enemy1.getHelth() - (Constant.POWERUP_DAMAGE_STEP_UP_ARR[6]<<14)/3);
					}
				}
			}
			
		}
	}
	
	/**
	 * Fire reaches POWER_EFFECTS_NEW_ATTACK_RANGE[3] on either side of the hero's x.
	 */
	public boolean checkIsInFire(int objX , int objWidth){
		if(objX >= (_x - SpecificationArrays.POWER_EFFECTS_NEW_ATTACK_RANGE[3])
				&& objX <= (_x + SpecificationArrays.POWER_EFFECTS_NEW_ATTACK_RANGE[3])){
			return true;
		}
		return false;
	}

	/**
	 * Sound plays while fire is active and is stopped once fireCounter reaches fireShowingCount.
	 */
	public void playFireSound() {
		if (isFireUsing && fireCounter < fireShowingCount) {
			SoundController.playFirePowerSound();
		}
		if (fireCounter >= fireShowingCount) {
			SoundController.soundStopController(18);
		}
	}
	
	/**
	 * fireCounter counts updates, not effect plays, so fire lasts fireShowingCount + 1 updates. At
	 * the end both effects and the group are cleared before giveFireDamage runs, and its
	 * isFireUsing test then skips them.
	 */
	public void updateFireEffect() {
		playFireSound();
		if (isFireUsing){
			if(firePowerEffectUp != null){ 				
				firePowerEffectUp.updateEffect(true);
			} 
			if(firePowerEffectDown != null){
				firePowerEffectDown.updateEffect(true);
			}
			if(fireCounter >= fireShowingCount){
				isFireUsing = false;
				fireCounter = 0;
				firePowerEffectDown = null;
				firePowerEffectUp = null;
				firePowerEffectGroup = null;
			}else{
				fireCounter++;
			}
		}
		giveFireDamage();
	}
	
	/**
	 * Hits grounded enemies in fire range on frame POWER_EFFECTS_ATTACK_TIME_FRAME[3] of the up
	 * effect. A hit that would take health to zero or below sets health to 0, state 5 and a burn
	 * effect; an enemy in state 8 is left untouched in that case. Otherwise the damage is
	 * subtracted and the burn effect attached. For example, health 2 << 14 against damage 3 << 14
	 * takes the first path.
	 */
	public void giveFireDamage(){
		Vector allEnemyVect = healListener.getEnemyCharactersVect();
		if(!allEnemyVect.isEmpty() && isFireUsing){
			if(firePowerEffectUp.getTimeFrameId() == Constant.POWER_EFFECTS_ATTACK_TIME_FRAME[3]){
				for (int opp = 0; opp < allEnemyVect.size(); opp++) {
					RangeLockable enemy = (RangeLockable) allEnemyVect.elementAt(opp);
					Characters enemy1 = ((Characters) enemy);
					if (enemy.getHelth() > 0 && checkIsInFire(enemy.getObjX(), enemy.getObjWidth())
							&& isAffectedOnFly(enemy1)) {
						// state 8 is never killed by the fire
						if (((enemy1.getHelth() - ((long) (Constant.POWERUP_DAMAGE_STEP_UP_ARR[3] << 14))) <= 0)
								&& ((enemy1.getCharacterState()) != 8)) {
							int effectId = Constant.POWER_RUNNING_FIRE_DIE_EFFECT_ID;
							try {
								Effect burnEffect = firePowerEffectGroup.createEffect(effectId);
								burnEffect.reset();
								((OpponentsSoldiers) enemy1).setFireEffect(burnEffect);
								enemy1.setHelth(0L);
								enemy1.setCharacterState(5);
							} catch (Exception e) {

								e.printStackTrace();
							}
						} else if (((enemy1.getHelth() - ((long) (Constant.POWERUP_DAMAGE_STEP_UP_ARR[3] << 14))) > 0)) {
							try {
								OpponentsSoldiers opponent = (OpponentsSoldiers) enemy1;
								Effect burnEffect = firePowerEffectGroup
										.createEffect(Constant.POWER_RUNNING_FIRE_DIE_EFFECT_ID);
								burnEffect.reset();
								opponent.setFireEffect(burnEffect);
								enemy1.setHelth(enemy1.getHelth()
										- ((long) (Constant.POWERUP_DAMAGE_STEP_UP_ARR[3] << 14)));
							} catch (Exception e) {

							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Only Characters that report a fly type are spared by the fire.
	 */
	public boolean isAffectedOnFly(RangeLockable enemy){
		
		if(enemy instanceof Characters){			
			if(enemy.isOfFlyType()){
				return false; 
			}
		}
		return true;
	}
	
	/**
	 * Drawn at the ground y, behind the hero.
	 */
	public void paintPowerEffectUp(Canvas canvas ,Paint paint ){
		if (firePowerEffectUp != null && isFireUsing) {
			DrawingFactory.drawCharacterEffect(firePowerEffectUp, canvas, _x, shadowOrFireY, width, height, false, false, paint);
		} 
	}
	
	public void updateCharacterAtRevive(){
		characterAnim.updateFrame(true);
	}
	
	/**
	 * Counts finished plays of the tired animation, restarting it each time, until
	 * tiredAnimCounterMax is reached; from then on checkTiredAnimFinished reports true.
	 */
	public void updateCharacterAtTired(){
		characterAnim.updateFrame(false);
		if(tiredAnimCounter < tiredAnimCounterMax){
			if(characterAnim.isAnimationOver()){
				tiredAnimCounter++;
				characterAnim.reInit(Constant.HERO_TIRED_ANIM_ID);
			}
		}
	}
	
	
	/**
	 * Order matters: coins and life come first. A target is searched for only when no power is
	 * waiting and the hero is neither revived nor tired, and a waiting power can switch the hero
	 * to state 6 before the state switch runs. All effect updates then run in every state.
	 */
	@Override
	public void update(boolean canAttack,Vector weaponVect, Vector powerVect, Vector characterVect, Vector allenemyVect,Vector coinVect) {
		checkHeroCollisionWithCoins(coinVect);
		reIncreaseHeroLife();
		if (this.characterState != 15 && this.characterState != 14) {
			if (powerVect.isEmpty()) {
				checkIsInAttackRangeSingle(characterVect, allenemyVect, canAttack);
			}
		}
		CheckPowerPresentSetState(powerVect,characterVect);
		
		switch (this.characterState) {
		case 2: // steady
			updateCharacterAtSteade();
			break;

		case 1: // moving
			updateCharacterAtMoving();
			characterMoving();
			break;

		// Attacking: advance the animation, possibly release a weapon, restart a finished swing or
		// throw, and drop to steady if the melee target flies.
		case 3: // attacking
			updateCharacterAtAttacking();
			damagesRefCharacter(canAttack,weaponVect);
			resetAttackingAnimOrEffect();
			whenChangeToMiliStand();
			break;
			
		case 15: // revived
			updateCharacterAtRevive();
			break;
			
		// currentPowerObj is set whenever CheckPowerPresentSetState enters state 6.
		case 6: // using a power
			currentPowerObj.updatePowerEffect();
			currentPowerObj.udateAndCheckIsInAttackRange(characterVect, allenemyVect);
			currentPowerObj.udateAndCheckIsInHealRange();
			removeCurrentPowerAndSetState(powerVect);
			break;
			
		default:
			break;
		}
		updateHealEffect();
		updateBloodSmall();
		updateDamageByTypeEffect();
		updateFireEffect();
		bombUpdate();
		currentUpdate();
	}
	
	/**
	 * A melee lock on a flying opponent sends the hero back to steady.
	 */
	public void whenChangeToMiliStand(){
		if(isStopForFly(attackOnRef, massAttackRefVect)){
			if(characterState != 2){
				setCharacterState(2);
			}
		}
	}
	
	/**
	 * A finished melee effect is replaced by a random one that may hit again. For effects with
	 * several hit frames, checkAttacked is cleared at each hit frame after damagesRefCharacter has
	 * used it, so with hit frames 3 and 7 one play strikes at 3 and again at 7. A finished spear
	 * animation simply restarts.
	 */
	public void resetAttackingAnimOrEffect(){
		if(isMiliAttack){
			if(charEffect == null){
				return;
			}
			if( charEffect.getTimeFrameId() >= charEffect.getMaximamTimeFrame()){
				heroAttackingEffectArrIndex = Util.getRandomNumber(0, heroAttackingEffectArr.length);
				charEffect = heroAttackingEffectArr[heroAttackingEffectArrIndex];
				charEffect.reset();
				setEffectColor();
				checkAttacked = false;
			}else if(Constant.HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[heroAttackingEffectArrIndex].length > 1){
				// effects with several hit frames may strike again on each of them
				for(int i = 0 ;i < Constant.HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[heroAttackingEffectArrIndex].length;i++){
					if (charEffect.getTimeFrameId() == Constant.HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[heroAttackingEffectArrIndex][i]) {
						checkAttacked = false;
						break;
					}
				}
			}
		}else{
			if(characterAnim == null){
				return;
			}
			if(characterAnim.getAnimId() == heroUseSpearAnimID && characterAnim.isAnimationOver()){
				characterAnim.reInit(heroUseSpearAnimID);
				checkAttacked = false;
			}
		}
	}
	
	/**
	 * Acts only outside state 6: it takes the power at CURRENT_POWER_INDEX, drops the target, lets
	 * the power reset which enemies it has affected, plays the start sound once and enters state
	 * 6.
	 */
	public void CheckPowerPresentSetState(Vector powerVect,Vector enemyListVect){
		if(!(this.characterState == 6) && !powerVect.isEmpty()){
			currentPowerObj = (Power) powerVect.elementAt(Constant.CURRENT_POWER_INDEX);
			attackOnRef = null;
			currentPowerObj.setAllEnemyNotAffectedPower(enemyListVect);
			playPowerSoundOnce(currentPowerObj.getPowerType());
			setCharacterState(6);
		}
	}
	
	/**
	 * Only power types 0, 1, 4 and 6 have a start sound here.
	 */
	public void playPowerSoundOnce(int poweType){
		switch (poweType) {
		case 1:
			SoundController.playBladePowerSound();
			break;
		case 0:
			SoundController.playJumpPowerSound();
			break;
			
		case 6:
			SoundController.playLightningPowerSound();
			break;
			
		case 4:
			SoundController.playArrowPowerSound();
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Once the power reports it is done, it is removed from the shared vector and the hero returns
	 * to steady, which lets CheckPowerPresentSetState take the next power.
	 */
	public void removeCurrentPowerAndSetState(Vector powerVect){
		if(!powerVect.isEmpty() && currentPowerObj.checkCondiForSetOriginalState()){
			powerVect.removeElement(currentPowerObj);
			currentPowerObj = null;
			setCharacterState(2);
		}
	}
	
	/**
	 * When the turn-left animation finishes while the hero is moving, it is replaced by the left
	 * walk.
	 */
	public void heroMovedBackSetLeftWalkingAnim(){
		if(this.characterState == 1 && 
				characterAnim.getAnimId() == heroTurnLeftAnimID && characterAnim.isAnimationOver()){
			characterAnim.reInit(heroWalkingLefttAnimID);
		}
	}
	
	/**
	 * Draws the lower fire part at the ground y; paint does not call it, so it is drawn
	 * separately.
	 */
	public void fireEffectSeperatePainted(Canvas canvas ,Paint paint){
		if (firePowerEffectDown != null && isFireUsing) {
			DrawingFactory.drawCharacterEffect(firePowerEffectDown, canvas, _x, shadowOrFireY, width, height, false, false, paint);
		} 
	}
	
	/**
	 * Moves by the ramped speed inside the walking limits and sets the camera lock: CAMERA_START
	 * while _x < SCREEN_WIDTH/4 going left, CAMERA_END past WALKING_PATH_RIGHT_LIMIT minus three
	 * quarters of the screen going right, and the hero in between. With a width of 800 and a limit
	 * of 3000, the end lock starts past x 2400. The instanceof tests call lockObject only when the
	 * lock changes type. A step that would put the hero's edge past a limit sets _x to that limit
	 * instead.
	 */
	@Override
	public void characterMoving() {
		
		adjustMovingSpeedLessMore();
		
		heroMovedBackSetLeftWalkingAnim();
		
		if (movingDir == Constant.HERO_MOVING_DIR_LEFT) {
			if ((_x - (getWidth()>>1) - movingSpeeed) >= heroXStartLim) {
				if (_x < Constant.SCREEN_WIDTH >> 2) {
					if (Constant.CAMERA.getLockObject() instanceof CameraStart) {
					} else {
						Constant.CAMERA.lockObject(Constant.CAMERA_START);
					}
				} else if(_x >= Constant.SCREEN_WIDTH >> 2){
					if (Constant.CAMERA.getLockObject() instanceof Hero) {
					} else {
						Constant.CAMERA.lockObject(this);
					}
				}
				_x -= movingSpeeed;
			} else {
				_x = heroXStartLim;
			}
		} else if (movingDir == Constant.HERO_MOVING_DIR_RIGHT) {
			if ((_x + (getWidth()>>1) + movingSpeeed) <= heroXEndLim) {
				if (_x > (Constant.WALKING_PATH_RIGHT_LIMIT - ((Constant.SCREEN_WIDTH >> 1) + (Constant.SCREEN_WIDTH >> 2)))) {
					if (Constant.CAMERA.getLockObject() instanceof CameraEnd) { } else {
						Constant.CAMERA.lockObject(Constant.CAMERA_END);
					}
				} else if (_x <= (Constant.WALKING_PATH_RIGHT_LIMIT - ((Constant.SCREEN_WIDTH >> 1) + (Constant.SCREEN_WIDTH >> 2)))) {
					if (Constant.CAMERA.getLockObject() instanceof Hero) {
					} else {
						Constant.CAMERA.lockObject(this);
					}
				}
				_x += movingSpeeed;
			} else {
				_x = heroXEndLim;
			}
		}
	}
	
	public void setEffectColor(){
		charEffect.setBgColor(attackEffectColor);
	}
	
	/**
	 * Runs on every moving frame, so the counter climbs past keyPressingFps and speed stays at
	 * full until the counter is reset.
	 */
	public void adjustMovingSpeedLessMore(){
		if(keyPressingFpsCounter < keyPressingFps){
			movingSpeeed = Constant.HERO_MOVING_SPEED_SLOW;
		}else{
			movingSpeeed = initialMovingSpeeed;
		}
		keyPressingFpsCounter++;
	}
	
	/**
	 * True while the melee effect shows one of the hit frames listed for its index.
	 */
	public boolean checkHittingFrame(){
		if (isMiliAttack && charEffect != null) {
			for (int i = 0; i < Constant.HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[heroAttackingEffectArrIndex].length; i++) {
				if (charEffect.getTimeFrameId() == Constant.HERO_MILLI_ATTACK_EFFECT_HIT_FRAME_ID[heroAttackingEffectArrIndex][i]) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * For a living target while the hero is not moving, resetRangeWithAnim picks melee or spear
	 * from the current distance and switches the animation if needed. Melee strikes once per hit
	 * frame, and the spear strikes when the throw animation reaches
	 * HERO_ARROW_THROWING_ANIM_CYCLE_ID; each strike sets the fixed-point damage and adds a weapon
	 * to weaponVect. The target is then dropped if it is dead, if the hero is moving (going
	 * steady), or if it is out of range. Without a target, the hero goes steady only after the
	 * current swing or throw ends.
	 */
	@Override
	public void damagesRefCharacter(boolean canAttack, Vector weaponVect) {
		if (attackOnRef != null && (checkCondiBeforeCheckAttackRange(canAttack, attackOnRef)) && attackOnRef.getHelth() > 0) {
			resetRangeWithAnim(attackOnRef.getObjX(), attackOnRef.getObjWidth());
			if(isMiliAttack){
				if(charEffect != null && !checkAttacked){
					if(checkHittingFrame()){
						isAttacking = true;
						checkAttacked = true;
						weaponId = 0;
						characterDamage = Constant.HERO_DAMAGE_STEP_UP_BY_SWORD<<14;
						weaponVect.addElement(generateWeapon());
						SoundController.playSwordAttackSound();
					}
				}
			}else{
				// Further spear throws wait until initWepon clears isAttacking.
				if(characterAnim != null && !checkAttacked && !isAttacking){
					if(characterAnim.getAnimId() == heroUseSpearAnimID){
						if(characterAnim.getAnimationCurrentCycle() == Constant.HERO_ARROW_THROWING_ANIM_CYCLE_ID){
							isAttacking = true;
							checkAttacked = true;
							weaponId = 1;
							characterDamage = Constant.HERO_DAMAGE_STEP_UP_BY_ARROW<<14;
							weaponVect.addElement(generateWeapon());
							SoundController.playArrowShootSound();
						}
					}
				}
			}
			
		}
		if(attackOnRef != null && attackOnRef.getHelth() <= 0){
			attackOnRef = null;
		}
		if (attackOnRef != null && !(checkCondiBeforeCheckAttackRange(canAttack, attackOnRef))) {
			attackOnRef = null;
			setCharacterState(2);
		}
		if(attackOnRef != null && isOutOfRange(attackOnRef)){
			attackOnRef = null;
		}
		if(attackOnRef == null){
			if(checkAnimOrEffectOver()){
				setCharacterState(2);
			}
		}
	}
	
	/**
	 * Tells whether the current melee effect or spear animation has finished.
	 */
	public boolean checkAnimOrEffectOver(){
		if(isMiliAttack){
			if(charEffect.getTimeFrameId() >= charEffect.getMaximamTimeFrame()){
				return true;
			}
		}else{
			if(characterAnim.isAnimationOver()){
				return true;
			}
		}
		return false;
	}

	
	/**
	 * Null counts as in range. Otherwise the target is out of range when neither the melee test
	 * nor the spear test of checkIsInRangeInOneDirection finds an overlap.
	 */
	public boolean isOutOfRange(RangeLockable enemy){
		if(enemy == null){
			return false;
		}else if(!checkIsInRangeInOneDirection(enemy.getObjX(), enemy.getObjWidth(),enemy.getCollideCheckWidth())){
			return true;
		}
		return false;
	}

	/**
	 * Compares the distance from Util.approx_distance with attackMiliRange.
	 */
	public boolean isInMiliRange(){
		
		if(attackOnRef != null){ 
			int distance = Util.approx_distance(attackOnRef.getObjX() - _x , (attackOnRef.getObjY() - _y));
			if(distance <= attackMiliRange){
				return true;
			}
		}
		return false;
	}
	
	
	
	@Override
	public void initWepon() {
		isAttacking = false;
		 isMiliAttack = false;
	}

	/**
	 * Attacking is allowed in every state except moving; the arguments do not change the result.
	 */
	@Override
	public boolean checkCondiBeforeCheckAttackRange(boolean canAttack, RangeLockable enemy) {
		if (getCharacterState() != 1) {
			return true;
		}
		return false;
	}
	
	public boolean isHeroMoving(){
		if(isHeroMovingByUserWithFireOrNot){
			return true;
		}
		return false;
	}
	
	/**
	 * Regenerates only while the hero is not locked. Every heroLifeReIncreaseFps counted updates,
	 * if health is below the maximum and there is no target, it adds one step capped at the
	 * maximum; for example, 98 plus 5 (each << 14) with a maximum of 100 ends at 100.
	 */
	public void reIncreaseHeroLife(){
		if(checkCondiForLifeIncrease()){
			long updatedLife = characterHelth + heroLifeupdateByFactor;
			if(characterHelth < getLifeAtGeneratn() && heroLifeReIncreseCnt >= heroLifeReIncreaseFps && getAttackOnRef() == null){
				if(updatedLife <= getLifeAtGeneratn()){
					characterHelth = updatedLife;
				}else{
					characterHelth = lifeAtGeneratn;
				}
				heroLifeReIncreseCnt = 0;
			}
			heroLifeReIncreseCnt++;
		}
	}
	
	/**
	 * True when regeneration could raise health right now.
	 */
	public boolean isLifeIncrease(){
		if(checkCondiForLifeIncrease() && characterHelth < getLifeAtGeneratn()){
			return true;
		}
		return false;
	}
	
	/**
	 * Regeneration is blocked while herolockedCkechListener reports the hero locked.
	 */
	public boolean checkCondiForLifeIncrease(){
		if(!herolockedCkechListener.isHeroLocked()){
			return true;
		}
		return false;
	}
	
	/**
	 * Adds healFactor capped at lifeAtGeneratn and does nothing when health is already at or above
	 * it.
	 */
	public void healLife(long healFactor){
		long updatedLife = characterHelth + healFactor;
		if(characterHelth < getLifeAtGeneratn()){
			if(updatedLife <= getLifeAtGeneratn()){
				characterHelth = updatedLife;
			}else{
				characterHelth = lifeAtGeneratn;
			}
		}
	}

	/**
	 * One-sided overlap test: the enemy spans objX - collideWidth to objX, and the hero spans _x
	 * to _x + range, only to the hero's right. Melee range is tried first. With _x 100, melee
	 * range 50, full range 300 and collideWidth 40, objX 180 (140 to 180) is a melee hit and objX
	 * 300 (260 to 300) is a spear hit. isMiliAttack is set to match and stays unchanged when
	 * nothing overlaps.
	 */
	@Override
	public boolean checkRangeInOneDirection(int objX , int objWidth , int collideWidth){
		boolean checkRange = false;
			if (((objX - collideWidth) >= _x && (objX - collideWidth) <= (_x + attackMiliRange))
					|| ((objX >= _x && objX <= (_x + attackMiliRange)))
					|| (_x >= (objX - collideWidth) && _x <= (objX))
					|| (((_x + attackMiliRange) >= (objX - collideWidth) && (_x + attackMiliRange) <= (objX)))) {
				checkRange = true;
				isMiliAttack = true;
			}else
				
			if (((objX - collideWidth) >= _x && (objX - collideWidth) <= (_x + attackRange))
					|| ((objX >= _x && objX <= (_x + attackRange)))
					|| (_x >= (objX - collideWidth) && _x <= (objX))
					|| (((_x + attackRange) >= (objX - collideWidth) && (_x + attackRange) <= (objX)))) {
				checkRange = true;
				isMiliAttack = false;
			}
		
		return checkRange;
	}
	
	/**
	 * Same test as checkRangeInOneDirection, without changing isMiliAttack.
	 */
	public boolean checkIsInRangeInOneDirection(int objX , int objWidth, int collideWidth){
		boolean checkRange = false;
			if (((objX-collideWidth) >= _x && (objX-collideWidth)<=(_x+attackMiliRange)) ||
					((objX >= _x && objX <= (_x+attackMiliRange))) ||
						(_x >= (objX-collideWidth) &&_x <= (objX)) ||
							(((_x+attackMiliRange) >= (objX-collideWidth) && (_x+attackMiliRange) <= (objX)))){
				checkRange = true;
			}else
				if (((objX-collideWidth) >= _x && (objX-collideWidth)<=(_x+attackRange)) ||
						((objX >= _x && objX <= (_x+attackRange))) ||
							(_x >= (objX-collideWidth) &&_x <= (objX)) ||
								(((_x+attackRange) >= (objX-collideWidth) && (_x+attackRange) <= (objX)))){
					checkRange = true;
				}
		return checkRange;
	}
	
	/**
	 * Like checkRangeInOneDirection, but the enemy spans objWidth centered on objX. The re-init
	 * helpers run before isMiliAttack is updated, so they see the previous mode and restart the
	 * attack only when the mode changes.
	 */
	public boolean resetRangeWithAnim(int objX , int objWidth){
		boolean checkRange = false;
			int heroMiliLimitMin = (objX-(objWidth >> 1));
			int heroMiliLimitMax = (objX+(objWidth >> 1));
			if (((heroMiliLimitMin) >= _x && (heroMiliLimitMin)<=(_x+attackMiliRange)) ||
					((heroMiliLimitMax >= _x && heroMiliLimitMax <= (_x+attackMiliRange))) ||
						(_x >= (heroMiliLimitMin) &&_x <= (heroMiliLimitMax)) ||
							(((_x+attackMiliRange) >= (heroMiliLimitMin) && (_x+attackMiliRange) <= (heroMiliLimitMax)))){
				checkRange = true;
				reInitAnimWhenRangeMilli();
				isMiliAttack = true;
			}else
				if (((heroMiliLimitMin) >= _x && (heroMiliLimitMin)<=(_x+attackRange)) ||
						((heroMiliLimitMax >= _x && heroMiliLimitMax <= (_x+attackRange))) ||
							(_x >= (heroMiliLimitMin) &&_x <= (heroMiliLimitMax)) ||
								(((_x+attackRange) >= (heroMiliLimitMin) && (_x+attackRange) <= (heroMiliLimitMax)))){
					checkRange = true;
					reInitAnimWhenRangeMax();
					isMiliAttack = false;
				}
			return checkRange;
	}
	
	/**
	 * Picks a new random melee effect only when switching from spear to melee.
	 */
	public void reInitAnimWhenRangeMilli(){
		if(characterAnim != null){
			if(!isMiliAttack){
				heroAttackingEffectArrIndex = Util.getRandomNumber(0, heroAttackingEffectArr.length);
				charEffect = heroAttackingEffectArr[heroAttackingEffectArrIndex];
				checkAttacked = false;
				charEffect.reset();
				setEffectColor();
			}
		}
		
	}
	
	/**
	 * Restarts the spear animation only when switching from melee; the loop exits on its first
	 * pass.
	 */
	public void reInitAnimWhenRangeMax(){
		if(characterAnim != null){
			for(int i = 0 ;i < heroAttackingEffectArr.length;i++){
				if(isMiliAttack ){
					checkAttacked = false;
					characterAnim.reInit(heroUseSpearAnimID);
					break;
				}
			}
		}
	}
	
	/**
	 * During the win animation the heal effect follows the raised win y.
	 */
	public void paintHealEffect(Canvas canvas ,Paint paint){
		if(isHeroWin()){
			if(killOrHealEffect != null && isHealing){
				DrawingFactory.drawCharacterEffect(killOrHealEffect, canvas, _x, winAnimY(), width, height, false, false, paint);
			}
		}else if(killOrHealEffect != null && isHealing){
			DrawingFactory.drawCharacterEffect(killOrHealEffect, canvas, _x, _y, width, height, false, false, paint);
		}
	}
	
	/**
	 * The win animation is advanced from paint.
	 */
	public void paintHeroWin(Canvas canvas ,Paint paint){
		DrawingFactory.drawCharacter(characterAnim, characterGT, canvas, _x, _y, width, height, paint);
		updateHeroWin();
	}
	
	public void updateHeroWin(){
		characterAnim.updateFrame(false);
	}
	
	/**
	 * The dust is drawn once the game-over effect passes HERO_OVER_DUST_SHOW_TIMEFRAME_ID and
	 * until the dust has run past its last frame; both effects advance from paint.
	 */
	public void paintHeroOver(Canvas canvas ,Paint paint){
		DrawingFactory.drawCharacterEffect(charEffect, canvas, _x, _y, width, height, false, false, paint);
		if(charEffect != null && overDustEffect != null
				&& charEffect.getTimeFrameId() >= Constant.HERO_OVER_DUST_SHOW_TIMEFRAME_ID
				&& overDustEffect.getTimeFrameId() <= overDustEffect.getMaximamTimeFrame()){
			DrawingFactory.drawCharacterEffect(overDustEffect, canvas, _x, _y, width, height, false, false, paint);
		}
		updateHeroOver();
	}
	
	public void updateHeroOver(){
		if(charEffect != null){
			charEffect.updateEffect(false);
		}
		if(charEffect != null && overDustEffect != null
				&& charEffect.getTimeFrameId() >= Constant.HERO_OVER_DUST_SHOW_TIMEFRAME_ID){
			overDustEffect.updateEffect(false);
		}
	}
	
	/**
	 * Returns true from the first call that sees the game-over effect on its last frame and on
	 * every call after that, until regainAndRun or initAtRevive clears the latch.
	 */
	public boolean isOverEffectsCompletedComplete(){
		if(!isGameOverEffectFirstFinished && charEffect != null){
			if(charEffect.getTimeFrameId() == charEffect.getMaximamTimeFrame()){
				isGameOverEffectFirstFinished = true;
				return true;
			}
		}else if(isGameOverEffectFirstFinished){
			return true;
		}
		return false;
	}
	
	/**
	 * Restores one regeneration step of health and clears the game-over counters and latch.
	 */
	public void regainAndRun(){
		characterHelth += (long) heroLifeupdateByFactor;
		overAnimShowingCounter = 0;
		isOverEffectSet = false;
		isGameOverEffectFirstFinished = false;
	}
	
	/**
	 * A touch in either half of the screen resumes play: health is restored, the hero moves, and
	 * the engine goes to in-game state 23.
	 */
	public void pointerAtRegainAndRun(int x ,int y){
		if(characterState != 1 && (Util.isInRect(0, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y)
				|| Util.isInRect(Constant.SCREEN_WIDTH >> 1, 0, Constant.SCREEN_WIDTH >> 1, Constant.SCREEN_HEIGHT, x, y))){
			regainAndRun();
			setCharacterState(1);
			LegendVsZombiesEngin.setIngameState(23);
		}
	}
	
	public void keyPressAtRegainAndRun(int keyCode){
		if(characterState != 1 && (Util.isLeftPressed(keyCode) || Util.isRightPressed(keyCode))){
			regainAndRun();
			setCharacterState(1);
			LegendVsZombiesEngin.setIngameState(23);
		}
	}
	
	/**
	 * The hero counts as winning while the win animation id is loaded; paint then draws the win
	 * pose instead of the state.
	 */
	public boolean isHeroWin(){
		return characterAnim.getAnimId() == winAnimId;
	}
	
	/**
	 * Game over is read from in-game state 35 of the engine.
	 */
	public boolean isHeroLifeOver(){
		return LegendVsZombiesEngin.getIngameState() == 35;
	}
	
	/**
	 * Counts the ends of the win animation and replays it until WinAnimationTotalCount plays have
	 * run; the extra step past the total makes it return true. With a total of 2, the first end
	 * restarts and counts 1, the second end counts 2, and the next call counts 3 and returns true,
	 * as it does from then on.
	 */
	public boolean isWinAnimComplete(){
		if(WinAnimationCount == WinAnimationTotalCount){
			WinAnimationCount++;
		}
		if(characterAnim.isAnimationOver()){
			if(WinAnimationCount < WinAnimationTotalCount - 1){
				setWinAnim();
			}
			if(WinAnimationCount < WinAnimationTotalCount){
				WinAnimationCount++;
			}
		}
		return WinAnimationCount == WinAnimationTotalCount + 1;
	}
	
	/**
	 * Raises y by the HERO_WIN_ANIM_SUBTRACT_Y entry for the current animation cycle.
	 */
	public int winAnimY(){
		if(characterAnim != null){
			return _y - Constant.HERO_WIN_ANIM_SUBTRACT_Y[characterAnim.getAnimationCurrentCycle()];
		}
		return _y;
	}
	
	public void setWinAnim(){
		characterAnim.reInit(winAnimId);
	}
	
	/**
	 * A creation failure is caught and leaves charEffect unchanged.
	 */
	public void setGameOverEffectByHero(){
		try{
			charEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.HERO_OVER_EFFECT_INDEX);
			charEffect.reset();
		}catch(Exception e){
		}
	}
	
	public void setGameOverEffectByBase(){
		try{
			charEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.HERO_OVER_EFFECT_INDEX);
			charEffect.reset();
		}catch(Exception e){
		}
	}
	
	/**
	 * Types 0 and 1 reach forward from _x by POWER_EFFECTS_NEW_ATTACK_RANGE. Types 6, 4 and 7 use
	 * the same one-sided overlap as the range checks, with the lightning, arrow and bomb x
	 * paddings. Any other type returns false. With _x 100 and a padding of 200, an enemy spanning
	 * 250 to 290 is in range for type 6.
	 */
	public boolean checkInPowerRange(int objX, int objWidth, int collideWidth, int powerType){
		if(powerType != 0 && powerType != 1){
			int objMinX = objX - collideWidth;
			if(powerType == 6){
				if((objMinX >= _x && objMinX <= _x + Constant.CURRENT_EFFECT_X_PADDING)
						|| (objX >= _x && objX <= _x + Constant.CURRENT_EFFECT_X_PADDING)
						|| (_x >= objMinX && _x <= objX)
						|| (_x + Constant.CURRENT_EFFECT_X_PADDING >= objMinX && _x + Constant.CURRENT_EFFECT_X_PADDING <= objX)){
					return true;
				}
			}else if(powerType == 4){
				if((objMinX >= _x && objMinX <= _x + Constant.ARROW_POWER_X_PADDING)
						|| (objX >= _x && objX <= _x + Constant.ARROW_POWER_X_PADDING)
						|| (_x >= objMinX && _x <= objX)
						|| (_x + Constant.ARROW_POWER_X_PADDING >= objMinX && _x + Constant.ARROW_POWER_X_PADDING <= objX)){
					return true;
				}
			}else if(powerType == 7){
				if((objMinX >= _x && objMinX <= _x + Constant.FIRE_BOMB_X_PADDING)
						|| (objX >= _x && objX <= _x + Constant.FIRE_BOMB_X_PADDING)
						|| (_x >= objMinX && _x <= objX)
						|| (_x + Constant.FIRE_BOMB_X_PADDING >= objMinX && _x + Constant.FIRE_BOMB_X_PADDING <= objX)){
					return true;
				}
			}
		}else if(objX >= _x && objX <= _x + SpecificationArrays.POWER_EFFECTS_NEW_ATTACK_RANGE[powerType]){
			return true;
		}
		return false;
	}
	
	/**
	 * For every other type, a target must exist and lie within that power's range.
	 */
	public boolean checkEnemyInCurrentPowerRange(int powerType){
		// these powers do not need an enemy in range
		if(powerType != 2 && powerType != 3 && powerType != 5){
			return attackOnRef != null && checkInPowerRange(attackOnRef.getObjX(), attackOnRef.getObjWidth(),
					attackOnRef.getCollideCheckWidth(), powerType);
		}
		return true;
	}
	
	/**
	 * Loads the animation for a new state. Entering attack clears checkAttacked and, depending on
	 * isMiliAttack, picks a random melee effect or restarts the spear throw.
	 */
	@Override
	public void reInitAnimAtStateChange(int state){
		switch (state) {
		case 1: // moving
			if(movingDir == Constant.HERO_MOVING_DIR_LEFT){
				characterAnim.reInit(heroTurnLeftAnimID);
			}else if(movingDir == Constant.HERO_MOVING_DIR_RIGHT){
				characterAnim.reInit(characterWalkingAnimID);
			}
			break;
		case 2: // steady
			characterAnim.reInit(characterStandingAnimID);
			break;
		case 3: // attacking
			checkAttacked = false;
			if(isMiliAttack){
				heroAttackingEffectArrIndex = Util.getRandomNumber(0, heroAttackingEffectArr.length);
				charEffect = heroAttackingEffectArr[heroAttackingEffectArrIndex];
				charEffect.reset();
				setEffectColor();
			}else{
				characterAnim.reInit(heroUseSpearAnimID);
			}
			break;
		case 14: // tired
			characterAnim.reInit(Constant.HERO_TIRED_ANIM_ID);
			break;
		case 15: // revived
			characterAnim.reInit(Constant.REVIVE_ANIM_ID);
			break;
		default:
			break;
		}
	}
	
	public int getMovingDir(){
		return movingDir;
	}
	
	/**
	 * True while moving in a set direction and at least half a screen inside both walking limits;
	 * with limits 0 and 3000 and a width of 800, that is _x from 400 to 2600.
	 */
	public boolean checkLeftRightEnd(){
		if(getCharacterState() == 1 && _x >= heroXStartLim + (Constant.SCREEN_WIDTH >> 1)
				&& _x <= heroXEndLim - (Constant.SCREEN_WIDTH >> 1)){
			if(movingDir == Constant.HERO_MOVING_DIR_LEFT){
				return true;
			}
			if(movingDir == Constant.HERO_MOVING_DIR_RIGHT){
				return true;
			}
		}
		return false;
	}
	
	public int getKeyPressingFps(){
		return keyPressingFps;
	}
	
	public int getKeyPressingFpsCounter(){
		return keyPressingFpsCounter;
	}
	
	public void setKeyPressingFpsCounter(int keyPressingFpsCounter){
		this.keyPressingFpsCounter = keyPressingFpsCounter;
	}
	
	@Override
	public int getPowerShowingCharX(){
		return _x;
	}
	
	@Override
	public int getPowerShowingCharY(){
		return baseY;
	}
	
	@Override
	public int getPowerShowingCharWidth(){
		return width;
	}
	
	@Override
	public int getPowerShowingCharHeight(){
		return height;
	}
	
	@Override
	public boolean checkIsHealing(){
		if(isHealing){
			return true;
		}
		return false;
	}
	
	public boolean isIsGameOverEffectFirstFinished(){
		return isGameOverEffectFirstFinished;
	}
	
	/**
	 * While the heal power runs, each player with no kill or heal effect who is not already
	 * healing gets a new heal effect and starts healing. A creation failure is printed and that
	 * player is skipped.
	 */
	public void giveHealToAllPlayersTillHealFPS(){
		Vector playersVect = healListener.getPlayersCharactersVect();
		if(!playersVect.isEmpty() && isHealingPowerStarted){
			for (int i = 0; i < playersVect.size(); i++) {
				Characters player = (Characters) playersVect.elementAt(i);
				if(player.getKillOrHealEffect() == null && !player.isIsHealing()){
					try {
						int effectId = Constant.POWER_HEAL_HELTH_EFFECT_ID;
						Effect healEffect = healPowerEffectGroup.createEffect(effectId);
						healEffect.reset();
						player.setKillOrHealEffect(healEffect);
						player.setKillOrHealEffectId(effectId);
						player.setIsHealing(true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * After a revive, only the player at index 0 gets the revive heal effect.
	 */
	public void giveHealToHeroOnlyTillHealFPS(){
		Vector playersVect = healListener.getPlayersCharactersVect();
		if(!playersVect.isEmpty() && isHealingPowerStarted){
			Characters player = (Characters) playersVect.elementAt(0);
			if(player.getKillOrHealEffect() == null && !player.isIsHealing()){
				try {
					int effectId = Constant.HERO_HEAL_AT_REVIVE_EFFECT_ID;
					Effect healEffect = healPowerEffectGroup.createEffect(effectId);
					healEffect.reset();
					player.setKillOrHealEffect(healEffect);
					player.setKillOrHealEffectId(effectId);
					player.setIsHealing(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void setHelpListener(HelpListener helpListener){
		this.helpListener = helpListener;
	}
	
	/**
	 * Horizontal overlap of two spans centered on their x values. A hero 60 wide at x 100 (70 to
	 * 130) and a coin 20 wide at x 125 (115 to 135) overlap.
	 */
	public boolean checkCollision(CollisionCheckListener listener){
		int halfObjWidth = listener.getObjWidth() >> 1;
		int halfWidth = width >> 1;
		return listener != null && ((listener.getObjX() - halfObjWidth >= _x - halfWidth && listener.getObjX() - halfObjWidth <= _x + halfWidth)
				|| (listener.getObjX() + halfObjWidth >= _x - halfWidth && listener.getObjX() + halfObjWidth <= _x + halfWidth)
				|| (_x - halfWidth >= listener.getObjX() - halfObjWidth && _x - halfWidth <= listener.getObjX() + halfObjWidth)
				|| (_x + halfWidth >= listener.getObjX() - halfObjWidth && _x + halfWidth <= listener.getObjX() + halfObjWidth));
	}
	
	/**
	 * Touched coins are only flagged as collected; they stay in the vector.
	 */
	public void checkHeroCollisionWithCoins(Vector coinVect){
		for (int i = 0; i < coinVect.size(); i++) {
			Coins coin = (Coins) coinVect.elementAt(i);
			if(checkCollision(coin) && !coin.isCollectedByHero()){
				coin.setCollectedByHero(true);
			}
		}
	}
	
	public boolean isIsHeroMovingByUserWithFireOrNot(){
		return isHeroMovingByUserWithFireOrNot;
	}
	
	public void setIsHeroMovingByUserWithFireOrNot(boolean isHeroMovingByUserWithFireOrNot){
		this.isHeroMovingByUserWithFireOrNot = isHeroMovingByUserWithFireOrNot;
	}
	
	public HeroLockedListener getHerolockedCkechListener(){
		return herolockedCkechListener;
	}
	
	public void setHerolockedCkechListener(HeroLockedListener herolockedCkechListener){
		this.herolockedCkechListener = herolockedCkechListener;
	}
	
	public PlayersHealListener getHealListener(){
		return healListener;
	}
	
	public void setHealListener(PlayersHealListener healListener){
		this.healListener = healListener;
	}
	
	@Override
	public boolean isIsHealingPowerStarted(){
		return isHealingPowerStarted;
	}
	
	@Override
	public void setIsHealingPowerStarted(boolean isHealingPowerStarted){
		this.isHealingPowerStarted = isHealingPowerStarted;
	}
	
	@Override
	public void setisRevivedForHeal(boolean isRevivedForHeal){
		this.isRevivedForHeal = isRevivedForHeal;
	}
	
	@Override
	public boolean isRevivedForHeal(){
		return isRevivedForHeal;
	}
	
	@Override
	public EffectGroup getHealPowerEffectGroup(){
		return healPowerEffectGroup;
	}
	
	@Override
	public void setHealPowerEffectGroup(EffectGroup healPowerEffectGroup){
		this.healPowerEffectGroup = healPowerEffectGroup;
	}
	
	public int getHCount(){
		return hCount;
	}
	
	/**
	 * True once the target has lost health since it was spawned.
	 */
	public boolean isHeroLocksRefAndAttack(){
		return attackOnRef != null && attackOnRef.getHelth() < attackOnRef.getOriginalHelth();
	}
	
	@Override
	public void setHCount(int hCount){
		this.hCount = hCount;
	}
	
	public void setHealShowingCount(int healShowingCount){
		this.healShowingCount = healShowingCount;
	}
	
	public int getHealShowingCount(){
		return healShowingCount;
	}
	
	@Override
	public Effect getPowerEffectUp(){
		return firePowerEffectUp;
	}
	
	@Override
	public void setPowerEffectUp(Effect firePowerEffectUp){
		this.firePowerEffectUp = firePowerEffectUp;
	}
	
	@Override
	public Effect getPowerEffectDown(){
		return firePowerEffectDown;
	}
	
	@Override
	public void setPowerEffectDown(Effect firePowerEffectDown){
		this.firePowerEffectDown = firePowerEffectDown;
	}
	
	public int getFireCounter(){
		return fireCounter;
	}
	
	public void setFireCounter(int fireCounter){
		this.fireCounter = fireCounter;
	}
	
	@Override
	public boolean isIsFireUsing(){
		return isFireUsing;
	}
	
	@Override
	public void setIsFireUsing(boolean isFireUsing){
		this.isFireUsing = isFireUsing;
	}
	
	@Override
	public EffectGroup getFirePowerEffectGroup(){
		return firePowerEffectGroup;
	}
	
	@Override
	public void setFirePowerEffectGroup(EffectGroup firePowerEffectGroup){
		this.firePowerEffectGroup = firePowerEffectGroup;
	}
	
	public int getBombEffectShowingCount(){
		return bombEffectShowingCount;
	}
	
	public void setBombEffectShowingCount(int bombEffectShowingCount){
		this.bombEffectShowingCount = bombEffectShowingCount;
	}
	
	public int getBombCounter(){
		return bombCounter;
	}
	
	public void setBombCounter(int bombCounter){
		this.bombCounter = bombCounter;
	}
	
	@Override
	public Effect getBombPowerEffect(){
		return bombPowerEffect;
	}
	
	@Override
	public void setBombPowerEffect(Effect bombPowerEffect){
		this.bombPowerEffect = bombPowerEffect;
	}
	
	@Override
	public EShape getRect(){
		return bombRect;
	}
	
	@Override
	public void setRect(EShape bombRect){
		this.bombRect = bombRect;
	}
	
	public int getBombEffectX(){
		return bombEffectX;
	}
	
	public void setBombEffectX(int bombEffectX){
		this.bombEffectX = bombEffectX;
	}
	
	public int getBombEffectUpdatePadding(){
		return bombEffectUpdatePadding;
	}
	
	public void setBombEffectUpdatePadding(int bombEffectUpdatePadding){
		this.bombEffectUpdatePadding = bombEffectUpdatePadding;
	}
	
	@Override
	public boolean isIsBombStarted(){
		return isBombStarted;
	}
	
	@Override
	public void setIsBombStarted(boolean isBombStarted){
		this.isBombStarted = isBombStarted;
	}
	
	public int getCurrentEffectShowingCount(){
		return currentEffectShowingCount;
	}
	
	public void setCurrentEffectShowingCount(int currentEffectShowingCount){
		this.currentEffectShowingCount = currentEffectShowingCount;
	}
	
	public int getCurrentCounter(){
		return currentCounter;
	}
	
	public void setCurrentCounter(int currentCounter){
		this.currentCounter = currentCounter;
	}
	
	@Override
	public boolean isIsCurrentStarted(){
		return isCurrentStarted;
	}
	
	@Override
	public void setIsCurrentStarted(boolean isCurrentStarted){
		this.isCurrentStarted = isCurrentStarted;
	}
	
	@Override
	public Effect getCurrentPowerEffect(){
		return currentPowerEffect;
	}
	
	@Override
	public void setCurrentPowerEffect(Effect currentPowerEffect){
		this.currentPowerEffect = currentPowerEffect;
	}
	
	public int getCurrentEffectX(){
		return currentEffectX;
	}
	
	public void setCurrentEffectX(int currentEffectX){
		this.currentEffectX = currentEffectX;
	}
	
	public int getCurrentEffectUpdatePadding(){
		return currentEffectUpdatePadding;
	}
	
	public void setCurrentEffectUpdatePadding(int currentEffectUpdatePadding){
		this.currentEffectUpdatePadding = currentEffectUpdatePadding;
	}
	
	@Override
	public void setPowerShowingCharY(int y){
		_y = y;
	}
	
	public int getBaseY(){
		return baseY;
	}
	
	public void setBaseY(int baseY){
		this.baseY = baseY;
	}
	
	public int getBaseHealShowingCount(){
		return baseHealShowingCount;
	}
	
	public void setBaseHealShowingCount(int baseHealShowingCount){
		this.baseHealShowingCount = baseHealShowingCount;
	}
	
	@Override
	public boolean archerAttackFlyCondi(int objX, int objWidth, int collideWidth, RangeLockable enemy){
		return false;
	}
	
	@Override
	public boolean checkIsCharacterThrowingBomb(){
		return false;
	}
	
	@Override
	public boolean checkStandByFly(RangeLockable enemy){
		return false;
	}
	
	@Override
	public void initOtherLimits(){
	}
	
	/**
	 * The hero never reports a fly type, so the fire and flying checks treat it as grounded.
	 */
	@Override
	public boolean isOfFlyType(){
		return false;
	}
	
	@Override
	public void paintAttackingRangeShowing(Canvas canvas, Paint paint){
	}
	
	@Override
	public void paintHelthBar(Canvas canvas, Paint paint){
	}
	
	/**
	 * Returns null, so callers get no filtered vector from the hero.
	 */
	@Override
	public Vector vectorWithoutFly(){
		return null;
	}
}

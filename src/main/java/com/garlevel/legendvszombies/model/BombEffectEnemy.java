/*
 * Runs an enemy bomb blast on the ground. initEffect builds the blast animation and a hit-box
 * shape. Each updateEffect call then advances the animation, gathers living heroes, soldiers and
 * buildings whose x falls inside the hit box, and damages the first one gathered. Targets build up
 * in attackObjRefVect across calls and are never dropped, and the thrower stays in
 * weaponThrownByRef until it dies. Damage happens only on the single animation frame
 * BOMB_ATTACK_TIMEFRAME, and at that moment a character also receives newly built blood and damage
 * effects sized for its kind.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.legendvszombies.controller.BuildingTowerGenerationFactory;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class BombEffectEnemy extends OnEarthEffect {

	/**
	 * Health taken from a target in one hit.
	 */
	private long damagedBy;

	// the one that threw the bomb; cleared once it has died
	protected RangeLockable weaponThrownByRef;

	/**
	 * Targets found inside the hit box, in the order found; it holds characters and buildings,
	 * each at most once.
	 */
	private Vector attackObjRefVect;
	/**
	 * Marks the blast as finished; only damageObjAndCheckRemovingCondition sets it.
	 */
	private boolean isremoving = false;

	/**
	 * Hit-box shape whose x offset and width, taken relative to effectX, bound the damage range.
	 */
	private EShape cRect;

	/**
	 * Blood effect handed to a damaged character; setBloodEffect replaces it before each hand-off.
	 */
	private Effect bloodSmallEffect;

	private Effect smallAttackEffect;

	/**
	 * Must run before updateEffect or paint, since both use effect and cRect. A failure to build
	 * the blast effect is swallowed silently, while a failure in the helper effects or shape is
	 * printed. WeaponThrownByRefX is not used here.
	 */
	@Override
	public void initEffect(EffectGroup effectGroup, int effectX, int effectY, long damagedBy, RangeLockable weaponThrownBysFxref, int WeaponThrownByRefX) {

		this.effectGroup = effectGroup;
		try {
			effect = effectGroup.createEffect(Constant.ENEMY_BOMB_BLAST_EFFECT_ID);
			effect.reset();
		} catch (Exception e) {
		}
		this.effectX = effectX;
		this.effectY = effectY;
		this.damagedBy = damagedBy;
		this.weaponThrownByRef = weaponThrownBysFxref;
		// A new list, so targets from an earlier use of this object do not carry over.
		attackObjRefVect = new Vector();

		try {
			bloodSmallEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BLOOD_SMALL_EFFECT_ID);
			bloodSmallEffect.reset();
			smallAttackEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.SMALL_ATTACK_EFFECT_ID);
			smallAttackEffect.reset();

			cRect = EffectUtil.findShape(Constant.ENEMY_DIE_EFFECTGP, Constant.BOMB_EFFECT_CRECT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Picks a blood effect id and scale for the target's kind: a hero keeps the small id with the
	 * hero percent, and soldiers look up per-type tables by getCharType. The character gets a
	 * random rotation between the two rotate limits plus that scale, and bloodSmallEffect is
	 * rebuilt; the caller must then pass that field on with setBloodSmallEffect. Targets that are
	 * not characters, such as buildings, get nothing.
	 */
	public void setBloodEffect(RangeLockable rangeLockableRef) {
		if (rangeLockableRef instanceof Characters) {
			int id = Constant.BLOOD_SMALL_EFFECT_ID;
			int theta = Util.getRandomNumber(Constant.DAMAGE_EFFECT_ROTATE_MIN, Constant.DAMAGE_EFFECT_ROTATE_MAX);
			int scalePercent = 0;
			if (rangeLockableRef instanceof Hero) {
				id = Constant.BLOOD_SMALL_EFFECT_ID;
				scalePercent = SpecificationArrays.HERO_DAMAGE_EFFECT_PERCENTS;

			} else if (rangeLockableRef instanceof PlayersSoldiers) {
				int type = ((PlayersSoldiers) rangeLockableRef).getCharType();
				id = Constant.getBloodEIdPlayerLarge(type);
				scalePercent = SpecificationArrays.PLAYER_DAMAGE_EFFECT_ZOOM_PERCENT[type];
			} else if (rangeLockableRef instanceof OpponentsSoldiers) {
				int type = ((OpponentsSoldiers) rangeLockableRef).getCharType();
				id = Constant.getBloodEIdEnemyLarge(type, weaponThrownByRef);
				scalePercent = SpecificationArrays.ENEMY_DAMAGE_EFFECT_ZOOM_PERCENT[type];
			}
			
			try {
				((Characters) rangeLockableRef).setBloodEffectTheta(theta);
				((Characters) rangeLockableRef).setBloodEffectScalePercent(scalePercent);
				bloodSmallEffect = Constant.HERO_EFFECTS_GROUP.createEffect(id);
				bloodSmallEffect.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Chooses the id and scale the same way as setBloodEffect, but the new damage effect goes
	 * straight to the character through setDamageByTypeEffect instead of into a field.
	 */
	public void setDamageEffect(RangeLockable rangeLockableRef) {
		if (rangeLockableRef instanceof Characters) {
			int id = Constant.DANMAGE_SMALL_EFFECT_ID;
			int theta = Util.getRandomNumber(Constant.DAMAGE_EFFECT_ROTATE_MIN, Constant.DAMAGE_EFFECT_ROTATE_MAX);
			int scalePercent = 0;
			if (rangeLockableRef instanceof Hero) {
				id = Constant.DANMAGE_SMALL_EFFECT_ID;
				scalePercent = SpecificationArrays.DAMAGE_HERO_EFFECT_PERCENTS;
			} else if (rangeLockableRef instanceof PlayersSoldiers) {
				int type = ((PlayersSoldiers) rangeLockableRef).getCharType();
				id = Constant.getDamageEIdPlayerLarge(type);
				scalePercent = SpecificationArrays.DAMAGE_PLAYER_EFFECT_ZOOM_PERCENT[type];
			} else if (rangeLockableRef instanceof OpponentsSoldiers) {
				int type = ((OpponentsSoldiers) rangeLockableRef).getCharType();
				id = Constant.getDamageEIdEnemyLarge(type, weaponThrownByRef);
				scalePercent = SpecificationArrays.DAMAGE_ENEMY_EFFECT_ZOOM_PERCENT[type];
			}

			try {
				((Characters) rangeLockableRef).setDamageEffectTheta(theta);
				((Characters) rangeLockableRef).setDamageEffectScalePercent(scalePercent);
				Effect damagebyTypeEffect = Constant.HERO_EFFECTS_GROUP.createEffect(id);
				damagebyTypeEffect.reset();
				((Characters) rangeLockableRef).setDamageByTypeEffect(damagebyTypeEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		DrawingFactory.drawBombEffect(effect, canvas, effectX, effectY, false, false, paint);
	}

	/**
	 * The animation advances only until it is over. Gathering runs before damage, so a target
	 * found on the attack frame is hit in that same call.
	 */
	@Override
	public void updateEffect(Vector heroAndSoldierVect, Vector buildingsVect, boolean Range) {
		if (!isEffectOver()) {
			effect.updateEffect(false);
		}
		checkIsInAttackRangeMass(heroAndSoldierVect, buildingsVect, Range);
		damageObjAndCheckRemovingCondition();

	}

	/**
	 * Tests only the target's left x against the hit box, and width is ignored. With effectX 100,
	 * a shape x of -40 and width 80, x values from 60 through 140 inclusive match.
	 */
	public boolean checkRangeInOneDirection(int ux, int width) {
		return ux >= (effectX + cRect.getX()) && ux <= ((effectX + cRect.getX() + cRect.getWidth()));

	}

	/**
	 * Adds each living target that is in range and not already listed. The filter hook always
	 * passes, and the return value is always false.
	 */
	public boolean checkIsInAttackRangeMass(Vector heroAndSoldierVect, Vector buildingsVect, boolean Range) {
		if (!heroAndSoldierVect.isEmpty()) {
			for (int index = 0; index < heroAndSoldierVect.size(); index++) {
				Characters hero = (Characters) heroAndSoldierVect.elementAt(index);
				if (checkCondiBeforeCheckAttackRange(Range, hero)) {
					if (hero.getHelth() > 0) {
						if (!attackObjRefVect.contains(hero) && checkRangeInOneDirection(hero.getX(), hero.getWidth())) {
							attackObjRefVect.addElement(hero);
						}
					}

				}
			}
		}

		if (!buildingsVect.isEmpty()) {
			for (int index = 0; index < buildingsVect.size(); index++) {
				BuildingTowerGenerationFactory building = (BuildingTowerGenerationFactory) buildingsVect.elementAt(index);
				if (checkCondiBeforeCheckAttackRange(Range, building)) {
					if (building.getHelth() > 0) {
						if (!attackObjRefVect.contains(building) && checkRangeInOneDirection(building.getX(), building.getWidth())) {
							attackObjRefVect.addElement(building);
						}
					}
				}
			}
		}

		return false;
	}

	public boolean damageObjAndCheckRemovingCondition() {
		
		// The thrower is dropped once its health reaches zero or less, since checkAndSetIsRemoving
		// returns true here.
		if (this.weaponThrownByRef != null  && this.weaponThrownByRef.getHelth() <= 0) {
			if (checkAndSetIsRemoving())
				this.weaponThrownByRef = null;
		}
		if (attackObjRefVect != null && !attackObjRefVect.isEmpty()) {
			// With no thrower left, no damage is dealt; removal is marked once the animation
			// reaches the attack frame or any later frame.
			if (weaponThrownByRef == null) {
				if (effect.getTimeFrameId() >= Constant.BOMB_ATTACK_TIMEFRAME) {
					isremoving = true;
				}
				return true;
			}
			if (attackObjRefVect.size() > 0) {
				// Only the first target gathered is damaged.
				RangeLockable rangeLockable = (RangeLockable) attackObjRefVect.elementAt(0);
				// Equality rather than >= limits damage to one frame. The blood effect must be
				// rebuilt before it is handed to the character.
				if (effect.getTimeFrameId() == Constant.BOMB_ATTACK_TIMEFRAME) {
					rangeLockable.setHelth(rangeLockable.getHelth() - damagedBy);
					setBloodEffect(rangeLockable);
					setDamageEffect(rangeLockable);
					if (rangeLockable instanceof Characters) {
						((Characters) rangeLockable).setBloodSmallEffect(bloodSmallEffect);
					}
					playHeroDamageSound(rangeLockable);
				}
				
				// This runs on the first call that has any target, whether or not that call falls
				// on the attack frame, so damage lands only when it does.
				weaponThrownByRef.setIsAttacking(false);
				isremoving = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Hook that lets every target through.
	 */
	public boolean checkCondiBeforeCheckAttackRange(boolean Range, RangeLockable rangelockable) {

		return true;
	}

	public boolean checkAndSetIsRemoving() {

		return true;
	}

	public void playHeroDamageSound(RangeLockable rangeLockable) {
		if (rangeLockable instanceof Hero) {
			SoundController.playHeroDamageSound();
		}
	}
}

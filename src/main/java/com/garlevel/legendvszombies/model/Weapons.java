/*
 * Base for thrown objects and projectiles in a battle. initWeapon records who threw the weapon,
 * what it targets (one object or a vector of them) and its damage, and classifies both ends into
 * the THROWN_OBJECT_* codes through getThrownObjectType. Subclasses supply per-frame update,
 * painting and hit handling. setBloodEffect and setDamageEffect build hit effects sized for the
 * kind of character struck. heroListener and bombFreezerThrownEffectListener are static, so one
 * registration through their setters serves every weapon.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.controller.SpecificationArrays;
import com.garlevel.legendvszombies.controller.TowerGeneration;
import com.garlevel.legendvszombies.controller.UnitsGenerationForPlayerBase;
import com.garlevel.legendvszombies.controller.UnitsGenerationForPlayerBuilding;
import com.garlevel.legendvszombies.model.listeners.HeroListener;
import com.garlevel.legendvszombies.model.listeners.OnEarthEffectListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.util.Util;

import java.util.Vector;

public abstract class Weapons {

	/**
	 * Pixel positions: the current point plus the start and end points. None are assigned in this
	 * class, and getCurrentX/getCurrentY expose the current point.
	 */
	protected int currentX, currentY, initialX, initialY, finalX, finalY;

	protected GTantra weaponGt;

	/**
	 * Single locked target; when it is null, checkHeroIsLocked falls back to attackObjRefVect.
	 */
	protected RangeLockable attackObjRef;

	protected Vector attackObjRefVect;

	protected RangeLockable weaponThrownByRef;

	protected static HeroListener heroListener;

	protected Effect bloodSmallEffect, smallAttackEffect;

	/**
	 * Exposed through isIsRemoving and never set in this class.
	 */
	protected boolean isremoving = false;

	/**
	 * Side codes that getThrownObjectType returns for both the thrower and the target; -1 means
	 * unclassified.
	 */
	public static final int THROWN_OBJECT_OF_PLAYER_CHARACTER = 0;

	public static final int THROWN_OBJECT_OF_OPPONENT_CHARACTER = 1;

	public static final int THROWN_OBJECT_OF_HERO_CHARACTER = 2;

	public static final int THROWN_OBJECT_OF_PLAYER_TOWER = 3;

	public static final int THROWN_OBJECT_OF_OPPONENT_TOWER = 4;

	public static final int THROWN_OBJECT_OF_OPPONENT_BUILDING = 5;

	protected int thrownObjectType, attackedObjectType;

	protected long damagedBy;

	public static OnEarthEffectListener bombFreezerThrownEffectListener;

	/**
	 * thrownObjectType and attackedObjectType come from the same classification, so a tower target
	 * also yields a tower code rather than a separate target code.
	 */
	public void initWeapon(long damage, RangeLockable droppedAt,
			Vector droppedAtVect, RangeLockable throwerRef) {
		this.attackObjRef = droppedAt;
		this.attackObjRefVect = droppedAtVect;
		this.weaponThrownByRef = throwerRef;
		this.damagedBy = damage;

		thrownObjectType = getThrownObjectType(throwerRef);

		attackedObjectType = getThrownObjectType(this.attackObjRef);

		// Failures in effect creation are printed and swallowed. If createEffect throws, the
		// effect field keeps its earlier value, which is null on a fresh weapon.
		try {
			bloodSmallEffect = Constant.HERO_EFFECTS_GROUP
					.createEffect(Constant.BLOOD_SMALL_EFFECT_ID);
			bloodSmallEffect.reset();

			smallAttackEffect = Constant.WIN_EFFECTS_GROUP
					.createEffect(Constant.SMALL_ATTACK_EFFECT_ID);
			smallAttackEffect.reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public abstract void updateWeapon(Vector characterVect, Vector towerVect);

	public abstract void paintWeapon(Canvas c, Paint p);

	public abstract boolean damageObjAndCheckRemovingCondition(
			Vector characterVect, Vector towerVect);

	/**
	 * Only Characters get an effect. The rotation is random on each call, and the id and scale
	 * depend on the concrete type: a PlayersSoldiers of charType 2 takes
	 * PLAYER_DAMAGE_EFFECT_ZOOM_PERCENT[2]. Other Characters keep the small blood id with a zoom
	 * of 0.
	 */
	public void setBloodEffect(RangeLockable characterType) {
		if (characterType instanceof Characters) {
			int generateId = Constant.BLOOD_SMALL_EFFECT_ID;

			int bloodEffectTheta = Util.getRandomNumber(
					Constant.DAMAGE_EFFECT_ROTATE_MIN,
					Constant.DAMAGE_EFFECT_ROTATE_MAX);

			int zoomPercent = 0;

			if (characterType instanceof Hero) {
				generateId = Constant.BLOOD_SMALL_EFFECT_ID;

				zoomPercent = SpecificationArrays.HERO_DAMAGE_EFFECT_PERCENTS;
			} else if (characterType instanceof PlayersSoldiers) {
				// charType indexes the spec array outside the try, so an out-of-range type throws
				// to the caller instead of being printed.
				int charType = ((PlayersSoldiers) characterType).getCharType();

				generateId = Constant.getBloodEIdPlayerLarge(charType);
				zoomPercent = SpecificationArrays.PLAYER_DAMAGE_EFFECT_ZOOM_PERCENT[charType];
			} else if (characterType instanceof OpponentsSoldiers) {
				int charType = ((OpponentsSoldiers) characterType).getCharType();

				generateId = Constant.getBloodEIdEnemyLarge(charType, weaponThrownByRef);
				zoomPercent = SpecificationArrays.ENEMY_DAMAGE_EFFECT_ZOOM_PERCENT[charType];
			}

			// The new effect replaces this weapon's bloodSmallEffect; the character receives only
			// the angle and the scale here.
			try {
				((Characters) characterType)
						.setBloodEffectTheta(bloodEffectTheta);
				((Characters) characterType)
						.setBloodEffectScalePercent(zoomPercent);

				bloodSmallEffect = Constant.HERO_EFFECTS_GROUP
						.createEffect(generateId);
				bloodSmallEffect.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the same type selection as setBloodEffect but with the damage tables. The created
	 * effect goes to the character through setDamageByTypeEffect and is not kept on the weapon.
	 */
	public void setDamageEffect(RangeLockable characterType) {
		if (characterType instanceof Characters) {
			int damageGenerateId = Constant.DANMAGE_SMALL_EFFECT_ID;

			int damageEffectTheta = Util.getRandomNumber(
					Constant.DAMAGE_EFFECT_ROTATE_MIN,
					Constant.DAMAGE_EFFECT_ROTATE_MAX);

			int zoomPercent = 0;

			if (characterType instanceof Hero) {
				damageGenerateId = Constant.DANMAGE_SMALL_EFFECT_ID;

				zoomPercent = SpecificationArrays.DAMAGE_HERO_EFFECT_PERCENTS;
			} else if (characterType instanceof PlayersSoldiers) {
				int charType = ((PlayersSoldiers) characterType).getCharType();

				damageGenerateId = Constant.getDamageEIdPlayerLarge(charType);
				zoomPercent = SpecificationArrays.DAMAGE_PLAYER_EFFECT_ZOOM_PERCENT[charType];
			} else if (characterType instanceof OpponentsSoldiers) {
				int charType = ((OpponentsSoldiers) characterType).getCharType();

				damageGenerateId = Constant.getDamageEIdEnemyLarge(charType,
						weaponThrownByRef);
				zoomPercent = SpecificationArrays.DAMAGE_ENEMY_EFFECT_ZOOM_PERCENT[charType];
			}

			try {
				((Characters) characterType)
						.setDamageEffectTheta(damageEffectTheta);
				((Characters) characterType)
						.setDamageEffectScalePercent(zoomPercent);

				Effect effect = Constant.HERO_EFFECTS_GROUP
						.createEffect(damageGenerateId);
				effect.reset();

				((Characters) characterType).setDamageByTypeEffect(effect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Checks run in order and the first match wins. Null, an unlisted type, or a tower whose owner
	 * code is neither 1 nor 2 gives -1. Base and building unit generators both map to the opponent
	 * building code.
	 */
	public int getThrownObjectType(RangeLockable characterType) {

		if (characterType != null) {
			if (characterType instanceof PlayersSoldiers) {
				return THROWN_OBJECT_OF_PLAYER_CHARACTER;
			} else if (characterType instanceof Hero) {
				return THROWN_OBJECT_OF_HERO_CHARACTER;
			} else if (characterType instanceof OpponentsSoldiers) {
				return THROWN_OBJECT_OF_OPPONENT_CHARACTER;
			} else if (characterType instanceof TowerGeneration) {
				TowerGeneration towerType = (TowerGeneration) characterType;

				// tower type 2 belongs to the player, type 1 to the opponent
				if (towerType.getTowerTypeOf() == 2) {
					return THROWN_OBJECT_OF_PLAYER_TOWER;
				} else if (towerType.getTowerTypeOf() == 1) {
					return THROWN_OBJECT_OF_OPPONENT_TOWER;
				}
			} else if (characterType instanceof UnitsGenerationForPlayerBase
					|| characterType instanceof UnitsGenerationForPlayerBuilding) {
				return THROWN_OBJECT_OF_OPPONENT_BUILDING;
			}
		}

		return -1;
	}

	/**
	 * Returns true only when an OpponentsSoldiers throws at the Hero and heroListener reports the
	 * sword power in use. heroListener must be registered through setHeroListener before this case
	 * can occur.
	 */
	public boolean checkIsSwordPowerUsing(RangeLockable attackObj,
			RangeLockable weaponThrownBy) {
		if (weaponThrownBy != null
				&& !(weaponThrownBy instanceof Hero)
				&& !(weaponThrownBy instanceof PlayersSoldiers)
				&& weaponThrownBy instanceof OpponentsSoldiers
				&& attackObj instanceof Hero) {
			return heroListener.isHeroSwordPowerUsing();
		}

		return false;
	}

	/**
	 * A non-null single target decides alone: a non-Hero target returns false without checking the
	 * vector. The vector is scanned only when attackObjRef is null, and a null or empty vector
	 * gives false.
	 */
	public boolean checkHeroIsLocked() {
		if (attackObjRef != null) {
			if (attackObjRef instanceof Hero) {
				return true;
			}
		} else {
			if (attackObjRefVect != null && !attackObjRefVect.isEmpty()) {

				for (int i = 0; i < attackObjRefVect.size(); i++) {
					if ((RangeLockable) attackObjRefVect.elementAt(i) instanceof Hero) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public RangeLockable getAttackObjRef() {
		return attackObjRef;
	}

	public void setAttackObjRef(RangeLockable attackObjRef) {
		this.attackObjRef = attackObjRef;
	}

	public int getCurrentX() {
		return currentX;
	}

	public int getCurrentY() {
		return currentY;
	}

	public boolean isIsRemoving() {
		return isremoving;
	}

	public RangeLockable getWeaponThrownByRef() {
		return weaponThrownByRef;
	}

	public int getThrownObjectType() {
		return thrownObjectType;
	}

	public int getAttackedObjectType() {
		return attackedObjectType;
	}

	public static OnEarthEffectListener getBombFreezerThrownEffectListener() {
		return bombFreezerThrownEffectListener;
	}

	public static void setBombFreezerThrownEffectListener(
			OnEarthEffectListener bombFreezerThrownEffectListener) {
		Weapons.bombFreezerThrownEffectListener = bombFreezerThrownEffectListener;
	}

	public static HeroListener getHeroListener() {
		return heroListener;
	}

	public static void setHeroListener(HeroListener heroListener) {
		Weapons.heroListener = heroListener;
	}

}

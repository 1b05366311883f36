/*
 * Runs a bomber's bomb blast on the ground. Its damage range stretches from the blast shape's left
 * edge to the x where the thrower stood, and every target in range is hit. Each updateEffect call
 * plays the blast sound once, advances the animation, and gathers living characters and buildings
 * in range into attackObjRefVect. On frame BOMB_ATTACK_TIMEFRAME it lowers each target's health by
 * damagedBy. A hero is spared when the thrower is an opponent soldier and the shared heroListener
 * reports that the hero's sword power is in use.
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
import com.garlevel.legendvszombies.model.listeners.HeroListener;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;
import com.garlevel.util.SoundController;
import com.garlevel.util.Util;

import java.util.Vector;

public class BombEffectEnemyForBomberProjectile extends OnEarthEffect {

	private long damagedBy;

	// the one that threw the bomb; cleared once it has died
	protected RangeLockable weaponThrownByRef;

	private Vector attackObjRefVect;
	private boolean isremoving = false;
	/**
	 * Limits the blast sound to one play per initEffect.
	 */
	private boolean isBombSoundPlayed;

	private EShape cRect;
	/**
	 * The thrower's x passed in at init; it is the right bound of the damage range.
	 */
	private int WeaponThrownByRefX;

	private Effect bloodSmallEffect;

	private Effect smallAttackEffect;

	/**
	 * Shared by all instances and used without a null check when an opponent soldier's blast hits
	 * a hero, so setHeroListener must run before that happens.
	 */
	protected static HeroListener heroListener;

	/**
	 * Must run before updateEffect or paint. The helper effects and shape are built before the
	 * other fields are set, and the sound flag is reset so a reused object plays its sound again.
	 */
	@Override
	public void initEffect(EffectGroup effectGroup, int effectX, int effectY, long damagedBy, RangeLockable weaponThrownBysFxref, int WeaponThrownByRefX) {

		this.effectGroup = effectGroup;
		try {
			effect = effectGroup.createEffect(Constant.ENEMY_BOMB_BLAST_EFFECT_ID);
			effect.reset();
		} catch (Exception e) {
		}
		try {
			bloodSmallEffect = Constant.HERO_EFFECTS_GROUP.createEffect(Constant.BLOOD_SMALL_EFFECT_ID);
			bloodSmallEffect.reset();
			smallAttackEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.SMALL_ATTACK_EFFECT_ID);
			smallAttackEffect.reset();

			cRect = EffectUtil.findShape(Constant.ENEMY_DIE_EFFECTGP, Constant.BOMB_EFFECT_CRECT_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.effectX = effectX;
		this.effectY = effectY;
		this.damagedBy = damagedBy;
		this.weaponThrownByRef = weaponThrownBysFxref;
		// A new list, so targets from an earlier use of this object do not carry over.
		attackObjRefVect = new Vector();
		isBombSoundPlayed = false;
		this.WeaponThrownByRefX = WeaponThrownByRefX;
	}

	/**
	 * Picks a blood id and scale by target kind, with soldiers indexed by getCharType. It gives
	 * the character a random rotation between the rotate limits plus that scale, and rebuilds
	 * bloodSmallEffect for the caller to hand over. Targets that are not characters are left
	 * alone.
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
	 * Uses the same choice as setBloodEffect, but hands a new damage effect straight to the
	 * character through setDamageByTypeEffect.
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
	 * The sound plays before the animation moves. The animation stops advancing once it is over.
	 * Gathering comes before damage, so targets found on the attack frame are hit in the same
	 * call.
	 */
	@Override
	public void updateEffect(Vector heroAndSoldierVect, Vector buildingsVect, boolean Range) {
		playBombSound();
		if (!isEffectOver()) {
			effect.updateEffect(false);
		}
		checkIsInAttackRangeMass(heroAndSoldierVect, buildingsVect, Range);
		damageObjAndCheckRemovingCondition();
	}
	
	/**
	 * The flag keeps repeated update calls from replaying the sound.
	 */
	public void playBombSound() {
		if(!isBombSoundPlayed) {
			SoundController.playBombEnemySound();
			isBombSoundPlayed = true;
		}
		
	}

	// range reaches from the blast shape's left edge up to the thrower's x
	public boolean checkRangeInOneDirection(int ux, int width) {
		// With effectX 300, a shape x of -40 and a thrower x of 500, left x values from 260
		// through 500 match. A thrower standing left of 260 leaves the range empty, and width is
		// ignored.
		return ux >= (effectX + cRect.getX()) && ux <= (WeaponThrownByRefX);

	}

	/**
	 * Adds each living target that is in range and not already listed; the filter hook always
	 * passes, and the result is always false.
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

	/**
	 * True only when the thrower is an opponent soldier, the target is a hero, and the listener
	 * reports sword power in use. The Hero and PlayersSoldiers tests rule out those thrower kinds
	 * first, and a null thrower gives false.
	 */
	public boolean checkIsSwordPowerUsing(RangeLockable rangeLockableRef, RangeLockable weaponThrownByRef) {
		if (weaponThrownByRef != null) {
			if (!(weaponThrownByRef instanceof Hero)) {
				if (!(weaponThrownByRef instanceof PlayersSoldiers)) {
					if (weaponThrownByRef instanceof OpponentsSoldiers) {
						if (rangeLockableRef instanceof Hero) {
							if (heroListener.isHeroSwordPowerUsing()) {
								return true;
							}
						}
					}
				}
			}
		}

		return false;
	}

	public boolean damageObjAndCheckRemovingCondition() {
		
		
		// A dead thrower is dropped, because checkAndSetIsRemoving always returns true here.
		if(weaponThrownByRef != null && weaponThrownByRef.getHelth()<=0) {
			if(checkAndSetIsRemoving()) weaponThrownByRef = null;
		}
		if (attackObjRefVect != null && !attackObjRefVect.isEmpty()) {
			// With no thrower, nothing is damaged; removal is marked from the attack frame onward.
			if (weaponThrownByRef == null) {
				if (effect.getTimeFrameId() >= Constant.BOMB_ATTACK_TIMEFRAME) {
					isremoving = true;
				}
				return true;
			}
			// Visits every gathered target. Each one is damaged only on exactly the attack frame,
			// and only if sword power does not shield it.
			for (int index = 0; index < attackObjRefVect.size(); index++) {
				RangeLockable rangeLockable = (RangeLockable) attackObjRefVect.elementAt(index);
				if (effect.getTimeFrameId() == Constant.BOMB_ATTACK_TIMEFRAME) {

					if (!checkIsSwordPowerUsing(rangeLockable, weaponThrownByRef)) {
						rangeLockable.setHelth(rangeLockable.getHelth() - damagedBy);
						// setBloodEffect rebuilds bloodSmallEffect, so it must run before that
						// field is handed to the character below.
						setBloodEffect(rangeLockable);
						setDamageEffect(rangeLockable);
						if (rangeLockable instanceof Characters) {
							((Characters) rangeLockable).setBloodSmallEffect(bloodSmallEffect);
						}
						playHeroDamageSound(rangeLockable);
					}

				}
				
				// Clearing the attacking flag and marking removal happen on every pass of the
				// loop, including calls made before the attack frame.
				weaponThrownByRef.setIsAttacking(false);
				isremoving = true;
			}
			// Returns false even after dealing damage; only the path with no thrower returns true.
			return false;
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

	/**
	 * Sets the listener that every instance shares.
	 */
	public static void setHeroListener(HeroListener heroListener) {
		BombEffectEnemyForBomberProjectile.heroListener = heroListener;
	}

}

package com.garlevel.legendvszombies.controller;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.util.Util;

public class Constant {
	
	/**
	 * These ids stay 0 until assigned elsewhere, so every getter here returns 0 until then.
	 */
	public static int BLOOD_SMALL_EFFECT_ID;
	public static int DANMAGE_LARGE_HERO_EFFECT_ID;
	public static int DANMAGE_SMALL_EFFECT_ID;
	public static int DANMAGE_LARGE_ENEMY_EFFECT_ID;
	
	public static int DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
	/**
	 * Must be assigned before isEnemyDamagedByPower runs, or reading its length throws
	 * NullPointerException.
	 */
	public static int[] EMENY_DAMAGE_EFFECT_ID;
	
	
	/**
	 * Returns BLOOD_SMALL_EFFECT_ID for every enemyId, ids 5 to 8 included.
	 */
	public static int isPlayerLarge(int enemyId){
		if (enemyId == 5 || enemyId == 6 || enemyId == 7
					|| enemyId == 8){
			return BLOOD_SMALL_EFFECT_ID;
		}
		return BLOOD_SMALL_EFFECT_ID;
	}
	
	
	public static int getDamageEIdPlayerLarge(int enemyId){
		if (enemyId == 5 || enemyId == 6 || enemyId == 7
				|| enemyId == 8){
			return DANMAGE_LARGE_HERO_EFFECT_ID;
		}
		return DANMAGE_LARGE_HERO_EFFECT_ID;
	}
	
	public static int isEnemyLarge(int enemyUnitId, RangeLockable enemyAttackingTo){
		// The && short-circuits, so UpgradeManager is queried only when the target is a Hero. The
		// sword check runs only when the arrow check fails.
		if (enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkArrowUpgradeDone()){
			return BLOOD_SMALL_EFFECT_ID;
		}else if(enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkSwordUpgradeDone()){
			return BLOOD_SMALL_EFFECT_ID;
		}
		if (enemyUnitId == 6 || enemyUnitId == 7 || enemyUnitId == 8
				|| enemyUnitId == 9 || enemyUnitId == 10){
			return BLOOD_SMALL_EFFECT_ID;
		}
		return BLOOD_SMALL_EFFECT_ID;
	}
	
	public static int getDamageEIdEnemyLarge(int enemyUnitId, RangeLockable enemyAttackingTo){
		if (enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkArrowUpgradeDone()){
			return DANMAGE_LARGE_ENEMY_EFFECT_ID;
		}else if(enemyAttackingTo instanceof Hero && UpgradeManager.getInstance().checkSwordUpgradeDone()){
			return DANMAGE_LARGE_ENEMY_EFFECT_ID;
		}
		if (enemyUnitId == 6 || enemyUnitId == 7 || enemyUnitId == 8
				|| enemyUnitId == 9 || enemyUnitId == 10){
			return DANMAGE_SMALL_EFFECT_ID;
		}
		return DANMAGE_SMALL_EFFECT_ID;
	}
	
	public static int isEnemyDamagedByPower(int enemyUnitId){
		if (enemyUnitId == 6 || enemyUnitId == 7 
				|| enemyUnitId == 8 || enemyUnitId == 9 || enemyUnitId == 10){
			// Picks an effect id at random on each call, so repeated hits can show different
			// effects.
			return EMENY_DAMAGE_EFFECT_ID[Util.getRandomNumber(0, EMENY_DAMAGE_EFFECT_ID.length)];
		}
		return EMENY_DAMAGE_EFFECT_ID[Util.getRandomNumber(0, EMENY_DAMAGE_EFFECT_ID.length)];
	}
	
	public static int getDamageEIdEnemyDamagedByPower(int enemyUnitId){
		if (enemyUnitId == 6 || enemyUnitId == 7 
				|| enemyUnitId == 8 || enemyUnitId == 9 || enemyUnitId == 10){
			return DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
		}
		return DAMAGE_ENEMY_AT_POWERUP_EFFECT_ID;
	}
	
}

package com.garlevel.legendvszombies.model.listeners;

import com.garlevel.effectengine.Effect;

/**
 * Declared whom attack or target locked with any entity and whom get damage and
 * die with health factor.
 * 
 */
public interface RangeLockable {

	public int getObjX();

	public int getObjY();

	public int getObjWidth();

	public int getObjHeight();

	public int getCollideCheckWidth();

	/**
	 * Health and damage are long values, matching the long damage that Weapons.initWeapon
	 * receives.
	 */
	public long getHelth();

	public long getOriginalHelth();

	public long getDamage();

	public void setDamage(long damage);

	public void setHelth(long helth);

	/**
	 * Once this is true the entity counts as finished.
	 */
	public boolean isEnded();

	public boolean isOfFlyType();

	public void setBloodSmallEffect(Effect bloodSmallEffect);

	public void setDamageByTypeEffect(Effect damageByTypeEffect);

	public boolean isIsAttacking();

	public void setIsAttacking(boolean isAttacking);

	public boolean checkIsHealing();
}

/*
 * Bridge to the hero's power state. It covers the position and size of the character showing a
 * power, the current, up, down and bomb power effects with their started flags, heal and fire
 * effect groups, healing, revival and fire flags, an EShape rect and a healing count. Weapons
 * keeps one static instance and reads isHeroSwordPowerUsing from it to answer
 * checkIsSwordPowerUsing when an opponent soldier targets the Hero.
 */
package com.garlevel.legendvszombies.model.listeners;

import com.garlevel.effectengine.EShape;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;

public interface HeroListener {

	public int getPowerShowingCharX();

	public int getPowerShowingCharY();

	public int getPowerShowingCharWidth();

	public int getPowerShowingCharHeight();

	public void setPowerShowingCharY(int powerShowingCharY);

	public Effect getCurrentPowerEffect();

	public boolean isIsCurrentStarted();

	public void setCurrentPowerEffect(Effect currentPowerEffect);

	public void setIsCurrentStarted(boolean isCurrentStarted);

	public Effect getPowerEffectUp();

	public void setPowerEffectUp(Effect powerEffectUp);

	public Effect getPowerEffectDown();

	public void setPowerEffectDown(Effect powerEffectDown);

	public Effect getBombPowerEffect();

	public void setBombPowerEffect(Effect bombPowerEffect);

	public boolean isIsBombStarted();

	public void setIsBombStarted(boolean isBombStarted);

	public boolean isHeroSwordPowerUsing();

	public EffectGroup getHealPowerEffectGroup();

	public void setHealPowerEffectGroup(EffectGroup healPowerEffectgroup);

	public EffectGroup getFirePowerEffectGroup();

	public void setFirePowerEffectGroup(EffectGroup healPowerEffectgroup);

    public boolean checkIsHealing();

	public boolean isIsHealingPowerStarted();

	public boolean isRevivedForHeal();

	public void setisRevivedForHeal(boolean revivedForHeal);

	public boolean isIsFireUsing();

	public void setIsFireUsing(boolean isFireUsing);

	public void setIsHealingPowerStarted(boolean isHealingPowerStarted);
	
	public void setRect(EShape rect);
	
	public EShape getRect();

	public void setHCount(int healingCount);
}

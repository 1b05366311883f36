/*
 * Single query answering whether the hero is locked.
 */
package com.garlevel.legendvszombies.model.listeners;

public interface HeroLockedListener {
	public boolean isHeroLocked();
}

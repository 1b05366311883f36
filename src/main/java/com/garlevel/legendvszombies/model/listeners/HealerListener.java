/*
 * Single query reporting whether the healing power has started.
 */
package com.garlevel.legendvszombies.model.listeners;

public interface HealerListener {
	public boolean isIsHealingPowerStarted();
}

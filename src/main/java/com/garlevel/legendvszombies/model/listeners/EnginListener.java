/*
 * Gives access to hero and base health, the player soldier vector, and hooks for upgrade state and
 * help state.
 */
package com.garlevel.legendvszombies.model.listeners;

import java.util.Vector;

public interface EnginListener {

	public int getHeroHealth();

	public int getBaseHealth();

	public void setValuesForUpgradeGray();

	public boolean checkHelpIngameAllAndCoinBoxNotClick();

	public Vector playersSoldierVector();
}

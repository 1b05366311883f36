/*
 * Callback run after an upgrade or recommended upgrade, given its type and level.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface UpgradeListener {
	public void afterUpgradeSetSomeValuesOfMenu(int upgradeType, int level);
	public void afterRecommendedUpgradeSetSomeValuesOfMenu(int upgradeType, int level);

}

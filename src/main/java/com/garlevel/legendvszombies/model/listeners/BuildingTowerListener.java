/*
 * Single callback that starts a tower's generation effect.
 */
package com.garlevel.legendvszombies.model.listeners;

public interface BuildingTowerListener {

	public void setGenerationEffectStart();
}

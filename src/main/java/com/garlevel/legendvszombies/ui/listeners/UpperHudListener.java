/*
 * Lets callers reset the upper HUD's blink counter and its effect.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface UpperHudListener {

	public void resetBlinkCounter();

	public void resetEffect();

}

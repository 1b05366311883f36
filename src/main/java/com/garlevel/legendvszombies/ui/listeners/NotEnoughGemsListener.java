/*
 * Lets the popup read and change its owner's current popup state.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface NotEnoughGemsListener {
	
	public abstract int getState();
	
	public abstract void setState(int state);
}

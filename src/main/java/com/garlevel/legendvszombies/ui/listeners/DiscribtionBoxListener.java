/*
 * Single-method callback that hands a string to its implementer.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface DiscribtionBoxListener {

	public void setDiscribStr(String discribStr);
}

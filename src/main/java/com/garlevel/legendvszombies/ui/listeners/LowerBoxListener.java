/*
 * Single-method callback that receives a soft-key index as an int.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface LowerBoxListener {

	public void listen(int softKeyIndex);
}

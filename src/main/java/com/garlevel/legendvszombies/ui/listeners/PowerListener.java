/*
 * Reports whether a cart list is empty and returns a power list as a raw Vector.
 */
package com.garlevel.legendvszombies.ui.listeners;

import java.util.Vector;

public interface PowerListener {

	public boolean isCartVectEmpty();

	public Vector getPowerVect();


}

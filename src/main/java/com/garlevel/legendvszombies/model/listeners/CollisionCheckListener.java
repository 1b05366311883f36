/*
 * Exposes an object's position, size and collision-check width for collision tests.
 */
package com.garlevel.legendvszombies.model.listeners;

public interface CollisionCheckListener {

	public int getObjX();

	public int getObjY();

	public int getObjWidth();

	public int getObjHeight();

	public int getObjCollideCheckWidth();

}

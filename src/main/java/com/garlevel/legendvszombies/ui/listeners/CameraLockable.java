/*
 * Contract a camera target implements: a locked X and Y, per-axis chase speeds, and one of the
 * three alignment codes below. Camera reads the code to decide whether to offset the target.
 */
package com.garlevel.legendvszombies.ui.listeners;

public interface CameraLockable {
	public int getLockedX();
	public int getLockedY();
	
	public int getCameraSpeedX();
	public int getCameraSpeedY();
	
	public int getAllignment();
	
	public static final int CENTER_ALLIGNED = 0;
	public static final int TOP_LEFT_ALLIGNED = 1;
	public static final int BOTTOM_RIGHT_ALLIGNED = 2;
}

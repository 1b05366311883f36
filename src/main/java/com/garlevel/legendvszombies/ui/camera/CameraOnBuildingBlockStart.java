/*
 * Camera target at a caller-set X and Y 0, chased at the building-block speed. It is top-left
 * aligned, so Camera uses its X with no offset.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class CameraOnBuildingBlockStart implements CameraLockable {
	int _x ;
	
	/**
	 * Set this before locking the camera here, or the target stays at X 0.
	 */
	public void initCamBuildBlockstart(int x){
		_x = x;
	}
		
	@Override
	public int getLockedX() {
		return _x;
	}

	@Override
	public int getLockedY() {
		return 0 ;
	}

	@Override
	public int getCameraSpeedX() {
		return Constant.CAMERA_SPEED_AT_BUILDING_BLOCK;
	}

	@Override
	public int getCameraSpeedY() {
		return Constant.CAMERA_SPEED_AT_BUILDING_BLOCK;
	}

	@Override
	public int getAllignment() {
		return CameraLockable.TOP_LEFT_ALLIGNED;
	}

}

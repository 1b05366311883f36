/*
 * Camera target that holds the camera at the x given to initBuildingBlockStartPosition (0 before
 * any call) and at y 0, with alignment 1 and the default speed on both axes.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class BuildingBlockStartPositionCamera implements CameraLockable {
	int _x;
	public void initBuildingBlockStartPosition(int _ix) {
		_x = _ix;
	}
	
	
	@Override
	public int getLockedX() {
		return _x;
	}

	@Override
	public int getLockedY() {
		return 0;
	}

	@Override
	public int getAllignment() {
		return 1;
	}

	@Override
	public int getCameraSpeedX() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}

	@Override
	public int getCameraSpeedY() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}

}

/*
 * Constant camera target at the origin, using the default speed. It is top-left aligned, so Camera
 * uses X 0 with no offset.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class CameraStart implements CameraLockable {

	@Override
	public int getCameraSpeedX() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}

	@Override
	public int getCameraSpeedY() {
		return Constant.DEFAUAL_CAMERA_SPEED;
	}

	@Override
	public int getAllignment() {
		return CameraLockable.TOP_LEFT_ALLIGNED;
	}

	@Override
	public int getLockedX() {
		return 0;
	}

	@Override
	public int getLockedY() {
		return 0;
	}

}

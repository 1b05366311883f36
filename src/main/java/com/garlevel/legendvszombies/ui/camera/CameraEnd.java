/*
 * Camera target marking the right limit of travel, with the default speed. reset places its X one
 * screen width before the level's right edge.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class CameraEnd implements CameraLockable{
	private int _x;
	/**
	 * Until this runs, _x is 0. Example: a level three screen widths wide gives an end X of two
	 * screen widths.
	 */
	public void reset(int levelWidth){
		_x = levelWidth - Constant.SCREEN_WIDTH;
	}
	
	
	@Override
	public int getLockedX() {
		return _x;
	}

	@Override
	public int getLockedY() {
		return Constant.SCREEN_HEIGHT;
	}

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
		return CameraLockable.BOTTOM_RIGHT_ALLIGNED;
	}

}

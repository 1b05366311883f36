/*
 * Top-left aligned target that pans the camera right toward a previous target and then returns
 * control to it. Each updateCutScan moves _x right by the building-block speed while the next step
 * stays short of that target's X. Otherwise it force-locks the shared camera back onto the
 * previous target.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class CutScanCameraRight implements CameraLockable {
	int _x ;
	private CameraLockable oldLock;

	
	
	/**
	 * olc must be non-null before updateCutScan runs, since its X is read on every step.
	 */
	public void initCutScanRight(CameraLockable olc,int x){
		oldLock = olc;
		_x = x;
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

	
	public void updateCutScan(){
		// The next step is tested before it is taken, so _x never reaches the old target's X.
		// Example: _x 90, speed 10, target at 100 hands back instead of moving.
		if((_x+Constant.CAMERA_SPEED_AT_BUILDING_BLOCK) < oldLock.getLockedX() ){
			_x += Constant.CAMERA_SPEED_AT_BUILDING_BLOCK ;
		}else{
			Constant.CAMERA.forceLockObject(oldLock);
		}
	
	}


}

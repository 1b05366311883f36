/*
 * Centre-aligned target that pans the camera left. On each updateCutScan called from
 * Camera.update, _x drops by the building-block speed while it is above the start target's X.
 * After that, it force-locks the shared camera onto the start target.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class CutScanCameraLeft implements CameraLockable {
	int _x ;
	
	/**
	 * Call this before locking the camera onto this object, so the pan starts from x.
	 */
	public void initCutScanLeft(int x){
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
		return CameraLockable.CENTER_ALLIGNED;
	}
	
	public void updateCutScan(){
		if(_x > Constant.CAMERA_START.getLockedX() ){
			// The step is taken before comparing, so _x can pass the start X. Example: start 0,
			// speed 10, _x 5 becomes -5 before the hand-off.
			_x -= Constant.CAMERA_SPEED_AT_BUILDING_BLOCK ;
		}else{
			Constant.CAMERA.forceLockObject(Constant.CAMERA_START);
		}
	}
}

/*
 * Moves camX toward one CameraLockable target along X, and update is the per-step driver. Each
 * update steps camX toward the target's locked X by the target's X speed without overshooting,
 * then keeps it between the X values of Constant.CAMERA_START and Constant.CAMERA_END. lockObject
 * swaps the target so the camera glides to it. Cut-scene targets are advanced inside update and
 * hand control back through forceLockObject.
 */
package com.garlevel.legendvszombies.ui.camera;

import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.Hero;
import com.garlevel.legendvszombies.ui.listeners.CameraLockable;

public class Camera {
	private int camX;
	private int camY;
	private CameraLockable lockedObject;

	public void lockObject(CameraLockable lockable) {
		lockedObject = lockable;
	}
	
	/**
	 * Unlike lockObject, this also snaps camX at once: to the locked X unchanged for a target that
	 * is not centre-aligned, or to the locked X less a quarter screen width for a centre-aligned
	 * one.
	 */
	public void forceLockObject(CameraLockable lockable){
		lockedObject = lockable;
		
		if (lockable.getAllignment() != CameraLockable.CENTER_ALLIGNED) {

			camX = lockable.getLockedX();

		} else if (lockedObject.getAllignment() != CameraLockable.TOP_LEFT_ALLIGNED) {

			camX = lockable.getLockedX() - (Constant.SCREEN_WIDTH >> 2);

		} else if (lockedObject.getAllignment() == CameraLockable.CENTER_ALLIGNED) {
			if (lockedObject instanceof Hero) {
				camX = lockable.getLockedX();
			}
		}
	}

	public void update() {
		// A target must be locked before the first update, because it is used without a null
		// check. Cut-scene targets step first, so the chase below reads their new X.
		if (lockedObject instanceof CutScanCameraLeft) {
			((CutScanCameraLeft) lockedObject).updateCutScan();
		} else if (lockedObject instanceof CutScanCameraRight) {
			((CutScanCameraRight) lockedObject).updateCutScan();
		} 
			

		int lockedX = lockedObject.getLockedX();
		int lockedY = lockedObject.getLockedY();

		// A centre-aligned target is kept a quarter screen width right of the camera's left edge,
		// so that quarter is taken off before chasing.
		if (lockedObject.getAllignment() == CameraLockable.CENTER_ALLIGNED) {
			
			lockedX -= (Constant.SCREEN_WIDTH >> 2);
			lockedY -= Constant.SCREEN_HEIGHT >> 1;

		}
		
		
		
		// Example: camX 100, target 110, speed 8 gives 108, then 116 clamped to 110, so the camera
		// settles exactly on the target.
		if(camX < lockedX){
			//move right
			camX += lockedObject.getCameraSpeedX();
			if(camX > lockedX){
				camX = lockedX;
			}
		}else if(camX > lockedX){
			camX -= lockedObject.getCameraSpeedX();
			if(camX < lockedX){
				camX = lockedX;
			}
			
		}
		
		// The end bound is applied before the start bound, so if the two ever cross, the start
		// bound wins.
		if(camX > Constant.CAMERA_END.getLockedX()){
			camX = Constant.CAMERA_END.getLockedX();
		}
		
		if(camX < Constant.CAMERA_START.getLockedX()){
			camX = Constant.CAMERA_START.getLockedX();
		}
		
	}

	public int getCamX() {
		return camX;
	}

	public int getCamY() {
		return camY;
	}

	public CameraLockable getLockObject() {
		return lockedObject;
	}

}

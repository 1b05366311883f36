/*
 * Counts frames toward a cooldown in fixed point with 14 fractional bits: the target is totalFps
 * shifted left by 14, and each update adds one whole frame. A total of 30 gives a target of
 * 491520, which is reached after 30 updates.
 */
package com.garlevel.legendvszombies.model;

public class CoolDownHandler {
	private long counter;
	private long coolDownFps;
	public static final int FP_CONSTANT = 14;
	
	public CoolDownHandler(int totalFps) {
		this.coolDownFps = totalFps << FP_CONSTANT;
	}
	
	public void updateCoolDown() {
		if(counter < coolDownFps) {
			counter += 1L << FP_CONSTANT;
		}
	}
	
	public boolean isCoolDownCompleted() {
		if(counter >= coolDownFps) {
			return true;
		}
		return false;
	}
	
	public long getFps() {
		return coolDownFps;
	}
	
	public void setFPS(int totalFps) {
		this.coolDownFps = totalFps << FP_CONSTANT;
	}
	
	public long getCounter() {
		return counter;
	}
	
	public void setCounter(long counter) {
		this.counter = counter;
	}
}

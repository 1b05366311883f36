/*
 * Plays a two-stage unlock animation at one point. Once the shown flag is set, the first effect
 * runs to its last time frame, then the second effect plays and is restarted on a timer. Callers
 * run init, set the flag, then call update and paint each frame.
 */
package com.garlevel.legendvszombies.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.util.Util;

public class ItemUnlockEffect {
	
	private Effect unlockEffect;
	
	private Effect middleEffect;
	
	private boolean isEffectShown;
	
	private int effectX;
	
	private int effectY;
	
	private int middleEffectShowCounter;
	
	private int middleEffectShowFps;

	public void init(int effectX, int effectY) {
		// If either effect cannot be created, the stack trace is printed and the position, flag
		// and counter below are still set.
		try {
			unlockEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.ALLIES_POWER_TOWER_UNLOCKED_EFFECT_ID);
			unlockEffect.reset();
			
			middleEffect = Constant.WIN_EFFECTS_GROUP.createEffect(Constant.UNLOCKED_MIDDLE_EFFECT_ID);
			middleEffect.reset();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		isEffectShown = false;
		this.effectX = effectX;
		this.effectY = effectY;
		
		middleEffectShowCounter = 0;
		// Restart period, in update calls, for the second effect; it comes from
		// Util.getRandomNumber(60, 75).
		middleEffectShowFps = Util.getRandomNumber(60, 75);
	}
	
	public void paintItemUnlockEffect(Paint paint, Canvas canvas) {
		if(isEffectShown && unlockEffect.getTimeFrameId() < unlockEffect.getMaximamTimeFrame()) {
			unlockEffect.paint(canvas, effectX, effectY, false, false, paint);
		}
		
		if(isEffectShown && unlockEffect.getTimeFrameId() >= unlockEffect.getMaximamTimeFrame() && 
				middleEffect.getTimeFrameId() < middleEffect.getMaximamTimeFrame()) {
			middleEffect.paint(canvas, effectX, effectY, false, false, paint);
		}
	}
	
	public void updateItemUnlockEffect() {
		if(isEffectShown && unlockEffect.getTimeFrameId() < unlockEffect.getMaximamTimeFrame()) {
			unlockEffect.updateEffect(false);
		}
		
		if(isEffectShown && unlockEffect.getTimeFrameId() >= unlockEffect.getMaximamTimeFrame() && 
				middleEffect.getTimeFrameId() < middleEffect.getMaximamTimeFrame()) {
			middleEffect.updateEffect(false);
		}
		
		updateCounter();
	}
	
	public void updateCounter() {
		if(isEffectShown && unlockEffect.getTimeFrameId() >= unlockEffect.getMaximamTimeFrame()) {
			// This runs only after the first effect has finished. With a period of 60, the counter
			// goes from 0 to 60 over 60 calls and the next call restarts the second effect, so one
			// loop spans period + 1 updates.
			if(middleEffectShowCounter >= middleEffectShowFps) {
				middleEffect.reset();
				middleEffectShowCounter = 0;
			} else {
				middleEffectShowCounter++;
			}
		}
	}

	/**
	 * Only the first effect is rewound, so the first stage plays again while the second effect
	 * keeps its own frame.
	 */
	public void resetUnlockEffect() {
		unlockEffect.reset();
	}
	
	public boolean isEffectShown() {
		return isEffectShown;
	}

	public void setEffectShown(boolean isEffectShown) {
		this.isEffectShown = isEffectShown;
	}

}

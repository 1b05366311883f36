/*
 * Base class for ground-placed effects, holding an Effect and its effectX/effectY position.
 * Subclasses set the effect up in initEffect, advance it against enemy and ally vectors in
 * updateEffect, and paint it. isEffectOver reports when the effect has played through. The
 * isRemovable flag is left for other code to set and read. getObjectPositionY exposes effectY
 * through YPositionar.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.listeners.YPositionar;

import java.util.Vector;

public abstract class OnEarthEffect implements YPositionar {
	
	protected Effect effect;
	protected int effectX, effectY;
	protected EffectGroup effectGroup;
	
	private boolean isRemovable = false;
	
	public OnEarthEffect() {
		
	}
	
	public abstract void initEffect(EffectGroup effectGroup, int type, int xPos, long newDamage, RangeLockable enemy, int playerType);
	
	public abstract void updateEffect(Vector eVect, Vector allyVect, boolean isAttack);
	
	@Override
	public abstract void paint(Canvas canvas, Paint paint);
	
	public boolean isEffectOver(){
		
		// The effect counts as over once its time frame reaches the maximum. It must be set,
		// through initEffect or setEffect, before this is called.
		return effect.getTimeFrameId() >= effect.getMaximamTimeFrame();
	}
	
	public Effect getEffect() {
		return effect;
	}

	public void setEffect(Effect effect) {
		this.effect = effect;
	}

	public boolean isIsRemovable() {
		return isRemovable;
	}

	public void setIsRemovable(boolean isRemovable) {
		this.isRemovable = isRemovable;
	}

	public void resetEffect() { effect.reset(); }

	@Override
	public int getObjectPositionY() {
		return effectY;
	}
	

}

/*
 * A hit flash that initEffect creates from an effect group, that updateEffect advances until it is
 * over, and that paint draws extraY pixels above its recorded position.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.legendvszombies.controller.Constant;
import com.garlevel.legendvszombies.model.listeners.RangeLockable;
import com.garlevel.legendvszombies.ui.DrawingFactory;

import java.util.Vector;

public class FlyCollideEffect extends OnEarthEffect {

	private int extraY;

	public FlyCollideEffect() {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (isEffectOver()) {
			return;
		}

		// FlyFireWeapon passes half the target's height as extraY, so the flash appears around the
		// middle of the target's body.
		DrawingFactory.drawOtherEffect(effect, canvas, effectX, effectY - extraY, false, false, paint);
	}

	@Override
	public void updateEffect(Vector listenerVect, Vector tempCharVect, boolean isInRangeCondi) {
		if (isEffectOver()) {
			return;
		}
		effect.updateEffect(false);
	}

	@Override
	public void initEffect(EffectGroup effectGroup, int x, int y, long weaponDamage, RangeLockable attackObjRef, int extraY) {
		// extraY is stored before the try block, so it is kept even if creating the effect throws.
		this.extraY = extraY;
		try {
			// Any exception while creating or resetting the effect is caught and ignored here.
			super.effectGroup = effectGroup;
			effect = effectGroup.createEffect(Constant.FLY_THROW_COLLIDE_EFFECT_ID);
			effect.reset();
			effect.setBgColor(0xff49E58A);
		} catch (Exception e) {

		}

		effectX = x;
		effectY = y;
	}
}

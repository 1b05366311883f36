/*
 * Paints the first layer of a loading effect at a settable position. init creates the effect from
 * Constant's loading effect group and resets it. Any exception there is swallowed and leaves
 * loadingLayer null, and paintLayer would then throw a NullPointerException.
 */
package com.garlevel.legendvszombies.model;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.legendvszombies.controller.Constant;

import java.util.Vector;

public class LoadingEffectItem {

	private Effect loadingEffect;
	private EffectLayer loadingLayer;
	private int effectX,effectY;


	public void init(int _x, int _y) {
		
		effectX = _x;
		effectY =_y;
		
		try {
			
			loadingEffect = Constant.LOADING_EFFECTS_GROUP.createEffect(Constant.LOADING_EFFECT_ID );
			loadingEffect.reset();

			Vector<?> layerList = loadingEffect.getEffectLayers();

			// Only layer 0 is kept; any other layers of the effect are never painted.
			loadingLayer = (EffectLayer) layerList.elementAt(0);
			
		} catch (Exception e) {

		}
		
	}
	
	public void paintLayer(Canvas g, Paint paintObject) {
		// The position is read on every paint, so setEffectX and setEffectY move the effect from
		// the next frame on.
		loadingLayer.paint(g,  effectX, effectY, 0, true, 0, 0, 0, 0, loadingEffect, paintObject);
		
	}

	public int getEffectX() {
		return effectX;
	}

	public void setEffectX(int effectX) {
		this.effectX = effectX;
	}

	public int getEffectY() {
		return effectY;
	}

	public void setEffectY(int effectY) {
		this.effectY = effectY;
	}

}

package com.garlevel.effectengine;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

/**
 * Makes the effect classes from the class codes that their getClassCode gives.
 */
public class EffectsSerilize extends Serilize {

	private static EffectsSerilize instance;

	private EffectsSerilize() {
	}

	public static EffectsSerilize getInstance() {
		if (instance == null) {
			instance = new EffectsSerilize();
		}
		return instance;
	}

	/**
	 * dynamicId and otherVarsSize are not used; an unknown class code gives null.
	 */
	public Serilizable getClassObject(int classId, int dynamicId, int otherVarsSize) {
		switch (classId) {
		case 0:
			return new EffectGroup();
		case 1:
			return new Effect();
		case 2:
			return new EffectLayer();
		case 3:
			return new TimeFrame();
		case 4:
			return new ERect();
		case 5:
			return new EArc();
		case 6:
			return new ELine();
		case 7:
			return new EPolygon();
		case 8:
			return new ETraingle();
		case 9:
			return new EImage();
		case 10:
			return new EGTFrame();
		}
		return null;
	}
}

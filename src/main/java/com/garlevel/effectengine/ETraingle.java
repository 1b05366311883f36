/*
 * A polygon of three points that EffectsSerilize rebuilds from class code 8.
 */
package com.garlevel.effectengine;

/**
 * A polygon of three points.
 */
public class ETraingle extends EPolygon {

	ETraingle() {
	}

	ETraingle(int id, int[] xPoints, int[] yPoints, int color) {
		super(id, xPoints, yPoints, color);
	}

	public int getClassCode() {
		return 8;
	}
}

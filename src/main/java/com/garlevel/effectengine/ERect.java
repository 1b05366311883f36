/*
 * A filled rectangle the size of its box, drawn from the canvas origin. It adds no fields, so
 * EShape's write and deserialize cover it.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ERect extends EShape {

	ERect() {
	}

	ERect(int id, int x, int y, int width, int height, int color) {
		super(id, x, y, width, height, color);
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (setColor(paint, tint, Paint.Style.FILL)) {
			g.drawRect(0, 0, width, height, paint);
		}
	}

	public int getClassCode() {
		return 4;
	}
}

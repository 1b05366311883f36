/*
 * Keeps a second endpoint next to EShape's position and draws the segment from the canvas origin.
 * Width and height stay 0, so the box gives the line no size.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A line from (x, y) to (x2, y2), drawn with the paint's stroke width.
 */
public class ELine extends EShape {

	private int x2;
	private int y2;

	ELine() {
	}

	ELine(int id, int x, int y, int x2, int y2, int color) {
		super(id, x, y, 0, 0, color);
		this.x2 = x2;
		this.y2 = y2;
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (setColor(paint, tint, Paint.Style.STROKE)) {
			// The origin stands for (x, y), so the far end is the difference. For example, from
			// (10, 20) to (40, 60) the line runs to (30, 40).
			g.drawLine(0, 0, x2 - x, y2 - y, paint);
		}
	}

	void write(ByteArrayOutputStream out) throws Exception {
		super.write(out);
		// Written after EShape's fields and read back in the same order.
		Serilize.serialize(x2, out);
		Serilize.serialize(y2, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		super.deserialize(in);
		x2 = readInt(in);
		y2 = readInt(in);
		return null;
	}

	public int getX2() {
		return x2;
	}

	/**
	 * A new x2 or y2 shows at the next paint and is saved by the next write.
	 */
	public void setX2(int x2) {
		this.x2 = x2;
	}

	public int getY2() {
		return y2;
	}

	public void setY2(int y2) {
		this.y2 = y2;
	}

	public int getClassCode() {
		return 6;
	}
}

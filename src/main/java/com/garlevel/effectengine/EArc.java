/*
 * Keeps a box, a colour and two angles, and paints the wedge from the canvas origin, so the caller
 * places it. Its two ints are written and read after EShape's fields.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A filled wedge of the ellipse in its box; angles in degrees, as Canvas.drawArc takes them.
 */
public class EArc extends EShape {

	private int startAngle;
	private int span;

	EArc() {
	}

	EArc(int id, int x, int y, int width, int height, int color, int startAngle, int span) {
		super(id, x, y, width, height, color);
		this.startAngle = startAngle;
		this.span = span;
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (setColor(paint, tint, Paint.Style.FILL)) {
			// useCenter true joins both ends to the centre, giving a pie slice. For example, start
			// 0 and span 90 fill the quarter from three o'clock clockwise to six.
			g.drawArc(new RectF(0, 0, width, height), startAngle, span, true, paint);
		}
	}

	void write(ByteArrayOutputStream out) throws Exception {
		super.write(out);
		// Must stay in the same order as the reads in deserialize.
		Serilize.serialize(startAngle, out);
		Serilize.serialize(span, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		super.deserialize(in);
		startAngle = readInt(in);
		span = readInt(in);
		return null;
	}

	public int getClassCode() {
		// Tells the shape types apart: ERect 4, ELine 6, EPolygon 7, EImage 9, EGTFrame 10.
		return 5;
	}
}

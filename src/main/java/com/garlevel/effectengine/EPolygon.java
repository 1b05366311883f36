/*
 * Holds vertex arrays and draws them as one filled, closed path, shifting each vertex by the
 * shape's x and y. The constructor sets x and y to 0.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A filled polygon. Its points are placed like x and y, relative to where the effect is painted.
 */
public class EPolygon extends EShape {

	private int[] xPoints;
	private int[] yPoints;

	EPolygon() {
	}

	EPolygon(int id, int[] xPoints, int[] yPoints, int color) {
		super(id, 0, 0, 0, 0, color);
		this.xPoints = xPoints;
		this.yPoints = yPoints;
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (setColor(paint, tint, Paint.Style.FILL)) {
			Path path = new Path();
			// Needs at least one point, and yPoints at least as long as xPoints. With x and y at
			// 0, the points are used as given.
			path.moveTo(xPoints[0] - x, yPoints[0] - y);
			for (int i = 1; i < xPoints.length; i++) {
				path.lineTo(xPoints[i] - x, yPoints[i] - y);
			}
			// Joins the last point back to the first, so three points make a triangle.
			path.close();
			g.drawPath(path, paint);
		}
	}

	void write(ByteArrayOutputStream out) throws Exception {
		super.write(out);
		Serilize.serialize(xPoints, out);
		Serilize.serialize(yPoints, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		super.deserialize(in);
		// Read in the same order that write saved them.
		xPoints = (int[]) Serilize.deserialize(in, null);
		yPoints = (int[]) Serilize.deserialize(in, null);
		return null;
	}

	/**
	 * Returns the array itself, so a change to it shows in the next paint.
	 */
	public int[] getXPoints() {
		return xPoints;
	}

	public int[] getYPoints() {
		return yPoints;
	}

	public int getClassCode() {
		return 7;
	}
}

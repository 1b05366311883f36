package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A shape of a time frame. x and y place it relative to the point the effect is painted at, which
 * is also where the game puts shapes used as collision boxes. A colour with alpha 0 is never
 * drawn: such a shape only marks a box.
 */
public abstract class EShape implements Serilizable {

	protected int id;
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected int color;

	EShape() {
	}

	EShape(int id, int x, int y, int width, int height, int color) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	/**
	 * Draws the shape with its own (x, y) at the canvas origin. A tint other than 0 replaces the
	 * colour of the plain shapes.
	 */
	abstract void paint(Canvas g, Paint paint, int tint);

	/**
	 * Sets the paint for a plain shape and tells whether it is drawn at all.
	 */
	boolean setColor(Paint paint, int tint, Paint.Style style) {
		if ((color >>> 24) == 0) {
			return false;
		}
		paint.setColor(tint != 0 ? tint : color);
		paint.setStyle(style);
		return true;
	}

	public byte[] serialize() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out);
		return out.toByteArray();
	}

	/**
	 * Subclasses write their own fields after these, and read them back in the same order.
	 */
	void write(ByteArrayOutputStream out) throws Exception {
		Serilize.serialize(id, out);
		Serilize.serialize(x, out);
		Serilize.serialize(y, out);
		Serilize.serialize(width, out);
		Serilize.serialize(height, out);
		Serilize.serialize(color, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		id = readInt(in);
		x = readInt(in);
		y = readInt(in);
		width = readInt(in);
		height = readInt(in);
		color = readInt(in);
		return null;
	}

	static int readInt(ByteArrayInputStream in) throws Exception {
		return ((Integer) Serilize.deserialize(in, null)).intValue();
	}

	public int getId() {
		return id;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}

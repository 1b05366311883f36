package com.garlevel.effectengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.miniframework.ResourceManager;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Draws the image that the ResourceManager image slot held when the file was read, stretched to
 * the shape's box. A slot that was empty then leaves the shape undrawn.
 */
public class EImage extends EShape {

	private int slot;
	private Bitmap image;

	EImage() {
	}

	EImage(int id, int x, int y, int width, int height, int slot) {
		super(id, x, y, width, height, 0);
		this.slot = slot;
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (image != null) {
			g.drawBitmap(image, null, new RectF(0, 0, width, height), paint);
		}
	}

	void write(ByteArrayOutputStream out) throws Exception {
		super.write(out);
		Serilize.serialize(slot, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		super.deserialize(in);
		slot = readInt(in);
		image = ResourceManager.getInstance().getImageResource(slot);
		return null;
	}

	public int getClassCode() {
		return 9;
	}
}

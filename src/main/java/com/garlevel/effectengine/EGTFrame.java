package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Draws one frame of the GTantra that the ResourceManager GTantra slot held when the file was
 * read, centred on the bottom edge of the shape's box. A slot that was empty then leaves the
 * shape undrawn.
 */
public class EGTFrame extends EShape {

	private int slot;
	private int frameId;
	private GTantra gTantra;

	EGTFrame() {
	}

	EGTFrame(int id, int x, int y, int width, int height, int slot, int frameId) {
		super(id, x, y, width, height, 0);
		this.slot = slot;
		this.frameId = frameId;
	}

	void paint(Canvas g, Paint paint, int tint) {
		if (gTantra != null) {
			gTantra.DrawFrame(g, frameId, width >> 1, height, 0, paint);
		}
	}

	void write(ByteArrayOutputStream out) throws Exception {
		super.write(out);
		Serilize.serialize(slot, out);
		Serilize.serialize(frameId, out);
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		super.deserialize(in);
		slot = readInt(in);
		frameId = readInt(in);
		gTantra = ResourceManager.getInstance().getGTantraResource(slot);
		return null;
	}

	public int getClassCode() {
		return 10;
	}
}

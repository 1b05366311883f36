package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * Layers played together from time frame 0 to the highest frame id of any layer, one frame per
 * update. Copies made by EffectGroup.createEffect share the layers but play on their own.
 */
public class Effect implements Serilizable {

	private Vector effectLayers;
	private int timeFrameId;
	private int maximamTimeFrame;
	int bgColor;

	Effect() {
	}

	Effect(Vector effectLayers) {
		setEffectLayers(effectLayers);
	}

	private void setEffectLayers(Vector effectLayers) {
		this.effectLayers = effectLayers;
		maximamTimeFrame = 0;
		for (int i = 0; i < effectLayers.size(); i++) {
			Vector timeFrames = ((EffectLayer) effectLayers.elementAt(i)).getTimeFrames();
			for (int j = 0; j < timeFrames.size(); j++) {
				maximamTimeFrame = Math.max(maximamTimeFrame,
						((TimeFrame) timeFrames.elementAt(j)).getTimeFrameId());
			}
		}
	}

	/**
	 * One tick: moves to the next frame id. At the last one it stays there, or with loop goes back
	 * to 0.
	 */
	public void updateEffect(boolean loop) {
		if (timeFrameId < maximamTimeFrame) {
			timeFrameId++;
		} else if (loop) {
			timeFrameId = 0;
		}
	}

	public void reset() {
		timeFrameId = 0;
	}

	/**
	 * A colour other than 0 replaces the colour of the plain shapes; 0 gives them back their own.
	 */
	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	/**
	 * Draws the current frame of every layer at (x, y); with update set, then moves on one frame.
	 */
	public void paint(Canvas g, int x, int y, boolean loop, boolean update, Paint paint) {
		paint(g, x, y, loop, 0, 0, 0, 0, paint, update);
	}

	/**
	 * As the short form, with the shapes resized and rotated as TimeFrame.paint says.
	 */
	public void paint(Canvas g, int x, int y, boolean loop, int rotation, int resize, int xPStart,
			int yPStart, Paint paint, boolean update) {
		for (int i = 0; i < effectLayers.size(); i++) {
			((EffectLayer) effectLayers.elementAt(i)).paint(g, x, y, timeFrameId, loop, rotation,
					resize, xPStart, yPStart, this, paint);
		}
		if (update) {
			updateEffect(loop);
		}
	}

	public byte[] serialize() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(effectLayers, out);
		return out.toByteArray();
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		setEffectLayers((Vector) Serilize.deserialize(in, EffectsSerilize.getInstance()));
		return null;
	}

	public int getClassCode() {
		return 1;
	}

	public Vector getEffectLayers() {
		return effectLayers;
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public int getMaximamTimeFrame() {
		return maximamTimeFrame;
	}
}

/*
 * Holds one layer's time frames and draws the one whose id matches the id Effect passes on each
 * paint; an id with no frame draws nothing. Frames come from the constructor or from deserialize,
 * which rebuilds them through EffectsSerilize, and Effect reads getTimeFrames to find the highest
 * frame id.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * A layer holds time frames by id; ids it has no frame for show nothing of it.
 */
public class EffectLayer implements Serilizable {

	private Vector timeFrames;

	EffectLayer() {
	}

	EffectLayer(Vector timeFrames) {
		this.timeFrames = timeFrames;
	}

	/**
	 * Returns the frame with the id, or null.
	 */
	public TimeFrame getTimeFrame(int timeFrameId) {
		// This is a linear scan, so if two frames share an id, the first one in the vector wins.
		for (int i = 0; i < timeFrames.size(); i++) {
			TimeFrame timeFrame = (TimeFrame) timeFrames.elementAt(i);
			if (timeFrame.getTimeFrameId() == timeFrameId) {
				return timeFrame;
			}
		}
		return null;
	}

	public void paint(Canvas g, int x, int y, int timeFrameId, boolean loop, int rotation,
			int resize, int xPStart, int yPStart, Effect effect, Paint paint) {
		TimeFrame timeFrame = getTimeFrame(timeFrameId);
		if (timeFrame != null) {
			// update is passed as false because Effect.paint advances the effect once after all
			// layers; true here would move it once per layer.
			timeFrame.paint(g, x, y, loop, rotation, resize, xPStart, yPStart, effect, paint, false);
		}
	}

	public byte[] serialize() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(timeFrames, out);
		return out.toByteArray();
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		timeFrames = (Vector) Serilize.deserialize(in, EffectsSerilize.getInstance());
		return null;
	}

	public int getClassCode() {
		return 2;
	}

	public Vector getTimeFrames() {
		return timeFrames;
	}
}

package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * The shapes one layer shows at one time frame id.
 */
public class TimeFrame implements Serilizable {

	private int timeFrameId;
	private Vector shapes;
	private Point point = new Point();

	TimeFrame() {
	}

	TimeFrame(int timeFrameId, Vector shapes) {
		this.timeFrameId = timeFrameId;
		this.shapes = shapes;
	}

	/**
	 * Draws every shape at (x, y) plus its place, resized by resize percent and turned by rotation
	 * degrees about (xPStart, yPStart) as EffectUtil.rotatePoint moves it, each shape also turned
	 * about its own centre. The effect's tint colours the shapes; with update set the effect then
	 * moves on one time frame, looping as asked. Each shape starts from the paint's own colour and
	 * style, which are kept.
	 */
	public void paint(Canvas g, int x, int y, boolean loop, int rotation, int resize,
			int xPStart, int yPStart, Effect effect, Paint paint, boolean update) {
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		float scale = (100 + resize) / 100f;
		for (int i = 0; i < shapes.size(); i++) {
			EShape shape = (EShape) shapes.elementAt(i);
			point.x = shape.getX();
			point.y = shape.getY();
			EffectUtil.rotatePoint(point, xPStart, yPStart, rotation, resize, shape);
			g.save();
			g.translate(x + point.x, y + point.y);
			if (rotation != 0) {
				g.rotate(rotation, shape.getWidth() >> 1, shape.getHeight() >> 1);
			}
			if (resize != 0) {
				g.scale(scale, scale);
			}
			shape.paint(g, paint, effect.bgColor);
			g.restore();
			paint.setColor(color);
			paint.setStyle(style);
		}
		if (update) {
			effect.updateEffect(loop);
		}
	}

	public byte[] serialize() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Serilize.serialize(timeFrameId, out);
		Serilize.serialize(shapes, out);
		return out.toByteArray();
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream in) throws Exception {
		timeFrameId = EShape.readInt(in);
		shapes = (Vector) Serilize.deserialize(in, EffectsSerilize.getInstance());
		return null;
	}

	public int getClassCode() {
		return 3;
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public Vector getShapes() {
		return shapes;
	}
}

/*
 * Builds a one-effect group in memory, writes it in the effect file format, loads it back, and
 * paints it onto bitmaps to check placement, scaling, rotation, tint and image lookup. v() wraps
 * varargs in the raw Vector that the effect constructors take. writeAndRead() puts the leading
 * byte in front of Serilize's output, as loadEffect reads it. The test shows that image slots must
 * be set in ResourceManager before loading: a slot that is null at load stays blank even when
 * filled later.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.miniframework.ResourceManager;
import com.garlevel.util.Serilize;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {

	/**
	 * A raw Vector, because the effect classes take Vector rather than a typed list.
	 */
	static Vector v(Object... items) {
		return new Vector(Arrays.asList(items));
	}

	/** Writes the group as an effect file is made, and loads it back with EffectUtil.loadEffect. */
	static EffectGroup writeAndRead(EffectGroup group) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The byte 1 comes before the serialized group, as in an effect file.
		out.write(1);
		Serilize.serialize(group, out);
		return EffectUtil.loadEffect(out.toByteArray());
	}

	@Test
	public void paintRotatesAndResizesShapesAsRotatePointTintsAndDrawsOnlySlotsFilledAtLoad() throws Exception {
		Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		ResourceManager.getInstance().setImageResource(5, blue);
		// Slot 6 is empty while the group loads and is filled only after it, so the image that
		// uses slot 6 must stay blank.
		ResourceManager.getInstance().setImageResource(6, null);
		EffectGroup group = writeAndRead(new EffectGroup(v(new Effect(v(new EffectLayer(v(new TimeFrame(0,
				v(new ERect(1, 10, 0, 20, 10, Color.RED), new EImage(2, 0, 40, 8, 8, 5), new EImage(3, 20, 40, 8, 8, 6))))))))));
		ResourceManager.getInstance().setImageResource(6, blue);
		Effect effect = group.createEffect(0);
		Paint paint = new Paint();

		Bitmap plain = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		// Painted at (0, 0) with no rotation: the rect at (10, 0), 20 x 10, lands at (20, 0), 40 x
		// 20, which covers (55, 15); the blue image at (0, 40), 8 x 8, lands at (0, 80), 16 x 16,
		// which covers (4, 84).
		effect.paint(new Canvas(plain), 0, 0, false, 0, 100, 0, 0, paint, false);
		assertEquals(Color.RED, plain.getPixel(55, 15)); // twice as far and as big: at (20, 0), 40 x 20
		assertEquals(Color.BLUE, plain.getPixel(4, 84));
		// The slot-6 image at (20, 40) would land at (40, 80) and cover (44, 84), so a clear pixel
		// here shows it was not drawn.
		assertEquals(0, plain.getPixel(44, 84));

		// rotatePoint turns (10, 0) by 90 degrees about (0, 0) to (-15, 15): the rect stands at
		// x 40..50, y 60..80 when painted at (50, 50).
		Bitmap turned = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		// The rect is then drawn in this colour instead of red, as the green pixel below shows.
		effect.setBgColor(Color.GREEN);
		effect.paint(new Canvas(turned), 50, 50, false, 90, 0, 0, 0, paint, false);
		assertEquals(Color.GREEN, turned.getPixel(45, 75));
		// Unturned and painted at (50, 50), the rect would cover x 60..80, y 50..60, so a clear
		// pixel here shows that the rotation took effect.
		assertEquals(0, turned.getPixel(75, 55));
	}
}

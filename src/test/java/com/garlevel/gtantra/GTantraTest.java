/*
 * Loads the coin_ani.GT sprite sheet through GTantra and checks frame sizes, the looping of one
 * animation through GAnim, where DrawFrame places a frame, and that unload clears the loaded
 * state. getFileByteData must read the same bytes whether or not the name has a leading slash.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GTantraTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void coinSheetLoadsAndPlaysAsCoinsExpect() {
		byte[] data = GTantra.getFileByteData("/coin_ani.GT", context);
		assertArrayEquals(data, GTantra.getFileByteData("coin_ani.GT", context));
		GTantra gt = new GTantra();
		gt.Load(data, true, true);
		assertEquals(40, gt.getFrameWidth(2));
		assertEquals(22, gt.getFrameHeight(2));

		GAnim anim = new GAnim(gt, 1);
		// Anim 5 is 0:1 3:2 3:2; looping wraps to cycle 0 and never ends.
		anim.reInit(5);
		assertEquals(0, anim.getAnimationCurrentCycle());
		// Two updates move from cycle 0 to cycle 1, which shows frame 3.
		anim.updateFrame(true);
		anim.updateFrame(true);
		assertEquals(1, anim.getAnimationCurrentCycle());
		assertEquals(3, anim.getCurrentFrame());
		// Three more updates pass the last cycle; because looping is on, the animation wraps to
		// cycle 0 and does not end.
		for (int i = 0; i < 3; i++) {
			anim.updateFrame(true);
		}
		assertEquals(0, anim.getAnimationCurrentCycle());
		assertFalse(anim.isAnimationOver());

		// Frames are drawn with (x, y) at their bottom centre: frame 0 is 20x20.
		Bitmap bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// Frame 0 drawn at (50, 60): 20 x 20 with its bottom centre there, it covers x 40..59, y
		// 40..59, so (50, 50) is inside, while (50, 61) below and (50, 39) above stay clear.
		gt.DrawFrame(new Canvas(bmp), 0, 50, 60, 0, new Paint());
		assertEquals(0xFFFFD700, bmp.getPixel(50, 50));
		assertEquals(0, bmp.getPixel(50, 61));
		assertEquals(0, bmp.getPixel(50, 39));

		// After unload, isLoaded reports false.
		gt.unload();
		assertFalse(gt.isLoaded());
	}
}

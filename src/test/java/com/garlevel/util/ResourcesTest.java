/*
 * Checks that a 1024x600 landscape mdpi screen makes Resources pick the hres folder, and that each
 * load option 0 to 4 gives gem.png its expected size.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
	public void readsHresAndScalesAsEachLoadOptionAsks() {
		Resources.init(RuntimeEnvironment.getApplication());
		assertSame("hres", Resources.getResDirectory());
		// hres/gem.png is 32x32, made for 800x480; options 0-4 as ImageLoadInfo names them.
		int[][] sizes = { { 32, 32 }, { 40, 32 }, { 32, 40 }, { 40, 40 }, { 1024, 600 } };
		// On this screen 32 pixels become 40 across (32×1024/800 is 40.96) and 40 down
		// (32×600/480); option 4 expects the whole screen.
		for (byte option = 0; option < sizes.length; option++) {
			Bitmap image = new ImageLoadInfo("gem.png", option, true).getImage();
			assertEquals(sizes[option][0], image.getWidth());
			assertEquals(sizes[option][1], image.getHeight());
		}
	}
}

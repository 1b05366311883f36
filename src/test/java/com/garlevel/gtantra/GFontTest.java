/*
 * Draws with GFont on real bitmaps to check width measuring, a special-character icon, word
 * wrapping in drawPage and centring in drawString. The style colour has no border or shadow, so
 * any pixel in that exact colour shows where text landed. page() draws the two-word string into a
 * box of a given width, and rowsHold() scans a band of rows for the colour.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.legendvszombies.controller.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GFontTest {
	private static final int STYLE_COLOUR = 0xFFBA7E14; // YELLOW_UPGRADE_TAB: plain bold, no border or shadow

	@Test
	public void measuresWrapsAndDrawsInTheStyleColour() {
		// Set before the font is built, so the measurements do not depend on a screen height that
		// an earlier test left in this static.
		Constant.SCREEN_HEIGHT = 480;
		GFont font = new GFont(0, "ARIAL_0.TTF", RuntimeEnvironment.getApplication());
		font.setColor(FontStyleGenerator.YELLOW_UPGRADE_TAB);
		Bitmap icon = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.RED);
		// The icon is 10 pixels wide; the width check below shows that '=' after MMM adds exactly
		// those 10 pixels.
		font.setSpecialCharactorsInfo(new char[] {}, new Bitmap[] { icon });
		int word = font.getStringWidth("MMM");
		assertEquals(word + 10, font.getStringWidth("MMM="));

		// Two words in a box one word wide take two lines; in a wider box, one.
		int line = font.getFontHeight();
		// A box of word + 5 fits one MMM but not MMM MMM, so the second word must fall into the
		// second line, rows line to 2 * line.
		assertTrue(rowsHold(page(font, word + 5), line, 2 * line, STYLE_COLOUR));
		// 2 * word + 20 leaves room for both words on one line, so the second band of rows must
		// stay free of the colour.
		Bitmap wide = page(font, 2 * word + 20);
		assertTrue(rowsHold(wide, 0, line, STYLE_COLOUR));
		assertFalse(rowsHold(wide, line, 2 * line, STYLE_COLOUR));

		// Anchor 272 centres the string on x: the icon alone spans x - 5 to x + 4.
		Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		font.drawString(new Canvas(bmp), "=", 100, 0, 272, new Paint());
		int mid = line / 2;
		assertEquals(Color.RED, bmp.getPixel(95, mid));
		assertEquals(Color.RED, bmp.getPixel(104, mid));
		assertEquals(0, bmp.getPixel(94, mid));
	}

	/**
	 * Only the box width changes between calls; the 400 x 200 bitmap and box height 200 leave room
	 * for several lines.
	 */
	private static Bitmap page(GFont font, int width) {
		Bitmap bmp = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		font.drawPage(new Canvas(bmp), "MMM MMM", 0, 0, width, 200, 0, new Paint());
		return bmp;
	}

	/**
	 * Scans rows top to bottom - 1 across the full width and returns true at the first pixel of
	 * exactly that colour; false if none matches.
	 */
	private static boolean rowsHold(Bitmap bmp, int top, int bottom, int colour) {
		for (int y = top; y < bottom; y++) {
			for (int x = 0; x < bmp.getWidth(); x++) {
				if (bmp.getPixel(x, y) == colour) {
					return true;
				}
			}
		}
		return false;
	}
}

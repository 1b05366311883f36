package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A box drawn from four corner images, with its middle filled by a colour (0 for none) or an
 * image (null for none).
 */
public class CornersPNGBox {

	private static final Rect DEST = new Rect();

	private Bitmap topLeft, topRight, bottomLeft, bottomRight, fillImage;
	private int fillColor;

	public CornersPNGBox(Bitmap topLeft, Bitmap topRight, Bitmap bottomLeft, int fillColor, Bitmap bottomRight) {
		this(topLeft, topRight, bottomLeft, (Bitmap) null, bottomRight);
		this.fillColor = fillColor;
	}

	public CornersPNGBox(Bitmap topLeft, Bitmap topRight, Bitmap bottomLeft, Bitmap fillImage, Bitmap bottomRight) {
		this.topLeft = topLeft;
		this.topRight = topRight;
		this.bottomLeft = bottomLeft;
		this.fillImage = fillImage;
		this.bottomRight = bottomRight;
	}

	public void paint(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		int left = w(topLeft), right = w(topRight), top = h(topLeft), bottom = h(bottomLeft);
		if (fillColor != 0) {
			// Only the middle cross is filled, so the corner images keep their own shape. A colour
			// given without alpha is drawn opaque.
			int color = paint.getColor();
			paint.setColor((fillColor & 0xff000000) == 0 ? fillColor | 0xff000000 : fillColor);
			canvas.drawRect(x + left, y, x + width - right, y + height, paint);
			canvas.drawRect(x, y + top, x + width, y + height - bottom, paint);
			paint.setColor(color);
		}
		if (fillImage != null) {
			DEST.set(x, y, x + width, y + height);
			canvas.drawBitmap(fillImage, null, DEST, paint);
		}
		corner(canvas, topLeft, x, y, paint);
		corner(canvas, topRight, x + width - right, y, paint);
		corner(canvas, bottomLeft, x, y + height - bottom, paint);
		corner(canvas, bottomRight, x + width - w(bottomRight), y + height - h(bottomRight), paint);
	}

	private static void corner(Canvas canvas, Bitmap image, int x, int y, Paint paint) {
		if (image != null) {
			canvas.drawBitmap(image, x, y, paint);
		}
	}

	private static int w(Bitmap image) {
		return image == null ? 0 : image.getWidth();
	}

	private static int h(Bitmap image) {
		return image == null ? 0 : image.getHeight();
	}
}

package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * Canvas helpers. Positions are the top-left corner unless an anchor says otherwise. Of the anchor
 * bits only HCENTER moves anything: x is then the horizontal centre. The other values callers pass
 * (0, 5, and TOP 16 in 272) keep the top-left corner. Rectangle helpers take (x, y, width, height,
 * canvas, paint) and fill or stroke with the paint's current colour and alpha, leaving its style as
 * they found it.
 */
public class GraphicsUtil {
	static final int HCENTER = 256;
	// Transform of drawRegion: mirror left to right.
	private static final int TRANS_MIRROR = 2;

	static int anchorX(int x, int width, int anchor) {
		return (anchor & HCENTER) != 0 ? x - (width >> 1) : x;
	}

	public static void drawBitmap(Canvas canvas, Bitmap bitmap, long x, int y, int anchor) {
		drawBitmap(canvas, bitmap, (int) x, y, anchor, null);
	}

	public static void drawBitmap(Canvas canvas, Bitmap bitmap, int x, int y, int anchor, Paint paint) {
		canvas.drawBitmap(bitmap, anchorX(x, bitmap.getWidth(), anchor), y, paint);
	}

	/**
	 * Draws the bitmap scaled by scalePercent (100 is its own size), about its centre when
	 * aboutCentre is set and about its top-left corner otherwise.
	 */
	public static void drawBitmap(Canvas canvas, Bitmap bitmap, long x, int y, int anchor, boolean aboutCentre,
			float scalePercent, Paint paint) {
		int left = anchorX((int) x, bitmap.getWidth(), anchor);
		float scale = scalePercent / 100f;
		canvas.save();
		if (aboutCentre) {
			canvas.scale(scale, scale, left + bitmap.getWidth() / 2f, y + bitmap.getHeight() / 2f);
		} else {
			canvas.scale(scale, scale, left, y);
		}
		canvas.drawBitmap(bitmap, left, y, paint);
		canvas.restore();
	}

	/** transform 2 mirrors the bitmap left to right; 0 draws it as it is. */
	public static void drawRegion(Canvas canvas, Bitmap bitmap, int x, int y, int transform, int anchor, Paint paint) {
		int left = anchorX(x, bitmap.getWidth(), anchor);
		if (transform == TRANS_MIRROR) {
			Matrix m = new Matrix();
			m.setScale(-1, 1);
			m.postTranslate(left + bitmap.getWidth(), y);
			canvas.drawBitmap(bitmap, m, paint);
		} else {
			canvas.drawBitmap(bitmap, left, y, paint);
		}
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas canvas, Paint paint) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public static void drawRect(float x, float y, int width, int height, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}

	public static void drawRoundRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		drawRoundRect(x, y, width, height, height >> 2, height >> 2, canvas, paint);
	}

	public static void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight, Canvas canvas,
			Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(x, y, x + width, y + height, arcWidth, arcHeight, paint);
		paint.setStyle(style);
	}

	public static void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight, Canvas canvas,
			Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRoundRect(x, y, x + width, y + height, arcWidth, arcHeight, paint);
		paint.setStyle(style);
	}

	public static void fillRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		fillRectWithout(x, y, width, height, canvas, paint);
	}

	/** Fills at the alpha the caller set on the paint; the caller sets it back afterwards. */
	public static void fillRectForAlpha(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		fillRectWithout(x, y, width, height, canvas, paint);
	}

	public static void fillRectWithout(float x, float y, int width, int height, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}

	/** Fills with a vertical gradient from topColor to bottomColor. */
	public static void fillGradientRect(int x, int y, int width, int height, Canvas canvas, Paint paint, int topColor,
			int bottomColor) {
		paint.setShader(new LinearGradient(0, y, 0, y + height, topColor, bottomColor, Shader.TileMode.CLAMP));
		fillRectWithout(x, y, width, height, canvas, paint);
		paint.setShader(null);
	}

	public static void fillTriangle(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawPath(path, paint);
		paint.setStyle(style);
	}

	/**
	 * Dims the area (areaX, areaY, areaWidth, areaHeight) except the rectangle (x, y, width,
	 * height), with color at the given alpha. The paint keeps that colour and alpha.
	 */
	public static void drawReverseRectangles(Canvas canvas, int x, int y, int width, int height, int alpha, int color,
			int areaX, int areaY, int areaWidth, int areaHeight, Paint paint) {
		paint.setColor(color);
		paint.setAlpha(alpha);
		int areaBottom = areaY + areaHeight;
		fillRectWithout(areaX, areaY, areaWidth, y - areaY, canvas, paint);
		fillRectWithout(areaX, y + height, areaWidth, areaBottom - (y + height), canvas, paint);
		fillRectWithout(areaX, y, x - areaX, height, canvas, paint);
		fillRectWithout(x + width, y, areaX + areaWidth - (x + width), height, canvas, paint);
	}
}

/*
 * Keeps one shared set of Android Paint objects for drawing tinted bitmaps, drag lines and screen
 * overlays, plus static helpers that build grayscale and brightness color filters. The constructor
 * stores itself in a static slot and builds only hdPaint. Every other stored paint stays null
 * until initTintingObjects runs, so that call must come before those getters are used. Each getter
 * hands out the same stored object, so a caller that changes a returned paint changes it for all
 * other callers.
 */
package com.garlevel.util;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.legendvszombies.controller.Constant;

public class PaintUtil {

	/**
	 * Overwritten by each constructor call and by setInstance, so getInstance returns the most
	 * recently registered object, or null before any has been created.
	 */
	private static PaintUtil instance;

	public PaintUtil() {
		instance = this;
		createTintingObjects();
	}

	private Paint paintRedTint;
	private Paint paintRedCooldownTint;
	private Paint paintRedTintForSplash;
	private Paint paintDarkGreenTint;
	private Paint paintGreyTint;
	private Paint hdPaint;
	private Paint paintDraggLine, paintDraggLine2, paintDraggLine3,
			paintDraggLine4;

	private Paint hdPaintWithGray;
	private Paint hdPaintWithBlue;

	/**
	 * Builds only the smoothed bitmap paint; the tint and line paints are left for
	 * initTintingObjects.
	 */
	private void createTintingObjects() {

		hdPaint = new Paint();
		hdPaint.setAntiAlias(true);
		hdPaint.setFilterBitmap(true);
		hdPaint.setDither(true);

	}

	/**
	 * Each tint pairs a paint with a LightingColorFilter, which multiplies every pixel's red,
	 * green and blue by the matching channel of the first argument and then adds the second
	 * argument as a color. An add value of 1 puts at most one step into blue.
	 */
	public void initTintingObjects() {
		paintRedTint = new Paint(0xffb71414);

		// With multiplier 0xb71414, a white pixel becomes 0xb71414 and a black pixel stays black,
		// so a sprite keeps its shading but turns red.
		LightingColorFilter colorFilter = new LightingColorFilter(0xffb71414, 1);
		paintRedTint.setColorFilter(colorFilter);

		paintRedCooldownTint = new Paint(0xffff7979);
		LightingColorFilter colorFilter2 = new LightingColorFilter(0xffff7979, 1);
		paintRedCooldownTint.setColorFilter(colorFilter2);

		paintRedTintForSplash = new Paint(0xffb71414);

		LightingColorFilter colorFilterF = new LightingColorFilter(0xffb71414, 1);
		paintRedTintForSplash.setColorFilter(colorFilterF);

		paintDarkGreenTint = new Paint(0xff8ec83a);

		LightingColorFilter colorFilterff = new LightingColorFilter(0xff8ec83a, 1);
		paintDarkGreenTint.setColorFilter(colorFilterff);

		paintGreyTint = new Paint(0xff261a0e);
		
		LightingColorFilter colorFilterFFFFF = new LightingColorFilter(0xff261a0e, 1);
		paintGreyTint.setColorFilter(colorFilterFFFFF);

		paintDraggLine = new Paint();
		paintDraggLine.setAntiAlias(true);
		paintDraggLine.setDither(true);
		paintDraggLine.setColor(0xaa666666);

		paintDraggLine2 = new Paint();
		paintDraggLine2.setAntiAlias(true);
		paintDraggLine2.setDither(true);
		paintDraggLine2.setColor(0xff000000);

		paintDraggLine3 = new Paint();
		paintDraggLine3.setAntiAlias(true);
		paintDraggLine3.setDither(true);
		paintDraggLine3.setColor(0xff3bb3d3);

		paintDraggLine4 = new Paint();
		paintDraggLine4.setAntiAlias(true);
		paintDraggLine4.setDither(true);
		paintDraggLine4.setColor(0xffff0000);

		hdPaintWithGray = new Paint(0xff666666);
		hdPaintWithGray.setAntiAlias(true);
		hdPaintWithGray.setFilterBitmap(true);
		hdPaintWithGray.setDither(true);

		LightingColorFilter colorFilterffgt = new LightingColorFilter(0xff666666,
				1);
		hdPaintWithGray.setColorFilter(colorFilterffgt);

		hdPaintWithBlue = new Paint(0x900000ff);
		hdPaintWithBlue.setAntiAlias(true);
		hdPaintWithBlue.setFilterBitmap(true);
		hdPaintWithBlue.setDither(true);
		hdPaintWithBlue.setColor(0x900000ff);
		// Replaces the 0x90 (144) alpha set by the previous line with 90, so the paint draws blue
		// at alpha 90.
		hdPaintWithBlue.setAlpha(90);

	}

	/**
	 * Covers the whole screen, from 0,0 to the Constant screen size, in black at alpha a. Only the
	 * alpha is put back afterwards, so the passed paint is left with a black color.
	 */
	public void paintAplha(Canvas canvas,int a,Paint paint) {

		int oldAlpha = paint.getAlpha();
		paint.setColor(0xff000000);
		paint.setAlpha(a);
		GraphicsUtil.fillRect(0, 0, Constant.SCREEN_WIDTH,
				Constant.SCREEN_HEIGHT, canvas, paint);

		paint.setAlpha(oldAlpha);
	}

	/**
	 * reset clears color, style, filters and every other setting before the rectangle is drawn, so
	 * the fill uses default settings with alpha a. Afterwards only the old alpha comes back; the
	 * paint's earlier settings do not.
	 */
	public void paintAplha(Canvas canvas,int a,int x,int y,int width,int h,Paint paint) {

		int oldAlpha = paint.getAlpha();
		paint.reset();
		paint.setAlpha(a);
		GraphicsUtil.fillRect(x, y, width, h, canvas, paint);

		paint.setAlpha(oldAlpha);
	}

	/**
	 * Builds a new paint on every call. The second paint copies all settings of the first through
	 * set, keeps the round-jointed 3-pixel red stroke at alpha 100, and adds a 4-pixel NORMAL blur
	 * that softens the stroke's edges.
	 */
	public Paint getPaintBlurObject() {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(Color.argb(100, 255, 0, 0));
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		Paint paint2 = new Paint();
		paint2.set(paint);

		paint2.setColor(Color.argb(100, 255, 0, 0));
		paint2.setStrokeWidth(3);

		paint2.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL));

		return paint2;

	}

	/**
	 * Saturation 0 turns each pixel into its gray level. The brightness step receives 0 and
	 * returns without changing anything, so the filter only removes color.
	 */
	public static ColorMatrixColorFilter getGrayColorFilter() {

		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0);
		adjustBrightness(colorMatrix, 0);
		return (new ColorMatrixColorFilter(colorMatrix));
	}

	/**
	 * The value is first clamped to between -100 and 100, so 150 acts as 100, and 0 changes
	 * nothing. Otherwise the matrix adds value to the red, green and blue offsets, and postConcat
	 * applies that after whatever cm already does. With 30, a gray pixel of 100 becomes 130.
	 */
	public static void adjustBrightness(ColorMatrix cm, float value) {
		value = cleanValue(value, 100);
		if (value == 0) {
			return;
		}

		float[] mat = new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0,
				1, 0, value, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, };
		cm.postConcat(new ColorMatrix(mat));

	}

	/**
	 * To limit specified value to the range [-limit, limit]
	 */
	protected static float cleanValue(float p_val, float limit) {
		// For limit 100: 250 gives 100, -250 gives -100, and 42 stays 42.
		return Math.min(limit, Math.max(-limit, p_val));
	}

	/**
	 * @return the paintRedTint
	 */
	public Paint getPaintRedTint() {
		return paintRedTint;
	}

	/**
	 * @return the paintGreyTint
	 */
	public Paint getPaintGreyTint() {
		return paintGreyTint;
	}

	public static PaintUtil getInstance() {
		return instance;
	}

	public static void setInstance(PaintUtil instance) {
		PaintUtil.instance = instance;
	}

	public Paint getPaintDarkGreenTint() {
		return paintDarkGreenTint;
	}

	public void setPaintDarkGreenTint(Paint paintDarkGreenTint) {
		this.paintDarkGreenTint = paintDarkGreenTint;
	}

	public Paint getPaintRedCooldownTint() {
		return paintRedCooldownTint;
	}

	public Paint getHdPaint() {
		return hdPaint;
	}

	public Paint getHdPaintWithGray() {
		return hdPaintWithGray;
	}

	public Paint getHdPaintWithBlue() {
		return hdPaintWithBlue;
	}

	public Paint getPaintDraggLine() {
		return paintDraggLine;
	}

	public Paint getPaintDraggLine2() {
		return paintDraggLine2;
	}

	public Paint getPaintDraggLine3() {
		return paintDraggLine3;
	}

	public Paint getPaintDraggLine4() {
		return paintDraggLine4;
	}

	/**
	 * @return the paintRedTintForSplash
	 */
	public Paint getPaintRedTintForSplash() {
		return paintRedTintForSplash;
	}

}

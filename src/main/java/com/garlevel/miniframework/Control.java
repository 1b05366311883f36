package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.miniframework.layout.RelativeLayout;

/**
 * Base of every control of a menu layout. x and y are relative to the parent's top-left corner,
 * and paint draws the content with the canvas moved to that corner (0..width, 0..height).
 * Each axis is sized by its mode: SIZE_WRAP takes the content, SIZE_WEIGHT a percent of the
 * parent's inner size, SIZE_FIXED a set number of pixels.
 */
public abstract class Control {

	public static final int SIZE_WRAP = 0;
	public static final int SIZE_WEIGHT = 1;
	public static final int SIZE_FIXED = 2;

	private static final Rect DEST = new Rect();

	protected int id = -1;
	protected int x, y, width, height;
	/** Parent inner size given at the last layout; text wraps at availWidth. */
	protected int availWidth, availHeight;
	protected Container parent;
	/** Pressed by the pointer or focused by keys. */
	protected boolean selected;
	boolean visible = true;
	boolean selectable;
	boolean skipParentWrapSizeCalc;
	boolean alphaToBackColor;
	int sizeModeX, sizeModeY, sizeValueX, sizeValueY;
	int bgColor, borderColor, roundRadius;
	/** Event id that a tap or fire on this control sends to the screen. */
	int eventId = 4;
	Bitmap bgImage, selectionBgImage;
	CornersPNGBox cornerBox;
	RelativeLayout relativeLocation;

	public abstract int getPreferredWidth();

	public abstract int getPreferredHeight();

	public abstract void paint(Canvas canvas, Paint paint);

	public int getId() {
		return id;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setBgColor(int color) {
		bgColor = color;
	}

	public void setBorderColor(int color) {
		borderColor = color;
	}

	public void setBgImage(Bitmap image) {
		bgImage = image;
	}

	public void setSelectionBgImage(Bitmap image) {
		selectionBgImage = image;
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		skipParentWrapSizeCalc = skip;
	}

	public void setRelativeLocation(RelativeLayout relativeLocation) {
		this.relativeLocation = relativeLocation;
	}

	public void setWidthWeight(int percent) {
		sizeModeX = SIZE_WEIGHT;
		sizeValueX = percent;
	}

	/** Fixes the height at once; the next relayout keeps it. */
	public void setHeight(int height) {
		sizeModeY = SIZE_FIXED;
		sizeValueY = height;
		this.height = height;
	}

	/**
	 * Sizes this control for a parent whose inner area is availWidth x availHeight. A wrapped
	 * axis takes the content, or the background image if that is larger.
	 */
	protected void measure(int availWidth, int availHeight) {
		this.availWidth = availWidth;
		this.availHeight = availHeight;
		width = size(sizeModeX, sizeValueX, availWidth);
		if (width < 0) {
			width = Math.max(getPreferredWidth(), bgImage == null ? 0 : bgImage.getWidth());
		}
		height = size(sizeModeY, sizeValueY, availHeight);
		if (height < 0) {
			height = Math.max(getPreferredHeight(), bgImage == null ? 0 : bgImage.getHeight());
		}
	}

	/** The size an axis mode gives, or -1 when the axis wraps its content. */
	static int size(int mode, int value, int avail) {
		if (mode == SIZE_FIXED) {
			return value;
		}
		return mode == SIZE_WEIGHT ? avail * value / 100 : -1;
	}

	void draw(Canvas canvas, Paint paint) {
		if (!visible) {
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		if (bgColor != 0) {
			fill(canvas, paint, alphaToBackColor ? bgColor : bgColor | 0xff000000, Paint.Style.FILL);
		}
		if (cornerBox != null) {
			cornerBox.paint(canvas, 0, 0, width, height, paint);
		}
		Bitmap bg = selected && selectionBgImage != null ? selectionBgImage : bgImage;
		if (bg != null) {
			DEST.set(0, 0, width, height);
			canvas.drawBitmap(bg, null, DEST, paint);
		}
		paint(canvas, paint);
		if (borderColor != 0) {
			fill(canvas, paint, borderColor, Paint.Style.STROKE);
		}
		canvas.restore();
	}

	private void fill(Canvas canvas, Paint paint, int color, Paint.Style style) {
		int oldColor = paint.getColor();
		Paint.Style oldStyle = paint.getStyle();
		paint.setColor(color);
		paint.setStyle(style);
		if (roundRadius > 0) {
			canvas.drawRoundRect(0, 0, width, height, roundRadius, roundRadius, paint);
		} else {
			canvas.drawRect(0, 0, width, height, paint);
		}
		paint.setColor(oldColor);
		paint.setStyle(oldStyle);
	}

	/** Drops the images so that an unloaded screen holds none. */
	protected void releaseImages() {
		bgImage = null;
		selectionBgImage = null;
		cornerBox = null;
	}
}

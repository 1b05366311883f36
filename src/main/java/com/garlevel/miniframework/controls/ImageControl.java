/*
 * Holds one icon bitmap that sets the preferred size (zero without one) and is drawn centred in
 * the control's current size; releaseImages drops it after the base release.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * An icon drawn in the centre of the control, over its background.
 */
public class ImageControl extends Control {

	private Bitmap icon;

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public int getPreferredWidth() {
		return icon == null ? 0 : icon.getWidth();
	}

	public int getPreferredHeight() {
		return icon == null ? 0 : icon.getHeight();
	}

	public void paint(Canvas canvas, Paint paint) {
		if (icon != null) {
			// Integer halving: a 30-wide icon in a 61-wide control is drawn from x 15.
			canvas.drawBitmap(icon, (getWidth() - icon.getWidth()) / 2, (getHeight() - icon.getHeight()) / 2, paint);
		}
	}

	protected void releaseImages() {
		super.releaseImages();
		icon = null;
	}
}

/*
 * Draws a white rectangle from the left edge whose width is the control's width scaled by progress
 * over max, restoring the paint's colour afterwards. It has no preferred size, so the layout sets
 * its size.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * A bar filled from the left by currentProgress out of maxProgress.
 */
public class ProgressBar extends Control {

	private int currentProgress;
	private int maxProgress = 100;

	public int getCurrentProgress() {
		return currentProgress;
	}

	public void setCurrentProgress(int progress) {
		currentProgress = progress;
	}

	public int getMaxProgress() {
		return maxProgress;
	}

	public void setMaxProgress(int max) {
		maxProgress = max;
	}

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	public void paint(Canvas canvas, Paint paint) {
		// Guards the division; with max 0 or less nothing is drawn.
		if (maxProgress > 0) {
			int color = paint.getColor();
			paint.setColor(0xffffffff);
			// Progress above max is capped, so the fill never passes the right edge: width 200 at
			// 30 of 100 fills 60.
			canvas.drawRect(0, 0, getWidth() * Math.min(currentProgress, maxProgress) / maxProgress, getHeight(), paint);
			paint.setColor(color);
		}
	}
}

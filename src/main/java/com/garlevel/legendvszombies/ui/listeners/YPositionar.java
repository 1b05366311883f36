/*
 * Object that reports a Y position and paints itself onto an Android Canvas with a Paint.
 */
package com.garlevel.legendvszombies.ui.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface YPositionar {

	public int getObjectPositionY();

	public void paint(Canvas canvas, Paint paint);
}

package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * A control with nothing but its background: a spacer, or a button made of an image.
 */
public class DummyControl extends Control {

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	public void paint(Canvas canvas, Paint paint) {
	}
}

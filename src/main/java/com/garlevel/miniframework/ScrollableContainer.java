package com.garlevel.miniframework;

import java.util.Enumeration;
import java.util.Hashtable;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.layout.RelativeLayout;

/**
 * A container that clips its children and, when they are longer than it along its flow, scrolls
 * them by dragging or by key focus. Scroll type 2 keeps it still; scroll bar type 2 hides the bar.
 */
public class ScrollableContainer extends Container {

	private static final int NO_SCROLL = 2;
	private static final int BAR_HIDDEN = 2;

	private int scrollType;
	private int scrollBarVisabilityType;
	private Hashtable<ScrollableContainer, int[]> scrollBackup = new Hashtable<ScrollableContainer, int[]>();

	/** The control then gets the tap event whenever the key keyCode is pressed. */
	public void addSoftKeyEvent(int keyCode, ImageControl control) {
		softKeys.put(keyCode, control);
	}

	public RelativeLayout getRelativeLocation() {
		return relativeLocation;
	}

	public boolean isSelected() {
		return selected;
	}

	public void removeAll() {
		children.removeAllElements();
	}

	public void setCornerPngBg(CornersPNGBox box) {
		cornerBox = box;
	}

	public void setRoundRectValue(int radius, boolean round) {
		roundRadius = round ? radius : 0;
	}

	public void setScrollType(int type) {
		scrollType = type;
	}

	public void setScrollBarVisabilityType(int type) {
		scrollBarVisabilityType = type;
	}

	/** One of SIZE_WRAP, SIZE_WEIGHT and SIZE_FIXED for the height. */
	public void setSizeSettingY(int mode) {
		sizeModeY = mode;
	}

	/** Fixes the width at once; the next relayout keeps it. */
	public void setWidth(int width) {
		sizeModeX = SIZE_FIXED;
		sizeValueX = width;
		this.width = width;
	}

	/** Keeps the scroll positions of this container and all inside it. */
	public void takeScrollBackup() {
		scrollBackup.clear();
		backup(this);
	}

	private void backup(Container container) {
		if (container instanceof ScrollableContainer) {
			scrollBackup.put((ScrollableContainer) container, new int[] { container.scrollX, container.scrollY });
		}
		for (int i = 0; i < container.children.size(); i++) {
			if (container.children.elementAt(i) instanceof Container) {
				backup((Container) container.children.elementAt(i));
			}
		}
	}

	public void restoreScrollBackup() {
		for (Enumeration<ScrollableContainer> e = scrollBackup.keys(); e.hasMoreElements();) {
			ScrollableContainer sc = e.nextElement();
			int[] scroll = scrollBackup.get(sc);
			sc.scrollX = scroll[0];
			sc.scrollY = scroll[1];
			sc.clampScroll();
		}
	}

	private int maxScroll() {
		return Math.max(0, contentSize - (horizontal ? width : height));
	}

	boolean canScroll() {
		return scrollType != NO_SCROLL && maxScroll() > 0;
	}

	void scrollBy(int dx, int dy) {
		if (horizontal) {
			scrollX += dx;
		} else {
			scrollY += dy;
		}
		clampScroll();
	}

	void clampScroll() {
		int max = canScroll() ? maxScroll() : 0;
		scrollX = horizontal ? Math.max(0, Math.min(scrollX, max)) : 0;
		scrollY = horizontal ? 0 : Math.max(0, Math.min(scrollY, max));
	}

	/** Scrolls so that the control, somewhere inside, is in view. */
	void reveal(Control control) {
		int start = horizontal ? Util.getActualX(control) - Util.getActualX(this) : Util.getActualY(control) - Util.getActualY(this);
		int end = start + (horizontal ? control.width - width : control.height - height);
		int by = start < 0 ? start : end > 0 ? Math.min(end, start) : 0;
		scrollBy(by, by);
	}

	protected void layoutChildren(int innerW, int innerH) {
		super.layoutChildren(innerW, innerH);
		clampScroll();
	}

	public void paint(Canvas canvas, Paint paint) {
		canvas.clipRect(0, 0, width, height);
		canvas.save();
		super.paint(canvas, paint);
		canvas.restore();
		if (scrollBarVisabilityType != BAR_HIDDEN && canScroll()) {
			int length = horizontal ? width : height;
			int bar = length * length / contentSize;
			int at = (length - bar) * (horizontal ? scrollX : scrollY) / maxScroll();
			int color = paint.getColor();
			paint.setColor(0x80ffffff);
			if (horizontal) {
				canvas.drawRect(at, height - 3, at + bar, height, paint);
			} else {
				canvas.drawRect(width - 3, at, width, at + bar, paint);
			}
			paint.setColor(color);
		}
	}
}

package com.garlevel.miniframework;

import java.util.Hashtable;
import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.layout.RelativeLayout;

/**
 * A control holding others. Children flow one after another inside the inner bounds, down the
 * container or, when horizontal, across it; alignX and alignY (5 start, 6 end, 7 centre) place
 * the flow and each child across it. A child with a RelativeLayout is placed against the inner
 * area instead. A hidden child keeps its place in the flow and counts in a wrapped size, unless
 * it is set to skip that; a hidden child so set takes no place in the flow either.
 * <p>
 * The container that a layout file loads into is the root: it takes the pointer and key input,
 * finds the control under a tap, moves the key focus, and sends the events.
 */
public class Container extends Control {

	// Key actions as the screens pass them.
	private static final int LEFT = 0, RIGHT = 1, DOWN = 2, UP = 3, FIRE = 4;
	private static final int DRAG_SLOP = 10;

	protected Vector<Control> children = new Vector<Control>();
	protected int leftInBound, topInBound, rightInBound, bottomInBound;
	int gap;
	boolean horizontal;
	int alignX = 7, alignY = 7;
	int scrollX, scrollY;
	/** Length of the flow along the main axis, inner bounds included. */
	int contentSize;

	boolean touch;
	Hashtable<Integer, Control> softKeys = new Hashtable<Integer, Control>();
	private EventManager eventManager;
	private Control current;
	private ScrollableContainer dragTarget;
	private boolean dragging;
	private int pressX, pressY, lastX, lastY;

	void add(Control control) {
		children.addElement(control);
		control.parent = this;
	}

	public void removeChildren(ImageControl control) {
		children.removeElement(control);
	}

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	public void setHeightWeight(int percent) {
		sizeModeY = SIZE_WEIGHT;
		sizeValueY = percent;
	}

	public void setLeftInBound(int value) {
		leftInBound = value;
	}

	public void setRightInBound(int value) {
		rightInBound = value;
	}

	public void setTopInBound(int value) {
		topInBound = value;
	}

	public void setBottomInBound(int value) {
		bottomInBound = value;
	}

	/** With true, the alpha of the background colour is kept; otherwise the colour is opaque. */
	public void setSetAlphaToBackColor(boolean value) {
		alphaToBackColor = value;
	}

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	protected void measure(int availWidth, int availHeight) {
		this.availWidth = availWidth;
		this.availHeight = availHeight;
		int w = size(sizeModeX, sizeValueX, availWidth);
		int h = size(sizeModeY, sizeValueY, availHeight);
		int innerW = (w < 0 ? availWidth : w) - leftInBound - rightInBound;
		int innerH = (h < 0 ? availHeight : h) - topInBound - bottomInBound;
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).measure(innerW, innerH);
		}
		// Children sized by weight count in no wrapped size; they are sized again once the
		// wrapped size is known.
		if (w < 0) {
			w = Math.max(wrapSize(true) + leftInBound + rightInBound, bgImage == null ? 0 : bgImage.getWidth());
			if (w - leftInBound - rightInBound != innerW) {
				innerW = w - leftInBound - rightInBound;
				measureWeighted(true, innerW, innerH);
			}
		}
		if (h < 0) {
			h = Math.max(wrapSize(false) + topInBound + bottomInBound, bgImage == null ? 0 : bgImage.getHeight());
			if (h - topInBound - bottomInBound != innerH) {
				innerH = h - topInBound - bottomInBound;
				measureWeighted(false, innerW, innerH);
			}
		}
		width = w;
		height = h;
		layoutChildren(innerW, innerH);
	}

	private void measureWeighted(boolean xAxis, int innerW, int innerH) {
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if ((xAxis ? c.sizeModeX : c.sizeModeY) == SIZE_WEIGHT) {
				c.measure(innerW, innerH);
			}
		}
	}

	private int wrapSize(boolean xAxis) {
		int flow = 0, most = 0;
		boolean first = true;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if ((!c.visible && c.skipParentWrapSizeCalc) || (xAxis ? c.sizeModeX : c.sizeModeY) == SIZE_WEIGHT) {
				continue;
			}
			int s = xAxis ? c.width : c.height;
			if (xAxis == horizontal && c.relativeLocation == null) {
				flow += first ? s : s + gap;
				first = false;
			} else {
				most = Math.max(most, s);
			}
		}
		return Math.max(flow, most);
	}

	/** Places the measured children inside an inner area of innerW x innerH. */
	protected void layoutChildren(int innerW, int innerH) {
		int total = 0, count = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if ((c.visible || !c.skipParentWrapSizeCalc) && c.relativeLocation == null) {
				total += horizontal ? c.width : c.height;
				count++;
			}
		}
		if (count > 1) {
			total += gap * (count - 1);
		}
		int free = (horizontal ? innerW : innerH) - total;
		int pos = (horizontal ? leftInBound : topInBound)
				+ (free > 0 ? RelativeLayout.align(horizontal ? alignX : alignY, free) : 0);
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (c.relativeLocation != null) {
				c.x = leftInBound + c.relativeLocation.getX(innerW - c.width);
				c.y = topInBound + c.relativeLocation.getY(innerH - c.height);
			} else if ((c.visible || !c.skipParentWrapSizeCalc) && horizontal) {
				c.x = pos;
				c.y = topInBound + RelativeLayout.align(alignY, innerH - c.height);
				pos += c.width + gap;
			} else if (c.visible || !c.skipParentWrapSizeCalc) {
				c.y = pos;
				c.x = leftInBound + RelativeLayout.align(alignX, innerW - c.width);
				pos += c.height + gap;
			}
		}
		contentSize = total + (horizontal ? leftInBound + rightInBound : topInBound + bottomInBound);
	}

	protected static void measureChild(Control child, int availWidth, int availHeight) {
		child.measure(availWidth, availHeight);
	}

	protected static void place(Control child, int x, int y) {
		child.x = x;
		child.y = y;
	}

	/** Lets a container act on a tap of one of its controls itself; true keeps the event back. */
	protected boolean consumeActivation(Control control) {
		return false;
	}

	public void paint(Canvas canvas, Paint paint) {
		canvas.translate(-scrollX, -scrollY);
		for (int i = 0; i < children.size(); i++) {
			children.elementAt(i).draw(canvas, paint);
		}
	}

	public void paintUI(Canvas canvas, Paint paint) {
		draw(canvas, paint);
	}

	/** Frees the images of every control; the controls themselves stay. */
	public void cleanup() {
		releaseImages();
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (c instanceof Container) {
				((Container) c).cleanup();
			} else {
				c.releaseImages();
			}
		}
		setCurrent(null);
	}

	/** The topmost visible selectable control at (px, py), given in this container's corner. */
	Control controlAt(int px, int py) {
		px += scrollX;
		py += scrollY;
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = children.elementAt(i);
			if (!c.visible || !Util.isInRect(c.x, c.y, c.width - 1, c.height - 1, px, py)) {
				continue;
			}
			if (c instanceof Container) {
				Control hit = ((Container) c).controlAt(px - c.x, py - c.y);
				if (hit != null) {
					return hit;
				}
			}
			if (c.selectable) {
				return c;
			}
		}
		return null;
	}

	/** The innermost scrollable container at (px, py). */
	private ScrollableContainer scrollerAt(int px, int py) {
		px += scrollX;
		py += scrollY;
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = children.elementAt(i);
			if (c.visible && c instanceof Container && Util.isInRect(c.x, c.y, c.width - 1, c.height - 1, px, py)) {
				ScrollableContainer inner = ((Container) c).scrollerAt(px - c.x, py - c.y);
				if (inner != null) {
					return inner;
				}
			}
		}
		return this instanceof ScrollableContainer && ((ScrollableContainer) this).canScroll() ? (ScrollableContainer) this : null;
	}

	void collectSelectable(Vector<Control> out) {
		for (int i = 0; i < children.size(); i++) {
			Control c = children.elementAt(i);
			if (c.visible) {
				if (c.selectable) {
					out.addElement(c);
				}
				if (c instanceof Container) {
					((Container) c).collectSelectable(out);
				}
			}
		}
	}

	private void setCurrent(Control control) {
		if (current != null) {
			current.selected = false;
		}
		current = control;
		if (control != null) {
			control.selected = true;
		}
	}

	void moveFocus(int step) {
		Vector<Control> list = new Vector<Control>();
		collectSelectable(list);
		if (list.isEmpty()) {
			setCurrent(null);
			return;
		}
		int i = list.indexOf(current);
		i = i < 0 ? (step > 0 ? 0 : list.size() - 1) : (i + step + list.size()) % list.size();
		Control c = list.elementAt(i);
		setCurrent(c);
		for (Container p = c.parent; p != null; p = p.parent) {
			if (p instanceof ScrollableContainer) {
				((ScrollableContainer) p).reveal(c);
			}
		}
	}

	/** Lets the containers above a tapped control act on it, then sends its event. */
	private void activate(Control control) {
		for (Container p = control.parent; p != null; p = p.parent) {
			if (p.consumeActivation(control)) {
				return;
			}
		}
		if (eventManager != null) {
			eventManager.event(new Event(control.eventId, control));
		}
	}

	public void pointerPressed(int px, int py) {
		pressX = lastX = px;
		pressY = lastY = py;
		dragging = false;
		setCurrent(controlAt(px - x, py - y));
		dragTarget = scrollerAt(px - x, py - y);
	}

	public void pointerDragged(int px, int py) {
		if (dragTarget == null) {
			return;
		}
		if (!dragging && Math.abs(px - pressX) + Math.abs(py - pressY) > DRAG_SLOP) {
			dragging = true;
			setCurrent(null);
		}
		if (dragging) {
			dragTarget.scrollBy(lastX - px, lastY - py);
		}
		lastX = px;
		lastY = py;
	}

	/** A release on the control that the press started on is a tap. */
	public void pointerReleased(int px, int py) {
		Control pressed = current;
		boolean tap = !dragging && pressed != null && controlAt(px - x, py - y) == pressed;
		setCurrent(null);
		dragTarget = null;
		dragging = false;
		if (tap) {
			activate(pressed);
		}
	}

	public void keyPressed(int keyCode, int action) {
		Control softKeyControl = softKeys.get(keyCode);
		if (softKeyControl != null) {
			activate(softKeyControl);
		} else if (action != FIRE) {
			keyRepeated(keyCode, action);
		}
	}

	public void keyRepeated(int keyCode, int action) {
		if (action == UP || action == LEFT) {
			moveFocus(-1);
		} else if (action == DOWN || action == RIGHT) {
			moveFocus(1);
		}
	}

	public void keyReleased(int keyCode, int action) {
		if (action == FIRE && current != null && current.visible && current.selectable) {
			activate(current);
		}
	}
}

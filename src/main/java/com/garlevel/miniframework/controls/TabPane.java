package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;

/**
 * One tab of a TabControl: its TabButton, and below it the container shown while the tab is
 * selected. It fills the whole TabControl.
 */
public class TabPane extends Container {

	public TabPane() {
		setWidthWeight(100);
		setHeightWeight(100);
	}

	public TabButton getTabButton() {
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof TabButton) {
				return (TabButton) children.elementAt(i);
			}
		}
		return null;
	}

	public ScrollableContainer getContainer() {
		for (int i = 0; i < children.size(); i++) {
			if (children.elementAt(i) instanceof ScrollableContainer) {
				return (ScrollableContainer) children.elementAt(i);
			}
		}
		return null;
	}

	protected void layoutChildren(int innerW, int innerH) {
		TabButton button = getTabButton();
		ScrollableContainer content = getContainer();
		int top = topInBound + (button == null ? 0 : button.getHeight());
		if (content != null) {
			measureChild(content, innerW, innerH + topInBound - top);
			place(content, leftInBound, top);
		}
		if (button != null) {
			place(button, leftInBound, topInBound);
		}
	}
}

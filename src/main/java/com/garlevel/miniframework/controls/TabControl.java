/*
 * Every TabPane is placed at the inner origin so panes overlap, and each pane's button is moved
 * along a row from x 0 by the widths before it. After each layout the selection is applied again,
 * showing only the selected pane's container and highlighting its button. consumeActivation takes
 * taps on those buttons and switches the selection.
 */
package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;

/**
 * Tabs: its children are TabPanes, laid over each other, with their buttons in a row along the
 * top. Tapping a button shows that pane's container, unless navigation is blocked.
 */
public class TabControl extends Container {

	private int selectedIndex;
	private boolean blockTapPaneNavigation;

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public TabPane getSelectedTabPane() {
		// selectedIndex must name an existing pane; with no children this call throws.
		return (TabPane) children.elementAt(selectedIndex);
	}

	public void setSelectedIndex(int index) {
		selectedIndex = index;
		for (int i = 0; i < children.size(); i++) {
			TabPane pane = (TabPane) children.elementAt(i);
			if (pane.getContainer() != null) {
				pane.getContainer().setVisible(i == index);
			}
			if (pane.getTabButton() != null) {
				pane.getTabButton().highlighted = i == index;
			}
		}
	}

	public void setBlockTapPaneNavigation(boolean block) {
		blockTapPaneNavigation = block;
	}

	protected void layoutChildren(int innerW, int innerH) {
		int buttonX = 0;
		for (int i = 0; i < children.size(); i++) {
			TabPane pane = (TabPane) children.elementAt(i);
			place(pane, leftInBound, topInBound);
			TabButton button = pane.getTabButton();
			if (button != null) {
				place(button, buttonX, 0);
				buttonX += button.getWidth();
			}
		}
		// Keeps container visibility and button highlight matching selectedIndex after every
		// layout.
		setSelectedIndex(selectedIndex);
	}

	protected boolean consumeActivation(Control control) {
		for (int i = 0; i < children.size(); i++) {
			if (((TabPane) children.elementAt(i)).getTabButton() == control) {
				if (!blockTapPaneNavigation) {
					setSelectedIndex(i);
				}
				// A tab button's tap counts as handled even while navigation is blocked, so the
				// selection then stays as it was.
				return true;
			}
		}
		return false;
	}
}

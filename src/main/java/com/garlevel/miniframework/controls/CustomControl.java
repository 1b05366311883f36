package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/**
 * A control that the game draws itself. A layout names the subclass, which the loader creates
 * with its no-argument constructor; its size is the preferred size unless the layout sets one.
 */
public abstract class CustomControl extends Control {

	public CustomControl() {
	}

	public CustomControl(int id) {
		this.id = id;
	}

	public abstract int getClassCode();
}

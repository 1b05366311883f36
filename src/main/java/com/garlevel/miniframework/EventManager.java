package com.garlevel.miniframework;

/**
 * A screen that answers the events of its layout's controls.
 */
public interface EventManager {

	void event(Event event);
}

package com.garlevel.miniframework;

/**
 * Sent to a screen's EventManager when a control is tapped or fired by key: the id is the event
 * id that the layout gives the control (4 unless set), the source is the control.
 */
public class Event {

	private int eventId;
	private Control source;

	Event(int eventId, Control source) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}

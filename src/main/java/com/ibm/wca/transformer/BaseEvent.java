package com.ibm.wca.transformer;

import java.util.EventObject;

/**
 * Base of the events that BaseListener sends.
 */
public class BaseEvent extends EventObject {

	/**
	 * The source is the object that sends the event, and it must not be null.
	 */
	public BaseEvent(Object source) {
		super(source);
	}
}

package com.ibm.wca.transformer;

/**
 * The event that BaseListener sends to its text transformer listeners.
 */
public class TextTransformerEvent extends BaseEvent {

	/**
	 * The source is the object that sends the event, and it must not be null.
	 */
	public TextTransformerEvent(Object source) {
		super(source);
	}
}

package com.ibm.wca.transformer;

import java.util.Vector;

public class BaseListener {
	private Vector theTextTransformerListeners = null;

	public BaseListener() {
		theTextTransformerListeners = new Vector();
		
	}

	/** registerListener
	 *  Adds the specified listener to this table model.
	 *  @param listener only TextTransformerListener instances are registered
	 */
	public void addActionListener(Object listener) {
		// Non-listener objects and repeat registrations are silently ignored, so each listener is
		// notified at most once per event.
		if (listener instanceof TextTransformerListener && !theTextTransformerListeners.contains(listener))
			theTextTransformerListeners.addElement(listener);
	}

	/**
	 * Events of any other BaseEvent subtype are dropped without notifying anyone.
	 */
	public synchronized void notifyActionListeners(BaseEvent e) {

		// only text transformer events are dispatched
		if (e instanceof TextTransformerEvent)
			notifyActionListeners((TextTransformerEvent) e);
	}

	public synchronized void notifyActionListeners(TextTransformerEvent e) {
		Vector listeners = null;		
		synchronized (this) {
			// The copy lets a listener add or remove listeners from inside update() without
			// disturbing this loop.
			listeners = (Vector) theTextTransformerListeners.clone();
		}

		for (int i = 0; i < listeners.size(); i++) {
			TextTransformerListener tl = (TextTransformerListener) listeners.elementAt(i);
			if (tl != null) {
				tl.update(e);				
			}		
		}

	}

	/** Removes the specified listener from this table model. */
	public void removeActionListener(Object listener) {
		if (listener instanceof TextTransformerListener)
			theTextTransformerListeners.removeElement(listener);

	}
}

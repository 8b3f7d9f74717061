/*
 * Checks BaseListener's dispatch: a listener added twice is called once per event, an object that
 * is not a TextTransformerListener is accepted by add but gets nothing, only TextTransformerEvents
 * are delivered, also when passed as a BaseEvent, and a removed listener gets no more events.
 */
package com.ibm.wca.transformer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseListenerTest {

	@Test
	public void sendsTextTransformerEventsToEachListenerOnce() {
		StringBuilder seen = new StringBuilder();
		TextTransformerListener listener = e -> seen.append(e.getSource());
		BaseListener listeners = new BaseListener();
		listeners.addActionListener(listener);
		listeners.addActionListener(listener);
		listeners.addActionListener("not a listener");

		listeners.notifyActionListeners(new TextTransformerEvent("a"));
		// The cast picks the BaseEvent overload, which still delivers the event because its
		// runtime type is TextTransformerEvent.
		listeners.notifyActionListeners((BaseEvent) new TextTransformerEvent("b"));
		// other events are not sent
		listeners.notifyActionListeners(new BaseEvent("c"));
		assertEquals("ab", seen.toString());

		// One remove is enough, although the listener was added twice.
		listeners.removeActionListener(listener);
		listeners.notifyActionListeners(new TextTransformerEvent("d"));
		assertEquals("ab", seen.toString());
	}
}

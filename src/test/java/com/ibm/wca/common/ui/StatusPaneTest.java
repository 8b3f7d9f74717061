/*
 * Checks that the status pane shows the message of a StatusBarEvent and shows Ready both at the
 * start and when the message is empty.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusPaneTest {

	@Test
	public void showsReadyOrTheMessageOfAStatusEvent() {
		StatusPane status = new StatusPane();
		assertEquals("Ready", status.theStatusBar.getText());
		status.update(new StatusBarEvent(this, "Saved"));
		assertEquals("Saved", status.theStatusBar.getText());
		status.update(new StatusBarEvent(this, ""));
		assertEquals("Ready", status.theStatusBar.getText());
	}
}

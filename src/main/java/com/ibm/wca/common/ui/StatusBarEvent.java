package com.ibm.wca.common.ui;

import java.util.EventObject;

/**
 * An event carrying a message for the status bar.
 */
public class StatusBarEvent extends EventObject {

    private String theStatusMessage;

    /**
     * The source is the object that raised the message. EventObject rejects a null source.
     */
    public StatusBarEvent(Object theSource, String theStatusMessage) {

	super(theSource);
	this.theStatusMessage = theStatusMessage;
    }

    public String getStatusMessage() {

	return theStatusMessage;
    }
}

package com.ibm.wca.common.ui;

/**
 * Listener for the messages that a status bar shows.
 */
public interface StatusBarListener {

    /**
     * Called with each message that the status bar should show.
     */
    public void update(StatusBarEvent theEvent);
}

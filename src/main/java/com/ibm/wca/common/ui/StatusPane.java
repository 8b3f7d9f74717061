package com.ibm.wca.common.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class provides a status panel for the application window.
 */
public class StatusPane extends JPanel implements StatusBarListener {

    protected JLabel theStatusBar = null;

    /**
     * Constructor creates the status label and sets it to the ready message.
     */
    public StatusPane() {

	theStatusBar = new JLabel();
	// Sets the ready text before the label is added; theStatusBar must already exist here.
	setStatusReady();
	setLayout(new GridLayout(1, 1));
	add(theStatusBar);
    }

    public void setStatusReady() {

        theStatusBar.setText(Resource.getMessage("text.ready"));
    }
    
    public void setStatusString(String theStatusString) {

	theStatusBar.setText(theStatusString);
    }

    public void update(StatusBarEvent theEvent) {

	String msg = theEvent.getStatusMessage();

	// An empty message restores the ready text.
	if (!"".equals(msg)) {
	    setStatusString(msg);

	} else {
	    this.setStatusReady();
	}
    }
}

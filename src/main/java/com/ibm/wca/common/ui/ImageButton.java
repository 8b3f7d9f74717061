package com.ibm.wca.common.ui;

import com.ibm.wca.common.util.ImageLoader;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * <p>This implementation of an image button sets the image position to the top
 * of the button while the label is in the south position.
 */
public class ImageButton extends JButton implements FocusListener {

    private String theIconDisabledURL = "";

    private String theIconPressedURL = "";

    private String theIconRolloverURL = "";

    private String theTip;

    private StatusPane theStatus;

    private boolean theIsFocusTraversable = true;

    /**
     * Constructor for buttons that only have a single icon.
     * @param theText
     * @param theIconURL
     */
    public ImageButton(String theText, String theIconURL) {

	// Called before setTextSouthPosition so the icon and any fallback text exist when the text
	// position is applied.
	init(theText, theIconURL);

	// Set the text below the image
	setTextSouthPosition();
    }

    /**
     * Constructor for buttons that have a disabled, pressed, and rollover icons.
     * @param theText
     * @param theIconURL
     * @param theIconDisabledURL
     * @param theIconPressedURL
     * @param theIconRolloverURL
     */
    public ImageButton(String theText, String theIconURL,
	    String theIconDisabledURL, String theIconPressedURL,
	    String theIconRolloverURL) {

	// Must be assigned before init, because init reads these fields to load the extra icons.
	this.theIconDisabledURL = theIconDisabledURL;
	this.theIconPressedURL = theIconPressedURL;
	this.theIconRolloverURL = theIconRolloverURL;

	init(theText, theIconURL);

	// Set the text below the image
	setTextSouthPosition();
    }

    /**
     * No focus behaviour; present only to satisfy FocusListener, and init registers this button as
     * its own listener.
     */
    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
    }

    /**
     * Initializes the buttons.
     * @param theText Used when no button icons are found
     * @param theIconURL Button icon
     */
    public void init(String theText, String theIconURL) {

	// Set the image for the button by default
	boolean isInitialSuccessful = false;
	try {

	    // A missing or unreadable icon comes back as false or as an exception; either way the
	    // button falls back to showing its text.
	    isInitialSuccessful = setIcon(theIconURL);

	} catch (Exception e) {
	    // Trap exception so that we can display button text
	}

	// Text is set only on failure, so a button whose icon loads shows no label at all, only the
	// tooltip.
	if (isInitialSuccessful) {

	    // Remove the border
	    setEmptyBorder();

	    // Set the margins around the image
	    setMargin(new Insets(2, 4, 2, 4));

	    // Set the icons for other button images
	    if (this.theIconDisabledURL != "")
		setDisabledIcon(this.theIconDisabledURL);

	    // These checks compare references, not contents, so only the "" literal matches; an empty
	    // string built at run time still triggers a load.
	    if (this.theIconPressedURL != "")
		setPressedIcon(this.theIconPressedURL);

	    if (this.theIconRolloverURL != "")
		setRolloverIcon(this.theIconRolloverURL);

	} else {
	    // Display the button text since initial setting failed
	    setText(theText);
	}

	// Listen for mouse hovering over buttons
	this.enableEvents(AWTEvent.MOUSE_EVENT_MASK);

	// Listen for focus changes
	addFocusListener(this);
    }

    /**
     * Returns the flag set by setFocusTraversable, true by default.
     */
    public boolean isFocusTraversable() {

	return theIsFocusTraversable;
    }

    /**
     * Overrides mouse entered and exited events to allow writing to status
     * bar while the mouse is hovering over buttons.
     * @param e Mouse event.
     */
    public void processMouseEvent(MouseEvent e) {

	// Only enter and exit touch the status pane; every event is still passed to super so normal
	// button behaviour is kept.
	int id = e.getID();

	if (id == MouseEvent.MOUSE_ENTERED) {
	    // Display a message in the status bar for buttons
	    if (theStatus != null)
		theStatus.setStatusString(theTip);

	} else if (id == MouseEvent.MOUSE_EXITED) {
	    // Set to "Ready" when we exit a button
	    if (theStatus != null)
		theStatus.setStatusReady();
	}
	super.processMouseEvent(e);
    }

    /**
     * Sets the message shown in the status bar while the mouse is over
     * the button.
     * @param tip String holding the status bar text.
     */
    public void setButtonTip(String tip) {

	theTip = tip;
    }

    /**
     * Sets the disabled button icon.
     * @param theIconDisabledURL
     */
    public void setDisabledIcon(String theIconDisabledURL) {

	// The loaded icon is passed to Swing as returned, with no null or size check, unlike setIcon.
	setDisabledIcon(ImageLoader.loadIcon(this, theIconDisabledURL));
    }

    /**
     * Sets an empty border around the button.
     */
    public void setEmptyBorder() {

	setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    }

    public void setFocusTraversable(boolean isFocusTraversable) {

	theIsFocusTraversable = isFocusTraversable;
    }

    /**
     * Sets the button icon.
     * @param theIconURL
     * @return true if the icon was found
     */
    public boolean setIcon(String theIconURL) {

	boolean isImageFound = false;
	ImageIcon theIcon = ImageLoader.loadIcon(this, theIconURL);
	// A height or width of -1 marks an image that did not load, so only a real image counts as
	// found.
	if (theIcon != null && theIcon.getIconHeight() > -1
		&& theIcon.getIconWidth() > -1) {
	    
	    setIcon(theIcon);
	    isImageFound = true;
	}
	return isImageFound;
    }

    /**
     * Sets the pressed button icon.
     * @param theIconPressedURL
     */
    public void setPressedIcon(String theIconPressedURL) {

	setPressedIcon(ImageLoader.loadIcon(this, theIconPressedURL));
    }

    /**
     * Sets the rollover button icon.
     * @param theIconRolloverURL
     */
    public void setRolloverIcon(String theIconRolloverURL) {

	setRolloverIcon(ImageLoader.loadIcon(this, theIconRolloverURL));
    }

    /**
     * Sets the status pane that displays the button tip.
     */
    public void setStatusPane(StatusPane theStatus) {

	this.theStatus = theStatus;
    }

    /**
     * Sets the button text below the image.
     */
    public void setTextSouthPosition() {

	// Centred horizontally and placed at the bottom puts the label under the image.
	setHorizontalTextPosition(SwingConstants.CENTER);
	setVerticalTextPosition(SwingConstants.BOTTOM);
    }
}

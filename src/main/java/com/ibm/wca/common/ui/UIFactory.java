package com.ibm.wca.common.ui;

import com.sun.java.swing.UIDefaults;
import com.sun.java.swing.UIManager;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Factory for building reusable user interface components.
 */
public class UIFactory {

    /**
     * Factory method for creating an image button.
     * @return ImageButton
     */
    public static ImageButton createImageButton(ImageButton theButton,
	    String theText, String theIcon, String theTip, String theCommand,
	    ActionListener theActionListener, StatusPane theStatusPane) {

	// Create the button with an icon
	theButton = new ImageButton(theText, theIcon);

	// Display the ToolTip message when the mouse hovers over the button
	theButton.setToolTipText(theText);

	// Status bar pop up message specific to button action
	theButton.setButtonTip(theTip);

	// Call to theActionListener when the button is pressed
	theButton.setActionCommand(theCommand);
	// The button text is also used as its tooltip.
	theButton.addActionListener(theActionListener);

	// Write to the status bar when the mouse hovers over the button
	theButton.setStatusPane(theStatusPane);

	return theButton;
    }

    /**
     * Factory method for creating an image button.
     * @return ImageButton
     */
    public static ImageButton createImageButton(ImageButton theButton,
	    String theText, String theIcon, String theIconDisabled,
	    String theIconPressed, String theIconRollover, String theTip,
	    String theCommand, ActionListener theActionListener,
	    StatusPane theStatusPane) {

	// Create the button with an icon
	theButton = new ImageButton(theText, theIcon, theIconDisabled,
		theIconPressed, theIconRollover);

	// Display the ToolTip message when the mouse hovers over the button
	theButton.setToolTipText(theText);

	// Status bar pop up message specific to button action
	theButton.setButtonTip(theTip);

	// Call to theActionListener when the button is pressed
	theButton.setActionCommand(theCommand);
	theButton.addActionListener(theActionListener);

	// Write to the status bar when the mouse hovers over the button
	theButton.setStatusPane(theStatusPane);

	return theButton;
    }

    /**
     * Factory method for creating a Swing JMenu object.
     * @param theMenu Object of the menu.
     * @param theMenuLabel The user interface label.
     * @param theMenuMnemonic The accelerator key for the menu label.
     * @param theMenuItem Array of SubMenu Labels and Command values 
     * (for Action Listeners). 
     * @param theCommand Action Listener for invoking menu commands.
     * @return JMenu
     */
    public static JMenu createJMenu(JMenu theMenu, String theMenuLabel,
	    String theMenuMnemonic, String[][] theMenuItem,
	    ActionListener theCommand) {

	// First level menus
	theMenu = new JMenu(theMenuLabel);
	// The first character of the mnemonic is used, so an empty mnemonic string throws.
	theMenu.setMnemonic(theMenuMnemonic.charAt(0));
	JMenuItem aMenuItem = null;

	// Each row is {label, mnemonic}; an empty label makes a separator and its mnemonic is not
	// read.
	for (int i = 0; i < theMenuItem.length; i++) {
	    String theItemName = theMenuItem[i][0];
	    if (theItemName.length() > 0) {
		String theMnemonic = theMenuItem[i][1];
		aMenuItem = new JMenuItem(theItemName);
		aMenuItem.setMnemonic(theMnemonic.charAt(0));
		// The label doubles as the action command, so listeners tell items apart by their visible
		// text.
		aMenuItem.setActionCommand(theItemName);
		aMenuItem.addActionListener(theCommand);
		theMenu.add(aMenuItem);

	    } else {
		theMenu.addSeparator();
	    }
	}

	return theMenu;
    }

    public static JMenuItem createMenuItem() {

	return null;
    }

    /**
     * Returns the default font for the platform.
     * @param theGUI The type of user interface for font lookup.
     * @return The default font.
     */
    public static Font getDefaultFont(int theGUI) {

        final int AWT = 1;
        Font theFont = null;

        // 1 selects the com.sun.java.swing UIManager; any other value uses javax.swing.
        if (theGUI == AWT) {
            // Grab the default font for labels
            theFont = UIManager.getFont("Label.font");
        } else {
            // Grab the default font for labels
            theFont = javax.swing.UIManager.getFont("Label.font");
        }

        String theFontName = Resource.getMessage("font.default.name");
        String theFontSize = Resource.getMessage("font.default.size");

        // getMessage returns the key itself when it is missing, so comparing with the key detects
        // an unset value; this works only while both are the same string instance.
        if (theFontName == "font.default.name") {
            // No configured name, use the look and feel font name
            theFontName = theFont.getName();
        }
        
        int theIntFontSize = 0;
        if (theFontSize == "font.default.size") {
            theIntFontSize = theFont.getSize();
        } else {
            // A configured size that is not a number throws NumberFormatException.
            theIntFontSize = Integer.parseInt(theFontSize);
        }
        System.out.println("Default font name: " + theFontName + " and size: " + theIntFontSize);

        theFont = new Font(theFontName, Font.PLAIN, theIntFontSize);
        return theFont;
    }

    /**
     * Set the default font for buttons, labels, and other components.
     * @param theGUI The type of user interface for font lookup.
     */
    public static void setDefaultFontForLookAndFeel(int theGUI) {

	final int AWT = 1;
        final String SUN_OS = "SunOS";
        String theOS = System.getProperty("os.name");

        // Nothing changes on SunOS; there the look and feel keeps its own fonts.
        if (!theOS.equals(SUN_OS)) {

            // Get the default font
            Font theFont = getDefaultFont(theGUI);

            // Set the default font for swing components 
            final String [] theComponent = new String[] {"Button.font",
                "ToggleButton.font",
                "RadioButton.font",
                "CheckBox.font",
                "ColorChooser.font",
                "ComboBox.font",
                "InternalFrame.titleFont",
                "Label.font",
                "List.font",
                "MenuBar.font",
                "MenuItem.font",
                "MenuItem.acceleratorFont",
                "RadioButtonMenuItem.font",
                "RadioButtonMenuItem.acceleratorFont",
                "CheckBoxMenuItem.font",
                "CheckBoxMenuItem.acceleratorFont",
                "Menu.font",
                "Menu.acceleratorFont",
                "PopupMenu.font",
                "OptionPane.font",
                "Panel.font",
                "ProgressBar.font",
                "ScrollPane.font",
                "Viewport.font",
                "TabbedPane.font",
                "Table.font",
                "TableHeader.font",
                "TextField.font",
                "PasswordField.font",
                "TextArea.font",
                "TextPane.font",
                "EditorPane.font",
                "TitledBorder.font",
                "ToolBar.font",
                "ToolTip.font",
                "Tree.font"};

            // The font must go into the same UIManager that getDefaultFont read from.
            if (theGUI == AWT) {
                UIDefaults theDefaults = UIManager.getDefaults();
                for (int i = 0; i < theComponent.length; i++) {
                    theDefaults.put(theComponent[i], theFont);
                }
            } else {
                javax.swing.UIDefaults theDefaults = javax.swing.UIManager.getDefaults();
                for (int i = 0; i < theComponent.length; i++) {
                    theDefaults.put(theComponent[i], theFont);
                }
            }
        }
    }

}

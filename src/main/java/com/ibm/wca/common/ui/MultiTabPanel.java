/*
 * Builds a panel with a titled border and a tabbed pane in its center, whose tabs come from two
 * index-paired vectors of labels and components. initPanel installs the BorderLayout and border,
 * then fills the tabs, and initNorthComponent places an extra component above them.
 */
package com.ibm.wca.common.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A panel holding a titled tabbed pane with an optional component in the
 * north position.
 */
public class MultiTabPanel extends JPanel {

    public static final String TABPLACEMENT = "MultiTabPanel.tabPlacement";

    /**
     * These mirror the JTabbedPane placement codes and are the values initPanel accepts as
     * theTabPosition.
     */
    public static final int TOP = JTabbedPane.TOP;

    public static final int BOTTOM = JTabbedPane.BOTTOM;

    public static final int LEFT = JTabbedPane.LEFT;

    public static final int RIGHT = JTabbedPane.RIGHT;

    protected JTabbedPane tabbedPane = new JTabbedPane();
    
    /**
     * Read only when initPanel creates the border, so set it before that call.
     */
    protected String theBorderTitle = "";

    /**
     * The NORTH constraint only takes effect once initPanel has installed the BorderLayout, so
     * call this afterwards.
     */
    public void initNorthComponent(JComponent northComponent) {
        
        add(northComponent, BorderLayout.NORTH);
    }
    
    public void initPanel(Vector theLabel, Vector theComponent, int theTabPosition) {
        setLayout(new BorderLayout(3, 0));
        
        // Create the tab area
        setMinimumSize(new Dimension(0, 0));
        setBorder(BorderFactory.createTitledBorder(theBorderTitle));

        tabbedPane.setTabPlacement(theTabPosition);
        this.add(tabbedPane,  BorderLayout.CENTER);
        
        // Add the components and/or panels for the tabs
        for (int i = 0; i < theLabel.size(); i++) {

            tabbedPane.add((String) theLabel.elementAt(i), 
                    (Component) theComponent.elementAt(i));
        }
    }
    
}

package com.ibm.wca.common.ui;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Base for a panel that ApplicationLauncher hosts; the launcher calls init before reading the menu
 * bar, tool bar, status bar and customized title, so these may be built in init.
 */
public abstract class AbstractView extends JPanel {
	/**
	 * Return the information for the about page.
	 * @return the information for the about page.
	 */
	public abstract String getAboutInformation();

	/**
	 * Return the splash of the about page.
	 * @return the splash of the about page.
	 */
	public abstract String getAboutSplash();

	/**
	 * Return the title of the view.
	 * @return the title of the view.
	 */
	public abstract String getCustomizedViewTitle();
	
	/**
	 * Return the help path of the view.
	 * @return the help path of the view.
	 */
	public abstract String getHelpPath();
	
	/**
	 * Return the menu bar.
	 * @return the menu bar.
	 */
	public abstract JMenuBar getMenuBar();

	/**
	 * Return the parent frame of the view.
	 * @return the parent frame of the view.
	 */
	public abstract JFrame getParentFrame();

	/**
	 * Return the status bar.
	 * @return the status bar.
	 */
	public abstract StatusPane getStatusBar();

	/**
	 * Return the tool bar.
	 * @return the tool bar.
	 */
	public abstract JToolBar getToolBar();

	/**
	 * Return the title of the view.
	 * @return the title of the view.
	 */
	public abstract String getViewTitle();

	/**
	 * In focus now.
	 */
	public abstract void inFocusNow();

	/**
	 * Initialize the view.
	 */
	public abstract void init();

	/**
	 * Set the parent frame for the view.
	 * @param theParentFrame - the parent frame.
	 */
	public abstract void setParentFrame( JFrame theParentFrame );
	/**
	 * Set the view that contains this view.
	 */
	public abstract void setParentView( AbstractView theParentView );
}

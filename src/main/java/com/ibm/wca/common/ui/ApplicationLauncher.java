package com.ibm.wca.common.ui;

import com.ibm.wca.common.util.ImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.UIManager;

/**
 * Frame that hosts one AbstractView, appends a Help menu to the view's menu bar and either exits
 * the VM or only disposes on close, depending on the stand-alone flag.
 */
public class ApplicationLauncher extends JFrame implements ActionListener {
	/**
	 * Handles action events.
	 */
	public void actionPerformed( ActionEvent ae ) {
		// Commands are compared with the localized menu labels, because setupHelpMenu passes those
		// labels as the item names.
		String cmd = ae.getActionCommand();
		if( cmd.compareTo( HELP_MENU ) == 0 ) {
			launchHelp();
		} else if( cmd.compareTo( HELP_ABOUT_MENU ) == 0 ) {
			launchAbout();
		}
	}
	
	/**
	 * Initialize the frame with a view.
	 * @param theView - the view.
	 */
	public void init( AbstractView theView ) {
		// The view must be stored first: launchAbout and launchHelp read it later.
		setView( theView );
		
		// Determine the frame size and location.
		Toolkit theToolKit= Toolkit.getDefaultToolkit();
		Dimension theScreenSize = theToolKit.getScreenSize();
		// The frame takes 7/8 of each screen dimension; for a 1600x1200 screen that is 1400x1050,
		// placed at (100, 75) to center it.
		Dimension theFrameSize = new Dimension( 7 * theScreenSize.width / 8, 7 * theScreenSize.height / 8 );
		getRootPane().setPreferredSize( theFrameSize );
		setSize( theFrameSize );
		setLocation( theScreenSize.width/2 - theFrameSize.width/2, theScreenSize.height/2 - theFrameSize.height/2 );		

		// Create the help menu.
		setupHelpMenu();

		// Set the content pane layout.
		getContentPane().setLayout( new BorderLayout() );
		
		// Initialize the view.
		theView.init();
		
		// Add the view the the content pane.
		getContentPane().add( theView, BorderLayout.CENTER );

		// Add the views JMenuBar to the content pane.
		setMenuBar( theView.getMenuBar() );

		// Add the views JToolBar to the content pane.
		setToolBar( theView.getToolBar() );

		// Add the views status pane to the content pane.
		setStatusBar( theView.getStatusBar() );

		// Determine the view title.  
		String theViewTitle = theView.getCustomizedViewTitle();
		// Uses the customized title, not getViewTitle.
		setTitle( theViewTitle );

		// Determine the name of the frames logo.
		URL theLogoURL= getClass().getResource( ImageResource.getName( theFrameLogoName ) );
		// If the logo resource is missing, getResource returns null.
		setIconImage( theToolKit.getImage( theLogoURL ) );
		
		// Add a window listener to shutdown application.
		addWindowListener( new WindowAdapter() {
			// Closing the window goes through shutdown, so a stand-alone run ends the VM.
			public void windowClosing( WindowEvent e ) { 
				shutdown(); 
			} 
		});
	}

	/**
	 * Determine if the application is being run as a stand-alone 
	 * application or as an applet.
	 */
	public boolean isStandAlone() {
		return theIsStandAlone;
	}

	/**
	 * Launch the about splash.
	 */
	public void launchAbout() {
		// Get the about splash.
		String theAboutSplash = theView.getAboutSplash();

		// Get the about information.
		String theAboutInformation = theView.getAboutInformation();

		// Launch the about page.
		String theTitle = Resource.getMessage( "text.aboutTitle" );
		// The title comes from resources, and the splash and text come from the current view.
		launchAbout( theTitle, theAboutSplash, theAboutInformation );
	}

	/**
	 * Launch the about page with the specified information.
	 * @param theAboutTitle 			- the about title.
	 * @param theAboutSplash 			- the about splash key.
	 * @param theAboutInformation 	- the about information.
	 */
	public static void launchAbout( 
		String theAboutTitle, 
		String theAboutSplash, 
		String theAboutInformation ) {
			
		ImageIcon theLogo = null;
		
		// A null icon makes the dialog show the text labels instead of the splash.
		theLogo = ImageLoader.loadIcon( theAboutSplash ); 
		
		// The dialog is modal, so this call blocks until the user closes it; it is owned by a new
		// hidden frame, not by the launcher, and both are disposed when it closes.
		JDialog theDialog = new JDialog( new JFrame(), theAboutTitle, true );
		JPanel thePanel1 = new JPanel();
		JLabel theLabel = new JLabel( theAboutInformation );
		theLabel.setHorizontalAlignment( JLabel.CENTER );

		if( theLogo != null ) {	
			JLabel theLabel1 = new JLabel( theLogo );
			thePanel1.setLayout( new BorderLayout() );
			thePanel1.add( theLabel1 );
			theLabel1 = null;
		} else {
			String theLabel1 = Resource.getMessage( "COMPANY" );
			String theLabel2 = Resource.getMessage( "PRODUCT", new String[]{ theVersion } );
			String theLabel3 = Resource.getMessage( "LICENSE" );
			String theLabel4 = Resource.getMessage( "COPYRIGHT", new String[]{ theYear } );
			String theLabel5 = Resource.getMessage( "TRADEMARK" );
	
			JLabel theJLabel1 = new JLabel( theLabel1 );
			JLabel theJLabel2 = new JLabel( theLabel2 );
			JLabel theJLabel3 = new JLabel( theLabel3 );
			JLabel theJLabel4 = new JLabel( theLabel4 );
			JLabel theJLabel5 = new JLabel( theLabel5 );

			theJLabel1.setHorizontalAlignment( JLabel.CENTER );
			theJLabel2.setHorizontalAlignment( JLabel.CENTER );
			theJLabel3.setHorizontalAlignment( JLabel.CENTER );
			theJLabel4.setHorizontalAlignment( JLabel.CENTER );
			theJLabel5.setHorizontalAlignment( JLabel.CENTER );

			// A signature-only menu bar with a blank menu shows the signature image as a banner
			// above the text.
			BaseMenuBar theMenuBar = new BaseMenuBar();
			theMenuBar.add( new JMenu( " " ) );
			theMenuBar.setShowSigatureOnly( true );
			// Zero rows with one column stacks each added component on its own row.
			thePanel1.setLayout( new GridLayout( 0, 1 ) );
			thePanel1.setAlignmentX( JLabel.CENTER_ALIGNMENT );
			thePanel1.setAlignmentY( JLabel.TOP_ALIGNMENT );
			thePanel1.add( theMenuBar );
			thePanel1.add( theJLabel1 );
			thePanel1.add( theJLabel2 );
			thePanel1.add( theJLabel3 );
			thePanel1.add( theJLabel4 );
			thePanel1.add( theJLabel5 );
			theMenuBar = null;
			theJLabel1 = null;
			theJLabel2 = null;
			theJLabel3 = null;
			theJLabel4 = null;
			theJLabel5 = null;
		}

		theDialog.setResizable( false );
		theDialog.getContentPane().setLayout( new BorderLayout( 10, 10 ) );
		theDialog.getContentPane().add( thePanel1, BorderLayout.CENTER );	
		theDialog.getContentPane().add( theLabel, BorderLayout.SOUTH );	

		theDialog.pack();	
		// Centered on the last launcher constructed; if there is none, setLocationRelativeTo
		// centers it on the screen.
		theDialog.setLocationRelativeTo( ApplicationLauncher.theFrame );
		theDialog.setVisible( true );
		// Disposing the hidden owner disposes the dialog too.
		theDialog.getOwner().dispose();
		theLogo = null;
		theDialog = null;
		thePanel1 = null;
		theLabel = null;
	}

	/**
	 * Launch the help page.
	 */
	public void launchHelp() {
		String theHelpPath = theView.getHelpPath();
		String thePath = System.getProperty( "user.dir" );
		String theDirectorySeparator = System.getProperty( "file.separator" );
		// If the working directory ends in bin and then wcmadmin, both are stripped, so the help
		// path resolves against the install root.
		String theAdminDirectoryName = new StringBuffer( theDirectorySeparator ).append( "bin" ).toString();
		
		if( thePath.endsWith( theAdminDirectoryName ) ) {
			int theIndex1 = thePath.lastIndexOf( theAdminDirectoryName );
			thePath = thePath.substring( 0, theIndex1 );
		}

		// This runs after bin is stripped, so a path ending in wcmadmin/bin loses both parts.
		theAdminDirectoryName = new StringBuffer( theDirectorySeparator ).append( "wcmadmin" ).toString();
		if( thePath.endsWith( theAdminDirectoryName ) ) {
			int theIndex1 = thePath.lastIndexOf( theAdminDirectoryName );
			thePath = thePath.substring( 0, theIndex1 );
		}
		
		StringBuffer theFullPathSB = new StringBuffer();
		theFullPathSB.append( thePath );
		theFullPathSB.append( theDirectorySeparator );
		theFullPathSB.append( theHelpPath );
		String theFullPath = theFullPathSB.toString();

		launchHelp( theFullPath );	
	}

	/**
	 * Launch the help at the specified path.
	 * @param theHelpPath - the help file path.
	 */
	public static void launchHelp( String theHelpPath ) {
		// Set the document type names.
		String theHTMLDocumentTypeName1 = new StringBuffer( "." ).append( "htm" ).toString();
		String theHTMLDocumentTypeName2 = new StringBuffer( "." ).append( "html" ).toString();

		// Launch the help.
		try {
			// HTML files open through the Windows command shell; any other file goes to winhlp32.
			// Both assume Windows.
			if( theHelpPath.endsWith( theHTMLDocumentTypeName1 ) || theHelpPath.endsWith( theHTMLDocumentTypeName2 ) ) {
				String theCommand[] = {
					"cmd.exe",
					"/C",
					theHelpPath
				};
				Runtime.getRuntime().exec( theCommand );
			} else {
				String theCommand[] = {
					"winhlp32",
					theHelpPath
				};
				Runtime.getRuntime().exec( theCommand );
			}
		} catch( IOException ioe ) {
			String theTitle = Resource.getMessage( "text.error" );
			String theMessage = Resource.getMessage( "text.errorLoadHelp", new String[] { theHelpPath } );
			// An IOException from exec shows an error dialog; any other exception is only printed.
			JOptionPane.showMessageDialog( theFrame, theMessage, theTitle, JOptionPane.ERROR_MESSAGE );
			System.out.println( "LaunchHelp Exception: " + ioe.getMessage() );
			theTitle	= null;
			theMessage	= null; 
		} catch( Exception e ) {
			System.out.println( "LaunchHelp Exception: " + e.getMessage() );
		}

		// Cleanup references.
		theHTMLDocumentTypeName1 = null;
		theHTMLDocumentTypeName2 = null;
	}

	/**
	 * Set the name of the frame logo.
	 * @param theFrameLogoName - the name of the frame logo.
	 */
	public void setFrameLogo( String theFrameLogoName ) {
		this.theFrameLogoName = theFrameLogoName;
	}

	/**
	 * Set the menu bar for the application.
	 * @param theMenuBar - the menu bar.
	 */
	public void setMenuBar( JMenuBar theMenuBar ) {
		if( theMenuBar != null ) {	
			// The help menu is added last, so it sits at the right end of the view's menus; a null
			// bar leaves the frame with no menu bar and no help menu.
			theMenuBar.add( theHelpMenu );
			setJMenuBar( theMenuBar );
		}
	}

	/**
	 * Set the status bar for the application.
	 * @param theStatusBar - the status bar.
	 */
	public void setStatusBar( StatusPane theStatusBar ) {
		if( theStatusBar != null ) {	
			// The view is at CENTER, the tool bar at NORTH and the status bar at SOUTH of the same
			// BorderLayout.
			getContentPane().add( theStatusBar, BorderLayout.SOUTH );
		}	
	}

	/**
	 * Set the tool bar for the application.
	 * @param theToolBar - the tool bar.
	 */
	public void setToolBar( JToolBar theToolBar ) {
		if( theToolBar != null ) {
			getContentPane().add( theToolBar, BorderLayout.NORTH );
		}
	}

	/** 
	 * Set the view for the application.
	 * @param theView 		- the view.
	 */
	public void setView( AbstractView theView ) {
		this.theView = theView;
	}

	/**
	 * Create the help menu.
	 */
	private void setupHelpMenu() {
		String theMnemonicName = Resource.getMessage( "menu.mnemonic.help" );
		// theHelpMenuItems uses HELP_MENU as the first item's label too, which actionPerformed
		// depends on.
		theHelpMenu = UIFactory.createJMenu( theHelpMenu, HELP_MENU, theMnemonicName, theHelpMenuItems, this );
		theMnemonicName = null;
	}

	/**
	 * Setup the look-and-feel for the application. This method
	 * will use the system look-and-feel.
	 */
	public static void setupLookAndFeel() {
		try { 
			UIManager.setLookAndFeel(
				UIManager.getSystemLookAndFeelClassName() 
			);
		} catch( Exception e ) { 
			e.printStackTrace(); 
		}
	}

	/**
	 * Shutdown the application.
	 */
	public void shutdown() { 
		// A stand-alone run exits the VM; otherwise only this frame is hidden and released.
		if( theIsStandAlone ) {
			System.exit(0); 
		} else {
			setVisible(false);
			dispose();
		}
	} 

	/** Construct a new application with default values. */
	public ApplicationLauncher() {
		// Each construction replaces the static frame that the static dialogs use as parent.
		theFrame = this;
	}

	/** Construct a new application with specified values.
	  * @param inIsStandAlone 	- flag to indicate it's a 'stand alone' application.
	  */
	public ApplicationLauncher( boolean inIsStandAlone ) {
		theFrame = this;
		theIsStandAlone = inIsStandAlone;
	}

	/** Indicates if this application is a stand-alone application. */
	private boolean 					theIsStandAlone = false;
	
	/** The view for this application. */
	private AbstractView  	theView = null;

	/** The help menu for the application. */
	private JMenu		 		theHelpMenu = null;

	/** The name of thw 'Frame' logo. Default to application logo. */
	private String 			theFrameLogoName = "frame.logo";

	/** Static reference to launcher frame. */
	private static ApplicationLauncher theFrame = null;

	/**
	 * These are instance fields, so the labels are read from resources once per launcher at
	 * construction.
	 */
	private final String	HELP_MENU					= Resource.getMessage( "menu.help" ); 
	private final String	HELP_MENU_MNEMONIC		= Resource.getMessage( "menu.mnemonic.help" ); 
	private final String	HELP_ABOUT_MENU			= Resource.getMessage( "menu.about" ); 	
	private final String	HELP_ABOUT_MENU_MNEMONIC= Resource.getMessage( "menu.mnemonic.about" ); 	
	/**
	 * The empty entry between the items is passed to UIFactory along with the others.
	 */
	private final String 	theHelpMenuItems[][]		= {
																{ HELP_MENU,	 		HELP_MENU_MNEMONIC }
															,	{ "",   ""}
															,	{ HELP_ABOUT_MENU, 	HELP_ABOUT_MENU_MNEMONIC }
														};

	/** The title in About dialog if no bitmap can be found. */
	private static final String theVersion = "1.1";
	private static final String theYear    = "2000";
}

package com.ibm.wca.common.example;

import com.ibm.wca.common.ui.AbstractView;
import com.ibm.wca.common.ui.ApplicationLauncher;
import com.ibm.wca.common.ui.BaseMenuBar;
import com.ibm.wca.common.ui.BasicXMLTextArea;
import com.ibm.wca.common.ui.FileBrowserDialog;
import com.ibm.wca.common.ui.FilePathField;
import com.ibm.wca.common.ui.StatusPane;
import com.ibm.wca.common.ui.UIFactory;
import com.ibm.wca.common.xml.XMLFile;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * Example of the shared Swing parts: a view that shows a chosen XML file, hosted by
 * ApplicationLauncher as a stand-alone application.
 */
public class XMLViewer extends AbstractView implements ActionListener {

	/**
	 * The parent frame is set before the launcher hosts the view, because Exit casts it back to
	 * ApplicationLauncher.
	 */
	public static void main( String[] args ) {
		XMLViewer theView = new XMLViewer();
		ApplicationLauncher theLauncher = new ApplicationLauncher( true );
		theView.setParentFrame( theLauncher );
		theLauncher.init( theView );
		theLauncher.setVisible( true );
	}

	/**
	 * Handles the File menu and the tool bar button, and Enter in the path field.
	 */
	public void actionPerformed( ActionEvent ae ) {
		// Open comes from both the File menu and the tool bar, because both are created with the
		// command "Open".
		String cmd = ae.getActionCommand();
		if( cmd.equals( "Open" ) ) {
			// Open clicks the path field's own browse button, so the menu, the tool bar and the
			// field all share one file dialog.
			theFilePathField.getButton().doClick();
		} else if( cmd.equals( "Exit" ) ) {
			((ApplicationLauncher) theParentFrame).shutdown();
		} else {
			// Any command other than Open and Exit, such as Enter in the path field, shows the
			// file.
			showFile();
		}
	}

	public String getAboutInformation() { return "An XML viewer built from the shared Swing parts"; }

	/** No image has this key, so About shows its text labels. */
	public String getAboutSplash() { return "about.splash"; }

	public String getCustomizedViewTitle() { return "XML Viewer"; }

	/** Resolved against the working directory, the repository's root. */
	public String getHelpPath() { return "example/help.html"; }

	public JMenuBar getMenuBar() { return theMenuBar; }

	public JFrame getParentFrame() { return theParentFrame; }

	public StatusPane getStatusBar() { return theStatusPane; }

	public JToolBar getToolBar() { return theToolBar; }

	public String getViewTitle() { return "XML Viewer"; }

	public void inFocusNow() { }

	public void init() {
		// The status pane is created first because the tool bar button is handed it.
		theStatusPane = new StatusPane();

		theMenuBar = new BaseMenuBar();
		theMenuBar.add( UIFactory.createJMenu( null, "File", "F", theFileMenuItems, this ) );

		// No image has the key "button.open", so the button shows its text.
		theToolBar = new JToolBar();
		theToolBar.add( UIFactory.createImageButton( null, "Open", "button.open",
			"Choose an XML file to show", "Open", this, theStatusPane ) );

		theFilePathField = new FilePathField( "XML file:" );
		theFilePathField.setFileFilter( new String[] { FileBrowserDialog.FILE_EXTENSION_XML },
			FileBrowserDialog.xmlFileTypeDescription );
		theFilePathField.setDefaultFileExtension( FileBrowserDialog.FILE_EXTENSION_XML );
		theFilePathField.addInputFieldActionListener( this );
		// Browse hands the focus to the field once it has filled in the chosen file.
		theFilePathField.addInputFieldFocusListener( new FocusAdapter() {
			// This runs on every focus gain, so the file is parsed again even when the path has
			// not changed.
			public void focusGained( FocusEvent fe ) { showFile(); }
		});

		theTextArea = new BasicXMLTextArea();
		// The view holds only the path field and the text. The launcher places the tool bar and
		// the status bar around it.
		setLayout( new BorderLayout() );
		add( theFilePathField, BorderLayout.NORTH );
		add( new JScrollPane( theTextArea ), BorderLayout.CENTER );
	}

	public void setParentFrame( JFrame theParentFrame ) { this.theParentFrame = theParentFrame; }

	public void setParentView( AbstractView theParentView ) { }

	/**
	 * Shows the file named in the path field, parsed by XMLFile, or the error in the status bar.
	 */
	private void showFile() {
		String thePath = theFilePathField.getText();
		// An empty path leaves the text area and the status bar as they were.
		if( thePath.length() == 0 ) return;
		try {
			theTextArea.setXMLText( new XMLFile( thePath ).parseFile() );
			theStatusPane.setStatusReady();
		} catch( Exception e ) {
			// The text is cleared on failure so that an earlier file's content does not stay
			// beside the error.
			theTextArea.reset();
			theStatusPane.setStatusString( e.getMessage() );
		}
	}

	/**
	 * Each pair is a label and its mnemonic. The labels Open and Exit must match the commands
	 * tested in actionPerformed.
	 */
	private final String theFileMenuItems[][] = { { "Open", "O" }, { "", "" }, { "Exit", "x" } };

	private JFrame theParentFrame = null;
	private BaseMenuBar theMenuBar = null;
	private JToolBar theToolBar = null;
	private StatusPane theStatusPane = null;
	private FilePathField theFilePathField = null;
	private BasicXMLTextArea theTextArea = null;
}

package com.ibm.wca.common.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The FilePathField provides an input field with a browse button for selecting a file path. 
 */
public class FilePathField extends JPanel implements ActionListener {
	/**
	 * Handle action events.
	 * @param ae - the action event.
	 */
	public void actionPerformed( ActionEvent ae ) {
		// Handle the browse button.
		if( ae.getActionCommand() == theCmds[0] ) {
			FileBrowserDialog theFileBrowserDialog = new FileBrowserDialog();
			// Each browse opens a new chooser that starts in the folder of the last approved
			// selection.
			theFileBrowserDialog.setCurrentDirectory( theCurrentBrowsePath );
			theFileBrowserDialog.setFileFilter( theFileFilter );
			int iRC = theFileBrowserDialog.showBrowseDialog( this );

			// Selected a file.
			if( iRC == FileBrowserDialog.APPROVE_OPTION ) {
				// The default extension is added only if the chosen name has no dot.
				String file =
					FileBrowserDialog.checkExtension( 
						theFileBrowserDialog.getSelectedFile().getAbsolutePath(), 
						theDefaultExtension
					);

				theTextField.setText( file );
				theCurrentBrowsePath = theFileBrowserDialog.getCurrentDirectory();	
				theTextField.grabFocus();
			}
		}
	}

	/**
	 * Add action listener for the input field.
	 * @param aal - the action listener.
	 */
	public void addInputFieldActionListener( ActionListener aal ) {
		theTextField.addActionListener( aal );
	}
	
	/**
	 * Add focus listener for the input field.
	 * @param fl - the focus listener.
	 */
	public void addInputFieldFocusListener( FocusListener fl ) {
		theTextField.addFocusListener( fl );
	}
	
	/**
	 * Add key listener for the input field.
	 * @param kl - the key listener.
	 */
	public void addInputFieldKeyListener( KeyListener kl ) {
		theTextField.addKeyListener( kl );
	}
	
	/**
	 * Get the current button component.
	 * @return the button.
	 */
	public JButton getButton() {
		return theBrowseButton;
	}
	
	/**
	 * Get the current path.
	 * @return the current path for the file browser.
	 */
	public File getCurrentPath() {
		return theCurrentBrowsePath;
	}

	/**
	 * Get the text in the field.
	 * @return the text in the field.
	 */
	public String getText() {
		return theTextField.getText();
	}

	/**
	 * Get the text field component.
	 * @return the text field.
	 */
	public JTextField getTextField() {
		return theTextField;
	}

	/**
	 * Initialize the field.
	 */
	public void init() {
		// Called from every constructor, so the label text and width must be set before this runs;
		// setters called later have no effect on the layout.
		setLayout( new BorderLayout( 5, 5 ) );

		// Create the label.
		JComponent theLabel = new JLabel( theLabelName );
		// Zero or a negative width keeps the label's natural width.
		if( theLabelWidth > 0 ) theLabel.setPreferredSize( new Dimension( theLabelWidth, theLabel.getPreferredSize().height ) );
		add( theLabel, BorderLayout.WEST );

		// Add edit pane to the edit panel.
		JPanel theEditPanel = setupEditPane();
		add( theEditPanel, BorderLayout.CENTER );
		Dimension theDimension = getPreferredSize();
		Dimension theDimension1 = theTextField.getPreferredSize();
		// The maximum height is the text field's height plus 6: 3 px of empty border above and 3
		// below.
		setMaximumSize( new Dimension( theDimension.width, theDimension1.height + 6 ) );

		// Clean up references.
		theEditPanel = null;
		theLabel = null;
		theDimension1 = null;
		theDimension = null;
	}

	/**
	 * Set the default file extension for this file field.
	 * @param theDefaultExtension - the default file extension.
	 */
	public void setDefaultFileExtension( String theDefaultExtension ) {
		this.theDefaultExtension = theDefaultExtension;
	}

	/**
	 * Set the file fiter for this file field.
	 * @param theFileExtensions - the file extension.
	 * @param theFileTypeDescription - the file type description.
	 */
	public void setFileFilter( String[] theFileExtensions, String theFileTypeDescription ) {
		theFileFilter = new MultiFileFilter( theFileExtensions, theFileTypeDescription );
	}
		
	/**
	 * Set the label for the field.
	 * @param theLabelName - the label name.
	 */
	public void setLabel( String theLabelName ) { 	this.theLabelName = theLabelName;  }

	/**
	 * Set the label width for the field.
	 * @param theLabelWidth - the label width in pixcels.
	 */
	public void setLabelWidth( int theLabelWidth ) { this.theLabelWidth = theLabelWidth; }

	/**
	 * Set the text in the field.
	 * @param theString - the text string.
	 */
	public void setText( String theString ) {
		theTextField.setText( theString );
	}

	/**
	 * Construct a new FilePathField with default values.
	 */
	public FilePathField() {
		init();
	}

	/**
	 * Construct a new FilePathField with specified values.
	 * @param theLabelName - the label name.
	 */
	public FilePathField( String theLabelName ) {
		setLabel( theLabelName );
		init();
	}

	/**
	 * Construct a new FilePathField with specified values.
	 * @param theLabelName 	 - the label name.
	 * @param theBeanImageName - the label image name.
	 */
	public FilePathField( String theLabelName, String theBeanImageName ) {
		if( theLabelName != null ) setLabel( theLabelName );
		this.theIconName = theBeanImageName;
		init();
	}

	/**
	 * Construct a new FilePathField with specified values.
	 * @param theLabelName 	 - the label name.
	 * @param theBeanImageName - the label image name.
	 * @param theLabelWidth 	 - the label width.
	 */
	public FilePathField( String theLabelName, String theBeanImageName, int theLabelWidth ) {
		if( theLabelName != null ) setLabel( theLabelName );
		this.theIconName = theBeanImageName;
		this.theLabelWidth = theLabelWidth;
		init();
	}

	/**
	 * Setup the browse button.
	 */
	private JButton setupBrowseButton() {
		// The icon is always null here, so the button always shows the text label.
		Icon theImageIcon = null;
		String theBrowseButtonName = Resource.getMessage( "button.browse" );
		if( theImageIcon != null ) {
			theBrowseButton = new JButton( theImageIcon );
		} else {
			theBrowseButton = new JButton( theBrowseButtonName );
		}
		theBrowseButton.setToolTipText( theBrowseButtonName );
		theBrowseButton.setActionCommand( theCmds[0] );
		theBrowseButton.addActionListener( this );
		theImageIcon = null;
		theBrowseButtonName = null;
		return theBrowseButton;
	}

	/**
	 * Set up the edit pane.
	 */
	private JPanel setupEditPane() {
		JPanel theTextFieldPanel = new JPanel( new BorderLayout( 0, 0 ) );
		theTextFieldPanel.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );
		
		theTextField = new JTextField( 20 );
		theTextFieldPanel.add( theTextField, BorderLayout.CENTER );		
		theTextFieldPanel.add( setupBrowseButton(), BorderLayout.EAST );		

		return theTextFieldPanel;
	}

	/** The label for the field. */
	private String		theLabelName		=	Resource.getMessage( "text.file" );

	/** The default file extension. */
	private String 	theDefaultExtension		=	"";
	
	/** The name of the bean image resource. */
	private String 	theIconName		=	"";

	/**  The label width. */
	private int			theLabelWidth		= 	0;

	/** The input field. */
	private JTextField	theTextField		=	null;

	/** The browse button. */
	private JButton		theBrowseButton		=	null;

 	/** Private strings */
	private String 				theCmds[] 	= { "browse" };

	/** The current file browser path. */
	private File				theCurrentBrowsePath	= new File( System.getProperty( "user.dir" ) );

	/** The file filter. */
	private MultiFileFilter	theFileFilter = null;
}

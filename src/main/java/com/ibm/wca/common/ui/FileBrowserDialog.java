package com.ibm.wca.common.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * File chooser that can also show a row of radio buttons; the chosen button's index is kept as a
 * string.
 */
public class FileBrowserDialog extends JFileChooser implements ActionListener {
	/**
	 * Listens for the user to select an option.
	 * @param ae - the action event.
	 */
	public void actionPerformed( ActionEvent ae ) {
		// The action command is the button's index as a string, set in setDialogWithOption.
		theSelectedChoice = ae.getActionCommand();
	}

	/**
	 * Make sure the filename has an extension when it is not empty. 
	 * @param theCurrentFilename - the current file name.
	 * @param theFileExtension - a file extension.
	 **/
	public static String checkExtension( String theCurrentFilename, String theFileExtension ) {
		// Adds ".ext" only when both strings are non-empty and the name has no dot at all; "a.b/c"
		// is left unchanged, and "report" with "xml" becomes "report.xml".
		String theTempFilename = "";
		
		// Append the extension when the file name has none.
		if((( theCurrentFilename.length() > 0 ) && ( theFileExtension.length() > 0 )) && theCurrentFilename.indexOf( "." ) == -1) { 
			StringBuffer theTempFilenameSB = new StringBuffer();
			theTempFilenameSB.append( theCurrentFilename );
			theTempFilenameSB.append( "." );
			theTempFilenameSB.append( theFileExtension );
			theCurrentFilename = theTempFilenameSB.toString();
			theTempFilenameSB = null;    
		}    

		return theCurrentFilename;
	}

	/**
	 * Get the selected choice for the dialog.
	 */
	public String getSelectedChoice() {return theSelectedChoice; }

	/**
	 * Add the option choices to the dialog.
	 * @param theTitle   - the title.
	 * @param theChoices - the choices.
	 */
	public void setDialogWithOption( String theTitle, String []theChoices ) {
		int i	= 0;
		AbstractButton	theButton ;
		JPanel panel = new JPanel( new GridLayout( 1, 0, 10, 10 ) );
		ButtonGroup 	theButtonGroup	= new ButtonGroup();
		panel.setBorder( BorderFactory.createTitledBorder( theTitle ) );
		i = 0;
		// Calling this again replaces the stored buttons, but the old panel stays in the chooser.
		this.theChoices = new Object[ theChoices.length ];
		for( ; i < theChoices.length; i++ ) {
			theButton = new JRadioButton( theChoices[ i ] );
			theButton.addActionListener( this );
			theButton.setActionCommand( Integer.toString( i ) );
			theButtonGroup.add( theButton );
			panel.add( theButton );
			this.theChoices[ i ] = theButton;
		}

		// The first choice is selected at the start; an empty choices array makes this throw.
		setSelectedChoice( 0 );
		add( panel, BorderLayout.NORTH );
		Dimension theDimension1, theDimension2;
		theDimension1 = getPreferredSize();
		theDimension2 = panel.getPreferredSize();
		// The chooser's preferred height grows by the option panel's height, so the file list
		// keeps its size.
		setPreferredSize(  new Dimension( theDimension1.width, theDimension1.height + theDimension2.height ) );
	}

	/**
	 * Set the selected choice for the dialog.
	 * @param index - the index of the choices.
	 */
	public void setSelectedChoice( int index ) {
		((JRadioButton)theChoices[ index ]).setSelected( true );
		// setSelected fires no action event, so the choice is stored here too.
		theSelectedChoice = Integer.toString( index );
	} 

	/** 
	 * Define file filters.  
	 */
	public void setTextFileFilter() {
		String theTextFileExtensions[] = { FILE_EXTENSION_TXT }; 
		setFileFilter( new MultiFileFilter( theTextFileExtensions, txtFileTypeDescription ) );
	}

	/** 
	 * Define file filters.  
	 */
	public void setXMLFileFilter() {
		String  theXMLFileExtensions [] = { FILE_EXTENSION_XML }; 
		setFileFilter( new MultiFileFilter( theXMLFileExtensions, xmlFileTypeDescription  ) );
	}

	/**
	 * Show the browse dialog.
	 * @param theParentComponent - the parent component.
	 */
	public int showBrowseDialog( Component theParentComponent ) {
		setDialogTitle( Resource.getMessage( "text.browse" ) );
		setApproveButtonText( Resource.getMessage( "button.ok" ) );
		return showDialog( theParentComponent, null );
	}

	/**
	 * Show the directory selection dialog.
	 * @param theParentComponent - the parent component.
	 */
	public int showDirectorySelectionDialog( Component theParentComponent ) {
		setDialogTitle( Resource.getMessage( "text.selectDirectory" ) );
		setApproveButtonText( Resource.getMessage( "button.ok" ) );
		setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
		return showDialog( theParentComponent, null );
	}

	/**
	 * Show the new dialog.
	 * @param theParentComponent - the parent component.
	 */
	public int showNewDialog( Component theParentComponent ) {
		setDialogTitle( Resource.getMessage( "text.new" ) );
		setApproveButtonText( Resource.getMessage( "button.ok" ) );
		return showDialog( theParentComponent, null );
	}

	/**
	 * Show the save as dialog.
	 * @param theParentComponent - the parent component.
	 */
	public int showSaveAsDialog( Component theParentComponent ) {
		setDialogTitle( Resource.getMessage( "text.saveAs" ) );
		setApproveButtonText( Resource.getMessage( "button.save" ) );
		return showDialog( theParentComponent, null );
	}
	
	/**
	 * Validate the file path.
	 * @param filePathName
	 **/
	public static boolean validateFilePath( String filePathName ) 
	{
		boolean rc = false;				

		// An empty path is invalid, and so is one that contains any character in invalidChars; a
		// null path throws.
		if( filePathName.length() >= 1 )
		{
			rc = true;
			for ( int i = 0; i < invalidChars.length;i++ )
			{
				if ( filePathName.indexOf( invalidChars[ i ] ) != -1 )
				{
					rc = false;
					break;
				}
			}
		}
		return rc;
	}	  

	/** 
	 * The array to hold selectable choices. 
	 */
	private Object[]	theChoices	=	null;

	/** 
	 * The selected option. 
	 */
	private String		theSelectedChoice = "0";

	/** The current extension */
	private String theExtension;

    /** Invalid characters. */
    private static String[]	invalidChars = {
			  										"*"
			  									, "?"
			  									, "<"
			  									, ">"
			  									, "|"
			  									, "," 
                                };
   
	/** The file extension for XML files. */
	public static final String FILE_EXTENSION_XML					= "xml";
	
	/** The file type description for XML files. */
	public static final String xmlFileTypeDescription	= Resource.getMessage( "text.xmlFileFilter" );

	/** The file extension for text files. */
	public static final String FILE_EXTENSION_TXT				=	"txt";

	/** The file type description for text files. */	
	public static final String	txtFileTypeDescription = Resource.getMessage( "text.txtFileFilter" );
	
	/** The file extension for CSV files. */
	public static final String FILE_EXTENSION_CSV				=	"csv";	
	
	/** The file type description for CSV files. */	
	public static final String	csvFileTypeDescription = Resource.getMessage( "text.csvFileFilter" );

	/** The file extension for XSL files. */
	public static final String FILE_EXTENSION_XSL			= "xsl";	
	
	/** The file type description for XSL files. */	
	public static final String	xslFileTypeDescription = Resource.getMessage( "text.xslFileFilter" );

	/** The file extension for dtd files. */
	public static final String FILE_EXTENSION_DTD			= "dtd";

	/** The file type description for dtd files. */	
	public static final String	dtdFileTypeDescription = Resource.getMessage( "text.dtdFileFilter" );
}

package com.ibm.wca.common.ui;

import com.ibm.wcm.apache.xml.serialize.BaseMarkupSerializer;
import com.ibm.wcm.apache.xml.serialize.OutputFormat;
import com.ibm.wcm.apache.xml.serialize.XMLSerializer;
import com.ibm.wcm.w3c.dom.Document;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JTextArea;

/**
 * A read-only text area that shows the content of a file or an XML document.
 */
public class BasicXMLTextArea extends JTextArea {
	/**
	 * Read a line, returning null when reading fails.
	 */
	private static String readLine( BufferedReader theBufferedReader ) {
		// A read failure is printed and treated as end of input, which ends the read loop.
		String theReadLine = null;
		
		try {
			theReadLine = theBufferedReader.readLine();
		} catch( IOException ioe ) {
			ioe.printStackTrace();
		}
		
		return theReadLine;
	}
	
	/**
	 * Construct a new read-only text area.
	 */
	public BasicXMLTextArea() {
		setEditable( false );	
	}

	/**
	 * Clear the text area.
	 */
	public void reset() {
		setText( "" );	
	}

	/**
	 * Set the content of the text area.
	 */
	public void setContent( final String theFullPathAndFilename, boolean thePreserverLineFeed ) {
		// An empty path clears the area; a null path throws NullPointerException.
		if( theFullPathAndFilename.length() < 1 )  {
			setText( "" );
			return;
		}

		BufferedReader 	theBufferedReader	= null;
		String				theReadLine			= null;

		// Read the file.
		try {
			// With the flag set, the file is decoded as UTF-8; otherwise the platform default
			// charset is used.
			if( thePreserverLineFeed ) {
				theBufferedReader	= new BufferedReader( 
												new InputStreamReader( 
													new FileInputStream( theFullPathAndFilename )
												,	"UTF-8" ) );
			} else {
				theBufferedReader	= new BufferedReader( 
												new InputStreamReader( 
													new FileInputStream( theFullPathAndFilename ) ) );
			}

			// The file's lines replace what the area showed before.
			setText( "" );
			for( theReadLine = readLine( theBufferedReader ); 
				  theReadLine != null; 
				  theReadLine = readLine( theBufferedReader ) ) {
				// Every line, including the last, ends with CRLF whatever the original line ending
				// was.
				theReadLine = new StringBuffer( theReadLine ).append( "\r\n" ).toString();
				append( theReadLine );
			} 

			// Flush and cleanup the buffered reader.
			theBufferedReader.close();
			// close is skipped when a read throws, and errors are only printed, so the area may
			// keep partial text.
			theBufferedReader = null;						
		} catch( FileNotFoundException fnfe ) {
			fnfe.printStackTrace();		
		} catch( IOException ioe ) {
			ioe.printStackTrace();		
		} catch( Exception e ) {
			e.printStackTrace();		
		}
	}

	/**
	 * Set the content of the text area.
	 */
	public void setXMLText( Document theDocument ) {
		// An IOException during serialization leaves the earlier text unchanged.
		try {
			if( theDocument != null ) {
				ByteArrayOutputStream theByteArrayOutputStream = new ByteArrayOutputStream();	  	  		
				OutputFormat theFormat = new OutputFormat();
				theFormat.setIndenting( true );
				theFormat.setPreserveSpace( true );
				BaseMarkupSerializer theMarkupSerializer = new XMLSerializer( theByteArrayOutputStream, theFormat );
				theMarkupSerializer.serialize( theDocument );
				
				// Set the content of the text area.
				setText( theByteArrayOutputStream.toString( "UTF-8" ) );
			} else {
				setText( "" );
			}
		} catch( IOException theIOException ) {
		}
	}
}

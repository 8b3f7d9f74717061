package com.ibm.wca.common.util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * UnicodeWriter provides the methods to encode strings as Unicode for
 * writing to an output file (UTF-8 or UTF-16).
 */
public class UnicodeWriter {

    private RandomAccessFile theOutputFile;
    
    /**
     * Static, so the encoding choice applies to every writer in the JVM.
     */
    private static boolean theUTFOutput = true;
    static boolean debug = false;

    /**
     * Default constructor.
     */
    public UnicodeWriter() {
	super();
    }

    /**
     * Constructor for passing in the file for
     * writing out text.
     */
    public UnicodeWriter(RandomAccessFile theFile) {

        setWriter(theFile);
    }

    /**
     * Closes the random access text file being written.
     */
    public void closeWriter() {

        try {
            if (theOutputFile != null) {
                theOutputFile.close();
            }

        } catch (IOException theException) {
            theException.printStackTrace();
        }
    }

    /**
     * Sets the debug flag.
     */
    public static void enableDebug(boolean isEnabled) {

	UnicodeWriter.debug = isEnabled;
    }

    /**
     * Returns the file writer
     * @return RandomAccesFile.
     */
    public RandomAccessFile getOutputWriter() {

        return theOutputFile;
    }

    /**
     * Returns a flag if the output is to be UTF output
     * @return Indication if the output is UTF
     */
    public static boolean isUTFOutput() {

        return theUTFOutput;
    }

    /**
     * Open the output file.
     * @param theFileName The name of the file.
     * @param theToken The access mode of the file; "rw" when empty, and then the file is emptied.
     * @throws UncheckedIOException when the file cannot be opened.
     */
    public void openWriter(String theFileName, String theToken) {

        try {
            // An empty name stands for the working directory.
            if ("".equals(theFileName)) {
                theFileName = System.getProperty("user.dir");
            }

            boolean isDefaultMode = "".equals(theToken);
            if (isDefaultMode) {
                theToken = "rw";
            }
            // On failure the error goes to the caller.
            theOutputFile = new RandomAccessFile(theFileName, theToken);
            // The new content replaces the old, so no old bytes stay after it.
            if (isDefaultMode) {
                theOutputFile.setLength(0);
            }
        
        } catch (IOException theException) {

            throw new UncheckedIOException(theException);
        }
    }
    
    /**
     * Sets the output file flag
     * @param isOutputUTF Flag indicating if the output is to be
     * UTF Unicode or not.
     */
    public static void setUTFOutput(boolean isOutputUTF) {

	theUTFOutput = isOutputUTF;
    }
    
    /**
     * Sets the output file
     * @param theFile The file for storing the unicode strings.
     */
    public void setWriter(RandomAccessFile theFile) {

    	theOutputFile = theFile;
    }

    /**
     * Writes the output string to the given file.
     * 
     * @param theOutputFile Output random access file to write the string.
     * @param theOutput Output string to write.
     */
    public static void write(RandomAccessFile theOutputFile, String theOutput) {

	if (theUTFOutput) {
	    writeUTF (theOutputFile, theOutput);

	} else {
	    writeUnicode (theOutputFile, theOutput);
	}
    }

    /**
     * Writes the output string to the member output file. The file is
     * specified by using the constructor or the setWriter method.
     * 
     * @param theOutput Output string to write.
     */
    public void write(String theOutput) {

    	write (theOutputFile, theOutput);
    }

    private static void writeUTF(RandomAccessFile theOutputFile, String theOutput) {

	try {
	    
	    int c;

	    /* use charAt instead of copying String to char array */
	    int strlen = theOutput.length();
	    
	    for (int i = 0; i < strlen; i++) {
		c = theOutput.charAt(i);
		// 0x00 to 0x7F take one byte.
		if (c <= 0x007F) {
		    theOutputFile.write((byte) c);
		    
		} else if (Character.isHighSurrogate((char) c) && (i + 1 < strlen)
			   && Character.isLowSurrogate(theOutput.charAt(i + 1))) {
		    // A surrogate pair is one character above 0xFFFF, which takes four bytes.
		    c = Character.toCodePoint((char) c, theOutput.charAt(++i));
		    theOutputFile.write((byte) (0xF0 | ((c >> 18) & 0x07)));
		    theOutputFile.write((byte) (0x80 | ((c >> 12) & 0x3F)));
		    theOutputFile.write((byte) (0x80 | ((c >> 6) & 0x3F)));
		    theOutputFile.write((byte) (0x80 | ((c >> 0) & 0x3F)));

		} else if (c > 0x07FF) {
		    theOutputFile.write((byte) (0xE0 | ((c >> 12) & 0x0F)));
		    theOutputFile.write((byte) (0x80 | ((c >> 6) & 0x3F)));
		    theOutputFile.write((byte) (0x80 | ((c >> 0) & 0x3F)));
		    
		} else {
		    // 0x80 to 0x7FF take two bytes; for example 0xE9 gives C3 A9.
		    theOutputFile.write((byte) (0xC0 | ((c >> 6) & 0x1F)));
		    theOutputFile.write((byte) (0x80 | ((c >> 0) & 0x3F)));
		}
	    }
	    
	} catch (IOException theError) {
	    // An I/O error stops the string at that point and goes to the caller; the bytes already
	    // written remain.
	    throw new UncheckedIOException(theError);
	} 
    }
    
    private static void writeUnicode(RandomAccessFile theOutputFile, String theOutput) {
        
	try {
	    
	    /* use charAt instead of copying String to char array */
	    int strlen = theOutput.length();
	    
	    for (int i = 0; i < strlen; i++) {
		// writeChar writes two bytes, high byte first; the byte order mark comes with the header.
		theOutputFile.writeChar(theOutput.charAt(i));
	    }

	} catch (IOException theError) {
	    throw new UncheckedIOException(theError);
	} 
    }

    /**
     * Writes the XML header to the member output file.
     */
    public void writeXMLHeader() {

    	writeXMLHeader(theOutputFile);
    }

    /**
     * Writes the XML header to the given file.
     * 
     * @param theOutputFile The output text file.
     */
    public static void writeXMLHeader(RandomAccessFile theOutputFile) {

	// Constants for the xml header
	final String toXMLHead = "<?xml version=\"1.0\" ";
	final String toEncodingToken = "encoding=";
        final String toXMLTail = " ?>";
        // CRLF is used as the line end here whatever the platform.
        final String toLineEnd = "\r\n";

        // UTF-16 text starts with the byte order mark.
        if (!isUTFOutput()) {
            write (theOutputFile, "\uFEFF");
        }
        write (theOutputFile, toXMLHead);
        write (theOutputFile, toEncodingToken);
        write (theOutputFile, "\"");

        // The declared encoding follows the static flag, so the flag must not change between the
        // header and the body.
        if (isUTFOutput()) {
            write (theOutputFile, "UTF-8");
        } else {
            write (theOutputFile, "UTF-16");
        }

        write (theOutputFile, "\"");
        write (theOutputFile, toXMLTail);
        write (theOutputFile, toLineEnd);
    }
}

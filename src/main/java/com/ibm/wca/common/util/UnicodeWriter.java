package com.ibm.wca.common.util;

import java.io.IOException;
import java.io.RandomAccessFile;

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
     * @param theToken The access mode of the file; "rw" when empty.
     */
    public void openWriter(String theFileName, String theToken) {

        try {
            // Reference comparison on "". getenv looks up an environment variable, so if that
            // variable is unset the name becomes null and the open fails into the catch.
            if (theFileName == "") {
                theFileName = System.getenv("user.dir");
            }

            if (theToken == "") {
                theToken = "rw";
            }
            // On failure the stack trace is printed and theOutputFile keeps its old value,
            // possibly null.
            theOutputFile = new RandomAccessFile(theFileName, theToken);
        
        } catch (Exception theException) {

            theException.printStackTrace();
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
		// 0 falls outside the single-byte range and is written as two bytes (0xC0 0x80), so
		// encoded text never holds a zero byte.
		if ((c >= 0x0001) && (c <= 0x007F)) {
		    theOutputFile.write((byte) c);
		    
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
	    // An I/O error stops the string at that point; the bytes already written remain.
	    System.out.println(theError.getMessage());
	} 
    }
    
    private static void writeUnicode(RandomAccessFile theOutputFile, String theOutput) {
        
	try {
	    
	    /* use charAt instead of copying String to char array */
	    int strlen = theOutput.length();
	    
	    for (int i = 0; i < strlen; i++) {
		// writeChar writes two bytes, high byte first, with no byte order mark.
		theOutputFile.writeChar((char) theOutput.charAt(i));
	    }

	} catch (IOException theError) {
	    System.out.println(theError.getMessage());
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
        final String toXMLHee = " ?>";
        // CRLF is used as the line end here whatever the platform.
        final String toLineEnd = "\r\n";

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
        write (theOutputFile, toXMLHee);
        write (theOutputFile, toLineEnd);
    }
}

package com.ibm.wca.common.xml;

import com.ibm.wca.common.ui.Resource;
import com.ibm.wca.common.util.URIUtils;
import com.ibm.wcm.apache.xerces.utils.URI;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.xml.sax.InputSource;
import com.ibm.wcm.xml.sax.SAXException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JOptionPane;

/**
 * Loads a DTD, or an XML document that declares one, into a DOM tree built by DTDParser. The file
 * is resolved once, at construction or setFilePath.
 */
public class DTDFile {

	private File file = null;
	private Document document = null;

	public DTDFile() {
	}

	public DTDFile(String filepath) {
		setFilePath(filepath);
	}

	public DTDFile(String filepath, Document document) {
		this(filepath);
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}

	public String getFilePath() {
		// Throws NullPointerException if no path was ever set (no-arg constructor).
		return file.getAbsolutePath();
	}

	/**
	* Parse the file into a DOM2 document.
	*/
	public Document loadFile() throws IOException, SAXException {
		if (file != null) {
			// parse the file into a DOM2 document
			String filepath = file.getAbsolutePath();
			String endStr = ".";
			// Takes everything from the last dot, e.g. "/a/b/spec.dtd" gives ".dtd". A path with
			// no dot has no type.
			String fileType = filepath.lastIndexOf(endStr) < 0 ? "" : filepath.substring(filepath.lastIndexOf(endStr),filepath.length());
			String uriexpanded = new String();
			try {
				// On a malformed system id the error is only printed and uriexpanded stays empty,
				// so a .dtd wrapper then references an empty system id.
				uriexpanded = URIUtils.expandSystemId(filepath);
				// validates the expanded system id
				new URI(uriexpanded);
			} catch (URI.MalformedURIException mue) {
				mue.printStackTrace();
			}

			InputStream inputStream = null;   
			// A .dtd file is wrapped in a minimal document referencing it, e.g.:
			// <?xml version="1.0"?><!DOCTYPE definition SYSTEM "file:///dtd/sample.dtd"><EMPTY></EMPTY>
			// The match is case-sensitive, so ".DTD" is read as an XML document instead.
			if (fileType.compareTo(".dtd") == 0) {  
				String dummyDTD = new StringBuffer()
						.append("<?xml version=\"1.0\"?>")
						.append("<").append("!DOCTYPE definition SYSTEM \"").append(uriexpanded).append("\">")
						.append("<EMPTY></EMPTY>").toString();   
				inputStream = new ByteArrayInputStream (dummyDTD.getBytes());
			} else{
				inputStream = new BufferedInputStream(new FileInputStream(file));  
			}

			try {
			   DTDParser dtdparser = new DTDParser();   
			   InputSource inputSource = new InputSource(inputStream);   
			   // The system id is set so relative references inside the DTD resolve against the
			   // file's location.
			   String uriStr = URIUtils.expandSystemId(file.getPath());   
			   new URI(uriStr);
			   inputSource.setSystemId(uriStr);  
			   dtdparser.parse(inputSource);   
			   this.document = dtdparser.getDocument();
			} catch (URI.MalformedURIException mue) {
			  mue.printStackTrace();
			} catch (Exception e) {
				   e.printStackTrace();
					String exceptionTitle = Resource.getMessage ("text.error");
					String exceptionMsg = Resource.getMessage("error.fmt.dtdParseError", 
								   new String[] { filepath });
				   String stackTrace = exceptionMsg + "\n" + e.getMessage();
					if (stackTrace.trim().length() > 0) {
						int option = JOptionPane.ERROR_MESSAGE;
						JOptionPane.showMessageDialog(null, stackTrace, exceptionTitle, option);
					}
			}
			// Returns whatever document the parser produced, or the old one if parsing failed.
			return this.document;
		}
		return null;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	/**
	* Set the file pathname.  If a relative path is specified, the
	* path will be based on the user's current directory.
	*/
	public void setFilePath(String filepath) {
		// A relative path is resolved against user.dir now, so later changes to the working
		// directory do not affect it.
		file = new File(filepath);
		// if filepath is not absolute; look at user dir for filepath
		if (!file.isAbsolute()) {
			file = new File(System.getProperty("user.dir"), filepath);
		}
	}


}

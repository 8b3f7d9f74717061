package com.ibm.wca.common.xml;

import com.ibm.wca.common.util.URIUtils;
import com.ibm.wcm.apache.xerces.parsers.SAXParser;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.xml.sax.InputSource;
import com.ibm.wcm.xml.sax.SAXException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Parses an XML file through XMLContentHandler into a plain DOM document. The path is fixed when
 * it is set.
 */
public class XMLFile {

	private File file = null;
	private Document document = null;

	public XMLFile() {
	}

	public XMLFile(String filepath) {
		setFilePath(filepath);
	}

	public XMLFile(String filepath, Document document) {
		this(filepath);
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}

	public String getFilePath() {
		// Throws NullPointerException if no path was set.
		return file.getAbsolutePath();
	}

	/**
	* Parse the file into a DOM2 document.
	*/
	public Document parseFile() throws IOException, SAXException {
		if (file != null) {
			// parse the file into a DOM2 document
			XMLContentHandler handler = new XMLContentHandler();
			SAXParser parser = new SAXParser();
			parser.setContentHandler(handler);
			// The stream is opened here and not closed by this method. The system id is set so
			// relative references in the document resolve against the file's location.
			InputSource inputSource = new InputSource(new BufferedInputStream(new FileInputStream(file)));
			inputSource.setSystemId(URIUtils.expandSystemId(file.getPath()));
			parser.parse(inputSource);
			this.document = handler.getDocument();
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
		file = new File(filepath);
		// if filepath is not absolute; look at user dir for filepath
		if (!file.isAbsolute()) {
			file = new File(System.getProperty("user.dir"), filepath);
		}
	}


}

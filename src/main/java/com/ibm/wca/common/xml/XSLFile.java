package com.ibm.wca.common.xml;

import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.xml.sax.InputSource;
import com.ibm.wcm.xml.sax.SAXException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads an XSL file with XSLTParser into the document that XSLTDocumentHandler builds.
 */
public class XSLFile {

	private File file = null;
	private Document document = null;

	public XSLFile() {
	}

	public XSLFile(String filepath) {
		setFilePath(filepath);
	}

	public XSLFile(String filepath, Document document) {
		this(filepath);
		// The cast fails with ClassCastException unless the given document is an XSLTDocument; a
		// null passes.
		this.document = (XSLTDocument)document;
	}

	public Document getDocument() {
		return document;
	}

	public String getFilePath() {
		return file.getAbsolutePath();
	}

	/**
	* Parse the file into a DOM2 document.
	*/
	public Document loadFile() throws IOException, SAXException {
		if (file != null) {
			// parse the file into a DOM2 document
			XSLTDocumentHandler handler = new XSLTDocumentHandler();
			XSLTParser parser = new XSLTParser();
			parser.setContentHandler(handler);
			// The handler is also registered as lexical handler, so events such as comments reach
			// it as well as content.
			parser.setLexicalHandler(handler);
			// No system id is set, so relative references such as imports cannot resolve against
			// the file's directory.
			parser.parse(new InputSource(new BufferedInputStream(new FileInputStream(file))));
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

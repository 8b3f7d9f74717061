/*
 * Checks that DTDFile builds a DOM tree from a DTD, whether given the DTD itself or an XML file
 * whose DOCTYPE names it, and that for a DTD that does not parse it returns null and shows an
 * error dialog naming the path. Both trees are checked against the sample grammar in
 * DTDParserTest.
 */
package com.ibm.wca.common.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wca.common.ui.DialogCloser;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DTDFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Expects library as the root, with book as its first child; book carries isbn and lang as
	 * attributes, not as child nodes.
	 */
	static void assertLibrary(Document document) {
		Element library = document.getDocumentElement();
		assertEquals("library", library.getNodeName());
		Element book = (Element) library.getFirstChild();
		assertEquals("book", book.getNodeName());
		assertTrue(book.hasAttribute("isbn") && book.hasAttribute("lang"));
		// The three children are title, author and chapter, one each, since the markers * and +
		// are not repeated in the tree.
		assertEquals(3, book.getChildNodes().getLength());
		// The last child of book is chapter, whose content model (title, para*) ends with para.
		assertEquals("para", book.getLastChild().getLastChild().getNodeName());
	}

	@Test
	public void loadsADTDOrTheDTDAnXMLFileDeclaresIntoADOMTree() throws Exception {
		File dtd = DTDParserTest.write(folder.newFile("library.dtd"), DTDParserTest.DTD);
		assertLibrary(new DTDFile(dtd.getPath()).loadFile());

		File xml = DTDParserTest.write(folder.newFile("shelf.xml"),
				"<?xml version=\"1.0\"?>\n<!DOCTYPE library SYSTEM \"library.dtd\">\n<library/>\n");
		assertLibrary(new DTDFile(xml.getPath()).loadFile());
	}

	@Test
	public void namesADTDThatDoesNotParseInAnErrorDialog() throws Throwable {
		// The content model "(book+" is never closed, so the parse fails.
		File dtd = DTDParserTest.write(folder.newFile("broken.dtd"), "<!ELEMENT library (book+>\n");
		StringBuilder shown = new StringBuilder();
		// The callback records the title and the labels of the dialog that loadFile shows; the
		// closer is set up before the call and finished after it.
		DialogCloser closer = DialogCloser.closeNext(d -> shown.append(d.getTitle()).append('\n').append(DialogCloser.labels(d)));
		assertNull(new DTDFile(dtd.getPath()).loadFile());
		closer.finish();
		// The whole recorded text serves as the failure message, so a mismatch shows what the
		// dialog said.
		assertTrue(shown.toString(), shown.toString().startsWith("Error\nCannot parse the DTD " + dtd.getPath() + ".\n"));
	}
}

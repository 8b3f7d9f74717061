/*
 * Checks the XSLT-aware DOM. XSLFile loads a stylesheet into an XSLTDocument, in which elements of
 * the XSLT namespace become typed classes such as XSLTTemplate while literal result elements stay
 * plain. XSLTDocument picks the class from a prefixed tag name or from a namespace and local name.
 * XSLTDocumentVisitor hands out templates in document order and then null, and setFirst starts its
 * walk again; XSLTTemplateVisitor reports a template's priority and comment and whether it holds
 * apply-templates or a condition.
 */
package com.ibm.wca.common.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.xsl.editor.xslt.XSLTApplyTemplates;
import com.ibm.xsl.editor.xslt.XSLTStyleSheet;
import com.ibm.xsl.editor.xslt.XSLTTemplate;
import com.ibm.xsl.editor.xslt.XSLTValueOf;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XSLTTest {

	/**
	 * The namespace URI that the typed elements must carry.
	 */
	static final String XSLT = "http://www.w3.org/1999/XSL/Transform";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Document load() throws Exception {
		// The first template has an explicit priority of 2 and a comment; the second has no
		// priority and hides its condition inside a choose within a literal p.
		File xsl = DTDParserTest.write(folder.newFile("books.xsl"), "<?xml version=\"1.0\"?>\n"
				+ "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"" + XSLT + "\">\n"
				+ "<xsl:output method=\"html\"/>\n"
				+ "<xsl:template match=\"/\" priority=\"2\">\n"
				+ "  <!-- the page -->\n"
				+ "  <html><body><xsl:apply-templates select=\"book\"/></body></html>\n"
				+ "</xsl:template>\n"
				+ "<xsl:template match=\"book\">\n"
				+ "  <p><xsl:choose><xsl:when test=\"@isbn\"><xsl:value-of select=\"title\"/></xsl:when></xsl:choose></p>\n"
				+ "</xsl:template>\n"
				+ "</xsl:stylesheet>\n");
		return new XSLFile(xsl.getPath()).loadFile();
	}

	@Test
	public void loadsAStylesheetIntoXSLTElementsKeepingComments() throws Exception {
		Document document = load();
		assertTrue(document instanceof XSLTDocument);
		Element stylesheet = document.getDocumentElement();
		assertTrue(stylesheet instanceof XSLTStyleSheet);
		assertEquals(XSLT, stylesheet.getNamespaceURI());
		// getElementsByTagName matches the qualified name, so the xsl: prefix is part of the
		// search.
		Node template = stylesheet.getElementsByTagName("xsl:template").item(0);
		assertTrue(template instanceof XSLTTemplate);
		assertEquals("/", ((Element) template).getAttribute("match"));
		assertTrue(((Element) template).getElementsByTagName("xsl:apply-templates").item(0) instanceof XSLTApplyTemplates);
		// literal result elements stay plain
		assertFalse(((Element) template).getElementsByTagName("html").item(0) instanceof XSLTElementImpl);
		// The comment is returned with its surrounding spaces.
		assertEquals(" the page ", new XSLTTemplateVisitor((XSLTTemplate) template).getComment());
	}

	@Test
	public void buildsXSLTElementsByName() {
		XSLTDocument document = new XSLTDocument();
		Element valueOf = document.createElement("xsl:value-of");
		assertTrue(valueOf instanceof XSLTValueOf);
		// createElement takes no namespace, yet the prefixed name alone yields the full tag name
		// and the XSLT namespace.
		assertEquals("xsl:value-of", valueOf.getTagName());
		assertEquals(XSLT, valueOf.getNamespaceURI());

		// an unknown xsl: name and a name without the prefix give plain elements
		assertFalse(document.createElement("xsl:unknown") instanceof XSLTElementImpl);
		assertFalse(document.createElement("value-of") instanceof XSLTElementImpl);

		// by namespace, the local name is looked up, with or without its prefix
		assertTrue(document.createElementNS(XSLT, "template") instanceof XSLTTemplate);
		assertTrue(document.createElementNS(XSLT, "xsl:template") instanceof XSLTTemplate);
		// Another namespace or none gives a plain element, even for a known local name.
		assertFalse(document.createElementNS("urn:other", "template") instanceof XSLTElementImpl);
		assertFalse(document.createElementNS(null, "template") instanceof XSLTElementImpl);
	}

	@Test
	public void walksTheTemplatesAndTellsTheirFacts() throws Exception {
		XSLTDocumentVisitor visitor = new XSLTDocumentVisitor(load());

		XSLTTemplateVisitor page = new XSLTTemplateVisitor(visitor.getNextXSLTTemplate());
		// The priority comes back as the attribute's text, "2".
		assertEquals("2", page.getPriority());
		assertEquals(" the page ", page.getComment());
		assertTrue(page.hasApplyTemplate());
		assertFalse(page.hasCondition());

		XSLTTemplateVisitor book = new XSLTTemplateVisitor(visitor.getNextXSLTTemplate());
		// The book template has no priority attribute, and the visitor reports "0.5" for it.
		assertEquals("0.5", book.getPriority());
		// With no comment the result is an empty string, not null.
		assertEquals("", book.getComment());
		assertFalse(book.hasApplyTemplate());
		// The condition is found although xsl:when lies inside xsl:choose inside a literal p.
		assertTrue(book.hasCondition());

		// With both templates handed out, the next call gives null.
		assertNull(visitor.getNextXSLTTemplate());
		// setFirst starts the walk again, so the element walk begins at the start of the document
		// although the template walk ran to its end.
		visitor.setFirst();
		assertTrue(visitor.getNextXSLTElement() instanceof XSLTElementImpl);
		assertEquals("xsl:template", visitor.getNextXSLTElement().getTagName());
	}
}

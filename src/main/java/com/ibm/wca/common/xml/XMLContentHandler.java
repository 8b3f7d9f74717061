package com.ibm.wca.common.xml;

import com.ibm.wcm.apache.xerces.dom.DocumentImpl;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.ProcessingInstruction;
import com.ibm.wcm.w3c.dom.Text;
import com.ibm.wcm.xml.sax.Attributes;
import com.ibm.wcm.xml.sax.Locator;
import com.ibm.wcm.xml.sax.helpers.DefaultHandler;

import java.util.Stack;

/**
 * SAX handler that builds a DOM tree. The stack's top is always the node that receives new
 * content, and the document itself sits at the bottom.
 */
public class XMLContentHandler extends DefaultHandler {

	private Document doc = null;
	Node cnode = null;
	Stack stack = null;

	public XMLContentHandler() {
	}

	/**
	 * Whitespace-only runs are dropped and others are trimmed, so text split across several calls
	 * becomes several trimmed text nodes.
	 */
	public void characters(char[] ch, int start, int len) {
		String text = new String(ch, start, len);
		text = text.trim();
		if (text.length() > 0) {
			Text textNode = doc.createTextNode(text);
			Node parent = (Node)stack.peek();
			parent.appendChild(textNode);   
		}
	}                
                
	public void endDocument() {
	}

	public void endElement(String namespaceURI, String localName, String qName) {
		// Pops the element pushed in startElement; this relies on the parser's matched start and
		// end events.
		stack.pop();
	}

	public void endPrefixMapping(String prefix) {
	}

	public Document getDocument() {
		return doc;
	}

	public void ignorableWhitespace(char[] ch, int start, int length) {
	}
	
	public void processingInstruction(String target, String data) {
		ProcessingInstruction pi =  doc.createProcessingInstruction(target, data);
		Node parent = (Node)stack.peek();
		parent.appendChild(pi);      
	}
	
	public void setDocumentLocator(Locator locator) {
	}
	
	public void skippedEntity(String name) {
	}
	
	/**
	 * Must run before any other callback, since they use doc and stack, both created here.
	 */
	public void startDocument() {
		stack = new Stack();
		doc = new DocumentImpl();
		cnode = (Node)doc;
		stack.push(doc);
	}

	public void startElement(String namespaceURI, String localName, 
	String rawName, Attributes attributes) {
		// Attributes are set without namespaces, using their qualified names.
		Element ele = doc.createElementNS(namespaceURI, rawName);
		int l = attributes.getLength();
		for (int i = 0; i < l; ++i) {
			String qname = attributes.getQName(i);
			String value = attributes.getValue(i);
			ele.setAttribute(qname, value);
		}
		
		Node parent = (Node)stack.peek();
		parent.appendChild(ele);   
		stack.push(ele);
	}
	
	public void startPrefixMapping(String prefix, String uri) {
	}

}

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
	/**
	 * The text run of the last characters call, the node it went to and that node's last child
	 * then; a call that finds both unchanged goes on with the run.
	 */
	StringBuffer run = null;
	Node runParent = null;
	Node runEnd = null;

	public XMLContentHandler() {
	}

	/**
	 * Whitespace-only runs are dropped and others are trimmed. Text split across several calls, as
	 * around an entity reference, is one run: it is joined before it is trimmed, into one node.
	 */
	public void characters(char[] ch, int start, int len) {
		Node parent = (Node)stack.peek();
		if (parent != runParent || parent.getLastChild() != runEnd) {
			run = new StringBuffer();
		} else if (runEnd instanceof Text) {
			parent.removeChild(runEnd);
		}
		String text = run.append(ch, start, len).toString();
		text = text.trim();
		if (text.length() > 0) {
			Text textNode = doc.createTextNode(text);
			parent.appendChild(textNode);   
		}
		runParent = parent;
		runEnd = parent.getLastChild();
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
		cnode = doc;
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

package com.ibm.wca.common.xml;

import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.ProcessingInstruction;
import com.ibm.wcm.w3c.dom.Text;
import com.ibm.wcm.xml.sax.Attributes;
import com.ibm.wcm.xml.sax.SAXException;
import com.ibm.wcm.xml.sax.ext.LexicalHandler;
import com.ibm.wcm.xml.sax.helpers.DefaultHandler;

/**
 * This class adapts the SAX API to the DOM API by creating dom nodes for
 * start/end elements and adding those nodes to the document.
 * 
 */
public class XSLTDocumentHandler extends DefaultHandler implements
    LexicalHandler {

  protected Document document;

  private Node currentNode;

  // SAX DocumentHandler methods

  public void characters(char[] ch, int start, int length) throws SAXException {

    String chars = new String(ch, start, length);
    Text n = document.createTextNode(chars);
    currentNode.appendChild(n);
  }

  public void comment(char[] ch, int start, int length) {
    currentNode.appendChild(document.createComment(String.valueOf(ch, start, length)));
  }

  public void endCDATA() {
    // ignore cdata sections
  } // endCDATA()

  public void endDTD() {
    // ignore DTD for xslt
  }

  public void endDocument() {
 

  }

  /**
   * Climbs one level; this assumes balanced start/end events, otherwise currentNode drifts off the
   * tree.
   */
  public void endElement(String uri, String localName, String qName) throws SAXException {
    currentNode = currentNode.getParentNode();
  }

  public void endEntity(String name) {
    // entities are ignored
  }

  public Document getDocument() {
    return document;
  }

  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    // Ignore WhiteSpace for XSLT documents, for now
    // Should consult xslt:strip-space and xsl:preserve-space of spec
  }

  public void processingInstruction(String target, String data) throws SAXException {
    ProcessingInstruction pi = document.createProcessingInstruction(target, data);

    currentNode.appendChild(pi);
  }

  /**
   * Resets insertion to the document root, so a new document starts with no open element.
   */
  protected void setDocument(Document doc) {
    document = doc;
    currentNode = document;
  }

  public void startCDATA() {
    // ignore cdata sections
  }

  public void startDTD(String name, String publicId, String systemId) {
    // ignore DTD for xslt, since we are making a DOM based one
  }

  public void startDocument() throws SAXException {

    // An XSLTDocument, so createElement yields the XSLT element classes for the xsl: names.
    setDocument(new XSLTDocument());
  }

  public void startElement(String uri, String localName, String qName, Attributes attrs)
      throws SAXException {

    Element element = null;

    // Created by qualified name without a namespace, so the result depends on how the document
    // treats the prefix.
    element = document.createElement(qName);

    // Add the attributes
    int len = attrs.getLength();

    for (int i = 0; i < len; i++) {
      String attrQName = attrs.getQName(i);
      String attrValue = attrs.getValue(i);
      // Only the qualified name and value are stored; the attribute namespace is not applied.
      element.setAttribute(attrQName, attrValue);

    }

    // Append, then descend, so later events nest inside this element until its endElement.
    currentNode.appendChild(element);
    currentNode = element;
  }

  public void startEntity(String name) {
    // entities are ignored
  }
}

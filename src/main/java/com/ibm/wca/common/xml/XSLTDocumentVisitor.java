/*
 * Walks the direct children of a document's first element, returning the next element or the next
 * XSLTTemplate. Both getters advance one shared childIndex cursor, so mixing calls skips nodes the
 * other call passed over; setFirst rewinds it.
 */
package com.ibm.wca.common.xml;

import com.ibm.wcm.apache.xerces.dom.ElementImpl;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.NodeList;
import com.ibm.xsl.editor.xslt.XSLTTemplate;

public class XSLTDocumentVisitor {

  private Document document = null;

  private int childIndex = 0;
  private NodeList childNodes = null;
  //
  // ctors
  //  
  public XSLTDocumentVisitor(Document doc) {
    super();

    document = doc;

    // Get document child nodes
    NodeList children = document.getChildNodes();

    // Search for style element and capture child nodes
    for (int i = 0; i < children.getLength(); i++) {

      // A document has at most one element child, so this captures the root element's children and
      // skips any leading comments or processing instructions.
      if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {

        childNodes = children.item(i).getChildNodes();
        break;

      }
    }
  }

  public ElementImpl getNextXSLTElement() {

    ElementImpl element = null;

    boolean found = false;
    Node node = null;

    while (!found) {

      // Done?
      if (childIndex >= childNodes.getLength())
        break;

      // The index moves past every node tested. With children [text, template],
      // getNextXSLTTemplate returns the template and leaves childIndex at 2, and the next call
      // returns null.
      node = childNodes.item(childIndex++);

      // We can be an XSLT Element
      if (node instanceof ElementImpl) {
        element = (ElementImpl) node;
        found = true;
      }

    }

    return element;
  }
  public XSLTTemplate getNextXSLTTemplate() {

    XSLTTemplate template = null;

    boolean found = false;
    Node node = null;

    while (!found) {

      // Done?
      if (childIndex >= childNodes.getLength())
        break;

      node = childNodes.item(childIndex++);

      // We can be an XSLT Template
      if (node instanceof XSLTTemplate) {
        template = (XSLTTemplate) node;
        found = true;
      }

    }

    return template;
  }

  public void setFirst() {
    childIndex = 0;
  }

}

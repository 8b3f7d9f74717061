/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "element".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:element element.
 */
public class XSLTElement extends XSLTElementImpl {

  public XSLTElement(DocumentImpl doc) {
    super(doc, "element");
  }
}

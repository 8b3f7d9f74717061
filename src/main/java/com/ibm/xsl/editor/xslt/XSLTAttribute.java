/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "attribute".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:attribute element.
 */
public class XSLTAttribute extends XSLTElementImpl {

  public XSLTAttribute(DocumentImpl doc) {
    super(doc, "attribute");
  }
}

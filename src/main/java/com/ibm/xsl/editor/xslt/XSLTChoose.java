/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "choose".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:choose element.
 */
public class XSLTChoose extends XSLTElementImpl {

  public XSLTChoose(DocumentImpl doc) {
    super(doc, "choose");
  }
}

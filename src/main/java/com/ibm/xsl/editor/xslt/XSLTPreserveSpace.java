/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "preserve-space".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:preserve-space element.
 */
public class XSLTPreserveSpace extends XSLTElementImpl {

  public XSLTPreserveSpace(DocumentImpl doc) {
    super(doc, "preserve-space");
  }
}

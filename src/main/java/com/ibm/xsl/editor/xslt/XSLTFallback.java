/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "fallback".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:fallback element.
 */
public class XSLTFallback extends XSLTElementImpl {

  public XSLTFallback(DocumentImpl doc) {
    super(doc, "fallback");
  }
}
